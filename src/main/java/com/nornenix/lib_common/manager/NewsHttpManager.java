package com.nornenix.lib_common.manager;

import com.alibaba.fastjson.JSONObject;
import com.nornenix.lib_common.bean.NewsModel;
import com.nornenix.lib_common.interfaces.IHttpNewsListener;
import com.nornenix.lib_common.interfaces.IHttpResponseListener;
import com.nornenix.lib_common.utils.FastJsonUtil;
import com.nornenix.lib_common.utils.ListUtil;
import com.nornenix.lib_common.utils.OkHttpUtils;

import java.util.List;

/**
 * Loads news lists from the news server.
 */
public class NewsHttpManager {
    /**
     * Filled by newsId then offset; each page holds 20 items. The answer is
     * {"<newsId>":[{title, digest, imgsrc, url, ...}]}.
     */
    private static final String HTTP_GET_NEWS_URL = "http://c.m.163.com/nc/article/list/%s/%d-20.html";

    /**
     * The listener is called on OkHttp's thread. An unreadable answer and an empty list are both
     * reported as failure; network errors are passed through as they are.
     */
    public static void getNewsList(int index, final String newsId, final IHttpNewsListener listener) {
        // index is the number before "-20". For example, index 20 ends the path in "/20-20.html".
        String url = String.format(HTTP_GET_NEWS_URL, newsId, index);
        // Sent as a POST with an empty form.
        OkHttpUtils.postStringCallBack(url, null, new IHttpResponseListener() {
            @Override
            public void onSuccess(String databuffer) {
                // Null when the body is not a JSON object.
                JSONObject json = FastJsonUtil.parseJsonToBean(databuffer, JSONObject.class);
                List<NewsModel> newsList = json == null ? null
                        : FastJsonUtil.parseJsonToListBean(json.getString(newsId), NewsModel.class);
                if (!ListUtil.isListEmpty(newsList)) {
                    listener.onSuccess(newsList);
                } else {
                    // A missing body, a missing key and an empty list all get this one message.
                    listener.onFailed("获取数据失败");
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                listener.onFailed(errorMsg);
            }
        });
    }
}
