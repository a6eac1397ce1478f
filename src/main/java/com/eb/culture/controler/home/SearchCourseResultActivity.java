/*
 * Shows paged course search results for a keyword and type read from the launching Intent.
 * initData wires personalModel and courseModel to this activity's listeners, asks for page 1 and
 * then sets up the adapter and list. Search replies arrive in personalListener, which replaces the
 * list for page 1, appends it for later pages, and refreshes the count label. The shared page
 * counter is raised before each load-more request and lowered again if that request fails. Tapping
 * a course opens its detail screen, and tapping its collect control sends a request whose reply is
 * shown as a toast.
 */
package com.eb.culture.controler.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.SearchCourseResultAdapter;
import com.eb.culture.controler.school_course.SchoolCourseDetailActivity;
import com.eb.culture.model.bean.Course_colletionBean;
import com.eb.culture.model.bean.Main_Search_CourseBean;
import com.eb.culture.model.course.CourseListener;
import com.eb.culture.model.course.CourseModel;
import com.eb.culture.model.personal.PersonalListener;
import com.eb.culture.model.personal.PersonalModel;
import com.eb.culture.utils.PreferenceUtils;
import com.eb.culture.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchCourseResultActivity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_search_result_number)
    TextView textSearchResultNumber;
    @Bind(R.id.text_sort_type)
    TextView textSortType;
    @Bind(R.id.image_sort)
    ImageView imageSort;
    @Bind(R.id.ll_sort)
    LinearLayout llSort;
    @Bind(R.id.pullloadmore_recyclerview)
    PullLoadMoreRecyclerView pullloadmoreRecyclerview;
    /**
     * Holds every result loaded so far. Its item count, not a total from the server, is what the
     * count label shows.
     */
    private SearchCourseResultAdapter searchCsourseResultAdapter;
    private String type;
    private String keyword;
    private PersonalModel personalModel;
    /**
     * Holds only the newest page from the last reply; the adapter keeps the accumulated list.
     */
    private List<Main_Search_CourseBean.DATABean.SearchBean> search_course;
    /**
     * The page number of the newest request, starting at 1. onLoadMore raises it, onRefresh resets
     * it, and the reply reads it to choose between replacing and appending.
     */
    int page = 1;
    /**
     * Sort order sent as a string with every request; nothing in this class changes it from "1".
     */
    String order_by = "1";
    private CourseModel courseModel;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_goods_result);
    }

    @Override
    protected void initData() {
        textTile.setText("搜索结果");
        // Both extras are passed to getMain_Search unchanged and are null if the Intent lacks
        // them.
        type = getIntent().getStringExtra("type");
        keyword = getIntent().getStringExtra("keyword");
        personalModel = new PersonalModel();
        // The listener is registered before the request below so that the reply has a receiver.
        personalModel.setPersonalListener(personalListener);
        courseModel = new CourseModel();
        courseModel.setCourseListener(courseListener);
        startLoadingDialog();
        // page is still 1 here, so the first reply takes the setNewData branch.
        personalModel.getMain_Search(type, keyword, String.valueOf(page), order_by);
        searchCsourseResultAdapter = new SearchCourseResultAdapter(this, new ArrayList<Main_Search_CourseBean.DATABean.SearchBean>());
        searchCsourseResultAdapter.openLoadAnimation(4);
        searchCsourseResultAdapter.setItemOnClick(new SearchCourseResultAdapter.ItemOnClick() {
            @Override
            public void onViewClick(int poition, String course_id) {

                // The detail screen receives the course id under the "course_id" extra.
                Intent intent=new Intent(SearchCourseResultActivity.this, SchoolCourseDetailActivity.class);
                intent.putExtra("course_id",course_id);
                startActivity(intent);
            }

            @Override
            public void onViewClick_collect(int position, String course_id) {
                // Sends the course id with the user id stored in preferences; the reply comes back
                // through courseListener.
                courseModel.getSchoolCourse_colletion(course_id, PreferenceUtils.getValue("id", ""));
            }
        });
        pullloadmoreRecyclerview.setLinearLayout();
        // Pull-to-refresh is off, so scrolling the list only triggers onLoadMore.
        pullloadmoreRecyclerview.setPullRefreshEnable(false);
        pullloadmoreRecyclerview.setAdapter(searchCsourseResultAdapter);
        pullloadmoreRecyclerview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                startLoadingDialog();
                personalModel.getMain_Search(type, keyword, String.valueOf(page), order_by);
            }

            @Override
            public void onLoadMore() {
                // Raised before the request so that the reply sees page > 1 and appends. For
                // example, with pages 1 and 2 shown, page becomes 3; a failure puts it back to 2,
                // and the next load-more asks for 3 again.
                page += 1;
                startLoadingDialog();
                personalModel.getMain_Search(type, keyword, String.valueOf(page), order_by);
            }
        });
    }

    PersonalListener personalListener = new PersonalListener() {
        @Override
        public void returnMain_Search_CourseBean(Main_Search_CourseBean main_search_goods) {
            super.returnMain_Search_CourseBean(main_search_goods);
            stopLoadingDialog();
            search_course = main_search_goods.getDATA().getSearch();
            // Ends the load-more state so that the next scroll to the bottom can fire onLoadMore
            // again.
            pullloadmoreRecyclerview.setPullLoadMoreCompleted();
            // Page 1 replaces whatever is shown, and any later page is added after it, keeping
            // server order.
            if (page == 1) {
                searchCsourseResultAdapter.setNewData(search_course);
            } else {
                searchCsourseResultAdapter.addData(search_course);
            }
            // Counts loaded items. For example, two replies of 10 items each make the label show
            // 20.
            int itemCount = searchCsourseResultAdapter.getItemCount();
            textSearchResultNumber.setText("共" + itemCount + "个相关结果");
        }

        @Override
        public void returnErrorResult(String errorMsg, int requestCode) {
            super.returnErrorResult(errorMsg, requestCode);
            stopLoadingDialog();
            // Errors also end the load-more state; otherwise the list would stay in loading and
            // take no further load-more. A failed later page is asked for again by the next one.
            pullloadmoreRecyclerview.setPullLoadMoreCompleted();
            if (page > 1) {
                page--;
            }
        }
    };
    //收藏
    CourseListener courseListener =
            new CourseListener() {
                @Override
                public void returnErrorResult(String errorMsg, int requestCode) {
                    super.returnErrorResult(errorMsg, requestCode);
                    stopLoadingDialog();
                }

                @Override
                public void returnCourse_colletionBean(Course_colletionBean course_colletionBean) {
                    super.returnCourse_colletionBean(course_colletionBean);
                    stopLoadingDialog();
                    // The server's MESSAGE text is shown as it comes, for both success and refusal
                    // replies.
                    ToastUtils.show(course_colletionBean.getMESSAGE());
                }
            };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @OnClick({R.id.img_return, R.id.ll_sort})
    public void onClick(View view) {
        // Only the two ids bound above reach this method; the sort row's case returns without
        // acting.
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.ll_sort:
                break;
        }
    }

}
