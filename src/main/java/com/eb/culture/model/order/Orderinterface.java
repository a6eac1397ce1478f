/*
 * Declares the result callbacks for order requests, one per OrderModel operation plus a shared
 * error callback.
 */
package com.eb.culture.model.order;

import com.eb.culture.model.bean.GetMyOrderListBean;
import com.eb.culture.model.bean.OrderCancelRefundBean;
import com.eb.culture.model.bean.OrderCommentBean;
import com.eb.culture.model.bean.OrderCommentSubmitBean;
import com.eb.culture.model.bean.OrderConfirmReceiptBean;
import com.eb.culture.model.bean.OrderDeleteBean;
import com.eb.culture.model.bean.OrderDetailsBean;
import com.eb.culture.model.bean.OrderLogisticsInfoBean;
import com.eb.culture.model.bean.OrderRefundBean;

/**
 * Classes implementing this directly must supply all ten methods. OrderListener does so with empty
 * bodies meant to be overridden.
 */
public interface Orderinterface {
    //我的订单列表
    void returnGetMyOrderList(GetMyOrderListBean getMyOrderListBean);
    //取消退款
    void returnOrderCancelRefund(OrderCancelRefundBean orderCancelRefundBean);
    //确认收货
    void returnOrderConfirmReceipt(OrderConfirmReceiptBean orderConfirmReceiptBean);
    //删除订单
    void returnOrderDelete(OrderDeleteBean orderDeleteBean);
    //查询订单详情
    void returnOrderDetails(OrderDetailsBean orderDetailsBean);
    //申请退款
    void returnOrderRefund(OrderRefundBean orderRefundBean);
    //订单评论信息
    void returnOrderComment(OrderCommentBean orderCommentBean);
    //订单提交评论
    void returnOrderCommentSubmit(OrderCommentSubmitBean orderCommentSubmitBean);
    //订单查询物流
    void returnOrderLogisticsInfo(OrderLogisticsInfoBean orderLogisticsInfoBean);

    /**
     * Every OrderModel failure arrives here with an empty msg; requestCode carries the id from the
     * HTTP callback.
     */
    void returnErrorResult(String msg,int requestCode);
}
