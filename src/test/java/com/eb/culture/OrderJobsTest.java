/*
 * Exercises the My Orders screens under Robolectric against a seeded server: tab filtering and
 * paging, the row layout for each order state, order details, logistics, confirming receipt,
 * reviews with pictures, and after-sales. Most tests open the orders screen through openOrders and
 * read a tab with list(), which selects the tab and waits for its first page. MARKS and BUTTONS
 * let a test tell which buttons a state's layout shows. line() and grid() force a measure and
 * layout on nested lists so their children exist to read or tap.
 */
package com.eb.culture;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.controler.home.MainActivity;
import com.eb.culture.controler.self.AfterSalesActivity;
import com.eb.culture.controler.self.ApplyForAfterSalesActivity;
import com.eb.culture.controler.self.OrderDetailsActivity;
import com.eb.culture.controler.self.OrderEvaluationActivity;
import com.eb.culture.controler.self.Order_Activity;
import com.eb.culture.controler.self.Webview_Activity;
import com.eb.culture.controler.store_activity.CommodityDetailsActivity;
import com.eb.culture.model.bean.GetMyOrderListBean;
import com.eb.culture.model.bean.entity.JsonOrderEvluationEntity;
import com.gardarix.wxcircleaddpic.PlusImageActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;

import javax.imageio.ImageIO;

import server.CultureServer;

/**
 * My orders, against the stand-in's seed: orders 1 to 6 of the demo account, each in the state of
 * its id (1 to pay, 2 to ship, 3 to receive, 4 to review, 5 done, 6 after-sale), newest (6) first.
 */
public class OrderJobsTest extends AppTest {

    /** The buttons that tell the six row layouts apart; a row of state s shows those of BUTTONS[s]. */
    private static final int[] MARKS = {R.id.text_payment, R.id.text_confirm_receipt, R.id.text_evaluation_evaluation,
            R.id.text_apply_after_sales, R.id.text_refund_details};
    /**
     * Indexed by state, so index 0 is empty filler. State 2 also shows no mark, so its row is
     * recognized by having none of the five.
     */
    private static final int[][] BUTTONS = {{}, {R.id.text_payment}, {}, {R.id.text_confirm_receipt},
            {R.id.text_evaluation_evaluation, R.id.text_apply_after_sales}, {R.id.text_apply_after_sales}, {R.id.text_refund_details}};

