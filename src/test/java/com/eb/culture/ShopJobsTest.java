/*
 * Robolectric tests walk the shop: MainActivity's shop tab, category lists, goods details with
 * comments, the cart, order confirmation, payment and promotions. shopTab, details and cart bring
 * up a screen as the demo account with its first data loaded, and confirm builds on cart.
 * pickAddress hands an address chosen on Manage_addressActivity back to the screen that asked for
 * it. Tests act through clicks and poll with waitFor until answers show. Prices follow from fixed
 * data: goods 1 costs 25.00 and goods 2 costs 88.00, so two of the first and one of the second
 * total 138.00.
 */
package com.eb.culture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.controler.home.MainActivity;
import com.eb.culture.controler.pay.ShoppingCartPayActivity;
import com.eb.culture.controler.self.Manage_addressActivity;
import com.eb.culture.controler.self.My_Wallet_Activity;
import com.eb.culture.controler.store_activity.ActivityActivity;
import com.eb.culture.controler.store_activity.ActivityDetailsActivity;
import com.eb.culture.controler.store_activity.CommodityDetailsActivity;
import com.eb.culture.controler.store_activity.CommoditySortActivity;
import com.eb.culture.controler.store_activity.ConfirmOrderActivity;
import com.eb.culture.controler.store_activity.ShoppingCartActivity;
import com.eb.culture.controler.store_activity.StoreHomeActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import okhttp3.Request;

public class ShopJobsTest extends AppTest {

