/*
 * Reads the path list and start page from the intent once in onCreate. position is shared by the
 * page listener, deletion and showPictures. Every exit goes through the overridden finish,
 * including the back arrow and deleting the last picture, so the caller always gets result code 11
 * with the list as it stands.
 */
package com.gardarix.wxcircleaddpic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.eb.culture.R;
import com.eb.culture.controler.adapter.ViewPagerAdapter;

import java.util.ArrayList;

/**
 * Shows the chosen pictures (extra "img_list") from the extra "position" on. 删除 removes the
 * shown one. Leaving returns result code 11 with the remaining paths under "img_list".
 */
public class PlusImageActivity extends AppCompatActivity {

    private ArrayList<String> imgList;
    private int position;
    private ViewPager viewPager;
    private TextView textTile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus_image);
        // The extra must be present: the list is used below without a null check.
        imgList = getIntent().getStringArrayListExtra("img_list");
        position = getIntent().getIntExtra("position", 0);
        viewPager = (ViewPager) findViewById(R.id.viewPager_plus_image);
        textTile = (TextView) findViewById(R.id.text_tile);
        TextView textRight = (TextView) findViewById(R.id.text_right);
        textRight.setText("删除");
        findViewById(R.id.img_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePicture();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                position = i;
                // Pages are zero-based and the title is one-based: page 0 of 3 reads "1/3".
                textTile.setText((position + 1) + "/" + imgList.size());
            }
        });
        showPictures();
    }

    /**
     * The pager is given a fresh adapter over the list, on the current position.
     */
    private void showPictures() {
        ArrayList<String> uris = new ArrayList<>();
        for (String path : imgList) {
            uris.add("file://" + path);
        }
        // A new adapter is built after each deletion, so the pager shows the shortened list.
        viewPager.setAdapter(new ViewPagerAdapter(this, uris));
        viewPager.setCurrentItem(position);
        textTile.setText((position + 1) + "/" + imgList.size());
    }

    /**
     * Removes the shown picture; with none left the screen closes.
     */
    private void deletePicture() {
        // position is an int, so ArrayList.remove(int) removes by index, not by value.
        imgList.remove(position);
        if (imgList.isEmpty()) {
            finish();
            return;
        }
        // Clamps after deleting the last page: deleting page 2 of 3 leaves 2 pictures and moves to
        // page 1.
        position = Math.min(position, imgList.size() - 1);
        showPictures();
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("img_list", imgList);
        // The caller reads the remaining paths from "img_list" under result code 11.
        setResult(11, intent);
        super.finish();
    }
}