    /**
     * Checks tab titles, the per-state row layouts, an order's goods lines, paging after new
     * orders, and which orders each tab lists.
     */
    @Test
    public void myOrdersListEachTabsStatesInTheirRowLayoutsWithMorePages() throws Exception {
        Order_Activity orders = openOrders();
        TabLayout tabs = orders.findViewById(R.id.tablayout);
        String[] titles = {"全部", "待付款", "待发货", "待收货", "已完成"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        RecyclerView all = list(orders, 0);
        // Newest first, so position p holds order 6 - p, which is also in state 6 - p.
        assertArrayEquals(new int[]{6, 5, 4, 3, 2, 1}, ids(all));
        for (int p = 0; p < 6; p++) {
            View row = row(all, p);
            int state = 6 - p;
            List<Integer> shown = new ArrayList<>();
            // findViewById returns null for a button that the row's layout does not contain, so
            // shown collects only the marks present.
            for (int mark : MARKS) {
                if (row.findViewById(mark) != null) {
                    shown.add(mark);
                }
            }
            // The count is checked first so that a layout with an extra mark fails even when all
            // the expected ones are present.
            assertEquals("state " + state, BUTTONS[state].length, shown.size());
            for (int mark : BUTTONS[state]) {
                assertTrue("state " + state, shown.contains(mark));
            }
        }
        // Order 4: goods 11 (陶瓷花盆 39.00) x1 and 13 (太阳能草坪灯 45.00) x2.
        View row = row(all, 2);
        // Order 4 totals 39.00 + 2 × 45.00 = 129.00 over two lines.
        assertEquals("共2件商品", text(row, R.id.text_good_number));
        assertEquals("¥129.00", text(row, R.id.text_order_price));
        // line() lays out the nested goods list so that position 1 has a view to read.
        View second = line(row, 1);
        assertEquals("太阳能草坪灯", text(second, R.id.tv_content));
        assertEquals("¥45.00", text(second, R.id.tv_price));
        assertEquals("×2", text(second, R.id.tv_number));

        // Five more unpaid orders from the shop: a refresh shows the first ten, the list's end the rest.
        for (int i = 0; i < 5; i++) {
            // Each add_order creates a new unpaid order, ids 7 to 11, raising the all list from
            // six to eleven.
            assertTrue(getAsDemo("c=Order&act=add_order&goods_id=1&number=1&pay_type_id=2&consignee_name=a&phone=13800138000&delivery_area=b")
                    .contains("\"CODE\":200"));
        }
        refresh(all);
        waitFor("page 1", () -> data(all).size() == 10);
        row(all, 10); // the list's end: its footer asks for page 2
        // Page 2 brings the one order beyond ten: 11 - 10 = 1.
        waitFor("page 2", () -> data(all).size() == 11);
        // Row 11, after the eleven data rows, is the footer, now showing the no-more text.
        waitFor("end", () -> "没有更多了".equals(((TextView) row(all, 11)).getText().toString()));

        // The tabs ask for states 1, 2, 3 and 5 in turn (待发货 for 2, 待收货 for 3).
        int[][] byTab = {{}, {11, 10, 9, 8, 7, 1}, {2}, {3}, {5}};
        // Each tab is refreshed so it sees the new orders; 待付款 lists the five new ones newest
        // first, then order 1.
        for (int i = 1; i < 5; i++) {
            RecyclerView tab = list(orders, i);
            refresh(tab);
            // at is an effectively final copy of i for the lambda.
            int at = i;
            waitFor(titles[i], () -> Arrays.equals(byTab[at], ids(tab)));
        }
    }

    @Test
    public void aTabListsItsOwnOrdersAfterTheScreenIsRecreated() {
        loginDemo();
        ActivityController<Order_Activity> controller = Robolectric.buildActivity(Order_Activity.class).setup();
        // Tab 2, 待发货, holds only order 2.
        assertArrayEquals(new int[]{2}, ids(list(controller.get(), 2)));
        controller.recreate();
        idle();
        // After recreate the old list view is gone, so the fragment is found again under the tag
        // FragmentPagerAdapter gives its pages: android:switcher, the pager id and the position.
        Fragment tab = controller.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":2");
        RecyclerView list = recycler(tab.getView().findViewById(R.id.recycle));
        // The restored fragment must load orders of its own state, not those of another tab.
        waitFor("orders of tab 2", () -> Arrays.equals(new int[]{2}, ids(list)));
    }

    @Test
    public void aRowOpensItsDetailsWithTheTextsOfItsState() {
        Order_Activity orders = openOrders();
        RecyclerView all = list(orders, 0);
        // Row 2 is order 4, which is waiting for a review.
        OrderDetailsActivity details = details(orders, row(all, 2));
        assertEquals("交易成功", text(details, R.id.text_order_state));
        assertEquals("立即评价", text(details, R.id.text_handle));
        // The order number is CU, digits, then the id padded to 0004.
        assertTrue(text(details, R.id.text_order_sn).matches("CU\\d+0004"));
        assertEquals("演示用户", text(details, R.id.text_consignee));
        assertEquals(CultureServer.DEMO_PHONE, text(details, R.id.text_consignee_phone));
        // Province and city, both 北京市, are run together with the street.
        assertEquals("北京市北京市朝阳区建国路88号", text(details, R.id.text_consignee_area));
        assertEquals("共2件商品", text(details, R.id.text_goods_number));
        assertEquals("共129.00", text(details, R.id.text_good_price));
        View first = row(details.findViewById(R.id.recycler), 0);
        assertEquals("陶瓷花盆", text(first, R.id.tv_content));
        assertEquals("1", text(first, R.id.tv_count));
        // Order 1 awaits payment.
        OrderDetailsActivity toPay = details(orders, row(all, 5));
        assertEquals("等待买家付款", text(toPay, R.id.text_order_state));
        assertEquals("立即付款", text(toPay, R.id.text_handle));
    }

