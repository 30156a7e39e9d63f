/*
 * Builds a request URL from an id and a count, sends it through OkHttpUtils, and turns the
 * response into calls on an IKaijiangListener. A successful body is parsed on a fresh background
 * thread into a KaijiangResult, and its data list goes to onSuccess. Transport errors are passed
 * straight through. An unparsable body or an empty list becomes onFailed with a fixed message.
 */
package com.nornenix.lib_common.manager;

import com.nornenix.lib_common.bean.kaijiang.KaijiangResult;
import com.nornenix.lib_common.interfaces.IHttpResponseListener;
import com.nornenix.lib_common.interfaces.IKaijiangListener;
import com.nornenix.lib_common.utils.FastJsonUtil;
import com.nornenix.lib_common.utils.ListUtil;
import com.nornenix.lib_common.utils.OkHttpUtils;

public class HttpManager {
    /**
     * The %s slot takes the id and the %d slot the count; for example, id "abc" and count 5 make
     * the path end in abc-5.json.
     */
    private static final String HTTP_GET_KAIJIANG_URL = "http://f.apiplus.net/%s-%d.json";

    public static void getCpKaijiangData(String cpId, int count, final IKaijiangListener listener) {
        String url = String.format(HTTP_GET_KAIJIANG_URL, cpId, count);
        OkHttpUtils.postStringCallBack(url, null, new IHttpResponseListener() {
            @Override
            public void onSuccess(final String databuffer) {
                // Parsing runs on a new thread for each response, so onSuccess and the
                // parse-failure onFailed run off the thread that delivered the body; callers that
                // touch UI must switch threads themselves.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            KaijiangResult kaijiangResult = FastJsonUtil.parseJsonToBean(databuffer, KaijiangResult.class);
                            // A null result (empty body, or a parse error that FastJsonUtil logs
                            // and swallows) and a null or empty data list both go to onFailed.
                            if (kaijiangResult != null && !ListUtil.isListEmpty(kaijiangResult.getData())) {
                                listener.onSuccess(kaijiangResult.getData());
                            } else {
                                listener.onFailed("获取数据失败");
                            }
                        }
                    }
                }).start();
            }

            @Override
            public void onFailed(String errorMsg) {
                // Transport failures are forwarded on the thread that called this callback, not on
                // a new thread.
                if (listener != null) {
                    listener.onFailed(errorMsg);
                }
            }
        });
    }
}
