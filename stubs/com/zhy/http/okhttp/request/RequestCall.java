/*
 * Stand-in for okhttputils' RequestCall: runs the request on okhttp3's threads and hands the
 * answer to the callback on the main thread, with request id 0.
 */
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final Request request;
    /**
     * Every call answers with id 0 here. In okhttputils, the callbacks get the id that was set on
     * the request builder.
     */
    private final int id = 0;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final Call call = utils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, final IOException e) {
                fail(utils, callback, call, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    // Unlike okhttputils, this stub doesn't treat a response on a canceled call as
                    // a failure. It also uses isSuccessful as a fixed test, where the library asks
                    // the callback's overridable validateReponse.
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response's code is : " + response.code());
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    utils.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, id);
                        }
                    });
                } catch (Exception e) {
                    fail(utils, callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private <T> void fail(OkHttpUtils utils, final Callback<T> callback, final Call call, final Exception e) {
        utils.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
            }
        });
    }
}
