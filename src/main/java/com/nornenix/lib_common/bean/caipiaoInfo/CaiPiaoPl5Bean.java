/*
 * Preset lottery entry whose constructor fills the icon, display name and short id ID_PAILIE5.
 */
package com.nornenix.lib_common.bean.caipiaoInfo;

import com.nornenix.lib_common.R;

public class CaiPiaoPl5Bean extends CaiPiaoFactory {
    public CaiPiaoPl5Bean() {

        super.setIconId(R.mipmap.cpicon_pailie5);
        super.setName("排列5");
        super.setSimpleId(CaiPiaoFactory.ID_PAILIE5);
    }
}
