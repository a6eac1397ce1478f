/*
 * Declares the callbacks through which ShopTrolleyModel reports results: one error callback with a
 * result string and request id, and one callback per request kind that takes that request's parsed
 * bean.
 */
package com.eb.culture.model.shopTrolley;

import com.eb.culture.model.bean.Add_shopCarBean;
import com.eb.culture.model.bean.Clear_shopCarBean;
import com.eb.culture.model.bean.Course_orderBean;
import com.eb.culture.model.bean.Course_order_weixinBean;
import com.eb.culture.model.bean.Del_shopCarBean;
import com.eb.culture.model.bean.Get_shopCarBean;

public interface ShopTrolleyinterface {

    /**
     * ShopTrolleyModel passes an empty string here, together with the callback's request id.
     */
    void returnErrorResult(String result, int id);

    void returnAdd_shopCarBean(Add_shopCarBean bean);

    void returnDel_shopCarBeanBean(Del_shopCarBean bean);

    void returnCarBeanBean(Clear_shopCarBean bean);

    void returnGet_shopCarBean(Get_shopCarBean bean);

    void returnAddorderBean(Course_orderBean bean);

    void returnAddorderWeixinBean(Course_order_weixinBean bean);

}
