/*
 * Binds the current user's favourite products: the name, the price with a "¥" prefix, and a
 * thumbnail loaded by Picasso from a fixed base URL. The cancel button's clicks go to the host as
 * child clicks.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetCollectionCommodityBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 我的 收藏商品 （Adapter）
 */

public class CollectionCommodityAdapter extends BaseQuickAdapter<GetCollectionCommodityBean.DATABean, BaseViewHolder> {

    private Context context;

    public CollectionCommodityAdapter(Context context, @Nullable List<GetCollectionCommodityBean.DATABean> data) {
        super(R.layout.adapter_collect_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCollectionCommodityBean.DATABean item) {
        // The price is prefixed as text, e.g. 99 shows as "¥99"; cancel_collection clicks reach
        // the host's item-child listener with the row position.
        helper.setText(R.id.tv_content,item.getName())
                .setText(R.id.tv_price,"¥"+item.getPrice())
                .addOnClickListener(R.id.cancel_collection);

        Picasso.with(context).load("http://media.example/"+item.getThumb()).into((ImageView) helper.getView(R.id.img_hear));

    }
}
