/*
 * Shows course search results with the same row layout as the school course list, built on
 * BaseQuickAdapter, which calls convert once per bound row. convert fills the title and price,
 * loads the thumbnail through Picasso from a fixed base URL plus the thumb path, and routes row
 * and collect taps to ItemOnClick. Each tap carries the position and the course id as a string.
 * setItemOnClick must be called before the first tap.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.Main_Search_CourseBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SearchCourseResultAdapter extends BaseQuickAdapter<Main_Search_CourseBean.DATABean.SearchBean, BaseViewHolder> {
    private Context context;
    SearchCourseResultAdapter.ItemOnClick itemOnClick;

    public SearchCourseResultAdapter(Context context, List<Main_Search_CourseBean.DATABean.SearchBean> data) {
        // The data list is passed to BaseQuickAdapter, which keeps it and drives the row count.
        super(R.layout.adapter_school_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Main_Search_CourseBean.DATABean.SearchBean dataBean) {
        //课程标题
        baseViewHolder.setText(R.id.text_course_details, dataBean.getName())
                //课程价格
                .setText(R.id.text_course_price, "¥" + dataBean.getPrice());
        //使用Picasso加载图片
        Picasso.with(context).load("http://images.example/" + dataBean.getThumb()).into(((ImageView) baseViewHolder.getConvertView().findViewById(R.id.image_course)));

        final int course_id = dataBean.getId();
        // The position is read when the row is bound, and the click handlers report that bound
        // value rather than a position read at tap time.
        final int adapterPosition = baseViewHolder.getAdapterPosition();

        LinearLayout linear_all = (LinearLayout) baseViewHolder.getConvertView().findViewById(R.id.linear_all);
        linear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClick.onViewClick(adapterPosition, String.valueOf(course_id));
            }
        });

        //收藏
        ImageView image_course_collect = (ImageView) baseViewHolder.getConvertView().findViewById(R.id.image_course_collect);
        // The collect icon reports the same position and id pair as the row tap, so the receiver
        // can tell the two apart only by which callback runs.
        image_course_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClick.onViewClick_collect(adapterPosition, String.valueOf(course_id));
            }
        });
    }

    public interface ItemOnClick {
        void onViewClick(int position, String course_id);

        void onViewClick_collect(int position, String course_id);
    }

    public void setItemOnClick(SearchCourseResultAdapter.ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }
}
