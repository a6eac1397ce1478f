/*
 * Shows shopping-cart items in a RecyclerView and passes tick and quantity changes to a
 * caller-supplied OnPriceChangeListener. It keeps two parallel lists, the items and their checked
 * states, and reads both by the same position, so the checked list must be at least as long as the
 * item list. onBindViewHolder fills a row from its item, restores its checkbox, and wires the add,
 * cut and check handlers. Each of those handlers calls the listener, so setOnPriceChangeListener
 * must run before the user touches a row.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.culture.R;
import com.eb.culture.model.bean.Get_shopCarBean;
import com.eb.culture.model.bean.IsCheckedBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShoppingCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private OnPriceChangeListener onPriceChangeListener;

    /**
     * Items shown, one row per entry. This may be null, and getItemCount then reports no rows.
     */
    List<Get_shopCarBean.DATABean> get_shopCarBean_list;
    /**
     * Checked state per row, read by the same position as get_shopCarBean_list.
     */
    List<IsCheckedBean> isCheckeds;

    public ShoppingCartAdapter(Context context, List<Get_shopCarBean.DATABean> get_shopCarBean_list, List<IsCheckedBean> isCheckeds) {
        this.context = context;
        this.get_shopCarBean_list = get_shopCarBean_list;
        this.isCheckeds = isCheckeds;
    }

    /**
     * Replaces the items and their checked states in one call so the two lists stay aligned, then
     * redraws every row.
     */
    public void setList(List<Get_shopCarBean.DATABean> get_shopCarBean_list, List<IsCheckedBean> isCheckeds) {
        this.get_shopCarBean_list = get_shopCarBean_list;
        this.isCheckeds = isCheckeds;
        //刷新
        notifyDataSetChanged();
    }

    public void setOnPriceChangeListener(OnPriceChangeListener onPriceChangeListener) {
        this.onPriceChangeListener = onPriceChangeListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself while the
        // parent still supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_shopping_trolley_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        Get_shopCarBean.DATABean dataBean = get_shopCarBean_list.get(position);

        dataBean.getId();
        dataBean.getName();
        // Only thumb, price, num and the name feed the row's views below.
        String thumb = dataBean.getThumb();
        dataBean.getGoods_id();
        String price = dataBean.getPrice();
        int num = dataBean.getNum();

        viewHolder.textTitle.setText(dataBean.getName());

        Picasso.with(context).load("http://shop.example/" + thumb).into(viewHolder.imgTile);

        viewHolder.textPrice.setText(price);

        // The counter between the buttons and the count label show the same quantity, and both
        // click handlers below keep them equal.
        viewHolder.textNumber.setText(String.valueOf(num));

        viewHolder.textCount.setText(String.valueOf(num));

        // drop the recycled holder's listener so setChecked doesn't report for the previous position
        viewHolder.imgCheck.setOnCheckedChangeListener(null);
        // Restores this position's saved tick. A recycled holder would otherwise keep the previous
        // row's state.
        viewHolder.imgCheck.setChecked(isCheckeds.get(position).isChecked());

        // A user toggle reports the bound position, the constant 99 and the new checked state to
        // the listener.
        viewHolder.imgCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPriceChangeListener.onItemChecked(position, 99, isChecked);
            }
        });

        // Reads the current quantity back from the counter text, adds one, writes it to both
        // labels and reports onAddOrCut with value 1. For example, "3" becomes 4 in both views.
        viewHolder.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int no = Integer.valueOf(viewHolder.textNumber.getText().toString());
                no++;
                viewHolder.textNumber.setText("" + no);
                viewHolder.textCount.setText("" + no);
                onPriceChangeListener.onAddOrCut(position, 99, 1);
            }
        });

        // Decrements only while the quantity is above 1, so a row never shows less than 1. At "1"
        // a tap changes nothing and the listener is not called; at "3" both labels become 2 and
        // onAddOrCut gets value 0.
        viewHolder.btnCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int no = Integer.valueOf(viewHolder.textNumber.getText().toString());
                if (no > 1) {
                    no--;
                    viewHolder.textNumber.setText("" + no);
                    viewHolder.textCount.setText("" + no);
                    onPriceChangeListener.onAddOrCut(position, 99, 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null item list, so the RecyclerView shows an empty cart instead of
        // failing.
        return get_shopCarBean_list != null ? get_shopCarBean_list.size() : 0;
    }

    /**
     * Row widgets, filled by ButterKnife.bind in the constructor through the matching ViewBinder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_check)
        CheckBox imgCheck;
        @Bind(R.id.img_tile)
        ImageView imgTile;
        @Bind(R.id.text_title)
        TextView textTitle;
        @Bind(R.id.text_price)
        TextView textPrice;
        @Bind(R.id.text_count)
        TextView textCount;
        @Bind(R.id.btn_cut)
        TextView btnCut;
        @Bind(R.id.text_number)
        TextView textNumber;
        @Bind(R.id.btn_add)
        TextView btnAdd;
        @Bind(R.id.layout_all)
        RelativeLayout layoutAll;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Callback for cart changes. onItemChecked and onAddOrCut receive the row position, an id
     * argument and the change: the new tick state, or 1 for add and 0 for cut.
     */
    public interface OnPriceChangeListener {
        void onItemChecked(int position, int ordesID, boolean isChecked);

        void onAddOrCut(int position, int ordesID, int value);

        void onPriceChange(List<Get_shopCarBean.DATABean> get_shopCarBean_list);
    }


}
