/*
 * Preset lottery entry whose constructor fills the icon, display name and short id ID_FUCAI3D.
 */
package com.nornenix.lib_common.bean.caipiaoInfo;

import com.nornenix.lib_common.R;

public class CaiPiaoFc3dBean extends CaiPiaoFactory {

    public CaiPiaoFc3dBean() {

        super.setIconId(R.mipmap.cpicon_fucai3d);
        super.setName("福彩3D");
        super.setSimpleId(CaiPiaoFactory.ID_FUCAI3D);
    }
}
