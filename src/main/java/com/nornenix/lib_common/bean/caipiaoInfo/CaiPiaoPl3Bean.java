/*
 * Preset lottery entry whose constructor fills the icon, display name and short id ID_PAILIE3.
 */
package com.nornenix.lib_common.bean.caipiaoInfo;

import com.nornenix.lib_common.R;

public class CaiPiaoPl3Bean extends CaiPiaoFactory {

    public CaiPiaoPl3Bean() {

        super.setIconId(R.mipmap.cpicon_pailie3);
        super.setName("排列3");
        super.setSimpleId(CaiPiaoFactory.ID_PAILIE3);
    }
}
