package com.nornenix.uikd.bean;

/**
 * One home news row: image address, title and the page opened for it.
 */
public class HomeNewsBean {
    private String img;
    private String title;
    private String url;

    /**
     * Values are stored as given. Nothing is checked, so any of them may be null.
     */
    public HomeNewsBean(String img, String title, String url) {
        this.img = img;
        this.title = title;
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
