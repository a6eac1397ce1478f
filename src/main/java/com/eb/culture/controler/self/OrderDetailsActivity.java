/*
 * Shows a single order's details and lets the user act on it. initData reads the order type and id
 * from the launch bundle, sets the status and action labels for that type, prepares an empty goods
 * list and starts a loading dialog while OrderModel fetches the details. The shared orderListener
 * receives every model result: it closes the dialog, fills the views and the adapter from the
 * details, or shows the message from a confirm-receipt reply. Taps on the action text are ignored
 * until the details have arrived, because onViewClicked needs the stored details bean.
 */
package com.eb.culture.controler.self;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.BaseActivity;
import com.eb.culture.controler.adapter.OrderDetailsAdapter;
import com.eb.culture.model.bean.OrderConfirmReceiptBean;
import com.eb.culture.model.bean.OrderDetailsBean;
import com.eb.culture.model.order.OrderListener;
import com.eb.culture.model.order.OrderModel;
import com.eb.culture.utils.ToastUtils;

import java.util.ArrayList;

public class OrderDetailsActivity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_order_state)
    TextView textOrderState;
    @Bind(R.id.text_order_sn)
    TextView textOrderSn;
    @Bind(R.id.text_consignee)
    TextView textConsignee;
    @Bind(R.id.text_consignee_phone)
    TextView textConsigneePhone;
    @Bind(R.id.text_consignee_area)
    TextView textConsigneeArea;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.text_handle)
    TextView textHandle;
    @Bind(R.id.text_store_name)
    TextView textStoreName;
    @Bind(R.id.ll_go_store)
    LinearLayout llGoStore;
    @Bind(R.id.text_dispatching_type)
    TextView textDispatchingType;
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

    /**
     * Codes 1, 3, 4 and 5 select the labels in initData and the branch in onViewClicked; any other
     * value, including the 0 that Bundle.getInt returns when the key is missing, leaves the
     * layout's own texts.
     */
    private int orderType;
    private String orderId;
    private OrderDetailsAdapter orderDetailsAdapter;
    private OrderModel orderModel;
    /**
     * Stays null until returnOrderDetails delivers data; onViewClicked checks it before doing
     * anything.
     */
    private OrderDetailsBean orderDetailsBean;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_details);
    }

    @Override
    protected void initData() {
        orderType = bundle.getInt("orderType");
        orderId = bundle.getString("orderId");
        textTile.setText("订单详情");
        // Types 4 and 5 get the same two labels; only type 3 starts a server request when tapped.
        if (orderType == 3) {
            textHandle.setText("确定收货");
            textOrderState.setText("等待买家确认");
        } else if (orderType == 1) {
            textHandle.setText("立即付款");
            textOrderState.setText("等待买家付款");
        } else if (orderType == 4) {
            textHandle.setText("立即评价");
            textOrderState.setText("交易成功");
        } else if (orderType == 5) {
            textHandle.setText("立即评价");
            textOrderState.setText("交易成功");
        }
        // The adapter has to exist before the request goes out, because setOrderData, called from
        // the listener, hands the goods list to it.
        initRecycler();
        orderModel = new OrderModel();
        orderModel.setOrderListener(orderListener);
        // Each orderListener callback shown closes this dialog, whether the request succeeds or
        // fails.
        startLoadingDialog();
        orderModel.getOrderDetails(orderId);
    }

    private void initRecycler() {
        // The list starts empty and is filled later by setNewData; orderType is passed so that the
        // adapter has the same type the labels were chosen from.
        orderDetailsAdapter = new OrderDetailsAdapter(this, new ArrayList<>(), orderType);
        orderDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(orderDetailsAdapter);
    }

    OrderListener orderListener = new OrderListener() {
        @Override
        public void returnErrorResult(String message, int code) {
            super.returnErrorResult(message, code);
            stopLoadingDialog();
        }

        @Override
        public void returnOrderDetails(OrderDetailsBean bean) {
            super.returnOrderDetails(bean);
            stopLoadingDialog();
            setOrderData(bean);
        }

        @Override
        public void returnOrderConfirmReceipt(OrderConfirmReceiptBean bean) {
            super.returnOrderConfirmReceipt(bean);
            stopLoadingDialog();
            // Only the server's message is shown; the details are not fetched again, so the labels
            // on screen do not change after a confirmation.
            ToastUtils.show(bean.getMessage());
        }
    };

    /**
     * Assumes getDATA and its goods list are not null; a reply without them fails here with a
     * NullPointerException.
     */
    private void setOrderData(OrderDetailsBean bean) {
        this.orderDetailsBean = bean;
        textOrderSn.setText(bean.getDATA().getOrder_sn());
        textConsignee.setText(bean.getDATA().getConsignee_name());
        textConsigneePhone.setText(bean.getDATA().getPhone());
        textConsigneeArea.setText(bean.getDATA().getDelivery_area());
        textFreight.setText("¥" + bean.getDATA().getTotal_price());
        // The count is the number of goods entries, not the sum of their quantities: a reply with
        // two goods rows shows 2.
        textGoodsNumber.setText("共" + bean.getDATA().getGoods().size() + "件商品");
        textGoodPrice.setText("共" + bean.getDATA().getTotal_price());
        // setNewData replaces the empty list made in initRecycler and redraws the recycler.
        orderDetailsAdapter.setNewData(bean.getDATA().getGoods());
    }

    @Override
    protected boolean getStatusBarColor() {
        return false;
    }


    @OnClick({R.id.text_handle, R.id.img_return,R.id.ll_go_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_handle:
                // Taps made before the details have loaded, or after a failed load, do nothing.
                if (orderDetailsBean==null)
                    return;
                if (orderType == 3) {
                    // state "3" means the order has been shipped
                    if (orderDetailsBean.getDATA().getState().equals("3")){
                        startLoadingDialog();
                        // The confirmation uses the order id from the loaded details, not the
                        // orderId from the bundle; its reply arrives in returnOrderConfirmReceipt,
                        // which closes this dialog.
                        orderModel.orderConfirmReceipt(orderDetailsBean.getDATA().getId());
                    }else {
                        ToastUtils.show("订单未发货");
                    }

                } else if (orderType == 1) {

                } else if (orderType == 4) {

                } else if (orderType == 5) {

                }
                break;
            case R.id.img_return:
                // The back icon just closes the activity; nothing is returned to the screen that
                // opened it.
                finish();
                break;
        }
    }
}
