/*
 * Stand-in for okhttputils' PostFormBuilder: a form POST, sent as multipart when it holds files.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder {

    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<String[]> fileParts = new ArrayList<>();
    private final List<File> files = new ArrayList<>();

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        fileParts.add(new String[]{name, filename});
        files.add(file);
        return this;
    }

    public PostFormBuilder files(String key, Map<String, File> files) {
        for (Map.Entry<String, File> file : files.entrySet()) {
            addFile(key, file.getKey(), file.getValue());
        }
        return this;
    }

    public RequestCall build() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                // Here a null value goes out as an empty string, in this branch and in the
                // multipart one. okhttputils passes the value on unchanged, so okhttp3 throws on a
                // null.
                form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            for (int i = 0; i < files.size(); i++) {
                String type = URLConnection.guessContentTypeFromName(fileParts.get(i)[1]);
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                multipart.addFormDataPart(fileParts.get(i)[0], fileParts.get(i)[1], RequestBody.create(mediaType, files.get(i)));
            }
            body = multipart.build();
        }
        return new RequestCall(new Request.Builder().url(url).post(body).build());
    }
}
