/*
 * Shows the user's reservation list of type "5" page by page, and lets a row's child view send a
 * state change for that reservation. initData links a SelfModel to selfListener and builds the
 * recycler before refreshing, so onRefresh can reset listPagePosition to 1 and ask for page 1.
 * List replies, state-change replies and errors arrive in selfListener. There, listPagePosition
 * picks between replacing and appending, and loadingMore tells a failed page apart from a failed
 * state change. A successful state change reloads from page 1.
 */
package com.eb.culture.controler.fragment.subscribe_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.adapter.SubscribeSureCompletedAdapter;
import com.eb.culture.controler.fragment.base.V4_BaseFragment;
import com.eb.culture.controler.self.MySubscribeDetailsActivity;
import com.eb.culture.model.bean.GetChangeTaskSubscribeStateBean;
import com.eb.culture.model.bean.GetMySubscribeBean;
import com.eb.culture.model.self.SelfListener;
import com.eb.culture.model.self.SelfModel;
import com.eb.culture.utils.IntentUtil;
import com.eb.culture.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

/**
 * 功能描述：我的预约-确认完成
 *
 */
public class SubscribeSureCompletedFragment extends V4_BaseFragment {
    @Bind(R.id.recycler)
    PullLoadMoreRecyclerView recycler;
    private SelfModel selfModel;
    private SubscribeSureCompletedAdapter subscribeSureCompletedAdapter;
    private String subscribeType = "5";//预约类型
    /**
     * One-based; load-more raises it before asking, and a failed load-more lowers it back.
     */
    private int listPagePosition = 1;//当前页
    /**
     * True while a load-more page is asked for, so only its failure rolls the page back and not
     * a failed state change.
     */
    private boolean loadingMore;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_task_tostart;
    }

    @Override
    protected void initData() {
        selfModel = new SelfModel();
        selfModel.setSelfListener(selfListener);
        initRecycler();
        //请求首页预约列表
        recycler.setRefreshing(true);
        // Relies on the pull listener set in initRecycler, whose onRefresh requests page 1.
        recycler.refresh();
    }

    private void initRecycler() {
        subscribeSureCompletedAdapter = new SubscribeSureCompletedAdapter(new ArrayList<>());
        //设置item点击监听
        subscribeSureCompletedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("subscribeId", "" + ((SubscribeSureCompletedAdapter) adapter).getData().get(position).getId());
                bundle.putString("subscribeType", subscribeType);
                IntentUtil.startActivity(getActivity(), MySubscribeDetailsActivity.class, bundle);
            }
        });
        //itme子点击事件
        subscribeSureCompletedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //改变预约状态
                startLoadingDialog();
                // Sends the tapped row's id with state "5"; the dialog stays up until
                // returnTaskSubscribeState or returnErrorResult stops it.
                selfModel.changeTaskSubscribeState("" + ((SubscribeSureCompletedAdapter) adapter).getData().get(position).getId(), "5");
            }
        });
        //加载更多
        subscribeSureCompletedAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised and flagged before the request, so the reply appends and a failure knows
                // to roll back; with pages 1 and 2 shown, this asks for page 3.
                listPagePosition++;
                loadingMore = true;
                selfModel.getMySubscribeList(subscribeType, String.valueOf(listPagePosition));
            }
        }, recycler.getRecyclerView());
        recycler.setLinearLayout();
        recycler.setAdapter(subscribeSureCompletedAdapter);
        //只开启下拉刷新
        recycler.setPushRefreshEnable(false);
        // onLoadMore stays empty because paging is driven by the adapter's load-more listener.
        recycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                listPagePosition = 1;
                // Cleared so an error during this refresh is not taken for a failed page and does
                // not lower the reset counter.
                loadingMore = false;
                selfModel.getMySubscribeList(subscribeType, String.valueOf(listPagePosition));
            }

            @Override
            public void onLoadMore() {

            }
        });
    }


    SelfListener selfListener = new SelfListener() {

        @Override
        public void returnMySubscribe(GetMySubscribeBean getMySubscribeBean) {
            super.returnMySubscribe(getMySubscribeBean);
            // Any list reply ends a pending load-more, so a later error is not charged to that
            // page.
            loadingMore = false;
            //结束刷新状态
            recycler.setPullLoadMoreCompleted();
            // Page 1 is a refresh: rows are replaced, and an empty result shows a placeholder
            // instead of a load-more state.
            if (listPagePosition == 1) {
                subscribeSureCompletedAdapter.setNewData(getMySubscribeBean.getDATA());
                if (getMySubscribeBean.getDATA().size() == 0) {
                    View view = View.inflate(getActivity(), R.layout.layout_empty_subscribe_sure_view, null);
                    TextView textContent = (TextView) view.findViewById(R.id.text_content);
                    textContent.setText("暂时没有确认完成的预约");
                    subscribeSureCompletedAdapter.setEmptyView(view);
                } else {
                    //加载更多完成
                    subscribeSureCompletedAdapter.loadMoreComplete();
                }
            } else {
                // An empty later page means there is nothing more to load, so load-more is ended
                // instead of completed.
                if (getMySubscribeBean.getDATA().size() == 0) {
                    subscribeSureCompletedAdapter.loadMoreEnd();
                } else {
                    subscribeSureCompletedAdapter.addData(getMySubscribeBean.getDATA());
                    subscribeSureCompletedAdapter.loadMoreComplete();
                }
            }
        }

        @Override
        public void returnErrorResult(String msg, int errorCode) {
            super.returnErrorResult(msg, errorCode);
            // Closes the loading dialog that a state change may have opened.
            stopLoadingDialog();
            //结束刷新状态
            recycler.setPullLoadMoreCompleted();
            // Rolls back only for a failed load-more: a failed page 3 puts the counter back to 2,
            // so the next attempt asks for 3 again; a failed state change leaves paging as it is.
            if (loadingMore) {
                loadingMore = false;
                listPagePosition--;
                subscribeSureCompletedAdapter.loadMoreFail();
            }
        }

        @Override
        public void returnTaskSubscribeState(GetChangeTaskSubscribeStateBean getChangeTaskSubscribeStateBean) {
            super.returnTaskSubscribeState(getChangeTaskSubscribeStateBean);
            stopLoadingDialog();
            ToastUtils.show(getChangeTaskSubscribeStateBean.getMessage());
            // Reloads the list from page 1 through onRefresh after the change.
            recycler.setRefreshing(true);
            recycler.refresh();
        }
    };
}
