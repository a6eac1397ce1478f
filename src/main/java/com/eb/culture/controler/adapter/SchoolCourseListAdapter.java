/*
 * Lists courses in adapter_commodity_list_item rows with the name, a "¥" price and a Picasso
 * thumbnail. Each row sends two taps to an ItemOnClick, one on the info area and one on the
 * collect text, and both pass the position and the course id as a string. setItemOnClick must be
 * called before any row is tapped, because the handlers call it without a check.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.Course_listBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SchoolCourseListAdapter extends BaseQuickAdapter<Course_listBean.DATABean,BaseViewHolder>{



    private Context context;
    /**
     * Read when a row is tapped, not when it is bound, so a listener set later still applies to
     * rows already shown.
     */
    SchoolCourseListAdapter.ItemOnClick itemOnClick;

    public SchoolCourseListAdapter(Context context, List<Course_listBean.DATABean> data) {
        super(R.layout.adapter_commodity_list_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Course_listBean.DATABean dataBean) {
        baseViewHolder.setText(R.id.tv_content, dataBean.getName())
                .setText(R.id.tv_price, "¥" + dataBean.getPrice());

        Picasso.with(context) //传入上下文
                .load("http://images.example/" + dataBean.getThumb())//加载图片的url
                .into(((ImageView) baseViewHolder.getConvertView().findViewById(R.id.img_hear)));
        // The id and position are copied into finals at bind time for the listeners. The position
        // reported is the one the row had when it was bound, and an id of 42 is sent as "42".
        final int course_id=dataBean.getId();
        final int adapterPosition = baseViewHolder.getAdapterPosition();
        LinearLayout linear_all= (LinearLayout) baseViewHolder.getConvertView().findViewById(R.id.ll_course_item_info);
        // The listener is replaced on each bind, so a recycled row reports its new course.
        linear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClick.onViewClick(adapterPosition,String.valueOf(course_id));
            }
        });

        TextView text_collect = (TextView) baseViewHolder.getConvertView().findViewById(R.id.text_collect);
        text_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClick.onViewClick_collect(adapterPosition,String.valueOf(course_id));
            }
        });

    }






    public void setItemOnClick(SchoolCourseListAdapter.ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }
    public interface ItemOnClick {
         void onViewClick(int position, String course_id);
         void onViewClick_collect(int position, String course_id);
    }


}
