/*
 * Shows the user's collected goods in a paged list that reloads on pull-to-refresh and asks for
 * further pages as the user scrolls. Tapping a row opens that item's detail, and tapping a child
 * view of a row deletes that collection entry. Every request goes through one SelfModel whose
 * listener calls back here. listPagePosition and loadingMore are shared between the request code
 * and the listener, so each reply or error can be matched to a first page, a later page or a
 * delete. A successful delete reloads the list from page 1.
 */
package com.eb.culture.controler.fragment.collection_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.adapter.CollectionCommodityAdapter;
import com.eb.culture.controler.fragment.base.V4_BaseFragment;
import com.eb.culture.controler.store_activity.CommodityDetailsActivity;
import com.eb.culture.model.bean.DeleteCollectionBean;
import com.eb.culture.model.bean.GetCollectionCommodityBean;
import com.eb.culture.model.self.SelfListener;
import com.eb.culture.model.self.SelfModel;
import com.eb.culture.utils.IntentUtil;
import com.eb.culture.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

public class CollectionCommodityFragment extends V4_BaseFragment {
    private SelfModel selfModel;
    private String collectionType = "1";//收藏类别 1-商品，2-课程
    private CollectionCommodityAdapter commodityAdapter;
    /**
     * One-based number of the page asked for last; onRefresh resets it to 1 and each load-more
     * adds one.
     */
    private int listPagePosition = 1;
    /**
     * True while a load-more page is asked for, so only its failure rolls the page back and not
     * a failed delete.
     */
    private boolean loadingMore;
    @Bind(R.id.recycler)
    PullLoadMoreRecyclerView recycler;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_collection_commodity;
    }

    @Override
    protected void initData() {
        // The listener is set before the first refresh, so the reply for page 1 reaches this
        // fragment.
        selfModel = new SelfModel();
        selfModel.setSelfListener(selfListener);
        initRecycler();
        // Shows the refresh spinner, and refresh() runs onRefresh, which asks for page 1.
        recycler.setRefreshing(true);
        recycler.refresh();
    }

    SelfListener selfListener = new SelfListener() {
        @Override
        public void returnErrorResult(String errorMes, int errorType) {
            super.returnErrorResult(errorMes, errorType);
            stopLoadingDialog();
            // Any failure, including a failed delete, stops the pull spinner.
            recycler.setPullLoadMoreCompleted();
            // Only a failed later page is rolled back. For example, if page 3 fails,
            // listPagePosition returns to 2, and the next load-more asks for page 3 again.
            if (loadingMore) {
                loadingMore = false;
                listPagePosition--;
                commodityAdapter.loadMoreFail();
            }
        }

        @Override
        public void returnGetCollectionCommodity(GetCollectionCommodityBean getCollectionCommodityBean) {
            super.returnGetCollectionCommodity(getCollectionCommodityBean);
            loadingMore = false;
            recycler.setPullLoadMoreCompleted();
            // Page 1 replaces the whole list. When it is empty, an empty view with a message is
            // shown and load-more is not marked complete.
            if (listPagePosition == 1) {
                commodityAdapter.setNewData(getCollectionCommodityBean.getDATA());
                if (getCollectionCommodityBean.getDATA().size() == 0) {
                    View view = View.inflate(getActivity(), R.layout.layout_empty_subscribe_sure_view, null);
                    TextView textView = (TextView) view.findViewById(R.id.text_content);
                    textView.setText("暂时没有收藏的商品");
                    commodityAdapter.setEmptyView(view);
                } else {
                    commodityAdapter.loadMoreComplete();
                }
            } else {
                // An empty later page means there is nothing more, so loadMoreEnd stops further
                // load-more requests.
                if (getCollectionCommodityBean.getDATA().size() == 0) {
                    commodityAdapter.loadMoreEnd();
                } else {
                    commodityAdapter.addData(getCollectionCommodityBean.getDATA());
                    commodityAdapter.loadMoreComplete();
                }
            }
        }

        @Override
        public void returnDeleteCollection(DeleteCollectionBean deleteCollectionBean) {
            super.returnDeleteCollection(deleteCollectionBean);
            stopLoadingDialog();
            ToastUtils.show(deleteCollectionBean.getMessage());
            // Reloading from page 1 removes the deleted row, because onRefresh resets the page
            // counter before asking.
            recycler.setRefreshing(true);
            recycler.refresh();
        }
    };

    private void initRecycler() {
        commodityAdapter = new CollectionCommodityAdapter(getActivity(), new ArrayList<>());
        commodityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen gets the clicked row's goods_id and a page value of 0.
                bundle.putString("goods_id", ((CollectionCommodityAdapter) adapter).getData().get(position).getGoods_id());
                bundle.putInt("page", 0);
                IntentUtil.startActivity(getActivity(), CommodityDetailsActivity.class, bundle);
            }
        });
        commodityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                startLoadingDialog();
                // The entry's id is sent as a string, together with this fragment's collection
                // type.
                selfModel.deleteCollectionCommodityOrCourse(((CollectionCommodityAdapter) adapter).getData().get(position).getId() + "", collectionType);
            }
        });
        commodityAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is raised before the request, so the reply is handled as a later
                // page and not as page 1.
                listPagePosition++;
                loadingMore = true;
                selfModel.getMyCollectionList(collectionType, String.valueOf(listPagePosition));
            }
        }, recycler.getRecyclerView());
        recycler.setLinearLayout();
        recycler.setAdapter(commodityAdapter);
        // The view's own pull-up loading is off, so paging comes only from the adapter's load-more
        // listener and onLoadMore stays empty.
        recycler.setPushRefreshEnable(false);
        recycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Resetting loadingMore here keeps a refresh that fails from rolling back the page
                // number.
                listPagePosition = 1;
                loadingMore = false;
                selfModel.getMyCollectionList(collectionType, String.valueOf(listPagePosition));
            }

            @Override
            public void onLoadMore() {

            }
        });
    }
}
