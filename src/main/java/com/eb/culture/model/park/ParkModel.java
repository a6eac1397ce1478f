/*
 * Sends the park-related HTTP requests and turns each JSON reply into a typed bean handed to one
 * ParkListener. Every public method builds a request with OkHttpUtils, runs it asynchronously, and
 * answers through an anonymous MyStringCallback whose Error and Response first run the inherited
 * handling and then call the listener. Failures all go to returnErrorResult; successes go to the
 * listener method that matches the request. Some requests read the stored "token" or "id" from
 * PreferenceUtils, so the caller only supplies the other fields. setParkListener must be called
 * before any request finishes, because the callbacks use the field directly.
 */
package com.eb.culture.model.park;

import com.eb.culture.model.BaseModel;
import com.eb.culture.model.bean.AddUserCaseBean;
import com.eb.culture.model.bean.AttentionUserBean;
import com.eb.culture.model.bean.CustomProgramsAliPayBean;
import com.eb.culture.model.bean.CustomProgramsBalancePayBean;
import com.eb.culture.model.bean.CustomProgramsWeChatPayBean;
import com.eb.culture.model.bean.GetMyParkAllCommentBean;
import com.eb.culture.model.bean.GetMyParkCaseDetailsBean;
import com.eb.culture.model.bean.GetServerContentBean;
import com.eb.culture.model.bean.GetSimpleCaseShowBean;
import com.eb.culture.model.bean.GetUserStoriesBean;
import com.eb.culture.model.bean.GetUserStoriesCaseBean;
import com.eb.culture.model.bean.ParkImageUploadBean;
import com.eb.culture.utils.PreferenceUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 *         <p/>
 *         公园 model 1单图片，2多图片，3不能为空
 */

public class ParkModel extends BaseModel {
    /**
     * Shared by every callback in this class; it is read when a reply arrives, not when the
     * request starts, so replacing it mid-flight redirects earlier requests' results too.
     */
    ParkListener parkListener;

    /**
     * Must run before any request method's reply comes back; with no listener set, the first
     * callback throws a NullPointerException.
     */
    public void setParkListener(ParkListener parkListener) {
        this.parkListener = parkListener;
    }

    /**
     * 获取全部用户案例或单个个人的用户案例
     * 0查全部，其他的查单个人的
     *
     * @param cate_id
     */
    public void getUserStories(final String cate_id, String page) {
        // cate_id and page go out as query parameters; the reply shape depends on cate_id, so the
        // callback branches on it.
        OkHttpUtils.get().url("http://api.app.example/app.php?c=User&act=UserCaseList")
                .addParams("cate_id", cate_id)
                .addParams("page", page)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        // The message is always empty here and failCode carries the callback id,
                        // not a server code.
                        parkListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);

                        // cate_id is captured as final so the callback can branch on it; "0" means
                        // all cases, e.g. cate_id "0" goes to returnUserStoriesCase and "12" goes
                        // to returnUserStories. A null cate_id would throw here rather than at
                        // request time.
                        if (cate_id.equals("0")) {
                            // The whole JSON object is re-serialised to a string so gson can map
                            // it onto the bean.
                            GetUserStoriesCaseBean getUserStoriesCaseBean = gson.fromJson(response.toString(), GetUserStoriesCaseBean.class);
                            parkListener.returnUserStoriesCase(getUserStoriesCaseBean);
                        } else {
                            GetUserStoriesBean getUserStoriesBean = gson.fromJson(response.toString(), GetUserStoriesBean.class);
                            parkListener.returnUserStories(getUserStoriesBean);
                        }
                    }
                });
    }

    /**
     * 获取案例简易预览数据
     *
     * @param case_id
     */
    public void getSimpleCaseShowInfo(String case_id) {
        // Fetches one case by case_id; the reply goes only to returnSimpleCaseShow.
        OkHttpUtils.get().url("http://api.app.example/app.php?c=User&act=one_case_details")
                .addParams("case_id", case_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        parkListener.returnErrorResult("", id);

                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);

                        GetSimpleCaseShowBean getSimpleCaseShowBean = gson.fromJson(response.toString(), GetSimpleCaseShowBean.class);
                        parkListener.returnSimpleCaseShow(getSimpleCaseShowBean);
                    }
                });
    }
    /**
     * 获取我的公园->查看案例全部的数据 用的全部的评论用的同一个接口
     *
     *
     * @param user_id
     * @param page
     */
    public void getMyParkCaseShowInfo(String user_id,String page) {
        // The same endpoint and parameters as getMyParkAllCommentInfo; only the bean type and
        // listener method differ, so one reply can feed either view.
        OkHttpUtils.get().url("http://api.app.example/app.php?c=User&act=all_case_details")
                .addParams("user_id", user_id)
                .addParams("page",page)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        parkListener.returnErrorResult("", id);

                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);

                        GetMyParkCaseDetailsBean getMyParkCaseDetailsBean= gson.fromJson(response.toString(), GetMyParkCaseDetailsBean.class);
                        parkListener.returnMyParkCaseDetails(getMyParkCaseDetailsBean);
                    }
                });
    }
