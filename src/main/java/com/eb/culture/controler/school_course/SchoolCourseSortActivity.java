/*
 * Lists the courses of one category next to a column of all categories. initData creates the model
 * and registers courseListener. initSort then reads the category list and the selected index from
 * the inherited bundle, initSortList sets up the course list, and page 1 of the selected category
 * is requested. Category taps, pull-to-refresh and load-more all request through setCourseList
 * with the shared listPagePosition, and returnCourse_listBean replaces the rows when that page is
 * 1 and appends them otherwise. Collect taps on rows go to the model, and the reply is toasted.
 */
package com.eb.culture.controler.school_course;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.SchoolCourseListAdapter;
import com.eb.culture.controler.adapter.SchoolCourseSoreAdapter;
import com.eb.culture.controler.adapter.SchoolCourse_ListAdapter;
import com.eb.culture.model.bean.Course_classBean;
import com.eb.culture.model.bean.Course_colletionBean;
import com.eb.culture.model.bean.Course_listBean;
import com.eb.culture.model.course.CourseListener;
import com.eb.culture.model.course.CourseModel;
import com.eb.culture.utils.PreferenceUtils;
import com.eb.culture.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SchoolCourseSortActivity extends BaseActivity {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.recycle_course_type)
    RecyclerView recycleCourseType;
    @Bind(R.id.recycle_course_list)
    PullLoadMoreRecyclerView recycleCourseList;
    /**
     * Categories taken from the bundle; courseSortBean.get(sortPosition).getId() supplies the
     * category id of every list request.
     */
    private List<Course_classBean.DATABean> courseSortBean;
    private SchoolCourseListAdapter schoolCourseListAdapter;
    private SchoolCourse_ListAdapter schoolCourse_listAdapter;
    private CourseModel courseModel;
    private SchoolCourseSoreAdapter schoolCourseSoreAdapter;
    private int sortPosition;
    /**
     * 1-based page of the current category: two load-mores raise it to 3, and a failure on page 3
     * puts it back to 2.
     */
    private int listPagePosition = 1;
    /** True while a next-page load is in flight, so that only its failure rolls the page back. */
    private boolean loadingMore;

    CourseListener courseListener = new CourseListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            // Ends the refresh or load-more indicator on errors too, so the list can be pulled
            // again. A failed next page is rolled back so the next load-more asks for it again; a
            // failed collect is not.
            recycleCourseList.setPullLoadMoreCompleted();
            if (loadingMore) {
                loadingMore = false;
                listPagePosition--;
            }
        }

        @Override
        public void returnCourse_listBean(Course_listBean course_listBean) {
            super.returnCourse_listBean(course_listBean);
            // Every list reply clears the flag, so a later error is not taken for a failed next
            // page.
            loadingMore = false;
            recycleCourseList.setPullLoadMoreCompleted();
            // Page 1 replaces the rows, as after a category tap or a refresh; page 2 and up append
            // to them.
            if (listPagePosition == 1) {
                schoolCourseListAdapter.setNewData(course_listBean.getDATA());
            } else {
                schoolCourseListAdapter.addData(course_listBean.getDATA());
            }
        }

        @Override
        public void returnCourse_colletionBean(Course_colletionBean course_colletionBean) {
            super.returnCourse_colletionBean(course_colletionBean);
            // Closes the loading dialog and shows the server's message; the list itself is not
            // reloaded.
            stopLoadingDialog();
            ToastUtils.show(course_colletionBean.getMESSAGE());
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_course_sort);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        courseModel = new CourseModel();
        courseModel.setCourseListener(courseListener);
        // initSort must run before the request below because it sets courseSortBean and
        // sortPosition; initSortList creates the adapter that the reply fills.
        initTitle();
        initSort();
        initSortList();
        setCourseList(courseSortBean.get(sortPosition).getId(), listPagePosition);

    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initTitle() {
        textTile.setText("商品分类");
    }

    private void initSort() {
        // The bundle must hold the category list under "CourseSortBean"; a missing "position"
        // reads as 0, the first category.
        courseSortBean = (List<Course_classBean.DATABean>) bundle.getSerializable("CourseSortBean");
        sortPosition = bundle.getInt("position");
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        recycleCourseType.setLayoutManager(linearLayout);
        schoolCourseSoreAdapter = new SchoolCourseSoreAdapter(this, courseSortBean, sortPosition);
        recycleCourseType.setAdapter(schoolCourseSoreAdapter);
        schoolCourseSoreAdapter.setOnItemClickListener(new SchoolCourseSoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                sortPosition = position;
                // A tap starts the new category on page 1 and drops any pending load-more mark, so
                // a late error cannot lower the fresh page. setRefreshing shows the indicator,
                // which the reply or the error then ends.
                listPagePosition = 1;
                loadingMore = false;
                recycleCourseList.setRefreshing(true);
                setCourseList(courseSortBean.get(sortPosition).getId(), listPagePosition);
            }
        });
    }

    private void initSortList() {
        // The adapter starts with an empty list; rows arrive with the first reply.
        schoolCourseListAdapter = new SchoolCourseListAdapter(this, new ArrayList<Course_listBean.DATABean>());
        schoolCourseListAdapter.setItemOnClick(new SchoolCourseListAdapter.ItemOnClick() {
            @Override
            public void onViewClick(int index, String course_id) {
                Intent intent = new Intent(SchoolCourseSortActivity.this, SchoolCourseDetailActivity.class);
                intent.putExtra("course_id", course_id);
                startActivity(intent);

            }

            @Override
            public void onViewClick_collect(int index, String course_id) {
                // Collect uses the stored user id, or an empty string if none is stored.
                courseModel.getSchoolCourse_colletion(course_id, PreferenceUtils.getValue("id", ""));
            }
        });
        recycleCourseList.setLinearLayout();
        recycleCourseList.setAdapter(schoolCourseListAdapter);

        recycleCourseList.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so the reply replaces the rows.
                listPagePosition = 1;
                setCourseList(courseSortBean.get(sortPosition).getId(), listPagePosition);
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request is sent, so the reply's check against 1
                // sees the new page.
                listPagePosition++;
                loadingMore = true;
                setCourseList(courseSortBean.get(sortPosition).getId(), listPagePosition);
            }
        });
    }

    /**
     * Both ints are sent as strings.
     */
    private void setCourseList(int categoryId, int listPagePosition) {
        // The parameter shadows the field of the same name; the page sent is whatever the caller
        // passes.
        courseModel.getSchoolCourse_list(String.valueOf(categoryId), String.valueOf(listPagePosition));
    }

    @OnClick(R.id.img_return)
    public void onClick() {
        finish();
    }

}
