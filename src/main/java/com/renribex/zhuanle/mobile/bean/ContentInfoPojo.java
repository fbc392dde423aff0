/*
 * DetailsWebViewActivity.start fills only id, title, descs, imgUrl and price; other fields stay 0
 * or null.
 */
package com.renribex.zhuanle.mobile.bean;

public class ContentInfoPojo {
    public int id;
    public String title;
    public String descs;
    public String imgUrl;
    public String price;
    public int openCount;
    public int shareCount;
    public String link;
    public int verifyType;
}
