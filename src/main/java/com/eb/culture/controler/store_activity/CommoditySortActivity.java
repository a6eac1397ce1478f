/*
 * Lists the products of one category at a time, with a category column beside a paged product list
 * that supports pull-to-refresh and load-more. The category list and the selected position come
 * from bundle. Every list request goes through setCommodityList, and its answer comes back to
 * storeListener, which replaces the list for page 1 and appends later pages. listPagePosition,
 * loadingMore and sortPosition are shared by the refresh, load-more and category handlers and by
 * the response handlers. Product taps open CommodityDetailsActivity, and the collect button sends
 * a request under a loading dialog.
 */
package com.eb.culture.controler.store_activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.CommodityListAdapter;
import com.eb.culture.controler.adapter.CommoditySoreAdapter;
import com.eb.culture.model.bean.CommodityCollectionBean;
import com.eb.culture.model.bean.GetCommodityListBean;
import com.eb.culture.model.bean.GetCommoditySortBean;
import com.eb.culture.model.store.StoreListener;
import com.eb.culture.model.store.StoreModel;
import com.eb.culture.utils.IntentUtil;
import com.eb.culture.utils.PreferenceUtils;
import com.eb.culture.utils.ToastUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CommoditySortActivity extends BaseActivity {


    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.recycle_commodity_type)
    RecyclerView recycleCommodityType;
    @Bind(R.id.recycle_commodity_list)
    PullLoadMoreRecyclerView recycleCommodityList;
    /**
     * Categories passed in by the caller. sortPosition indexes into this list and must stay within
     * its size, since every request reads get(sortPosition).
     */
    private List<GetCommoditySortBean.DATABean> commoditySortBean;
    private int sortPosition;
    /**
     * 1-based page of the product list last requested. A value of 1 means the next response
     * replaces the list.
     */
    private int listPagePosition = 1;
    /** True while a next-page load is in flight, so that only its failure rolls the page back. */
    private boolean loadingMore;
    private CommoditySoreAdapter commoditySoreAdapter;
    private CommodityListAdapter commodityListAdapter;
    private StoreModel storeModel;
    private Tencent mTencent;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_commodity_sort);
    }

    @Override
    protected void initData() {
        // The model and its listener are set up first, and initSort and initSortList both run
        // before the first request. initSort fills commoditySortBean and sortPosition, and the
        // response handler writes into commodityListAdapter.
        storeModel = new StoreModel();
        storeModel.setStoreListener(storeListener);
        initTitle();
        initSort();
        initSortList();
        setCommodityList(commoditySortBean.get(sortPosition).getId(), listPagePosition);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
    }

    private void initSortList() {
        commodityListAdapter = new CommodityListAdapter(this, new ArrayList<>());
        commodityListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.text_flower:
                        Bundle bundle = new Bundle();
                        // Page 2 opens the details screen on its comments tab. A plain item tap
                        // below passes 0 for the product tab.
                        bundle.putString("goods_id", (commodityListAdapter.getData().get(position).getId()) + "");
                        bundle.putInt("page", 2);
                        IntentUtil.startActivity(CommoditySortActivity.this, CommodityDetailsActivity.class, bundle);
                        break;
                    case R.id.text_collect:
                        startLoadingDialog();
                        // Unlike the item tap, this stays on the screen and shows a loading
                        // dialog. returnCommodityCollection or returnErrorResult closes it.
                        storeModel.commodityCollection((commodityListAdapter.getData().get(position).getId()) + "", (PreferenceUtils.getValue("id", "")));
                        break;
                }
            }
        });
        commodityListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", (commodityListAdapter.getData().get(position).getId()) + "");
                bundle.putInt("page", 0);
                IntentUtil.startActivity(CommoditySortActivity.this, CommodityDetailsActivity.class, bundle);
            }
        });
        recycleCommodityList.setLinearLayout();
        recycleCommodityList.setAdapter(commodityListAdapter);
        recycleCommodityList.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1 of the current category, so its response
                // replaces the list.
                listPagePosition = 1;
                setCommodityList(commoditySortBean.get(sortPosition).getId(), listPagePosition);
            }

            @Override
            public void onLoadMore() {
                // Example: from page 2, a load-more asks for page 3 and its result is appended. If
                // it fails, returnErrorResult steps the page back to 2.
                listPagePosition++;
                loadingMore = true;
                setCommodityList(commoditySortBean.get(sortPosition).getId(), listPagePosition);
            }
        });
    }

    private void setCommodityList(int id, int page) {
        // Both values go to the model as strings; for example, category 5 and page 1 become "5"
        // and "1".
        storeModel.getCommodityListBean(String.valueOf(id), String.valueOf(page));
    }

    private void initSort() {
        // The category list must be present, and position must fall within it, or the first
        // request in initData throws.
        commoditySortBean = (List<GetCommoditySortBean.DATABean>) bundle.getSerializable("CommoditySortBean");
        sortPosition = bundle.getInt("position");
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        recycleCommodityType.setLayoutManager(linearLayout);
        // The adapter receives the starting position as well as the list.
        commoditySoreAdapter = new CommoditySoreAdapter(this, commoditySortBean, sortPosition);
        recycleCommodityType.setAdapter(commoditySoreAdapter);
        commoditySoreAdapter.setOnItemClickListener(new CommoditySoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Switching category restarts paging. Clearing loadingMore keeps a late failure
                // from the old category's load-more from lowering the reset page. setRefreshing
                // shows the indicator until the response or error handler calls
                // setPullLoadMoreCompleted.
                sortPosition = position;
                listPagePosition = 1;
                loadingMore = false;
                recycleCommodityList.setRefreshing(true);
                setCommodityList(commoditySortBean.get(sortPosition).getId(), listPagePosition);
            }
        });
    }


    private void initTitle() {
        textTile.setText("商品分类");
    }


    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @OnClick(R.id.img_return)
    public void onClick() {
        finish();
    }

    StoreListener storeListener = new StoreListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
            // The pull or load indicator is stopped on errors as well as on success, so it never
            // stays spinning. A failed next page is rolled back so the next load-more asks for it
            // again; a failed collect is not.
            recycleCommodityList.setPullLoadMoreCompleted();
            if (loadingMore) {
                loadingMore = false;
                listPagePosition--;
            }
        }

        @Override
        public void returnCommodityList(GetCommodityListBean getCommodityListBean) {
            super.returnCommodityList(getCommodityListBean);
            // Clearing the flag here means a later collect error finds it false and leaves the
            // page alone.
            loadingMore = false;
            recycleCommodityList.setPullLoadMoreCompleted();
            // Page 1 comes from the first load, a refresh or a category switch, and it replaces
            // whatever was shown. Later pages are appended after it.
            if (listPagePosition == 1) {
                commodityListAdapter.setNewData(getCommodityListBean.getDATA());
            } else {
                commodityListAdapter.addData(getCommodityListBean.getDATA());
            }
        }

        @Override
        public void returnCommodityCollection(CommodityCollectionBean commodityCollectionBean) {
            super.returnCommodityCollection(commodityCollectionBean);
            stopLoadingDialog();
            // Shows the message text the server returned for the collect request.
            ToastUtils.show(commodityCollectionBean.getMessage());
        }
    };

    /**
     * 分享到QQ
     */
    public void shareToFriend(String name, String url) {
        // Title and summary both carry name, and url serves as both the link target and the image
        // address. QQ reports the outcome through the listener, and a cancel shows nothing.
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, name);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, name);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, url);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "买菜呗");
        mTencent.shareToQQ(this, params, new IUiListener() {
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

    /**
     * 分享到Qzone
     */
    private void shareToQzone(String name, String url) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        //标题
        params.putString("title", name);
        //描述
        params.putString("summary", name);
        //跳转url
        params.putString("targetUrl", url);
        //图片链接
        ArrayList<String> imgUrlList = new ArrayList<>();
        imgUrlList.add(url);
        params.putStringArrayList("imageUrl", imgUrlList);
        params.putString("appName", "买菜呗");
        mTencent.shareToQzone(this, params, new IUiListener() {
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
}
