/*
 * Sends the course screens' HTTP requests through OkHttpUtils and hands each reply to the single
 * CourseListener stored by setCourseListener. Every public method follows the same path: build a
 * request with query parameters and execute it asynchronously with a MyStringCallback. On Response
 * it turns the JSONObject into one bean class with the inherited gson and calls the matching
 * listener method. On Error it reports an empty message and the callback id. Requests do not wait
 * for each other, so results can arrive in any order and are told apart only by which listener
 * method receives them.
 */
package com.eb.culture.model.course;

import com.eb.culture.model.BaseModel;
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
import com.eb.culture.utils.PreferenceUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class CourseModel extends BaseModel {
    /**
     * The only receiver of results, shared by every request. Callbacks read this field when the
     * reply arrives, not when the request starts, so swapping listeners while a request is in
     * flight delivers that reply to the new one. It must be set before the first reply, or either
     * callback throws NullPointerException.
     */
    CourseListener courseListener;

    public void setCourseListener(CourseListener courseListener){
        this.courseListener = courseListener;
    }

    /**
     * 轮播图
     */
    public void getSchoolCarousel() {
        // Takes no parameters. Calling addParams on a GET builder would append values to the query
        // string, as the later methods do.
        OkHttpUtils.get()
                .url( "http://api.example/app.php?c=Carousel&act=course_carousel")
                .build()
                .execute(new MyStringCallback() {
                    // The inherited handling in super.Error runs first, then the listener is told.
                    // Every request in this class reports failure through the same
                    // returnErrorResult, so the method alone does not reveal which call failed.
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        courseListener.returnErrorResult("",id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        // Response delivers an org.json object, so it is turned back into text for
                        // gson to map onto the bean's fields. If the reply does not fit the bean,
                        // fromJson throws and the listener below is never reached.
                        SchoolCarouselBean schoolCarouselBean = gson.fromJson(response.toString(), SchoolCarouselBean.class);
                        courseListener.returnSchoolCarousel(schoolCarouselBean);
                    }
                });
    }

    /**
     * 课程分类
     */
    public void getSchoolCourse_class() {
        // Same flow as getSchoolCarousel with no parameters; the reply is parsed as
        // Course_classBean.
        OkHttpUtils.get()
                .url( "http://api.example/app.php?c=CourseCate&act=get_course_cate")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        courseListener.returnErrorResult("",id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        // Parses and delivers in one step, so the listener always receives a
                        // freshly built bean per reply.
                        Course_classBean course_classBean = gson.fromJson(response.toString(), Course_classBean.class);
                        courseListener.returnCourse_classBean(course_classBean);
                    }
                });

    }

    /**
     * 课程列表
     * @param page
     */
    public void getSchoolCourse_list(String cate_id,String page) {
        // cate_id and page are sent as text exactly as given. Paging is therefore decided by the
        // caller and the server, and a null argument is passed straight to the builder.
        OkHttpUtils.get()
                .url( "http://api.example/app.php?c=Course&act=get_course")
                .addParams("cate_id",cate_id)
                .addParams("page",page)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        courseListener.returnErrorResult("",id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Course_listBean course_listBean = gson.fromJson(response.toString(), Course_listBean.class);
                        courseListener.returnCourse_listBean(course_listBean);
                    }
                });
    }
    /**
     * 课程详情
     * @param page
     */
    public void getSchoolCourse_detailed(   String course_id,  String page) {
        // The token is read from PreferenceUtils each time this method runs, so a change of login
        // between calls is picked up. When no token is stored, the default empty value is sent
        // instead.
        OkHttpUtils.get()
                .url( "http://api.example/app.php?c=Course&act=course_details")
                .addParams("token",PreferenceUtils.getValue("token",""))
                .addParams("course_id",course_id)
                .addParams("page",page)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        courseListener.returnErrorResult("",id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Course_detailedBean course_detailedBean = gson.fromJson(response.toString(), Course_detailedBean.class);
                        // Delivered through returnCourse_detailedBean; page here travels alongside
                        // course_id, so one call asks for one page of that course's detail.
                        courseListener.returnCourse_detailedBean(course_detailedBean);
                    }
                });
    }
    /**
     * 课程评论
     */
    public void getSchoolCourse_evaluate(  String course_id,String user_id,  String content) {
        // The comment is submitted through a GET, so course_id, user_id and content all travel in
        // the URL query. No token is added; identity comes only from user_id.
        OkHttpUtils.get()
                .url( "http://api.example/app.php?c=Course&act=evaluate_course")
                .addParams("course_id",course_id)
                .addParams("user_id",user_id)
                .addParams("content",content)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        courseListener.returnErrorResult("",id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Course_evaluatedBean course_evaluatedBean = gson.fromJson(response.toString(), Course_evaluatedBean.class);
                        // The method name keeps its lowercase spelling,
                        // returncourse_evaluatedBean, so an override must match that exact
                        // spelling.
                        courseListener.returncourse_evaluatedBean(course_evaluatedBean);
                    }
                });
    }
    /**
     * 课程收藏
     */
    public void getSchoolCourse_colletion(  String course_id,String user_id ) {
        // Only course_id and user_id are sent, with no token, unlike the detail and purchase-list
        // calls.
        OkHttpUtils.get()
                .url( "http://api.example/app.php?c=Course&act=course_user_collection")
                .addParams("course_id",course_id)
                .addParams("user_id",user_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        courseListener.returnErrorResult("",id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Course_colletionBean course_colletionBean = gson.fromJson(response.toString(), Course_colletionBean.class);
                        courseListener.returnCourse_colletionBean(course_colletionBean);
                    }
                });
    }
    /**
     *  课程订单
     */
    public void getSchoolCourse_order(  final String course_id,final String user_id, final String pay_type_id) {
        // The arguments are final because the anonymous callback captures pay_type_id to decide
        // how to parse the reply after it arrives.
        OkHttpUtils.get()
                .url( "http://api.example/app.php?c=CourseOrder&act=insert_course_order")
                .addParams("course_id",course_id)
                .addParams("user_id",user_id)
                .addParams("pay_type_id",pay_type_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        courseListener.returnErrorResult("",id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        // pay_type_id picks the bean. "1" or "2" produce a Course_orderBean
                        // through returnCourse_orderBean, and "3" produces a
                        // Course_order_weixinBean through returnCourse_orderweixinBean. Any other
                        // number matches no branch, so no callback fires at all. Text that is not
                        // a number makes parseInt throw inside Response. The string is parsed
                        // again for each test, so "3" is parsed three times before matching.
                        if (Integer.parseInt(pay_type_id)==1){
                            Course_orderBean course_orderBean = gson.fromJson(response.toString(), Course_orderBean.class);
                            courseListener.returnCourse_orderBean(course_orderBean);
                        }else if (Integer.parseInt(pay_type_id)==2){
                            Course_orderBean course_orderBean = gson.fromJson(response.toString(), Course_orderBean.class);
                            courseListener.returnCourse_orderBean(course_orderBean);
                        }else if (Integer.parseInt(pay_type_id)==3){
                            // Only this branch uses the separate bean class and listener method,
                            // so a listener handling all pay types must override both order
                            // callbacks.
                            Course_order_weixinBean course_orderBean = gson.fromJson(response.toString(), Course_order_weixinBean.class);
                            courseListener.returnCourse_orderweixinBean(course_orderBean);
                        }
                    }
                });
    }
    /**
     * 购买课程列表
     * @param page
     */
    public void getBuyCourse_list(  String page) {
        // The user is identified only by the stored token; page is passed through unchanged.
        OkHttpUtils.get()
                .url( "http://api.example/app.php?c=User&act=user_buy_course_order")
                .addParams("token",PreferenceUtils.getValue("token",""))
                .addParams("page",page)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        courseListener.returnErrorResult("",id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        BuyCourse_listBean buyCourse_listBean = gson.fromJson(response.toString(), BuyCourse_listBean.class);
                        courseListener.returnBuyCourse_listBean(buyCourse_listBean);
                    }
                });
    }

    /**
     * 评论课程详情
     */
    public void geteValuate_course(  String course_id,String user_id,  String content) {
        // Sends the same request as getSchoolCourse_evaluate with the same three parameters. Only
        // the bean class and the listener method differ, so a listener receives whichever one the
        // caller chose.
        OkHttpUtils.get()
                .url( "http://api.example/app.php?c=Course&act=evaluate_course")
                .addParams("course_id",course_id)
                .addParams("user_id",user_id)
                .addParams("content",content)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        courseListener.returnErrorResult("",id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Valuate_courseBean valuate_courseBean = gson.fromJson(response.toString(), Valuate_courseBean.class);
                        // Reaches the listener only through returnValuate_courseBean, never
                        // through returncourse_evaluatedBean, even though the server call is the
                        // same.
                        courseListener.returnValuate_courseBean(valuate_courseBean);
                    }
                });
    }
}
