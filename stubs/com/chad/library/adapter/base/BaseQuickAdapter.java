/*
 * Stand-in for BaseQuickAdapter of BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which no
 * registry serves: a RecyclerView adapter over a data list with one layout (or one per item type),
 * a header, an empty view, item and child clicks, a slide-in animation and a load-more footer that
 * asks for the next page when it comes into view at the end of the list.
 */
package com.chad.library.adapter.base;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Positions run header (while it has children), then the data rows or the empty view, then the
 * load-more footer; getItemViewType, getItemCount and the grid span lookup all follow that order.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int HEADER_VIEW = 0x10000111;
    private static final int LOADING_VIEW = 0x10000222;
    private static final int EMPTY_VIEW = 0x10000555;

    private static final int LOAD_DEFAULT = 0, LOAD_LOADING = 1, LOAD_FAIL = 2, LOAD_END = 3;

    private final int layoutResId;
    private List<T> data;
    private MultiTypeDelegate<T> multiTypeDelegate;
    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;
    private RecyclerView recyclerView;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener requestLoadMoreListener;
    private boolean loadMoreEnable;
    private int loadMoreStatus = LOAD_DEFAULT;

    private int animationType;
    private int lastAnimatedPosition = -1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        if (requestLoadMoreListener != null) {
            loadMoreEnable = true;
        }
        loadMoreStatus = LOAD_DEFAULT;
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int oldSize = data.size();
        data.addAll(newData);
        if (oldSize == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(getHeaderCount() + oldSize, newData.size());
        }
    }

    public void setMultiTypeDelegate(MultiTypeDelegate<T> multiTypeDelegate) {
        this.multiTypeDelegate = multiTypeDelegate;
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return multiTypeDelegate;
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    /** Shown in place of the rows while the data list is empty. */
    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /** Needs the RecyclerView this adapter is set on (or was given with the load-more listener). */
    public void setEmptyView(int layoutResId) {
        setEmptyView(LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, recyclerView, false));
    }

    /** The listener is asked for the next page when the footer after the last row is shown. */
    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        this.requestLoadMoreListener = requestLoadMoreListener;
        this.recyclerView = recyclerView;
        loadMoreEnable = true;
        loadMoreStatus = LOAD_DEFAULT;
        notifyDataSetChanged();
    }

    /** Turns load-more off until the next setNewData when all rows fit on the screen. */
    public void disableLoadMoreIfNotFullPage() {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    LinearLayoutManager linear = (LinearLayoutManager) manager;
                    if (linear.findFirstCompletelyVisibleItemPosition() <= 0
                            && linear.findLastCompletelyVisibleItemPosition() + 1 >= getItemCount()) {
                        loadMoreEnable = false;
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /** The page asked for has arrived; the footer asks again once it is shown. */
    public void loadMoreComplete() {
        setLoadMoreStatus(LOAD_DEFAULT);
    }

    /** There are no more pages. */
    public void loadMoreEnd() {
        setLoadMoreStatus(LOAD_END);
    }

    /** The page could not be loaded; a tap on the footer asks again. */
    public void loadMoreFail() {
        setLoadMoreStatus(LOAD_FAIL);
    }

    /** Rows slide in as they first appear: 1 fade, 2 scale, 3 from the bottom, 4 from the left, 5 from the right. */
    public void openLoadAnimation(int animationType) {
        this.animationType = animationType;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    private int getHeaderCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private boolean isEmptyShown() {
        return emptyLayout != null && data.isEmpty();
    }

    private int getLoadMoreCount() {
        return requestLoadMoreListener != null && loadMoreEnable && !data.isEmpty() ? 1 : 0;
    }

    private void setLoadMoreStatus(int status) {
        loadMoreStatus = status;
        if (getLoadMoreCount() == 1) {
            notifyItemChanged(getHeaderCount() + data.size());
        }
    }

    void childClicked(BaseViewHolder holder, View view) {
        int position = holder.getLayoutPosition() - getHeaderCount();
        if (onItemChildClickListener != null && position >= 0) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    @Override
    public int getItemCount() {
        // The header stays above the empty view here; the library shows only the empty view unless
        // header-and-empty is turned on.
        if (isEmptyShown()) {
            return getHeaderCount() + 1;
        }
        return getHeaderCount() + data.size() + getLoadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        int index = position - getHeaderCount();
        if (index < 0) {
            return HEADER_VIEW;
        }
        if (isEmptyShown()) {
            return EMPTY_VIEW;
        }
        if (index == data.size()) {
            return LOADING_VIEW;
        }
        return multiTypeDelegate == null ? 0 : multiTypeDelegate.getDefItemViewType(data.get(index));
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == HEADER_VIEW) {
            view = headerLayout;
        } else if (viewType == EMPTY_VIEW) {
            view = emptyLayout;
        } else if (viewType == LOADING_VIEW) {
            TextView footer = new TextView(parent.getContext());
            footer.setGravity(Gravity.CENTER);
            footer.setMinHeight((int) (40 * parent.getResources().getDisplayMetrics().density));
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadMoreStatus == LOAD_FAIL) {
                        setLoadMoreStatus(LOAD_DEFAULT);
                    }
                }
            });
            view = footer;
        } else {
            int layout = multiTypeDelegate == null ? layoutResId : multiTypeDelegate.getLayoutId(viewType);
            view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        }
        // Every adapter of the app binds BaseViewHolder itself.
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (viewType != HEADER_VIEW && viewType != EMPTY_VIEW && viewType != LOADING_VIEW) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition() - getHeaderCount();
                    if (onItemClickListener != null && position >= 0) {
                        onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == HEADER_VIEW || viewType == EMPTY_VIEW) {
            return;
        }
        if (viewType == LOADING_VIEW) {
            ((TextView) holder.itemView).setText(loadMoreStatus == LOAD_FAIL ? "加载失败，点击重试"
                    : loadMoreStatus == LOAD_END ? "没有更多了" : "正在加载…");
            if (loadMoreStatus == LOAD_DEFAULT) {
                loadMoreStatus = LOAD_LOADING;
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        requestLoadMoreListener.onLoadMoreRequested();
                    }
                });
            }
            return;
        }
        convert(holder, data.get(position - getHeaderCount()));
        if (animationType != 0 && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            animate(holder.itemView);
        }
    }

    private void animate(View view) {
        ObjectAnimator animator;
        switch (animationType) {
            case 1:
                animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
                break;
            case 2:
                animator = ObjectAnimator.ofPropertyValuesHolder(view,
                        PropertyValuesHolder.ofFloat("scaleX", .5f, 1f), PropertyValuesHolder.ofFloat("scaleY", .5f, 1f));
                break;
            case 3:
                animator = ObjectAnimator.ofFloat(view, "translationY", recyclerView.getHeight(), 0f);
                break;
            case 4:
                animator = ObjectAnimator.ofFloat(view, "translationX", -recyclerView.getWidth(), 0f);
                break;
            case 5:
                animator = ObjectAnimator.ofFloat(view, "translationX", recyclerView.getWidth(), 0f);
                break;
            default:
                return;
        }
        animator.setDuration(300).start();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            // The header, empty view and footer take a whole line of a grid.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    return viewType == HEADER_VIEW || viewType == EMPTY_VIEW || viewType == LOADING_VIEW
                            ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
