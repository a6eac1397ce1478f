/*
 * Drives the garden-construction tab of the main screen under Robolectric against a seeded server.
 * It covers the people lists for each category, the two-column case grid, paging with a retry
 * after failure, the picture viewer, a person's page, following, booking services into a custom
 * scheme and paying for it. Most tests begin with park(), which logs in as the demo account and
 * waits for the first list, then reach each screen by tapping views and taking the started
 * activity with next. servicesOfLin and payScreen run the booking path in a fixed order, and
 * payScreen stores the screens it passes in the booking field so a later check can see that paying
 * closed them.
 */
package com.eb.culture;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.controler.adapter.ServerContentAdapter;
import com.eb.culture.controler.home.MainActivity;
import com.eb.culture.controler.park_activity.CaseDetailsActivity;
import com.eb.culture.controler.park_activity.CustomProgramsActivity;
import com.eb.culture.controler.park_activity.DesignerIntroduceActivity;
import com.eb.culture.controler.park_activity.ParkCaseAllCommentActivity;
import com.eb.culture.controler.park_activity.ServerContentActivity;
import com.eb.culture.controler.park_activity.ServerPayActivity;
import com.eb.culture.controler.self.Attention_Activity;
import com.eb.culture.controler.self.MySubscribeActivity;
import com.eb.culture.controler.self.My_Wallet_Activity;
import com.eb.culture.model.bean.entity.JsonProgramPayEntity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import okhttp3.HttpUrl;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The 园林建设 tab: people and cases, a person's page, follow, booking a custom scheme and paying. */
public class GardenJobsTest extends AppTest {

    /**
     * Reads names, addresses, years and picture counts straight from bound rows, then switches
     * category buttons and checks each segment's own rows.
     */
    @Test
    public void parkTabListsPeopleOfEachKindAndCases() {
        // The list shown first after park() is the design list, whose row 1 later tests treat as
        // 林青.
        MainActivity main = park();
        PullLoadMoreRecyclerView list = shownList(main);
        assertEquals("[演示用户, 林青, 王一木]", texts(list, R.id.tv_name).toString());
        View lin = row(list, 1);
        assertEquals("杭州市西湖区", text(lin, R.id.tv_address));
        assertEquals("8年", text(lin, R.id.tv_year));
        // two cases of three pictures each
        assertEquals(6, rows(lin.findViewById(R.id.recyclerView)));
        // Each category button brings up a different segment, so the list is found again through
        // waitForList rather than reused from before the tap.
        click(main, R.id.rb_shigong);
        assertEquals("[张建国, 赵铁军]", texts(waitForList(main), R.id.tv_name).toString());
        click(main, R.id.rb_yanghu);
        assertEquals("[陈绿园, 周春华]", texts(waitForList(main), R.id.tv_name).toString());
        click(main, R.id.rb_anli);
        PullLoadMoreRecyclerView cases = waitForList(main);
        // Only the cases segment uses a grid layout manager with two spans; the people lists are
        // plain rows.
        assertEquals(2, ((GridLayoutManager) cases.getRecyclerView().getLayoutManager()).getSpanCount());
        // texts counts through the adapter's data, so the eight case names exclude any footer row.
        assertEquals(8, texts(cases, R.id.text_case_name).size());
        assertEquals("滨江花园庭院改造", text(row(cases, 0), R.id.text_case_name));
        assertEquals("林青", text(row(cases, 0), R.id.text_case_user));
    }

    /**
     * Adds eight designers to the three names already listed, giving 11, one more than the ten-row
     * first page.
     */
    @Test
    public void designersRefreshAndLoadMorePages() throws Exception {
        MainActivity main = park();
        // Phone numbers differ only in the last digit, 13900000000 to 13900000007, so each
        // registration is a new account.
        for (int i = 0; i < 8; i++) {
            registerDesigner("1390000000" + i, "设计师" + i);
        }
        PullLoadMoreRecyclerView list = shownList(main);
        // The list was loaded before the registrations, so a refresh is needed to fetch page 1
        // again with the new designers in it.
        list.refresh();
        waitFor("first page of ten", () -> texts(list, R.id.tv_name).size() == 10);
        // reaching the end asks for page 2 (one more), then page 3, which is empty
        row(list, rows(list) - 1);
        waitFor("second page", () -> texts(list, R.id.tv_name).size() == 11);
        row(list, rows(list) - 1);
        // Page 3 comes back empty, and the footer row at the end turns into the no-more text,
        // which is why the last row is read as a TextView.
        waitFor("the end", () -> "没有更多了".equals(((TextView) row(list, rows(list) - 1)).getText().toString()));
        // Index 10 is the only row of page 2 and holds the last designer registered, 设计师7.
        assertEquals("设计师7", texts(list, R.id.tv_name).get(10));
    }

