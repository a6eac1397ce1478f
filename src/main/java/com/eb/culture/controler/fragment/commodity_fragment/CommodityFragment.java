/*
 * Shows the main product page from one details request that initData sends for the goods id in the
 * arguments. storeListener hands the reply to setCommoditySimpleDetail, which fills the picture
 * banner, name, price, comment count and comment preview list, and also sets the name and url
 * fields that every share action reads. The clickable rows open a share dialog for QQ, Qzone or
 * WeChat, start the address screen and fill the address text from its result, or move the host
 * activity's pager.
 */
package com.eb.culture.controler.fragment.commodity_fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.adapter.CommodityCommentAdapter;
import com.eb.culture.controler.fragment.base.V4_BaseFragment;
import com.eb.culture.controler.self.Manage_addressActivity;
import com.eb.culture.controler.store_activity.CommodityDetailsActivity;
import com.eb.culture.model.bean.Addressinfo_get_addressBean;
import com.eb.culture.model.bean.GetCommodityDetailsBean;
import com.eb.culture.model.store.StoreListener;
import com.eb.culture.model.store.StoreModel;
import com.eb.culture.utils.PicassoImageLoader;
import com.eb.culture.utils.PreferenceUtils;
import com.eb.culture.utils.ToastUtils;
import com.eb.culture.views.ShareDialog;
import com.eb.culture.wxapi.WechatShareManager;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品信息
 */

