/*
 * Shows one designer's pictures as grid cells, each cell loading a relative image path from the
 * media host. DesignerAdapter creates one instance per story row from that story's comma-split
 * picture list. It handles taps through BaseQuickAdapter's OnItemClickListener.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DesignerPicturesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnClickDesignerListener onClickDesignerListener;//回调
    private List<String> data;
    private Context context;

    //创建接口
    public interface OnClickDesignerListener {
        public void onClickDesigner(View view);
    }

    //提供监听器供调用者使用
    public void setOnClickDesignerListener(com.eb.culture.controler.adapter.DesignerPicturesAdapter.OnClickDesignerListener onClickDesignerListener) {
        this.onClickDesignerListener = onClickDesignerListener;
    }

    public DesignerPicturesAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.adapter_fragment_designer_picture_item, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        String image = "http://media.example/" + item;
        Picasso.with(context).load(image).into((ImageView) helper.getView(R.id.image));
    }

}
