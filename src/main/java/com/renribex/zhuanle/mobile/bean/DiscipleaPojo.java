/*
 * Gson fills the fields by name; absent keys stay 0 or null.
 */
package com.renribex.zhuanle.mobile.bean;

public class DiscipleaPojo {
    public int id;
    public String phone;
    public int apprenticeCount;
    public String apprenticeCommission;
}
