/*
 * Sends the order screens' HTTP requests through OkHttpUtils and hands the outcome to the single
 * OrderListener set by setOrderListener. Each public method adds its parameters, and most also add
 * the stored login token. It then executes asynchronously with a MyStringCallback, which on
 * Response parses the JSON with the inherited gson and calls one listener method. On Error it
 * reports an empty message and the callback id. Calls are independent, so replies can come back in
 * any order.
 */
package com.eb.culture.model.order;

import com.eb.culture.model.BaseModel;
import com.eb.culture.model.bean.GetMyOrderListBean;
import com.eb.culture.model.bean.OrderCancelRefundBean;
import com.eb.culture.model.bean.OrderCommentBean;
import com.eb.culture.model.bean.OrderCommentSubmitBean;
import com.eb.culture.model.bean.OrderConfirmReceiptBean;
import com.eb.culture.model.bean.OrderDeleteBean;
import com.eb.culture.model.bean.OrderDetailsBean;
import com.eb.culture.model.bean.OrderLogisticsInfoBean;
import com.eb.culture.model.bean.OrderRefundBean;
import com.eb.culture.utils.PreferenceUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class OrderModel extends BaseModel{
    /**
     * Shared by every request and read when each reply arrives, so it must be set before then or
     * the callbacks throw NullPointerException. Replacing it mid-flight sends pending replies to
     * the new listener.
     */
    OrderListener orderListener;

    public void setOrderListener(OrderListener orderListener){
        this.orderListener = orderListener;
    }

    /**
     * 获取我的订单列表
     */
    public void getMyOrderList(String state,String page ){
        // state and page are passed as text unchanged, so the filter values and paging scheme are
        // whatever caller and server agree on.
        OkHttpUtils.get()
                .url("http://api.example/app.php?c=UserOrder&act=lists")
                .addParams("token", PreferenceUtils.getValue("token",""))
                .addParams("state", state)
                .addParams("page", page)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        // The inherited handling runs first; all failures in this class share
                        // returnErrorResult, so the method does not reveal which request failed.
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("",id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response,id);
                        // The JSONObject is rendered back to text for gson. A reply that does not
                        // fit the bean makes fromJson throw, so the listener is not called.
                        GetMyOrderListBean getMyOrderListBean = gson.fromJson(response.toString(), GetMyOrderListBean.class);

                            orderListener.returnGetMyOrderList(getMyOrderListBean);

                    }
                });
    }

    /**
     * 取消退款申请
     * @param order_id 用户订单id
     */
    public void orderCancelRefund(String order_id){
        // Sends the order under the parameter name order_id, unlike confirm and delete, which use
        // id.
        OkHttpUtils.get()
                .url("http://api.example/app.php?c=UserOrder&act=cancelReturned")
                .addParams("token", PreferenceUtils.getValue("token",""))
                .addParams("order_id", order_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("",id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response,id);
                        OrderCancelRefundBean orderCancelRefundBean = gson.fromJson(response.toString(), OrderCancelRefundBean.class);

                        orderListener.returnOrderCancelRefund(orderCancelRefundBean);

                    }
                });
    }

    /**
     * 确认收货
     * @param id 用户订单表id
     */
    public void orderConfirmReceipt(String id){
        // Inside the callbacks below, id means the callback's int, not this order id. The int
        // parameter shadows the String one, so the order id is not reachable there.
        OkHttpUtils.get()
                .url("http://api.example/app.php?c=UserOrder&act=receive")
                .addParams("token", PreferenceUtils.getValue("token",""))
                .addParams("id", id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("",id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response,id);
                        // Delivered through returnOrderConfirmReceipt only; the listener gets no
                        // copy of the order id, so it must remember which order it confirmed.
                        OrderConfirmReceiptBean orderConfirmReceiptBean = gson.fromJson(response.toString(), OrderConfirmReceiptBean.class);

                        orderListener.returnOrderConfirmReceipt(orderConfirmReceiptBean);

                    }
                });
    }

    /**
     * 删除订单
     * @param id 用户订单id
     */
    public void orderDelete(String id){
        // Same shape as orderConfirmReceipt, token plus id, parsed as OrderDeleteBean. The int id
        // again hides the order id inside the callbacks.
        OkHttpUtils.get()
                .url("http://api.example/app.php?c=UserOrder&act=closedOrder")
                .addParams("token", PreferenceUtils.getValue("token",""))
                .addParams("id", id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("",id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response,id);
                        OrderDeleteBean orderDeleteBean = gson.fromJson(response.toString(), OrderDeleteBean.class);

                        orderListener.returnOrderDelete(orderDeleteBean);

                    }
                });
    }

    /**
     * 查询订单详情
     * @param id 用户订单id
     */
    public void getOrderDetails(String id){
        // Only id is sent here, without the stored token, so the request does not depend on login
        // state.
        OkHttpUtils.get()
                .url("http://api.example/app.php?c=UserOrder&act=view")
                .addParams("id", id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("",id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response,id);
                        // The parsed OrderDetailsBean is passed straight through; this class does
                        // not inspect any field of it.
                        OrderDetailsBean orderDetailsBean = gson.fromJson(response.toString(), OrderDetailsBean.class);

                        orderListener.returnOrderDetails(orderDetailsBean);

                    }
                });
    }

    /**
     * 申请退款
     * @param returned_type 退款类型
     * @param returned_reason 退款理由
     * @param returned_comment 退款说明
     * @param order_id 订单id
     */
    public void getOrderRefund(String returned_type,String returned_reason,String returned_comment,String order_id){
        // All four refund fields go into the URL query alongside the token. Each is sent as given,
        // so type and reason codes are whatever the caller supplies.
        OkHttpUtils.get()
                .url("http://api.example/app.php?c=UserOrder&act=addReturnedOrder")
                .addParams("token", PreferenceUtils.getValue("token",""))
                .addParams("returned_type",returned_type)
                .addParams("returned_reason", returned_reason)
                .addParams("returned_comment", returned_comment)
                .addParams("order_id", order_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("",id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response,id);
                        OrderRefundBean orderRefundBean = gson.fromJson(response.toString(), OrderRefundBean.class);

                        orderListener.returnOrderRefund(orderRefundBean);

                    }
                });
    }

    /**
     * 订单评论信息
     * @param order_id 订单id
     */
    public void orderComment(String order_id){
        // Fetches the comment information for one order by order_id with the token, parsed as
        // OrderCommentBean.
        OkHttpUtils.get()
                .url("http://api.example/app.php?c=UserOrder&act=orderInforComment")
                .addParams("token", PreferenceUtils.getValue("token",""))
                .addParams("order_id", order_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("",id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response,id);
                        OrderCommentBean orderCommentBean = gson.fromJson(response.toString(), OrderCommentBean.class);

                        orderListener.returnOrderComment(orderCommentBean);

                    }
                });
    }

    /**
     * 查询物流信息
     * @param order_id 订单id
     */
    public void orderLogisticsInfo(String order_id){
        // Asks for logistics by order_id with the token; the reply becomes an
        // OrderLogisticsInfoBean.
        OkHttpUtils.get()
                .url("http://api.example/app.php?c=UserOrder&act=logistics")
                .addParams("token", PreferenceUtils.getValue("token",""))
                .addParams("order_id", order_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("",id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response,id);
                        OrderLogisticsInfoBean orderLogisticsInfoBean = gson.fromJson(response.toString(), OrderLogisticsInfoBean.class);

                        orderListener.returnOrderLogisticsInfo(orderLogisticsInfoBean);

                    }
                });
    }

    /**
     * 提交评论
     * @param content 评论内容
     */
    public void orderCommentSubmit(String content,String order_id,String goods_id,String pictures){
        // The only POST in this class. OkHttpUtils sends these values as form fields in the body
        // rather than the query string. That keeps content and pictures out of the URL.
        OkHttpUtils.post()
                .url("http://api.example/app.php?c=UserOrder&act=addComment")
                .addParams("token", PreferenceUtils.getValue("token",""))
                .addParams("order_id", order_id)
                .addParams("content", content)
                .addParams("goods_id", goods_id)
                .addParams("pictures", pictures)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("",id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response,id);
                        OrderCommentSubmitBean orderCommentSubmitBean = gson.fromJson(response.toString(), OrderCommentSubmitBean.class);

                        // Delivered through returnOrderCommentSubmit; as elsewhere, a reply gson
                        // cannot map stops before this line.
                        orderListener.returnOrderCommentSubmit(orderCommentSubmitBean);

                    }
                });
    }


}
