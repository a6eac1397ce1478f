/*
 * Lists server content options as rows, each with a name, a price and a check box. The selected
 * flag of each option is kept in a boolean array indexed by adapter position. Toggling a box
 * updates that flag and reports the position and new state through OnServerContentListener. A new
 * data list replaces the array, so every selection resets to false. Callers read the current
 * selection with getSelectServerContent.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetServerContentBean;

import java.util.List;

public class ServerContentAdapter extends BaseQuickAdapter<GetServerContentBean.DATABean, BaseViewHolder> {
    private Context context;
    private List<GetServerContentBean.DATABean> list;

    /**
     * Holds one flag per data item, in the same order as the data list, and starts all false.
     */
    private boolean selectServerContent[];
    private OnServerContentListener onServerContentListener;


    public ServerContentAdapter(Context context, @Nullable List<GetServerContentBean.DATABean> data) {
        super(R.layout.adapter_server_content_item, data);
        this.context = context;
        this.list = data;
        // The constructor sizes the array from the data list, so the list must be non-null.
        selectServerContent = new boolean[data.size()];
    }

    @Override
    public void setNewData(@Nullable List<GetServerContentBean.DATABean> data) {
        super.setNewData(data);
        // The flags are replaced by a fresh all-false array of the new size, so earlier selections
        // are lost and the list must be non-null here as well.
        selectServerContent = new boolean[data.size()];
    }

    /**
     * This returns the live array, not a copy, so later taps show through in it and any writes to
     * it change what binding shows.
     */
    public boolean[] getSelectServerContent() {
        return selectServerContent;
    }

    public void setOnChangePriceListener(OnServerContentListener onServerContentListener) {
        this.onServerContentListener = onServerContentListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, GetServerContentBean.DATABean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.text_layout_price, item.getPrice());

        CheckBox checkBox = (CheckBox) helper.getView(R.id.check_layout);
        // A recycled row shows this item's flag; the old listener is dropped first so that this
        // is not taken for a tap.
        checkBox.setOnCheckedChangeListener(null);
        // The flag is indexed by the holder's adapter position, so it lines up with the item being
        // bound.
        checkBox.setChecked(selectServerContent[helper.getAdapterPosition()]);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The flag is stored before the callback runs, so the callback already sees
                    // the new selection in getSelectServerContent.
                    selectServerContent[helper.getAdapterPosition()] = true;
                } else {
                    selectServerContent[helper.getAdapterPosition()] = false;
                }
                // The listener must be set through setOnChangePriceListener before the first
                // toggle, because it is called directly.
                onServerContentListener.onChangePrice(buttonView, helper.getAdapterPosition(), isChecked);
            }
        });
    }

    public interface OnServerContentListener {
        void onChangePrice(View view, int position, boolean isChecked);
    }
}