    /**
     * Checks that a failed first page still stops the refresh spinner and that a failed later page
     * can be retried from its footer.
     */
    @Test
    public void casesStopTheSpinnerAndAskForAFailedPageAgain() throws Exception {
        MainActivity main = park();
        // Eight cases in the list plus four added by the demo account make twelve, so a second
        // page of two exists.
        for (int i = 0; i < 4; i++) {
            getAsDemo("c=User&act=addUserCase&title=case" + i);
        }
        // the first answer for each page of cases fails
        Set<String> failed = ConcurrentHashMap.newKeySet();
        intercept(chain -> {
            HttpUrl url = chain.request().url();
            // Only case-list requests for category 0 are failed; requests from other screens and
            // other categories pass on to chain.proceed.
            if ("UserCaseList".equals(url.queryParameter("act")) && "0".equals(url.queryParameter("cate_id"))
                    && failed.add(url.queryParameter("page"))) {
                throw new IOException("offline");
            }
            return chain.proceed(chain.request());
        });
        click(main, R.id.rb_anli);
        PullLoadMoreRecyclerView cases = shownList(main);
        // The wait needs both conditions: the first page must really have failed, and the list's
        // first child, its SwipeRefreshLayout, must no longer show the spinner.
        waitFor("the spinner to stop", () -> failed.contains("1") && !((SwipeRefreshLayout) cases.getChildAt(0)).isRefreshing());
        // Page 1 has used up its one failure, so this refresh loads ten rows.
        cases.refresh();
        waitFor("first page of ten", () -> dataRows(cases) == 10);
        // The first answer for page 2 fails, so row 10, right after the ten data rows, is the
        // footer showing the retry text instead of data.
        waitFor("the failed second page", () -> "加载失败，点击重试".equals(((TextView) row(cases, 10)).getText().toString()));
        // Tapping that footer requests page 2 again; it succeeds and adds the last two cases, 10 +
        // 2 = 12.
        click(row(cases, 10));
        waitFor("all twelve cases", () -> dataRows(cases) == 12);
    }

    @Test
    public void parkTabShowsOneListAfterVisitingTheFarTabs() {
        MainActivity main = park();
        // the pager's smooth scroll does not settle without drawing: the tab taps, settled
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Item 3 and back to 0 with smooth scrolling off, and idle() after each, so the pager
        // really leaves the park tab and comes back.
        pager.setCurrentItem(3, false);
        idle();
        pager.setCurrentItem(0, false);
        idle();
        ViewGroup frame = main.findViewById(R.id.fragment_all);
        // More than one child would mean the segment was added again on return; shownList would
        // then quietly pick whichever child is visible first.
        assertEquals(1, frame.getChildCount());
        waitForList(main);
    }

    @Test
    public void parkTabShowsOneListAfterTheScreenIsRecreated() {
        loginDemo();
        // setup() takes the activity through create, start and resume, the same as a normal
        // launch.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitForList(controller.get());
        // recreate() rebuilds the activity the way a configuration change does; the restored
        // fragment must not add a second segment to fragment_all.
        controller.recreate();
        idle();
        ViewGroup frame = controller.get().findViewById(R.id.fragment_all);
        assertEquals(1, frame.getChildCount());
        waitForList(controller.get());
    }

    @Test
    public void rowPictureOpensFullScreenAtThatPicture() {
        MainActivity main = park();
        // Row 1's nested grid holds the six pictures of 林青's two cases.
        RecyclerView grid = row(shownList(main), 1).findViewById(R.id.recyclerView);
        // Index 4 is the fifth picture, so the viewer must open there and not at the first one.
        click(row(grid, 4));
        ViewPager pager = ShadowDialog.getLatestDialog().findViewById(R.id.viewPager);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(4, pager.getCurrentItem());
        ViewGroup dots = ShadowDialog.getLatestDialog().findViewById(R.id.linear);
        assertEquals(6, dots.getChildCount());
        // One dot per picture, and only the current one uses gray_radius. Drawables are compared
        // by constant state because two loads of the same resource are different objects.
        assertEquals(dots.getResources().getDrawable(R.drawable.gray_radius).getConstantState(),
                dots.getChildAt(4).getBackground().getConstantState());
        assertEquals(dots.getResources().getDrawable(R.drawable.white_radius).getConstantState(),
                dots.getChildAt(0).getBackground().getConstantState());
    }

