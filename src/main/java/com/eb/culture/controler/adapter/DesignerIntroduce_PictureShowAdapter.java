/*
 * Shows a designer's cases as rows, each with a labelled case title and one image.
 * BaseQuickAdapter calls convert for each case. convert sets the title text and loads the image
 * from the media host.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetMyParkCaseDetailsBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DesignerIntroduce_PictureShowAdapter extends BaseQuickAdapter<GetMyParkCaseDetailsBean.DATABean.UserCaseBean, BaseViewHolder> {
    private List<GetMyParkCaseDetailsBean.DATABean.UserCaseBean> list;
    private Context context;

    public DesignerIntroduce_PictureShowAdapter(Context context, @Nullable List<GetMyParkCaseDetailsBean.DATABean.UserCaseBean> data) {
        super(R.layout.adapter_case_item, data);
        this.context = context;
        this.list=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyParkCaseDetailsBean.DATABean.UserCaseBean item) {
        // The title is prefixed with the case-name label, so an empty title still shows the label.
        helper.setText(R.id.text_case_describe,"案例名称:"+item.getTitle());
        // The whole pictures value becomes one URL here; it is not split into several images.
        String images="http://media.example/"+item.getPictures();
        Picasso.with(context).load(images).into((ImageView) helper.getView(R.id.image_case));
    }
}
