/*
 * Bean for one entry of the news list answer. Its properties carry the answer's key names, imgsrc
 * included, because NewsHttpManager parses the entries directly into this class.
 */
package com.nornenix.lib_common.bean;

/**
 * One news list item as the news server sends it.
 */
public class NewsModel {
    private String title;
    private String digest;
    private String imgsrc;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getImgsrc() {
        return imgsrc;
    }

    public void setImgsrc(String imgsrc) {
        this.imgsrc = imgsrc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