public class CommodityFragment extends V4_BaseFragment {
    @Bind(R.id.banner_commodity_picture)
    Banner bannerCommodityPicture;
    @Bind(R.id.text_commodity_intro)
    TextView textCommodityIntro;
    @Bind(R.id.text_commodity_price)
    TextView textCommodityPrice;
    @Bind(R.id.text_commodity_share)
    TextView textCommodityShare;
    @Bind(R.id.text_comment_details_number)
    TextView textCommentDetailsNumber;
    @Bind(R.id.ll_shipping_address)
    LinearLayout llShippingAddress;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.ll_comment_all)
    LinearLayout llCommentAll;
    @Bind(R.id.text_size)
    TextView textSize;
    @Bind(R.id.ll_commodity_size)
    LinearLayout llCommoditySize;
    @Bind(R.id.text_shopping_address)
    TextView textShoppingAddress;

    private CommodityCommentAdapter adapter;
    private StoreModel storeModel;
    /**
     * Created in onCreate and used by shareToFriend and shareToQzone for QQ sharing.
     */
    private Tencent mTencent;
    //参数
    private String goodsId;
    /**
     * Share title, summary and link. They are set only by setCommoditySimpleDetail, so both stay
     * null until the details reply arrives.
     */
    private String name;
    private String url;

    public static final String GOODSID = "GOODSID";

    public static CommodityFragment newInstance(String goodsId) {
        Bundle args = new Bundle();
        args.putString(GOODSID, goodsId);
        CommodityFragment fragment = new CommodityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        goodsId = bundle.getString(GOODSID);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity().getApplicationContext());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_commodity_details_commodity;
    }

    @Override
    protected void initData() {
        initCommentAdapter();
        storeModel = new StoreModel();
        storeModel.setStoreListener(storeListener);

        //请求数据
        startLoadingDialog();
        storeModel.getCommodityDetails(goodsId, "1");
    }

    private void initCommentAdapter() {
        adapter = new CommodityCommentAdapter(getActivity(), new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the comment preview list does not scroll on its own and moves
        // with its surrounding scrolling parent.
        recycle.setNestedScrollingEnabled(false);
        recycle.setAdapter(adapter);
    }

    @OnClick({R.id.text_commodity_share, R.id.ll_shipping_address, R.id.ll_comment_all, R.id.ll_commodity_size})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_commodity_share:
                // A fresh listener is set on the shared dialog each time before it is shown, so
                // every button acts on the current name and url.
                shareDialog.setListener(new ShareDialog.OnShareClickListener() {
                    @Override
                    public void onQQFClick(View view) {
                        shareToFriend();
                        stopShareDialog();
                    }

                    @Override
                    public void onWeiXinFClick(View view) {
                        // Both WeChat buttons build the same web page card, titled and described
                        // by name, linking to url, with the app logo as its image; only the last
                        // argument differs.
                        WechatShareManager wechatShareManager = WechatShareManager.getInstance(getActivity());
                        // 0: 微信好友
                        wechatShareManager.shareByWebchat(wechatShareManager.getShareContentWebpag(name, name, url, R.mipmap.logo), 0);
                        shareDialog.dismiss();
                    }

                    @Override
                    public void onQQPClick(View view) {
                        shareToQzone();
                        stopShareDialog();
                    }

                    @Override
                    public void onWeiXinPClick(View view) {
                        WechatShareManager wechatShareManager = WechatShareManager.getInstance(getActivity());
                        // 1: 微信朋友圈
                        wechatShareManager.shareByWebchat(wechatShareManager.getShareContentWebpag(name, name, url, R.mipmap.logo), 1);
                        shareDialog.dismiss();
                    }

                    @Override
                    public void onCancel(View view) {
                        stopShareDialog();
                    }
                });
                startShareDialog();
                break;
            case R.id.ll_shipping_address:
                Intent intent = new Intent(getActivity(), Manage_addressActivity.class);
                intent.putExtra("type", "1");
                // onActivityResult checks request code 100 to recognise the address screen's
                // reply. The "type" extra of "1" is passed along to that screen.
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_comment_all:
                // The cast assumes the host is a CommodityDetailsActivity, or it throws
                // ClassCastException. Its pager is moved to the fourth page (index 3).
                ViewPager viewPager = (ViewPager) ((CommodityDetailsActivity) getActivity()).findViewById(R.id.viewpager);
                viewPager.setCurrentItem(3);
                break;
            case R.id.ll_commodity_size:

                break;
        }
    }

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
            setCommoditySimpleDetail(getCommodityDetailsBean);
        }
    };

    private void setCommoditySimpleDetail(GetCommodityDetailsBean getCommodityDetailsBean) {
        setPicturesBanner(getCommodityDetailsBean);
        textCommodityIntro.setText(getCommodityDetailsBean.getDATA().getName());
        // A price of 25 shows as ¥25, and a count of 7 shows as 评价详情(7).
        textCommodityPrice.setText("¥" + getCommodityDetailsBean.getDATA().getPrice());
        textCommentDetailsNumber.setText("评价详情(" + getCommodityDetailsBean.getDATA().getCount() + ")");
        adapter.setNewData(getCommodityDetailsBean.getDATA().getComment());
        name = getCommodityDetailsBean.getDATA().getName();
        // The share link is the server's share_url with the "id" preference value appended
        // directly, without a separator.
        url = getCommodityDetailsBean.getDATA().getShare_url() + PreferenceUtils.getValue("id", "") ;
    }

    private void setPicturesBanner(GetCommodityDetailsBean bean) {
        // Pictures arrive as one comma-separated string. Arrays.asList wraps the split array as a
        // fixed-size list, which allows set but not add or remove.
        List<String> images = Arrays.asList(bean.getDATA().getPictures().split(","));
        for (int i = 0; i < images.size(); i++) {
            // Each relative picture path gets the image host prefixed, so "a.jpg,b.jpg" becomes
            // two full image URLs in the same order.
            images.set(i, "http://shop.example/" + images.get(i));
        }
        bannerCommodityPicture.setImageLoader(new PicassoImageLoader());
        bannerCommodityPicture.setImages(images);
        bannerCommodityPicture.setBannerAnimation(Transformer.DepthPage);
        bannerCommodityPicture.isAutoPlay(true);
        // Slides change every 3000 ms with a depth-page transition. start() is called last, after
        // the images, loader and options are set.
        bannerCommodityPicture.setDelayTime(3000);
        bannerCommodityPicture.setIndicatorGravity(BannerConfig.RIGHT);
        bannerCommodityPicture.start();
    }

    public void shareToFriend() {
        final Bundle params = new Bundle();
        // Default QQ share type: a link card whose title and summary are both the product name,
        // with url as both its target and image address.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, name);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, name);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, url);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "示例应用");
        mTencent.shareToQQ(getActivity(), params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                // A result only shows a toast, and a cancel is ignored without any message.
                ToastUtils.show("分享成功");
            }

            @Override
            public void onError(UiError uiError) {
                ToastUtils.show("分享失败");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //QQ空间分享
    private void shareToQzone() {
        //分享类型
        final Bundle params = new Bundle();
        // Qzone takes raw string keys instead of QQShare constants. req_type 1 is passed as the
        // share type, and the image list holds the single url.
        params.putInt("req_type", 1);
        params.putString("title", name);
        params.putString("summary", name);
        params.putString("targetUrl", url);
        List<String> imageUrls = new ArrayList<String>();
        imageUrls.add(url);
        params.putStringArrayList("imageUrl", (ArrayList<String>) imageUrls);
        params.putString("appName", "示例应用");
        mTencent.shareToQzone(getActivity(), params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                ToastUtils.show("分享成功");
            }

            @Override
            public void onError(UiError uiError) {
                ToastUtils.show("分享失败");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the reply from the address screen started with code 100 and confirmed with
        // RESULT_OK is read; a cancel leaves the address text unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The chosen address comes back as a Serializable extra under the key
            // Addressinfo_get_addressBean.
            Addressinfo_get_addressBean.DATABean dataBean = (Addressinfo_get_addressBean.DATABean) data.getExtras().getSerializable("Addressinfo_get_addressBean");
            dataBean.getId();
            dataBean.getUser_id();
            // This local name shadows the field used for sharing, so picking an address does not
            // change the share title.
            String name = dataBean.getFullname();
            dataBean.getCity();
            String areaName = dataBean.getCity_name();
            dataBean.getProvince();
            String proName = dataBean.getProvince_name();
            dataBean.getArea();
            String sort = dataBean.getArea_name();
            String addressDetails = dataBean.getAddress();
            String phoneNumber = dataBean.getPhone();
            dataBean.getStatus();

            // Name A, phone 123, province P, city C, area D and street S give A-123(PCDS).
            textShoppingAddress.setText(name + "-" + phoneNumber +
                    "(" + proName + areaName + sort + addressDetails +
                    ")");
        }
    }
}
