/*
 * Binds product list rows: the name, a "¥" price and a Picasso thumbnail from a fixed base URL.
 * Three buttons report child clicks, so the host tells them apart by view id and row position.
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

public class CommodityListAdapter extends BaseQuickAdapter<GetCommodityListBean.DATABean,BaseViewHolder>{

    private Context context;

    public CommodityListAdapter(Context context, List<GetCommodityListBean.DATABean> data) {
        super(R.layout.adapter_commodity_list_item,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetCommodityListBean.DATABean dataBean) {
        baseViewHolder.setText(R.id.tv_content,dataBean.getName())
                .setText(R.id.tv_price,"¥"+dataBean.getPrice())
                .addOnClickListener(R.id.text_collect)
                .addOnClickListener(R.id.text_flower)
                .addOnClickListener(R.id.text_share);

        Picasso.with(context).load("http://media.example/"+dataBean.getThumb()).into((ImageView) baseViewHolder.getView(R.id.img_hear));
    }

}
