/*
 * Connects the course detail screen's views to the activity: bind finds each view by id in source,
 * casts it to its field type and stores it on target. For the back, share, collect and buy views
 * it also installs a click listener that passes the clicked view to target.onClick, where the
 * activity tells them apart by id. The quoted descriptions name the field and method for the error
 * raised when a required view is absent. unbind clears the same nine fields so the activity no
 * longer refers to the views.
 */
package com.eb.culture.controler.school_course;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.jzvd.JZVideoPlayerStandard;

import com.eb.culture.R;

/**
 * T is bounded by the activity so its package-private fields and onClick(View) can be assigned and
 * called directly.
 */
public class SchoolCourseDetailActivity$$ViewBinder<T extends SchoolCourseDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup: the cast result goes to the field, and view keeps
        // the reference needed to attach a listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.image_course_detail_back, "field 'imageCourseDetailBack' and method 'onClick'");
        target.imageCourseDetailBack = (ImageView) finder.castView(view, R.id.image_course_detail_back, "field 'imageCourseDetailBack'");
        // The debouncing listener ignores further clicks until the main thread has run its reset,
        // so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.text_course_name, "field 'textCourseName'");
        target.textCourseName = (TextView) finder.castView(view, R.id.text_course_name, "field 'textCourseName'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.image_share, "field 'imageShare' and method 'onClick'");
        target.imageShare = (ImageView) finder.castView(view, R.id.image_share, "field 'imageShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.image_collect, "field 'imageCollect' and method 'onClick'");
        target.imageCollect = (ImageView) finder.castView(view, R.id.image_collect, "field 'imageCollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.text_comment_details_number, "field 'textCommentDetailsNumber'");
        target.textCommentDetailsNumber = (TextView) finder.castView(view, R.id.text_comment_details_number, "field 'textCommentDetailsNumber'");
        view = (View) finder.findRequiredView(source, R.id.recycle_commentDetails, "field 'recycleCommentDetails'");
        target.recycleCommentDetails = (RecyclerView) finder.castView(view, R.id.recycle_commentDetails, "field 'recycleCommentDetails'");
        // castView fails here unless the layout's videoplayer view is a JZVideoPlayerStandard,
        // which the activity later needs for setUp and thumbImageView.
        view = (View) finder.findRequiredView(source, R.id.videoplayer, "field 'videoPlayerStandard'");
        target.videoPlayerStandard = (JZVideoPlayerStandard) finder.castView(view, R.id.videoplayer, "field 'videoPlayerStandard'");
        view = (View) finder.findRequiredView(source, R.id.buy, "field 'buy' and method 'onClick'");
        target.buy = (Button) finder.castView(view, R.id.buy, "field 'buy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the listeners set in bind stay on the views.
        target.imageCourseDetailBack = null;
        target.textCourseName = null;
        target.tvPrice = null;
        target.imageShare = null;
        target.imageCollect = null;
        target.textCommentDetailsNumber = null;
        target.recycleCommentDetails = null;
        target.videoPlayerStandard = null;
        target.buy = null;
    }
}
