/*
 * Binds purchased-course rows (name and thumbnail) and reports clicks through its own
 * OnClickListener instead of the base adapter's listeners. The host must call setOnClickListener
 * before rows can be clicked, because both click handlers call it without a null check. Clicks on
 * the whole row and on the watch-video text report the same position and course id.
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
import com.eb.culture.model.bean.BuyCourse_listBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BuyCourseListAdapter extends BaseQuickAdapter<BuyCourse_listBean.DATABean, BaseViewHolder> {

    private Context context;
    private List<BuyCourse_listBean.DATABean> list;
    /**
     * Set by the host; receives row clicks.
     */
    private BuyCourseListAdapter.OnClickListener onClickListener;

    public BuyCourseListAdapter(Context context, List<BuyCourse_listBean.DATABean> list) {
        super(R.layout.adapter_buy_course_list_item,list);
        this.context = context;
        this.list = list;
    }

    public void setOnClickListener(BuyCourseListAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BuyCourse_listBean.DATABean dataBean) {
        baseViewHolder.setText(R.id.text_course_details,dataBean.getName());
        Picasso.with(context).load("http://media.example/"+dataBean.getThumb())
                .into((ImageView) baseViewHolder.getConvertView().findViewById(R.id.image_course));

        // Position and course id are captured when the row is bound, so a click reports the values
        // from the last bind of that row.
        final int adapterPosition = baseViewHolder.getAdapterPosition();
        final String course_id = dataBean.getCourse_id();


        LinearLayout linear_all = (LinearLayout) baseViewHolder.getConvertView().findViewById(R.id.linear_all);
        // A new listener replaces the old one on each bind, so a recycled row always reports its
        // current item.
        linear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onViewClick(adapterPosition,course_id);
            }
        });

        TextView text_watch_video = (TextView) baseViewHolder.getConvertView().findViewById(R.id.tv_watch_video);
        // Same handler as the whole-row click, so both targets produce an identical callback.
        text_watch_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onViewClick(adapterPosition,course_id);
            }
        });


    }

    /**
     * Callback with the bound adapter position and that item's course id.
     */
    public interface OnClickListener {
        void onViewClick(int position, final String course_id);
    }


}
