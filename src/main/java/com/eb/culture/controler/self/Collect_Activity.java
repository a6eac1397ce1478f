/*
 * Shows the collection screen as two swipeable tabs, one for collected goods and one for collected
 * courses, each served by its own fragment. initData sets the title and builds the pager once, the
 * tab strip follows the pager, and the back button closes the screen.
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
import com.eb.culture.controler.fragment.collection_fragment.CollectionCommodityFragment;
import com.eb.culture.controler.fragment.collection_fragment.CollectionCourseFragment;

import java.util.ArrayList;
import java.util.List;

public class Collect_Activity extends BaseActivity {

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
        setContentView(R.layout.activity_collect);
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }

    @Override
    protected void initData() {
        textTile.setText("收藏");
        setPageAdapter();
    }

    private void setPageAdapter() {
        // Titles and fragments are kept in the same order, so the title at each index labels the
        // fragment at that index. Adding a tab means adding an entry to both lists.
        List<String> title = new ArrayList<>();
        title.add("商品");
        title.add("课程");

        List<Fragment> viewList = new ArrayList<>();
        viewList.add(new CollectionCommodityFragment());
        viewList.add(new CollectionCourseFragment());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), viewList, title);
        viewPager.setAdapter(fragmentAdapter);
        // This runs after the adapter is set, because setupWithViewPager builds its tabs from the
        // pager's current adapter.
        tablayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.img_return)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
        }
    }
}
