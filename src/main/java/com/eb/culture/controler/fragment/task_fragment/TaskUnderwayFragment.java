/*
 * Shows the user's task list for task type "3" as a paged list. initData builds the model and the
 * list, then triggers a refresh that asks for page 1. The shared listPagePosition and loadingMore
 * fields link each request to its reply. selfListener replaces the list for page 1, appends later
 * pages, and on error steps the page back only when a load-more was pending. Tapping a row opens
 * the task detail screen. Tapping a child view sends state "4" for that task and reloads from page
 * 1 when the reply arrives.
 */
package com.eb.culture.controler.fragment.task_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.adapter.TaskUnderWayAdapter;
import com.eb.culture.controler.fragment.base.V4_BaseFragment;
import com.eb.culture.controler.self.MyTaskDetailsActivity;
import com.eb.culture.model.bean.GetChangeTaskSubscribeStateBean;
import com.eb.culture.model.bean.GetMyTaskListBean;
import com.eb.culture.model.self.SelfListener;
import com.eb.culture.model.self.SelfModel;
import com.eb.culture.utils.IntentUtil;
import com.eb.culture.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

/**
 * 进行中的任务
 */

public class TaskUnderwayFragment extends V4_BaseFragment {

    @Bind(R.id.recycler)
    PullLoadMoreRecyclerView recycler;
    private SelfModel selfModel;

    /**
     * Sent with every list request and passed to the detail screen as the task type.
     */
    private String taskType = "3";

    private TaskUnderWayAdapter taskUnderWayAdapter;

    //分页的页码
    private int listPagePosition = 1;
    //加载更多的请求未返回时为true，只有它失败才回退页码
    private boolean loadingMore;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_task_tostart;
    }

    @Override
    protected void initData() {
        selfModel = new SelfModel();
        // The listener is set before the first refresh below, because every reply from the model
        // arrives through it.
        selfModel.setSelfListener(selfListener);

        // initRecycler must run before refresh() so the adapter and the refresh listener exist;
        // refresh() then leads to onRefresh, which requests page 1.
        initRecycler();
        recycler.setRefreshing(true);
        recycler.refresh();
    }

    private void initRecycler() {
        taskUnderWayAdapter = new TaskUnderWayAdapter(new ArrayList<GetMyTaskListBean.DATABean>());

        taskUnderWayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("taskId", ((TaskUnderWayAdapter) adapter).getData().get(position).getId() + "");
                bundle.putString("taskType", taskType);
                IntentUtil.startActivity(getActivity(), MyTaskDetailsActivity.class, bundle);
            }
        });

        taskUnderWayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog stays up until returnTaskSubscribeState or returnErrorResult stops
                // it.
                startLoadingDialog();
                selfModel.changeTaskSubscribeState(((TaskUnderWayAdapter) adapter).getData().get(position).getId() + ""
                        , "4");
            }
        });

        taskUnderWayAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request and loadingMore is set so an error reply
                // can undo it; for example, from page 2 this asks for page 3, and a failure brings
                // the counter back to 2.
                listPagePosition = listPagePosition + 1;
                loadingMore = true;
                selfModel.getMyTaskList(taskType, String.valueOf(listPagePosition));
            }
        }, recycler.getRecyclerView());

        recycler.setLinearLayout();
        recycler.setAdapter(taskUnderWayAdapter);
        // Pull-up loading is off, so paging runs only through the adapter's load-more listener
        // above, and onLoadMore below does nothing.
        recycler.setPushRefreshEnable(false);
        recycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh resets to page 1 and clears loadingMore, so the reply is handled as
                // first-page data and an error leaves the page unchanged.
                listPagePosition = 1;
                loadingMore = false;
                selfModel.getMyTaskList(taskType, String.valueOf(listPagePosition));
            }

            @Override
            public void onLoadMore() {

            }
        });
    }


    SelfListener selfListener = new SelfListener() {
        @Override
        public void returnErrorResult(String msg, int errorCode) {
            super.returnErrorResult(msg, errorCode);
            stopLoadingDialog();
            recycler.setPullLoadMoreCompleted();
            // Only a pending load-more rolls the page back; a failed refresh or state change keeps
            // the counter as it is.
            if (loadingMore) {
                loadingMore = false;
                listPagePosition = listPagePosition - 1;
                taskUnderWayAdapter.loadMoreFail();
            }
        }

        @Override
        public void returnMyTaskList(GetMyTaskListBean getMyTaskListBean) {
            super.returnMyTaskList(getMyTaskListBean);
            // Cleared on every successful list reply so a later error does not roll back a page
            // that already loaded.
            loadingMore = false;
            recycler.setPullLoadMoreCompleted();
            //第一页需要初始化，或者刷新
            if (listPagePosition == 1) {
                // Page 1 replaces the whole list, dropping any rows from earlier pages.
                taskUnderWayAdapter.setNewData(getMyTaskListBean.getDATA());
                //首页主要是为了显示空白页
                if (getMyTaskListBean.getDATA().size() == 0) {
                    View view = View.inflate(getActivity(), R.layout.layout_empty_subscribe_sure_view, null);
                    TextView textView = (TextView) view.findViewById(R.id.text_content);
                    textView.setText("暂时没有进行中的任务");
                    taskUnderWayAdapter.setEmptyView(view);
                } else {
                    taskUnderWayAdapter.loadMoreComplete();
                }
            } else {
                // An empty later page marks the list as fully loaded; the counter stays on that
                // empty page.
                if (getMyTaskListBean.getDATA().size() == 0) {
                    taskUnderWayAdapter.loadMoreEnd();
                } else {
                    // Non-empty later pages are appended after the rows already shown.
                    taskUnderWayAdapter.addData(getMyTaskListBean.getDATA());
                    taskUnderWayAdapter.loadMoreComplete();
                }
            }
        }

        @Override
        public void returnTaskSubscribeState(GetChangeTaskSubscribeStateBean getChangeTaskSubscribeStateBean) {
            super.returnTaskSubscribeState(getChangeTaskSubscribeStateBean);
            stopLoadingDialog();
            ToastUtils.show(getChangeTaskSubscribeStateBean.getMessage());
            // Reloads from page 1 so the list shows the task's new state.
            recycler.setRefreshing(true);
            recycler.refresh();
        }
    };
}
