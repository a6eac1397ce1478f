/*
 * Implements every StoreInterface callback as an empty method. A caller can subclass it and
 * override only the results it needs; the other callbacks are silently ignored.
 */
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
 * 商城监听
 */

public class StoreListener implements StoreInterface{

    /**
     * Called by StoreModel for every failed request, with the request id from the callback.
     */
    @Override
    public void returnErrorResult(String result, int connectID) {

    }

    @Override
    public void returnStoreCarousel(StoreCarouselBean bean) {

    }

    @Override
    public void returnActivityList(GetActivityListBean bean) {

    }

    @Override
    public void returnCommoditySort(GetCommoditySortBean bean) {

    }

    @Override
    public void returnCommodityList(GetCommodityListBean bean) {

    }

    @Override
    public void returnActivityDetails(GetActivityDetailsBean bean) {

    }

    @Override
    public void returnCommodityDetails(GetCommodityDetailsBean bean) {

    }

    @Override
    public void returnCommodityAllComment(GetCommodityAllCommentBean bean) {

    }

    @Override
    public void returnCommodityCollection(CommodityCollectionBean bean) {

    }
}
