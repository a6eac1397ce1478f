/*
 * Shows one course and its comments, starting from the "course_id" extra of the launching intent.
 * initView inflates the layout, binds the views and calls initData, which registers courseListener
 * on a CourseModel, requests the details for page, and attaches the comment adapter to the shared
 * comment list. The reply arrives in returnCourse_detailedBean: on page 1 it caches the course
 * fields and fills the labels, video player and thumbnail, and on other pages it appends comments.
 * The buy button then routes by the cached is_buy to payment or evaluation, and collect sends a
 * request whose reply is toasted. Every video player is released on pause and destroy, and back
 * goes to the player first.
 */
package com.eb.culture.controler.school_course;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.SchoolCourseDetail_CommentAdapter;
import com.eb.culture.controler.pay.CoursePayActivity;
import com.eb.culture.model.bean.Course_colletionBean;
import com.eb.culture.model.bean.Course_detailedBean;
import com.eb.culture.model.course.CourseListener;
import com.eb.culture.model.course.CourseModel;
import com.eb.culture.utils.PreferenceUtils;
import com.eb.culture.utils.ToastUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SchoolCourseDetailActivity extends BaseActivity {
    @Bind(R.id.image_course_detail_back)
    ImageView imageCourseDetailBack;
    @Bind(R.id.text_course_name)
    TextView textCourseName;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.image_share)
    ImageView imageShare;
    @Bind(R.id.image_collect)
    ImageView imageCollect;
    @Bind(R.id.text_comment_details_number)
    TextView textCommentDetailsNumber;
    @Bind(R.id.recycle_commentDetails)
    RecyclerView recycleCommentDetails;
    @Bind(R.id.videoplayer)
    JZVideoPlayerStandard videoPlayerStandard;
    private Intent intent;
    private String course_id;
    CourseModel courseModel;
    /**
     * Decides how a details reply is applied: on 1 it replaces the cached course data and the
     * comment list, otherwise its comments are appended. It is also the page sent with the
     * request.
     */
    int page = 1;
    List<Course_detailedBean.DATABean.CommentBean> comment;
    SchoolCourseDetail_CommentAdapter commentAdapter;
    @Bind(R.id.buy)
    Button buy;
    /**
     * Cached from the first-page reply and null until then; onClick routes the buy button by
     * is_buy and passes thumb, name and content on to the evaluation screen.
     */
    String id, thumb, name, content, course_url, price, count, is_buy;
    private Course_detailedBean course_detailedBean;
    CourseListener courseListener = new CourseListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            // An error only closes the loading dialog; the screen keeps whatever it already shows.
            stopLoadingDialog();
        }

        @Override
        public void returnCourse_detailedBean(Course_detailedBean course_detailedBean) {
            super.returnCourse_detailedBean(course_detailedBean);
            stopLoadingDialog();
            SchoolCourseDetailActivity.this.course_detailedBean = course_detailedBean;
            if (page == 1) {
                Course_detailedBean.DATABean data = course_detailedBean.getDATA();
                id = data.getId();
                thumb = data.getThumb();
                name = data.getName();
                content = data.getContent();
                course_url = data.getCourse_url();
                price = data.getPrice();
                count = data.getCount();
                is_buy = data.getIs_buy();
                // The label counts only the comments in this reply: with 3 comments it ends in
                // "(3)".
                textCommentDetailsNumber.setText("评论详情(" + data.getComment().size() + ")");
                // Only "1" and "0" change the button text; any other value keeps the layout's
                // text, and onClick then ignores buy taps as well.
                if ("1".equals(is_buy)) {
                    buy.setText("立即评价");
                } else if ("0".equals(is_buy)) {
                    buy.setText("购买线下课程");
                }
                // Content and price are shown together or not at all: if either is empty, both
                // views are cleared. The name view shows content, not name.
                if (TextUtils.isEmpty(content) || TextUtils.isEmpty(price)) {
                    textCourseName.setText("");
                    tvPrice.setText("");
                } else {
                    textCourseName.setText(content);
                    tvPrice.setText(price);
                }
                // course_url and thumb are paths appended to the same media base, which serves
                // both the video and its thumbnail.
                videoPlayerStandard.setUp("http://media.example/" + course_url, 0);
                Picasso.with(SchoolCourseDetailActivity.this).load("http://media.example/" + thumb).into(videoPlayerStandard.thumbImageView);

                // The field now refers to the reply's own list, and later pages append to it.
                comment = data.getComment();
                commentAdapter.setList(comment);
                commentAdapter.notifyDataSetChanged();
            } else {
                // Each comment of a later page is added to the end of the shared list, and the
                // adapter is then given the grown list.
                List<Course_detailedBean.DATABean.CommentBean> comment_list = course_detailedBean.getDATA().getComment();
                for (int i = 0; i < comment_list.size(); i++) {
                    comment.add(comment_list.get(i));
                }
                commentAdapter.setList(comment);
                commentAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void returnCourse_colletionBean(Course_colletionBean course_colletionBean) {
            super.returnCourse_colletionBean(course_colletionBean);
            ToastUtils.show(course_colletionBean.getMESSAGE());
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The order is layout, then binding, then data: initData uses the bound views, which stay
        // null until bind runs.
        setContentView(R.layout.activity_course_details);
        ButterKnife.bind(this);
        initData();
    }


    @Override
    protected void initData() {
        intent = getIntent();
        // course_id is the one input of this screen; it is sent with the details request and
        // reused for collect, payment and evaluation.
        course_id = intent.getStringExtra("course_id");
        comment = new ArrayList<>();
        courseModel = new CourseModel();
        courseModel.setCourseListener(courseListener);
        courseModel.getSchoolCourse_detailed(course_id, String.valueOf(page));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleCommentDetails.setLayoutManager(linearLayoutManager);
        commentAdapter = new SchoolCourseDetail_CommentAdapter(this, comment);
        recycleCommentDetails.setAdapter(commentAdapter);
        textCourseName.setFocusableInTouchMode(true);
        textCourseName.requestFocus();
        // The media backend is set through a static call, so it applies to the player class as a
        // whole, not only to this view.
        JZVideoPlayerStandard.setMediaInterface(new JZMediaSystem());
    }


    @OnClick({R.id.image_course_detail_back, R.id.image_share, R.id.image_collect, R.id.buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_course_detail_back:
                finish();
                break;
            case R.id.image_share:

                break;
            case R.id.image_collect:
                // The user id comes from stored preferences, and an empty string is sent when none
                // is stored.
                courseModel.getSchoolCourse_colletion(course_id, PreferenceUtils.getValue("id", ""));
                break;
            case R.id.buy:
                // details have not been loaded yet
                if (course_detailedBean == null) {
                    break;
                }
                // The price is read from the latest reply instead of the cached field; if it is
                // empty, the payment screen does not open.
                final String price = course_detailedBean.getDATA().getPrice();
                // is_buy "0" opens payment with the price and course id, and "1" opens evaluation
                // with the cached details; any other value does nothing.
                if ("0".equals(is_buy)) {
                    if (!TextUtils.isEmpty(price)) {
                        Intent intent = new Intent(SchoolCourseDetailActivity.this, CoursePayActivity.class);
                        intent.putExtra("price", price);
                        intent.putExtra("course_id", course_id);
                        startActivity(intent);
                    }
                } else if ("1".equals(is_buy)) {

                    Intent intent = new Intent(SchoolCourseDetailActivity.this, ImmediateEvaluationActivity.class);
                    intent.putExtra("course_id", course_id);
                    intent.putExtra("thumb", thumb);
                    intent.putExtra("name", name);
                    intent.putExtra("content", content);
                    startActivity(intent);

                }

                break;
        }
    }


    @Override
    public void onBackPressed() {
        // When backPress returns true, the player has consumed the press and the activity stays
        // open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every player is released on pause, so playback ends once the screen leaves the
        // foreground; onDestroy releases them again.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JZVideoPlayer.releaseAllVideos();
    }
}
