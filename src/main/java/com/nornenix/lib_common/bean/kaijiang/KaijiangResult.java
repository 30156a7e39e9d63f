/*
 * List wrapper for draw results; data stays null until setData is called.
 */
package com.nornenix.lib_common.bean.kaijiang;

import java.util.List;

public class KaijiangResult {
    private List<KaijiangFactory> data;


    public List<KaijiangFactory> getData() {
        return data;
    }

    public void setData(List<KaijiangFactory> data) {
        this.data = data;
    }

}
