/*
 * Holds one draw result: issue, open code string and open time. Each call to setOpencode splits
 * the open code into two number groups.
 */
package com.nornenix.lib_common.bean.kaijiang;

import android.text.TextUtils;

public class KaijiangFactory {
    private String expect;
    private String opencode;
    private String opentime;
    /**
     * These groups are filled only through setOpencode, so they stay null until it has been
     * called.
     */
    public String[] code1s;
    public String[] code2s;

    public String getExpect() {
        return expect;
    }

    public void setExpect(String expect) {
        this.expect = expect;
    }

    public String getOpencode() {
        return opencode;
    }

    public void setOpencode(String opencode) {
        this.opencode = opencode;
        handleOpenCode();
    }

    public String getOpentime() {
        return opentime;
    }

    public void setOpentime(String opentime) {
        this.opentime = opentime;
    }



    /**
     * Splits on '+' and then on ','. For example, "01,02,03+04,05" gives code1s {01,02,03} and
     * code2s {04,05}, while "01,02" leaves code2s null. "+" splits to an empty array, so both
     * groups stay null.
     */
    private void handleOpenCode(){
        // Both groups are reset first, so a new code never keeps the groups of the previous one.
        code1s = null;
        code2s = null;
        if(!TextUtils.isEmpty(opencode)){
            String[] openCodes = opencode.split("\\+");
            int iLength = openCodes.length;
            if(iLength != 0){
                if(iLength > 0){
                    if(!TextUtils.isEmpty(openCodes[0])){
                        code1s = openCodes[0].split(",");
                    }
                }
                if(iLength > 1){
                    if(!TextUtils.isEmpty(openCodes[1])){
                        code2s = openCodes[1].split(",");
                    }
                }
            }
        }
    }


}
