/*
 * Declares the callbacks through which course requests report back: one per successful request
 * type carrying the parsed bean, plus one shared failure callback.
 */
package com.eb.culture.model.course;

import com.eb.culture.model.bean.BuyCourse_listBean;
import com.eb.culture.model.bean.Course_classBean;
import com.eb.culture.model.bean.Course_colletionBean;
import com.eb.culture.model.bean.Course_detailedBean;
import com.eb.culture.model.bean.Course_evaluatedBean;
import com.eb.culture.model.bean.Course_listBean;
import com.eb.culture.model.bean.Course_orderBean;
import com.eb.culture.model.bean.Course_order_weixinBean;
import com.eb.culture.model.bean.SchoolCarouselBean;
import com.eb.culture.model.bean.Valuate_courseBean;

/**
 * Classes implementing this directly must supply all eleven methods. CourseListener does so with
 * empty bodies.
 */
public interface Courseinterface {
    //轮播图(课程)
    void returnSchoolCarousel(SchoolCarouselBean schoolCarouselBean);
    //课程分类
    void returnCourse_classBean(Course_classBean course_classBean);
    //课程列表
    void returnCourse_listBean(Course_listBean course_listBean);
    //课程详情
    void returnCourse_detailedBean(Course_detailedBean course_detailedBean);
    //课程评论
    void returncourse_evaluatedBean(Course_evaluatedBean course_evaluatedBean);
    //课程收藏
    void returnCourse_colletionBean(Course_colletionBean course_colletionBean);
    //课程订单
    void returnCourse_orderBean(Course_orderBean course_orderBean);
    //课程订单微信
    void returnCourse_orderweixinBean(Course_order_weixinBean course_orderBean);
    //购买课程列表
    void returnBuyCourse_listBean(BuyCourse_listBean buyCourse_listBean);
    //评论课程
    void returnValuate_courseBean(Valuate_courseBean valuate_courseBean);


    /**
     * Receives every course failure. result is the message text, empty from CourseModel, and id is
     * the callback's request id.
     */
    void returnErrorResult(String result,int id);
}
