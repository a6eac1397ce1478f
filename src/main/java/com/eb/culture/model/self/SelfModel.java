/*
 * Sends the signed-in user's account requests to a remote PHP API and passes each parsed reply to
 * one SelfListener. Each public method builds a GET query or POST form with OkHttpUtils, most of
 * them with the token stored in PreferenceUtils. It then runs the request asynchronously through a
 * MyStringCallback from BaseModel. On success the JSONObject is serialised again and bound by the
 * inherited gson to the bean class for that request, then handed to the matching listener method.
 * Every failure goes to returnErrorResult. All requests share one listener field, so it must be
 * set before any reply arrives.
 */
package com.eb.culture.model.self;

import android.text.TextUtils;

import com.eb.culture.model.BaseModel;
import com.eb.culture.model.bean.DeleteCollectionBean;
import com.eb.culture.model.bean.GetChangeTaskSubscribeStateBean;
import com.eb.culture.model.bean.GetCollectionCommodityBean;
import com.eb.culture.model.bean.GetCollectionCourseBean;
import com.eb.culture.model.bean.GetDeleteMyAttentionBean;
import com.eb.culture.model.bean.GetMyAttentionBean;
import com.eb.culture.model.bean.GetMySubscribeBean;
import com.eb.culture.model.bean.GetMyTaskDetailsOrSubscribeBean;
import com.eb.culture.model.bean.GetMyTaskListBean;
import com.eb.culture.model.bean.GetUserInfoBean;
import com.eb.culture.model.bean.ModifyLoginPasswordBean;
import com.eb.culture.model.bean.ModifyUserInfoBean;
import com.eb.culture.model.bean.SuggestionsAndComplaintsBean;
import com.eb.culture.utils.PreferenceUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.Call;

import org.json.JSONObject;

public class SelfModel extends BaseModel {
    /**
     * Shared by every request below and read when a callback fires, not when the request starts. A
     * listener set after a call still receives the replies of requests already in flight; if none
     * is set by then, the callback throws NullPointerException.
     */
    SelfListener selfListener;

    public void setSelfListener(SelfListener selfListener) {
        this.selfListener = selfListener;
    }

