/*
 * Shows a vertical list of subjects in a RecyclerView and opens the details screen from a tap.
 * initView sets the layout and initData fills the bound title and list. The adapter is given this
 * activity as its OnClickSubjectListener, and onClickSubject answers by starting
 * SubjectDetailsActivity.
 */
package com.eb.culture.controler.school_course;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.SubjectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *   专题列表
 */
public class SubjectActivity extends BaseActivity implements SubjectAdapter.OnClickSubjectListener {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.recycle)
    RecyclerView recycle;

    /**
     * Created in initData with this activity registered as its click listener, so onClickSubject
     * receives the taps it reports.
     */
    SubjectAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_subject_list);
    }

    @Override
    protected void initData() {
        textTile.setText("专题详情");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(linearLayoutManager);

        // Two fixed entries, so the list shows two rows.
        List<String> list = new ArrayList<>();
        list.add("11");
        list.add("22");
        adapter = new SubjectAdapter(this, list);
        adapter.setOnClickSubjectListener(this);
        recycle.setAdapter(adapter);

    }

    @OnClick({R.id.img_return})
    public void onClick() {
    }

    @Override
    public void onClickSubject(View view) {
        // The passed view is not read, so any tap reported here opens the same
        // SubjectDetailsActivity with no extras.
        Intent intent = new Intent(this, SubjectDetailsActivity.class);
        startActivity(intent);
    }

}
