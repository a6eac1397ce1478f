/*
 * Feeds completed subscriptions to a BaseQuickAdapter list using the completed-subscription row
 * layout. For each item, convert writes the title and then the location and user name, each behind
 * a fixed address or owner label. No child click listener is registered on these rows.
 */
package com.eb.culture.controler.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetMySubscribeBean;

import java.util.List;

public class SubscribeCompletedAdapter extends BaseQuickAdapter<GetMySubscribeBean.DATABean, BaseViewHolder> {

    public SubscribeCompletedAdapter(@Nullable List<GetMySubscribeBean.DATABean> data) {
        super(R.layout.adapter_subsceibe_completed_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMySubscribeBean.DATABean item) {
        helper.setText(R.id.text_task_name, item.getTitle())
                .setText(R.id.text_task_location, "地址：" + item.getLocation())
                .setText(R.id.text_task_owner, "业主：" + item.getUser_name());
    }
}