    @Test
    public void personPageShowsDetailsCommentsCasesAndAllComments() {
        MainActivity main = park();
        // Tapping the row itself, not its booking link, opens the person page.
        click(row(shownList(main), 1));
        DesignerIntroduceActivity person = next(main, DesignerIntroduceActivity.class);
        waitFor("details", () -> "林青".equals(text(person, R.id.tv_designer_name)));
        assertEquals("杭州市西湖区", text(person, R.id.tv_designer_address));
        assertEquals("8年", text(person, R.id.tv_designer_year));
        assertEquals("擅长现代简约庭院与植物配置。", text(person, R.id.tv_content));
        RecyclerView comments = person.findViewById(R.id.recycler_commentDetails);
        // The person page shows ten comments, while the all-comments screen below pages on to
        // thirteen.
        assertEquals(10, rows(comments));
        assertEquals("设计很用心，沟通顺畅。", text(row(comments, 0), R.id.tv_comment));
        RecyclerView cases = person.findViewById(R.id.recycle_case);
        assertEquals(2, rows(cases));
        // The case row puts the 案例名称: prefix before the name that the case details screen shows on
        // its own.
        assertEquals("案例名称:屋顶花园设计", text(row(cases, 1), R.id.text_case_describe));
        click(row(cases, 1));
        CaseDetailsActivity details = next(person, CaseDetailsActivity.class);
        waitFor("case", () -> "屋顶花园设计".equals(text(details, R.id.text_garden_name)));

        // The person page is still open under the case details, so its more link can be tapped
        // directly.
        click(person, R.id.ll_activity_more);
        ParkCaseAllCommentActivity all = next(person, ParkCaseAllCommentActivity.class);
        PullLoadMoreRecyclerView list = all.findViewById(R.id.recycler);
        waitFor("first page", () -> texts(list, R.id.tv_comment).size() == 10);
        // Reaching the list's end loads the remaining three comments: 10 + 3 = 13.
        row(list, rows(list) - 1);
        waitFor("all thirteen comments", () -> texts(list, R.id.tv_comment).size() == 13);
        assertEquals("王一木", text(row(list, 0), R.id.tv_name));
    }

    @Test
    public void allCommentsTitleCountsEveryCommentShown() {
        // Starts the screen straight from extras, with the same user id the booking entity carries
        // for 林青.
        Bundle extras = new Bundle();
        extras.putString("user_id", "2");
        ParkCaseAllCommentActivity all = start(ParkCaseAllCommentActivity.class, extras);
        PullLoadMoreRecyclerView list = all.findViewById(R.id.recycler);
        // The title counts the rows loaded so far rather than a server total: (10) after page 1,
        // (13) after page 2.
        waitFor("first page", () -> "全部评价(10)".equals(text(all, R.id.text_tile)));
        row(list, rows(list) - 1);
        waitFor("all thirteen comments", () -> texts(list, R.id.tv_comment).size() == 13);
        assertEquals("全部评价(13)", text(all, R.id.text_tile));
    }

    @Test
    public void followedPersonShowsUnderFollowing() {
        MainActivity main = park();
        // Row 2 of the design list is 王一木.
        click(row(shownList(main), 2));
        DesignerIntroduceActivity person = next(main, DesignerIntroduceActivity.class);
        waitFor("details", () -> "王一木".equals(text(person, R.id.tv_designer_name)));
        click(person, R.id.checkbox_attention);
        waitForToast("关注成功");
        // Tab 3 of main holds the following entry; main is still running behind the person page.
        selectTab(main, 3);
        click(main, R.id.layout_attention);
        Attention_Activity following = next(main, Attention_Activity.class);
        PullLoadMoreRecyclerView list = following.findViewById(R.id.recycle);
        waitFor("following", () -> texts(list, R.id.tv_name).contains("王一木"));
        // The new follow comes first, ahead of the two follows that already existed.
        assertEquals("[王一木, 林青, 张建国]", texts(list, R.id.tv_name).toString());
    }

