/*
 * Shows a course's comments with a plain RecyclerView.Adapter and ButterKnife-bound holders.
 * onCreateViewHolder inflates adapter_school_course_comment_item, and the ViewHolder constructor
 * binds its views. onBindViewHolder fills the name, content, formatted time and avatar for the
 * comment at that position. setList only swaps the reference and does not notify, so the caller
 * must call a notify method afterwards for the change to show.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.culture.R;
import com.eb.culture.model.bean.Course_detailedBean;
import com.eb.culture.utils.DateUtils;
import com.eb.culture.views.RoundImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SchoolCourseDetail_CommentAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Must not be null, since getItemCount calls list.size().
     */
    private List<Course_detailedBean.DATABean.CommentBean> list;

    public SchoolCourseDetail_CommentAdapter(Context context, List<Course_detailedBean.DATABean.CommentBean> list) {
        this.context = context;
        this.list = list;
    }



    public void setList(List<Course_detailedBean.DATABean.CommentBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies layout params and RecyclerView attaches the
        // view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_school_course_comment_item, parent,
                false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        Course_detailedBean.DATABean.CommentBean commentBean=list.get(position);
        // Each bind sets the row to match the parent's width and wrap its height, replacing the
        // params linear_all had before.
        viewHolder.linearAll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        int id=commentBean.getId();
        int add_time=commentBean.getAdd_time();
        int user_id=commentBean.getUser_id();
        String content=commentBean.getContent();
        int update_time=commentBean.getUpdate_time();
        int course_id=commentBean.getCourse_id();
        String avatars=commentBean.getAvatars();
        String nickname=commentBean.getNickname();
        int status=commentBean.getStatus();
         String time = "";
        // Empty or null text is set to "", so a recycled row never keeps the previous comment's
        // content or name.
        if (!TextUtils.isEmpty(content)) {
            viewHolder.textView_commentator_comment.setText(content);
        } else {
            viewHolder.textView_commentator_comment.setText("");
        }
        if (!TextUtils.isEmpty(nickname)) {
            viewHolder.textView_commentator_name.setText(nickname);
        } else {
            viewHolder.textView_commentator_name.setText("");
        }

        // If formatting throws, the stack trace is printed and the time view keeps whatever text
        // it had.
        try {
            time = DateUtils.DateFormating(String.valueOf(add_time));
            viewHolder.textView_comment_time.setText(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When loading fails, error() puts the gray avatar image in place of the avatar.
        Picasso.with(context).load("http://images.example/" + avatars).error(R.mipmap.img_gray_s_avatar).into
                (viewHolder.iamge_designer);

    }

    @Override
    public int getItemCount() {
        // Returns the list size; an empty list gives 0.
        return list.size() != 0 ? list.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.round_image)
        RoundImageView iamge_designer;
        @Bind(R.id.text_commentator_name)
        TextView textView_commentator_name;
        @Bind(R.id.text_comment)
        TextView textView_commentator_comment;
        @Bind(R.id.text_comment_time)
        TextView textView_comment_time;
        @Bind(R.id.linear_all)
        LinearLayout linearAll;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }


}
