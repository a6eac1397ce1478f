/*
 * Lists courses as RecyclerView rows, each filled from a Course_listBean.DATABean. Binding shows
 * the title and a price with a currency sign, and loads the thumbnail with Picasso from a fixed
 * base URL plus the thumb path. It then wires taps on the whole row and on the collect icon to the
 * ItemOnClick callback. Each callback gets the bound position and the course id as a string.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.culture.R;
import com.eb.culture.model.bean.Course_listBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class School_list_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Course_listBean.DATABean> list;
    private Context context;
    /**
     * Receives row and collect taps. It must be set through setItemOnClick before the first tap,
     * because both click handlers call it directly.
     */
    School_list_Adapter.ItemOnClick itemOnClick;

    public School_list_Adapter(Context context, List<Course_listBean.DATABean> list) {
        this.context = context;
        this.list = list;
    }


    /**
     * Only the list reference is replaced; the caller must notify the adapter so that rows are
     * rebound.
     */
    public void setlist(List<Course_listBean.DATABean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_school_item, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String name = list.get(position).getName();//课程标题
        String thumb = list.get(position).getThumb();//图片地址
        String content = list.get(position).getContent();//课程描述
        String price = list.get(position).getPrice();//课程价格
        final int id = list.get(position).getId();//课程id
        // A recycled row keeps its old text, so an empty name is cleared explicitly rather than
        // skipped.
        if (!TextUtils.isEmpty(name)) {
            viewHolder.course_details.setText(name);
        } else {
            viewHolder.course_details.setText("");
        }

        if (!TextUtils.isEmpty(price)) {
            // A price of "120" shows as "￥120"; an empty price clears the field.
            viewHolder.course_price.setText("￥" + price);//价格
        } else {
            viewHolder.course_price.setText("");
        }
        if (!TextUtils.isEmpty(thumb)) {
            //使用Picasso加载图片
            Picasso.with(context).load("http://images.example/" + thumb).into(viewHolder.course);
        } else {
            // With an empty thumb the URL is just the base path, and the error drawable
            // ic_launcher is shown if that load fails.
            Picasso.with(context).load("http://images.example/" + thumb).error(context.getResources().getDrawable(R.mipmap.ic_launcher)).into(viewHolder.course);
        }


        viewHolder.linearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first argument is the position at bind time.
                itemOnClick.onViewClick(position, String.valueOf(id));
            }
        });

        viewHolder.image_course_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collect taps send the same bound position, and the int id as text; for example,
                // id 37 is sent as "37".
                itemOnClick.onViewClick_collect(position, String.valueOf(id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image_course)
        ImageView course;
        @Bind(R.id.text_course_details)
        TextView course_details;
        @Bind(R.id.text_course_price)
        TextView course_price;
        @Bind(R.id.image_course_share)
        ImageView image_course_share;
        @Bind(R.id.image_course_collect)
        ImageView image_course_collect;
        @Bind(R.id.image_course_flower)
        ImageView image_course_flower;
        @Bind(R.id.linear_all)
        LinearLayout linearAll;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemOnClick {
        void onViewClick(int position, String course_id);

        void onViewClick_collect(int position, String course_id);
    }

    public void setItemOnClick(ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }


}
