/*
 * Shows search results as RecyclerView text rows. onCreateViewHolder inflates the row and looks up
 * its TextView once, inside ViewHolder. onBindViewHolder then sets the text and a new click
 * listener on each bind. The listener passes on the tapped view, not a position or item, so a
 * caller that needs the row must work it out from the view.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eb.culture.R;

import java.util.List;

/**
 * One text row per string. A tap on a row reports the row's view to the listener.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {
    private Context context;
    private List<String> list;
    /**
     * Named the same as its type; stays null until setOnItemClickListener is called, which must
     * happen before any tap.
     */
    private onItemClickListener onItemClickListener;

    public SearchResultAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_search_result_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textSearchResult.setText(list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the live list, so after changing it one of the notify methods must be called.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Cached here so that each bind skips another findViewById.
         */
        TextView textSearchResult;

        public ViewHolder(View itemView) {
            super(itemView);
            textSearchResult = (TextView) itemView.findViewById(R.id.text_search_result);
        }
    }

    public interface onItemClickListener {
        void onItemClick(View v);
    }
}
