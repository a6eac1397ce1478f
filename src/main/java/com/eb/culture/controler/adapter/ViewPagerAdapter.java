/*
 * Builds pages on demand. instantiateItem creates an ImageView, starts a Picasso load of
 * urls.get(position) and adds the view to the container. It returns the view itself as the page
 * key. isViewFromObject relies on that through an identity check, and destroyItem removes that
 * same view.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One page per picture URL, loaded through Picasso into a full-size ImageView.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<String> urls;

    public ViewPagerAdapter(Context context, ArrayList<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // FIT_CENTER keeps the whole picture visible inside the page, leaving blank bands when the
        // aspect ratios differ.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Picasso.with(context).load(urls.get(position)).into(imageView);
        // Added before returning, as PagerAdapter requires the page to be in the container when
        // instantiateItem ends.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
