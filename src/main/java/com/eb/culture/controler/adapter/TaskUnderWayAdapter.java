/*
 * Shows tasks in progress, one BaseQuickAdapter row per GetMyTaskListBean item. convert writes the
 * title, then the location and user name behind address and owner labels. It also registers
 * text_task_start_click so the screen's child-click listener receives taps on that view with the
 * row position.
 */
package com.eb.culture.controler.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetMyTaskListBean;

import java.util.List;

public class TaskUnderWayAdapter extends BaseQuickAdapter<GetMyTaskListBean.DATABean, BaseViewHolder> {
    public TaskUnderWayAdapter(@Nullable List<GetMyTaskListBean.DATABean> data) {
        super(R.layout.adapter_task_underway_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyTaskListBean.DATABean item) {
        helper.setText(R.id.text_task_name, item.getTitle())
                .setText(R.id.text_task_location, "地址：" + item.getLocation())
                .setText(R.id.text_task_owner, "业主：" + item.getUser_name())
                .addOnClickListener(R.id.text_task_start_click);

    }
}
