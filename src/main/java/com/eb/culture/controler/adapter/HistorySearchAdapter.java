/*
 * Binds search-history strings into recycled rows of an AdapterView. getView reuses convertView
 * when one is given, sets the keyword and attaches a fresh delete listener that captures the
 * current position. Because of that, a recycled row never reports its previous position.
 * setItemOnClickCallback must be called before any delete tap, because the listener calls the
 * callback directly.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eb.culture.R;

import java.util.List;

/**
 * Rows of the search history: the keyword and a delete button. The delete button reports the
 * row's position through ItemOnClickCallback.delete_OnClick; a tap on the row itself is left to
 * the list's item click.
 */
public class HistorySearchAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    /**
     * Of the callback's two methods, only delete_OnClick is called from this adapter.
     */
    private ItemOnClickCallback itemOnClickCallback;

    public HistorySearchAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemOnClickCallback(ItemOnClickCallback itemOnClickCallback) {
        this.itemOnClickCallback = itemOnClickCallback;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to recycle. Inflating with attachToRoot false
        // leaves adding the view to the AdapterView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_history_search_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.text_history)).setText(list.get(position));
        convertView.findViewById(R.id.text_history_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickCallback.delete_OnClick(position);
            }
        });
        return convertView;
    }

    public interface ItemOnClickCallback {
        void onClick(int position);

        void delete_OnClick(int position);
    }
}
