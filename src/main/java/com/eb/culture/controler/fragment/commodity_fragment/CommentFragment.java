/*
 * Shows one product's comments as a paged list. initData builds the adapter and requests page 1,
 * and each load-more from the adapter requests the next page. Every reply, success or error, comes
 * back through storeListener, which uses the shared listPagePosition to decide whether to replace
 * or append data and rolls that counter back on failure.
 */
package com.eb.culture.controler.fragment.commodity_fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.adapter.CommodityCommentAdapterFrag;
import com.eb.culture.controler.fragment.base.V4_BaseFragment;
import com.eb.culture.model.bean.GetCommodityAllCommentBean;
import com.eb.culture.model.store.StoreListener;
import com.eb.culture.model.store.StoreModel;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

/**
 * 商品评论Fragment
 */

public class CommentFragment extends V4_BaseFragment {
    @Bind(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    private CommodityCommentAdapterFrag adapter;
    private StoreModel storeModel;

    //请求参数
    private String goodsId;
    /**
     * 1-based page number sent with each request; storeListener also reads it to tell a first load
     * from an appended page.
     */
    private int listPagePosition = 1;

    public static final String GOODSID = "GOODSID";

    public static CommentFragment newInstance(String goodsId) {
        Bundle args = new Bundle();
        args.putString(GOODSID, goodsId);
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        goodsId = bundle.getString(GOODSID);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_commodity_details_comment;
    }

    @Override
    protected void initData() {
        initCommentAdapter();
        storeModel = new StoreModel();
        storeModel.setStoreListener(storeListener);

        //请求接口
        startLoadingDialog();
        storeModel.getCommodityAllComment(
                goodsId, String.valueOf(listPagePosition));
    }

    private void initCommentAdapter() {
        adapter = new CommodityCommentAdapterFrag(getActivity(), new ArrayList<>());
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(adapter);
        // Both of the widget's refresh gestures are off, so paging comes only from the adapter's
        // load-more callback; the widget listener below does nothing.
        pullLoadMoreRecyclerView.setPushRefreshEnable(false);
        pullLoadMoreRecyclerView.setPullRefreshEnable(false);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter advances first so that the reply is treated as a later page.
                // returnErrorResult undoes this step if the request fails, so a retry asks for the
                // same page.
                listPagePosition++;
                storeModel.getCommodityAllComment(goodsId, String.valueOf(listPagePosition));
            }
        }, pullLoadMoreRecyclerView.getRecyclerView());
        adapter.disableLoadMoreIfNotFullPage();

        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    StoreListener storeListener = new StoreListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
            // A failed first page leaves the counter at 1 and only closes the dialog. A failed
            // later page, say 3, steps back to 2 and marks load-more as failed.
            if (listPagePosition > 1) {
                listPagePosition--;
                adapter.loadMoreFail();
            }
        }

        @Override
        public void returnCommodityAllComment(GetCommodityAllCommentBean getCommodityAllCommentBean) {
            super.returnCommodityAllComment(getCommodityAllCommentBean);
            stopLoadingDialog();
            if (listPagePosition == 1) {
                adapter.setNewData(getCommodityAllCommentBean.getDATA().getComment());
                // A first page of 10 or more items keeps load-more open, 4 items ends it, and 0
                // items shows the empty layout instead.
                if (getCommodityAllCommentBean.getDATA().getComment().size() < 10) {
                    if (getCommodityAllCommentBean.getDATA().getComment().size() == 0) {
                        adapter.setEmptyView(R.layout.layout_empty_view);
                    } else {
                        adapter.loadMoreEnd();
                    }
                } else {
                    adapter.loadMoreComplete();
                }
            } else {
                // On later pages only an empty reply ends paging; any non-empty reply, even one
                // under 10 items, is appended and load-more stays open.
                if (getCommodityAllCommentBean.getDATA().getComment().size() == 0) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.addData(getCommodityAllCommentBean.getDATA().getComment());
                    adapter.loadMoreComplete();
                }
            }
        }
    };
}
