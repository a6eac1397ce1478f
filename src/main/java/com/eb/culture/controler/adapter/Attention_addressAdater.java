/*
 * Binds each followed-user row: the avatar is loaded with Picasso from a fixed base URL plus the
 * avatar path, then nickname, area, working years and personal text are set. Clicks on the
 * attention button go to the host as child clicks.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetMyAttentionBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Attention_addressAdater extends BaseQuickAdapter<GetMyAttentionBean.DATABean,BaseViewHolder>{
    //临时全局变量，记录父类传过来的Context
    Context mContext;
    public Attention_addressAdater(Context context, @Nullable List<GetMyAttentionBean.DATABean> data) {

        super(R.layout.adapter_attention_item, data);
        mContext=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyAttentionBean.DATABean  item) {
        Picasso.with(mContext).load("http://media.example/"+item.getAvatars()+"").into((ImageView) helper.getView(R.id.round_image));
        helper.setText(R.id.tv_name,item.getNickname())
                .setText(R.id.tv_address,item.getArea())
                .setText(R.id.tv_year,item.getWork_time()+"年")
                .setText(R.id.tv_content,item.getPersonal())
                .addOnClickListener(R.id.tv_attention);


    }
}
