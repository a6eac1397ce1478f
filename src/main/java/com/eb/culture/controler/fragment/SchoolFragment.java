/*
 * Shows the school course screen, with a carousel banner, a vertical course list and three
 * category tabs. onCreateView inflates and binds the layout, then initData registers one
 * CourseListener on a new CourseModel and requests the carousel, the first course page and the
 * course categories. Results return through that listener: the carousel result builds the banner,
 * course pages fill the list shown by the adapter, and the category result is stored for the tab
 * clicks. A tab clicked before categories arrive does nothing.
 */
package com.eb.culture.controler.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.adapter.School_list_Adapter;
import com.eb.culture.controler.home.SearchActivity;
import com.eb.culture.controler.school_course.SchoolCourseDetailActivity;
import com.eb.culture.controler.school_course.SchoolCourseSortActivity;
import com.eb.culture.controler.self.Webview_Activity;
import com.eb.culture.model.bean.Course_classBean;
import com.eb.culture.model.bean.Course_colletionBean;
import com.eb.culture.model.bean.Course_listBean;
import com.eb.culture.model.bean.SchoolCarouselBean;
import com.eb.culture.model.course.CourseListener;
import com.eb.culture.model.course.CourseModel;
import com.eb.culture.utils.PicassoImageLoader;
import com.eb.culture.utils.PreferenceUtils;
import com.eb.culture.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SchoolFragment extends Fragment {


    /**
     * Bound fields are not private so the generated binder can assign them. They are null until
     * ButterKnife.bind runs.
     */
    @Bind(R.id.edit_search)
    EditText editSearch;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.ll_function_tab)
    LinearLayout llFunctionTab;
    @Bind(R.id.recycler_schoolCourse)
    RecyclerView recyclerSchoolCourse;
    @Bind(R.id.scroll)
    NestedScrollView scroll;
    @Bind(R.id.banner_school)
    Banner bannerSchool;
    private School_list_Adapter schoolListAdapter;
    CourseModel courseModel;
    /**
     * Course list page number. Page 1 replaces the shown list, and any other value appends to it.
     */
    int page = 1;

    /**
     * Backing list for the adapter. The first page's result replaces this reference outright.
     */
    List<Course_listBean.DATABean> data;
    private Course_listBean course_listBean = null;
    /**
     * Latest category result. It is null until returnCourse_classBean fires, which is why each tab
     * click checks for null.
     */
    private Course_classBean course_classBean = null;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school, container, false);
        // Binding has to happen before initData, which uses recyclerSchoolCourse and
        // llFunctionTab.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        data = new ArrayList<>();
        courseModel = new CourseModel();
        // The listener is attached before any request is made, so every result reaches
        // courseListener.
        courseModel.setCourseListener(courseListener);
        courseModel.getSchoolCarousel();
        // Both arguments are sent as strings. page is 1 here, so this result replaces the list
        // rather than appending.
        courseModel.getSchoolCourse_list("1",String.valueOf(page));
        courseModel.getSchoolCourse_class();

        // The adapter starts with the empty list. Results later replace or extend it through
        // setlist.
        schoolListAdapter = new School_list_Adapter(getContext(), data);
        // 实例化LinearLayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerSchoolCourse.setLayoutManager(linearLayoutManager);
        recyclerSchoolCourse.setAdapter(schoolListAdapter);

        // A row tap opens the course detail screen with that row's course_id. The collect action
        // sends course_id together with the stored "id" preference (an empty string when none is
        // stored), and the result comes back as a toast in returnCourse_colletionBean.
        schoolListAdapter.setItemOnClick(new School_list_Adapter.ItemOnClick() {
            @Override
            public void onViewClick(int position,String course_id) {
                Intent intent = new Intent(getActivity(), SchoolCourseDetailActivity.class);
                intent.putExtra("course_id",course_id);
                startActivity(intent);
            }

            @Override
            public void onViewClick_collect(int position,String course_id) {
                courseModel.getSchoolCourse_colletion(course_id, PreferenceUtils.getValue("id",""));
            }
        });

        //禁止edittext自动获取焦点
        llFunctionTab.setFocusableInTouchMode(true);
        // Focusable-in-touch-mode is set first because requestFocus has no effect in touch mode on
        // a view that is not focusable in touch mode.
        llFunctionTab.requestFocus();
    }

    /**
     * Receives every CourseModel result for this fragment. Each override calls the base method
     * first, then updates the screen or the stored state.
     */
    CourseListener courseListener = new CourseListener() {
        @Override
        public void returnErrorResult(String error, int errorline) {
            super.returnErrorResult(error, errorline);
        }

        @Override
        public void returnSchoolCarousel(final SchoolCarouselBean schoolCarouselBean  ) {
            super.returnSchoolCarousel(schoolCarouselBean);
            initSchoolBanner(schoolCarouselBean);

        }

        @Override
        public void returnCourse_listBean(Course_listBean listBean) {
            super.returnCourse_listBean(listBean);
            course_listBean = listBean;
            // Page 1 swaps in the result's list. Later pages copy each item onto the existing
            // list: for example, 10 shown rows plus a page of 10 gives 20. In both cases the
            // adapter is handed the list again and refreshed.
            if (page==1) {
                data = listBean.getDATA();
                schoolListAdapter.setlist(data);
                schoolListAdapter.notifyDataSetChanged();
            }else {
                listBean.getDATA();
                for (int i = 0; i < listBean.getDATA().size(); i++) {
                    data.add(listBean.getDATA().get(i));
                }
                schoolListAdapter.setlist(data);
                schoolListAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void returnCourse_colletionBean(Course_colletionBean listBean) {
            super.returnCourse_colletionBean(listBean);
            ToastUtils.show(listBean.getMESSAGE());
        }

        @Override
        public void returnCourse_classBean(Course_classBean listBean) {
            super.returnCourse_classBean(listBean);
            // Only stored here. The tab clicks read it later.
            course_classBean =listBean;
        }
    };



    /**
     * Builds one image address per carousel entry by prefixing a fixed host to its pic path,
     * keeping the entries' order. Because of that order, a banner click position indexes the same
     * entry in getDATA. It then configures the loader, depth-page animation, autoplay every 3000
     * ms and a right-aligned indicator.
     */
    private void initSchoolBanner(final SchoolCarouselBean schoolCarouselBean) {
//设置图片集合
        List<String> images = new ArrayList<>();
        for (SchoolCarouselBean.DATABean dataBean:schoolCarouselBean.getDATA() ){
            String url = "http://media.example/"+dataBean.getPic();
            images.add(url);
        }
        //设置图片加载器
        bannerSchool.setImageLoader(new PicassoImageLoader());
        //设置图片集合
        bannerSchool.setImages(images);
        //设置banner动画效果
        bannerSchool.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        bannerSchool.isAutoPlay(true);
        //设置轮播时间
        bannerSchool.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        bannerSchool.setIndicatorGravity(BannerConfig.RIGHT);
        bannerSchool.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Log.e("课程banner", "OnBannerClick: " + position);
                Intent intent = new Intent(getActivity(),Webview_Activity.class);
                // position indexes the carousel list directly, which works because the images were
                // added in the same order.
                intent.putExtra("url",schoolCarouselBean.getDATA().get(position).getUrl());
                intent.putExtra("style",0);
                startActivity(intent);
            }
        });
        // start is called last so the banner runs with all of the settings above already applied.
        bannerSchool.start();
    }



    /**
     * One handler covers all four ids, matching the listeners the generated binder attaches.
     */
    @OnClick({R.id.edit_search, R.id.tv_maintain, R.id.tv_shigong, R.id.tv_design})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_search:
                //搜索
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_maintain:
                //维修
                if (course_classBean!=null) {
                    Intent intent1 = new Intent(getActivity(), SchoolCourseSortActivity.class);
                    Bundle bundle = new Bundle();
                    // All three tabs pass the same full category list, cast to Serializable so it
                    // can go into the bundle. Only the position differs: 0, 1 or 2.
                    bundle.putSerializable("CourseSortBean", (Serializable) course_classBean.getDATA());
                    bundle.putInt("position", 0);
                    intent1.putExtras(bundle);
                    startActivity(intent1);
                }
                break;
            case R.id.tv_shigong:
                //施工
                if (course_classBean!=null) {
                    Intent intent2 = new Intent(getActivity(), SchoolCourseSortActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("CourseSortBean", (Serializable) course_classBean.getDATA());
                    bundle2.putInt("position", 1);
                    intent2.putExtras(bundle2);
                    startActivity(intent2);
                }
                break;
            case R.id.tv_design:
                //设计
                if (course_classBean!=null) {
                    Intent intent3 = new Intent(getActivity(), SchoolCourseSortActivity.class);
                    Bundle bundle3 = new Bundle();
                    bundle3.putSerializable("CourseSortBean", (Serializable) course_classBean.getDATA());
                    bundle3.putInt("position", 2);
                    intent3.putExtras(bundle3);
                    startActivity(intent3);
                }
                break;
        }
    }
}
