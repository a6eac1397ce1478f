/*
 * Binds case rows from user story data: it loads the case picture with Picasso from a fixed base
 * URL plus the pictures path, and fills in the title and the designer name.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetUserStoriesCaseBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CasebookAdapter extends BaseQuickAdapter<GetUserStoriesCaseBean.DATABean, BaseViewHolder> {

    private Context context;
    private List<GetUserStoriesCaseBean.DATABean> data;

    public CasebookAdapter(Context context, @Nullable List<GetUserStoriesCaseBean.DATABean> data) {
        super(R.layout.adapter_casebook_item,data);
        this.context = context;
        this.data = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, GetUserStoriesCaseBean.DATABean item) {
        // The pictures value is appended to the base URL as it is, so it must already be a single
        // relative path.
        Picasso.with(context).load("http://media.example/"+item.getPictures()).into((ImageView) helper.getView(R.id.image_casebook));
        // The setters chain because each one returns the same holder.
        helper.setText(R.id.text_case_name,item.getTitle())
                .setText(R.id.text_case_user,item.getDesigner());

    }
}
