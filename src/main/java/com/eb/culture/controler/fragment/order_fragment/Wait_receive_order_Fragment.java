/*
 * Shows one kind of the user's orders, chosen by the page key, as a list that refreshes by pull
 * and loads further pages as the user scrolls. initData wires an OrderModel to the shared
 * orderListener and then starts a refresh. Every reply, whether a list page, a logistics lookup or
 * a confirm-receipt call, comes back through that one listener. The listener reads
 * listPagePosition and loadingMore, which the refresh and load-more callbacks set, to decide
 * whether a reply replaces the list, appends to it or rolls a page back. Taps on rows, goods items
 * and row buttons open other pages or send requests.
 */
package com.eb.culture.controler.fragment.order_fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.culture.R;
import com.eb.culture.controler.adapter.OrderStoreAdapter;
import com.eb.culture.controler.fragment.base.V4_BaseFragment;
import com.eb.culture.controler.self.OrderDetailsActivity;
import com.eb.culture.controler.self.OrderEvaluationActivity;
import com.eb.culture.controler.self.Webview_Activity;
import com.eb.culture.controler.store_activity.CommodityDetailsActivity;
import com.eb.culture.model.bean.GetMyOrderListBean;
import com.eb.culture.model.bean.OrderConfirmReceiptBean;
import com.eb.culture.model.bean.OrderLogisticsInfoBean;
import com.eb.culture.model.order.OrderListener;
import com.eb.culture.model.order.OrderModel;
import com.eb.culture.utils.IntentUtil;
import com.eb.culture.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The page key comes in through a constructor argument, which keeps it in the fragment arguments
 * as well, so that the system can create the fragment again through the empty constructor; the
 * lint check is suppressed for the constructor with the argument.
 */
@SuppressLint("ValidFragment")
public class Wait_receive_order_Fragment extends V4_BaseFragment {


    /**
     * Set by the view binder from the view with id recycle and set back to null by its unbind.
     */
    @Bind(R.id.recycle)
    PullLoadMoreRecyclerView recyclerview;


    /**
     * Holds the orders on screen; every click handler reads the tapped order back from its data
     * list by adapter position.
     */
    OrderStoreAdapter orderStoreAdapter;
    /**
     * Page number of the last list request, starting at 1; replies for page 1 replace the list and
     * later pages append to it.
     */
    private int listPagePosition = 1;
    /**
     * True while a load-more page is asked for, so only its failure rolls the page back and not
     * a failed logistics or confirm-receipt request.
     */
    private boolean loadingMore;
    /**
     * Created in initData before the first refresh, because that refresh already sends a request
     * through it.
     */
    private OrderModel orderModel;
    /**
     * Sent as text with each list request; for example a key of 2 goes out as "2".
     */
    private int pageKey;


    public Wait_receive_order_Fragment() {
    }

    public Wait_receive_order_Fragment(int pageKey) {
        this.pageKey = pageKey;
        Bundle args = new Bundle();
        args.putInt("pageKey", pageKey);
        setArguments(args);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.main_order_fragment;
    }

    @Override
    protected void initData() {
        // Overwrites the field with the value stored in the arguments, which is the only copy a
        // fragment made through the empty constructor has.
        pageKey = getArguments().getInt("pageKey");
        initRecycler();
        // The model and its listener must exist before refresh below, since refresh calls
        // onRefresh, which sends the first list request through orderModel.
        orderModel = new OrderModel();
        orderModel.setOrderListener(orderListener);
        // setRefreshing shows the spinner and refresh runs onRefresh, so the first page loads
        // through the same path a pull uses.
        recyclerview.setRefreshing(true);
        recyclerview.refresh();
    }

