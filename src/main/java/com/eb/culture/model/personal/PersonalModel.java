/*
 * Wraps the personal-module HTTP calls (verification code, registration, login and logout, region
 * lookup, address CRUD, recharge, wallet and withdrawal, search, transaction records, password
 * reset, QR code) behind one object that hands each parsed reply to a single PersonalListener.
 * Every public method builds a request with OkHttpUtils, runs it asynchronously with a
 * MyStringCallback, turns the JSON reply into a bean with the inherited gson, and calls exactly
 * one listener method per outcome. The session is shared through PreferenceUtils: register and
 * login write the keys token, phone, id and isLogined, logout blanks them, and most other calls
 * read token back with an empty-string default. Callers must set the listener before any reply can
 * arrive.
 */
package com.eb.culture.model.personal;

import android.text.TextUtils;
import android.util.Log;

import com.eb.culture.model.BaseApi;
import com.eb.culture.model.BaseModel;
import com.eb.culture.model.bean.Addressinfo_add_addressBean;
import com.eb.culture.model.bean.Addressinfo_chage_addressBean;
import com.eb.culture.model.bean.Addressinfo_del_addressBean;
import com.eb.culture.model.bean.Addressinfo_deti_addressBean;
import com.eb.culture.model.bean.Addressinfo_get_addressBean;
import com.eb.culture.model.bean.Addressinfo_regionBean;
import com.eb.culture.model.bean.Course_orderBean;
import com.eb.culture.model.bean.Course_order_weixinBean;
import com.eb.culture.model.bean.DelTransactionRecordListBean;
import com.eb.culture.model.bean.ForgetPasswordBean;
import com.eb.culture.model.bean.GetDesignerMealBean;
import com.eb.culture.model.bean.GetProofIdentityBean;
import com.eb.culture.model.bean.LoginBean;
import com.eb.culture.model.bean.LogoutBean;
import com.eb.culture.model.bean.Main_Hot_SearchBean;
import com.eb.culture.model.bean.Main_Search_CourseBean;
import com.eb.culture.model.bean.Main_Search_GoodsBean;
import com.eb.culture.model.bean.Main_Search_UserBean;
import com.eb.culture.model.bean.My_walletBean;
import com.eb.culture.model.bean.My_wallet_WithDrawalBean;
import com.eb.culture.model.bean.QrCodeBean;
import com.eb.culture.model.bean.RegisterBean;
import com.eb.culture.model.bean.TransactionRecordListBean;
import com.eb.culture.model.bean.VerificationCodeBean;
import com.eb.culture.model.bean.entity.JsonRegisterEntity;
import com.eb.culture.utils.PreferenceUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * <p>
 * 网络接口获取数据
 * 个人模块
 */

public class PersonalModel extends BaseModel {
    /**
     * Receives every result and every failure from this model; it is read inside the callbacks
     * only when a reply arrives, so a null listener at that moment makes the callback throw.
     */
    PersonalListener personalListener;//监听

    /**
     * Replaces the single receiver; there is no list, so a second caller setting its own listener
     * redirects the replies of requests already in flight.
     */
    public void setPersonalListener(PersonalListener personalListener) {
        this.personalListener = personalListener;
    }