    @Test
    public void checkLogisticsOpensTheStandInsTrackingPage() {
        Order_Activity orders = openOrders();
        // Row 3 is order 3, the one being shipped, whose shipping number goes into the tracking
        // link.
        click(row(list(orders, 0), 3).findViewById(R.id.text_check_logistics));
        Webview_Activity web = next(orders, Webview_Activity.class);
        assertEquals("查看物流", text(web, R.id.text_tile));
        assertEquals("https://express.example/track?sn=SF1000000003",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void confirmReceiptFromTheListMovesTheOrderOnAndLeavesTheTabEmpty() {
        Order_Activity orders = openOrders();
        // Tab 3, 待收货, lists only order 3.
        RecyclerView toReceive = list(orders, 3);
        assertArrayEquals(new int[]{3}, ids(toReceive));
        click(row(toReceive, 0).findViewById(R.id.text_confirm_receipt));
        waitForToast("确认收货成功");
        // After confirming, the tab reloads with no data, and its single adapter item is the empty
        // view.
        waitFor("empty view", () -> data(toReceive).isEmpty() && toReceive.getAdapter().getItemCount() == 1);
        assertEquals("您没有相关的订单", text(row(toReceive, 0), R.id.text_empty_text));
        // 全部, refreshed, shows order 3 in the layout of an order to review.
        RecyclerView all = list(orders, 0);
        refresh(all);
        // In 全部, order 3 is at position 3 (6 - 3); its state moves from 3 to 4, and the row
        // switches to the review layout.
        waitFor("order 3 received", () -> data(all).get(3).getState() == 4);
        assertTrue(row(all, 3).findViewById(R.id.text_evaluation_evaluation) != null);
    }

    @Test
    public void confirmReceiptFromTheDetailsThenRefusedOnceReceived() {
        Order_Activity orders = openOrders();
        RecyclerView all = list(orders, 0);
        // Row 3 is order 3, opened while it still awaits receipt.
        OrderDetailsActivity details = details(orders, row(all, 3));
        assertEquals("等待买家确认", text(details, R.id.text_order_state));
        assertEquals("确定收货", text(details, R.id.text_handle));
        click(details, R.id.text_handle);
        waitForToast("确认收货成功");
        // Returning to the list does not refresh it, so order 3 still shows its confirm button.
        click(details, R.id.img_return);
        // The list still shows order 3 awaiting receipt: the stand-in refuses it now, and the details,
        // which see its state 4, refuse before asking.
        click(row(all, 3).findViewById(R.id.text_confirm_receipt));
        waitForToast("订单已收货");
        click(details(orders, row(all, 3)), R.id.text_handle);
        assertEquals("订单未发货", toast());
    }

    /**
     * Adds and removes review pictures, submits, then checks the stored files and the comments
     * shown on each goods page.
     */
    @Test
    public void reviewWithPicturesIsStoredPerGoodsAndShownAmongItsComments() throws Exception {
        Order_Activity orders = openOrders();
        RecyclerView all = list(orders, 0);
        // The review button on order 4's row opens the review for its two goods.
        click(row(all, 2).findViewById(R.id.text_evaluation_evaluation));
        OrderEvaluationActivity review = next(orders, OrderEvaluationActivity.class);
        RecyclerView goods = review.findViewById(R.id.recycler);
        assertEquals("陶瓷花盆", text(row(goods, 0), R.id.text_good_name));
        assertEquals("太阳能草坪灯", text(row(goods, 1), R.id.text_good_name));
        ((TextView) row(goods, 0).findViewById(R.id.edit_content)).setText("花盆很厚实");

        // Four pictures picked for the first goods keep three and no add cell; the last one opens the
        // viewer, where it is deleted.
        cell(goods, 0, 0);
        // Tapping the add cell starts the picker for a result; the shadow hands back that intent
        // so the test can answer it.
        ShadowActivity.IntentForResult pick = shadowOf(review).getNextStartedActivityForResult();
        Intent picked = new Intent();
        // Four pictures in one ClipData, the way a multi-select picker returns them: the first
        // through newRawUri, the others appended.
        ClipData clip = ClipData.newRawUri("", picture("a"));
        for (String name : new String[]{"b", "c", "d"}) {
            clip.addItem(new ClipData.Item(picture(name)));
        }
        picked.setClipData(clip);
        shadowOf(review).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        idle();
        assertEquals(3, grid(goods, 0).getAdapter().getCount());
        @SuppressWarnings("unchecked")
        List<JsonOrderEvluationEntity.OrderEvluationList> entries =
                ((BaseQuickAdapter<JsonOrderEvluationEntity.OrderEvluationList, ?>) goods.getAdapter()).getData();
        List<String> kept = new ArrayList<>();
        // Paths of the first two kept pictures are saved before the third is deleted, so they can
        // be compared with what the server stores.
        for (int i = 0; i < 2; i++) {
            kept.add(entries.get(0).getPictureList().get(i).getCompressPath());
        }
        // Cell 2 holds the third picture, so tapping it opens the viewer instead of the picker.
        cell(goods, 0, 2);
        ShadowActivity.IntentForResult view = shadowOf(review).getNextStartedActivityForResult();
        assertEquals(PlusImageActivity.class.getName(), view.intent.getComponent().getClassName());
        // The viewer is built from the exact intent the review started, so it receives the three
        // pictures.
        PlusImageActivity plus = Robolectric.buildActivity(PlusImageActivity.class, view.intent).setup().get();
        assertEquals("3/3", text(plus, R.id.text_tile));
        // text_right deletes the current picture, and the title moves from 3/3 to 2/2.
        click(plus, R.id.text_right);
        assertEquals("2/2", text(plus, R.id.text_tile));
        click(plus, R.id.img_return);
        // The viewer's result is passed back by hand, because Robolectric does not deliver results
        // between activities.
        shadowOf(review).receiveResult(view.intent, shadowOf(plus).getResultCode(), shadowOf(plus).getResultIntent());
        idle();
        assertEquals(2, entries.get(0).getPictureList().size());
        assertEquals(3, grid(goods, 0).getAdapter().getCount()); // two and the add cell
        ((TextView) row(goods, 1).findViewById(R.id.edit_content)).setText("灯很亮");

        // Submitting uploads each goods' pictures, then stores the review.
        click(review, R.id.btn_next);
        waitForToast("评价成功");
        assertTrue(review.isFinishing());
        // The stand-in stored the two pictures kept, and none for the second goods.
        String[] stored = entries.get(0).getNetImagePath().split(",");
        assertEquals(2, stored.length);
        for (int i = 0; i < 2; i++) {
            // Byte-for-byte equality shows the server kept the same files the review held before
            // upload.
            assertArrayEquals(Files.readAllBytes(new File(kept.get(i)).toPath()), fetch(stored[i]));
        }
        // Goods without pictures get an empty string, not null.
        assertEquals("", entries.get(1).getNetImagePath());

        // The order is done now, and each goods' comments show its review first.
        refresh(all);
        // Order 4, at position 2, moves to state 5 once it is reviewed.
        waitFor("order 4 done", () -> data(all).get(2).getState() == 5);
        String[] says = {"花盆很厚实", "灯很亮"};
        for (int g = 0; g < 2; g++) {
            // Each goods line opens its goods page, and tab 2 there lists the comments.
            click(line(row(all, 2), g).findViewById(R.id.ll_commodity));
            CommodityDetailsActivity commodity = next(orders, CommodityDetailsActivity.class);
            selectTab(commodity, 2);
            RecyclerView list = recycler(page(commodity, 2).getView().findViewById(R.id.pullLoadMoreRecyclerView));
            waitFor("comments", () -> dataRows(list) > 0);
            assertEquals(says[g], text(row(list, 0), R.id.tv_comment));
        }
    }

    @Test
    public void reviewTextKeepsItsQuotesAndLineBreaks() throws Exception {
        Order_Activity orders = openOrders();
        click(row(list(orders, 0), 2).findViewById(R.id.text_evaluation_evaluation));
        OrderEvaluationActivity review = next(orders, OrderEvaluationActivity.class);
        RecyclerView goods = review.findViewById(R.id.recycler);
        // A quote and a line break check that the text comes through the request encoding
        // unchanged.
        String said = "花盆很\"厚实\"\n下次还买";
        ((TextView) row(goods, 0).findViewById(R.id.edit_content)).setText(said);
        ((TextView) row(goods, 1).findViewById(R.id.edit_content)).setText("灯很亮");
        clickForToast(review, R.id.btn_next, "评价成功");
        // The goods id comes from the review adapter's first entry, the ceramic pot.
        int goodsId = ((JsonOrderEvluationEntity.OrderEvluationList) ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().get(0))
                .getGoodsBean().getGoods_id();
        // Reads the goods' comments directly from the server, where index 0 is expected to be the
        // latest.
        JSONObject latest = new JSONObject(get("c=Goods&act=all_goods_comment&goods_id=" + goodsId))
                .getJSONObject("DATA").getJSONArray("comment").getJSONObject(0);
        assertEquals(said, latest.getString("content"));
    }

    @Test
    public void aSecondTapWhileTheReviewUploadsSendsItOnce() {
        Order_Activity orders = openOrders();
        click(row(list(orders, 0), 2).findViewById(R.id.text_evaluation_evaluation));
        OrderEvaluationActivity review = next(orders, OrderEvaluationActivity.class);
        // The second goods' upload waits until the button was tapped again.
        Semaphore tappedAgain = new Semaphore(0);
        // CopyOnWriteArrayList, because requests are recorded from the interceptor while the test
        // polls the size.
        List<String> sent = new CopyOnWriteArrayList<>();
        intercept(chain -> {
            sent.add(chain.request().url().queryParameter("act"));
            // Only the second request blocks on the semaphore, which keeps the upload in flight
            // during the second tap.
            if (sent.size() == 2) {
                tappedAgain.acquireUninterruptibly();
            }
            return chain.proceed(chain.request());
        });
        click(review, R.id.btn_next);
        waitFor("the second upload", () -> sent.size() == 2);
        click(review, R.id.btn_next);
        // Releasing lets the held upload finish; a second submission would add another UploadImg
        // or addComment to sent.
        tappedAgain.release();
        waitForToast("评价成功");
        // One upload per goods and one addComment, so the second tap sent nothing.
        assertEquals(Arrays.asList("UploadImg", "UploadImg", "addComment"), sent);
    }

    @Test
    public void reviewBoxesKeepTheirOwnTextWhileTheListScrolls() {
        Order_Activity orders = openOrders();
        RecyclerView all = list(orders, 0);
        // Order 4 with its two goods four times over, so that the review list scrolls and reuses rows.
        List<GetMyOrderListBean.DATABean.GoodsBean> lines = data(all).get(2).getGoods();
        // The copy fixes each pass at two lines: 2 + 3 × 2 = 8. The order's goods list is changed
        // in place, so the review screen receives all eight.
        List<GetMyOrderListBean.DATABean.GoodsBean> two = new ArrayList<>(lines);
        for (int i = 0; i < 3; i++) {
            lines.addAll(two);
        }
        click(row(all, 2).findViewById(R.id.text_evaluation_evaluation));
        OrderEvaluationActivity review = next(orders, OrderEvaluationActivity.class);
        RecyclerView goods = review.findViewById(R.id.recycler);
        assertEquals(8, rows(goods));
        ((TextView) row(goods, 0).findViewById(R.id.edit_content)).setText("花盆很厚实");
        // Every other row, including rows bound to reused views, must show an empty box.
        for (int p = 1; p < 8; p++) {
            assertEquals("row " + p, "", text(row(goods, p), R.id.edit_content));
        }
        assertEquals("花盆很厚实", text(row(goods, 0), R.id.edit_content));
        @SuppressWarnings("unchecked")
        List<JsonOrderEvluationEntity.OrderEvluationList> entries =
                ((BaseQuickAdapter<JsonOrderEvluationEntity.OrderEvluationList, ?>) goods.getAdapter()).getData();
        // Text is stored in the entry behind each row. Only entry 0 has text and the rest stay
        // null, so no reused view wrote into another entry.
        assertEquals("花盆很厚实", entries.get(0).getContent());
        for (int p = 1; p < 8; p++) {
            assertEquals("row " + p, null, entries.get(p).getContent());
        }
    }

    @Test
    public void aGoodsRowOfAnOrderOpensThatGoods() {
        Order_Activity orders = openOrders();
        // Row 5 is order 1; its first goods line opens that goods.
        click(line(row(list(orders, 0), 5), 0).findViewById(R.id.ll_commodity));
        CommodityDetailsActivity commodity = next(orders, CommodityDetailsActivity.class);
        waitFor("goods", () -> "绿萝盆栽".equals(text(commodity, R.id.text_commodity_intro)));
        assertEquals("¥25.00", text(commodity, R.id.text_commodity_price));
    }

    @Test
    public void afterSalesScreensOpen() {
        loginDemo();
        AfterSalesActivity afterSales = start(AfterSalesActivity.class);
        assertEquals("售后", text(afterSales, R.id.text_tile));
        TabLayout tabs = afterSales.findViewById(R.id.tablayout);
        String[] titles = {"全部", "待确认", "待退货", "待收货", "待退款"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        // The after-sales 全部 tab lists six entries for the demo account.
        assertEquals(6, data(list(afterSales, 0)).size());
        ApplyForAfterSalesActivity apply = start(ApplyForAfterSalesActivity.class);
        assertEquals("申请售后", text(apply, R.id.text_tile));
        assertTrue(apply.findViewById(R.id.edit_problem).isShown());
    }

    // ---- helpers ----

    private static Order_Activity openOrders() {
        // Opens main on tab 3, where the order entry is.
        MainActivity main = mainOnTab(3);
        click(main, R.id.layout_order);
        return next(main, Order_Activity.class);
    }

    /** Picks tab i and gives its order list once its first page has arrived. */
    private static RecyclerView list(Activity activity, int tab) {
        selectTab(activity, tab);
        RecyclerView list = recycler(page(activity, tab).getView().findViewById(R.id.recycle));
        // Any adapter item counts as arrived, including the single empty view of a tab with no
        // orders.
        waitFor("orders of tab " + tab, () -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Pulls the list down. */
    private static void refresh(RecyclerView list) {
        ((PullLoadMoreRecyclerView) list.getParent().getParent()).refresh();
    }

    @SuppressWarnings("unchecked")
    private static List<GetMyOrderListBean.DATABean> data(RecyclerView list) {
        // The cast holds for the order lists used here; getData excludes footer and empty views.
        return ((BaseQuickAdapter<GetMyOrderListBean.DATABean, ?>) list.getAdapter()).getData();
    }

    private static int[] ids(RecyclerView list) {
        return data(list).stream().mapToInt(GetMyOrderListBean.DATABean::getId).toArray();
    }

    /** Goods line g of an order row. */
    private static View line(View row, int g) {
        RecyclerView lines = row.findViewById(R.id.recycler);
        // The nested goods list gets a layout pass at the row's width so its holders exist;
        // without it, the holder lookup can come back null.
        lines.measure(View.MeasureSpec.makeMeasureSpec(row.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        lines.layout(0, 0, row.getWidth(), lines.getMeasuredHeight());
        return lines.findViewHolderForAdapterPosition(g).itemView;
    }

    /** Taps an order row and gives the details it opens, once they have arrived. */
    private static OrderDetailsActivity details(Activity orders, View row) {
        click(row);
        OrderDetailsActivity details = next(orders, OrderDetailsActivity.class);
        // The details count as arrived once the order number is filled in.
        waitFor("details", () -> !text(details, R.id.text_order_sn).isEmpty());
        return details;
    }

    private static GridView grid(RecyclerView goods, int p) {
        GridView grid = row(goods, p).findViewById(R.id.recycler_idCard_photo);
        // A fixed width of 600 px; GridView creates its child views only during layout, which cell
        // needs.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        grid.layout(0, 0, 600, grid.getMeasuredHeight());
        return grid;
    }

    /** Taps cell c of the picture grid of row p. */
    private static void cell(RecyclerView goods, int p, int c) {
        GridView grid = grid(goods, p);
        // Position and id are both c, so the grid's item click listener sees cell c.
        grid.performItemClick(grid.getChildAt(c), c, c);
        idle();
    }

    /** A small PNG in the app's files, as the system picker would hand one on. */
    private static Uri picture(String name) throws Exception {
        // The file goes in the app's files directory so the app can read it back like a picker
        // result; an 8 × 8 image is enough to upload and compare.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".png");
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }
}
