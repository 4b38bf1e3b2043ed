/*
 * Stand-in for the H5 container's app-centre DAO template: the name of the table it
 * serves. The first commit names no table for it, so the name is the template's own.
 */
package com.alipay.mobile.nebulaappcenter.dbapi;

public class H5DaoTemplate {

    public static String getTableName() {
        return "H5DaoTemplate";
    }
}
