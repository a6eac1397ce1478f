/*
 * Shows subjects in a RecyclerView whose rows only forward clicks. The row count comes from the
 * untyped list, but onBindViewHolder reads no element from it. Binding only attaches a click
 * handler to each row's container, which passes the clicked view to the OnClickSubjectListener.
 * That listener must be set before any row is tapped.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.culture.R;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {
    private Context context;
    /**
     * Raw list used only for its size. setList replaces it and redraws every row.
     */
    private List list;

    private OnClickSubjectListener onClickSubjectListener;

    public SubjectAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List list) {
        this.list = list;
        //刷新
        notifyDataSetChanged();
    }

    public void setOnClickSubjectListener(OnClickSubjectListener onClickSubjectListener) {
        this.onClickSubjectListener = onClickSubjectListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_subject_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The callback carries the container view and no position, so the receiver has only the
        // view to tell rows apart.
        holder.llSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSubjectListener.onClickSubject(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null whenever the RecyclerView asks for the count.
        return list.size();
    }

    /**
     * Row views, filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image_subject_picture)
        ImageView imageSubjectPicture;
        @Bind(R.id.text_subject_name)
        TextView textSubjectName;
        @Bind(R.id.ll_subject)
        LinearLayout llSubject;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickSubjectListener {
        void onClickSubject(View view);
    }

}
