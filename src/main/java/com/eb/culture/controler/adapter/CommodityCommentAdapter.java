/*
 * Binds the comment rows on a product details page. Each comment's avatar is loaded with Picasso
 * from a fixed base URL, then the nickname, a formatted time and the comment text are set. Only
 * the row fields are bound; the adapter has no click handling.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetCommodityDetailsBean;
import com.eb.culture.utils.DateUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CommodityCommentAdapter extends BaseQuickAdapter<GetCommodityDetailsBean.DATABean.CommentBean,BaseViewHolder>{

    private Context context;
    private List<GetCommodityDetailsBean.DATABean.CommentBean> commentBean;

    public CommodityCommentAdapter(Context context, @Nullable List<GetCommodityDetailsBean.DATABean.CommentBean> data) {
        super(R.layout.adapter_commodity_comment_item, data);
        this.context = context;
        commentBean = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCommodityDetailsBean.DATABean.CommentBean item) {
        Picasso.with(context).load("http://media.example/"+item.getAvatars()).into((ImageView) helper.getView(R.id.round_image));
        helper.setText(R.id.tv_name,item.getNickname())
                .setText(R.id.text_time,DateUtils.DateFormating(""+item.getAdd_time()))
                .setText(R.id.tv_comment,item.getContent());
    }

}
