/*
 * Sends the shopping cart and order requests for the signed-in user and reports each parsed reply
 * to one ShopTrolleyListener. The cart calls are GET requests carrying the stored token, and order
 * creation is an https POST form. Each request runs asynchronously through BaseModel's
 * MyStringCallback. A success is mapped with gson into the bean for that call and passed to the
 * matching listener method. A failure goes to returnErrorResult with an empty result string and
 * the request id. The listener must be set before any reply arrives.
 */
package com.eb.culture.model.shopTrolley;

import com.eb.culture.model.BaseModel;
import com.eb.culture.model.bean.Add_shopCarBean;
import com.eb.culture.model.bean.Clear_shopCarBean;
import com.eb.culture.model.bean.Course_orderBean;
import com.eb.culture.model.bean.Course_order_weixinBean;
import com.eb.culture.model.bean.Del_shopCarBean;
import com.eb.culture.model.bean.Get_shopCarBean;
import com.eb.culture.utils.PreferenceUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class ShopTrolleyModel extends BaseModel {
    /**
     * Read by each callback at the moment it fires, so replacing it redirects the replies of
     * requests still in flight.
     */
    ShopTrolleyListener shopTrolleyListener;

    /**
     * Takes the concrete ShopTrolleyListener class rather than ShopTrolleyinterface, so only that
     * class or a subclass of it can receive the callbacks.
     */
    public void setShopTrolleyListener(ShopTrolleyListener listener) {
        this.shopTrolleyListener = listener;

    }

    /**
     * Adds num units of goods_id to the cart; both are sent as strings with no checks in this
     * method.
     */
    public void getAdd_shopCar(String goods_id, String num) {
        String url = "http://api.example/app.php?c=ShopCar&act=addGoodsToShopCar";
        OkHttpUtils
                .get()
                .url(url)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("goods_id", goods_id)
                .addParams("num", num)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        shopTrolleyListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        // The JSONObject is serialised back to a string so the inherited gson can
                        // bind it; every success path in this class does the same with its own
                        // bean class.
                        Add_shopCarBean add_bean = gson.fromJson(response.toString(), Add_shopCarBean.class);
                        shopTrolleyListener.returnAdd_shopCarBean(add_bean);

                    }

                });


    }

    /**
     * Removes the cart entry given by shop_car_id, with the token attached.
     */
    public void getDel_shopCar(String shop_car_id) {
        String url = "http://api.example/app.php?c=ShopCar&act=delShopCarGoods";
        OkHttpUtils
                .get()
                .url(url)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("shop_car_id", shop_car_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        shopTrolleyListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Del_shopCarBean del_shopCarBean = gson.fromJson(response.toString(), Del_shopCarBean.class);
                        shopTrolleyListener.returnDel_shopCarBeanBean(del_shopCarBean);
                    }
                });


    }

    /**
     * Empties the whole cart using only the token; its reply is delivered to returnCarBeanBean.
     */
    public void getClear_shopCar() {
        String url = "http://api.example/app.php?c=ShopCar&act=clearShopCar";
        OkHttpUtils.get()
                .url(url)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        shopTrolleyListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Clear_shopCarBean clear_shopCarBean = gson.fromJson(response.toString(), Clear_shopCarBean.class);
                        shopTrolleyListener.returnCarBeanBean(clear_shopCarBean);
                    }
                });

    }


    /**
     * Loads one page of cart goods; page is declared final but is only used while building the
     * request.
     */
    public void getGet_shopCar(final String page) {
        String url = "http://api.example/app.php?c=ShopCar&act=getUserShopCarGoods";
        OkHttpUtils.get()
                .url(url)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("page", page)
                .build()
                .execute(new MyStringCallback() {

                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        shopTrolleyListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Get_shopCarBean get_shopCarBean = gson.fromJson(response.toString(), Get_shopCarBean.class);
                        shopTrolleyListener.returnGet_shopCarBean(get_shopCarBean);
                    }
                });

    }

    // pay types 1 and 2 answer with an order bean, pay type 3 with a WeChat order bean
    public void getAddorder(String goods_id, String delivery_area, String phone, String
            consignee_name, String number, final String pay_type_id) {
        // Order creation posts over https; goods_id, delivery_area, phone, consignee_name, number
        // and pay_type_id all travel as form fields next to the token.
        String url = "https://api.example/app.php?c=Order&act=add_order";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("goods_id",goods_id)
                .addParams("delivery_area", delivery_area)
                .addParams("phone", phone)
                .addParams("consignee_name", consignee_name)
                .addParams("pay_type_id", pay_type_id)
                .addParams("number", number)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        shopTrolleyListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        // pay_type_id is final because this callback reads it. It is parsed again
                        // in each branch. A non-numeric value throws NumberFormatException here,
                        // after the order has already been posted, and a number other than 1, 2 or
                        // 3 reaches no listener method. Example: "02" parses to 2 and takes the
                        // second branch.
                        if (Integer.parseInt(pay_type_id) == 1) {
                            Course_orderBean alipay = gson.fromJson(response.toString(), Course_orderBean.class);
                            shopTrolleyListener.returnAddorderBean(alipay);
                        } else if (Integer.parseInt(pay_type_id) == 2) {
                            Course_orderBean wpay = gson.fromJson(response.toString(), Course_orderBean.class);
                            shopTrolleyListener.returnAddorderBean(wpay);
                        } else if (Integer.parseInt(pay_type_id) == 3) {
                            Course_order_weixinBean weixinpay = gson.fromJson(response.toString(), Course_order_weixinBean.class);
                            shopTrolleyListener.returnAddorderWeixinBean(weixinpay);
                        }

                    }
                });

    }

}
