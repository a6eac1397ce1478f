/*
 * Shows product categories as a single-selection list. checkPosition holds the highlighted row,
 * starting from the value passed in. On a click, it records the new row, redraws every row and
 * then notifies the host's listener. Each bind first resets a row to the plain style and
 * highlights it only when its position matches.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetCommoditySortBean;

import java.util.List;

public class CommoditySoreAdapter extends BaseQuickAdapter<GetCommoditySortBean.DATABean,BaseViewHolder>{

    private Context context;
    /**
     * Index of the highlighted row; a value outside the list highlights nothing.
     */
    private int checkPosition=0;


    public CommoditySoreAdapter(Context context, List<GetCommoditySortBean.DATABean> data, int checkPosition) {
        super(R.layout.adapter_commodity_type_item, data);
        this.context = context;
        this.checkPosition=checkPosition;
    }

    private CommoditySoreAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(CommoditySoreAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, GetCommoditySortBean.DATABean dataBean) {
        // Every bind resets the white background and default text color first, because a recycled
        // view may still carry the highlight from another row.
        baseViewHolder.setText(R.id.text_course_type,dataBean.getName())
                .setBackgroundRes(R.id.text_course_type, R.color.white)
                .setTextColor(R.id.text_course_type,context.getResources().getColor(R.color.text_default_color))
                .setOnClickListener(R.id.text_course_type, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: with checkPosition 0, tapping row 2 sets it to 2. The full
                        // refresh then rebinds row 0 plain and row 2 highlighted.
                        checkPosition = baseViewHolder.getAdapterPosition();
                        notifyDataSetChanged();
                        // The listener is called without a null check, so setOnItemClickListener
                        // must run before the list can be clicked.
                        onItemClickListener.onItemClick(v, checkPosition);
                    }
                });

        // Applies the blue background and white text only to the selected row.
        if (checkPosition == baseViewHolder.getAdapterPosition()) {
            baseViewHolder.setBackgroundRes(R.id.text_course_type, R.color.blue_click)
                    .setTextColor(R.id.text_course_type,Color.WHITE);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
