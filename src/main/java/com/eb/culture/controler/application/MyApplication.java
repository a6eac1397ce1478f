package com.eb.culture.controler.application;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The application: keeps its context for the utils and gives OkHttpUtils its client. When the
 * system property culture.server is set (e.g. http://127.0.0.1:8080), every request goes to that
 * server, keeping its path and query; pictures loaded through Picasso too.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    public Context context;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl server = HttpUrl.parse(System.getProperty("culture.server", ""));
                if (server == null) {
                    return chain.proceed(request);
                }
                HttpUrl url = request.url().newBuilder().scheme(server.scheme())
                        .host(server.host()).port(server.port()).build();
                return chain.proceed(request.newBuilder().url(url).build());
            }
        }).build();
        OkHttpUtils.initClient(client);
        // Pictures are fetched through the same client, so they reach that server too.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this).downloader(new Downloader() {
                @Override
                public Downloader.Response load(Uri uri, int networkPolicy) throws IOException {
                    ResponseBody body = client.newCall(new Request.Builder().url(uri.toString()).build()).execute().body();
                    return new Downloader.Response(body.byteStream(), false, body.contentLength());
                }

                @Override
                public void shutdown() {
                }
            }).build());
        } catch (IllegalStateException e) {
            // Under Robolectric each test creates the application again in the same process, and
            // Picasso keeps the first one's instance.
        }
    }
}
