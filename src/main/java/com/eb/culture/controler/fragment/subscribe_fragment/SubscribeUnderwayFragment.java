/*
 * Shows the user's in-progress reservations as a paged list. initData wires a SelfModel to
 * selfListener, builds the adapter and starts a refresh that requests page 1. Pulling down asks
 * for page 1 again, and the adapter's load-more callback asks for the next page; both call
 * getMySubscribeList. The replies reach selfListener, which either replaces or appends rows.
 * listPagePosition is the state they share: it tells the reply handler whether a result is a first
 * page, and it is stepped back when a later page fails.
 */
package com.eb.culture.controler.fragment.subscribe_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.adapter.SubscribeUnderWayAdapter;
import com.eb.culture.controler.fragment.base.V4_BaseFragment;
import com.eb.culture.controler.self.MySubscribeDetailsActivity;
import com.eb.culture.model.bean.GetMySubscribeBean;
import com.eb.culture.model.self.SelfListener;
import com.eb.culture.model.self.SelfModel;
import com.eb.culture.utils.IntentUtil;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

/**
 * 进行中预约
 * 此类主要用于预约时列表页面的进行中页面的显示
 */
public class SubscribeUnderwayFragment extends V4_BaseFragment {
    @Bind(R.id.recycler)
    PullLoadMoreRecyclerView recycler;
    private SubscribeUnderWayAdapter subscribeUnderWayAdapter;
    private SelfModel selfModel;

    /**
     * Sent unchanged as the list type to getMySubscribeList and as the subscribeType extra of the
     * details screen.
     */
    private String subscribeType = "3";
    /**
     * 1-based number of the page last asked for; the value 1 makes a reply replace the list rather
     * than extend it.
     */
    private int listPagePosition = 1;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_task_tostart;
    }

    @Override
    protected void initData() {
        selfModel = new SelfModel();
        // Set before the refresh below, because that refresh sends the first request and its reply
        // must reach selfListener.
        selfModel.setSelfListener(selfListener);
        initRecycler();
        recycler.setRefreshing(true);
        recycler.refresh();
    }

    private void initRecycler() {
        subscribeUnderWayAdapter = new SubscribeUnderWayAdapter(new ArrayList<GetMySubscribeBean.DATABean>());
        subscribeUnderWayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Concatenating with "" turns the id into a string; the row is read from the
                // adapter's current data at the tapped position.
                bundle.putString("subscribeId", "" + ((SubscribeUnderWayAdapter) adapter).getData().get(position).getId());
                bundle.putString("subscribeType", subscribeType);
                IntentUtil.startActivity(getActivity(), MySubscribeDetailsActivity.class, bundle);
            }
        });
        subscribeUnderWayAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request so that the reply handler sees a value above 1 and
                // appends; returnErrorResult undoes the step on failure.
                listPagePosition++;
                selfModel.getMySubscribeList(subscribeType, String.valueOf(listPagePosition));
            }
        }, recycler.getRecyclerView());
        recycler.setLinearLayout();
        recycler.setAdapter(subscribeUnderWayAdapter);
        // Push-to-load in the pull view is off and its onLoadMore does nothing, so later pages
        // come from the adapter's load-more callback.
        recycler.setPushRefreshEnable(false);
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
        public void returnErrorResult(String error, int type) {
            super.returnErrorResult(error, type);
            recycler.setPullLoadMoreCompleted();
            // Only a later page is rolled back: if page 3 fails, the position returns to 2 and the
            // next load-more asks for 3 again. A failed page 1 leaves the list as it was.
            if (listPagePosition > 1) {
                listPagePosition--;
                subscribeUnderWayAdapter.loadMoreFail();
            }
        }

        @Override
        public void returnMySubscribe(GetMySubscribeBean getMySubscribeBean) {
            super.returnMySubscribe(getMySubscribeBean);
            recycler.setPullLoadMoreCompleted();
            if (listPagePosition == 1) {
                subscribeUnderWayAdapter.setNewData(getMySubscribeBean.getDATA());
                // An empty first page shows an empty-state view instead of finishing load-more.
                if (getMySubscribeBean.getDATA().size() == 0) {
                    View view = View.inflate(getActivity(), R.layout.layout_empty_subscribe_sure_view, null);
                    TextView textView = (TextView) view.findViewById(R.id.text_content);
                    textView.setText("暂时没有进行中的预约");
                    subscribeUnderWayAdapter.setEmptyView(view);
                } else {
                    subscribeUnderWayAdapter.loadMoreComplete();
                }
            } else {
                // On a later page, an empty result ends load-more because no further pages exist;
                // otherwise the rows are appended and load-more stays open.
                if (getMySubscribeBean.getDATA().size() == 0) {
                    subscribeUnderWayAdapter.loadMoreEnd();
                } else {
                    subscribeUnderWayAdapter.addData(getMySubscribeBean.getDATA());
                    subscribeUnderWayAdapter.loadMoreComplete();
                }
            }
        }
    };


}
