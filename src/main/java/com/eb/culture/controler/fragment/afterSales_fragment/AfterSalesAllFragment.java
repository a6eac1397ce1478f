/*
 * Shows the after-sales list. setLayoutId names the layout, and initData fills a pull-to-load-more
 * recycler view with an AfterSalesAllAdapter over ten fixed type strings.
 */
package com.eb.culture.controler.fragment.afterSales_fragment;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.adapter.AfterSalesAllAdapter;
import com.eb.culture.controler.fragment.base.V4_BaseFragment;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesAllFragment extends V4_BaseFragment {

    @Bind(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    private AfterSalesAllAdapter afterSalesAllAdapter;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_after_sales;
    }

    @Override
    protected void initData() {
        recyclerView();
    }

    private void recyclerView() {
        List<String> list = new ArrayList<>();
        // Indices 1 to 4 get "1" to "4" and every other index gets "5". The ten items are
        // therefore 5, 1, 2, 3, 4, 5, 5, 5, 5, 5.
        for (int i = 0; i < 10; i++) {
            if (i == 1) {
                String s = "1";
                list.add(s);
            } else if (i == 2) {
                String s = "2";
                list.add(s);
            } else if (i == 3) {
                String s = "3";
                list.add(s);
            } else if (i == 4) {
                String s = "4";
                list.add(s);
            } else {
                String s = "5";
                list.add(s);
            }
        }
        afterSalesAllAdapter = new AfterSalesAllAdapter(getActivity(),list);

        // The linear layout manager is set before the adapter is attached.
        recyclerView.setLinearLayout();

        recyclerView.setAdapter(afterSalesAllAdapter);

        recyclerView.setPushRefreshEnable(false);

        //设置刷新和加载更多的监听
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });

        // The adapter's load-more listener is tied to the inner RecyclerView taken from the
        // wrapper, because BaseQuickAdapter watches a plain RecyclerView rather than the wrapper
        // widget.
        afterSalesAllAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

            }
        }, recyclerView.getRecyclerView());

    }
}
