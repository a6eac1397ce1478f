/*
 * Stand-in for PullLoadMoreRecyclerView (com.wuxiaolong.pullloadmorerecyclerview), which no
 * registry serves: a RecyclerView inside a SwipeRefreshLayout; pulling down asks the listener to
 * refresh, and scrolling up to the last row asks it to load more, with a footer shown meanwhile.
 */
package com.wuxiaolong.pullloadmorerecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Keeps two flags, refreshing and loadingMore, which block any new load-more while either is set
 * and are cleared only by setPullLoadMoreCompleted, so the listener's owner must call it after
 * each refresh and each load-more or no further load-more fires. Load-more fires on a downward
 * scroll whose last visible row is the adapter's last, and only with a LinearLayoutManager or its
 * subclass GridLayoutManager, so a staggered grid never loads more here.
 */
public class PullLoadMoreRecyclerView extends LinearLayout {

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final TextView footerView;
    private PullLoadMoreListener pullLoadMoreListener;
    private boolean pushRefreshEnable = true;
    private boolean refreshing;
    private boolean loadingMore;

    public PullLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        swipeRefreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        footerView = new TextView(context);
        footerView.setText("正在加载…");
        footerView.setGravity(Gravity.CENTER);
        footerView.setMinHeight((int) (40 * getResources().getDisplayMetrics().density));
        footerView.setVisibility(GONE);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull made while a load-more runs is cancelled at once, and the listener is not
                // told.
                if (loadingMore) {
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    refresh();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                RecyclerView.LayoutManager manager = view.getLayoutManager();
                if (dy > 0 && pushRefreshEnable && !refreshing && !loadingMore && pullLoadMoreListener != null
                        && manager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) manager).findLastVisibleItemPosition() == manager.getItemCount() - 1) {
                    loadingMore = true;
                    footerView.setVisibility(VISIBLE);
                    pullLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLinearLayout() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }

    public void setGridLayout(int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setPullRefreshEnable(boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }

    public void setPushRefreshEnable(boolean enable) {
        pushRefreshEnable = enable;
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        pullLoadMoreListener = listener;
    }

    /** Shows or hides the refresh spinner without asking the listener. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /** Asks the listener to refresh, as a pull down does. */
    public void refresh() {
        refreshing = true;
        if (pullLoadMoreListener != null) {
            pullLoadMoreListener.onRefresh();
        }
    }

    /** Ends a refresh or a load-more. */
    public void setPullLoadMoreCompleted() {
        refreshing = false;
        loadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
        footerView.setVisibility(GONE);
    }

    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }
}
