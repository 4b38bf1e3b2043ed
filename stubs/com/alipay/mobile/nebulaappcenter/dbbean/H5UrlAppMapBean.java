/*
 * Stand-in for the H5 container's URL-to-app record: an ORMLite row that maps a URL to
 * the app that serves it; H5DbMigration creates its table.
 */
package com.alipay.mobile.nebulaappcenter.dbbean;

import com.alibaba.j256.ormlite.field.DatabaseField;

public class H5UrlAppMapBean {
    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField
    public String url;

    @DatabaseField
    public String appId;
}
