/*
 * Binds not-yet-started subscriptions to rows of the to-start layout through BaseQuickAdapter,
 * which creates and recycles the rows itself.
 */
package com.eb.culture.controler.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetMySubscribeBean;

import java.util.List;

/**
 * Description: 预约界面预约未开始适配器
 */

public class SubscribeToStartAdapter extends BaseQuickAdapter<GetMySubscribeBean.DATABean, BaseViewHolder> {
    public SubscribeToStartAdapter(@Nullable List<GetMySubscribeBean.DATABean> data) {
        super(R.layout.adapter_subscribe_tostart_item, data);
    }

    /**
     * Writes the title, then the location and user name, each prefixed with its label. No child
     * click listener is registered, so only whole-row clicks reach the caller.
     */
    @Override
    protected void convert(BaseViewHolder helper, GetMySubscribeBean.DATABean item) {
        helper.setText(R.id.text_task_name, item.getTitle())
                .setText(R.id.text_task_location, "地址：" + item.getLocation())
                .setText(R.id.text_task_owner, "业主：" + item.getUser_name());

    }
}
