/*
 * Plain holder for one text item: its content, update time and URL. All three are strings passed
 * through getter and setter pairs with no checks or conversion.
 */
package com.nornenix.lib_common.bean.xiaohua;

public class XiaoHuaBean {
     private String content;
     private String updatetime;
     private String url;


     public void setContent(String value) {
          this.content = value;
     }

     public String getContent() {
          return this.content;
     }


     public void setUpdatetime(String value) {
          this.updatetime = value;
     }

     public String getUpdatetime() {
          return this.updatetime;
     }

     public String getUrl() {
          return url;
     }

     public void setUrl(String url) {
          this.url = url;
     }
}
