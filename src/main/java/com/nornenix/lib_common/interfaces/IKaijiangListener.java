/*
 * Callback receiving a KaijiangFactory list on success or an error message on failure, as used by
 * HttpManager.getCpKaijiangData.
 */
package com.nornenix.lib_common.interfaces;

import com.nornenix.lib_common.bean.kaijiang.KaijiangFactory;

import java.util.List;

public interface IKaijiangListener {
    void onSuccess(List<KaijiangFactory> kaijiangList);
    void onFailed(String errorMsg);
}
