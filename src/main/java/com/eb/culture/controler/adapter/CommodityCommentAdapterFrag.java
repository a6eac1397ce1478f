/*
 * Binds the rows of the full comment list with the same layout and binding steps as the
 * product-details comment adapter, but it reads the all-comments bean type. Each row gets an
 * avatar through Picasso, the nickname, a formatted time and the comment text.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetCommodityAllCommentBean;
import com.eb.culture.utils.DateUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CommodityCommentAdapterFrag extends BaseQuickAdapter<GetCommodityAllCommentBean.DATABean.CommentBean,BaseViewHolder>{

    private Context context;
    private List<GetCommodityAllCommentBean.DATABean.CommentBean> commentBean;

    public CommodityCommentAdapterFrag(Context context, @Nullable List<GetCommodityAllCommentBean.DATABean.CommentBean> data) {
        super(R.layout.adapter_commodity_comment_item, data);
        this.context = context;
        commentBean = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCommodityAllCommentBean.DATABean.CommentBean item) {
        Picasso.with(context).load("http://media.example/"+item.getAvatars()).into((ImageView) helper.getView(R.id.round_image));
        helper.setText(R.id.tv_name,item.getNickname())
                .setText(R.id.text_time, DateUtils.DateFormating(""+item.getAdd_time()))
                .setText(R.id.tv_comment,item.getContent());
    }

}
