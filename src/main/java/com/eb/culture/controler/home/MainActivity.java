/*
 * Main screen that fills a view pager with four fragments and links a tab layout to it. Each tab
 * gets a custom view whose title and icon come from the same index in titles and mImgs. After the
 * tabs are set up it requests phone state, storage, camera and fine location permissions.
 */
package com.eb.culture.controler.home;

import android.Manifest;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.PermissionActivity;
import com.eb.culture.controler.adapter.FragmentAdapter;
import com.eb.culture.controler.fragment.HomeFragment;
import com.eb.culture.controler.fragment.ParkFragment;
import com.eb.culture.controler.fragment.PersonalFragment;
import com.eb.culture.controler.fragment.SchoolFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    private List<String> mTitles;
    private List<Fragment> mFragments;
    /**
     * titles, mImgs and the fragment list are matched by index, so they must stay in the same
     * order with at least four entries each.
     */
    private String[] titles = new String[]{"园林建设", "学院课程", "笨鸟商城", "个人中心"};
    private int[] mImgs = new int[]{R.drawable.tab_home, R.drawable.tab_school, R.drawable.tab_park, R.drawable.tab_personal};
    FragmentAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
    }

    /**
     * 初始化
     */

    @Override
    protected void initData() {
        mTitles = new ArrayList<>();
        // Copies exactly four titles; a shorter array would throw an index error here.
        for (int i = 0; i < 4; i++) {
            mTitles.add(titles[i]);
        }

        mFragments = new ArrayList<>();
        mFragments.add(new ParkFragment());
        mFragments.add(new SchoolFragment());
        mFragments.add(new HomeFragment());
        mFragments.add(new PersonalFragment());

        adapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);

        viewpager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so the loop below can fetch each
        // tab by index.
        tablayout.setupWithViewPager(viewpager);
        // A height of zero hides the indicator; the selected look comes from the custom view's
        // selected state instead.
        tablayout.setSelectedTabIndicatorHeight(0);

        for (int i = 0; i < mTitles.size(); i++) {
            TabLayout.Tab itemTab = tablayout.getTabAt(i);
            if (itemTab != null) {
                itemTab.setCustomView(R.layout.item_tab);
                TextView textView = (TextView) itemTab.getCustomView().findViewById(R.id.tv_name);
                textView.setText(mTitles.get(i));
                ImageView imageView = (ImageView) itemTab.getCustomView().findViewById(R.id.iv_img);
                imageView.setImageResource(mImgs[i]);
            }
        }
        // Marks the first tab's custom view as selected so it looks active at start; this relies
        // on tab 0 existing with a custom view set above.
        tablayout.getTabAt(0).getCustomView().setSelected(true);
        initPermission();
    }


    private void initPermission() {
        // Both callbacks are empty, so the screen carries on the same way whether permissions are
        // granted or refused.
        checkPermissions(PERMISSION, PERMISSION_CODE, new PermissionActivity.PermissionsResultListener() {
            @Override
            public void onSuccessful(int[] grantResults) {
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * Permissions requested together under request code 1001.
     */
    public final String[] PERMISSION = new String[]{Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION};

    public final int PERMISSION_CODE = 1001;

}
