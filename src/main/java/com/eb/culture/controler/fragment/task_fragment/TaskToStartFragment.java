/*
 * Lists the user's tasks that are waiting to start, paged through SelfModel.getMyTaskList with
 * task type "2". It works like the other task lists: refresh loads page 1, the adapter's load-more
 * requests the next page, and selfListener replaces or appends rows by listPagePosition. In
 * addition, a child view in a row sends a state change for that task through
 * changeTaskSubscribeState while a loading dialog is shown. A successful change reloads the list
 * from page 1. Because both kinds of request share returnErrorResult, loadingMore records whether
 * a page request is outstanding.
 */
package com.eb.culture.controler.fragment.task_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.adapter.TaskToStartAdapter;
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

public class TaskToStartFragment extends V4_BaseFragment {
    @Bind(R.id.recycler)
    PullLoadMoreRecyclerView recycler;
    private TaskToStartAdapter taskToStartAdapter;
    private SelfModel selfModel;

    /**
     * Sent as the list filter to getMyTaskList and as the taskType extra of the details screen.
     */
    private String taskType = "2";
    /**
     * Page last requested, starting at 1; the value 1 makes a reply replace the list.
     */
    private int listPagePosition = 1;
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
        // Set before the refresh below, whose first request replies through selfListener.
        selfModel.setSelfListener(selfListener);
        initRecycler();
        recycler.setRefreshing(true);
        recycler.refresh();
    }

    private void initRecycler() {
        taskToStartAdapter = new TaskToStartAdapter(new ArrayList<GetMyTaskListBean.DATABean>());
        taskToStartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row's id is read from the adapter's current data at the tapped position and
                // turned into a string.
                bundle.putString("taskId", "" + ((TaskToStartAdapter) adapter).getData().get(position).getId());
                bundle.putString("taskType", taskType);
                IntentUtil.startActivity(getActivity(), MyTaskDetailsActivity.class, bundle);
            }
        });
        taskToStartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog stays up until returnTaskSubscribeState or returnErrorResult closes
                // it.
                startLoadingDialog();
                // Sends the row's id with the fixed value "3"; the reply goes to
                // returnTaskSubscribeState or returnErrorResult.
                selfModel.changeTaskSubscribeState("" + taskToStartAdapter.getData().get(position).getId(), "3");
            }
        });
        taskToStartAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page and the flag are set before the request so that the reply appends, and
                // a failure can be rolled back.
                listPagePosition++;
                loadingMore = true;
                selfModel.getMyTaskList(taskType, String.valueOf(listPagePosition));
            }
        }, recycler.getRecyclerView());
        recycler.setLinearLayout();
        recycler.setAdapter(taskToStartAdapter);
        // Push-to-load in the pull view is off; later pages come only through the adapter
        // callback, since onLoadMore below is empty.
        recycler.setPushRefreshEnable(false);
        recycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 and clears the flag, so an error in its reply does
                // not step the page back.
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
        public void returnErrorResult(String error, int type) {
            super.returnErrorResult(error, type);
            // The same error callback serves a failed state change, so the dialog opened on a
            // child click is closed here as well.
            stopLoadingDialog();
            recycler.setPullLoadMoreCompleted();
            // Only a failed load-more is rolled back. Example: page 2 fails, the position returns
            // to 1, and the next load-more asks for 2 again.
            if (loadingMore) {
                loadingMore = false;
                listPagePosition--;
                taskToStartAdapter.loadMoreFail();
            }
        }

        @Override
        public void returnMyTaskList(GetMyTaskListBean getMyTaskListBean) {
            super.returnMyTaskList(getMyTaskListBean);
            // Cleared on every list reply so that a later error from a state change is not taken
            // for a failed page.
            loadingMore = false;
            recycler.setPullLoadMoreCompleted();
            if (listPagePosition == 1) {
                taskToStartAdapter.setNewData(getMyTaskListBean.getDATA());
                // An empty first page shows an empty-state view with its own message instead of
                // finishing load-more.
                if (getMyTaskListBean.getDATA().size() == 0) {
                    View view = View.inflate(getActivity(), R.layout.layout_empty_subscribe_sure_view, null);
                    TextView textView = (TextView) view.findViewById(R.id.text_content);
                    textView.setText("暂时没有待开始的任务");
                    taskToStartAdapter.setEmptyView(view);
                } else {
                    taskToStartAdapter.loadMoreComplete();
                }
            } else {
                // An empty later page means no more pages, so load-more ends; otherwise the rows
                // are appended.
                if (getMyTaskListBean.getDATA().size() == 0) {
                    taskToStartAdapter.loadMoreEnd();
                } else {
                    taskToStartAdapter.addData(getMyTaskListBean.getDATA());
                    taskToStartAdapter.loadMoreComplete();
                }
            }
        }

        @Override
        public void returnTaskSubscribeState(GetChangeTaskSubscribeStateBean getChangeTaskSubscribeStateBean) {
            super.returnTaskSubscribeState(getChangeTaskSubscribeStateBean);
            // After a state change the dialog is closed and the server's message is shown.
            stopLoadingDialog();
            ToastUtils.show(getChangeTaskSubscribeStateBean.getMessage());
            // Reloads from page 1 so the changed task's new state is reflected in the list.
            recycler.setRefreshing(true);
            recycler.refresh();
        }
    };
}
