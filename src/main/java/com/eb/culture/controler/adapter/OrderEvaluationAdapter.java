/*
 * Renders one evaluation row per ordered item: goods name and thumbnail, an editable review text
 * and a picture grid with room for three pictures. Text typed into a row is written back into the
 * item at the holder's current position, through a TextWatcher kept in the EditText's tag, so
 * getData() holds the entered reviews when the screen reads them. Grid taps are passed to an
 * OnOrderEvaluationOperation, which must be set before any cell is tapped. The adapter only
 * decides whether a tap means adding pictures or showing one.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardarix.wxcircleaddpic.GridViewAdapter;
import com.eb.culture.R;
import com.eb.culture.model.bean.entity.JsonOrderEvluationEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class OrderEvaluationAdapter extends BaseQuickAdapter<JsonOrderEvluationEntity.OrderEvluationList, BaseViewHolder> {
    private Context context;
    /**
     * Reassigned on every bind, so it refers to the grid adapter of the row bound most recently.
     */
    private GridViewAdapter gridViewAdapter;
    private OnOrderEvaluationOperation onOrderEvaluationOperation;

    public void setOnOrderEvaluationOperation(OnOrderEvaluationOperation onOrderEvaluationOperation) {
        this.onOrderEvaluationOperation = onOrderEvaluationOperation;
    }

    public OrderEvaluationAdapter(Context context, @Nullable List<JsonOrderEvluationEntity.OrderEvluationList> data) {
        super(R.layout.adapter_order_evaluation, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JsonOrderEvluationEntity.OrderEvluationList item) {
        helper.setText(R.id.text_good_name, item.getGoodsBean().getName());
        Picasso.with(context)
                .load("http://images.example/" + item.getGoodsBean().getThumb())
                .into((ImageView) helper.getView(R.id.good_logo));
        initGridView(helper, item);

        // A recycled row drops the watcher of the item it showed before and shows this item's text.
        EditText editContent = helper.getView(R.id.edit_content);
        if (editContent.getTag() instanceof TextWatcher) {
            editContent.removeTextChangedListener((TextWatcher) editContent.getTag());
        }
        // This runs after the old watcher is removed and before the new one is added. Filling in
        // the stored text therefore fires no afterTextChanged and writes into no item.
        editContent.setText(item.getContent());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The item is looked up by the holder's position at edit time, not taken from the
                // item captured at bind time, so edits follow the row if items move.
                getData().get(helper.getAdapterPosition()).setContent(s.toString());
            }
        };
        editContent.addTextChangedListener(textWatcher);
        editContent.setTag(textWatcher);
    }

    private void initGridView(BaseViewHolder helper, JsonOrderEvluationEntity.OrderEvluationList item) {
        List<String> pictureList = new ArrayList<>();
        // The grid shows the compressed paths of the item's chosen LocalMedia entries. An item
        // with no pictures gives an empty list.
        for (LocalMedia localMedia : item.getPictureList()) {
            pictureList.add(localMedia.getCompressPath());
        }
        // The same limit of 3 is used in the tap handling below, both for size == 3 and for 3 -
        // size.
        gridViewAdapter = new GridViewAdapter(context, pictureList, 3);
        ((GridView) helper.getView(R.id.recycler_idCard_photo)).setAdapter(gridViewAdapter);
        ((GridView) helper.getView(R.id.recycler_idCard_photo)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last grid child counts as the add cell while fewer than three pictures are
                // chosen. For example, with 1 picture a tap on it calls addPicture with cropSize 3
                // - 1 = 2. With 3 pictures, a tap on the last cell shows the picture like a tap on
                // any other cell.
                if (position == parent.getChildCount() - 1) {
                    if (item.getPictureList().size() == 3) {
                        onOrderEvaluationOperation.showPlusImage(view, helper.getAdapterPosition(), position);
                    } else {
                        onOrderEvaluationOperation.addPicture(view, helper.getAdapterPosition(), position, 3 - item.getPictureList().size());
                    }
                } else {
                    onOrderEvaluationOperation.showPlusImage(view, helper.getAdapterPosition(), position);
                }

            }
        });
    }

    public interface OnOrderEvaluationOperation {
        /**
         * Asks the host to add up to cropSize more pictures to the row at parentPosition. position
         * is the tapped grid cell.
         */
        void addPicture(View view, int parentPosition, int position, int cropSize);

        /**
         * Called for a tap on any cell that is not treated as the add cell.
         */
        void showPlusImage(View view, int parentPosition, int position);
    }
}
