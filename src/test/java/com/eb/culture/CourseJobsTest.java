/*
 * Drives the course screens under Robolectric against the server AppTest starts for each test.
 * Most tests log in as the demo account and begin on MainActivity's course tab; a few start a
 * screen directly or log in through LoginActivity. They tap views, follow each started screen with
 * next, and poll the main looper until the server's answers show before checking row text, toasts
 * and whether screens finish. The helpers chain: schoolTab waits for the tab's list to fill,
 * openCourse taps a row, and details waits for the details screen to fill. Several expected counts
 * and texts rely on the server's seed data, and some tests first change that data through get.
 */
package com.eb.culture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.eb.culture.controler.adapter.School_list_Adapter;
import com.eb.culture.controler.home.MainActivity;
import com.eb.culture.controler.login.LoginActivity;
import com.eb.culture.controler.pay.CoursePayActivity;
import com.eb.culture.controler.school_course.BuyCourseLisctivity;
import com.eb.culture.controler.school_course.ImmediateEvaluationActivity;
import com.eb.culture.controler.school_course.SchoolCourseDetailActivity;
import com.eb.culture.controler.school_course.SchoolCourseSortActivity;
import com.eb.culture.controler.school_course.SubjectActivity;
import com.eb.culture.controler.school_course.SubjectDetailsActivity;
import com.eb.culture.controler.self.Collect_Activity;
import com.eb.culture.controler.self.My_Wallet_Activity;
import com.eb.culture.controler.self.Webview_Activity;
import com.eb.culture.model.bean.Course_listBean;
import com.eb.culture.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;

import cn.jzvd.JZVideoPlayerStandard;
import server.CultureServer;

/** The course jobs of the 学院课程 tab, its categories, details, collect, buy, rate and bought courses. */
public class CourseJobsTest extends AppTest {

    /** Seed course 1 (category 1, three comments, collected by the demo user, not bought). */
    private static final String LAWN = "草坪养护入门";

    /**
     * Selects tab 1 logged in as the demo user and waits until its course list has at least one
     * row, because rows come from an asynchronous answer; callers can then read rows without
     * waiting again.
     */
    private static MainActivity schoolTab() {
        MainActivity main = mainOnTab(1);
        waitFor("courses", () -> rows(main.findViewById(R.id.recycler_schoolCourse)) > 0);
        return main;
    }

    /**
     * Follows to the details screen that from started and waits until the buy button shows text.
     * Callers treat that as the details being shown and read name, price and comments at once.
     */
    private static SchoolCourseDetailActivity details(Activity from) {
        SchoolCourseDetailActivity details = next(from, SchoolCourseDetailActivity.class);
        waitFor("details", () -> text(details, R.id.buy).length() > 0);
        return details;
    }

    /**
     * Taps the row's linear_all area rather than the row view itself, then hands the started
     * screen to details.
     */
    private static SchoolCourseDetailActivity openCourse(MainActivity main, int index) {
        click(row(main.findViewById(R.id.recycler_schoolCourse), index).findViewById(R.id.linear_all));
        return details(main);
    }

