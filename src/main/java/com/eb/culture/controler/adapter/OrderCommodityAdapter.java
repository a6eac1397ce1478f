/*
 * Shows the goods inside one order. Each item has its name, unit price, a quantity written as "×n"
 * and a thumbnail from the media host. BaseQuickAdapter calls convert for each item. A tap on an
 * item's ll_commodity area goes to the adapter's item-child click listener.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetMyOrderListBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderCommodityAdapter extends BaseQuickAdapter<GetMyOrderListBean.DATABean.GoodsBean, BaseViewHolder> {
    private Context context;

    public OrderCommodityAdapter(Context context, @Nullable List<GetMyOrderListBean.DATABean.GoodsBean> data) {
        super(R.layout.adapter_order_commodity, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyOrderListBean.DATABean.GoodsBean item) {
        String name = item.getName();
        String price = item.getPrice();
        int num = item.getNum();
        helper.setText(R.id.tv_content, name)
                .setText(R.id.tv_price,"¥"+price)
                .setText(R.id.tv_number,"×"+num)
                .addOnClickListener(R.id.ll_commodity);
        // The relative thumb path is appended to the media host to form the image URL.
        String url = "http://media.example/" + item.getThumb();
        Picasso.with(context)
                .load(url)
                .into((ImageView) helper.getView(R.id.img_hear));
    }
}
