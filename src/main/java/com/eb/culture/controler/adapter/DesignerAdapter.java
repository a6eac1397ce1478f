/*
 * Lists designer stories through BaseQuickAdapter. Each row shows an avatar, a nickname, an area,
 * years of work and a subscribe button. Each row also holds a nested three-column grid of that
 * designer's pictures. convert builds a new DesignerPicturesAdapter for every bound row. A tap on
 * a picture is passed up through OnClickPicturesListener with both the outer row position and the
 * picture's index inside that row.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetUserStoriesBean;
import com.eb.culture.views.PicturesPlusDialog;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

public class DesignerAdapter extends BaseQuickAdapter<GetUserStoriesBean.DATABean,BaseViewHolder> {
    /**
     * Must be set through setOnClickPicturesListener before any picture is tapped, because the tap
     * handler calls it without a null check.
     */
    private OnClickPicturesListener onClickPicturesListener;//回调
    private List<GetUserStoriesBean.DATABean> data;
    private Context context;
    private PicturesPlusDialog picturesPlusDialog;
    /**
     * Reassigned on every convert call, so it only points at the grid adapter of the row bound
     * most recently.
     */
    private DesignerPicturesAdapter designerPicturesAdapter;
    public DesignerAdapter(Context context, @Nullable List<GetUserStoriesBean.DATABean> data) {
        super(R.layout.adapter_fragment_designer_item, data);
        this.context=context;
        this.data=data;
    }

    //创建接口
    public interface OnClickPicturesListener {
        /**
         * position is the story row and position_small is the picture's index within that row's
         * grid.
         */
        public void onClickPictures(View view, int position, int position_small);
    }

    //提供监听器供调用者使用
    public void setOnClickPicturesListener(com.eb.culture.controler.adapter.DesignerAdapter.OnClickPicturesListener onClickPicturesListener) {
        this.onClickPicturesListener = onClickPicturesListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, GetUserStoriesBean.DATABean item) {
        // Avatars are relative paths appended to the media host.
        String avatars="http://media.example/"+item.getAvatars();
        Picasso.with(context).load(avatars).into((ImageView) helper.getView(R.id.round_image));
        // The subscribe button's clicks go to BaseQuickAdapter's item-child click listener, not to
        // OnClickPicturesListener.
        helper                                      .setText(R.id.tv_name,item.getNickname())
                                                        .setText(R.id.tv_address,item.getArea())
                                                        .setText(R.id.tv_year,item.getWork_time()+"年")
                                                        .addOnClickListener(R.id.text_subscribe_he);
        // Pictures come as one comma-separated string, for example "a.jpg,b.jpg" gives two grid
        // cells. An empty string still gives one cell, because split returns a single empty
        // element.
        designerPicturesAdapter = new DesignerPicturesAdapter(context,Arrays.asList(item.getPictures().split(",")));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
        ((RecyclerView)helper.getView(R.id.recyclerView)).setLayoutManager(gridLayoutManager);
        ((RecyclerView)helper.getView(R.id.recyclerView)).setAdapter(designerPicturesAdapter);
        // helper.getAdapterPosition() is read at tap time, so the reported row stays correct even
        // if rows moved after binding.
        designerPicturesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onClickPicturesListener.onClickPictures(view,helper.getAdapterPosition(), position);
            }
        });
    }

}
