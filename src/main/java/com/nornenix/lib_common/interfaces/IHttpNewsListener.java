/*
 * Callback for a news request: onSuccess receives a NewsModel list, onFailed an error message.
 */
package com.nornenix.lib_common.interfaces;

import com.nornenix.lib_common.bean.NewsModel;

import java.util.List;

public interface IHttpNewsListener {
    void onSuccess(List<NewsModel> newsList);
    void onFailed(String errorMsg);
}
