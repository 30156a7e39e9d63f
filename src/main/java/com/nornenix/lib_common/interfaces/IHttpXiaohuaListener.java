/*
 * Callback for a request whose result is a list of XiaoHuaBean items, or an error message on
 * failure.
 */
package com.nornenix.lib_common.interfaces;

import com.nornenix.lib_common.bean.xiaohua.XiaoHuaBean;

import java.util.List;

public interface IHttpXiaohuaListener {
    void onSuccess(List<XiaoHuaBean> xiaohuaList);
    void onFailed(String errorMsg);
}
