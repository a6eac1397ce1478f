/*
 * Shows user search results, each row holding an avatar, name, area and years of work, plus a
 * nested three-column grid of that user's pictures. convert builds a new DesignerPicturesAdapter
 * for every bound row from the comma-separated pictures string. Picture taps reach
 * OnClickPicturesListener with both the user row position and the picture index. Taps on the
 * subscribe button are routed through BaseQuickAdapter's child-click mechanism instead.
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
import com.eb.culture.model.bean.Main_Search_UserBean;
import com.eb.culture.views.PicturesPlusDialog;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

public class SearchUserResultAdapter extends BaseQuickAdapter<Main_Search_UserBean.DATABean.SearchBean, BaseViewHolder> {
    /**
     * Overwritten on every convert, so after binding it refers only to the most recently bound
     * row's picture adapter.
     */
    private DesignerPicturesAdapter designerPicturesAdapter;
    private Context context;
    private PicturesPlusDialog picturesPlusDialog;
    private List<Main_Search_UserBean.DATABean.SearchBean> data;
    private OnClickPicturesListener onClickPicturesListener;

    public SearchUserResultAdapter(Context context, @Nullable List<Main_Search_UserBean.DATABean.SearchBean> data) {
        super(R.layout.adapter_fragment_designer_item, data);
        this.context = context;
        this.data = data;
    }


    public void setOnClickPicturesListener(OnClickPicturesListener onClickPicturesListener) {
        this.onClickPicturesListener = onClickPicturesListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Main_Search_UserBean.DATABean.SearchBean item) {

        Picasso.with(context).load("http://images.example/" + item.getAvatars()).into(((ImageView) helper.getView(R.id.round_image)));
        // A work time of 5 shows as "5年", and the subscribe button's taps are handed to the
        // adapter's item child click listener.
        helper.setText(R.id.tv_name, item.getNickname())//姓名
                .setText(R.id.tv_address, item.getArea())//地址
                .setText(R.id.tv_year, item.getWork_time() + "年")//工作年限
                .addOnClickListener(R.id.text_subscribe_he);

        // The pictures string is split on commas, so "a.jpg,b.jpg" yields two grid cells; a string
        // with no comma yields one cell.
        designerPicturesAdapter = new DesignerPicturesAdapter(context, Arrays.asList(item.getPictures().split(",")));
        // Three picture cells per grid row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);

        ((RecyclerView) helper.getView(R.id.recyclerView)).setLayoutManager(gridLayoutManager);
        ((RecyclerView) helper.getView(R.id.recyclerView)).setAdapter(designerPicturesAdapter);

        designerPicturesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The user row position is read when the tap happens, while position is the
                // picture index inside this row's grid.
                onClickPicturesListener.onClickPictures(view, helper.getAdapterPosition(), position);
            }
        });
    }

    /**
     * parentPosition is the user row position. childPosition is the picture index inside that
     * row.
     */
    public interface OnClickPicturesListener {
        void onClickPictures(View view, int parentPosition, int childPosition);
    }
}
