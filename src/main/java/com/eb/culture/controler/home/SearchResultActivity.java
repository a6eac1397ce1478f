/*
 * Shows a search results screen with a title, a result count, a sort control and a vertical list.
 * initView inflates the layout that the bound fields come from, and initData then fills it in.
 * initData reads the keyword extra, sets the title and builds the list from ten identical sample
 * rows handed to SearchResultAdapter. The activity registers itself as the adapter's item click
 * listener.
 */
package com.eb.culture.controler.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity implements SearchResultAdapter.onItemClickListener {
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
    @Bind(R.id.recycle_search_result)
    RecyclerView recycleSearchResult;
    /**
     * keyword comes from the "keyword" intent extra and is null when that extra is absent.
     */
    private String keyword;
    List searchDataList = new ArrayList();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inflating here gives the bound fields their views, and initTitle and recycler need
        // textTile and recycleSearchResult set.
        setContentView(R.layout.activity_search_result);
    }

    private void initTitle() {
        textTile.setText("搜索结果");
    }
    private void getViewIntent() {
        keyword = getIntent().getStringExtra("keyword");
    }
    @Override
    protected void initData() {
        // getViewIntent runs first so keyword is read before the other steps, and recycler runs
        // last to attach the adapter.
        getViewIntent();
        initTitle();
        getSearchResult();
        recycler();
    }

    private void getSearchResult() {
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    /**
     * Both ids reach this method through the generated binder's debounced listeners.
     */
    @OnClick({R.id.img_return, R.id.ll_sort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                break;
            case R.id.ll_sort:
                break;
        }
    }

    private void recycler() {
        // RecyclerView draws no rows without a layout manager; the vertical orientation stacks
        // rows top to bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); //设置Recycle滚动方（横向滚动、纵向滚动）;
        recycleSearchResult.setLayoutManager(linearLayoutManager);
        List<String> list = new ArrayList<>();
        // Ten copies of the same string go in, so the adapter shows ten rows.
        for (int i = 0; i < 10; i++) {
            list.add("户外桌椅 大理石 制作八仙桌 陪8个石凳（一桌8椅）");
        }
        SearchResultAdapter searchResultAdapter = new SearchResultAdapter(this, list);
        // Registering this activity routes row clicks to onItemClick below.
        searchResultAdapter.setOnItemClickListener(this);
        recycleSearchResult.setAdapter(searchResultAdapter);
    }

    @Override
    public void onItemClick(View v) {

    }
}
