/*
 * Supplies do-nothing handlers for every result callback of Courseinterface, so an object handed
 * to CourseModel.setCourseListener can override only the results it cares about. CourseModel calls
 * one of these per finished request. On success it calls the matching return method with the
 * parsed bean. On a failed request it calls returnErrorResult with an empty message and the
 * callback id.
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
 * This is a concrete class rather than the bare interface. Every one of its eleven bodies is
 * empty, so an anonymous subclass compiles without writing them all. Any result it does not
 * override is silently dropped, which includes errors if returnErrorResult is left as is.
 */
public class CourseListener implements Courseinterface{
    /**
     * 轮播图结果
     * @param schoolCarouselBean
     */
    public void returnSchoolCarousel(SchoolCarouselBean schoolCarouselBean){

    }
    /**
     * 课程分类结果
     * @param course_classBean
     */
    public void returnCourse_classBean(Course_classBean course_classBean){

    }

    /**
     * 课程列表结果
     * @param course_listBean
     */
    public void returnCourse_listBean(Course_listBean course_listBean){

    }
    /**
     * 课程详情结果
     * @param course_detailedBean
     */
    public void returnCourse_detailedBean( Course_detailedBean course_detailedBean){

    }
    /**
     * 课程评论结果
     * @param course_evaluatedBean
     */
    public void returncourse_evaluatedBean( Course_evaluatedBean course_evaluatedBean){

    }
    /**
     * 课程收藏结果
     * @param course_colletionBean
     */
    public void returnCourse_colletionBean( Course_colletionBean course_colletionBean){

    }
    /**
     * 课程订单结果
     * @param course_orderBean
     */
    public void returnCourse_orderBean( Course_orderBean course_orderBean){

    }
    /**
     * 课程订单微信结果
     * @param course_orderBean
     */
    public void returnCourse_orderweixinBean( Course_order_weixinBean course_orderBean){

    }
    /**
     * 购买课程列表结果
     * @param buyCourse_listBean
     */
    public void returnBuyCourse_listBean(BuyCourse_listBean buyCourse_listBean){

    }

    /**
     * 评论课程详情
     * @param valuate_courseBean
     */
    public void returnValuate_courseBean(Valuate_courseBean valuate_courseBean){

    }
    /**
     * 错误结果
     * @param result
     */
    public void returnErrorResult(String result,int id){

    }
}