    /** MainActivity on the 笨鸟商城 tab with its categories and first page of goods. */
    private static MainActivity shopTab() {
        // The login comes first so that the tab loads as the demo account.
        loginDemo();
        MainActivity main = start(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        idle();
        // Ten rows is the first page of goods.
        waitFor("goods", () -> dataRows(main.findViewById(R.id.recycler)) == 10);
        waitFor("categories", () -> main.findViewById(R.id.ll_all).getVisibility() == View.VISIBLE);
        return main;
    }

    /** Waits until the screen's loading dialog is gone, that is its request is answered. */
    private static void waitLoaded(FragmentActivity activity) {
        // The check passes as soon as no fragment tagged loading is attached, including when none
        // was ever shown.
        waitFor("answer", () -> activity.getSupportFragmentManager().findFragmentByTag("loading") == null);
    }

    private static CommodityDetailsActivity details(String goodsId, int page) {
        loginDemo();
        Bundle extras = new Bundle();
        extras.putString("goods_id", goodsId);
        extras.putInt("page", page);
        // The extras carry goods_id and page. The wait ends once the goods name is filled, which
        // shows the details answer has arrived.
        CommodityDetailsActivity details = start(CommodityDetailsActivity.class, extras);
        waitFor("goods name", () -> !text(details, R.id.text_commodity_intro).isEmpty());
        return details;
    }

    /** The cart with the given goods ("1,2") and numbers ("2,1"), its rows loaded. */
    private ShoppingCartActivity cart(String goods, String nums) throws Exception {
        loginDemo();
        // The goods and numbers are added directly as the demo account, so the cart holds them
        // before the screen opens.
        getAsDemo("c=ShopCar&act=addGoodsToShopCar&goods_id=" + goods + "&num=" + nums);
        ShoppingCartActivity cart = start(ShoppingCartActivity.class);
        // There is one row per comma-separated id, so 1,2 waits for two rows.
        int count = goods.split(",").length;
        waitFor("cart rows", () -> rows(cart.findViewById(R.id.recycler_garden_layout)) == count);
        return cart;
    }

    private static void tick(Activity cart, int position) {
        // img_check is the row's tick box, and ticking a row changes the running total.
        click(row(cart.findViewById(R.id.recycler_garden_layout), position).findViewById(R.id.img_check));
    }

    /** The confirm-order screen for the whole cart, its default address loaded. */
    private ConfirmOrderActivity confirm(String goods, String nums) throws Exception {
        ShoppingCartActivity cart = cart(goods, nums);
        // Ticking all and submitting sends every cart row to ConfirmOrderActivity.
        click(cart, R.id.checkBox_checkAll);
        click(cart, R.id.btn_submit);
        ConfirmOrderActivity confirm = next(cart, ConfirmOrderActivity.class);
        // The consignee field fills once the default address has been answered.
        waitFor("default address", () -> !text(confirm, R.id.text_consignee).isEmpty());
        return confirm;
    }

    /** Picks an address row on Manage_addressActivity, which `from` opened for a result. */
    private static void pickAddress(Activity from, int position) {
        // The request intent is peeked and kept so that receiveResult can match the result to it
        // later.
        Intent request = shadowOf(from).peekNextStartedActivityForResult().intent;
        Manage_addressActivity addresses = next(from, Manage_addressActivity.class);
        // The demo account holds two addresses, and position picks one of them.
        waitFor("addresses", () -> rows(addresses.findViewById(R.id.recycle)) == 2);
        click(row(addresses.findViewById(R.id.recycle), position).findViewById(R.id.linear_all));
        // Choosing a row finishes the address screen with a result. Robolectric does not route
        // that result to from by itself, so it is handed over here with the recorded code and
        // intent.
        assertTrue(addresses.isFinishing());
        shadowOf(from).receiveResult(request, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        idle();
    }

    @Test
    public void shopTabShowsCarouselCategoriesAndGoodsPageByPage() {
        MainActivity main = shopTab();
        // text_1 and text_5 are category shortcuts named after the loaded categories.
        assertEquals("绿植盆栽", text(main, R.id.text_1));
        assertEquals("花盆器皿", text(main, R.id.text_5));
        Banner banner = main.findViewById(R.id.banner_home);
        // The banner's first child is its ViewPager, which holds three carousel pictures.
        waitFor("carousel", () -> ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() == 3);
        View list = main.findViewById(R.id.recycler);
        // The first goods sits at position 1 here, and after the second page the nineteenth sits
        // at position 19.
        View first = row(list, 1);
        assertEquals("绿萝盆栽", text(first, R.id.tv_content));
        assertEquals("¥25.00", text(first, R.id.tv_price));
        scrollToEnd(list);
        // The second page adds nine goods to the first ten.
        waitFor("second page", () -> dataRows(list) == 19);
        assertEquals("陶土花盆5号", text(row(list, 19), R.id.tv_content));
    }

    @Test
    public void categoryShortcutListsItsGoodsAndAnotherCategoryReloads() {
        MainActivity main = shopTab();
        click(main, R.id.ll_3);
        CommoditySortActivity sort = next(main, CommoditySortActivity.class);
        View goods = sort.findViewById(R.id.recycle_commodity_list);
        // There are six category rows; ll_3 opened 园艺工具, which has three goods.
        assertEquals(6, rows(sort.findViewById(R.id.recycle_commodity_type)));
        waitFor("园艺工具 goods", () -> dataRows(goods) == 3);
        assertEquals("园艺剪刀", text(row(goods, 0), R.id.tv_content));
        // Clicking category row 1 reloads the goods list for 花卉种苗.
        click(row(sort.findViewById(R.id.recycle_commodity_type), 1).findViewById(R.id.text_course_type));
        waitFor("花卉种苗 goods", () -> dataRows(goods) == 2);
        assertEquals("月季花苗", text(row(goods, 0), R.id.tv_content));
        // Page 2 of 花卉种苗 is empty and appends nothing; a refresh loads page 1 again.
        scrollToEnd(goods);
        // When page 2 answers, the loading footer is hidden again.
        waitFor("page 2", () -> ((ViewGroup) goods).getChildAt(1).getVisibility() == View.GONE);
        assertEquals(2, dataRows(goods));
        // The adapter's data list is kept by reference, and the wait below ends when refresh
        // installs a different list. The count staying at 2, not 4, shows the refresh replaced
        // page 1 instead of appending to it.
        Object shown = ((BaseQuickAdapter) recycler(goods).getAdapter()).getData();
        ((PullLoadMoreRecyclerView) goods).refresh();
        waitFor("refreshed", () -> ((BaseQuickAdapter) recycler(goods).getAdapter()).getData() != shown);
        assertEquals(2, dataRows(goods));
        click(row(goods, 1));
        CommodityDetailsActivity details = next(sort, CommodityDetailsActivity.class);
        waitFor("goods name", () -> "四季草花种子".equals(text(details, R.id.text_commodity_intro)));
    }

    @Test
    public void categoryPageThatFailedIsAskedForAgain() {
        MainActivity main = shopTab();
        click(main, R.id.ll_3);
        View goods = next(main, CommoditySortActivity.class).findViewById(R.id.recycle_commodity_list);
        waitFor("园艺工具 goods", () -> dataRows(goods) == 3);
        // Only the next get_goods request fails, and that is the page-2 load fired by the scroll.
        failNext("get_goods");
        scrollToEnd(goods);
        waitLoadMoreEnded(goods);
        // Recording starts after the failure, so the first recorded request is the retry.
        List<Request> sent = recordRequests();
        scrollToTop(goods);
        scrollToEnd(goods);
        waitFor("the next page asked", () -> !sent.isEmpty());
        // The retry still asks for page 2, so the failed page did not move the page counter on.
        assertEquals("2", sent.get(0).url().queryParameter("page"));
    }

    @Test
    public void detailsShowGoodsPageAndAllCommentsPageByPage() {
        MainActivity main = shopTab();
        click(row(main.findViewById(R.id.recycler), 1));
        CommodityDetailsActivity details = next(main, CommodityDetailsActivity.class);
        waitFor("goods", () -> "绿萝盆栽".equals(text(details, R.id.text_commodity_intro)));
        assertEquals("¥25.00", text(details, R.id.text_commodity_price));
        // The header counts all 12 comments, while the goods tab lists 10 of them.
        assertEquals("评价详情(12)", text(details, R.id.text_comment_details_number));
        assertEquals(10, rows(details.findViewById(R.id.recycle)));
        Banner pictures = details.findViewById(R.id.banner_commodity_picture);
        assertEquals(3, ((ViewPager) pictures.getChildAt(0)).getAdapter().getCount());
        ViewPager pager = details.findViewById(R.id.viewpager);
        // Tab 1 shows the goods description in a WebView loaded from goods_view with this goods'
        // id.
        pager.setCurrentItem(1);
        idle();
        assertEquals("http://shop.example/app.php?c=Goods&act=goods_view&goods_id=1",
                shadowOf((WebView) details.findViewById(R.id.webview)).getLastLoadedUrl());
        pager.setCurrentItem(0);
        idle();
        // ll_comment_all jumps to tab 2, the comments list, which pages ten comments and then the
        // remaining two.
        click(details, R.id.ll_comment_all);
        assertEquals(2, pager.getCurrentItem());
        View comments = details.findViewById(R.id.pullLoadMoreRecyclerView);
        waitFor("comments", () -> dataRows(comments) == 10);
        assertEquals("长势很好，包装仔细。", text(row(comments, 0), R.id.tv_comment));
        scrollToEnd(comments);
        waitFor("more comments", () -> dataRows(comments) == 12);
    }

    @Test
    public void categoryCommentLinkOpensTheEmptyCommentsTab() {
        MainActivity main = shopTab();
        click(main, R.id.ll_1);
        CommoditySortActivity sort = next(main, CommoditySortActivity.class);
        View goods = sort.findViewById(R.id.recycle_commodity_list);
        waitFor("绿植盆栽 goods", () -> dataRows(goods) == 3);
        // text_flower on a category row opens the details straight on the comments tab.
        click(row(goods, 2).findViewById(R.id.text_flower));
        CommodityDetailsActivity details = next(sort, CommodityDetailsActivity.class);
        assertEquals(2, ((ViewPager) details.findViewById(R.id.viewpager)).getCurrentItem());
        View comments = details.findViewById(R.id.pullLoadMoreRecyclerView);
        // 龟背竹 has no comments: the empty view takes the list's place.
        waitFor("empty view", () -> rows(comments) == 1 && dataRows(comments) == 0);
    }

    @Test
    public void collectFromDetailsAndFromACategoryRow() {
        // Goods 4 is collected twice from its details: first success, then already collected.
        CommodityDetailsActivity details = details("4", 0);
        click(details, R.id.ll_collect);
        waitForToast("收藏成功");
        click(details, R.id.ll_collect);
        waitForToast("您已收藏过了");
        MainActivity main = shopTab();
        click(main, R.id.ll_1);
        CommoditySortActivity sort = next(main, CommoditySortActivity.class);
        View goods = sort.findViewById(R.id.recycle_commodity_list);
        waitFor("goods", () -> dataRows(goods) == 3);
        // Row 1 is not collected yet, so collecting it succeeds.
        click(row(goods, 1).findViewById(R.id.text_collect));
        waitForToast("收藏成功");
        // 龟背竹 is among the demo account's collection already.
        click(row(goods, 2).findViewById(R.id.text_collect));
        waitForToast("您已收藏过了");
    }

    @Test
    public void addToCartFromDetailsPutsItInTheStandInsCart() {
        CommodityDetailsActivity details = details("2", 0);
        // Goods 2 is 发财树; one add puts a single one in the cart, which is reached through
        // ll_shoppingCart.
        click(details, R.id.btn_addShoppingCart);
        waitForToast("加入购物车成功");
        click(details, R.id.ll_shoppingCart);
        ShoppingCartActivity cart = next(details, ShoppingCartActivity.class);
        View rows = cart.findViewById(R.id.recycler_garden_layout);
        waitFor("cart row", () -> rows(rows) == 1);
        assertEquals("发财树", text(row(rows, 0), R.id.text_title));
        assertEquals("1", text(row(rows, 0), R.id.text_number));
    }

    @Test
    public void shareOffersQqQzoneWechatAndMoments() {
        CommodityDetailsActivity details = details("1", 0);
        // Each choice dismisses the share dialog, so it is reopened on every pass. The QQ targets
        // answer 分享失败 and the WeChat ones 您还未安装微信客户端 in this environment.
        int[] targets = {R.id.tv_qq, R.id.tv_qq_zone, R.id.tv_weixin, R.id.tv_weixin_pengyouquan};
        String[] answers = {"分享失败", "分享失败", "您还未安装微信客户端", "您还未安装微信客户端"};
        for (int i = 0; i < targets.length; i++) {
            click(details, R.id.text_commodity_share);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            clickDialog(targets[i]);
            assertEquals(answers[i], toast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        click(details, R.id.text_commodity_share);
        // text_cance closes the dialog without sharing.
        clickDialog(R.id.text_cance);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pickedAddressShowsOnTheGoodsTab() {
        CommodityDetailsActivity details = details("1", 0);
        click(details, R.id.ll_shipping_address);
        pickAddress(details, 1);
        // Address row 1 shows on the goods tab as name-phone(address).
        assertEquals("演示用户-13800138000(广东省广州市天河区天河路100号)", text(details, R.id.text_shopping_address));
    }

    @Test
    public void cartTicksRowsAndTotalsWithPlusAndMinus() throws Exception {
        // Two of goods 1 and one of goods 2 are placed in the cart before the tab opens.
        getAsDemo("c=ShopCar&act=addGoodsToShopCar&goods_id=1,2&num=2,1");
        MainActivity main = shopTab();
        click(main, R.id.float_goShoppingCart);
        ShoppingCartActivity cart = next(main, ShoppingCartActivity.class);
        View rows = cart.findViewById(R.id.recycler_garden_layout);
        waitFor("cart rows", () -> rows(rows) == 2);
        assertEquals("绿萝盆栽", text(row(rows, 0), R.id.text_title));
        tick(cart, 0);
        // Ticking row 0 gives 25.00 × 2 = 50.00.
        assertEquals("50.00", text(cart, R.id.text_total_price));
        click(row(rows, 0).findViewById(R.id.btn_add));
        // Plus raises the number to 3, giving 75.00.
        assertEquals("75.00", text(cart, R.id.text_total_price));
        // Three minus clicks from 3 go to 2, then 1, then stay at 1.
        for (int i = 0; i < 3; i++) {
            click(row(rows, 0).findViewById(R.id.btn_cut));
        }
        // Not below 1.
        assertEquals("1", text(row(rows, 0), R.id.text_number));
        assertEquals("25.00", text(cart, R.id.text_total_price));
        click(cart, R.id.checkBox_checkAll);
        // Checking all adds goods 2, so 25.00 + 88.00 = 113.00; unchecking all brings the total to
        // 0.00.
        assertEquals("113.00", text(cart, R.id.text_total_price));
        click(cart, R.id.checkBox_checkAll);
        assertEquals("0.00", text(cart, R.id.text_total_price));
    }

    @Test
    public void cartEditSavesTickedQuantitiesAndDeletesTickedRows() throws Exception {
        ShoppingCartActivity cart = cart("1,2", "2,1");
        View rows = cart.findViewById(R.id.recycler_garden_layout);
        // text_right toggles edit mode, which turns submit into delete.
        click(cart, R.id.text_right);
        assertEquals("保存", text(cart, R.id.text_right));
        assertEquals("删除", text(cart, R.id.btn_submit));
        click(cart, R.id.text_right);
        // With nothing ticked, both save and delete refuse with toasts.
        assertEquals("请选择保存的商品", toast());
        click(cart, R.id.btn_submit);
        assertEquals("请选择商品", toast());
        tick(cart, 0);
        // Row 0 goes from 2 to 3 before the ticked row is saved.
        click(row(rows, 0).findViewById(R.id.btn_add));
        click(cart, R.id.text_right);
        waitForToast("购物车已保存");
        assertEquals("编辑", text(cart, R.id.text_right));
        // The reload after saving clears the ticks.
        waitFor("reloaded", () -> !((CheckBox) row(rows, 0).findViewById(R.id.img_check)).isChecked());
        assertEquals("0.00", text(cart, R.id.text_total_price));
        click(cart, R.id.text_right);
        // Row 1, goods 2, is ticked and then deleted in edit mode.
        tick(cart, 1);
        click(cart, R.id.btn_submit);
        waitForToast("删除成功");
        waitFor("row deleted", () -> rows(rows) == 1);
        // A new cart shows goods 1 alone with the saved number 3, so both the save and the delete
        // were kept.
        ShoppingCartActivity again = start(ShoppingCartActivity.class);
        View left = again.findViewById(R.id.recycler_garden_layout);
        waitFor("cart rows", () -> rows(left) == 1);
        assertEquals("绿萝盆栽", text(row(left, 0), R.id.text_title));
        assertEquals("3", text(row(left, 0), R.id.text_number));
    }

    @Test
    public void checkoutShowsGoodsTotalAndDefaultAddressAndTakesAnother() throws Exception {
        ConfirmOrderActivity confirm = confirm("1,2", "2,1");
        assertEquals(2, rows(confirm.findViewById(R.id.recycler_garden_layout)));
        // 2 × 25.00 + 1 × 88.00 = 138.00.
        assertEquals("138.00", text(confirm, R.id.text_price));
        assertEquals("演示用户", text(confirm, R.id.text_consignee));
        assertEquals("13800138000", text(confirm, R.id.text_consignee_phone));
        // The default address shows first, and picking row 1 replaces it.
        assertEquals("北京市北京市朝阳区建国路88号", text(confirm, R.id.text_shippingAddress));
        click(confirm, R.id.ll_selectShippingAddress);
        pickAddress(confirm, 1);
        assertEquals("广东省广州市天河区天河路100号", text(confirm, R.id.text_shippingAddress));
        click(confirm, R.id.btn_submit);
        // The pay intent carries the cart's ids and numbers in their order, plus the picked
        // address rather than the default.
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals("1,2", pay.getStringExtra("goods_id"));
        assertEquals("2,1", pay.getStringExtra("number"));
        assertEquals("广东省广州市天河区天河路100号", pay.getStringExtra("delivery_area"));
        click(confirm, R.id.img_return);
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void checkoutRowShowsItsLineTotalToTheCent() throws Exception {
        // Goods 8 (气压喷壶 19.90) x3.
        ConfirmOrderActivity confirm = confirm("8", "3");
        // 19.90 × 3 must print as 59.70, with the ￥ sign this row uses.
        assertEquals("￥59.70", text(row(confirm.findViewById(R.id.recycler_garden_layout), 0), R.id.text_good_price));
    }

    @Test
    public void cartAndCheckoutTotalsAreToTheCent() throws Exception {
        // Goods 8 (气压喷壶 19.90) x3.
        ShoppingCartActivity cart = cart("8", "3");
        click(cart, R.id.checkBox_checkAll);
        // The cart and the confirm screen must both show 59.70 for 19.90 × 3.
        assertEquals("59.70", text(cart, R.id.text_total_price));
        click(cart, R.id.btn_submit);
        assertEquals("59.70", text(next(cart, ConfirmOrderActivity.class), R.id.text_price));
    }

    @Test
    public void checkoutRefusesNothingTickedAndNoAddress() throws Exception {
        ShoppingCartActivity cart = cart("1", "1");
        click(cart, R.id.btn_submit);
        assertEquals("请选择商品", toast());
        // Both addresses are deleted after the cart has loaded, so the confirm screen finds none.
        getAsDemo("c=AddressInfo&act=del_address&address_id=1");
        getAsDemo("c=AddressInfo&act=del_address&address_id=2");
        tick(cart, 0);
        click(cart, R.id.btn_submit);
        ConfirmOrderActivity confirm = next(cart, ConfirmOrderActivity.class);
        // The wait ensures the empty address answer has arrived before submitting.
        waitLoaded(confirm);
        click(confirm, R.id.btn_submit);
        assertEquals("请添加收货地址", toast());
        assertEquals(null, shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void payByBalanceOrdersAndDeductsTheWallet() throws Exception {
        ConfirmOrderActivity confirm = confirm("1,2", "2,1");
        click(confirm, R.id.btn_submit);
        ShoppingCartPayActivity pay = next(confirm, ShoppingCartPayActivity.class);
        assertEquals("138.00", text(pay, R.id.text_money));
        // Recording starts just before paying, so the first recorded request is the order.
        List<Request> sent = recordRequests();
        click(pay, R.id.btn_submit);
        waitForToast("支付成功");
        // The token, phone, address and name of the order go in its body, not in its address.
        Request order = sent.get(0);
        assertEquals("POST", order.method());
        // The query holds only c and act.
        assertEquals("c=Order&act=add_order", order.url().query());
        assertTrue(pay.isFinishing());
        assertTrue(confirm.isFinishing());
        My_Wallet_Activity wallet = start(My_Wallet_Activity.class);
        // 862.00 + 138.00 = 1000.00, the balance before paying.
        waitFor("balance", () -> "862.00".equals(text(wallet, R.id.text_withdraw_money)));
        ShoppingCartActivity cart = start(ShoppingCartActivity.class);
        waitLoaded(cart);
        // The paid order leaves the cart empty.
        assertEquals(0, rows(cart.findViewById(R.id.recycler_garden_layout)));
    }

    @Test
    public void payRefusesAShortBalanceAndLeavesAlipayAndWechatUnpaid() throws Exception {
        // Six of goods 14 cost 1008.00, more than the 1000.00 balance, so paying from the balance
        // is refused.
        ConfirmOrderActivity confirm = confirm("14", "6");
        click(confirm, R.id.btn_submit);
        ShoppingCartPayActivity pay = next(confirm, ShoppingCartPayActivity.class);
        assertEquals("1008.00", text(pay, R.id.text_money));
        click(pay, R.id.btn_submit);
        waitForToast("余额不足");
        assertFalse(pay.isFinishing());
        // Alipay fails in this environment, and the screen stays open for another choice.
        click(pay, R.id.layout_alipay);
        click(pay, R.id.btn_submit);
        waitForToast("支付失败");
        assertFalse(pay.isFinishing());
        click(pay, R.id.layout_wechat);
        click(pay, R.id.btn_submit);
        // The PayReq reaches the SDK's sendReq, which finds no signed WeChat app to hand it to.
        waitForWeChatPayRequest();
        assertFalse(pay.isFinishing());
    }

    @Test
    public void promotionsListPagesAndOneOpensItsDetails() {
        MainActivity main = shopTab();
        // ll_activity_more opens the promotions list, which has three topics.
        click(main, R.id.ll_activity_more);
        ActivityActivity list = next(main, ActivityActivity.class);
        View topics = list.findViewById(R.id.pullLoadMoreRecyclerView);
        waitFor("promotions", () -> dataRows(topics) == 3);
        assertEquals("活动名称：春季绿植节", text(row(topics, 0), R.id.text_activity_describe));
        click(row(topics, 1));
        ActivityDetailsActivity details = next(list, ActivityDetailsActivity.class);
        waitFor("promotion", () -> "园艺工具焕新季".equals(text(details, R.id.text_subject)));
        assertEquals("¥29.90", text(details, R.id.text_price));
        assertEquals("剪刀、花铲、喷壶全场八折。", text(details, R.id.text_subject_content));
    }

    @Test
    public void promotionPictureOpensTheFirstPromotion() {
        MainActivity main = shopTab();
        ImageView picture = main.findViewById(R.id.image_activity);
        // Waiting for a drawable lets the promotion picture load before it is clicked.
        waitFor("promotion picture", () -> picture.getDrawable() != null);
        click(picture);
        ActivityDetailsActivity details = next(main, ActivityDetailsActivity.class);
        waitFor("promotion", () -> "春季绿植节".equals(text(details, R.id.text_subject)));
    }

    @Test
    public void storeHomeOpensWithItsTitle() {
        StoreHomeActivity home = start(StoreHomeActivity.class);
        // The screen starts without loginDemo, shows a fixed title, and finishes on return.
        assertEquals("店铺主页", text(home, R.id.text_tile));
        click(home, R.id.img_return);
        assertTrue(home.isFinishing());
    }
}
