/*
 * Lists transaction records through BaseQuickAdapter, one row per
 * TransactionRecordListBean.DATABean. convert finds the three text views through the helper and
 * writes the remark and amount, or an empty string when either is null or empty. It formats
 * add_time with DateUtils.DateFormating. It then registers btnDelete so a tap on it reaches the
 * adapter's child-click listener with the row position.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.TransactionRecordListBean;
import com.eb.culture.utils.DateUtils;

import java.util.List;

public class TransactionRecordAdapter extends BaseQuickAdapter<TransactionRecordListBean.DATABean, BaseViewHolder> {
    private Context context;
    private List data;


    public TransactionRecordAdapter(Context context, @Nullable List<TransactionRecordListBean.DATABean> data) {
        // The base class receives the list and layout, and its rows are the ones convert fills.
        super(R.layout.adapter_transaction_record_item, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionRecordListBean.DATABean item) {


        String remark = item.getRemark();
        String money = item.getMoney();
        int add_time = item.getAdd_time();

        TextView text_transaction_whereabouts = helper.getView(R.id.text_transaction_whereabouts);
        TextView text_transaction_money = helper.getView(R.id.text_transaction_money);
        TextView text_transaction_time = helper.getView(R.id.text_transaction_time);

        // Rows are reused, so the empty branches set "" to clear text left by an earlier record
        // instead of skipping the view.
        if (!TextUtils.isEmpty(remark)) {
            text_transaction_whereabouts.setText(remark);
        } else {
            text_transaction_whereabouts.setText("");
        }
        if (!TextUtils.isEmpty(money)) {
            text_transaction_money.setText(money);
        } else {
            text_transaction_money.setText("");
        }

        //转换
        String time = DateUtils.DateFormating(String.valueOf(add_time));
        // add_time is passed to DateUtils.DateFormating as its decimal string, and the formatted
        // result is shown unchanged.
        text_transaction_time.setText(time);

        // 添加按钮的点击事件
        helper.addOnClickListener(R.id.btnDelete);


    }


    /**
     * ButterKnife-bound holder over the same three text view ids that convert reads through
     * BaseViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_transaction_whereabouts)
        TextView textTransactionWhereabouts;
        @Bind(R.id.text_transaction_time)
        TextView textTransactionTime;
        @Bind(R.id.text_transaction_money)
        TextView textTransactionMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
