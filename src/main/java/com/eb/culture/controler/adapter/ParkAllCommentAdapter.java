/*
 * Binds park comments into adapter_commodity_comment_item rows: an avatar loaded by Picasso from
 * the image host plus the avatar path, the nickname, the formatted add time and the content.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetMyParkAllCommentBean;
import com.eb.culture.utils.DateUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ParkAllCommentAdapter extends BaseQuickAdapter<GetMyParkAllCommentBean.DATABean.CommentBean, BaseViewHolder> {
    /**
     * Holds the list reference passed to the constructor.
     */
    private List<GetMyParkAllCommentBean.DATABean.CommentBean> commentBean;
    private Context context;

    public ParkAllCommentAdapter(Context context, @Nullable List<GetMyParkAllCommentBean.DATABean.CommentBean> data) {
        super(R.layout.adapter_commodity_comment_item, data);
        this.context = context;
        commentBean = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyParkAllCommentBean.DATABean.CommentBean item) {
        Picasso.with(context).load("http://images.example/" + item.getAvatars())
                .into(((ImageView) helper.getView(R.id.round_image)));
        // The add time is turned into a string first because DateUtils.DateFormating is called
        // with a string.
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.text_time, DateUtils.DateFormating(item.getAdd_time() + ""))
                .setText(R.id.tv_comment, item.getContent());
    }
}
