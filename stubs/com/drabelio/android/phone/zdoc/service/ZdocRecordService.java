/*
 * Stand-in for the document scan SDK's record service (closed SDK): the extra service its meta
 * info brings into the service table; the scan screen that would write to it is a device screen.
 */
package com.drabelio.android.phone.zdoc.service;

import com.alipay.mobile.security.bio.service.BioService;

public class ZdocRecordService extends BioService {
}
