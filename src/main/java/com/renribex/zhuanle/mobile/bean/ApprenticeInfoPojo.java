/*
 * Gson fills these fields by name, so each must match its JSON key.
 */
package com.renribex.zhuanle.mobile.bean;

public class ApprenticeInfoPojo {
    public String profit;
    public String fisrtMoney;
    public String sencMoney;
    public String tribute;
    public String one;
    public String two;
}
