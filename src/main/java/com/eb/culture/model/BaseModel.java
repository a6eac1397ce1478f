package com.eb.culture.model;

import com.eb.culture.utils.LogUtils;
import com.eb.culture.utils.PreferenceUtils;
import com.eb.culture.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseModel {

    // 实例化Gson对象
    public Gson gson = new Gson();


    /**
     * Callers override Response and Error. Response runs only when CODE is 200, Error runs once
     * for any other answer, and this class never calls Failure.
     */
    public class MyStringCallback extends  StringCallback{

        @Override
        public void onError(Call call, Exception e, int id) {
            // Only request id 0 shows the busy toast. Other ids are only logged and then passed to
            // Error.
            LogUtils.i("请求返回错误吗--》》",id);
            switch (id){
                case 0:
                    ToastUtils.show("系统繁忙，请稍后重试");
                    break;
            }
            Error(call, e, id);
        }

        @Override
        public void onResponse(String response, int id) {

            try {
                LogUtils.s("response--》》",response);
                JSONObject jsonObject = new JSONObject(response);
                LogUtils.s("请求回应结果--》》",jsonObject.toString());
                // A body that is no JSON object, or a missing or non-numeric CODE, throws into the
                // catch, which passes the exception to Error. Here Error receives a null call and a
                // null exception.
                if(jsonObject.getInt("CODE") != 200){
                    Error(null, null, id);
                    if (jsonObject.getInt("CODE") == 401) {
                        // 401 clears both the stored token and the login flag.
                        PreferenceUtils.commit("token", "");
                        PreferenceUtils.commit("isLogined", "false");

                        ToastUtils.show("登录超时，请重新登录");
                    }else {
                        // Exact text match. In this case only the login flag is cleared and the
                        // token is kept.
                        if("token无效".equals(jsonObject.optString("MESSAGE"))){
                            PreferenceUtils.commit("isLogined", "false");
                            ToastUtils.show("登录后才能操作");
                        }else {
                            // A missing MESSAGE shows the parse error toast; Error has run already.
                            ToastUtils.show(jsonObject.optString("MESSAGE", "json数据解析异常"));
                        }
                    }
                }else {
                    Response(jsonObject, id);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.show("json数据解析异常");
                Error(null, e, id);
            }
        }


        public void Response(JSONObject json, int id) {

        }

        public void Error(Call call, Exception e, int id) {

        }

        public void Failure(JSONObject jsonBase, int id) {

        }


    }
}
