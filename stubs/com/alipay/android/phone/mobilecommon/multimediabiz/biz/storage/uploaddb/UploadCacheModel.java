/*
 * Stand-in for the media SDK's upload cache record, written from MultimediaDb's use: an
 * ORMLite table class whose table MultimediaDb creates. Its columns are named nowhere in the first
 * commit, so it has the plainest working form: a generated id column only.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.storage.uploaddb;

import com.alibaba.j256.ormlite.field.DatabaseField;

public class UploadCacheModel {
    @DatabaseField(generatedId = true)
    public int id;
}
