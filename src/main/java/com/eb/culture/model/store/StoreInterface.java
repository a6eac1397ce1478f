package com.eb.culture.model.store;

import com.eb.culture.model.bean.CommodityCollectionBean;
import com.eb.culture.model.bean.GetActivityDetailsBean;
import com.eb.culture.model.bean.GetActivityListBean;
import com.eb.culture.model.bean.GetCommodityAllCommentBean;
import com.eb.culture.model.bean.GetCommodityDetailsBean;
import com.eb.culture.model.bean.GetCommodityListBean;
import com.eb.culture.model.bean.GetCommoditySortBean;
import com.eb.culture.model.bean.StoreCarouselBean;

/**
 * 商城model层方法
 */

public interface StoreInterface {
    /**
     * 错误信息
     */
    void returnErrorResult(String result, int connectID);

    /**
     * 商城轮播
     */
    void returnStoreCarousel(StoreCarouselBean bean);

    /**
     * 活动列表
     */
    void returnActivityList(GetActivityListBean bean);

    /*商品分类*/
    void returnCommoditySort(GetCommoditySortBean bean);

    /**
     * 商品列表
     */
    void returnCommodityList(GetCommodityListBean bean);

    /**
     * 活动详情
     */
    void returnActivityDetails(GetActivityDetailsBean bean);

    /*商品详情*/
    void returnCommodityDetails(GetCommodityDetailsBean bean);


    /**
     * 所有评论
     */
    void returnCommodityAllComment(GetCommodityAllCommentBean bean);

    /**
     * 商品收藏
     */
    void returnCommodityCollection(CommodityCollectionBean bean);


}
