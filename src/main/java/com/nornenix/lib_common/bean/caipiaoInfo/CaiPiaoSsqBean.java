/*
 * Preset lottery entry whose constructor fills the icon, display name and short id ID_SHUANGSEQIU.
 */
package com.nornenix.lib_common.bean.caipiaoInfo;

import com.nornenix.lib_common.R;

public class CaiPiaoSsqBean extends CaiPiaoFactory {
    public CaiPiaoSsqBean() {
        super.setIconId(R.mipmap.cpicon_shuangseqiu);
        super.setName("双色球");
        super.setSimpleId(CaiPiaoFactory.ID_SHUANGSEQIU);
    }
}
