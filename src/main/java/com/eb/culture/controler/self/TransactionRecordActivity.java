/*
 * Paged transaction-record list with pull-to-refresh, load-more and per-row delete. Each list
 * request passes the current page number as a string to PersonalModel, and the listener's response
 * either replaces the adapter data (page 1) or appends to it. The page counter is shared between
 * the pull handlers and the response callbacks, so they must change together. A child-view tap in
 * a row sends a delete for that row's id, and the row is removed from the adapter only when the
 * delete succeeds.
 */
package com.eb.culture.controler.self;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.TransactionRecordAdapter;
import com.eb.culture.model.bean.DelTransactionRecordListBean;
import com.eb.culture.model.bean.TransactionRecordListBean;
import com.eb.culture.model.personal.PersonalListener;
import com.eb.culture.model.personal.PersonalModel;
import com.eb.culture.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TransactionRecordActivity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.pullloadmore_recyclerview)
    PullLoadMoreRecyclerView pullloadmoreRecyclerview;
    /**
     * Issues list and delete requests; its listener must be set before the first request goes out.
     */
    private PersonalModel personalModel;
    /**
     * 1-based page last requested; page 1 means a fresh list, any higher value means appending.
     */
    int page = 1;
    /** True while a next-page load is in flight, so that only its failure rolls the page back. */
    private boolean loadingMore;
    /**
     * The list's adapter; created in initData, and its data is what the delete callback edits by
     * position.
     */
    TransactionRecordAdapter transactionRecordAdapter;
    /**
     * Most recent page of results as returned, before it is handed to the adapter.
     */
    private List<TransactionRecordListBean.DATABean> data;
    /**
     * Adapter position of the row whose delete was last requested. Only one position is held, so a
     * second delete tap before the first response arrives replaces it.
     */
    int index;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_transaction_record);
    }

    @Override
    protected void initData() {
        textTile.setText("交易流水");

        //网络请求
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
        startLoadingDialog();
        // First load always asks for page 1, so the response goes through setNewData.
        personalModel.getTransactionRecordList(String.valueOf(page));

        //适配器
        transactionRecordAdapter = new TransactionRecordAdapter(this, new ArrayList<TransactionRecordListBean.DATABean>());
        transactionRecordAdapter.openLoadAnimation(4);
        pullloadmoreRecyclerview.setLinearLayout();
        pullloadmoreRecyclerview.setPullRefreshEnable(true);
        // Enabling push refresh is what makes scrolling to the end call onLoadMore.
        pullloadmoreRecyclerview.setPushRefreshEnable(true);
        pullloadmoreRecyclerview.setAdapter(transactionRecordAdapter);

        transactionRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The row's id is turned into a string and sent as the delete key; the position is
                // stored for the success callback.
                String id = transactionRecordAdapter.getData().get(position).getId() +"";
                index = position;
                startLoadingDialog();
                personalModel.getDelTransactionRecordList(id);

            }
        });

        pullloadmoreRecyclerview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response replace the whole list rather than
                // append.
                page = 1;
                startLoadingDialog();
                personalModel.getTransactionRecordList(String.valueOf(page));

            }

            @Override
            public void onLoadMore() {
                // Advances before requesting: from page 2 this asks for "3". If that request
                // fails, returnErrorResult rolls page back to 2.
                page++;
                loadingMore = true;
                startLoadingDialog();
                personalModel.getTransactionRecordList(String.valueOf(page));
            }
        });


    }

    PersonalListener personalListener = new PersonalListener(){
        @Override
        public void returnErrorResult(String msg, int errorCode) {
            super.returnErrorResult(msg, errorCode);
            stopLoadingDialog();
            // Ends the pull or load-more spinner even when the request fails. A failed next page
            // is rolled back so the next load-more asks for it again; a failed delete is not.
            pullloadmoreRecyclerview.setPullLoadMoreCompleted();
            if (loadingMore) {
                loadingMore = false;
                page--;
            }
        }

        // Both pull and load-more responses arrive here; clearing loadingMore first means a later
        // error will not roll back a page that already loaded.
        @Override
        public void returnTransactionRecordListBean(TransactionRecordListBean transactionRecordListBean) {
            super.returnTransactionRecordListBean(transactionRecordListBean);
            loadingMore = false;
            stopLoadingDialog();
            data = transactionRecordListBean.getDATA();
            pullloadmoreRecyclerview.setPullLoadMoreCompleted();
            // Replace or append is chosen by page: on page 1 the returned rows become the whole
            // list; on page 3 they are added after the rows of pages 1 and 2.
            if (page == 1) {
                transactionRecordAdapter.setNewData(data);
            }  else {
                transactionRecordAdapter.addData(data);
            }
        }

        @Override
        public void returnDelTransactionRecordListBean(DelTransactionRecordListBean delTransactionRecordListBean) {
            super.returnDelTransactionRecordListBean(delTransactionRecordListBean);
            stopLoadingDialog();
            ToastUtils.show(delTransactionRecordListBean.getMESSAGE());
            transactionRecordAdapter.getData().remove(index);
            transactionRecordAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's content view after the base onCreate
        // has run.
        ButterKnife.bind(this);
    }

    /**
     * Only the back image is routed here; it closes the screen.
     */
    @OnClick({R.id.img_return})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_return:
                finish();
                break;
        }

    }


}
