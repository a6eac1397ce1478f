/*
 * Implements every ShopTrolleyinterface callback with an empty body, giving ShopTrolleyModel a
 * concrete listener type. A subclass can override only the callbacks it needs, and any callback
 * left alone drops its result.
 */
package com.eb.culture.model.shopTrolley;

import com.eb.culture.model.bean.Add_shopCarBean;
import com.eb.culture.model.bean.Clear_shopCarBean;
import com.eb.culture.model.bean.Course_orderBean;
import com.eb.culture.model.bean.Course_order_weixinBean;
import com.eb.culture.model.bean.Del_shopCarBean;
import com.eb.culture.model.bean.Get_shopCarBean;

public class ShopTrolleyListener implements ShopTrolleyinterface {
    @Override
    public void returnErrorResult(String result, int id) {

    }

    @Override
    public void returnAdd_shopCarBean(Add_shopCarBean bean) {

    }

    @Override
    public void returnDel_shopCarBeanBean(Del_shopCarBean bean) {

    }

    /**
     * ShopTrolleyModel delivers the clear-cart reply to this method.
     */
    @Override
    public void returnCarBeanBean(Clear_shopCarBean bean) {

    }

    @Override
    public void returnGet_shopCarBean(Get_shopCarBean bean) {

    }

    @Override
    public void returnAddorderBean(Course_orderBean bean) {

    }

    @Override
    public void returnAddorderWeixinBean(Course_order_weixinBean bean) {

    }
}
