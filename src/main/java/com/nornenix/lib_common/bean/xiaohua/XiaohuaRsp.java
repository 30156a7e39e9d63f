/*
 * Response wrapper whose nested TResult carries the list of XiaoHuaBean items.
 */
package com.nornenix.lib_common.bean.xiaohua;

import com.nornenix.lib_common.utils.ListUtil;

import java.util.List;

public class XiaohuaRsp {

    private TResult result;

    /**
     * False when result is null or ListUtil reports its data list empty. Check it before reading
     * getResult().getData().
     */
    public boolean isValid(){
        return (result != null && !ListUtil.isListEmpty(result.getData()));
    }

    public void setResult(TResult value) {
     this.result = value;
}

    public TResult getResult() {
        return this.result;
    }


    public static class TResult {
        private List<XiaoHuaBean> data;
        public void setData(List<XiaoHuaBean> value) {
            this.data = value;
        }
        public List<XiaoHuaBean> getData() {
            return this.data;
        }
    }
}
