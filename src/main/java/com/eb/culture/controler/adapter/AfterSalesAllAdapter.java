package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;

import java.util.List;

/**
 * Rows of the after-sales list. convert binds no data, so each row shows the after-sales item
 * layout as is.
 */
public class AfterSalesAllAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AfterSalesAllAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.adapter_after_sales_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
