/*
 * Lets the user write and submit an evaluation for one purchased course. initData reads the course
 * id, thumbnail path, name and content from the launching Intent, shows the image and text, and
 * attaches courseListener to a new CourseModel. The submit button then sends the course id, the
 * stored user id and the typed text. The success callback shows the server's message and closes
 * the screen.
 */
package com.eb.culture.controler.school_course;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.model.bean.BuyCourse_listBean;
import com.eb.culture.model.bean.Course_evaluatedBean;
import com.eb.culture.model.course.CourseListener;
import com.eb.culture.model.course.CourseModel;
import com.eb.culture.utils.PreferenceUtils;
import com.eb.culture.utils.ToastUtils;
import com.squareup.picasso.Picasso;

/**
 * 立即评价
 */
public class ImmediateEvaluationActivity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.image_course)
    ImageView imageCourse;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.edit_content)
    EditText editContent;
    @Bind(R.id.btn_commit_evaluate)
    Button btnCommitEvaluate;

    CourseModel courseModel;

    private Intent intent;
    private String course_id;
    private String thumb;
    private String name;
    private String content;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_immediate_evaluation);
    }

    @Override
    protected void initData() {
        textTile.setText("立即评价");
        intent = getIntent();
        course_id = intent.getStringExtra("course_id");
        thumb = intent.getStringExtra("thumb");
        name = intent.getStringExtra("name");
        content = intent.getStringExtra("content");
        // Picasso loads asynchronously, so imageCourse fills in after initData has returned.
        Picasso.with(this).load("http://app-host.example/"+thumb).into(imageCourse);
        if(!TextUtils.isEmpty(content))
            tvContent.setText(name);
        else
            tvContent.setText("");
        courseModel = new CourseModel();
        courseModel.setCourseListener(courseListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    CourseListener courseListener = new CourseListener() {
        private BuyCourse_listBean buyCourse_listBean;

        // On failure only the loading dialog closes, leaving the typed text in place for another
        // try.
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            stopLoadingDialog();
        }

        // Success closes the screen after the toast, returning the user to the screen that
        // launched it.
        @Override
        public void returncourse_evaluatedBean(Course_evaluatedBean course_evaluatedBean) {
            super.returncourse_evaluatedBean(course_evaluatedBean);
            stopLoadingDialog();
            ToastUtils.show(course_evaluatedBean.getMESSAGE());
            finish();
        }
    };

    @OnClick({R.id.img_return, R.id.btn_commit_evaluate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_commit_evaluate:
                // Empty input shows a prompt and returns before the loading dialog starts, so no
                // request is made.
                if(TextUtils.isEmpty(editContent.getText().toString())){
                    ToastUtils.show("请输入评价内容");
                    return;
                }
                startLoadingDialog();
                // Sends course_id from the Intent, the value stored under the "id" preference, and
                // the typed text; either callback closes the dialog started above.
                courseModel.getSchoolCourse_evaluate(course_id,PreferenceUtils.getValue("id",""), editContent.getText().toString());
                break;
        }
    }
    
    
}
