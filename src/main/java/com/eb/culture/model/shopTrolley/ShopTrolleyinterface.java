package com.eb.culture.model.shopTrolley;

import com.eb.culture.model.bean.Add_shopCarBean;
import com.eb.culture.model.bean.Clear_shopCarBean;
import com.eb.culture.model.bean.Course_orderBean;
import com.eb.culture.model.bean.Course_order_weixinBean;
import com.eb.culture.model.bean.Del_shopCarBean;
import com.eb.culture.model.bean.Get_shopCarBean;

public interface ShopTrolleyinterface {

    void returnErrorResult(String result, int id);

    void returnAdd_shopCarBean(Add_shopCarBean num);

    void returnDel_shopCarBeanBean(Del_shopCarBean num);

    void returnCarBeanBean(Clear_shopCarBean num);

    void returnGet_shopCarBean(Get_shopCarBean num);

    void returnAddorderBean(Course_orderBean num);

    void returnAddorderWeixinBean(Course_order_weixinBean num);

}
