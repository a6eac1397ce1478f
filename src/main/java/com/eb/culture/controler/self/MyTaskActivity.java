/*
 * Shows the user's tasks as three swipeable pages (to start, underway and completed), each backed
 * by its own fragment, with a tab strip kept in step with the pager. The back image closes the
 * screen. The layout is set in initView and the pager is filled in initData, which needs the bound
 * views to exist.
 */
package com.eb.culture.controler.self;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.FragmentAdapter;
import com.eb.culture.controler.fragment.task_fragment.TaskCompletedFragment;
import com.eb.culture.controler.fragment.task_fragment.TaskToStartFragment;
import com.eb.culture.controler.fragment.task_fragment.TaskUnderwayFragment;

import java.util.ArrayList;
import java.util.List;

public class MyTaskActivity extends BaseActivity {



    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_task);

    }

    @Override
    protected void initData() {
        // Uses textTile directly and, through setPageAdapter, viewPager and tablayout, so it
        // depends on the layout having been set and the views bound first.
        textTile.setText("任务");
        setPageAdapter();
    }

    //设置界面适配器
    private void setPageAdapter() {
        // Titles and fragments are added in the same order, so position 0 is the to-start page, 1
        // the underway page and 2 the completed page. A new page must go into both lists at the
        // same index.
        List<String> titleList = new ArrayList<>();
        titleList.add("待开始");
        titleList.add("进行中");
        titleList.add("已完成");

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new TaskToStartFragment());
        fragmentList.add(new TaskUnderwayFragment());
        fragmentList.add(new TaskCompletedFragment());

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(fragmentAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to come
        // after setAdapter.
        tablayout.setupWithViewPager(viewPager);
    }



    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @OnClick(R.id.img_return)
    public void onViewClicked() {
        this.finish();
    }
}
