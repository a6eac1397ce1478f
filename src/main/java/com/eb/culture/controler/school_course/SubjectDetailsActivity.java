/*
 * Details screen for a single subject. It sets its layout in initView and its title text in
 * initData, and the return image is routed to onClick.
 */
package com.eb.culture.controler.school_course;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;

/**
 * 专题详情
 */
public class SubjectDetailsActivity extends BaseActivity {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.image_subject)
    ImageView imageSubject;
    @Bind(R.id.text_subject)
    TextView textSubject;
    @Bind(R.id.text_price)
    TextView textPrice;
    @Bind(R.id.text_subject_content)
    TextView textSubjectContent;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_subject_details);
    }

    @Override
    protected void initData() {
        // textTile must already be bound when this runs; it stays null until the binder has run on
        // the layout set in initView.
        textTile.setText("专题详情");

    }

    @OnClick({R.id.img_return})
    public void onClick() {
    }
}
