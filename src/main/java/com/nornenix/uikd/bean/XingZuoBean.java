package com.nornenix.uikd.bean;

/**
 * One horoscope sign: its icon, its name and the layout opened for it.
 */
public class XingZuoBean {
    private int imgResId;
    private String title;
    private int layoutId;

    /**
     * Stored as given. There are no setters, so the values never change after construction.
     */
    public XingZuoBean(int imgResId, String title, int layoutId) {
        this.imgResId = imgResId;
        this.title = title;
        this.layoutId = layoutId;
    }

    public int getImgResId() {
        return imgResId;
    }

    public String getTitle() {
        return title;
    }

    public int getLayoutId() {
        return layoutId;
    }
}
