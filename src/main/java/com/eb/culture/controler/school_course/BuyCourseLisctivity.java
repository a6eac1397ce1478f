/*
 * Shows the user's purchased courses in a pull-to-refresh list, fetched page by page from
 * CourseModel. initData connects the model to courseListener, asks for page 1 and attaches the
 * adapter. Pulls and load-more change the shared page counter before each request, and the
 * listener's callbacks read that counter to decide whether a reply replaces or extends the list.
 * Tapping a row opens the course detail screen with that row's course_id.
 */
package com.eb.culture.controler.school_course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.BuyCourseListAdapter;
import com.eb.culture.model.bean.BuyCourse_listBean;
import com.eb.culture.model.course.CourseListener;
import com.eb.culture.model.course.CourseModel;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 已购课程列表
 */
public class BuyCourseLisctivity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.recycle_course_list)
    PullLoadMoreRecyclerView recycleCourseList;

    private CourseModel courseModel;
    private BuyCourseListAdapter buyCourseListAdapter;
    private List<BuyCourse_listBean.DATABean> data;
    /**
     * Page number of the latest request, starting at 1; it is sent as a string and read again by
     * the callbacks when the reply arrives.
     */
    int page = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_buy_course_lisctivity);
    }

    /**
     * Uses textTile and recycleCourseList, so it needs the views bound from the layout set in
     * initView.
     */
    @Override
    protected void initData() {
        textTile.setText("已购课程");
        courseModel = new CourseModel();
        courseModel.setCourseListener(courseListener);
        courseModel.getBuyCourse_list(String.valueOf(page));

        buyCourseListAdapter = new BuyCourseListAdapter(BuyCourseLisctivity.this, new ArrayList<BuyCourse_listBean.DATABean>());
        buyCourseListAdapter.setOnClickListener(new BuyCourseListAdapter.OnClickListener() {
            @Override
            public void onViewClick(int position, String course_id) {
                Intent intent = new Intent(BuyCourseLisctivity.this, SchoolCourseDetailActivity.class);
                intent.putExtra("course_id", course_id);
                startActivity(intent);
            }
        });

        // The adapter starts with an empty list; rows arrive only through
        // returnBuyCourse_listBean.
        recycleCourseList.setLinearLayout();
        recycleCourseList.setAdapter(buyCourseListAdapter);
        recycleCourseList.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 so that the reply replaces, rather than extends, the
                // rows shown.
                page = 1;
                startLoadingDialog();
                courseModel.getBuyCourse_list(String.valueOf(page));
            }

            @Override
            public void onLoadMore() {
                // The counter moves before the request: from page 2 a load-more asks for "3", and
                // a failed reply steps it back to 2.
                page++;
                startLoadingDialog();
                courseModel.getBuyCourse_list(String.valueOf(page));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    CourseListener courseListener = new CourseListener() {
        private BuyCourse_listBean buyCourse_listBean;

        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
            // Ends the pull or load-more indicator even on failure, so the list can be pulled
            // again; a failed later page is asked for again by the next load-more.
            recycleCourseList.setPullLoadMoreCompleted();
            if (page > 1) {
                page--;
            }
        }

        @Override
        public void returnBuyCourse_listBean(BuyCourse_listBean buyCourse_listBean) {
            super.returnBuyCourse_listBean(buyCourse_listBean);
            stopLoadingDialog();
            data = buyCourse_listBean.getDATA();
            recycleCourseList.setPullLoadMoreCompleted();
            // A page 1 reply resets the list: an empty one shows the no-purchases view, otherwise
            // setNewData swaps in the rows. Later pages are appended with addData, so a third page
            // of 10 rows after 20 shown gives 30.
            if(page == 1){
                if(buyCourse_listBean.getDATA().size() == 0){
                    View view = View.inflate(BuyCourseLisctivity.this, R.layout.layout_empty_view, null);
                    TextView text_empty_text = (TextView) view.findViewById(R.id.text_empty_text);
                    text_empty_text.setText("您没有相关的已购课程");
                    buyCourseListAdapter.setEmptyView(view);
                }else {
                    buyCourseListAdapter.setNewData(buyCourse_listBean.getDATA());
                }
            }else {
                buyCourseListAdapter.addData(buyCourse_listBean.getDATA());
            }
        }
    };

    /**
     * Only the back arrow is routed here, and it closes the screen.
     */
    @OnClick({R.id.img_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
        }
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }


}
