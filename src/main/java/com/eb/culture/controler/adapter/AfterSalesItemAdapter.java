/*
 * Builds rows for a list of strings from the after-sales item layout; convert binds no fields, so
 * each row shows the layout as it was inflated.
 */
package com.eb.culture.controler.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;

import java.util.List;

public class AfterSalesItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AfterSalesItemAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_after_sales_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }
}
