/*
 * Shows a list of orders in which each order's state picks both the row layout and the buttons
 * that report clicks. A MultiTypeDelegate maps states 1 to 6 onto six layouts. convert fills the
 * shared header and total, nests an OrderCommodityAdapter in the row's RecyclerView for the
 * order's goods, and registers the buttons for that state with the base child-click listener. Taps
 * on a nested goods row are passed to OnOrderOperationListener with both the order position and
 * the goods position, so that listener must be set before such taps happen.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.eb.culture.R;
import com.eb.culture.model.bean.GetMyOrderListBean;

import java.util.List;

public class OrderStoreAdapter extends BaseQuickAdapter<GetMyOrderListBean.DATABean, BaseViewHolder> {
    /**
     * Replaced on every bind; it holds the nested adapter of the row bound last.
     */
    private OrderCommodityAdapter orderCommodityAdapter;
    Context mContext;
    private OnOrderOperationListener onOrderOperationListener;

    public void setOnOrderOperationListener(OnOrderOperationListener onOrderOperationListener) {
        this.onOrderOperationListener = onOrderOperationListener;
    }

    public OrderStoreAdapter(Context context, @Nullable List<GetMyOrderListBean.DATABean> data) {
        // The constructor without a layout is used because layouts come from the multi-type
        // delegate registered next.
        super(data);
        // the item view type is the order state
        setMultiTypeDelegate(new MultiTypeDelegate<GetMyOrderListBean.DATABean>() {
            @Override
            protected int getItemType(GetMyOrderListBean.DATABean order) {
                return order.getState();
            }
        });
        // Six states get layouts: 1 obligation, 2 shipments, 3 wait for receiving, 4 evaluate, 5
        // completed, 6 after sale. These are the cases convert switches on.
        getMultiTypeDelegate().registerItemType(3, R.layout.adapter_order_wait_for_receiving)
                .registerItemType(1, R.layout.adapter_order_obligation)
                .registerItemType(2, R.layout.adapter_order_shipments)
                .registerItemType(5, R.layout.adapter_order_completed)
                .registerItemType(4, R.layout.adapter_order_evaluate)
                .registerItemType(6, R.layout.adapter_order_after_sale);
        mContext = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, GetMyOrderListBean.DATABean item) {
        // The store name is always blank. The goods count comes from getGoods().size(), so an
        // order with 2 goods shows 共2件商品.
        helper.setText(R.id.text_store_name, "")
                .setText(R.id.text_good_number, "共" + item.getGoods().size() + "件商品")
                .setText(R.id.text_order_price, "¥" + item.getTotal_price())
                .addOnClickListener(R.id.ll_go_store);
        // A new layout manager and a new nested adapter are made on every bind, so a recycled row
        // never shows the previous order's goods.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((RecyclerView) helper.getView(R.id.recycler)).setLayoutManager(linearLayoutManager);
        orderCommodityAdapter = new OrderCommodityAdapter(mContext, item.getGoods());
        orderCommodityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int commodityPosition) {
                // The order position is read at tap time. commodityPosition is the index within
                // item.getGoods().
                onOrderOperationListener.goCommodityDetails(view, helper.getAdapterPosition(), commodityPosition);
            }
        });
        ((RecyclerView) helper.getView(R.id.recycler)).setAdapter(orderCommodityAdapter);
        // The view type equals the order state, so this switch chooses which buttons report
        // clicks. State 2 registers none.
        switch (helper.getItemViewType()) {
            case 3:
                helper.addOnClickListener(R.id.text_check_logistics)
                        .addOnClickListener(R.id.text_confirm_receipt);
                break;
            case 1:
                helper.addOnClickListener(R.id.text_cancel_order)
                        .addOnClickListener(R.id.text_payment);
                break;
            case 2:
                break;
            case 5:
                helper.addOnClickListener(R.id.text_apply_after_sales);
                break;
            case 4:
                helper.addOnClickListener(R.id.text_apply_after_sales)
                        .addOnClickListener(R.id.text_evaluation_evaluation);
                break;
            case 6:
                helper.addOnClickListener(R.id.text_refund_details);
                break;
        }
    }

    public interface OnOrderOperationListener {
        void goCommodityDetails(View view, int parentPosition, int position);
    }

}
