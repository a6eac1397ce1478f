/*
 * Shows the shopping-cart items being ordered as RecyclerView rows. Each row has a thumbnail,
 * name, unit price, quantity, fixed zero freight and a line total. The constructor or setList
 * supplies the list. onCreateViewHolder inflates a row, and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder then fills those views from the item at the given position.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.culture.R;
import com.eb.culture.model.bean.Get_shopCarBean;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.List;

public class ConfirmOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Must not be null, because getItemCount reads its size without a check.
     */
    private List<Get_shopCarBean.DATABean> get_shopCarBean_list;

    public ConfirmOrderAdapter(Context context, List<Get_shopCarBean.DATABean> get_shopCarBean_list) {
        this.context = context;
        this.get_shopCarBean_list = get_shopCarBean_list;
    }

    /**
     * Swaps in a new list and calls notifyDataSetChanged, so every visible row is rebound from the
     * new data.
     */
    public void setList(List<Get_shopCarBean.DATABean> get_shopCarBean_list) {
        this.get_shopCarBean_list=get_shopCarBean_list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params to the row but
        // leaves attaching it to RecyclerView.
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_confirm_order_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder= (ViewHolder) holder;
        Get_shopCarBean.DATABean databean=get_shopCarBean_list.get(position);

        int id =databean.getId();
        String name=databean.getName();
        String thumb=databean.getThumb();
        int goods_id=databean.getGoods_id();
        String price=databean.getPrice();
        int num=databean.getNum();


        String url="http://media.example/"+thumb;
        Picasso.with(context).load(url).into(viewHolder.imgHear);

        viewHolder.tvContent.setText(databean.getName());
        viewHolder.tvPrice.setText(price);
        // Appending to the empty string turns the int quantity into text; setText(int) would
        // instead treat it as a resource id.
        viewHolder.tvCount.setText(num+"");


        // Freight is always shown as zero, both in its own field and in the "freight included"
        // note.
        viewHolder.textFreight.setText("￥0.00");
        viewHolder.textFreightInclude.setText("(含运费 ￥0.00)");
        // The goods-count line uses the same quantity, for example 3 gives "共3件商品".
        viewHolder.textGoodsNumber.setText("共"+num+"件商品");

        // The line total is quantity times unit price, to two decimals. For example, 2 × "19.90" gives
        // 39.80, shown as "￥39.80". A price that is not a number throws NumberFormatException.
        BigDecimal price_total=new BigDecimal(price).multiply(new BigDecimal(num)).setScale(2, BigDecimal.ROUND_HALF_UP);

        viewHolder.textGoodPrice.setText("￥"+price_total);


    }

    @Override
    public int getItemCount() {
        return get_shopCarBean_list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.img_hear)
        ImageView imgHear;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_count)
        TextView tvCount;
        @Bind(R.id.text_freight)
        TextView textFreight;
        @Bind(R.id.text_goods_number)
        TextView textGoodsNumber;
        @Bind(R.id.text_good_price)
        TextView textGoodPrice;
        @Bind(R.id.text_freight_include)
        TextView textFreightInclude;
        @Bind(R.id.layout_bottom)
        LinearLayout layoutBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
