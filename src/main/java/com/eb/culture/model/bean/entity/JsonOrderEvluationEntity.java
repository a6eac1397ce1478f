/*
 * Holds the input for evaluating one order: an order id kept as a string and a list of
 * OrderEvluationList entries. Each entry pairs a goods bean of GetMyOrderListBean's nested
 * GoodsBean type with its text content, a list of LocalMedia pictures and a single network image
 * path string. The accessors only store and return references, so a list passed to a setter is
 * shared with the caller, and later changes to that list show through here.
 */
package com.eb.culture.model.bean.entity;

import com.eb.culture.model.bean.GetMyOrderListBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.List;

/**
 * @desc : 进行评价的整个订单的实体
 */

public class JsonOrderEvluationEntity implements Serializable {
    private String orderId;
    private List<OrderEvluationList> orderEvluationLists;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<OrderEvluationList> getOrderEvluationLists() {
        return orderEvluationLists;
    }

    public void setOrderEvluationLists(List<OrderEvluationList> orderEvluationLists) {
        this.orderEvluationLists = orderEvluationLists;
    }

    /**
     * This nested class is static, so entries can be built without an outer instance.
     */
    public static class OrderEvluationList {
        private List<LocalMedia> pictureList;
        private String netImagePath;
        private GetMyOrderListBean.DATABean.GoodsBean goodsBean;
        private String content;

        public List<LocalMedia> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<LocalMedia> pictureList) {
            this.pictureList = pictureList;
        }

        public String getNetImagePath() {
            return netImagePath;
        }

        public void setNetImagePath(String netImagePath) {
            this.netImagePath = netImagePath;
        }

        public GetMyOrderListBean.DATABean.GoodsBean getGoodsBean() {
            return goodsBean;
        }

        public void setGoodsBean(GetMyOrderListBean.DATABean.GoodsBean goodsBean) {
            this.goodsBean = goodsBean;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
