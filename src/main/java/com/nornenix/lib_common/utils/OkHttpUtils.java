/*
 * Sends form POST requests on OkHttp's dispatcher threads and reports plain-text results through
 * IHttpResponseListener; every call goes through one shared client.
 */
package com.nornenix.lib_common.utils;

import com.nornenix.lib_common.interfaces.IHttpResponseListener;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {

    /**
     * One client with 30-second connect and read limits, so all requests share its connection pool
     * and threads.
     */
    private static OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Posts params as a form (an empty form for null). The listener is called on OkHttp's thread:
     * onSuccess with the body of a 2xx answer, onFailed with the status line or the network error.
     */
    public static void postStringCallBack(String url, Map<String, String> params, final IHttpResponseListener listener) {
        FormBody.Builder builder = new FormBody.Builder();
        // Null params add no fields; the form is still built so that post gets a body.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        // enqueue returns at once; the result comes later through exactly one of the two
        // callbacks.
        sClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into the text "null", so the
                // listener gets a non-null string.
                listener.onFailed(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful()) {
                        listener.onSuccess(response.body().string());
                    } else {
                        // For example "404 Not Found".
                        listener.onFailed(response.code() + " " + response.message());
                    }
                } finally {
                    // Closing in finally releases the response even when the listener throws, or
                    // when the body is never read, as on the failure branch.
                    response.close();
                }
            }
        });
    }
}