    /**
     * Requests one page of the user's tasks filtered by state. The token comes from
     * PreferenceUtils with an empty-string default, and state and page go into the GET query
     * unchanged.
     */
    public void getMyTaskList(String state, String page) {
        String url = "http://api.example/app.php?c=User&act=my_task";
        OkHttpUtils
                .get()
                .url(url)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("state", state)
                .addParams("page", page)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        // BaseModel's handler runs first via super, then the listener gets an
                        // empty result string and the request id; the exception itself is not
                        // passed on. Every Error override in this class follows this pattern.
                        selfListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        // The JSONObject is turned back into text so the inherited gson can bind
                        // it to this request's bean class; every Response override here repeats
                        // this step with its own bean type.
                        GetMyTaskListBean getMyTaskListBean = gson.fromJson(response.toString(), GetMyTaskListBean.class);
                        selfListener.returnMyTaskList(getMyTaskListBean);
                    }
                });
    }

    /**
     * Fetches one task or appointment record by id; unlike the list requests it sends no token,
     * only the id.
     */
    public void getMyTaskOrSubscribeDetails(String id) {
        String url = "http://api.example/app.php?c=User&act=my_task_appointment_details";
        OkHttpUtils
                .get()
                .url(url)
                .addParams("id", id)
                .build()
                .execute(new MyStringCallback() {
                    // Within these callbacks, id is the int request id, which hides the String id
                    // parameter of the enclosing method; the same shadowing occurs in every method
                    // below that takes an id.
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        selfListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        GetMyTaskDetailsOrSubscribeBean getMyTaskDetailsOrSubscribeBean = gson.fromJson(response.toString(), GetMyTaskDetailsOrSubscribeBean.class);
                        selfListener.returnMyTaskOrSubscribeDetails(getMyTaskDetailsOrSubscribeBean);
                    }
                });
    }

    /**
     * Same query shape as getMyTaskList (token, state, page) on the appointment endpoint, with the
     * parsed reply going to returnMySubscribe.
     */
    public void getMySubscribeList(String state, String page) {
        String url = "http://api.example/app.php?c=User&act=my_appointment";
        OkHttpUtils
                .get()
                .url(url)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("state", state)
                .addParams("page", page)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        selfListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        GetMySubscribeBean getMySubscribeBean = gson.fromJson(response.toString(), GetMySubscribeBean.class);
                        selfListener.returnMySubscribe(getMySubscribeBean);
                    }
                });
    }

    /**
     * Sends a new state for one task or appointment id, again without the token; the reply is
     * delivered to returnTaskSubscribeState.
     */
    public void changeTaskSubscribeState(String id, String state) {
        String url = "http://api.example/app.php?c=User&act=change_my_task_appointment";
        OkHttpUtils
                .get()
                .url(url)
                .addParams("id", id)
                .addParams("state", state)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        selfListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        GetChangeTaskSubscribeStateBean getChangeTaskSubscribeStateBean = gson.fromJson(response.toString(), GetChangeTaskSubscribeStateBean.class);
                        selfListener.returnTaskSubscribeState(getChangeTaskSubscribeStateBean);
                    }
                });
    }

    /**
     * Pages through the user's followed entries, sending only the token and page.
     */
    public void getMyAttentionList(String page) {
        String url = "http://api.example/app.php?c=User&act=my_follow";
        OkHttpUtils
                .get()
                .url(url)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("page", page)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        selfListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        GetMyAttentionBean getMyAttentionBean = gson.fromJson(response.toString(), GetMyAttentionBean.class);
                        selfListener.returnMyAttention(getMyAttentionBean);
                    }
                });
    }

    /**
     * Removes one followed entry by id with the token attached and reports the outcome through
     * returnDeleteMyAttention.
     */
    public void deleteMyAttention(String id) {
        String url = "http://api.example/app.php?c=User&act=del_follow";
        OkHttpUtils
                .get()
                .url(url)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("id", id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        selfListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        GetDeleteMyAttentionBean getDeleteMyAttentionBean = gson.fromJson(response.toString(), GetDeleteMyAttentionBean.class);
                        selfListener.returnDeleteMyAttention(getDeleteMyAttentionBean);
                    }
                });
    }

    /**
     * Takes no arguments; the stored token is the only query parameter, so it alone decides whose
     * information is requested.
     */
    public void getUserInfo() {
        String url = "http://api.example/app.php?c=User&act=get_user_info";
        OkHttpUtils
                .get()
                .url(url)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        selfListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        GetUserInfoBean getUserInfoBean = gson.fromJson(response.toString(), GetUserInfoBean.class);
                        selfListener.returnUserInfo(getUserInfoBean);
                    }
                });
    }

    /**
     * Posts profile changes as a form. The builder is held in a local variable so avatars can be
     * added conditionally before the remaining fields are chained on and the request is built.
     */
    public void modifyUserInfo(String avatars, String nickname, String area, String work_time, String personal) {
        String url = "http://api.example/app.php?c=User&act=modify_user_info";
        PostFormBuilder postFormBuilder = OkHttpUtils
                .post()
                .url(url)
                .addParams("token", PreferenceUtils.getValue("token", ""));
        // TextUtils.isEmpty is true for both null and zero length, so avatars of null or "" leaves
        // that key out of the form, while nickname, area, work_time and personal are always added.
        // Example: modifyUserInfo("", "a", "b", "c", "d") posts the token plus four fields.
        if (!TextUtils.isEmpty(avatars)) {
            postFormBuilder.addParams("avatars", avatars);
        }
        postFormBuilder.addParams("nickname", nickname)
                .addParams("area", area)
                .addParams("work_time", work_time)
                .addParams("personal", personal)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        selfListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        // The bean is handed over exactly as parsed; nothing in this class
                        // inspects it before the listener sees it.
                        ModifyUserInfoBean modifyUserInfoBean = gson.fromJson(response.toString(), ModifyUserInfoBean.class);
                        selfListener.returnModifyUserInfo(modifyUserInfoBean);
                    }
                });
    }

    /**
     * Posts the current and new password with the token; this URL uses https while the other
     * endpoints in this class use http.
     */
    public void modifyLoginPassword(String password, String new_password) {
        String url = "https://api.example/app.php?c=User&act=save_login_assword";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("password", password)
                .addParams("new_password", new_password)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        selfListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        // Whether the change succeeded is left to the listener to read from the
                        // bean.
                        ModifyLoginPasswordBean modifyLoginPasswordBean = gson.fromJson(response.toString(), ModifyLoginPasswordBean.class);
                        selfListener.returnModifyLoginPassword(modifyLoginPasswordBean);
                    }
                });
    }

    // type "1" yields commodities, "2" yields courses
    public void getMyCollectionList(String type, String page) {
        // type is captured by the anonymous callback and read again in Response, so it must stay
        // effectively final within this method.
        String url = "http://api.example/app.php?c=User&act=get_all_user_collection";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("type", type)
                .addParams("page", page)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        selfListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        // These are two independent checks. A type other than "1" or "2" is still
                        // posted, but its successful reply reaches no listener method and raises
                        // no error. For example, type "3" ends with no callback at all.
                        if (type.equals("1")) {
                            GetCollectionCommodityBean getCollectionCommodityBean = gson.fromJson(response.toString(), GetCollectionCommodityBean.class);
                            selfListener.returnGetCollectionCommodity(getCollectionCommodityBean);
                        }
                        if (type.equals("2")) {
                            GetCollectionCourseBean getCollectionCourseBean = gson.fromJson(response.toString(), GetCollectionCourseBean.class);
                            selfListener.returnGetCollectionCourse(getCollectionCourseBean);
                        }
                    }
                });
    }

    /**
     * Deletes one collected item. type is sent as given but does not choose the reply bean, so
     * both kinds come back as DeleteCollectionBean through returnDeleteCollection.
     */
    public void deleteCollectionCommodityOrCourse(String id, String type) {
        String url = "http://api.example/app.php?c=User&act=del_user_collection";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("id", id)
                .addParams("type", type)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        selfListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        DeleteCollectionBean deleteCollectionBean = gson.fromJson(response.toString(), DeleteCollectionBean.class);
                        selfListener.returnDeleteCollection(deleteCollectionBean);
                    }
                });
    }

    /**
     * Posts feedback content and a contact number, the latter under the form key telphone; the
     * reply goes to returnSuggestionsAndComplaints.
     */
    public void suggestionsAndComplaints(String telphone, String content) {
        String url = "http://api.example/app.php?c=User&act=user_complaint";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("telphone", telphone)
                .addParams("content", content)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        selfListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        SuggestionsAndComplaintsBean suggestionsAndComplaintsBean = gson.fromJson(response.toString(), SuggestionsAndComplaintsBean.class);
                        selfListener.returnSuggestionsAndComplaints(suggestionsAndComplaintsBean);

                    }
                });
    }
}
