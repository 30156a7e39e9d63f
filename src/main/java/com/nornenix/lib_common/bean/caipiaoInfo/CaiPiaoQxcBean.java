/*
 * Preset lottery entry whose constructor fills the icon, display name and short id ID_QIXINGCAI.
 */
package com.nornenix.lib_common.bean.caipiaoInfo;

import com.nornenix.lib_common.R;

public class CaiPiaoQxcBean extends CaiPiaoFactory {

    public CaiPiaoQxcBean() {
        super.setIconId(R.mipmap.cpicon_qixingcai);
        super.setName("七星彩");
        super.setSimpleId(CaiPiaoFactory.ID_QIXINGCAI);
    }
}