    @Test
    public void schoolTabShowsCarouselCoursesAndOpensCategories() {
        MainActivity main = schoolTab();
        View list = main.findViewById(R.id.recycler_schoolCourse);
        // The seed gives the tab four courses; the price shows two decimals after a yuan sign.
        assertEquals(4, rows(list));
        assertEquals(LAWN, rowText(list, 0, R.id.text_course_details));
        assertEquals("￥99.00", rowText(list, 0, R.id.text_course_price));

        ViewGroup banner = main.findViewById(R.id.banner_school);
        // Child 0 of the banner is its ViewPager. Slides appear only after loading, so the test
        // waits for one before tapping the first.
        ViewPager slides = (ViewPager) banner.getChildAt(0);
        waitFor("slides", () -> slides.getChildCount() > 0);
        click(slides.getChildAt(0));
        Webview_Activity web = next(main, Webview_Activity.class);
        assertEquals("https://app-server.example/app.php?c=Course&act=course_view&course_id=1",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // The three shortcut views are tapped in turn. The sort screen opened by shortcut i must
        // show row i of its category list in white, which is how the selected category is checked.
        int[] shortcuts = {R.id.tv_maintain, R.id.tv_shigong, R.id.tv_design};
        String[] firstCourses = {LAWN, "园路铺装工艺", "庭院设计基础"};
        for (int i = 0; i < 3; i++) {
            click(main, shortcuts[i]);
            SchoolCourseSortActivity sort = next(main, SchoolCourseSortActivity.class);
            View courses = sort.findViewById(R.id.recycle_course_list);
            // Only the third category has more than one page, so it shows ten rows. For example, i
            // = 2 gives count 10 and i = 0 gives 4.
            int count = i == 2 ? 10 : 4; // 园林设计 has a second page
            waitFor("category courses", () -> rows(courses) == count);
            assertEquals(firstCourses[i], rowText(courses, 0, R.id.tv_content));
            TextView category = (TextView) row(sort.findViewById(R.id.recycle_course_type), i);
            assertEquals(Color.WHITE, category.getCurrentTextColor());
        }
    }

    @Test
    public void sortScreenSwitchesCategoryLoadsMoreAndRefreshes() {
        MainActivity main = schoolTab();
        click(main, R.id.tv_maintain);
        SchoolCourseSortActivity sort = next(main, SchoolCourseSortActivity.class);
        View types = sort.findViewById(R.id.recycle_course_type);
        PullLoadMoreRecyclerView list = sort.findViewById(R.id.recycle_course_list);
        // Three category rows, and row 2 is the category the rest of the test switches to.
        assertEquals(3, rows(types));
        assertEquals("园林设计", ((TextView) row(types, 2)).getText().toString());
        waitFor("category 1", () -> rows(list) == 4);

        // Tapping a category reloads the list. The wait is on the first row's name, which marks
        // the switch from category 1.
        click(row(types, 2));
        waitFor("category 3", () -> "庭院设计基础".equals(rowText(list, 0, R.id.tv_content)));
        assertEquals("¥169.00", rowText(list, 0, R.id.tv_price));

        // Scrolling to the end appends page 2 of its fourteen courses; a refresh shows page 1 again.
        assertEquals(10, rows(list));
        // scrollToEnd lands past the last row, which makes the pull-to-load list request page 2:
        // 10 + 4 gives 14 rows, so the last is at position 13.
        scrollToEnd(list);
        waitFor("page 2", () -> rows(list) == 14);
        assertEquals("庭院案例精讲10", rowText(list, 13, R.id.tv_content));
        // A refresh asks for page 1 again, so the 14 rows drop back to 10.
        list.refresh();
        waitFor("page 1 again", () -> rows(list) == 10);
        assertEquals("庭院设计基础", rowText(list, 0, R.id.tv_content));

        click(row(list, 0).findViewById(R.id.ll_course_item_info));
        assertTrue(text(details(sort), R.id.text_course_name).startsWith("庭院设计基础："));
    }

    @Test
    public void aCourseWithoutPictureDropsThePictureOfTheRowItReuses() {
        // Checks that binding a course with an empty thumb to a reused holder replaces the picture
        // the holder already had.
        MainActivity main = schoolTab();
        RecyclerView list = recycler(main.findViewById(R.id.recycler_schoolCourse));
        ImageView picture = row(list, 0).findViewById(R.id.image_course);
        waitFor("course picture", () -> picture.getDrawable() != null);
        Drawable lawn = picture.getDrawable();
        // A list answer whose course has no picture, handed on as the tab does: the first row's
        // holder is bound to it.
        Course_listBean.DATABean bare = new Gson().fromJson("{\"id\":99,\"name\":\"无图课程\",\"price\":\"9.00\",\"thumb\":\"\"}",
                Course_listBean.DATABean.class);
        School_list_Adapter adapter = (School_list_Adapter) list.getAdapter();
        // setlist gets a mutable one-item list. notifyDataSetChanged rebinds row 0, and row lays
        // it out.
        adapter.setlist(new ArrayList<>(Collections.singletonList(bare)));
        adapter.notifyDataSetChanged();
        assertEquals("无图课程", rowText(list, 0, R.id.text_course_details));
        // The ImageView is the same instance, so the holder was reused. Its drawable must still
        // differ from the lawn picture loaded before.
        assertSame(picture, row(list, 0).findViewById(R.id.image_course));
        assertNotSame(lawn, picture.getDrawable());
    }

    @Test
    public void detailsShowVideoContentPriceAndComments() {
        SchoolCourseDetailActivity details = openCourse(schoolTab(), 0);
        assertEquals(LAWN + "：线下实操课程，含讲师现场指导与课后视频回放。", text(details, R.id.text_course_name));
        assertEquals("99.00", text(details, R.id.tv_price));
        // The header count matches the three seeded comments, and the list shows all three.
        assertEquals("评论详情(3)", text(details, R.id.text_comment_details_number));
        View comments = details.findViewById(R.id.recycle_commentDetails);
        assertEquals(3, rows(comments));
        assertEquals("林青", rowText(comments, 0, R.id.text_commentator_name));
        assertEquals("讲得很细，受益匪浅。", rowText(comments, 0, R.id.text_comment));
        assertEquals("购买线下课程", text(details, R.id.buy));
        JZVideoPlayerStandard player = details.findViewById(R.id.videoplayer);
        // The video player gets its URL from the details answer.
        assertEquals("http://media.example/uploads/video/1.mp4", player.getCurrentUrl());
    }

    @Test
    public void collectFromTabRowCategoryRowAndDetails() {
        MainActivity main = schoolTab();
        View list = main.findViewById(R.id.recycler_schoolCourse);
        // clickForToast clears earlier toasts, so each expected message must come from this tap.
        // Course 1 is seeded as collected. Course 2 succeeds once and is a duplicate on the second
        // tap.
        clickForToast(row(list, 0).findViewById(R.id.image_course_collect), "您已收藏过了");
        clickForToast(row(list, 1).findViewById(R.id.image_course_collect), "收藏成功");
        clickForToast(row(list, 1).findViewById(R.id.image_course_collect), "您已收藏过了");

        click(main, R.id.tv_design);
        SchoolCourseSortActivity sort = next(main, SchoolCourseSortActivity.class);
        View courses = sort.findViewById(R.id.recycle_course_list);
        waitFor("category 3", () -> rows(courses) == 10);
        // Collecting the first course of category 3 on the sort screen makes its details report it
        // as already collected.
        clickForToast(row(courses, 0).findViewById(R.id.text_collect), "收藏成功");
        click(row(courses, 0).findViewById(R.id.ll_course_item_info));
        clickForToast(details(sort), R.id.image_collect, "您已收藏过了");

        // 个人中心 → 收藏 → 课程 lists the seeded course and the two collected here.
        Collect_Activity collect = start(Collect_Activity.class);
        // Selects the course tab of the collect screen. The list is read inside the ViewPager's
        // child 1. dataRows counts only data rows, so an empty view cannot pass as a row: one
        // seeded course plus the two collected here gives 3.
        selectTab(collect, 1);
        waitFor("collected courses", () -> dataRows(((ViewPager) collect.findViewById(R.id.viewPager)).getChildAt(1)
                .findViewById(R.id.recycler)) == 3);
    }

    @Test
    public void buyByBalanceChargesTheWalletAndThenOffersRating() {
        MainActivity main = schoolTab();
        SchoolCourseDetailActivity details = openCourse(main, 0);
        click(details, R.id.buy);
        CoursePayActivity pay = next(details, CoursePayActivity.class);
        // The pay screen shows the course price without the currency sign.
        assertEquals("99.00", text(pay, R.id.text_money));
        clickForToast(pay, R.id.btn_submit, "购买成功");
        // A successful balance purchase finishes both the pay and the details screens. Reopening
        // row 0 then offers rating instead of buying.
        assertTrue(pay.isFinishing());
        assertTrue(details.isFinishing());
        assertEquals("立即评价", text(openCourse(main, 0), R.id.buy));

        selectTab(main, 3);
        click(main, R.id.layout_wallet);
        My_Wallet_Activity wallet = next(main, My_Wallet_Activity.class);
        // Tab 3 leads to the wallet. 901.00 plus the 99.00 charge means the balance was 1000.00
        // before.
        waitFor("balance", () -> "901.00".equals(text(wallet, R.id.text_account_money)));
    }

    @Test
    public void alipayAndWechatLeaveTheCourseUnpaidAndPayNoteOpens() {
        MainActivity main = schoolTab();
        SchoolCourseDetailActivity details = openCourse(main, 0);
        click(details, R.id.buy);
        CoursePayActivity pay = next(details, CoursePayActivity.class);
        click(pay, R.id.layout_alipay);
        // With no Alipay app available, the payment fails with a toast and the pay screen stays
        // open.
        clickForToast(pay, R.id.btn_submit, "支付失败");
        assertFalse(pay.isFinishing());

        click(pay, R.id.layout_wechat);
        click(pay, R.id.btn_submit);
        // Any log from the WeChat SDK tag starting with sendReq counts, whether the request was
        // sent or turned down.
        waitFor("PayReq sent to the WeChat SDK", () -> ShadowLog.getLogs().stream()
                .anyMatch(log -> "MicroMsg.SDK.WXApiImplV10".equals(log.tag) && log.msg.startsWith("sendReq")));
        assertFalse(pay.isFinishing());

        click(pay, R.id.text_mall_note);
        Webview_Activity note = next(pay, Webview_Activity.class);
        assertEquals("支付说明", text(note, R.id.text_tile));
        assertEquals("http://app.example/app.php?c=User&act=mall_note",
                shadowOf((WebView) note.findViewById(R.id.webview)).getLastLoadedUrl());

        // After both failed payments, course 1 is still unbought and offers the purchase again.
        assertEquals("购买线下课程", text(openCourse(main, 0), R.id.buy));
    }

    @Test
    public void rateBoughtCourse() {
        // Starts details directly, with course_id given as a String extra. The seed has course 2
        // bought by the demo user, so the button offers rating.
        loginDemo();
        Bundle extras = new Bundle();
        extras.putString("course_id", "2");
        SchoolCourseDetailActivity details = start(SchoolCourseDetailActivity.class, extras);
        waitFor("bought course", () -> "立即评价".equals(text(details, R.id.buy)));
        click(details, R.id.buy);
        ImmediateEvaluationActivity rate = next(details, ImmediateEvaluationActivity.class);
        assertEquals("立即评价", text(rate, R.id.text_tile));
        assertEquals("乔灌木修剪技巧", text(rate, R.id.tv_content));

        // Empty content is refused with a toast, and the rating screen stays open until a comment
        // is sent.
        clickForToast(rate, R.id.btn_commit_evaluate, "请输入评价内容");
        assertFalse(rate.isFinishing());
        type(rate, R.id.edit_content, "修剪示范很清楚。");
        clickForToast(rate, R.id.btn_commit_evaluate, "评价成功");
        assertTrue(rate.isFinishing());

        SchoolCourseDetailActivity again = start(SchoolCourseDetailActivity.class, extras);
        // A fresh details screen for the same course lists the new comment as its only one.
        waitFor("the new comment", () -> "评论详情(1)".equals(text(again, R.id.text_comment_details_number)));
        assertEquals("修剪示范很清楚。", rowText(again.findViewById(R.id.recycle_commentDetails), 0, R.id.text_comment));
    }

    @Test
    public void boughtCoursesListPagesAndOpensDetails() throws Exception {
        // Inserts ten balance orders for courses 13 to 22 through the server query. With the
        // seeded order that makes eleven: ten on page 1, and the eleventh arrives at position 10
        // after scrolling.
        for (int id = 13; id <= 22; id++) { // ten more bought by balance, after the seeded one
            get("c=CourseOrder&act=insert_course_order&pay_type_id=1&user_id=" + CultureServer.DEMO_USER_ID + "&course_id=" + id);
        }
        MainActivity main = mainOnTab(3);
        click(main, R.id.layout_buy_course);
        BuyCourseLisctivity bought = next(main, BuyCourseLisctivity.class);
        PullLoadMoreRecyclerView list = bought.findViewById(R.id.recycle_course_list);
        assertEquals("已购课程", text(bought, R.id.text_tile));
        waitFor("page 1", () -> rows(list) == 10);
        assertEquals("庭院案例精讲10", rowText(list, 0, R.id.text_course_details));
        scrollToEnd(list);
        waitFor("page 2", () -> rows(list) == 11);
        // Row 10 is the seeded bought course. Its watch button opens details, which then offers
        // rating.
        click(row(list, 10).findViewById(R.id.tv_watch_video));
        SchoolCourseDetailActivity details = details(bought);
        assertEquals("立即评价", text(details, R.id.buy));
        assertTrue(text(details, R.id.text_course_name).startsWith("乔灌木修剪技巧："));
        list.refresh();
        waitFor("page 1 again", () -> rows(list) == 10);
    }

    @Test
    public void boughtCoursesShowTheEmptyViewForAUserWithoutCourses() {
        // Logs in through the login screen with a second account, not with loginDemo. The wait on
        // the isLogined preference confirms the login answer was handled.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edit_account, "13800000002");
        type(login, R.id.edit_password, CultureServer.DEMO_PASSWORD);
        click(login, R.id.btn_login);
        waitFor("logged in", () -> "true".equals(PreferenceUtils.getValue("isLogined", "")));
        MainActivity main = start(MainActivity.class);
        selectTab(main, 3);
        click(main, R.id.layout_buy_course);
        BuyCourseLisctivity bought = next(main, BuyCourseLisctivity.class);
        // Waits until the empty text view can be found, then checks its message.
        waitFor("empty view", () -> bought.findViewById(R.id.text_empty_text) != null);
        assertEquals("您没有相关的已购课程", text(bought, R.id.text_empty_text));
    }

    @Test
    public void subjectListOpensSubjectDetails() {
        // Starts the subject list without logging in. Row 1 opens the details screen, which has
        // the same title as the list.
        SubjectActivity subjects = start(SubjectActivity.class);
        assertEquals("专题详情", text(subjects, R.id.text_tile));
        View list = subjects.findViewById(R.id.recycle);
        assertEquals(2, rows(list));
        click(row(list, 1));
        assertEquals("专题详情", text(next(subjects, SubjectDetailsActivity.class), R.id.text_tile));
    }
}
