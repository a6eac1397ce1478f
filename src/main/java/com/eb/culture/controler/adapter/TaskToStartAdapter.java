/*
 * Fills not-started task rows from GetMyTaskListBean items through BaseQuickAdapter, using the
 * to-start task layout.
 */
package com.eb.culture.controler.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetMyTaskListBean;

import java.util.List;

/**
 * Description:任务未开始适配器
 */
public class TaskToStartAdapter extends BaseQuickAdapter<GetMyTaskListBean.DATABean, BaseViewHolder> {


    public TaskToStartAdapter(@Nullable List<GetMyTaskListBean.DATABean> data) {
        super(R.layout.adapter_task_tostart_item, data);
    }

    /**
     * Writes the title and the labelled location and user name. It also registers
     * text_task_start_click, so a tap on that view reaches the adapter's child-click listener with
     * the row position.
     */
    @Override
    protected void convert(BaseViewHolder helper, GetMyTaskListBean.DATABean item) {
        helper.setText(R.id.text_task_name, item.getTitle())
                .setText(R.id.text_task_location, "地址：" + item.getLocation())
                .setText(R.id.text_task_owner, "业主：" + item.getUser_name())
                .addOnClickListener(R.id.text_task_start_click);

    }
}
