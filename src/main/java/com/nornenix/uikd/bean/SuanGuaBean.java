package com.nornenix.uikd.bean;

/**
 * One fortune-telling entry: its icon, its title and the page opened for it.
 */
public class SuanGuaBean {
    private int imgId;
    private String title;
    private String url;

    /**
     * Stored as given. Nothing is checked, so title or url may be null.
     */
    public SuanGuaBean(int imgId, String title, String url) {
        this.imgId = imgId;
        this.title = title;
        this.url = url;
    }

    public int getImgId() {
        return imgId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
