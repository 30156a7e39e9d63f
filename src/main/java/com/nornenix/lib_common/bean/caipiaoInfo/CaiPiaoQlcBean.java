/*
 * Preset lottery entry whose constructor fills the icon, display name and short id ID_QILECAI.
 */
package com.nornenix.lib_common.bean.caipiaoInfo;

import com.nornenix.lib_common.R;

public class CaiPiaoQlcBean extends CaiPiaoFactory {
    public CaiPiaoQlcBean() {
        super.setIconId(R.mipmap.cpicon_qilecai);
        super.setName("七乐彩");
        super.setSimpleId(CaiPiaoFactory.ID_QILECAI);
    }
}
