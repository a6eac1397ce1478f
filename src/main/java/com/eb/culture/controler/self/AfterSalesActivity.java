/*
 * After-sales order screen with five tabs over a ViewPager of order-list fragments. initData sets
 * the title and tab labels, then builds the fragments and the adapter in initViewPager, then links
 * the TabLayout to the pager. The fragments list and the strings array are shared between these
 * steps, so they must be filled in that order.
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
import com.eb.culture.controler.fragment.order_fragment.Wait_receive_order_Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *   售后
 */

public class AfterSalesActivity extends BaseActivity {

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

    /**
     * Filled by initViewPager and handed to the adapter; its order must match the order of
     * strings.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private Bundle bundle;

    private String[] strings;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order);
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @Override
    protected void initData() {
        textTile.setText("售后");
        // Five labels: All, Pending confirmation, Pending return, Pending receipt, Pending refund.
        // Label i sits at the same position as fragment i.
        strings = new String[]{"全部", "待确认", "待退货", "待收货", "待退款"};
        // Must run after strings is set, because Arrays.asList on a null array throws a
        // NullPointerException.
        initViewPager();

        //TabLayout 与 ViewPager 关联
        tablayout.setupWithViewPager(viewpager);

    }

    private void initViewPager() {

        Wait_receive_order_Fragment mWait_receive_order_Fragment0 = new Wait_receive_order_Fragment(0);
        fragments.add(mWait_receive_order_Fragment0);

        Wait_receive_order_Fragment mWait_receive_order_Fragment1 = new Wait_receive_order_Fragment(1);
        fragments.add(mWait_receive_order_Fragment1);

        Wait_receive_order_Fragment mWait_receive_order_Fragment2 = new Wait_receive_order_Fragment(2);
        fragments.add(mWait_receive_order_Fragment2);

        Wait_receive_order_Fragment mWait_receive_order_Fragment3 = new Wait_receive_order_Fragment(3);
        fragments.add(mWait_receive_order_Fragment3);

        // The constructor arguments run 0, 1, 2, 3, 5, so the fifth tab's fragment receives 5, not
        // 4.
        Wait_receive_order_Fragment mWait_receive_order_Fragment5 = new Wait_receive_order_Fragment(5);
        fragments.add(mWait_receive_order_Fragment5);

        viewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList(strings)));
    }


    @OnClick(R.id.img_return)
    public void onViewClicked() {
        finish();
    }
}
