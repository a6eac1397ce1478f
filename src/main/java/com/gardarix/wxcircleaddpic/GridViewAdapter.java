/*
 * Reads the caller's path list directly, not a copy, so changes to it show the next time the grid
 * asks for its count and views. Cells below paths.size() show a picture and the one cell after
 * them shows the add text, which drops out once maxNum paths exist.
 */
package com.gardarix.wxcircleaddpic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.eb.culture.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

/**
 * Grid cells for chosen pictures (local file paths). While fewer than maxNum are chosen, one more
 * cell follows them: the "add" cell.
 */
public class GridViewAdapter extends BaseAdapter {
    private Context context;
    private List<String> paths;
    private int maxNum;

    public GridViewAdapter(Context context, List<String> paths, int maxNum) {
        this.context = context;
        this.paths = paths;
        this.maxNum = maxNum;
    }

    @Override
    public int getCount() {
        // With maxNum 9: 3 paths give 4 cells (the last is the add cell), and 9 paths give 9 cells
        // with no add cell.
        return paths.size() < maxNum ? paths.size() + 1 : paths.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no path, so null comes back for it.
        return position < paths.size() ? paths.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view may come from either kind of cell, so both branches below set both
        // visibilities.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_grid_picture_item, parent, false);
        }
        ImageView imagePicture = (ImageView) convertView.findViewById(R.id.image_grid_picture);
        View textAdd = convertView.findViewById(R.id.text_grid_add);
        if (position < paths.size()) {
            imagePicture.setVisibility(View.VISIBLE);
            textAdd.setVisibility(View.GONE);
            // Picasso loads the local file into the ImageView asynchronously.
            Picasso.with(context).load(new File(paths.get(position))).into(imagePicture);
        } else {
            imagePicture.setVisibility(View.GONE);
            textAdd.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
