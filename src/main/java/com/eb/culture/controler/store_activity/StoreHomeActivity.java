/*
 * Shows the store home screen. It sets the layout and the title, and the return view closes the
 * screen; the other bound views receive no data here.
 */
package com.eb.culture.controler.store_activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.views.RoundImageView;

public class StoreHomeActivity extends BaseActivity {


    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.img_hear)
    RoundImageView imgHear;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.text_number)
    TextView textNumber;
    @Bind(R.id.tv_rank)
    TextView tvRank;
    @Bind(R.id.text_sort)
    TextView textSort;
    @Bind(R.id.layout_sort_tile)
    LinearLayout layoutSortTile;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_store_home);
    }

    @Override
    protected void initData() {
        // Only the title text is set. The name, rank and list views keep whatever the layout
        // defines.
        textTile.setText("店铺主页");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
