/*
 * Shows the user's subscriptions split into four status tabs. Each tab is a separate fragment
 * hosted in a ViewPager, and the pager's pages drive the TabLayout. initData sets the title and
 * builds the pager, and the return icon simply closes the screen.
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
import com.eb.culture.controler.fragment.subscribe_fragment.SubscribeCompletedFragment;
import com.eb.culture.controler.fragment.subscribe_fragment.SubscribeSureCompletedFragment;
import com.eb.culture.controler.fragment.subscribe_fragment.SubscribeToStartFragment;
import com.eb.culture.controler.fragment.subscribe_fragment.SubscribeUnderwayFragment;

import java.util.ArrayList;
import java.util.List;

public class MySubscribeActivity extends BaseActivity {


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
        setContentView(R.layout.activity_subscribe);
    }

    @Override
    protected void initData() {
        textTile.setText("预约");

        setPageAdapter();

    }

    /**
     * Titles and fragments are matched by index, so both lists must keep the same length and
     * order. Index 0 pairs the first title with SubscribeToStartFragment, and index 3 pairs the
     * last title with SubscribeSureCompletedFragment. Adding a tab means appending to both lists
     * at the same position.
     */
    private void setPageAdapter() {
        List<String> titleList = new ArrayList<>();
        titleList.add("待开始");
        titleList.add("进行中");
        titleList.add("已完成");
        titleList.add("确认完成");

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new SubscribeToStartFragment());
        fragmentList.add(new SubscribeUnderwayFragment());
        fragmentList.add(new SubscribeCompletedFragment());
        fragmentList.add(new SubscribeSureCompletedFragment());

        FragmentAdapter fragmentAdapter = new FragmentAdapter(
                getSupportFragmentManager(),
                fragmentList,
                titleList);

        viewPager.setAdapter(fragmentAdapter);
        // This runs after setAdapter, so the tabs are built straight away from the adapter's four
        // page titles. Selecting a tab then switches the page, and swiping a page moves the tab
        // highlight.
        tablayout.setupWithViewPager(viewPager);
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @OnClick(R.id.img_return)
    public void onViewClicked() {

        finish();

    }

}
