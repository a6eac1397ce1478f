/*
 * Shows a grid or list of products. Each item has its price with a currency sign, its name, its
 * sales count with a "people paid" suffix, and a thumbnail loaded from the media host.
 * BaseQuickAdapter calls convert for each product in the supplied list.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetCommodityListBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NewCommodityAdapter extends BaseQuickAdapter<GetCommodityListBean.DATABean, BaseViewHolder> {
    private Context context;

    public NewCommodityAdapter(Context context, List<GetCommodityListBean.DATABean> data) {
        super(R.layout.adapter_new_commodity_item, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetCommodityListBean.DATABean item) {
        // getPrice is appended as it is, without reformatting, for example "9.9" shows as "¥9.9".
        baseViewHolder.setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_content, item.getName())
                .setText(R.id.tv_ispay, item.getSales_volume() + "人付款");

        // The relative thumb path becomes a full URL on the media host before Picasso loads it.
        String img = "http://media.example/" + item.getThumb();
        Picasso.with(context).load(img).into((ImageView) baseViewHolder.getView(R.id.img_hear));

    }
}
