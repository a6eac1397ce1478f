/*
 * Shows the user's reservation list of type "4" page by page: page 1 on open and on pull-down,
 * later pages through the adapter's load-more. initData links a SelfModel to selfListener and
 * builds the recycler before refreshing, so the refresh's onRefresh can reset listPagePosition to
 * 1 and ask for that page. Every reply lands in selfListener, which reads listPagePosition to
 * choose between replacing and appending rows. Tapping a row opens the details screen with its id
 * and the same type.
 */
package com.eb.culture.controler.fragment.subscribe_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.adapter.SubscribeCompletedAdapter;
import com.eb.culture.controler.fragment.base.V4_BaseFragment;
import com.eb.culture.controler.self.MySubscribeDetailsActivity;
import com.eb.culture.model.bean.GetMySubscribeBean;
import com.eb.culture.model.self.SelfListener;
import com.eb.culture.model.self.SelfModel;
import com.eb.culture.utils.IntentUtil;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

/**
 * 功能描述：我的预约-已完成
 *
 */
public class SubscribeCompletedFragment extends V4_BaseFragment {
    @Bind(R.id.recycler)
    PullLoadMoreRecyclerView recycler;
    private SelfModel selfModel;
    private SubscribeCompletedAdapter subscribeCompletedAdapter;
    private String subscribeType = "4";//预约类型
    /**
     * One-based; load-more raises it before asking, and a failed later page lowers it back.
     */
    private int listPagePosition = 1;//当前页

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
        subscribeCompletedAdapter = new SubscribeCompletedAdapter(new ArrayList<>());
        //设置item点击监听
        subscribeCompletedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("subscribeId", "" + ((SubscribeCompletedAdapter) adapter).getData().get(position).getId());
                bundle.putString("subscribeType", subscribeType);
                IntentUtil.startActivity(getActivity(), MySubscribeDetailsActivity.class, bundle);
            }
        });
        //加载更多
        subscribeCompletedAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised first so the reply handler sees a page above 1 and appends; with pages 1
                // and 2 shown, this asks for page 3.
                listPagePosition++;
                selfModel.getMySubscribeList(subscribeType, String.valueOf(listPagePosition));
            }
        }, recycler.getRecyclerView());
        recycler.setLinearLayout();
        recycler.setAdapter(subscribeCompletedAdapter);
        //只开启下拉刷新
        recycler.setPushRefreshEnable(false);
        // onLoadMore stays empty because paging is driven by the adapter's load-more listener.
        recycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                listPagePosition = 1;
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
            //结束刷新状态
            recycler.setPullLoadMoreCompleted();
            // Page 1 is a refresh: rows are replaced, and an empty result shows a placeholder
            // instead of a load-more state.
            if (listPagePosition == 1) {
                subscribeCompletedAdapter.setNewData(getMySubscribeBean.getDATA());
                if (getMySubscribeBean.getDATA().size() == 0) {
                    View view = View.inflate(getActivity(), R.layout.layout_empty_subscribe_sure_view, null);
                    TextView textContent = (TextView) view.findViewById(R.id.text_content);
                    textContent.setText("暂时没有已完成的预约");
                    subscribeCompletedAdapter.setEmptyView(view);
                } else {
                    //加载更多完成
                    subscribeCompletedAdapter.loadMoreComplete();
                }
            } else {
                // An empty later page means there is nothing more to load, so load-more is ended
                // instead of completed.
                if (getMySubscribeBean.getDATA().size() == 0) {
                    subscribeCompletedAdapter.loadMoreEnd();
                } else {
                    subscribeCompletedAdapter.addData(getMySubscribeBean.getDATA());
                    subscribeCompletedAdapter.loadMoreComplete();
                }
            }
        }

        @Override
        public void returnErrorResult(String msg, int errorCode) {
            super.returnErrorResult(msg, errorCode);
            //结束刷新状态
            recycler.setPullLoadMoreCompleted();
            // Only a failed later page is undone: a failed page 3 puts the counter back to 2, so
            // the next load-more asks for 3 again.
            if (listPagePosition > 1) {
                listPagePosition--;
                subscribeCompletedAdapter.loadMoreFail();
            }
        }
    };
}
