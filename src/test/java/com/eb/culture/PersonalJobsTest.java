/*
 * Robolectric tests that drive the personal-centre tab of MainActivity and the screens its rows
 * open: addresses, collections, follows, appointments, tasks, wallet, transaction records and the
 * QR code. Each test opens a screen by clicking a row of one MainActivity, cached in a field, then
 * takes the started activity with next() and waits for its network-loaded list before acting on
 * it. Changes are checked by reopening the screen from the same tab, so what is shown comes back
 * from the server. Failures are injected with failNext() or an OkHttp interceptor, and the QR
 * tests hold the request on a latch to control when it is answered relative to the activity
 * lifecycle.
 */
package com.eb.culture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.eb.culture.controler.home.MainActivity;
import com.eb.culture.controler.park_activity.DesignerIntroduceActivity;
import com.eb.culture.controler.pay.ChongZhiPayActivity;
import com.eb.culture.controler.pay.WithDrawActivity;
import com.eb.culture.controler.school_course.SchoolCourseDetailActivity;
import com.eb.culture.controler.self.Attention_Activity;
import com.eb.culture.controler.self.Collect_Activity;
import com.eb.culture.controler.self.Manage_addressActivity;
import com.eb.culture.controler.self.MySubscribeActivity;
import com.eb.culture.controler.self.MySubscribeDetailsActivity;
import com.eb.culture.controler.self.MyTaskActivity;
import com.eb.culture.controler.self.MyTaskDetailsActivity;
import com.eb.culture.controler.self.My_Wallet_Activity;
import com.eb.culture.controler.self.New_add_addressActivity;
import com.eb.culture.controler.self.QrCodeActivity;
import com.eb.culture.controler.self.TransactionRecordActivity;
import com.eb.culture.controler.store_activity.CommodityDetailsActivity;
import com.eb.culture.controler.store_activity.ConfirmOrderActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zhy.http.okhttp.OkHttpUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import kankan.wheel.widget.WheelView;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PersonalJobsTest extends AppTest {

    /**
     * Built lazily by personal(); JUnit 4 makes a new test instance for each test method, so every
     * test starts with its own MainActivity.
     */
    private MainActivity main;

    /** MainActivity on its 个人中心 tab, logged in as the demo account. */
    private MainActivity personal() {
        // Only tests that reach the tab build it; pickedAddressReturnsToTheOrder starts its own
        // activity and never needs it.
        if (main == null) {
            main = mainOnTab(3);
        }
        return main;
    }

    /** Opens a screen from a row of the 个人中心 tab. */
    private <T extends Activity> T open(int row, Class<T> cls) {
        // personal() must run before the next line, because it is what sets main; calling
        // next(main, cls) first would read null.
        click(personal(), row);
        return next(main, cls);
    }

    /** Picks item i on the wheel of the dialog shown last and confirms it. */
    private static void pickWheel(int wheel, int i) {
        WheelView w = ShadowDialog.getLatestDialog().findViewById(wheel);
        // Position and id are both i, so item i is clicked.
        w.performItemClick(null, i, i);
        clickDialog(R.id.text_ok);
    }

    /** Taps the province row until its wheel shows: the tap does nothing before the provinces arrive. */
    private static void openProvinces(Activity form) {
        // The tap is repeated on every poll, since an early tap opens nothing and would not be
        // retried otherwise.
        waitFor("the province wheel", () -> {
            click(form, R.id.layout_province);
            // All three checks are needed: a dialog that is gone or hidden, or one without the
            // province wheel, does not count as open.
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.id_province) != null;
        });
    }

    /**
     * Unlike the province row, the city and district rows open their wheel on one tap once a
     * province is known, so this only waits and never taps again.
     */
    private static void waitForDialog(int id) {
        waitFor("dialog with " + id, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(id) != null);
    }

    // ---- addresses ----

    private Manage_addressActivity addresses(int count) {
        // Returning the list lets a test call this again after a change to see what the server now
        // holds, with count as the row total it expects.
        Manage_addressActivity list = open(R.id.layout_address_manage, Manage_addressActivity.class);
        View recycle = list.findViewById(R.id.recycle);
        waitFor(count + " addresses", () -> rows(recycle) == count);
        return list;
    }

    @Test
    public void addressesShowTheDefaultThenSetAnotherAndDeleteOne() {
        Manage_addressActivity list = addresses(2);
        View recycle = list.findViewById(R.id.recycle);
        // The seeded account has two addresses and the default is listed first with its box
        // ticked.
        assertEquals("北京市北京市朝阳区建国路88号", rowText(recycle, 0, R.id.text_address));
        assertTrue(((CheckBox) row(recycle, 0).findViewById(R.id.checkbox)).isChecked());
        assertFalse(((CheckBox) row(recycle, 1).findViewById(R.id.checkbox)).isChecked());
        click(row(recycle, 1).findViewById(R.id.linear_check_default));
        // Making row 1 the default moves it to the top, so the row order changing is the sign that
        // the request finished.
        waitFor("new default first", () -> rowText(recycle, 0, R.id.text_address).equals("广东省广州市天河区天河路100号"));
        assertTrue(((CheckBox) row(recycle, 0).findViewById(R.id.checkbox)).isChecked());
        // Row 1 is now the former default.
        click(row(recycle, 1).findViewById(R.id.text_delete));
        waitFor("one address left", () -> rows(recycle) == 1);
        // A fresh list from the tab proves the deletion was stored and not only removed on screen.
        assertEquals("广东省广州市天河区天河路100号", rowText(addresses(1).findViewById(R.id.recycle), 0, R.id.text_address));
    }

    @Test
    public void addAddressWithProvinceCityAndDistrict() {
        Manage_addressActivity list = addresses(2);
        click(list, R.id.btn_submit);
        New_add_addressActivity form = next(list, New_add_addressActivity.class);
        type(form, R.id.edit_name, "李四");
        type(form, R.id.edit_phone, "13900001111");
        openProvinces(form);
        // Province 2, city 0 and district 1 give the three parts asserted below.
        pickWheel(R.id.id_province, 2);
        click(form, R.id.layout_city);
        waitForDialog(R.id.id_city);
        pickWheel(R.id.id_city, 0);
        click(form, R.id.layout_town);
        waitForDialog(R.id.id_town);
        pickWheel(R.id.id_town, 1);
        assertEquals("浙江省杭州市上城区", text(form, R.id.text_province) + text(form, R.id.text_city) + text(form, R.id.text_town));
        type(form, R.id.edit_detailed_address, "解放路1号");
        // Ticking the default box is why the new address is expected at index 0 below, ahead of
        // the other two.
        click(form, R.id.checkbox_select_defualt);
        clickForToast(form, R.id.btn_submit, "保存成功");
        assertTrue(form.isFinishing());
        View recycle = addresses(3).findViewById(R.id.recycle);
        assertEquals("李四", rowText(recycle, 0, R.id.text_name));
        assertEquals("浙江省杭州市上城区解放路1号", rowText(recycle, 0, R.id.text_address));
        assertTrue(((CheckBox) row(recycle, 0).findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void addAddressRefusesEachMissingItemInOrderAndACityWithoutDistrictsNeedsNone() {
        Manage_addressActivity list = addresses(2);
        click(list, R.id.btn_submit);
        New_add_addressActivity form = next(list, New_add_addressActivity.class);
        // The form checks its fields in a fixed order and stops at the first one missing, so each
        // step fills one field and expects the next prompt.
        clickForToast(form, R.id.btn_submit, "请输入收货人姓名");
        type(form, R.id.edit_name, "李四");
        clickForToast(form, R.id.btn_submit, "请输入手机号码");
        type(form, R.id.edit_phone, "1390000");
        // Seven digits are refused as a wrong number, while eleven digits pass.
        clickForToast(form, R.id.btn_submit, "输入的手机号码有误");
        type(form, R.id.edit_phone, "13900001111");
        clickForToast(form, R.id.btn_submit, "请选择省份");
        // The city row asks for a province first, and the district row below asks for a city
        // first.
        clickForToast(form, R.id.layout_city, "请选择省份");
        openProvinces(form);
        pickWheel(R.id.id_province, 1);
        clickForToast(form, R.id.btn_submit, "请选择城市");
        clickForToast(form, R.id.layout_town, "请选择城市");
        click(form, R.id.layout_city);
        waitForDialog(R.id.id_city);
        pickWheel(R.id.id_city, 0);
        click(form, R.id.layout_town);
        waitForDialog(R.id.id_town);
        pickWheel(R.id.id_town, 1);
        // A change of mind: 东莞市 has no districts, and 越秀区 goes with 广州市.
        click(form, R.id.layout_city);
        waitForDialog(R.id.id_city);
        pickWheel(R.id.id_city, 2);
        assertEquals("广东省东莞市", text(form, R.id.text_province) + text(form, R.id.text_city));
        // A district is still asked for after the change of city until the district row is tapped
        // and reports that the city has none.
        clickForToast(form, R.id.btn_submit, "请选择地区");
        clickForToast(form, R.id.layout_town, "该区域暂时不存在区，可以不用选择");
        // After that report the district is no longer required and the check moves on to the
        // detailed address.
        clickForToast(form, R.id.btn_submit, "请输入详细地址");
        type(form, R.id.edit_detailed_address, "莞城路2号");
        clickForToast(form, R.id.btn_submit, "保存成功");
        View recycle = addresses(3).findViewById(R.id.recycle);
        // The new address is not the default, so it goes last, at index 2.
        assertEquals("广东省东莞市莞城路2号", rowText(recycle, 2, R.id.text_address));
    }

    @Test
    public void editAddressAsksAgainForTheCityAndDistrictANewProvinceOrCityNeeds() {
        Manage_addressActivity list = addresses(2);
        click(row(list.findViewById(R.id.recycle), 1).findViewById(R.id.text_edit));
        New_add_addressActivity form = next(list, New_add_addressActivity.class);
        openProvinces(form);
        pickWheel(R.id.id_province, 3);
        // Picking a new province clears the city, so the district row asks for a city again.
        clickForToast(form, R.id.layout_town, "请选择城市");
        // 儋州市 has no districts, 海口市 has.
        click(form, R.id.layout_city);
        waitForDialog(R.id.id_city);
        pickWheel(R.id.id_city, 1);
        clickForToast(form, R.id.layout_town, "该区域暂时不存在区，可以不用选择");
        click(form, R.id.layout_city);
        waitForDialog(R.id.id_city);
        pickWheel(R.id.id_city, 0);
        assertEquals("海南省海口市", text(form, R.id.text_province) + text(form, R.id.text_city));
        // The earlier city without districts does not carry its exemption over to 海口市, so a
        // district is required again.
        clickForToast(form, R.id.btn_submit, "请选择地区");
    }

    @Test
    public void editAddressOpensFilledAndStoresTheChange() {
        Manage_addressActivity list = addresses(2);
        click(row(list.findViewById(R.id.recycle), 1).findViewById(R.id.text_edit));
        New_add_addressActivity form = next(list, New_add_addressActivity.class);
        // The form opens filled from the row being edited.
        assertEquals("演示用户", text(form, R.id.edit_name));
        assertEquals("广东省广州市天河区天河路100号", text(form, R.id.text_province) + text(form, R.id.text_city)
                + text(form, R.id.text_town) + text(form, R.id.edit_detailed_address));
        type(form, R.id.edit_name, "王五");
        type(form, R.id.edit_detailed_address, "体育西路5号");
        clickForToast(form, R.id.btn_submit, "保存成功");
        View recycle = addresses(2).findViewById(R.id.recycle);
        // Editing keeps the row count at two and the edited address stays at index 1, as it is not
        // the default.
        assertEquals("王五", rowText(recycle, 1, R.id.text_name));
        assertEquals("广东省广州市天河区体育西路5号", rowText(recycle, 1, R.id.text_address));
    }

    @Test
    public void pickedAddressReturnsToTheOrder() {
        loginDemo();
        Bundle cart = new Bundle();
        cart.putString("goods_id", "1");
        ConfirmOrderActivity order = start(ConfirmOrderActivity.class, cart);
        // The order screen first loads the default address; the consignee being filled shows that
        // load is done.
        waitFor("default address", () -> text(order, R.id.text_consignee).length() > 0);
        click(order, R.id.ll_selectShippingAddress);
        // The intent is peeked before next() so it can be handed back to receiveResult below.
        Intent asked = shadowOf(order).peekNextStartedActivityForResult().intent;
        Manage_addressActivity list = next(order, Manage_addressActivity.class);
        View recycle = list.findViewById(R.id.recycle);
        waitFor("addresses", () -> rows(recycle) == 2);
        click(row(recycle, 1));
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // Robolectric does not carry a result from one activity to another by itself, so the
        // list's result is fed to the order screen by hand.
        shadowOf(order).receiveResult(asked, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("广东省广州市天河区天河路100号", text(order, R.id.text_shippingAddress));
    }

    // ---- collections, follows, appointments, tasks ----

    /** The list of tab i of a tabbed screen, once the tab is selected. */
    private static View tab(Activity a, int i) {
        // The tab is selected first so its page's view is built before getView is read.
        selectTab(a, i);
        ViewPager pager = a.findViewById(R.id.viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.recycler);
    }

    private static void waitForTitles(View list, int id, String... titles) {
        waitFor(String.join(",", titles), () -> {
            // Comparing the count first makes the wait fail while extra rows remain; for example
            // "龟背竹" alone only passes once the cancelled row is gone.
            if (dataRows(list) != titles.length) {
                return false;
            }
            for (int i = 0; i < titles.length; i++) {
                if (!titles[i].equals(rowText(list, i, id))) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void collectionsOpenTheirGoodsAndCourseAndCancelOne() {
        Collect_Activity collect = open(R.id.layout_collect, Collect_Activity.class);
        View goods = tab(collect, 0);
        waitForTitles(goods, R.id.tv_content, "绿萝盆栽", "龟背竹");
        assertEquals("¥68.00", rowText(goods, 1, R.id.tv_price));
        click(row(goods, 1));
        // Row 1 is the second goods item, and the detail screen receives its goods_id.
        assertEquals("3", next(collect, CommodityDetailsActivity.class).getIntent().getStringExtra("goods_id"));
        clickForToast(row(goods, 0).findViewById(R.id.cancel_collection), "取消收藏成功");
        waitForTitles(goods, R.id.tv_content, "龟背竹");
        View courses = tab(collect, 1);
        waitForTitles(courses, R.id.tv_content, "草坪养护入门");
        click(row(courses, 0));
        assertEquals("1", next(collect, SchoolCourseDetailActivity.class).getIntent().getStringExtra("course_id"));
        clickForToast(row(courses, 0).findViewById(R.id.cancel_collection), "取消收藏成功");
        // One row and no data rows means the only row left is the empty-state message.
        waitFor("empty view", () -> dataRows(courses) == 0 && rows(courses) == 1);
        assertEquals("暂时没有收藏的课程", rowText(courses, 0, R.id.text_content));
        // Reopening shows one goods item left, so the cancel was stored on the server.
        assertEquals(1, dataRows(tab(open(R.id.layout_collect, Collect_Activity.class), 0)));
    }

    @Test
    public void followsOpenThePersonAndUnfollowOne() {
        Attention_Activity follows = open(R.id.layout_attention, Attention_Activity.class);
        View list = follows.findViewById(R.id.recycle);
        waitForTitles(list, R.id.tv_name, "林青", "张建国");
        assertEquals("12年", rowText(list, 1, R.id.tv_year));
        click(row(list, 1));
        // The follow row opens the person's introduction with their user_id.
        assertEquals("4", next(follows, DesignerIntroduceActivity.class).getIntent().getStringExtra("user_id"));
        clickForToast(row(list, 0).findViewById(R.id.tv_attention), "已取消关注");
        waitForTitles(list, R.id.tv_name, "张建国");
        // A fresh screen shows only the remaining follow, so the unfollow was stored.
        View again = open(R.id.layout_attention, Attention_Activity.class).findViewById(R.id.recycle);
        waitForTitles(again, R.id.tv_name, "张建国");
    }

    @Test
    public void failedUnfollowAfterTheLastPageLeavesTheListEnded() throws Exception {
        for (int i = 0; i < 3; i++) { // with the seven seeded people, ten follows: a full first page
            String phone = "1390000000" + i;
            // The code sent by send_scode comes back in DATA and is passed to Reg for the same
            // phone.
            String scode = String.valueOf(new JSONObject(get("c=Login&act=send_scode&state=1&telphone=" + phone)).getInt("DATA"));
            get("c=Register&act=Reg&cate_id=3&password=abc12345&cfm_password=abc12345&nickname=n" + i + "&telphone=" + phone + "&scode=" + scode);
        }
        // Ids 3 to 11 are nine follow requests from the demo account.
        for (int id = 3; id <= 11; id++) {
            getAsDemo("c=User&act=add_user_follow&to_user_id=" + id);
        }
        View list = open(R.id.layout_attention, Attention_Activity.class).findViewById(R.id.recycle);
        waitFor("first page", () -> dataRows(list) == 10);
        row(list, 10); // the end asks for page 2, which is empty
        waitFor("the end", () -> "没有更多了".equals(((TextView) row(list, 10)).getText().toString()));
        failNext("del_follow");
        // The unfollow fails with the busy message and must leave the ended footer as it was.
        clickForToast(row(list, 0).findViewById(R.id.tv_attention), "系统繁忙，请稍后重试");
        assertEquals("没有更多了", ((TextView) row(list, 10)).getText().toString());
    }

    @Test
    public void appointmentsInFourTabsWithDetailsAndConfirmation() {
        MySubscribeActivity subscribe = open(R.id.layout_reservation, MySubscribeActivity.class);
        String[] titles = {"刘宅前院改造", "屋顶菜园", "别墅后花园"};
        for (int i = 0; i < 3; i++) {
            // The first three tabs each hold one appointment, named in tab order.
            waitForTitles(tab(subscribe, i), R.id.text_task_name, titles[i]);
        }
        // 确认完成 lists the appointments awaiting the customer's confirmation; a confirmed one leaves it.
        View toConfirm = tab(subscribe, 3);
        waitForTitles(toConfirm, R.id.text_task_name, "阳台花园", "社区口袋公园");
        assertEquals("业主：演示用户", rowText(toConfirm, 0, R.id.text_task_owner));
        // Confirming from the list removes that row from this tab.
        clickForToast(row(toConfirm, 0).findViewById(R.id.text_task_start_click), "操作成功");
        waitForTitles(toConfirm, R.id.text_task_name, "社区口袋公园");
        click(row(toConfirm, 0));
        MySubscribeDetailsActivity details = next(subscribe, MySubscribeDetailsActivity.class);
        waitFor("details", () -> text(details, R.id.edit_garden_name).equals("社区口袋公园"));
        assertEquals("北京市朝阳区三里屯", text(details, R.id.edit_location));
        // In the details, the action button shows the confirm label for an appointment awaiting
        // confirmation, and tapping it confirms it.
        assertEquals("确认完成", text(details, R.id.text_start));
        clickForToast(details, R.id.text_start, "操作成功");
        View again = tab(open(R.id.layout_reservation, MySubscribeActivity.class), 3);
        // After the second confirmation the tab is empty, so only its empty-state row remains.
        waitFor("empty view", () -> dataRows(again) == 0 && rows(again) == 1);
        assertEquals("暂时没有确认完成的预约", rowText(again, 0, R.id.text_content));
    }

    /** The text of the footer after a list's rows: loading, load failed or no more. */
    private static String footer(View list) {
        // The footer is the row right after the data rows, at index dataRows(list); with two rows
        // it is row 2.
        return ((TextView) row(list, dataRows(list))).getText().toString();
    }

    /** Makes every change of a task's or appointment's state fail as if offline. */
    private static void failStateChanges() {
        intercept(chain -> {
            // Only requests whose act is change_my_task_appointment fail; all other requests go
            // through, so lists still load.
            if ("change_my_task_appointment".equals(chain.request().url().queryParameter("act"))) {
                throw new IOException("offline");
            }
            return chain.proceed(chain.request());
        });
    }

    @Test
    public void aFailedConfirmationLeavesTheAppointmentsEnded() {
        View toConfirm = tab(open(R.id.layout_reservation, MySubscribeActivity.class), 3);
        waitForTitles(toConfirm, R.id.text_task_name, "阳台花园", "社区口袋公园");
        // The wait for the end comes before the failure is set, so the footer state is the one a
        // failed change must keep.
        waitFor("the end", () -> "没有更多了".equals(footer(toConfirm)));
        failStateChanges();
        clickForToast(row(toConfirm, 0).findViewById(R.id.text_task_start_click), "系统繁忙，请稍后重试");
        // The failed change must not turn the footer back into loading or load-failed.
        assertEquals("没有更多了", footer(toConfirm));
    }

    @Test
    public void aFailedTaskStartLeavesTheTasksEnded() {
        View toStart = tab(open(R.id.layout_task, MyTaskActivity.class), 0);
        waitForTitles(toStart, R.id.text_task_name, "刘宅前院改造");
        waitFor("the end", () -> "没有更多了".equals(footer(toStart)));
        failStateChanges();
        clickForToast(row(toStart, 0).findViewById(R.id.text_task_start_click), "系统繁忙，请稍后重试");
        assertEquals("没有更多了", footer(toStart));
    }

    @Test
    public void tasksStartFromTheListAndFinishAndSettleFromTheDetails() throws Exception {
        MyTaskActivity tasks = open(R.id.layout_task, MyTaskActivity.class);
        View toStart = tab(tasks, 0);
        waitForTitles(toStart, R.id.text_task_name, "刘宅前院改造");
        // Starting from the list removes the task from the to-start tab.
        clickForToast(row(toStart, 0).findViewById(R.id.text_task_start_click), "操作成功");
        waitFor("none to start", () -> dataRows(toStart) == 0);
        // The screen is reopened so the underway tab reads server state that includes the started
        // task.
        tasks = open(R.id.layout_task, MyTaskActivity.class);
        View underway = tab(tasks, 1);
        // The newly started task is listed after the one already underway.
        waitForTitles(underway, R.id.text_task_name, "屋顶菜园", "刘宅前院改造");
        click(row(underway, 0));
        MyTaskDetailsActivity details = next(tasks, MyTaskDetailsActivity.class);
        waitFor("details", () -> text(details, R.id.edit_garden_name).equals("屋顶菜园"));
        // For an underway task the details button reads 确定完成 and finishes it.
        assertEquals("确定完成", text(details, R.id.text_start));
        clickForToast(details, R.id.text_start, "操作成功");
        MyTaskActivity finished = open(R.id.layout_task, MyTaskActivity.class);
        View done = tab(finished, 2);
        // The finished task joins the done tab behind the one already there.
        waitForTitles(done, R.id.text_task_name, "别墅后花园", "屋顶菜园");
        click(row(done, 0));
        MyTaskDetailsActivity settle = next(finished, MyTaskDetailsActivity.class);
        waitFor("details", () -> text(settle, R.id.edit_garden_name).equals("别墅后花园"));
        // For a finished task the same button reads 确定结款 and settles it.
        assertEquals("确定结款", text(settle, R.id.text_start));
        clickForToast(settle, R.id.text_start, "操作成功");
        // The settled task is then returned by the server for state 5.
        assertTrue(getAsDemo("c=User&act=my_task&state=5").contains("别墅后花园"));
    }

    // ---- wallet ----

    private My_Wallet_Activity wallet(String total, String withdrawable, String frozen) {
        My_Wallet_Activity wallet = open(R.id.layout_wallet, My_Wallet_Activity.class);
        // The total is waited on because it loads from the network; the other two amounts come in
        // the same answer and are only asserted.
        waitFor("wallet " + total, () -> text(wallet, R.id.text_account_money).equals(total));
        assertEquals(withdrawable, text(wallet, R.id.text_withdraw_money));
        assertEquals(frozen, text(wallet, R.id.text_freeze_money));
        return wallet;
    }

    @Test
    public void walletWithdrawLowersTheBalance() {
        My_Wallet_Activity wallet = wallet("1000.00", "1000.00", "0.00");
        click(wallet, R.id.layout_withdraw);
        WithDrawActivity withdraw = next(wallet, WithDrawActivity.class);
        click(withdraw, R.id.layout_wechat);
        type(withdraw, R.id.edit_account, "wx-demo");
        type(withdraw, R.id.edit_pay_name, "演示用户");
        type(withdraw, R.id.edit_balance, "120.50");
        clickForToast(withdraw, R.id.btn_next, "提现申请已提交");
        assertTrue(withdraw.isFinishing());
        // Withdrawing 120.50 of 1000.00 moves it from withdrawable to frozen: 1000.00 − 120.50 =
        // 879.50 withdrawable, 120.50 frozen, and the total stays 1000.00.
        wallet("1000.00", "879.50", "120.50");
    }

    @Test
    public void withdrawRefusesMissingItemsANonNumberAndMoreThanTheBalance() {
        My_Wallet_Activity wallet = open(R.id.layout_wallet, My_Wallet_Activity.class);
        click(wallet, R.id.layout_withdraw);
        WithDrawActivity withdraw = next(wallet, WithDrawActivity.class);
        // With no method chosen, the account prompts name the default method, and each prompt
        // appears only after the field before it is filled.
        clickForToast(withdraw, R.id.btn_next, "请输入您的支付宝账号");
        type(withdraw, R.id.edit_account, "demo@pay.example");
        clickForToast(withdraw, R.id.btn_next, "请输入您的支付宝用户名");
        type(withdraw, R.id.edit_pay_name, "演示用户");
        clickForToast(withdraw, R.id.btn_next, "请输入金额");
        type(withdraw, R.id.edit_balance, "12a");
        // A value with a letter in it is refused before the balance is checked.
        clickForToast(withdraw, R.id.btn_next, "输入金额有误");
        type(withdraw, R.id.edit_balance, "1000.01");
        // 1000.01 is one cent over the 1000.00 withdrawable, and it is refused.
        clickForToast(withdraw, R.id.btn_next, "提现金额不能大于可提现余额");
        assertFalse(withdraw.isFinishing());
        // The refused tries left the balance untouched.
        wallet("1000.00", "1000.00", "0.00");
    }

    @Test
    public void topUpByAlipayFailsUnpaidAndByWeChatSendsAPayRequest() {
        My_Wallet_Activity wallet = open(R.id.layout_wallet, My_Wallet_Activity.class);
        click(wallet, R.id.text_chongzhi);
        ChongZhiPayActivity topUp = next(wallet, ChongZhiPayActivity.class);
        clickForToast(topUp, R.id.btn_next, "请输入金额");
        type(topUp, R.id.edit_balance, "5.555");
        // Three decimal places are refused as a wrong amount, while 50 passes.
        clickForToast(topUp, R.id.btn_next, "输入金额有误");
        type(topUp, R.id.edit_balance, "50");
        // With the default method the payment fails as unpaid, and the balance below does not
        // change.
        clickForToast(topUp, R.id.btn_next, "支付失败");
        wallet("1000.00", "1000.00", "0.00");
        // The log is cleared so the wait below matches only lines written by the WeChat request.
        ShadowLog.clear();
        click(topUp, R.id.layout_wechat);
        click(topUp, R.id.btn_next);
        // WeChat is not installed here: the SDK takes the PayReq and reports it could not hand it on.
        waitFor("PayReq sent", () -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("sendReq failed")));
    }

    @Test
    public void transactionRecordsPageAndDeleteOne() throws Exception {
        for (int i = 1; i <= 4; i++) {
            // Four withdrawals of 1 to 4 are added, each with its own account, so the newest is
            // easy to tell apart.
            getAsDemo("c=User&act=withdrawal_money&pay_type=1&username=x&money_num=" + i + "&account=acc" + i);
        }
        My_Wallet_Activity wallet = open(R.id.layout_wallet, My_Wallet_Activity.class);
        click(wallet, R.id.layout_detail);
        TransactionRecordActivity records = next(wallet, TransactionRecordActivity.class);
        View list = records.findViewById(R.id.pullloadmore_recyclerview);
        waitFor("first page", () -> dataRows(list) == 10);
        // Records are listed newest first, so the 4.00 withdrawal to acc4 heads the page and shows
        // as -4.00.
        assertEquals("提现到支付宝（acc4）", rowText(list, 0, R.id.text_transaction_whereabouts));
        assertEquals("-4.00", rowText(list, 0, R.id.text_transaction_money));
        // Time is shown as year/month/day - hour:minute.
        assertTrue(rowText(list, 0, R.id.text_transaction_time).matches("\\d{4}/\\d\\d/\\d\\d - \\d\\d:\\d\\d"));
        failNext("user_record"); // the second page fails once, and the next load-more asks for it again
        scrollToEnd(list);
        // The load-more must end after the failure before the list is scrolled again, or the
        // second scroll would not start a new request.
        waitLoadMoreEnded(list);
        scrollToTop(list);
        scrollToEnd(list);
        // The second page holds one record, giving 11 rows, and that record is a top-up.
        waitFor("second page", () -> dataRows(list) == 11);
        assertEquals("账户充值", rowText(list, 10, R.id.text_transaction_whereabouts));
        clickForToast(row(list, 0).findViewById(R.id.btnDelete), "删除成功");
        // Deleting removes the row at once, bringing the count back to 10 with acc3 first.
        assertEquals(10, dataRows(list));
        assertEquals("提现到支付宝（acc3）", rowText(list, 0, R.id.text_transaction_whereabouts));
        click(wallet, R.id.layout_detail);
        // Reopening proves the deletion was stored on the server.
        View again = next(wallet, TransactionRecordActivity.class).findViewById(R.id.pullloadmore_recyclerview);
        waitFor("records again", () -> dataRows(again) == 10);
        assertEquals("提现到支付宝（acc3）", rowText(again, 0, R.id.text_transaction_whereabouts));
    }

    // ---- QR code ----

    @Test
    public void qrCodeEncodesTheStandInAnswerAndTheUserId() throws Exception {
        click(personal(), R.id.layout_qr_code);
        QrCodeActivity qr = next(main, QrCodeActivity.class);
        Bitmap image = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.image_qr)).getDrawable()).getBitmap();
        // getPixels fills one int per pixel row by row, so the array needs width × height entries
        // and a stride of the width.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // The image is decoded with ZXing, and the text must be the invitation address ending in
        // the demo account's id 1.
        Result code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels))));
        assertEquals("https://app-server.example/app.php?c=Register&act=invite&invitation_id=1", code.getText());
    }

    @Test
    public void qrCodeRefusedClosesTheLoadingDialog() {
        // Only the QR request is answered, with HTTP 200 but a JSON CODE of 500, so the failure is
        // reported by the app and not by the transport.
        intercept(chain -> chain.request().url().toString().contains("act=getQrcode")
                ? new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), "{\"CODE\":500,\"MESSAGE\":\"生成失败\"}")).build()
                : chain.proceed(chain.request()));
        clickForToast(personal(), R.id.layout_qr_code, "生成失败");
        // The loading dialog is a fragment tagged "loading" in page 3's child fragment manager,
        // and it must be removed after the failed answer.
        waitFor("the loading dialog to close", () -> page(main, 3).getChildFragmentManager().findFragmentByTag("loading") == null);
    }

    @Test
    public void qrCodeAnsweredWhileTheAppIsAwayStillOpens() {
        CountDownLatch answer = holdQrCode();
        ActivityController<MainActivity> controller = personalController();
        click(controller.get(), R.id.layout_qr_code);
        // The answer is released only after the activity is paused and stopped, and QrCodeActivity
        // must still start.
        controller.pause().stop();
        answer.countDown();
        next(controller.get(), QrCodeActivity.class);
    }

    @Test
    public void qrCodeAnsweredAfterTheScreenClosedIsDropped() {
        CountDownLatch answer = holdQrCode();
        ActivityController<MainActivity> controller = personalController();
        click(controller.get(), R.id.layout_qr_code);
        // Here the activity is destroyed before the answer arrives.
        controller.pause().stop().destroy();
        answer.countDown();
        Dispatcher requests = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        // No running calls means the held request has finished and its callback was queued.
        waitFor("the answer", () -> requests.runningCallsCount() == 0);
        // Queued main-thread work is run, so a callback that touched the destroyed screen would
        // throw here and fail the test.
        idle();
    }

    /** Holds the QR code request until the latch is counted down. */
    private static CountDownLatch holdQrCode() {
        CountDownLatch answer = new CountDownLatch(1);
        intercept(chain -> {
            if (chain.request().url().toString().contains("act=getQrcode")) {
                try {
                    // This blocks the OkHttp call thread, not the test thread, until countDown()
                    // is called.
                    answer.await();
                } catch (InterruptedException e) {
                    // An interceptor may only throw IOException, so an interruption is wrapped in
                    // one.
                    throw new IOException(e);
                }
            }
            return chain.proceed(chain.request());
        });
        return answer;
    }

    private static ActivityController<MainActivity> personalController() {
        loginDemo();
        // A controller is built here instead of using personal(), because these tests need to
        // pause, stop and destroy the activity themselves.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Tab 3 holds the QR row that the tests click.
        selectTab(controller.get(), 3);
        return controller;
    }
}
