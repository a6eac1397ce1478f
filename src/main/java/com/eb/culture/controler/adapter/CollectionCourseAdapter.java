/*
 * Binds the current user's favourite courses into the same collect-item layout that the product
 * list uses. It fills in the name, the "¥" price and a Picasso thumbnail, and passes cancel-button
 * clicks to the host as child clicks.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetCollectionCourseBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 我的 收藏课程 适配器（Adapter）
 */

public class CollectionCourseAdapter extends BaseQuickAdapter<GetCollectionCourseBean.DATABean,BaseViewHolder> {
    private Context context;
    public CollectionCourseAdapter(Context context,@Nullable List<GetCollectionCourseBean.DATABean> data) {
        super(R.layout.adapter_collect_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCollectionCourseBean.DATABean item) {
        // Uses the same view ids as the favourite-product rows, so both lists share layout and
        // click handling; cancel_collection is reported as a child click.
        helper.setText(R.id.tv_content,item.getName())
                .setText(R.id.tv_price,"¥"+item.getPrice())
        .addOnClickListener(R.id.cancel_collection);

        Picasso.with(context).load("http://media.example/"+item.getThumb()).into((ImageView) helper.getView(R.id.img_hear));

    }
}
