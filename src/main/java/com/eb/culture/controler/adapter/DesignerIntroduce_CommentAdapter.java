/*
 * Shows the comments on a case-details page, one row per comment with the commenter's nickname,
 * the comment text and a round avatar. BaseQuickAdapter calls convert for each comment, and the
 * avatar path is appended to the media host before Picasso loads it.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetMyParkCaseDetailsBean;
import com.eb.culture.views.RoundImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DesignerIntroduce_CommentAdapter extends BaseQuickAdapter<GetMyParkCaseDetailsBean.DATABean.CommentBean, BaseViewHolder> {
    private List<GetMyParkCaseDetailsBean.DATABean.CommentBean> list;
    private Context context;

    public DesignerIntroduce_CommentAdapter(Context context, @Nullable List<GetMyParkCaseDetailsBean.DATABean.CommentBean> data) {
        super(R.layout.adapter_comment_details_item, data);
        this.context = context;
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyParkCaseDetailsBean.DATABean.CommentBean item) {
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_comment, item.getContent());
        String avatars = "http://media.example/" + item.getAvatars();
        Picasso.with(context).load(avatars).into((RoundImageView) helper.getView(R.id.round_image));
    }
}
