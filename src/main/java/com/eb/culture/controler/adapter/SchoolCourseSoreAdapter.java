/*
 * Single-choice list of course categories: the chosen row has a blue_click background and white
 * text, the others a white background and the default text color. checkPosition is the shared
 * selection state; it comes from the constructor and is updated on each tap. A tap stores the
 * holder's position, redraws every row through notifyDataSetChanged, then tells the
 * OnItemClickListener.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.Course_classBean;

import java.util.List;

public class SchoolCourseSoreAdapter extends BaseQuickAdapter<Course_classBean.DATABean, BaseViewHolder> {
    /**
     * Index of the highlighted row. For example, 0 passed to the constructor highlights the first
     * category.
     */
    private int checkPosition = 0;
    private Context context;
    private OnItemClickListener onItemClickListener;


    public SchoolCourseSoreAdapter(Context context, List<Course_classBean.DATABean> data, int checkPosition) {
        super(R.layout.adapter_commodity_type_item, data);
        this.context = context;
        this.checkPosition = checkPosition;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final Course_classBean.DATABean goodsBean) {
        // Every bind first resets the unselected look, so a recycled row that was highlighted
        // loses it unless it is the chosen row.
        baseViewHolder.setText(R.id.text_course_type, goodsBean.getName())
                .setBackgroundRes(R.id.text_course_type, R.color.white)
                .setTextColor(R.id.text_course_type, context.getResources().getColor(R.color.text_default_color))
                .setOnClickListener(R.id.text_course_type, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkPosition = baseViewHolder.getAdapterPosition();
                        // All rows are rebound before the listener runs, which clears the old
                        // highlight and draws the new one.
                        notifyDataSetChanged();
                        onItemClickListener.onItemClick(v, checkPosition);
                    }
                });
        // Compared with the holder's current position, so the highlight stays on the chosen index.
        if (checkPosition == baseViewHolder.getAdapterPosition()) {
            baseViewHolder.setBackgroundRes(R.id.text_course_type, R.color.blue_click)
                    .setTextColor(R.id.text_course_type, Color.WHITE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
