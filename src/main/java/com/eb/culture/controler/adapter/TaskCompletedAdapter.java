/*
 * Shows completed tasks, one BaseQuickAdapter row per GetMyTaskListBean item in the completed-task
 * layout. convert writes the title, then the location and user name behind fixed address and owner
 * labels. No child click listener is registered on these rows.
 */
package com.eb.culture.controler.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetMyTaskListBean;

import java.util.List;

public class TaskCompletedAdapter extends BaseQuickAdapter<GetMyTaskListBean.DATABean, BaseViewHolder> {
    public TaskCompletedAdapter(@Nullable List<GetMyTaskListBean.DATABean> data) {
        super(R.layout.adapter_task_completed_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyTaskListBean.DATABean item) {
        helper.setText(R.id.text_task_name, item.getTitle())
                .setText(R.id.text_task_location, "地址：" + item.getLocation())
                .setText(R.id.text_task_owner, "业主：" + item.getUser_name());

    }
}
