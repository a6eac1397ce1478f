/*
 * Fills each activity row from the list bean. It sets the title after a fixed label and loads the
 * picture with Picasso, using a fixed base URL joined with the bean's picture path.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetActivityListBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ActivityAdapter extends BaseQuickAdapter<GetActivityListBean.DATABean,BaseViewHolder>{

    private Context context;

    public ActivityAdapter(Context context,List<GetActivityListBean.DATABean> data) {
        super(R.layout.adapter_activity_item,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetActivityListBean.DATABean dataBean) {
        baseViewHolder.setText(R.id.text_activity_describe,"活动名称："+dataBean.getTitle());
        // Picasso loads the image asynchronously into the row's image view; the view is found
        // through the recycled convert view, so each bind points it at the current item's picture.
        Picasso.with(context).load("http://media.example/"+dataBean.getPicture()).into((ImageView) baseViewHolder
                .getConvertView().findViewById(R.id.image_activity));
    }

}
