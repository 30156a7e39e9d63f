/*
 * Data holder for one lottery type: display name, short id, icon resource, an optional background
 * image and a detail id. The subclasses set the first three in their constructors. setKjDetailId
 * and setBgImgId return this, so calls to them can be chained after construction.
 */
package com.nornenix.lib_common.bean.caipiaoInfo;

public class CaiPiaoFactory {



    /**
     * Short ids that the subclasses store in simpleId. They are static but not final, so any code
     * can reassign them.
     */
    public static String ID_DALETOU = "dlt";
    public static String ID_FUCAI3D = "fc3d";
    public static String ID_SHUANGSEQIU = "ssq";
    public static String ID_PAILIE3 = "pl3";
    public static String ID_PAILIE5 = "pl5";
    public static String ID_QILECAI = "qlc";
    public static String ID_QIXINGCAI = "qxc";



    private String name;
    private String simpleId;
    private int iconId;
    /**
     * Until a setter runs, the string fields stay null and the resource ids stay 0.
     */
    private String kjDetailId;

    private int bgImgId;

    public CaiPiaoFactory() {
    }

    public CaiPiaoFactory(String name, String simpleId, int iconId) {
        this.name = name;
        this.simpleId = simpleId;
        this.iconId = iconId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSimpleId() {
        return simpleId;
    }

    public void setSimpleId(String simpleId) {
        this.simpleId = simpleId;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getKjDetailId() {
        return this.kjDetailId;
    }

    public CaiPiaoFactory setKjDetailId(String detailId){
        this.kjDetailId = detailId;
        return this;
    }

    public int getBgImgId() {
        return bgImgId;
    }

    public CaiPiaoFactory setBgImgId(int bgImgId) {
        this.bgImgId = bgImgId;
        return this;
    }
}
