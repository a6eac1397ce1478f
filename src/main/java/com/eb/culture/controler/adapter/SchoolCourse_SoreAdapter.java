/*
 * Shows course types as RecyclerView text labels and keeps one label highlighted as the current
 * choice. Each label shows its element's toString(). A tap does four things: it repaints the
 * previously highlighted label as normal, highlights the tapped one, records its position and
 * passes the view to the registered onClickCourseTypeListener. Binding repaints every row from
 * lastPosition, so recycled labels show the right state. The listener must be set before the first
 * tap, because the click handler calls it directly.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.culture.R;

import java.util.List;

/*
*
* 课程基础适配器
*
* */

public class SchoolCourse_SoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<T> list;
    private TextView LastView = null;//记录上一次点击的控件
    /**
     * The position of the label clicked last, or -1. Binding paints only this row highlighted, so a
     * recycled label drops an old highlight and LastView follows the row of this position.
     */
    private int lastPosition = -1;
    private onClickCourseTypeListener onClickCourseTypeListener;//点击监听者的借口，用户传递监听者

    public SchoolCourse_SoreAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnClickCourseTypeListener(SchoolCourse_SoreAdapter.onClickCourseTypeListener onClickCourseTypeListener) {
        this.onClickCourseTypeListener = onClickCourseTypeListener;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params declared on the item layout's root are
        // not applied from a parent here.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_course_type_item, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // The label text is the element's toString(), so T must print as a readable name.
        viewHolder.text_course_type.setText(list.get(position).toString());
        // Only the remembered row is painted highlighted and every other row is reset to white, so
        // a recycled label never keeps an old highlight. For example, with lastPosition 2, rows 0,
        // 1 and 3 paint white.
        if (position == lastPosition) {
            // LastView is pointed at whichever label currently shows the remembered row, so the
            // next tap un-highlights the label that is actually on screen.
            LastView = viewHolder.text_course_type;
            LastView.setBackgroundResource(R.color.blue_click);
            LastView.setTextColor(Color.WHITE);
        } else {
            viewHolder.text_course_type.setBackgroundResource(R.color.white);
            viewHolder.text_course_type.setTextColor(context.getResources().getColor(R.color.text_default_color));
        }
        viewHolder.text_course_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //将当前控件设置为点击状态，上一个为正常状态
                if (LastView != null) {
                    LastView.setBackgroundResource(R.color.white);
                    LastView.setTextColor(context.getResources().getColor(R.color.text_default_color));
                }
                TextView view = (TextView) v;
                LastView = view;
                // The position captured at bind time is stored, so lastPosition holds the index
                // this row had when it was last bound.
                lastPosition = position;
                view.setBackgroundResource(R.color.blue_click);
                view.setTextColor(Color.WHITE);
                onClickCourseTypeListener.onClickCourseType(v);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Both branches yield list.size(), so an empty list gives 0 rows.
        return list.size() != 0 ? list.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_course_type)
        TextView text_course_type;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * 借口，用来进行课程类型选择的点击回调
     */
    public interface onClickCourseTypeListener {
        public void onClickCourseType(View v);
    }
}
