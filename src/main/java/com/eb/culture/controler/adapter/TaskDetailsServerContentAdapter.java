/*
 * Lists service content entries as plain strings, one row each. convert writes each string
 * unchanged into the row's name text view.
 */
package com.eb.culture.controler.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;

import java.util.List;

public class TaskDetailsServerContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TaskDetailsServerContentAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_task_details_server_content_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text_server_content_name, item);
    }
}
