/*
 * Shows a paged list of followed users fetched through SelfModel and lets the user open a profile
 * or unfollow someone. Pull-to-refresh resets to page 1, and the adapter's load-more moves to the
 * next page; both call getMyAttentionList. Every answer arrives in the shared selfListener, which
 * reads listPagePosition and loadingMore to decide whether to replace or append rows. A successful
 * unfollow starts a fresh refresh, so the list is reloaded from page 1.
 */
package com.eb.culture.controler.self;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.Attention_addressAdater;
import com.eb.culture.controler.park_activity.DesignerIntroduceActivity;
import com.eb.culture.model.bean.GetDeleteMyAttentionBean;
import com.eb.culture.model.bean.GetMyAttentionBean;
import com.eb.culture.model.self.SelfListener;
import com.eb.culture.model.self.SelfModel;
import com.eb.culture.utils.IntentUtil;
import com.eb.culture.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

public class Attention_Activity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.recycle)
    PullLoadMoreRecyclerView recyclerview;

    Attention_addressAdater mAttention_addressAdater;

    private SelfModel selfModel;
    /**
     * Page number sent to the server as a string; 1 means a refresh that replaces the list, and
     * higher values append to it.
     */
    private int listPagePosition = 1;
    /** True while a next-page load is in flight, so that only its failure rolls the page back. */
    private boolean loadingMore;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_attention);
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @Override
    protected void initData() {
        textTile.setText("关注");
        initRecycler();
        selfModel = new SelfModel();
        selfModel.setSelfListener(selfListener);
        // The refresh starts only after selfModel exists and has its listener, because the refresh
        // listener calls into selfModel and the results come back through selfListener.
        recyclerview.setRefreshing(true);
        recyclerview.refresh();
    }

    private void initRecycler() {
        mAttention_addressAdater = new Attention_addressAdater(this, new ArrayList<>());
        mAttention_addressAdater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final Bundle bundle = new Bundle();
                // Passes the followed user's to_user_id, turned into a string, to the profile
                // screen under the "user_id" key.
                bundle.putString("user_id", mAttention_addressAdater.getData().get(position).getTo_user_id() + "");
                IntentUtil.startActivity(Attention_Activity.this, DesignerIntroduceActivity.class, bundle);
            }
        });
        mAttention_addressAdater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                startLoadingDialog();
                // Unfollow sends the row's own id rather than to_user_id. The dialog opened here
                // is closed in returnDeleteMyAttention or returnErrorResult.
                selfModel.deleteMyAttention(mAttention_addressAdater.getData().get(position).getId() + "");
            }
        });
        // Paging is driven by the adapter's load-more, attached to the inner RecyclerView.
        // PullLoadMoreRecyclerView does not page: its push loading is disabled below and its
        // onLoadMore is left empty.
        mAttention_addressAdater.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                listPagePosition += 1;
                loadingMore = true;
                selfModel.getMyAttentionList(String.valueOf(listPagePosition));
            }
        }, recyclerview.getRecyclerView());
        recyclerview.setLinearLayout();
        recyclerview.setAdapter(mAttention_addressAdater);
        recyclerview.setPushRefreshEnable(false);
        recyclerview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh clears loadingMore, so a failed refresh does not decrement the page
                // number below 1.
                listPagePosition = 1;
                loadingMore = false;
                selfModel.getMyAttentionList(String.valueOf(listPagePosition));
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @OnClick(R.id.img_return)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
        }
    }

    SelfListener selfListener = new SelfListener() {
        @Override
        public void returnErrorResult(String mag, int id) {
            super.returnErrorResult(mag, id);
            stopLoadingDialog();
            recyclerview.setPullLoadMoreCompleted();
            // Only a failed next-page load rolls back. For example, if page 3 fails the number
            // returns to 2, so the next load-more asks for 3 again. A failed refresh stays at 1,
            // and a failed unfollow leaves the page as it is.
            if (loadingMore) {
                loadingMore = false;
                listPagePosition -= 1;
                mAttention_addressAdater.loadMoreFail();
            }
        }

        @Override
        public void returnMyAttention(GetMyAttentionBean getMyAttentionBean) {
            super.returnMyAttention(getMyAttentionBean);
            loadingMore = false;
            recyclerview.setPullLoadMoreCompleted();
            // Page 1 replaces the adapter's data. A first page with fewer than 10 items is taken
            // as the whole list and ends load-more, while 10 or more leaves load-more open.
            if (listPagePosition == 1) {
                mAttention_addressAdater.setNewData(getMyAttentionBean.getDATA());
                if (getMyAttentionBean.getDATA().size() == 0) {
                    View view = View.inflate(Attention_Activity.this, R.layout.layout_empty_subscribe_sure_view, null);
                    TextView text_content = (TextView) view.findViewById(R.id.text_content);
                    text_content.setText("还没有关注任何人");
                    mAttention_addressAdater.setEmptyView(view);
                } else if (getMyAttentionBean.getDATA().size() < 10) {
                    mAttention_addressAdater.loadMoreEnd();
                } else {
                    mAttention_addressAdater.loadMoreComplete();
                }
            } else {
                // Later pages append, and only an empty page ends load-more. With 23 follows,
                // pages 1 and 2 bring 10 each, page 3 appends 3 and stays open, and page 4 returns
                // 0 and ends.
                if (getMyAttentionBean.getDATA().size() == 0) {
                    mAttention_addressAdater.loadMoreEnd();
                } else {
                    mAttention_addressAdater.addData(getMyAttentionBean.getDATA());
                    mAttention_addressAdater.loadMoreComplete();
                }
            }
        }

        @Override
        public void returnDeleteMyAttention(GetDeleteMyAttentionBean getDeleteMyAttentionBean) {
            super.returnDeleteMyAttention(getDeleteMyAttentionBean);
            stopLoadingDialog();
            ToastUtils.show(getDeleteMyAttentionBean.getMessage());
            // After a successful unfollow, the list is reloaded from page 1 through the same
            // refresh path used at startup, so the removed row disappears.
            recyclerview.setRefreshing(true);
            recyclerview.refresh();
        }
    };
}