/**
 * 获取我的公园->查看全部评论的数据 用的全部案例用的同一个接口
 *
 *
 *
 * @param user_id
 * @param page
 */
public void getMyParkAllCommentInfo(String user_id,String page) {
    // Identical request to getMyParkCaseShowInfo; the response is parsed as
    // GetMyParkAllCommentBean instead.
    OkHttpUtils.get().url("http://api.app.example/app.php?c=User&act=all_case_details")
            .addParams("user_id", user_id)
            .addParams("page",page)
            .build()
            .execute(new MyStringCallback() {
                @Override
                public void Error(Call call, Exception e, int id) {
                    super.Error(call, e, id);
                    parkListener.returnErrorResult("", id);

                }

                @Override
                public void Response(JSONObject response, int id) {
                    super.Response(response, id);

                    // gson fills only the fields that GetMyParkAllCommentBean declares, so the
                    // same JSON yields a different view than in getMyParkCaseShowInfo.
                    GetMyParkAllCommentBean getMyParkAllCommentBean = gson.fromJson(response.toString(), GetMyParkAllCommentBean.class);
                    parkListener.returnMyParkAllComment(getMyParkAllCommentBean);
                }
            });
}

    /**
     * 添加关注
     *
     * @param to_user_id
     */
    public void getAttentionUser(String to_user_id) {
        // The caller's token comes from preferences with an empty-string default, so a missing
        // login still sends the request with an empty token.
        OkHttpUtils.get().url("http://api.app.example/app.php?c=User&act=add_user_follow")
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("to_user_id", to_user_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        parkListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        AttentionUserBean attentionUserBean = gson.fromJson(response.toString(), AttentionUserBean.class);
                        parkListener.returnAttentionUser(attentionUserBean);
                    }
                });
    }

    /**
     * 获取预约设计师的套餐内容
     */
    public void getServerContent() {
        // The current user's id is read from the stored "id" preference rather than passed in, so
        // this always asks about the logged-in user.
        OkHttpUtils.get().url("http://api.app.example/app.php?c=User&act=user_taocan_choice")
                .addParams("user_id", PreferenceUtils.getValue("id", ""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        parkListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        GetServerContentBean getServerContentBean = gson.fromJson(response.toString(), GetServerContentBean.class);
                        parkListener.returnServerContentBean(getServerContentBean);
                    }
                });
    }

    /**
     * 添加用户案例
     *
     * @param designer      3
     * @param constructor   1
     * @param area          3
     * @param title         3
     * @param location      3  [经度，纬度]
     * @param pictures      2 ['', '']只上传一张图片也需要用[]
     */

    public void addUserCase(String designer, String constructor, String area,
                            String title, String location, String pictures) {
        // All six fields go out as query parameters; location and pictures must already be encoded
        // by the caller as bracketed lists, e.g. pictures as a list even for a single image.
        OkHttpUtils.get().url("http://api.app.example/app.php?c=User&act=addUserCase")
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("designer", designer)
                .addParams("constructor", constructor)
                .addParams("area", area)
                .addParams("title", title)
                .addParams("location", location)
                .addParams("pictures", pictures)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        parkListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        AddUserCaseBean addUserCaseBean = gson.fromJson(response.toString(), AddUserCaseBean.class);
                        parkListener.returnAddUserCase(addUserCaseBean);
                    }
                });
    }

    /**
     * 预约设计师的支付 支持3种支付方式
     *
     *
     * @param total_price
     * @param to_user_id
     * @param user_name
     * @param location
     * @param area
     * @param title
     * @param picture  1 ["",""]
     * @param content
     * @param service  2 ["","",""]
     * @param pay_type_id
     */
    public void customProgramsPay(final String total_price, String to_user_id, String user_name, String location,
                                  String area, String title, String picture, String content, String service,
                                  final String pay_type_id) {

        // from_user_id is taken from the stored "id" preference; picture and service must already
        // be list-formatted strings, and total_price is sent as given with no local check.
        OkHttpUtils.get().url("http://api.app.example/app.php?c=CustomSchemeOrder&act=insert_cstom_scheme_order")
                .addParams("total_price", total_price)
                .addParams("from_user_id", PreferenceUtils.getValue("id", ""))
                .addParams("to_user_id", to_user_id)
                .addParams("user_name", user_name)
                .addParams("location", location)
                .addParams("area", area)
                .addParams("title", title)
                .addParams("picture", picture)
                .addParams("content", content)
                .addParams("service", service)
                .addParams("pay_type_id", pay_type_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        parkListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        // pay_type_id is final so the callback can pick the bean: "1" parses a
                        // balance result, "2" an Alipay result, and any other value, e.g. "3" or
                        // "", falls through to the WeChat bean.
                        if (pay_type_id.equals("1")) {
                            //返回余额信息
                            CustomProgramsBalancePayBean customProgramsBalancePayBean = gson.fromJson(response.toString(), CustomProgramsBalancePayBean.class);
                            parkListener.returnCustomProgramsBalancePay(customProgramsBalancePayBean);
                        } else if (pay_type_id.equals("2")) {
                            //返回支付宝信息
                            CustomProgramsAliPayBean customProgramsAliPayBean = gson.fromJson(response.toString(), CustomProgramsAliPayBean.class);
                            parkListener.returnCustomProgramsAliPay(customProgramsAliPayBean);
                        } else {
                            //返回微信信息
                            CustomProgramsWeChatPayBean customProgramsWeChatPayBean = gson.fromJson(response.toString(), CustomProgramsWeChatPayBean.class);
                            // Because this is the default branch, an unknown pay type is still
                            // parsed as WeChat data and reported through
                            // returnCustomProgramsWeChatPay.
                            parkListener.returnCustomProgramsWeChatPay(customProgramsWeChatPayBean);
                        }
                    }
                });
    }

    /**
     * 单图片上传
     *
     * @param image
     */
    public void simpleImageUpload(File image) {
        // Sent as a multipart POST with the file under the "pictures" field and its own name as
        // the upload filename.
        OkHttpUtils.post().url("http://api.app.example/app.php?c=User&act=UploadImg")
                .addFile("pictures", image.getName(), image)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        parkListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        ParkImageUploadBean parkImageUploadBean = gson.fromJson(response.toString(), ParkImageUploadBean.class);
                        parkListener.returnParkImageUpload(parkImageUploadBean);
                    }
                });
    }

    /**
     * 多图片上传
     *
     * @param images
     */
    public void moreImageUpload(Map<String, File> images) {
        // Each map entry becomes one part under "pictures[]"; the map keys serve as the upload
        // filenames, so duplicate names cannot occur but the caller must choose them.
        OkHttpUtils.post().url("http://api.app.example/app.php?c=User&act=UploadImg")
                .files("pictures[]", images)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        parkListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        // Both upload methods parse into ParkImageUploadBean and report through
                        // returnParkImageUpload, so the listener cannot tell single from multiple
                        // uploads by callback alone.
                        ParkImageUploadBean parkImageUploadBean = gson.fromJson(response.toString(), ParkImageUploadBean.class);
                        parkListener.returnParkImageUpload(parkImageUploadBean);

                    }
                });
    }
}
