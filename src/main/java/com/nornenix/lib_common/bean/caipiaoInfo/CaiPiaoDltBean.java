/*
 * Preset lottery entry whose constructor fills the icon, display name and short id ID_DALETOU.
 */
package com.nornenix.lib_common.bean.caipiaoInfo;

import com.nornenix.lib_common.R;

public class CaiPiaoDltBean extends CaiPiaoFactory {

    public CaiPiaoDltBean(){
        super.setIconId(R.mipmap.cpicon_daletou);
        super.setName("大乐透");
        super.setSimpleId(CaiPiaoFactory.ID_DALETOU);
    }
}
