/*
 * Robolectric tests drive the search screen from MainActivity's tabs to the goods, course and user
 * result screens. They cover hot keywords, saved history, paging, a retry after a failed page, and
 * the user pictures dialog. Each test opens SearchActivity with openSearch and may switch the
 * search type with pickType. It then submits a keyword with search, takes the started result
 * screen with next, and polls it with waitForResults until the count header and the rows agree.
 * Expected counts and names follow from the fixed data behind these screens.
 */
package com.eb.culture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.eb.culture.controler.home.MainActivity;
import com.eb.culture.controler.home.SearchActivity;
import com.eb.culture.controler.home.SearchCourseResultActivity;
import com.eb.culture.controler.home.SearchGoodsResultActivity;
import com.eb.culture.controler.home.SearchUserResultActivity;
import com.eb.culture.controler.park_activity.DesignerIntroduceActivity;
import com.eb.culture.controler.park_activity.ServerContentActivity;
import com.eb.culture.controler.school_course.SchoolCourseDetailActivity;
import com.eb.culture.controler.store_activity.CommodityDetailsActivity;
import com.eb.culture.model.bean.entity.JsonProgramPayEntity;
import com.eb.culture.views.PicturesPlusDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SearchJobsTest extends AppTest {

    @Test
    public void hotKeywordsOfEachTypeOpenTheirResultScreens() {
        // Opened from tab 2, the screen starts on the goods type, so its three hot keywords show
        // first and a chip opens goods results.
        SearchActivity search = openSearch(2);
        waitForTags(search, "[绿萝, 花盆, 营养土]");
        click(tags(search).getChildAt(0));
        waitForResults(next(search, SearchGoodsResultActivity.class), 1);

        // pickType changes both the hot keywords and the result screen a chip opens, so the chips
        // are waited on again for each type.
        pickType(search, R.id.btn_dianpu, "课程");
        waitForTags(search, "[修剪, 设计]");
        click(tags(search).getChildAt(0));
        waitForResults(next(search, SearchCourseResultActivity.class), 1);

        pickType(search, R.id.btn_server, "用户");
        waitForTags(search, "[设计, 养护]");
        // The second user chip, 养护, matches two people, and 陈绿园 is the first of them.
        click(tags(search).getChildAt(1));
        SearchUserResultActivity users = next(search, SearchUserResultActivity.class);
        waitForResults(users, 2);
        assertEquals("陈绿园", text(row(resultList(users), 0), R.id.tv_name));
    }

    @Test
    public void typedKeywordsAreKeptInTheHistory() {
        SearchActivity search = openSearch(1);
        // An empty keyword is refused with a toast and must not start any result screen.
        search(search, "");
        assertEquals("搜索内容不能为空", toast());
        assertNull(shadowOf(search).getNextStartedActivity());

        search(search, "花盆");
        // The typed keyword reaches the result screen as its keyword extra.
        assertEquals("花盆", next(search, SearchGoodsResultActivity.class).getIntent().getStringExtra("keyword"));
        search(search, "园艺");
        next(search, SearchGoodsResultActivity.class);
        search(search, "花盆");
        next(search, SearchGoodsResultActivity.class);
        // 花盆 was searched twice but is kept only once, so three searches leave two history rows.
        assertEquals(2, history(search).getCount());

        // A new SearchActivity shows the same two rows, so the history outlives the screen that
        // wrote it.
        search = start(SearchActivity.class);
        ListView list = history(search);
        assertEquals(2, list.getCount());
        // The test does not fix the order of the two rows, so the row holding 园艺 is found by its
        // text before it is clicked.
        int garden = list.getItemAtPosition(0).equals("园艺") ? 0 : 1;
        shadowOf(list).performItemClick(garden);
        SearchGoodsResultActivity goods = next(search, SearchGoodsResultActivity.class);
        assertEquals("园艺", goods.getIntent().getStringExtra("keyword"));
        waitForResults(goods, 1);

        // 1 - garden is the other row, 花盆; its delete control removes it from the open list and
        // from what a new screen loads.
        click(list.getChildAt(1 - garden).findViewById(R.id.text_history_delete));
        assertEquals(1, list.getCount());
        assertEquals("园艺", list.getItemAtPosition(0));
        assertEquals(1, history(start(SearchActivity.class)).getCount());

        // Clear-all empties both the open ListView and the stored history.
        click(search, R.id.text_clearAll);
        assertEquals(0, list.getCount());
        assertEquals(0, history(start(SearchActivity.class)).getCount());
    }

    @Test
    public void goodsResultsPageAndOpenTheGoods() {
        SearchActivity search = openSearch(2);
        search(search, "花"); // eleven goods: ten, then one more on scrolling
        SearchGoodsResultActivity goods = next(search, SearchGoodsResultActivity.class);
        waitForResults(goods, 10);
        assertEquals("月季花苗", text(row(resultList(goods), 0), R.id.tv_content));
        // A result row opens CommodityDetailsActivity for that goods, and its intro must match the
        // row's content.
        click(row(resultList(goods), 0));
        CommodityDetailsActivity details = next(goods, CommodityDetailsActivity.class);
        waitFor("goods name", () -> "月季花苗".equals(text(details, R.id.text_commodity_intro)));

        // Reaching the end of the results loads the eleventh goods as page two.
        scrollToEndAndSeeLoading(goods);
        waitForResults(goods, 11);
    }

    @Test
    public void aResultPageThatFailedLoadsOnTheNextTry() throws Exception {
        for (int i = 0; i < 4; i++) { // with the seven seeded people, whose areas all name a 市: eleven people
            String phone = "1390000000" + i;
            // The code sent to each phone comes back in DATA and is passed to Reg. The four
            // numbers differ only in their last digit, and the nicknames 市民0 to 市民3 are
            // URL-encoded because they hold non-ASCII text.
            String scode = String.valueOf(new JSONObject(get("c=Login&act=send_scode&state=1&telphone=" + phone)).getInt("DATA"));
            get("c=Register&act=Reg&cate_id=3&password=abc12345&cfm_password=abc12345&telphone=" + phone + "&scode=" + scode
                    + "&nickname=" + URLEncoder.encode("市民" + i, "UTF-8"));
        }
        SearchActivity search = openSearch(2);
        // Expected totals: eleven goods for 花, twenty of the twenty-two courses after two pages
        // for 课程, and eleven people for 市.
        failedPageLoadsOnTheNextTry(search, "花", SearchGoodsResultActivity.class, 11);
        pickType(search, R.id.btn_dianpu, "课程");
        failedPageLoadsOnTheNextTry(search, "课程", SearchCourseResultActivity.class, 20);
        pickType(search, R.id.btn_server, "用户");
        failedPageLoadsOnTheNextTry(search, "市", SearchUserResultActivity.class, 11);
    }

    /** Searches, fails the second page once, and sees the next load-more bring it. */
    private static void failedPageLoadsOnTheNextTry(SearchActivity search, String keyword, Class<? extends Activity> cls, int all) {
        search(search, keyword);
        Activity results = next(search, cls);
        waitForResults(results, 10);
        // failNext makes the next search request fail, so the load-more fired by the scroll below
        // is the one that fails.
        failNext("search");
        scrollToEndAndSeeLoading(results);
        // The list must leave its loading state after the failure before it is scrolled again.
        waitLoadMoreEnded(resultList(results));
        // Scrolling back to the top first makes the next scroll a fresh arrival at the end, which
        // fires load-more again. The final total is then page one plus the retried page.
        scrollToTop(resultList(results));
        scrollToEndAndSeeLoading(results);
        waitForResults(results, all);
    }

    @Test
    public void courseResultsPageOpenAndCollect() {
        // Collecting needs a logged-in user, so the demo account signs in before the screen opens.
        loginDemo();
        SearchActivity search = openSearch(1);
        pickType(search, R.id.btn_dianpu, "课程");
        search(search, "课程"); // all twenty-two courses: ten, then ten more on scrolling
        SearchCourseResultActivity courses = next(search, SearchCourseResultActivity.class);
        waitForResults(courses, 10);
        // The course row opens its details through its linear_all container.
        click(row(resultList(courses), 1).findViewById(R.id.linear_all));
        SchoolCourseDetailActivity detail = next(courses, SchoolCourseDetailActivity.class);
        waitFor("course content", () -> text(detail, R.id.text_course_name).startsWith("乔灌木修剪技巧："));

        // Collecting the same course twice gives the success toast and then the already-collected
        // toast, so the first collect was kept.
        click(row(resultList(courses), 1).findViewById(R.id.image_course_collect));
        waitForToast("收藏成功");
        click(row(resultList(courses), 1).findViewById(R.id.image_course_collect));
        waitForToast("您已收藏过了");

        scrollToEndAndSeeLoading(courses);
        // Ten courses come per page, so one scroll brings the shown total to 20.
        waitForResults(courses, 20);
    }

    @Test
    public void userResultsOpenTheDesignerTheServiceAndThePictures() {
        SearchActivity search = openSearch(2);
        pickType(search, R.id.btn_server, "用户");
        search(search, "杭州");
        SearchUserResultActivity users = next(search, SearchUserResultActivity.class);
        // 杭州 matches two people; 林青 comes first, with eight years.
        waitForResults(users, 2);
        View first = row(resultList(users), 0);
        assertEquals("林青", text(first, R.id.tv_name));
        assertEquals("8年", text(first, R.id.tv_year));

        click(first);
        DesignerIntroduceActivity designer = next(users, DesignerIntroduceActivity.class);
        waitFor("designer name", () -> "林青".equals(text(designer, R.id.tv_designer_name)));

        // The subscribe control on the same row starts ServerContentActivity with a
        // JsonProgramPayEntity whose to_user_id is this designer's, 2.
        click(first.findViewById(R.id.text_subscribe_he));
        ServerContentActivity service = next(users, ServerContentActivity.class);
        assertEquals("2", ((JsonProgramPayEntity) service.getIntent().getSerializableExtra("JsonProgramPayEntity")).getTo_user_id());

        RecyclerView pictures = first.findViewById(R.id.recyclerView);
        assertEquals(6, pictures.getAdapter().getItemCount());
        // Clicking picture position 1 opens the dialog tagged picturesPlusDialog with all six
        // pictures and its pager on that same position.
        click(pictures.findViewHolderForAdapterPosition(1).itemView);
        PicturesPlusDialog dialog = (PicturesPlusDialog) users.getSupportFragmentManager().findFragmentByTag("picturesPlusDialog");
        assertTrue(dialog.getDialog().isShowing());
        ViewPager pager = dialog.getView().findViewById(R.id.viewPager);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void userPicturesDialogOutlivesRecreation() {
        SearchActivity search = openSearch(2);
        pickType(search, R.id.btn_server, "用户");
        search(search, "杭州");
        // The started intent is read rather than taken with next, so the screen can be built
        // through an ActivityController, which recreate needs.
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchUserResultActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SearchUserResultActivity> controller = Robolectric.buildActivity(SearchUserResultActivity.class, intent).setup();
        waitForResults(controller.get(), 2);
        RecyclerView pictures = row(resultList(controller.get()), 0).findViewById(R.id.recyclerView);
        click(pictures.findViewHolderForAdapterPosition(1).itemView);

        // recreate tears down and rebuilds the activity; idle lets the restored dialog fragment
        // run its posted work before it is looked up.
        controller.recreate();
        idle();
        PicturesPlusDialog dialog = (PicturesPlusDialog) controller.get().getSupportFragmentManager().findFragmentByTag("picturesPlusDialog");
        assertTrue(dialog.getDialog().isShowing());
        ViewPager pager = dialog.getView().findViewById(R.id.viewPager);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The linear container must also come back with six children, matching the six pictures.
        assertEquals(6, ((ViewGroup) dialog.getView().findViewById(R.id.linear)).getChildCount());
    }

    /** Opens the search screen from the search box of MainActivity's tab at index {@code tab}. */
    private static SearchActivity openSearch(int tab) {
        // Each call starts a new MainActivity, and the tab index decides whose search box is
        // clicked.
        MainActivity main = start(MainActivity.class);
        selectTab(main, tab);
        click(page(main, tab).getView().findViewById(R.id.edit_search));
        SearchActivity search = next(main, SearchActivity.class);
        shadowOf(main).clearNextStartedActivities(); // MainActivity's permission request
        return search;
    }

    private static void pickType(SearchActivity search, int id, String name) {
        // text_name is the type selector. Clicking it shows a popup, the item with the given id is
        // clicked in the latest popup, and the label must then read name.
        click(search, R.id.text_name);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id));
        assertEquals(name, text(search, R.id.text_name));
    }

    private static void search(SearchActivity search, String keyword) {
        // The keyword is typed and then submitted through onEditorAction with IME_ACTION_SEARCH,
        // the path of the keyboard's search key; idle runs what that posts.
        type(search, R.id.edit_search, keyword);
        ((TextView) search.findViewById(R.id.edit_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private static ViewGroup tags(SearchActivity search) {
        return search.findViewById(R.id.autoflow_);
    }

    private static void waitForTags(SearchActivity search, String expected) {
        waitFor("hot keywords " + expected, () -> {
            // The chip texts are joined by List.toString, so expected must be written as [a, b],
            // with a comma and a space.
            List<String> words = new ArrayList<>();
            for (int i = 0; i < tags(search).getChildCount(); i++) {
                words.add(((TextView) tags(search).getChildAt(i)).getText().toString());
            }
            return expected.equals(words.toString());
        });
    }

    private static ListView history(SearchActivity search) {
        return search.findViewById(R.id.list_view);
    }

    private static void waitForResults(Activity results, int count) {
        // Both the 共N个相关结果 header and the row count must reach count, so neither one alone ends
        // the wait.
        waitFor(count + " results", () -> ("共" + count + "个相关结果").equals(text(results, R.id.text_search_result_number))
                && rows(resultList(results)) == count);
    }

    /** The pull-to-load list of a result screen. */
    private static ViewGroup resultList(Activity results) {
        return results.findViewById(R.id.pullloadmore_recyclerview);
    }

    /** Scrolls the results to their end and checks that the list shows it is loading more. */
    private static void scrollToEndAndSeeLoading(Activity results) {
        scrollToEnd(resultList(results));
        // Child 1 of the pull-to-load view is its loading footer, and it must be visible right
        // after the scroll.
        assertTrue("loading more", resultList(results).getChildAt(1).getVisibility() == View.VISIBLE);
    }
}
