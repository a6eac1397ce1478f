/*
 * Shows the user stories of type "0" as a two-column grid that refreshes by pull and loads further
 * pages as the user scrolls. A tap on an item opens the case details page for its id. initData
 * wires a ParkModel to parkListener and asks for page 1. The refresh and load-more callbacks set
 * listPagePosition and send the same request, and the listener reads that shared page number to
 * replace, append or roll back.
 */
package com.eb.culture.controler.fragment.park_fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.adapter.CasebookAdapter;
import com.eb.culture.controler.fragment.base.V4_BaseFragment;
import com.eb.culture.controler.park_activity.CaseDetailsActivity;
import com.eb.culture.model.bean.GetUserStoriesCaseBean;
import com.eb.culture.model.park.ParkListener;
import com.eb.culture.model.park.ParkModel;
import com.eb.culture.utils.IntentUtil;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

public class Anli_Fragment extends V4_BaseFragment {


    @Bind(R.id.recycle)
    PullLoadMoreRecyclerView recyclerview;


    /**
     * Story type sent with every request from this fragment.
     */
    private final String userStoriesType = "0";
    /**
     * Page last asked for; replies for page 1 replace the grid and later pages append.
     */
    private int listPagePosition = 1;
    CasebookAdapter casebookAdapter;
    private ParkModel parkModel;


    @Override
    protected int setLayoutId() {
        return R.layout.main_order_fragment;

    }

    @Override
    protected void initData() {
        parkModel = new ParkModel();
        parkModel.setParkListener(parkListener);
        initRecyclerView();
        recyclerview.setRefreshing(true);
        // The first page is asked for directly, not through refresh, while listPagePosition is
        // still 1.
        parkModel.getUserStories(userStoriesType, listPagePosition + "");
    }

    private void initRecyclerView() {
        casebookAdapter = new CasebookAdapter(getActivity(), new ArrayList<>());
        recyclerview.setGridLayout(2);
        casebookAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before sending, and returnErrorResult steps it back on failure. For
                // example, if page 3 fails, listPagePosition returns to 2, so the next load-more
                // asks for 3 again.
                listPagePosition++;
                parkModel.getUserStories(userStoriesType, listPagePosition + "");
            }
        }, recyclerview.getRecyclerView());
        casebookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("case_id", casebookAdapter.getData().get(position).getId() + "");
                IntentUtil.startActivity(getActivity(), CaseDetailsActivity.class, bundle);
            }
        });
        recyclerview.setAdapter(casebookAdapter);
        // Pull-up loading of the wrapper is off, so further pages come only from the adapter's
        // load-more listener.
        recyclerview.setPushRefreshEnable(false);
        recyclerview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, so its reply replaces the grid.
                listPagePosition = 1;
                parkModel.getUserStories(userStoriesType, listPagePosition + "");
            }

            @Override
            public void onLoadMore() {
            }
        });

    }

    ParkListener parkListener = new ParkListener() {
        /**
         * 查询故事
         */
        @Override
        public void returnUserStoriesCase(GetUserStoriesCaseBean getUserStoriesCaseBean) {
            super.returnUserStoriesCase(getUserStoriesCaseBean);
            recyclerview.setPullLoadMoreCompleted();
            // A first page with fewer than 10 stories ends paging at once, while 10 or more leaves
            // load-more open. For example, 7 stories call loadMoreEnd and 10 call
            // loadMoreComplete.
            if (listPagePosition == 1) {
                casebookAdapter.setNewData(getUserStoriesCaseBean.getDATA());
                if (getUserStoriesCaseBean.getDATA().size() < 10) {
                    casebookAdapter.loadMoreEnd();
                } else {
                    casebookAdapter.loadMoreComplete();
                }
            } else {
                // Later pages end paging only when empty, so a short page of, say, 4 stories is
                // appended and one more request is still made.
                if (getUserStoriesCaseBean.getDATA().size() == 0) {
                    casebookAdapter.loadMoreEnd();
                } else {
                    casebookAdapter.addData(getUserStoriesCaseBean.getDATA());
                    casebookAdapter.loadMoreComplete();
                }

            }
        }

        @Override
        public void returnErrorResult(String msg, int requestType) {
            super.returnErrorResult(msg, requestType);
            recyclerview.setPullLoadMoreCompleted();
            // Only a failure while past page 1 steps the page back and marks load-more failed; a
            // failed first page leaves the grid as it was.
            if (listPagePosition > 1) {
                listPagePosition--;
                casebookAdapter.loadMoreFail();
            }
        }
    };
}
