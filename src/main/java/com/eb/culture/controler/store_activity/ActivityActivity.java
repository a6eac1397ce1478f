/*
 * Shows a paged list of activities fetched through StoreModel, with pull-to-refresh and load-more.
 * initData creates the model and registers the listener, then builds the adapter and requests page
 * 1, so the first reply always has an adapter to fill. listPagePosition is shared by all paths.
 * Refresh resets it to 1, each load-more raises it before requesting, and a failed later page
 * lowers it back. The listener replaces the data for page 1 and appends for later pages. Tapping a
 * row opens the details screen with that row's id.
 */
package com.eb.culture.controler.store_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.ActivityAdapter;
import com.eb.culture.model.bean.GetActivityListBean;
import com.eb.culture.model.store.StoreListener;
import com.eb.culture.model.store.StoreModel;
import com.eb.culture.utils.IntentUtil;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

/**
 * 活动列表
 */
public class ActivityActivity extends BaseActivity {


    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    /**
     * Page number of the most recent request, starting at 1. The listener reads it to decide
     * whether a reply replaces or extends the list.
     */
    private int listPagePosition = 1;
    private StoreModel storeModel;
    private ActivityAdapter adapter;

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_activity);
    }

    @Override
    protected void initData() {
        storeModel = new StoreModel();
        storeModel.setStoreListener(storeListener);
        initTitle();
        initRecyclerView();

        // Requests the first page, with the page number sent as a string.
        storeModel.getActivityList(null, String.valueOf(listPagePosition));
    }

    StoreListener storeListener = new StoreListener() {
        @Override
        public void returnErrorResult(String msg, int errcode) {
            super.returnErrorResult(msg, errcode);
            // Ends the pull indicator on every error, whichever path made the request.
            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            // Only later pages roll back. If page 3 fails, the counter returns to 2, so the next
            // load-more asks for page 3 again. A failed page 1 leaves it at 1.
            if (listPagePosition > 1) {
                listPagePosition--;
                adapter.loadMoreFail();
            }
        }

        @Override
        public void returnActivityList(GetActivityListBean bean) {
            super.returnActivityList(bean);
            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            if (listPagePosition == 1) {
                adapter.setNewData(bean.getDATA());
                // A first page with fewer than 10 rows, such as 7, is taken as the whole list and
                // load-more is ended. A page of 10 or more keeps load-more open.
                if (bean.getDATA().size()<10) {
                    adapter.loadMoreEnd();
                }else {
                    adapter.loadMoreComplete();
                }
            } else {
                // For later pages, only an empty reply ends loading. A short but non-empty page is
                // appended and load-more stays open.
                if (bean.getDATA().size() == 0) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.addData(bean.getDATA());
                    adapter.loadMoreComplete();
                }
            }
        }
    };

    private void initRecyclerView() {
        adapter = new ActivityAdapter(this,new ArrayList<GetActivityListBean.DATABean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped row's id goes under the key "id", which the details screen reads from
                // its bundle.
                bundle.putInt("id",((ActivityAdapter)adapter).getData().get(position).getId());
                IntentUtil.startActivity(ActivityActivity.this,ActivityDetailsActivity.class,bundle);
            }
        });

        // The adapter's own load-more listener is tied to the inner RecyclerView and fires near
        // the end of the list.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                listPagePosition++;
                storeModel.getActivityList(null, String.valueOf(listPagePosition));
            }
        }, pullLoadMoreRecyclerView.getRecyclerView());

        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(adapter);
        // Push loading on the widget is turned off, so paging at the bottom relies on the
        // adapter's load-more listener.
        pullLoadMoreRecyclerView.setPushRefreshEnable(false);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the reply replace the list rather than append to it.
                listPagePosition = 1;
                storeModel.getActivityList(null, String.valueOf(listPagePosition));
            }

            @Override
            public void onLoadMore() {
                listPagePosition++;
                storeModel.getActivityList(null, String.valueOf(listPagePosition));
            }
        });


    }

    private void initTitle() {
        textTile.setText("活动列表");
    }


    @OnClick(R.id.img_return)
    public void onViewClicked() {
        finish();
    }
}
