/*
 * About screen that shows a fixed title and closes when the return image is tapped.
 */
package com.eb.culture.controler.self;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;

public class AboutActivity extends BaseActivity {


    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_version)
    TextView textVersion;
    @Bind(R.id.text_about_us)
    TextView textAboutUs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about);
    }

    @Override
    protected void initData() {
        // The title reads "About us". The layout set in initView must already be bound here, so
        // that textTile is not null.
        textTile.setText("关于我们");

    }

    @OnClick(R.id.img_return)
    public void onClick(View view) {
        // Dispatches by view id. img_return is the only id bound to this method, and it finishes
        // the activity.
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
        }
    }
}