    /**
     * 获取验证码
     * <p>
     * telphone 手机号码
     * state 发送状态
     */
    public void getVerificationCode(String telphone,//手机号码
                                    String state//发送状态
    ) {
        // Sends telphone and state as query parameters; the reply is parsed into
        // VerificationCodeBean and passed on whatever its contents, so success or refusal is
        // decided by the listener from the bean.
        OkHttpUtils
                .get()
                .url("http://shop.example/app.php?c=Login&act=send_scode")
                .addParams("telphone", telphone)
                .addParams("state", state)
                .build()
                .execute(new MyStringCallback() {
                    // The same failure pattern recurs in every request below: the base handling
                    // runs first, then the listener gets an empty message plus the request id, so
                    // the exception itself never reaches the listener.
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        // The JSONObject is turned back into a string only so gson can map it onto
                        // the bean class.
                        VerificationCodeBean verificationCodeBean = gson.fromJson(json.toString(), VerificationCodeBean.class);

                        personalListener.returnVerificationCodeSuccess(verificationCodeBean);

                    }
                });
    }


    /**
     * 注册接口
     *
     * @param jsonRegisterEntity
     */
    public void registUser(JsonRegisterEntity jsonRegisterEntity) {
        // Registration is a POST form, unlike most calls here, because it may carry a file part;
        // the six base fields are always added, so null getters reach the builder unchanged.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("http://shop.example/app.php?c=Register&act=Reg")
                .addParams("nickname", jsonRegisterEntity.getNickname())
                .addParams("telphone", jsonRegisterEntity.getTelphone())
                .addParams("scode", jsonRegisterEntity.getScode())
                .addParams("password", jsonRegisterEntity.getPassword())
                .addParams("cfm_password", jsonRegisterEntity.getCfm_password())
                .addParams("cate_id", jsonRegisterEntity.getCate_id());
        // The invitation code is optional: an empty or null value leaves the parameter out of the
        // form entirely rather than sending a blank field.
        if (!TextUtils.isEmpty(jsonRegisterEntity.getInvitation_id())) {
            postFormBuilder.addParams("invitation_id", jsonRegisterEntity.getInvitation_id());
        }

        // The company block is all-or-nothing: address, name and phone must be non-empty and the
        // license file must exist on disk; for example, a filled name and phone with an empty
        // address send none of the four company fields.
        if (!TextUtils.isEmpty(jsonRegisterEntity.getCompany_address()) && !TextUtils.isEmpty(jsonRegisterEntity.getCompany_name())
                && !TextUtils.isEmpty(jsonRegisterEntity.getCompany_phone()) && jsonRegisterEntity.getCompany_license().exists()) {
            postFormBuilder.addParams("company_address", jsonRegisterEntity.getCompany_address());
            postFormBuilder.addParams("company_name", jsonRegisterEntity.getCompany_name());
            postFormBuilder.addParams("company_phone", jsonRegisterEntity.getCompany_phone());
            // The license is uploaded as a multipart file named after its local file name, so
            // renaming the file before upload changes what the server receives as the file name.
            postFormBuilder.addFile("company_license", jsonRegisterEntity.getCompany_license().getName(), jsonRegisterEntity.getCompany_license());

        }
        // The seven package fields are likewise sent together or not at all; if any one of
        // taocan_id, xianchang, pingmian, xiaoguo, shigong, zhiwu or jungong is empty, the whole
        // group is dropped.
        if (!TextUtils.isEmpty(jsonRegisterEntity.getTaocan_id()) && !TextUtils.isEmpty(jsonRegisterEntity.getXianchang()) &&
                !TextUtils.isEmpty(jsonRegisterEntity.getPingmian()) && !TextUtils.isEmpty(jsonRegisterEntity.getXiaoguo()) &&
                !TextUtils.isEmpty(jsonRegisterEntity.getShigong()) && !TextUtils.isEmpty(jsonRegisterEntity.getZhiwu()) &&
                !TextUtils.isEmpty(jsonRegisterEntity.getJungong())

                ) {
            postFormBuilder.addParams("taocan_id", jsonRegisterEntity.getTaocan_id());
            postFormBuilder.addParams("xianchang", jsonRegisterEntity.getXianchang());
            postFormBuilder.addParams("pingmian", jsonRegisterEntity.getPingmian());
            postFormBuilder.addParams("xiaoguo", jsonRegisterEntity.getXiaoguo());
            postFormBuilder.addParams("shigong", jsonRegisterEntity.getShigong());
            postFormBuilder.addParams("zhiwu", jsonRegisterEntity.getZhiwu());
            postFormBuilder.addParams("jungong", jsonRegisterEntity.getJungong());
        }
        // Building happens only after every conditional part has been added, so the request
        // contains exactly the fields chosen above.
        postFormBuilder.build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        RegisterBean registerBean = gson.fromJson(json.toString(), RegisterBean.class);
                        // A successful parse is treated as a logged-in session: token, phone and
                        // id from the reply's DATA are stored before the listener is told, so
                        // screens opened from the listener already see them; a reply without DATA
                        // throws here.
                        PreferenceUtils.commit("token", registerBean.getDATA().getToken());
                        PreferenceUtils.commit("phone", registerBean.getDATA().getTelphone());
                        PreferenceUtils.commit("id", registerBean.getDATA().getId());
                        // The login flag is stored as the string "true", not a boolean, and logout
                        // writes the string "false", so readers must compare strings.
                        PreferenceUtils.commit("isLogined", "true");
                        personalListener.returnRegistSuccess(registerBean);
                    }
                });

    }

    /**
     * 证明人信息接口
     *
     */
    public void getProofIdentity() {
        // Takes no parameters and sends no token; the parsed GetProofIdentityBean is handed to the
        // listener unchanged.
        OkHttpUtils
                .get()
                .url("http://shop.example/app.php?c=Register&act=get_identity_certificate")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        GetProofIdentityBean getProofIdentityBean = gson.fromJson(json.toString(), GetProofIdentityBean.class);
                        personalListener.returnGetProofIdentity(getProofIdentityBean);

                    }
                });
    }
    /**
     * 获取设计师套餐列表
     *
     */
    public void getDesignerMealBean() {
        // Fetches the package list with no parameters; its entries are presumably what the
        // taocan_id sent during registration refers to, but nothing here links the two.
        OkHttpUtils
                .get()
                .url("http://shop.example/app.php?c=Register&act=get_user_taocan")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        GetDesignerMealBean getDesignerMealBean = gson.fromJson(json.toString(), GetDesignerMealBean.class);
                        personalListener.returnGetDesignerMeal(getDesignerMealBean);

                    }
                });
    }


    /**
     * 登录接口
     * <p>
     * telphone	登录手机号
     * password	登录密码
     */
    public void login(String telphone,//	登录手机号
                      String password//	登录密码
    ) {
        // Credentials go in a POST form body rather than the query string, matching registration
        // and password reset.
        OkHttpUtils
                .post()
                .url("https://shop.example/app.php?c=Login&act=login")
                .addParams("telphone", telphone)
                .addParams("password", password)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        LoginBean loginBean = gson.fromJson(json.toString(), LoginBean.class);
                        // Writes the same four preference keys as registration, so a later login
                        // overwrites any session left by an earlier register or login.
                        PreferenceUtils.commit("token", loginBean.getDATA().getToken());
                        PreferenceUtils.commit("phone", loginBean.getDATA().getTelphone());
                        PreferenceUtils.commit("id", loginBean.getDATA().getId());
                        PreferenceUtils.commit("isLogined", "true");
                        personalListener.returnLogin(loginBean);

                    }
                });

    }

    /**
     * 退出登录接口
     * <p>
     * token	标识
     */
    public void logout() {
        // Sends the stored token, or an empty string if none was ever saved.
        OkHttpUtils
                .get()
                .url("http://shop.example/app.php?c=Login&act=logout")
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        LogoutBean logoutBean = gson.fromJson(json.toString(), LogoutBean.class);
                        // The local session is cleared only after the server replies; if the
                        // request fails, Error runs instead and token, phone, id and isLogined
                        // keep their old values.
                        PreferenceUtils.commit("token", "");
                        PreferenceUtils.commit("phone", "");
                        PreferenceUtils.commit("id", "");
                        PreferenceUtils.commit("isLogined", "false");
                        personalListener.returnLogout(logoutBean);

                    }
                });

    }

    /**
     * 获取省
     * <p>
     * pid	父类的id(传空获取省级)
     */
    public void getAddressinfo_region_procince() {
        // An empty pid asks for the top level, and the reply goes to returnAddressinfo_regionBean,
        // distinct from the city and town callbacks below.
        OkHttpUtils
                .get()
                .url("http://shop.example/app.php?c=AddressInfo&act=get_regions")
                .addParams("pid", "")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        Addressinfo_regionBean addressinfo_regionBean = gson.fromJson(json.toString(), Addressinfo_regionBean.class);
                        personalListener.returnAddressinfo_regionBean(addressinfo_regionBean);


                    }
                });

    }

    /**
     * 获取市
     * pid	父类的id
     */
    public void getAddressinfo_region_city(String pid) {
        // Same endpoint and bean as the province call; only the pid and the listener method
        // differ, which is how the listener tells the second level of the picker from the first.
        OkHttpUtils
                .get()
                .url("http://shop.example/app.php?c=AddressInfo&act=get_regions")
                .addParams("pid", pid)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        Addressinfo_regionBean addressinfo_regionBean = gson.fromJson(json.toString(), Addressinfo_regionBean.class);
                        personalListener.returnAddressinfo_regionBean_city(addressinfo_regionBean);


                    }
                });

    }

    /**
     * 获取乡镇
     * <p>
     * pid	父类的id
     */
    public void getAddressinfo_region_town(String pid) {
        // Third level of the region chain: pid should be a city id obtained from the previous
        // call, and the reply goes to returnAddressinfo_regionBean_town.
        OkHttpUtils
                .get()
                .url("http://shop.example/app.php?c=AddressInfo&act=get_regions")
                .addParams("pid", pid)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        Addressinfo_regionBean addressinfo_regionBean = gson.fromJson(json.toString(), Addressinfo_regionBean.class);
                        personalListener.returnAddressinfo_regionBean_town(addressinfo_regionBean);


                    }
                });

    }

    /**
     * 添加地址接口
     * <p>
     * token	登录的唯一标识
     * fullname	真实姓名
     * phone	电话号码
     * province	省的ID
     * city	市的ID
     * area	区的ID
     * address	详细的地址
     * status	默认地址状态
     */
    public void getAddressinfo_add_address(String fullname,//	真实姓名
                                           String phone,//	电话号码
                                           String province,//	省的ID
                                           String city,//	市的ID
                                           String area,//	区的ID
                                           String address,//	详细的地址
                                           String status//	默认地址状态
    ) {
        // Adds an address with a GET carrying every field in the query string; province, city and
        // area are the ids returned by the region calls, and the token comes from preferences.
        OkHttpUtils
                .get()
                .url("http://shop.example/app.php?c=AddressInfo&act=add_address")
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("fullname", fullname)
                .addParams("phone", phone)
                .addParams("province", province)
                .addParams("city", city)
                .addParams("area", area)
                .addParams("address", address)
                .addParams("status", status)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        Addressinfo_add_addressBean addressinfo_add_addressBean = gson.fromJson(json.toString(), Addressinfo_add_addressBean.class);
                        personalListener.returnAddressinfo_add_addressBean(addressinfo_add_addressBean);


                    }
                });

    }

    /**
     * 个人中心的地址接口
     * <p>
     * token	登录的唯一标识
     */
    public void getAddressinfo_get_address() {
        // Lists the addresses belonging to the stored token.
        OkHttpUtils
                .get()
                .url("http://shop.example/app.php?c=AddressInfo&act=get_address")
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        // Logs the full raw reply at error level each time the list is fetched.
                        Log.e("获取地址", json.toString());
                        Addressinfo_get_addressBean addressinfo_get_address = gson.fromJson(json.toString(), Addressinfo_get_addressBean.class);
                        personalListener.returnAddressinfo_get_address(addressinfo_get_address);

                    }
                });

    }

    /**
     * 获取某一个地址
     * <p>
     * address_id	地址ID
     */
    public void getAddressinfo_get_one_address(String address_id//	地址ID
    ) {
        // Fetches a single address by id without sending a token, and reports it through
        // returnAddressinfo_get_address, the same listener method as the full list, so the
        // listener cannot tell the two replies apart by method.
        OkHttpUtils
                .get()
                .url("http://shop.example/app.php?c=AddressInfo&act=get_one_address")
                .addParams("address_id", address_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        Addressinfo_get_addressBean addressinfo_get_address = gson.fromJson(json.toString(), Addressinfo_get_addressBean.class);
                        personalListener.returnAddressinfo_get_address(addressinfo_get_address);

                    }
                });

    }

    /**
     * 删除地址
     * <p>
     * token	登录的唯一标识
     * address_id	地址ID
     */
    public void getAddressinfo_del_address(String address_id//	地址ID
    ) {
        // Deletes by address id under the stored token; the listener gets the parsed bean and must
        // check its contents for the outcome.
        OkHttpUtils
                .get()
                .url("http://shop.example/app.php?c=AddressInfo&act=del_address")
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("address_id", address_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        Addressinfo_del_addressBean addressinfo_del_address = gson.fromJson(json.toString(), Addressinfo_del_addressBean.class);
                        personalListener.returnAddressinfo_del_addressBean(addressinfo_del_address);


                    }
                });

    }

    /**
     * 更改默认地址
     * <p>
     * token	登录的唯一标识
     * address_id	地址ID
     */
    public void getAddressinfo_chage_address(String address_id//	地址ID
    ) {
        // Marks the given address as the default under the stored token.
        OkHttpUtils
                .get()
                .url("http://shop.example/app.php?c=AddressInfo&act=change_address")
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("address_id", address_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        Addressinfo_chage_addressBean addressinfo_chage_address = gson.fromJson(json.toString(), Addressinfo_chage_addressBean.class);
                        personalListener.returnAddressinfo_chage_addressBean(addressinfo_chage_address);


                    }
                });

    }

    /**
     * 编辑地址
     * <p>
     * token	登录的唯一标识
     * address_id	地址id
     * fullname	真实姓名
     * phone	电话
     * province	省
     * city	市
     * area 区
     * address	具体地址
     * status	默认状态
     */
    public void getAddressinfo_deti_address(String address_id,//	地址id
                                            String fullname,//	真实姓名
                                            String phone,//	电话
                                            String province,//	省
                                            String city,//	市
                                            String
                                                    area,//区
                                            String address,//	具体地址
                                            String status//	默认状态

    ) {
        // Edits an existing address: same fields as adding plus address_id, so the caller must
        // resend every field, not only the changed ones.
        OkHttpUtils
                .get()
                .url("http://shop.example/app.php?c=AddressInfo&act=edit_address")
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("address_id", address_id)
                .addParams("fullname", fullname)
                .addParams("phone", phone)
                .addParams("province", province)
                .addParams("city", city)
                .addParams("area", area)
                .addParams("address", address)
                .addParams("status", status)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        Addressinfo_deti_addressBean addressinfo_deti_address = gson.fromJson(json.toString(), Addressinfo_deti_addressBean.class);
                        personalListener.returnAddressinfo_deti_addressBean(addressinfo_deti_address);

                    }
                });

    }

    /**
     * 充值的接口
     * <p>
     * token	登录的唯一标识
     * money_number	充值金额
     * remark	充值备注
     * pay_type_id	充值类型
     */
    public void getChongzhi(String money_number,//	充值金额
                            String remark,//	充值备注
                            final String pay_type_id//	充值类型 1 支付宝;2 微信支付

    ) {
        // The method parameter pay_type_id is sent under the query name pay_type; it is declared
        // final so the callback below can read it to choose the reply type.
        OkHttpUtils
                .get()
                .url("http://shop.example/app.php?c=Order&act=top_up_alipay")
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("money_number", money_number)
                .addParams("pay_type", pay_type_id)
                .addParams("remark", remark)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        // The reply shape depends on the requested pay type: "1" is parsed as
                        // Course_orderBean and goes to returnAddorderBean, "2" as
                        // Course_order_weixinBean and goes to returnAddorderWeixinBean; for "3"
                        // neither branch runs and the listener hears nothing, and text such as "a"
                        // makes parseInt throw inside the callback.
                        if (Integer.parseInt(pay_type_id) == 1) {
                            Course_orderBean course_orderBean = gson.fromJson(json.toString(), Course_orderBean.class);
                            personalListener.returnAddorderBean(course_orderBean);
                        } else if (Integer.parseInt(pay_type_id) == 2) {
                            Course_order_weixinBean course_order_weixinBean = gson.fromJson(json.toString(), Course_order_weixinBean.class);
                            personalListener.returnAddorderWeixinBean(course_order_weixinBean);

                        }
                    }
                });

    }

    /**
     * 我的钱包接口
     * <p>
     * token	用户token
     */
    public void getMy_wallet() {
        // Unlike the inline URLs above, the endpoint comes from a BaseApi constant; only the
        // stored token is sent.
        OkHttpUtils
                .get()
                .url(BaseApi.HTTP_MY_WALLET_URL)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        My_walletBean my_walletean = gson.fromJson(json.toString(), My_walletBean.class);
                        personalListener.returnMy_walletBean(my_walletean);
                    }
                });

    }

    /**
     * 钱包提现接口
     * <p>
     * token	用户token
     * money_num	提现金额
     * pay_type	提现类型
     * account	提现账号
     * username	真实姓名
     * remark	备注
     */
    public void getMy_wallet_WithDrawal(String money_num,//	提现金额
                                        String pay_type,//	提现类型
                                        String account,//	提现账号
                                        String username,//  真实姓名
                                        String remark//	备注
    ) {
        // All five withdrawal fields are passed through as given, including an empty remark,
        // together with the stored token.
        OkHttpUtils
                .get()
                .url(BaseApi.HTTP_MY_WALLET_WITHDRAWAL_URL)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("money_num", money_num)
                .addParams("pay_type", pay_type)
                .addParams("account", account)
                .addParams("username", username)
                .addParams("remark", remark)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        My_wallet_WithDrawalBean my_wallet_WithDrawal = gson.fromJson(json.toString(), My_wallet_WithDrawalBean.class);
                        personalListener.returnMy_wallet_WithDrawalBean(my_wallet_WithDrawal);
                    }
                });

    }

    /**
     * 主页面搜索功能
     * <p>
     * type	搜索类型 1 商品 2 课程 3 用户
     * keyword	搜索关键字
     * page	当前页
     * order_by	排序方式
     */
    public void getMain_Search(final String type,//	搜索类型
                               String keyword,//	搜索关键字
                               String page,//	当前页
                               String order_by//	排序方式
    ) {
        // Searches without a token; type is final because the callback branches on it to pick the
        // bean class.
        OkHttpUtils
                .get()
                .url(BaseApi.HTTP_MAIN_SEARCH_URL)
                .addParams("type", type)
                .addParams("keyword", keyword)
                .addParams("page", page)
                .addParams("order_by", order_by)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        // Types are compared as strings, so "1" means goods, "2" courses and "3"
                        // users; any other value such as "01" produces a successful request whose
                        // reply is silently dropped.
                        if ("1".equals(type)) {
                            Main_Search_GoodsBean main_Search = gson.fromJson(json.toString(), Main_Search_GoodsBean.class);
                            personalListener.returnMain_Search_GoodsBean(main_Search);
                        } else if ("2".equals(type)) {
                            Main_Search_CourseBean main_Search_Course = gson.fromJson(json.toString(), Main_Search_CourseBean.class);
                            personalListener.returnMain_Search_CourseBean(main_Search_Course);
                        } else if ("3".equals(type)) {
                            Main_Search_UserBean main_Search_User = gson.fromJson(json.toString(), Main_Search_UserBean.class);
                            personalListener.returnMain_Search_UserBean(main_Search_User);
                        }

                    }
                });

    }

    /**
     * 主页面热门搜索
     * <p>
     * type	搜索类型
     */
    public void getMain_Hot_Search(String type//	搜索类型
    ) {
        // Hot searches are requested per type with no token, and every reply is parsed into the
        // same Main_Hot_SearchBean regardless of type.
        OkHttpUtils
                .get()
                .url(BaseApi.HTTP_MAIN_HOT_SEARCH_URL)
                .addParams("type", type)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        Main_Hot_SearchBean main_Hot_SearchBean = gson.fromJson(json.toString(), Main_Hot_SearchBean.class);
                        personalListener.returnMain_Hot_SearchBean(main_Hot_SearchBean);

                    }
                });

    }

    /**
     * 交易记录
     */
    public void getTransactionRecordList(String page
    ) {
        // Pages through the stored user's transaction records; page is a string passed straight
        // into the query.
        OkHttpUtils
                .get()
                .url(BaseApi.HTTP_TRANSACTION_RECORD_URL)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("page", page)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        TransactionRecordListBean transactionRecordListBean = gson.fromJson(json.toString(), TransactionRecordListBean.class);
                        personalListener.returnTransactionRecordListBean(transactionRecordListBean);
                    }
                });

    }

    /**
     * 删除交易记录
     */
    public void getDelTransactionRecordList(String id
    ) {
        // The record id parameter shares its name with the callbacks' int request id; inside Error
        // and Response below, id always means the request id, not the record being deleted.
        OkHttpUtils
                .get()
                .url(BaseApi.HTTP_DEL_TRANSACTION_RECORD_URL)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("id", id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);
                        DelTransactionRecordListBean delTransactionRecordListBean = gson.fromJson(json.toString(), DelTransactionRecordListBean.class);
                        personalListener.returnDelTransactionRecordListBean(delTransactionRecordListBean);
                    }
                });

    }

    /**
     * 忘记密码
     */
    public void getForgetPassword(String telphone,//	电话
                                  String new_password//	新密码
    ) {
        // Resets the password by phone number and new password in a POST body; no token or
        // verification code is sent here, so any prior code check happens before this call.
        OkHttpUtils
                .post()
                .url("https://shop.example/app.php?c=User&act=reset_new_password")
                .addParams("telphone", telphone)
                .addParams("new_password", new_password)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);

                        ForgetPasswordBean forgetPasswordBean = gson.fromJson(json.toString(), ForgetPasswordBean.class);
                        personalListener.returnForgetPasswordBean(forgetPasswordBean);

                    }
                });

    }

    /**
     * 二维码
     */
    public void qrCode() {
        // Requests the QR code with no parameters or token and passes the parsed QrCodeBean to the
        // listener.
        OkHttpUtils
                .get()
                .url("http://shop.example/app.php?c=User&act=getQrcode")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject json, int id) {
                        super.Response(json, id);

                        QrCodeBean qrCodeBean = gson.fromJson(json.toString(), QrCodeBean.class);
                        personalListener.returnQrCode(qrCodeBean);

                    }
                });

    }




}
