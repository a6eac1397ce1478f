/*
 * Fetches mall data by HTTP GET and hands the decoded results to a single StoreListener. Each
 * public method builds a URL with query parameters and starts an asynchronous request. Its
 * callback either reports the failure, or turns the JSON reply into the matching bean with gson
 * and passes it on. setStoreListener must be called before any request finishes, because every
 * callback uses the listener with no null check. Every failure goes to the same returnErrorResult
 * method, so a listener tells requests apart only by the id it receives.
 */
package com.eb.culture.model.store;

import android.text.TextUtils;

import com.eb.culture.model.BaseModel;
import com.eb.culture.model.bean.CommodityCollectionBean;
import com.eb.culture.model.bean.GetActivityDetailsBean;
import com.eb.culture.model.bean.GetActivityListBean;
import com.eb.culture.model.bean.GetCommodityAllCommentBean;
import com.eb.culture.model.bean.GetCommodityDetailsBean;
import com.eb.culture.model.bean.GetCommodityListBean;
import com.eb.culture.model.bean.GetCommoditySortBean;
import com.eb.culture.model.bean.StoreCarouselBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 商城MODEL层  数据获取.
 */

public class StoreModel extends BaseModel {
    /**
     * One listener shared by all requests; setting a new one also redirects results of requests
     * still in flight.
     */
    StoreListener storeListener;

    /**
     * Replaces any earlier listener; if this was never called, each callback throws
     * NullPointerException when it reaches the listener.
     */
    public void setStoreListener(StoreListener storeListener) {
        this.storeListener = storeListener;
    }



    /**
     * 商城轮播
     */
    public void getStoreCarousel() {
        // No query parameters beyond those fixed in the URL; the reply is decoded as a
        // StoreCarouselBean.
        OkHttpUtils.get().url("http://api.mall.example/app.php?c=Mcarousel&act=get_mcarousel")
                .build().execute(new MyStringCallback() {
            @Override
            public void Error(Call call, Exception e, int id) {
                // The superclass handler runs first, then the listener gets the failure with the
                // callback's request id.
                super.Error(call, e, id);
                storeListener.returnErrorResult("", id);
            }
            @Override
            public void Response(JSONObject response, int id) {
                super.Response(response, id);
                // The JSONObject is turned back into text so gson can map it onto the bean class.
                StoreCarouselBean storeCarouselBean = gson.fromJson(response.toString(), StoreCarouselBean.class);
                storeListener.returnStoreCarousel(storeCarouselBean);
            }
    });
    }



    /**
     * 活动列表
     * @param pagenum  每页条数，不必填
     * @param page     当前页
     */
    public void getActivityList(String pagenum, String page) {
        // page is always sent, even when empty.
        GetBuilder getBuilder = OkHttpUtils.get().url("http://api.mall.example/app.php?c=ActivityTopic&act=get_activity_topic_list")
                .addParams("page", page);
        // TextUtils.isEmpty is true for both null and "", so in either case pagenum is left out of
        // the query.
        if (!TextUtils.isEmpty(pagenum)) {
            getBuilder.addParams("pagenum", pagenum);
        }
        getBuilder.build().execute(new MyStringCallback() {
            @Override
            public void Error(Call call, Exception e, int id) {
                super.Error(call, e, id);
                storeListener.returnErrorResult("", id);
            }

            @Override
            public void Response(JSONObject response, int id) {
                super.Response(response, id);
                GetActivityListBean getActivityListBean = gson.fromJson(response.toString(), GetActivityListBean.class);
                storeListener.returnActivityList(getActivityListBean);
            }
        });
    }


    /**商品分类
     */
    public void getCommoditySortBean(String pagenum) {
        // Only the optional pagenum parameter is sent; with none, the bare URL is requested.
        GetBuilder getBuilder = OkHttpUtils.get()
                .url("http://api.mall.example/app.php?c=GoodsCate&act=get_goods_cate");
        if (!TextUtils.isEmpty(pagenum)) {
            getBuilder.addParams("pagenum", pagenum);
        }
        getBuilder.build().execute(new MyStringCallback() {
            @Override
            public void Error(Call call, Exception e, int id) {
                super.Error(call, e, id);
                storeListener.returnErrorResult("", id);
            }

            @Override
            public void Response(JSONObject response, int id) {
                super.Response(response, id);
                GetCommoditySortBean getCommoditySortBean = gson.fromJson(
                        response.toString(), GetCommoditySortBean.class);
                storeListener.returnCommoditySort(getCommoditySortBean);
            }
        });
    }


