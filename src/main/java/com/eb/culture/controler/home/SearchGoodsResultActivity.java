/*
 * Lists goods matching the keyword and type passed in the Intent, one page at a time. initData
 * registers personalListener on a new PersonalModel, asks for page 1, then builds the adapter and
 * configures the list for load-more only. Each reply in personalListener either replaces the list
 * (page 1) or appends to it and updates the result count. The page counter is shared between the
 * load-more handler and the reply and error callbacks. Tapping an item opens its commodity detail
 * screen with the goods id in a Bundle.
 */
package com.eb.culture.controler.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.store_activity.CommodityDetailsActivity;
import com.eb.culture.model.bean.Main_Search_GoodsBean;
import com.eb.culture.model.personal.PersonalListener;
import com.eb.culture.model.personal.PersonalModel;
import com.eb.culture.utils.IntentUtil;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsResultActivity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_search_result_number)
    TextView textSearchResultNumber;
    @Bind(R.id.text_sort_type)
    TextView textSortType;
    @Bind(R.id.image_sort)
    ImageView imageSort;
    @Bind(R.id.ll_sort)
    LinearLayout llSort;
    @Bind(R.id.pullloadmore_recyclerview)
    PullLoadMoreRecyclerView pullloadmoreRecyclerview;
    /**
     * Holds every goods item loaded so far; its item count drives the result label.
     */
    private SearchGoodsResultAdapter searchGoodsResultAdapter;
    private String type;
    private String keyword;
    private PersonalModel personalModel;

    /**
     * The page number of the last request, starting at 1. The reply reads it to decide between
     * replace and append, and the error path rolls it back.
     */
    int page = 1;
    String order_by = "1";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_goods_result);
    }

    @Override
    protected void initData() {
        textTile.setText("搜索结果");
        type = getIntent().getStringExtra("type");
        keyword = getIntent().getStringExtra("keyword");
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
        startLoadingDialog();
        // The first request goes out with page 1, so its reply takes the setNewData branch.
        personalModel.getMain_Search(type, keyword, String.valueOf(page), order_by);
        searchGoodsResultAdapter = new SearchGoodsResultAdapter(this, new ArrayList<Main_Search_GoodsBean.DATABean.SearchBean>());
        searchGoodsResultAdapter.openLoadAnimation(4);
        searchGoodsResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because this listener is set only on a SearchGoodsResultAdapter.
                SearchGoodsResultAdapter mSearchGoodsResultAdapter= (SearchGoodsResultAdapter) adapter;
                Bundle bundle=new Bundle();
                // The id is turned into a string by concatenation, so the detail screen receives
                // "goods_id" as a String.
                bundle.putString("goods_id",mSearchGoodsResultAdapter.getData().get(position).getId()+"");
                // The detail screen also receives "page" set to 0.
                bundle.putInt("page",0);
                IntentUtil.startActivity(SearchGoodsResultActivity.this,CommodityDetailsActivity.class,bundle);
            }
        });
        pullloadmoreRecyclerview.setLinearLayout();
        // With pull-to-refresh disabled, onLoadMore is the only paging trigger from the list.
        pullloadmoreRecyclerview.setPullRefreshEnable(false);
        pullloadmoreRecyclerview.setAdapter(searchGoodsResultAdapter);
        pullloadmoreRecyclerview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                startLoadingDialog();
                personalModel.getMain_Search(type, keyword, String.valueOf(page), order_by);
            }

            @Override
            public void onLoadMore() {
                // The counter is raised before sending, so the reply appends; for example, page 2
                // following a 10-item page 1 gives a label count of 20.
                page += 1;
                startLoadingDialog();
                personalModel.getMain_Search(type, keyword, String.valueOf(page), order_by);
            }
        });
    }

    PersonalListener personalListener = new PersonalListener() {
        // Holds only the latest page's items; the adapter keeps the full list.
        private List<Main_Search_GoodsBean.DATABean.SearchBean> search;

        @Override
        public void returnMain_Search_GoodsBean(Main_Search_GoodsBean main_search_goods) {
            super.returnMain_Search_GoodsBean(main_search_goods);
            stopLoadingDialog();
            search = main_search_goods.getDATA().getSearch();
            // Clears the load-more state before the adapter changes, so another load-more can
            // start.
            pullloadmoreRecyclerview.setPullLoadMoreCompleted();
            if (page == 1) {
                searchGoodsResultAdapter.setNewData(search);
            } else {
                searchGoodsResultAdapter.addData(search);
            }
            int itemCount = searchGoodsResultAdapter.getItemCount();
            textSearchResultNumber.setText("共" + itemCount + "个相关结果");
        }

        @Override
        public void returnErrorResult(String errorMsg, int requestCode) {
            super.returnErrorResult(errorMsg, requestCode);
            stopLoadingDialog();
            // Errors still end the load-more state, so another load-more can be started. A failed
            // later page is rolled back, so that load-more asks for it again.
            pullloadmoreRecyclerview.setPullLoadMoreCompleted();
            if (page > 1) {
                page--;
            }
        }
    };

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @OnClick({R.id.img_return, R.id.ll_sort})
    public void onClick(View view) {
        // Only the return icon acts; the sort row's case does nothing.
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.ll_sort:
                break;
        }
    }

}
