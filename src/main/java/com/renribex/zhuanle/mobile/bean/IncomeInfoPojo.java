/*
 * Several row kinds share this shape, and the fields a row does not use stay 0 or null.
 */
package com.renribex.zhuanle.mobile.bean;

/** An income record, ranking entry or withdrawal. Times are epoch ms; fee counts hundredths. */
public class IncomeInfoPojo {
    public int id;
    public String nickName;
    public String avatarUrl;
    public int apprenticeCount;
    public String income;
    public String money;
    public long createTime;
    public String intro;
    public int provideStatus;
    public int fee;
    public int orderStatus;
    /**
     * Boxed, so an absent payment time is null, not 0.
     */
    public Long wxPaymentTime;
    public String remark;
}