    @Test
    public void caseFromTheCasesTabShowsItsDetails() {
        MainActivity main = park();
        click(main, R.id.rb_anli);
        // Row 2 of the case grid is 别墅庭院景观.
        click(row(waitForList(main), 2));
        CaseDetailsActivity details = next(main, CaseDetailsActivity.class);
        waitFor("case", () -> "别墅庭院景观".equals(text(details, R.id.text_garden_name)));
        assertEquals("案例详情", text(details, R.id.text_tile));
        assertEquals("王一木", text(details, R.id.text_projector));
        assertEquals("张建国", text(details, R.id.text_constructionSide));
        assertEquals("560㎡", text(details, R.id.text_area));
        assertEquals("广州市天河区", text(details, R.id.text_garden_location));
        ViewGroup banner = details.findViewById(R.id.banner_case_picture);
        // The banner's first child is its pager, which holds the case's three pictures.
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void bookingTicksServicesAndCarriesThemOn() {
        MainActivity main = park();
        click(row(shownList(main), 1));
        DesignerIntroduceActivity person = next(main, DesignerIntroduceActivity.class);
        // The subscribe box on the person page starts the booking with 林青's id, 2, inside the
        // serialized entity.
        click(person, R.id.checkbox_subscribe);
        assertEquals("2", entity(shadowOf(person).getNextStartedActivity()).getTo_user_id());

        ServerContentActivity services = servicesOfLin(main);
        // 700.00 is 现场勘察 at 200.00 plus 平面绘图 at 500.00, the two services left ticked by
        // servicesOfLin.
        assertEquals("700.00", text(services, R.id.text_price));
        click(services, R.id.btn_submit);
        Intent next = shadowOf(services).getNextStartedActivity();
        assertEquals(CustomProgramsActivity.class.getName(), next.getComponent().getClassName());
        JsonProgramPayEntity sent = entity(next);
        assertEquals("2", sent.getTo_user_id());
        assertEquals("700.00", sent.getTotal_price());
        // The names of ticked services are joined with commas in list order, not in the order they
        // were tapped.
        assertEquals("现场勘察,平面绘图", sent.getService());
        assertEquals(2, sent.getJsonServerEntities().size());
        // Index 1 of the carried services is 平面绘图, at its list price.
        assertEquals("500.00", sent.getJsonServerEntities().get(1).getServerPrice());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTickedServiceRowBoundToAnotherServiceShowsThatOnesTick() {
        // Starts with rows 0 and 1 ticked and a total of 700.00.
        ServerContentActivity services = servicesOfLin(park());
        RecyclerView list = services.findViewById(R.id.recycler_garden_layout);
        // The ticked 现场勘察 row is bound to 施工图, as when it scrolls off and is reused.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        list.getAdapter().bindViewHolder(holder, 3);
        idle();
        CheckBox box = holder.itemView.findViewById(R.id.check_layout);
        assertEquals("施工图", text(holder.itemView, R.id.tv_name));
        // After the rebind, the box must show 施工图's own unticked state even though the same view
        // was ticked for row 0, and the rebind alone must leave the total unchanged.
        assertFalse(box.isChecked());
        assertEquals("700.00", text(services, R.id.text_price));
        click(box);
        // Ticking 施工图 adds its 1000.00: 700.00 + 1000.00 = 1700.00.
        assertEquals("1700.00", text(services, R.id.text_price));
        // The selections by position are 0 and 1 from servicesOfLin and 3 from this tap. The
        // reused view's old tick neither leaked into position 3 nor cleared position 0.
        assertArrayEquals(new boolean[]{true, true, false, true, false, false},
                ((ServerContentAdapter) list.getAdapter()).getSelectServerContent());
    }

    @Test
    public void customSchemeRefusesEachMissingItemInOrderThenUploadsThePicture() throws Exception {
        MainActivity main = park();
        ServerContentActivity services = servicesOfLin(main);
        click(services, R.id.btn_submit);
        CustomProgramsActivity custom = next(services, CustomProgramsActivity.class);
        assertEquals("定制方案", text(custom, R.id.text_tile));
        // Refusals in the order the screen checks them. fields and values line up with them by
        // index, and index 0 has no field because the first item is the picture.
        String[] refusals = {"请选择一张图片", "请输入您的真实姓名", "请输入园林的具体位置", "请输入园林总面积", "请输入园林名称",
                "请输入您的补充需求"};
        int[] fields = {0, R.id.edit_holder_name, R.id.edit_address, R.id.edit_area, R.id.edit_garden_name, R.id.edit_needs};
        String[] values = {null, "刘先生", "北京市朝阳区望京", "120㎡", "秋水小院", "以观赏草为主"};
        // Each round submits with items 0 to i-1 filled, expects refusal i, then fills item i, so
        // the next submit stops at the following check.
        for (int i = 0; i < refusals.length; i++) {
            click(custom, R.id.btn_submit);
            assertEquals(refusals[i], toast());
            if (i == 0) {
                click(custom, R.id.img_add);
                pickPicture(custom);
            } else {
                type(custom, fields[i], values[i]);
            }
        }
        // Once all six items are given, the submit goes on to the pay screen.
        click(custom, R.id.btn_submit);
        ServerPayActivity pay = next(custom, ServerPayActivity.class);
        JsonProgramPayEntity sent = entity(pay.getIntent());
        // The picture field carries the path returned by the upload, not the local file.
        assertTrue(sent.getPicture(), sent.getPicture().matches("uploads/file/\\d+\\.jpg"));
        assertEquals("刘先生/北京市朝阳区望京/120㎡/秋水小院/以观赏草为主", sent.getUser_name() + "/" + sent.getLocation() + "/"
                + sent.getArea() + "/" + sent.getTitle() + "/" + sent.getContent());
    }

    /**
     * Pays from the wallet, then follows the stored appointment and the new balance through the
     * account tab.
     */
    @Test
    public void balancePayStoresTheSchemeChargesTheWalletAndClosesTheBooking() throws Exception {
        MainActivity main = park();
        ServerPayActivity pay = payScreen(main);
        RecyclerView chosen = pay.findViewById(R.id.recycle_layout);
        // The pay screen lists only the two ticked services.
        assertEquals(2, rows(chosen));
        assertEquals("平面绘图", text(row(chosen, 1), R.id.text_layout_name));
        assertEquals("500.00", text(row(chosen, 1), R.id.text_layout_price));
        // The balance box selects wallet payment; the 300.00 checked at the end is what is left
        // after the 700.00 total.
        click(pay, R.id.checkbox_pay);
        click(pay, R.id.btn_submit);
        waitForToast("支付成功");
        // Paying finishes the pay screen and both screens that payScreen stored in booking, which
        // leaves main on top.
        assertTrue(pay.isFinishing() && booking[0].isFinishing() && booking[1].isFinishing());
        selectTab(main, 3);
        click(main, R.id.layout_reservation);
        MySubscribeActivity appointments = next(main, MySubscribeActivity.class);
        waitFor("the appointment", () -> {
            View list = appointments.findViewById(R.id.recycler);
            // 秋水小院 is the garden name typed in payScreen, now the title of the stored appointment.
            return rows(list) > 0 && "秋水小院".equals(text(row(list, 0), R.id.text_task_name));
        });
        click(main, R.id.layout_wallet);
        My_Wallet_Activity wallet = next(main, My_Wallet_Activity.class);
        waitFor("balance", () -> "300.00".equals(text(wallet, R.id.text_withdraw_money)));
    }

    @Test
    public void alipayAnswersUnpaidAndWechatGetsAPayRequest() throws Exception {
        MainActivity main = park();
        ServerPayActivity pay = payScreen(main);
        click(pay, R.id.checkbox_alipay);
        click(pay, R.id.btn_submit);
        // The Alipay path answers unpaid, so the failure toast shows and the pay screen stays open
        // for another method.
        waitForToast("支付失败");
        assertFalse(pay.isFinishing());
        click(pay, R.id.checkbox_wechat);
        // The pay-method boxes exclude each other: ticking WeChat clears Alipay.
        assertFalse(((CheckBox) pay.findViewById(R.id.checkbox_alipay)).isChecked());
        click(pay, R.id.btn_submit);
        idle();
        // the SDK takes the request and, with no WeChat here, turns it down
        waitForWeChatPayRequest();
        assertFalse(pay.isFinishing());
    }

    // ---- the way there ----

    private static MainActivity park() {
        // Logs in first, because the lists depend on the demo session.
        loginDemo();
        MainActivity main = start(MainActivity.class);
        waitForList(main);
        return main;
    }

    /** 林青's 预约 on the 设计 list, then ticks 现场勘察 and 效果图, unticks 效果图 and ticks 平面绘图. */
    private static ServerContentActivity servicesOfLin(MainActivity main) {
        click(row(shownList(main), 1).findViewById(R.id.text_subscribe_he));
        ServerContentActivity services = next(main, ServerContentActivity.class);
        assertEquals("服务内容", text(services, R.id.text_tile));
        RecyclerView list = services.findViewById(R.id.recycler_garden_layout);
        // The service screen offers six services; waiting for them makes the row lookups below
        // safe.
        waitFor("services", () -> rows(list) == 6);
        assertEquals("现场勘察", text(row(list, 0), R.id.tv_name));
        assertEquals("800.00", text(row(list, 2), R.id.text_layout_price));
        // Each tap is followed by the expected total: +200.00 for row 0, +800.00 for row 2,
        // -800.00 when it is unticked, +500.00 for row 1, giving 200, 1000, 200, 700.
        int[] taps = {0, 2, 2, 1};
        String[] totals = {"200.00", "1000.00", "200.00", "700.00"};
        for (int i = 0; i < taps.length; i++) {
            click(row(list, taps[i]).findViewById(R.id.check_layout));
            assertEquals(totals[i], text(services, R.id.text_price));
        }
        return services;
    }

    /** The service and custom-scheme screens on the way to the pay screen. */
    private final Activity[] booking = new Activity[2];

    private ServerPayActivity payScreen(MainActivity main) throws Exception {
        // Takes the whole path from the list to the pay screen with the same form values the
        // refusal test types.
        ServerContentActivity services = servicesOfLin(main);
        click(services, R.id.btn_submit);
        CustomProgramsActivity custom = next(services, CustomProgramsActivity.class);
        // booking is an instance field, which is why payScreen, unlike the other helpers, is not
        // static.
        booking[0] = services;
        booking[1] = custom;
        click(custom, R.id.img_add);
        pickPicture(custom);
        int[] fields = {R.id.edit_holder_name, R.id.edit_address, R.id.edit_area, R.id.edit_garden_name, R.id.edit_needs};
        String[] values = {"刘先生", "北京市朝阳区望京", "120㎡", "秋水小院", "以观赏草为主"};
        for (int i = 0; i < fields.length; i++) {
            type(custom, fields[i], values[i]);
        }
        click(custom, R.id.btn_submit);
        ServerPayActivity pay = next(custom, ServerPayActivity.class);
        assertEquals("支付", text(pay, R.id.text_tile));
        return pay;
    }

    /** Another designer registers, through the stand-in's SMS code and register calls. */
    private static void registerDesigner(String phone, String name) throws Exception {
        JSONObject code = new JSONObject(get("c=Login&act=send_scode&state=1&telphone=" + phone));
        // The code-sending call returns the SMS code as an integer in DATA, and the register call
        // sends it back as scode.
        String scode = String.valueOf(code.getInt("DATA"));
        // The nickname is URL-encoded because it is Chinese text placed in a query string.
        JSONObject reply = new JSONObject(get("c=Register&act=Reg&cate_id=3&password=abc12345&cfm_password=abc12345&telphone=" + phone
                + "&scode=" + scode + "&nickname=" + java.net.URLEncoder.encode(name, "UTF-8")));
        // CODE 200 marks a successful registration; any other code fails the test here rather than
        // later in the list.
        assertEquals(200, reply.getInt("CODE"));
    }

    // ---- reading the screens ----

    private static JsonProgramPayEntity entity(Intent intent) {
        // Fails clearly when no activity was started, before the extras are read.
        assertNotNull(intent);
        // The entity travels as a Serializable under the key JsonProgramPayEntity.
        return (JsonProgramPayEntity) intent.getExtras().getSerializable("JsonProgramPayEntity");
    }

    /** The list of the 园林建设 segment on show. */
    private static PullLoadMoreRecyclerView shownList(Activity main) {
        ViewGroup frame = main.findViewById(R.id.fragment_all);
        // The segments sit stacked in fragment_all, and only the visible one is the current list;
        // the first visible child wins.
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i).getVisibility() == View.VISIBLE) {
                return frame.getChildAt(i).findViewById(R.id.recycle);
            }
        }
        throw new AssertionError("no segment on show");
    }

    private static PullLoadMoreRecyclerView waitForList(Activity main) {
        // Counts person names and case names together, so one wait covers both the people lists
        // and the case grid.
        waitFor("rows", () -> texts(shownList(main), R.id.tv_name).size() + texts(shownList(main), R.id.text_case_name).size() > 0);
        return shownList(main);
    }

    /** The text of the view with this id in every data row of the list (the load-more row is not bound). */
    private static List<String> texts(View list, int id) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = recycler(list).getAdapter();
        // For a BaseQuickAdapter the data size leaves out the load-more footer; other adapters
        // fall back to counting every row.
        int count = adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter) adapter).getData().size() : rows(list);
        for (int i = 0; i < count; i++) {
            TextView view = row(list, i).findViewById(id);
            // Rows without the view, such as a footer, are skipped rather than failing the lookup.
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }
}
