package com.eb.culture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eb.culture.utils.PreferenceUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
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

    /** The number of rows a list shows, whether a RecyclerView or a pull-to-load list. */
    protected static int rows(View list) {
        RecyclerView recycler = list instanceof PullLoadMoreRecyclerView
                ? ((PullLoadMoreRecyclerView) list).getRecyclerView() : (RecyclerView) list;
        return recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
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
}
