/*
 * Lists subscriptions waiting for completion to be confirmed, one BaseQuickAdapter row per item.
 * convert writes the title, then the location and user name behind fixed address and owner labels.
 */
package com.eb.culture.controler.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetMySubscribeBean;

import java.util.List;

public class SubscribeSureCompletedAdapter extends BaseQuickAdapter<GetMySubscribeBean.DATABean, BaseViewHolder> {

    public SubscribeSureCompletedAdapter(@Nullable List<GetMySubscribeBean.DATABean> data) {
        super(R.layout.adapter_subsceibe_sure_completed_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMySubscribeBean.DATABean item) {
        // Registering text_task_start_click sends taps on that view to the adapter's child-click
        // listener together with the row position.
        helper.setText(R.id.text_task_name, item.getTitle())
                .setText(R.id.text_task_location, "地址：" + item.getLocation())
                .setText(R.id.text_task_owner, "业主：" + item.getUser_name())
                .addOnClickListener(R.id.text_task_start_click);
    }
}