    /**
     * 商品列表
     */
    public void getCommodityListBean(String cate_id, String page) {
        GetBuilder getBuilder = OkHttpUtils.get()
                .url("http://api.mall.example/app.php?c=Goods&act=get_goods");
        // cate_id is optional; with none, the query holds only page.
        if (!TextUtils.isEmpty(cate_id)) {
            getBuilder.addParams("cate_id", cate_id);
        }
        // page is added after the category, so a request with category 3 and page 2 carries
        // cate_id=3 and page=2.
        getBuilder.addParams("page", page);
        getBuilder.build().execute(new MyStringCallback() {
            @Override
            public void Error(Call call, Exception e, int id) {
                super.Error(call, e, id);
                storeListener.returnErrorResult("", id);
            }

            @Override
            public void Response(JSONObject response, int id) {
                super.Response(response, id);
                GetCommodityListBean getCommodityListBean = gson.fromJson(
                        response.toString(), GetCommodityListBean.class);
                storeListener.returnCommodityList(getCommodityListBean);
            }
        });
    }

    /**
     * 活动详情
     */
    public void getActivityDetailsBean(String id) {
        // The two string pieces join into one URL.
        OkHttpUtils.get().url("http://api.mall.example/app.php?c=ActivityTopic" +
                "&act=activity_topic_details")
                .addParams("id", id).build().execute(new MyStringCallback() {
            @Override
            public void Error(Call call, Exception e, int id) {
                super.Error(call, e, id);
                storeListener.returnErrorResult("", id);
            }

            @Override
            public void Response(JSONObject response, int id) {
                super.Response(response, id);
                GetActivityDetailsBean getActivityDetailsBean = gson.fromJson(response.toString(),
                        GetActivityDetailsBean.class);
                storeListener.returnActivityDetails(getActivityDetailsBean);
            }
        });
    }

    /**
     * 商品详情
     */
    public void getCommodityDetails(String goods_id, String page) {
        // Both goods_id and page are always sent, with no check for empty values.
        OkHttpUtils.get()
                .url("http://api.mall.example/app.php?c=Goods&act=goods_details")
                .addParams("goods_id", goods_id)
                .addParams("page", page).build().execute(new MyStringCallback() {
            @Override
            public void Error(Call call, Exception e, int id) {
                super.Error(call, e, id);
                storeListener.returnErrorResult("", id);
            }

            @Override
            public void Response(JSONObject response, int id) {
                super.Response(response, id);
                GetCommodityDetailsBean getCommodityDetailsBean = gson.fromJson(response.toString(),
                        GetCommodityDetailsBean.class);
                storeListener.returnCommodityDetails(getCommodityDetailsBean);
            }
        });
    }




    /**
     * 所有评论
     */
    public void getCommodityAllComment(String goods_id, String page) {
        // Same query shape as the details request, but the reply is decoded as a comment list.
        OkHttpUtils.get().url("http://api.mall.example/app.php?c=Goods&act=all_goods_comment")
                .addParams("goods_id", goods_id)
                .addParams("page", page).build().execute(new MyStringCallback() {
            @Override
            public void Error(Call call, Exception e, int id) {
                super.Error(call, e, id);
                storeListener.returnErrorResult("", id);
            }

            @Override
            public void Response(JSONObject response, int id) {
                super.Response(response, id);
                GetCommodityAllCommentBean getCommodityAllCommentBean=gson.fromJson(
                        response.toString(),GetCommodityAllCommentBean.class);
                storeListener.returnCommodityAllComment(getCommodityAllCommentBean);
            }
        });
    }


    /**
     * 商品收藏
     */
    public void commodityCollection(String goods_id, String user_id) {
        // Sends both the goods id and the user id as GET parameters; the reply is decoded as a
        // CommodityCollectionBean.
        OkHttpUtils.get().url("http://api.mall.example/app.php?c=Goods&act=goods_user_collection")
                .addParams("goods_id", goods_id)
                .addParams("user_id", user_id)
                .build().execute(new MyStringCallback() {
            @Override
            public void Error(Call call, Exception e, int id) {
                super.Error(call, e, id);
                storeListener.returnErrorResult("", id);
            }

            @Override
            public void Response(JSONObject response, int id) {
                super.Response(response, id);
                CommodityCollectionBean commodityCollectionBean = gson.fromJson(
                        response.toString(), CommodityCollectionBean.class);
                storeListener.returnCommodityCollection(commodityCollectionBean);

            }
        });
    }
}
