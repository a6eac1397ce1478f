/*
 * Gives empty default bodies for each Orderinterface callback, so OrderModel can be handed an
 * anonymous subclass that overrides only the order results a screen needs. OrderModel calls at
 * most one of these per completed request. On success that is the matching return method with the
 * parsed bean, and on failure it is returnErrorResult.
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
 * Results a subclass leaves unoverridden are discarded. From OrderModel, returnErrorResult always
 * receives an empty msg, with the callback id arriving as responseCode.
 */
public class OrderListener implements Orderinterface{
    /**
     * 我的订单列表结果
     * @param getMyOrderListBean
     */
    public void returnGetMyOrderList(GetMyOrderListBean getMyOrderListBean){

    }
    /**
     * 订单取消退款
     * @param orderCancelRefundBean
     */
    public void returnOrderCancelRefund(OrderCancelRefundBean orderCancelRefundBean){

    }
    /**
     * 确认收货
     * @param orderConfirmReceiptBean
     */
    public void returnOrderConfirmReceipt(OrderConfirmReceiptBean orderConfirmReceiptBean){

    }
    /**
     * 删除订单
     * @param orderDeleteBean
     */
    public void returnOrderDelete(OrderDeleteBean orderDeleteBean){

    }
    /**
     * 查询订单详情
     * @param orderDetailsBean
     */
    public void returnOrderDetails(OrderDetailsBean orderDetailsBean){

    }
    /**
     * 订单申请退款
     * @param orderRefundBean
     */
    public void returnOrderRefund(OrderRefundBean orderRefundBean){

    }
    /**
     * 订单评论信息
     * @param orderCommentBean
     */
    public void returnOrderComment(OrderCommentBean orderCommentBean){

    }
    /**
     * 订单提交评论
     * @param orderCommentSubmitBean
     */
    public void returnOrderCommentSubmit(OrderCommentSubmitBean orderCommentSubmitBean){

    }
    /**
     * 订单查询物流
     * @param orderLogisticsInfoBean
     */
    public void returnOrderLogisticsInfo(OrderLogisticsInfoBean orderLogisticsInfoBean){

    }
    /**
     * 错误结果
     */
    public void returnErrorResult(String msg,int responseCode){

    }
}