    private void initRecycler() {


        // Starts empty; rows arrive through setNewData when the first page reply comes in.
        orderStoreAdapter = new OrderStoreAdapter(getActivity(), new ArrayList());
        orderStoreAdapter.setOnOrderOperationListener(onOrderOperationListener);
        adapterItemChildClick();
        orderStoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The order's state and id go to the details page, with the id turned into text by
                // appending an empty string.
                bundle.putInt("orderType",orderStoreAdapter.getData().get(position).getState());
                bundle.putString("orderId", orderStoreAdapter.getData().get(position).getId() + "");
                IntentUtil.startActivity(getActivity(), OrderDetailsActivity.class, bundle);
            }
        });


        // Runs when the user nears the end of the list. The page is advanced and loadingMore set
        // before the request, so a failed reply can step back. For example, from page 2 page 3 is
        // asked for, and on failure listPagePosition returns to 2.
        orderStoreAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                listPagePosition++;
                loadingMore = true;
                orderModel.getMyOrderList(pageKey + "", String.valueOf(listPagePosition));
            }


        }, recyclerview.getRecyclerView());
        recyclerview.setLinearLayout();
        // Pull-up loading of the wrapper is off, so further pages come only from the adapter's
        // load-more listener, and onLoadMore below stays empty.
        recyclerview.setPushRefreshEnable(false);
        recyclerview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1 and clears loadingMore, so its reply
                // replaces the list and its failure is not handled as a load-more failure.
                listPagePosition = 1;
                loadingMore = false;
                orderModel.getMyOrderList(pageKey + "", String.valueOf(listPagePosition));
            }

            @Override
            public void onLoadMore() {
            }
        });
        recyclerview.setAdapter(orderStoreAdapter);
    }

    /**
     * Handles a tap on one goods item inside an order row: parentPosition picks the order and
     * childPosition the goods in it.
     */
    OrderStoreAdapter.OnOrderOperationListener onOrderOperationListener = new OrderStoreAdapter.OnOrderOperationListener() {
        /**
         * 查看商品详情
         */
        @Override
        public void goCommodityDetails(View view, int parentPosition, int childPosition) {
            Bundle bundle = new Bundle();
            bundle.putInt("page", 0);
            bundle.putString("goods_id", orderStoreAdapter.getData().get(parentPosition).getGoods().get(childPosition).getGoods_id() + "");
            IntentUtil.startActivity(getActivity(), CommodityDetailsActivity.class, bundle);
        }
    };

    /**
     * Dispatches taps on the buttons inside an order row by view id; ids not listed are ignored.
     */
    public void adapterItemChildClick() {
        orderStoreAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.text_check_logistics:
                        // The loading dialog stays up until returnOrderLogisticsInfo or
                        // returnErrorResult stops it.
                        startLoadingDialog();
                        orderModel.orderLogisticsInfo(orderStoreAdapter.getData().get(position).getId() + "");
                        break;
                    case R.id.text_confirm_receipt:
                        // Confirm receipt is sent only for an order whose state is 3; any other
                        // state shows a toast and sends nothing.
                        if (orderStoreAdapter.getData().get(position).getState() == 3) {
                            startLoadingDialog();
                            orderModel.orderConfirmReceipt(orderStoreAdapter.getData().get(position).getId() + "");
                        } else {
                            ToastUtils.show("订单未发货");
                        }
                        break;
                    case R.id.text_evaluation_evaluation:
                        Bundle bundle = new Bundle();
                        // The whole order item goes to the evaluation page; the cast throws
                        // ClassCastException if the item is not Serializable.
                        bundle.putSerializable("OrderBean", (Serializable) orderStoreAdapter.getData().get(position));
                        IntentUtil.startActivity(getActivity(), OrderEvaluationActivity.class, bundle);

                        break;


                }

            }
        });
    }

    /**
     * Receives every OrderModel reply for this fragment; each method first calls the base
     * implementation, then updates the dialog or the list.
     */
    OrderListener orderListener = new OrderListener() {
        @Override
        public void returnErrorResult(String msg, int requestType) {
            super.returnErrorResult(msg, requestType);
            // The dialog and the pull spinner are both stopped on any failure, so neither stays up
            // after a failed list, logistics or confirm request.
            stopLoadingDialog();
            recyclerview.setPullLoadMoreCompleted();
            // When a load-more page fails, the page number is restored so the next load-more asks
            // for the same page. Other failures with requestType 0 show the no-orders view
            // instead, which appears only while the list is empty.
            if (loadingMore) {
                loadingMore = false;
                listPagePosition--;
                orderStoreAdapter.loadMoreFail();
            } else {
                if (requestType == 0) {
                    View view = View.inflate(getActivity(), R.layout.layout_empty_view, null);
                    TextView tv = (TextView) view.findViewById(R.id.text_empty_text);
                    tv.setText("您没有相关的订单");
                    orderStoreAdapter.setEmptyView(view);
                }

            }

        }

        /**
         * 我的订单列表
         */
        @Override
        public void returnGetMyOrderList(GetMyOrderListBean getMyOrderListBean) {
            super.returnGetMyOrderList(getMyOrderListBean);
            // Any list reply ends a load-more, so a later failure of another request is not taken
            // for one.
            loadingMore = false;
            recyclerview.setPullLoadMoreCompleted();
            // listPagePosition still holds the page just asked for, so 1 means this reply replaces
            // the list.
            if (listPagePosition == 1) {
                orderStoreAdapter.setNewData(getMyOrderListBean.getDATA());
                // setNewData has already cleared the old rows, so an empty first page leaves the
                // list empty and the no-orders view shows.
                if (getMyOrderListBean.getDATA().size() == 0) {
                    View view = View.inflate(getActivity(), R.layout.layout_empty_view, null);
                    TextView tv = (TextView) view.findViewById(R.id.text_empty_text);
                    tv.setText("您没有相关的订单");
                    orderStoreAdapter.setEmptyView(view);
                } else {
                    orderStoreAdapter.loadMoreComplete();
                }

            } else {
                // An empty later page ends paging, so the footer stops asking; a non-empty one is
                // appended. For example, page 3 with 0 orders calls loadMoreEnd, and
                // listPagePosition stays 3 until the next refresh.
                if (getMyOrderListBean.getDATA().size() == 0) {
                    orderStoreAdapter.loadMoreEnd();
                } else {
                    orderStoreAdapter.addData(getMyOrderListBean.getDATA());
                    orderStoreAdapter.loadMoreComplete();
                }
            }


        }

        /**
         * 查看物流信息
         */
        @Override
        public void returnOrderLogisticsInfo(OrderLogisticsInfoBean orderLogisticsInfoBean) {
            super.returnOrderLogisticsInfo(orderLogisticsInfoBean);
            stopLoadingDialog();
            Intent intent = new Intent(getActivity(), Webview_Activity.class);
            intent.putExtra("type", "5");
            // Opens the web view page on the express link from the reply, with the type extra set
            // to the text 5.
            intent.putExtra("url", orderLogisticsInfoBean.getDATA().getExpress());
            startActivity(intent);

        }

        /**
         * 确认收货
         */
        @Override
        public void returnOrderConfirmReceipt(OrderConfirmReceiptBean orderConfirmReceiptBean) {
            super.returnOrderConfirmReceipt(orderConfirmReceiptBean);
            stopLoadingDialog();
            ToastUtils.show(orderConfirmReceiptBean.getMessage());
            // After confirming, the list reloads from page 1, so the rows show what the server now
            // returns for this page key.
            recyclerview.setRefreshing(true);
            recyclerview.refresh();
        }
    };

}
