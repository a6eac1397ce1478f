/*
 * Shows the user's orders as five tabs, each a Wait_receive_order_Fragment built with its own
 * integer argument and paged by a ViewPager that feeds the TabLayout. initData sets the titles,
 * builds the pager and then links the tab strip. The return icon closes the page.
 */
package com.eb.culture.controler.self;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.FragmentAdapter;
import com.eb.culture.controler.fragment.order_fragment.Wait_receive_order_Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description:我的订单activity
 */
public class Order_Activity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    private List<Fragment> fragments=new ArrayList<>();
    private String [] strings;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView (R.layout.activity_order);
    }

    @Override
    protected void initData() {
        textTile.setText("我的订单");
        // Titles are matched by index to the fragments added in initViewPager, so the two must
        // keep the same count and order.
        strings=new String[]{"全部","待付款","待发货","待收货","已完成"};
        initViewPager();
        // Runs after the pager has its adapter, so the tabs are built from that adapter's pages.
        tablayout.setupWithViewPager(viewpager);
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager(){
        // The arguments 0, 1, 2, 3 and 5 are passed in tab order; what each one selects is decided
        // inside the fragment.
        Wait_receive_order_Fragment waitPayFragment=new Wait_receive_order_Fragment(0);
        fragments.add(waitPayFragment);
        waitPayFragment=new Wait_receive_order_Fragment(1);
        fragments.add(waitPayFragment);
        waitPayFragment=new Wait_receive_order_Fragment(2);
        fragments.add(waitPayFragment);
        waitPayFragment=new Wait_receive_order_Fragment(3);
        fragments.add(waitPayFragment);
        waitPayFragment=new Wait_receive_order_Fragment(5);
        fragments.add(waitPayFragment);
        // FragmentAdapter gets the fragment list and the title list side by side, one title per
        // page.
        viewpager.setAdapter (new FragmentAdapter(getSupportFragmentManager(),fragments, Arrays.asList(strings)));
    }

    @OnClick(R.id.img_return)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
        }
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }
}
