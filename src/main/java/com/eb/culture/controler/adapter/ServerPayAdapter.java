/*
 * Shows chosen services as rows, one per JsonServerEntity, each with the service name and its
 * price.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.entity.JsonProgramPayEntity;

import java.util.List;

public class ServerPayAdapter extends BaseQuickAdapter<JsonProgramPayEntity.JsonServerEntity, BaseViewHolder> {
    private Context context;
    private List<JsonProgramPayEntity.JsonServerEntity> list;

    public ServerPayAdapter(Context context, @Nullable List<JsonProgramPayEntity.JsonServerEntity> data) {
        super(R.layout.adapter_pay_item, data);
        this.context = context;
        this.list = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, JsonProgramPayEntity.JsonServerEntity item) {
        // Only text is set, so these rows have no click handling in this adapter.
        helper.setText(R.id.text_layout_name, item.getServerName())
                .setText(R.id.text_layout_price, item.getServerPrice());
    }
}
