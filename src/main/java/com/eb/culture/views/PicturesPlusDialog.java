/*
 * Shows a list of images in a pager above a row of dot views, one dot per image. onCreateView
 * reads the list and start index from the arguments, adds the dots, then calls initView to attach
 * the adapter and setPosition to mark the starting dot. After that, onPageSelected moves the mark
 * as pages change. mPosition and LastPosition are shared between these methods: LastPosition
 * always names the dot that is currently gray. The dots must exist before setPosition runs,
 * because both it and onPageSelected look up dots by page index.
 */
package com.eb.culture.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.eb.culture.R;
import com.eb.culture.controler.adapter.ViewPagerAdapter;

import java.util.ArrayList;

/**
 * This dialog shows imgList in a pager with one dot per image. The gray dot marks the current page
 * and the white dots mark the others. The constructor keeps the list and the first page in the
 * arguments, so that the system can create the dialog again through the empty constructor.
 */
@SuppressLint("ValidFragment")
public class   PicturesPlusDialog extends DialogFragment implements ViewPager.OnPageChangeListener {

    private LinearLayout linearLayout;
    private ViewPagerAdapter mAdapter;
    private int mPosition;
    /**
     * Index of the dot drawn gray, kept so the next page change can turn it white again.
     */
    private int LastPosition;

    private InterceptViewPager viewPager;
    private ArrayList<String> imgList;
    /**
     * Replaced by the hosting activity in onCreateView, because an instance created through the
     * empty constructor never receives one.
     */
    private Context context;

    public PicturesPlusDialog() {
    }
    public PicturesPlusDialog(Context context, ArrayList<String> imgList, int mPosition) {
        this.context = context;
        this.imgList = imgList;
        this.mPosition = mPosition;
        Bundle args = new Bundle();
        args.putStringArrayList("imgList", imgList);
        args.putInt("position", mPosition);
        setArguments(args);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        imgList = getArguments().getStringArrayList("imgList");
        mPosition = getArguments().getInt("position");
        Window window = getDialog().getWindow();
        // The no-title feature has to be requested before the dialog gets its content, which
        // happens only after this method returns the view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window's content view is passed only so the layout parameters resolve; attachToRoot
        // is false, so the returned view is added by the fragment.
        View picturesPlusDialog = inflater.inflate(R.layout.dialog_image_puls, (ViewGroup) window.findViewById(android.R.id.content), false);
        viewPager = (InterceptViewPager) picturesPlusDialog.findViewById(R.id.viewPager);
        linearLayout = (LinearLayout) picturesPlusDialog.findViewById(R.id.linear);
        viewPager.addOnPageChangeListener(this);

        // Colour 0 is fully transparent, so only the inflated layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each dot is 20 by 20 pixels with a 30-pixel left margin, so three images give three dots
        // and the row is 150 pixels wide.
        for (int i = 0; i < imgList.size(); i++) {
            View view = new View(context);
            view.setBackgroundResource(R.drawable.white_radius);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
            layoutParams.setMargins(30, 0, 0, 0);
            view.setLayoutParams(layoutParams);
            linearLayout.addView(view);
        }
        initView();
        setPosition();
        return picturesPlusDialog;
    }


    private void initView() {
        mAdapter = new ViewPagerAdapter(context,imgList);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(mPosition);
    }

    private void setPosition() {
        viewPager.setCurrentItem(mPosition);
        mAdapter.notifyDataSetChanged();
        // An empty list or a start index outside 0 to size minus 1 makes getChildAt return null
        // here.
        linearLayout.getChildAt(mPosition).setBackgroundResource(R.drawable.gray_radius);
        LastPosition = mPosition;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        linearLayout.getChildAt(LastPosition).setBackgroundResource(R.drawable.white_radius);
        linearLayout.getChildAt(mPosition).setBackgroundResource(R.drawable.gray_radius);
        LastPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
