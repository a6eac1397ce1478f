/*
 * Shows one product in three swipeable tabs and handles the bottom bar's collect, cart and
 * add-to-cart actions. initData reads goods_id and the starting tab from bundle and builds the
 * pager. It then creates StoreModel and ShopTrolleyModel and attaches the two listener fields to
 * them. Each network action opens a loading dialog in onClick, and the matching listener callback
 * closes it on success or on error, showing the server's message on success. Activity results are
 * handed on to the product tab's fragment.
 */
package com.eb.culture.controler.store_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.CommodityDetailsPageAdapter;
import com.eb.culture.controler.fragment.commodity_fragment.CommentFragment;
import com.eb.culture.controler.fragment.commodity_fragment.CommodityFragment;
import com.eb.culture.controler.fragment.commodity_fragment.DetailsFragment;
import com.eb.culture.model.bean.Add_shopCarBean;
import com.eb.culture.model.bean.CommodityCollectionBean;
import com.eb.culture.model.bean.GetCommodityDetailsBean;
import com.eb.culture.model.shopTrolley.ShopTrolleyListener;
import com.eb.culture.model.shopTrolley.ShopTrolleyModel;
import com.eb.culture.model.store.StoreListener;
import com.eb.culture.model.store.StoreModel;
import com.eb.culture.utils.IntentUtil;
import com.eb.culture.utils.PreferenceUtils;
import com.eb.culture.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CommodityDetailsActivity extends BaseActivity {


    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;

    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    @Bind(R.id.text_shop)
    TextView textShop;
    @Bind(R.id.text_collect)
    TextView textCollect;
    @Bind(R.id.text_shoppingCart)
    TextView textShoppingCart;
    @Bind(R.id.btn_addShoppingCart)
    Button btnAddShoppingCart;


    @Bind(R.id.image_shop)
    ImageView imageShop;
    @Bind(R.id.image_collect)
    ImageView imageCollect;
    @Bind(R.id.image_shoppingCart)
    ImageView imageShoppingCart;

    @Bind(R.id.ll_shop)
    LinearLayout llShop;
    @Bind(R.id.ll_collect)
    LinearLayout llCollect;
    @Bind(R.id.ll_shoppingCart)
    LinearLayout llShoppingCart;

    /**
     * Product id received as goods_id. Every fragment and request uses it as given.
     */
    private String goodsId;
    /**
     * Tab index to open first: 0 is product, 1 is details, 2 is comments, matching the order in
     * setPageAdapter.
     */
    private int currentPage;
    private CommodityFragment commodityFragment;
    private StoreModel storeModel;
    private ShopTrolleyModel shopTrolleyModel;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_commodity_details);
    }

    @Override
    protected void initData() {
        textTile.setText("商品详情");
        // Both extras are read before setPageAdapter, because the fragments are created with
        // goodsId. A missing page extra gives 0, the first tab.
        goodsId = bundle.getString("goods_id");
        currentPage = bundle.getInt("page");
        setPageAdapter();
        // The adapter must be set before setCurrentItem, since a pager with no adapter has no
        // pages to move to. Example: CommoditySortActivity passes page 2 from its text_flower
        // button, so the comments tab opens.
        setViewPagerPosition(currentPage);
        // The listener fields are already built during field initialisation, so the models get
        // non-null listeners before any click can send a request.
        storeModel = new StoreModel();
        storeModel.setStoreListener(storeListener);
        shopTrolleyModel = new ShopTrolleyModel();
        shopTrolleyModel.setShopTrolleyListener(shopTrolleyListener);
    }

    private void setPageAdapter() {
        List<String> titleList = new ArrayList<>();
        titleList.add("商品");
        titleList.add("详情");
        titleList.add("评论");
        List<Fragment> fragmentList = new ArrayList<>();
        // Kept in a field so that onActivityResult can reach it.
        commodityFragment = CommodityFragment.newInstance(goodsId);
        fragmentList.add(commodityFragment);
        fragmentList.add(DetailsFragment.newInstance(goodsId));
        fragmentList.add(CommentFragment.newInstance(goodsId));
        // Titles and fragments are added in the same order, so tab i pairs titleList.get(i) with
        // fragmentList.get(i).
        CommodityDetailsPageAdapter commodityDetailsPageAdapter = new CommodityDetailsPageAdapter(getSupportFragmentManager(), this, fragmentList, titleList);
        viewpager.setAdapter(commodityDetailsPageAdapter);
        // Links the tabs to the pages: tapping a tab switches the page, and swiping moves the
        // selected tab.
        tablayout.setupWithViewPager(viewpager);
    }


    private void setViewPagerPosition(int position) {
        viewpager.setCurrentItem(position);
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }


    @OnClick({R.id.img_return, R.id.ll_shop, R.id.ll_collect, R.id.ll_shoppingCart, R.id.btn_addShoppingCart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_collect:
                startLoadingDialog();
                // Sends the product id together with the user id stored under the "id" preference.
                // storeListener closes the dialog and toasts the reply.
                storeModel.commodityCollection(goodsId, PreferenceUtils.getValue("id", ""));
                break;
            case R.id.ll_shoppingCart:
                // This is only navigation, so no loading dialog is shown.
                IntentUtil.startActivity(this, ShoppingCartActivity.class);
                break;
            case R.id.btn_addShoppingCart:
                startLoadingDialog();
                // shopTrolleyListener closes the dialog either way, and on success it toasts the
                // server's MESSAGE.
                shopTrolleyModel.getAdd_shopCar(goodsId, "1");
                break;
            case R.id.img_return:
                finish();
                break;
        }
    }


    /**
     * Each callback calls super first and then closes the dialog opened in onClick, so a failed
     * request does not leave the dialog up.
     */
    StoreListener storeListener = new StoreListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
        }

        @Override
        public void returnCommodityDetails(GetCommodityDetailsBean getCommodityDetailsBean) {
            super.returnCommodityDetails(getCommodityDetailsBean);
            stopLoadingDialog();
        }

        @Override
        public void returnCommodityCollection(CommodityCollectionBean commodityCollectionBean) {
            super.returnCommodityCollection(commodityCollectionBean);
            stopLoadingDialog();
            ToastUtils.show(commodityCollectionBean.getMessage());
        }
    };

    ShopTrolleyListener shopTrolleyListener = new ShopTrolleyListener() {

        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
        }

        @Override
        public void returnAdd_shopCarBean(Add_shopCarBean add_shopCarBean) {
            super.returnAdd_shopCarBean(add_shopCarBean);
            stopLoadingDialog();
            ToastUtils.show(add_shopCarBean.getMESSAGE());
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // commodityFragment is created in initData, so it exists once the activity is set up.
        // Results arriving here go to the product tab.
        commodityFragment.onActivityResult(requestCode, resultCode, data);
    }
}
