package com.eb.culture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.controler.home.MainActivity;
import com.eb.culture.utils.PreferenceUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Interceptor;
import okhttp3.Request;
import server.CultureServer;

/**
 * Runs the app under Robolectric against a fresh back-end stand-in for each test, reached through
 * MyApplication's culture.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected CultureServer server;

    @Before
    public void startServer() throws Exception {
        server = CultureServer.start(0);
        System.setProperty("culture.server", "http://127.0.0.1:" + server.port());
        // ButterKnife ignores clicks until a posted runnable runs; a view that was never attached
        // in an earlier test leaves that switch off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Leaves the preferences as a successful login of the demo account does. */
    protected static void loginDemo() {
        PreferenceUtils.commit("token", CultureServer.DEMO_TOKEN);
        PreferenceUtils.commit("phone", CultureServer.DEMO_PHONE);
        PreferenceUtils.commit("id", String.valueOf(CultureServer.DEMO_USER_ID));
        PreferenceUtils.commit("isLogined", "true");
    }

    /** MainActivity on its tab {@code index}, logged in as the demo account. */
    protected static MainActivity mainOnTab(int index) {
        loginDemo();
        MainActivity main = start(MainActivity.class);
        selectTab(main, index);
        return main;
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, null);
    }

    protected static <T extends Activity> T start(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Opens the screen that {@code from} started next, waiting for it (a reply may start it), and
     * checks that it is of class {@code cls}.
     */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent[] started = new Intent[1];
        waitFor("a screen started from " + from.getClass().getSimpleName(), () -> {
            started[0] = shadowOf(from).getNextStartedActivity();
            // MainActivity's permission request is a started activity too, with no component.
            while (started[0] != null && started[0].getComponent() == null) {
                started[0] = shadowOf(from).getNextStartedActivity();
            }
            return started[0] != null;
        });
        Intent intent = started[0];
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps a view of the dialog shown last. */
    protected static void clickDialog(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with this id inside a row or another view. */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Selects tab {@code index} of the screen's TabLayout, as a tap on it does. */
    protected static void selectTab(Activity activity, int index) {
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(index).select();
        idle();
    }

    /** The fragment of page {@code index} of the screen's ViewPager (R.id.viewpager). */
    protected static Fragment page(Activity activity, int index) {
        return ((FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter()).getItem(index);
    }

    /** The RecyclerView of a list, whether the list is one or a pull-to-load list around one. */
    protected static RecyclerView recycler(View list) {
        return list instanceof PullLoadMoreRecyclerView ? ((PullLoadMoreRecyclerView) list).getRecyclerView() : (RecyclerView) list;
    }

    /** The number of rows a list shows, whether a RecyclerView or a pull-to-load list. */
    protected static int rows(View list) {
        RecyclerView recycler = recycler(list);
        return recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
    }

    /** The number of data rows of a quick adapter's list, without its header, footer or empty view. */
    protected static int dataRows(View list) {
        return ((BaseQuickAdapter) recycler(list).getAdapter()).getData().size();
    }

    /** The row at the position, scrolled to and laid out. */
    protected static View row(View list, int position) {
        RecyclerView recycler = recycler(list);
        recycler.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            recycler.measure(View.MeasureSpec.makeMeasureSpec(recycler.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(recycler.getHeight(), View.MeasureSpec.EXACTLY));
            recycler.layout(recycler.getLeft(), recycler.getTop(), recycler.getRight(), recycler.getBottom());
            idle();
            holder = recycler.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The text of the TextView with this id in the row at the position. */
    protected static String rowText(View list, int position, int id) {
        return text(row(list, position), id);
    }

    /**
     * Scrolls a list to its last row (laid out at the next idle) and swipes on to its end at once,
     * which makes a pull-to-load list ask for its next page.
     */
    protected static void scrollToEnd(View list) {
        RecyclerView recycler = recycler(list);
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        recycler.scrollBy(0, 100000);
    }

    /** Scrolls a list back to its first row, laid out, so that a later scrollToEnd swipes to the end again. */
    protected static void scrollToTop(View list) {
        recycler(list).scrollToPosition(0);
        idle();
    }

    /** Answers the picker the screen opened last with a small PNG file, as the system picker would. */
    protected static void pickPicture(Activity activity) throws Exception {
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File png = File.createTempFile("pick", ".png", activity.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Idles the main looper until the condition holds: the answers of the stand-in arrive on it. */
    protected static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what);
    }

    protected static void waitForToast(final String expected) {
        waitFor("toast " + expected, () -> expected.equals(toast()));
    }

    /** Taps a view and waits for the toast it leads to; a toast shown before does not count. */
    protected static void clickForToast(View view, String expected) {
        ShadowToast.reset();
        click(view);
        waitForToast(expected);
    }

    protected static void clickForToast(Activity activity, int id, String expected) {
        clickForToast(activity.findViewById(id), expected);
    }

    /** Waits until the WeChat SDK took a PayReq and, with no WeChat app here, turned it down. */
    protected static void waitForWeChatPayRequest() {
        waitFor("the PayReq", () -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq failed")));
    }

    /** Passes every request the app sends from now on through the interceptor too, after MyApplication's own. */
    protected static void intercept(Interceptor interceptor) {
        OkHttpUtils.initClient(OkHttpUtils.getInstance().getOkHttpClient().newBuilder().addInterceptor(interceptor).build());
    }

    /** Makes the next request for this act fail as a lost connection does; later ones go through. */
    protected static void failNext(String act) {
        AtomicBoolean failed = new AtomicBoolean();
        intercept(chain -> {
            if (act.equals(chain.request().url().queryParameter("act")) && failed.compareAndSet(false, true)) {
                throw new IOException("connection lost");
            }
            return chain.proceed(chain.request());
        });
    }

    /** Waits until a pull-to-load list has ended the load-more it shows, whether it got its page or failed. */
    protected static void waitLoadMoreEnded(View list) {
        waitFor("the load-more to end", () -> ((ViewGroup) list).getChildAt(1).getVisibility() == View.GONE);
    }

    /** Collects every request the app sends from now on, as it goes out. */
    protected static List<Request> recordRequests() {
        List<Request> sent = new CopyOnWriteArrayList<>();
        intercept(chain -> {
            sent.add(chain.request());
            return chain.proceed(chain.request());
        });
        return sent;
    }

    /** What the stand-in answers to a request for this path below its root, e.g. an uploaded file. */
    protected static byte[] fetch(String path) throws Exception {
        try (InputStream in = new URL(System.getProperty("culture.server") + "/" + path).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** The stand-in's answer to the app.php query, as text. */
    protected static String get(String query) throws Exception {
        return new String(fetch("app.php?" + query), "UTF-8");
    }

    /** The stand-in's answer to the app.php query sent with the demo account's token, as the app's screens send it. */
    protected static String getAsDemo(String query) throws Exception {
        return get("token=" + CultureServer.DEMO_TOKEN + "&" + query);
    }
}
