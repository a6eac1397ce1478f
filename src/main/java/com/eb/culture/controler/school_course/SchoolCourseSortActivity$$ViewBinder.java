/*
 * Connects the course category screen's views to its activity: each of the five views is found by
 * id in source, cast and stored on target. Only the return arrow gets a debouncing click listener,
 * which calls the no-argument target.onClick. unbind clears the same five fields.
 */
package com.eb.culture.controler.school_course;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class SchoolCourseSortActivity$$ViewBinder<T extends SchoolCourseSortActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
        target.imgReturn = (ImageView) finder.castView(view, R.id.img_return, "field 'imgReturn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick takes no view here because it is bound to this one view only.
                target.onClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
        target.textTile = (TextView) finder.castView(view, R.id.text_tile, "field 'textTile'");
        view = (View) finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = (TextView) finder.castView(view, R.id.text_right, "field 'textRight'");
        // The category column is a plain RecyclerView, while the course list beside it must be a
        // PullLoadMoreRecyclerView for its cast to succeed.
        view = (View) finder.findRequiredView(source, R.id.recycle_course_type, "field 'recycleCourseType'");
        target.recycleCourseType = (RecyclerView) finder.castView(view, R.id.recycle_course_type, "field 'recycleCourseType'");
        view = (View) finder.findRequiredView(source, R.id.recycle_course_list, "field 'recycleCourseList'");
        target.recycleCourseList = (PullLoadMoreRecyclerView) finder.castView(view, R.id.recycle_course_list, "field 'recycleCourseList'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the return arrow keeps its listener.
        target.imgReturn = null;
        target.textTile = null;
        target.textRight = null;
        target.recycleCourseType = null;
        target.recycleCourseList = null;
    }
}
