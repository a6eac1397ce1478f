/*
 * Binds each goods line of an order into an adapter_order_item row: name, a "¥"-prefixed price,
 * the quantity and a Picasso thumbnail loaded from the image host joined with the item's thumb
 * path. Clicks on the refund button always go to the base adapter's child-click listener, but the
 * button is made visible only when the adapter was built with order type 3.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.OrderDetailsBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderDetailsAdapter extends BaseQuickAdapter<OrderDetailsBean.DATABean.GoodsBean, BaseViewHolder> {
    /**
     * Order type fixed at construction; 3 is the only value that changes how a row is drawn.
     */
    private int orderType;
    private Context context;

    public OrderDetailsAdapter(Context context, @Nullable List<OrderDetailsBean.DATABean.GoodsBean> data, int orderType) {
        super(R.layout.adapter_order_item, data);
        this.context = context;
        this.orderType = orderType;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean.DATABean.GoodsBean item) {
        // The count is joined with an empty string so it reaches setText as text.
        helper.setText(R.id.tv_content, item.getName())
                .setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_count, item.getNum() + "")
                .addOnClickListener(R.id.tv_refund);
        Picasso.with(context)
                .load("http://images.example/" + item.getThumb())
                .into((ImageView) helper.getView(R.id.img_hear));
        // Every row shares the same orderType, so either all rows show the refund button or none
        // do, apart from the layout's own default.
        if (orderType == 3)
            helper.getView(R.id.tv_refund).setVisibility(View.VISIBLE);
    }

}
