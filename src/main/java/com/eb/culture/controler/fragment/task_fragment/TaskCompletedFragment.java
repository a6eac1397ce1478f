/*
 * Shows the user's completed tasks as a paged list, fetched through SelfModel.getMyTaskList with
 * task type "4". initData connects the model to selfListener, sets up the adapter and pull view,
 * then triggers a refresh for page 1. A pull-down restarts at page 1, and the adapter's load-more
 * callback requests the following page. Each reply arrives in selfListener, which uses
 * listPagePosition to decide between replacing the rows, appending them or ending paging. Tapping
 * a row opens MyTaskDetailsActivity with the task id and the same type.
 */
package com.eb.culture.controler.fragment.task_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.adapter.TaskCompletedAdapter;
import com.eb.culture.controler.fragment.base.V4_BaseFragment;
import com.eb.culture.controler.self.MyTaskDetailsActivity;
import com.eb.culture.model.bean.GetMyTaskListBean;
import com.eb.culture.model.self.SelfListener;
import com.eb.culture.model.self.SelfModel;
import com.eb.culture.utils.IntentUtil;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

public class TaskCompletedFragment extends V4_BaseFragment {
    @Bind(R.id.recycler)
    PullLoadMoreRecyclerView recycler;
    private TaskCompletedAdapter taskCompletedAdapter;
    private SelfModel selfModel;

    /**
     * Used both as the list filter sent to getMyTaskList and as the taskType extra of the details
     * screen, so the two stay in step.
     */
    private String taskType = "4";
    /**
     * Page last requested, starting at 1; a reply is treated as a fresh list only while this is 1.
     */
    private int listPagePosition = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_task_tostart;
    }

    @Override
    protected void initData() {
        selfModel = new SelfModel();
        // The listener has to be in place before the refresh below fires the first request.
        selfModel.setSelfListener(selfListener);
        initRecycler();
        recycler.setRefreshing(true);
        recycler.refresh();
    }

    private void initRecycler() {
        taskCompletedAdapter = new TaskCompletedAdapter(new ArrayList<GetMyTaskListBean.DATABean>());
        taskCompletedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id comes from the adapter's current data at the tapped position and is made
                // a string by concatenating it with "".
                bundle.putString("taskId", "" + ((TaskCompletedAdapter) adapter).getData().get(position).getId());
                bundle.putString("taskType", taskType);
                IntentUtil.startActivity(getActivity(), MyTaskDetailsActivity.class, bundle);
            }
        });
        taskCompletedAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request so the reply appends; on failure
                // returnErrorResult decrements it again.
                listPagePosition++;
                selfModel.getMyTaskList(taskType, String.valueOf(listPagePosition));
            }
        }, recycler.getRecyclerView());
        recycler.setLinearLayout();
        recycler.setAdapter(taskCompletedAdapter);
        // The pull view's own push-to-load stays off; paging is driven by the adapter callback
        // above.
        recycler.setPushRefreshEnable(false);
        recycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Every refresh starts over at page 1 so its reply replaces the rows.
                listPagePosition = 1;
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
            recycler.setPullLoadMoreCompleted();
            // A failure above page 1 steps back one page and marks load-more failed: if page 2
            // fails, the position returns to 1 and the next load-more retries page 2.
            if (listPagePosition > 1) {
                listPagePosition--;
                taskCompletedAdapter.loadMoreFail();
            }
        }

        @Override
        public void returnMyTaskList(GetMyTaskListBean getMyTaskListBean) {
            super.returnMyTaskList(getMyTaskListBean);
            recycler.setPullLoadMoreCompleted();
            if (listPagePosition == 1) {
                taskCompletedAdapter.setNewData(getMyTaskListBean.getDATA());
                // An empty first page installs an empty-state view with its own message.
                if (getMyTaskListBean.getDATA().size() == 0) {
                    View view = View.inflate(getActivity(), R.layout.layout_empty_subscribe_sure_view, null);
                    TextView textView = (TextView) view.findViewById(R.id.text_content);
                    textView.setText("暂时没有已完成的任务");
                    taskCompletedAdapter.setEmptyView(view);
                } else {
                    taskCompletedAdapter.loadMoreComplete();
                }
            } else {
                // An empty later page ends load-more; a non-empty one is appended and load-more
                // stays available.
                if (getMyTaskListBean.getDATA().size() == 0) {
                    taskCompletedAdapter.loadMoreEnd();
                } else {
                    taskCompletedAdapter.addData(getMyTaskListBean.getDATA());
                    taskCompletedAdapter.loadMoreComplete();
                }
            }
        }
    };
}
