/*
 * Stand-in for the document scan SDK's scan screen (closed SDK; the camera and the card detector
 * are devices not in this source): shows the scan hint from the first commit's zdoc R2; no card is
 * ever seen, so back ends the run as cancelled.
 */
package com.drabelio.android.phone.zdoc.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.alipay.mobile.security.bio.workspace.BioFragmentContainer;
import com.alipay.mobile.security.bio.workspace.BioFragmentResponse;
import com.drabelio.android.phone.zdoc.scan.R2;

public class FalconCardNativeActivityNew extends BioFragmentContainer {
    public static final String REASON_CANCELLED = "cancelled";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        hint.setText(R2.string.zdoc_auto_scanning());
        hint.setTextColor(R2.color.zdoc_scan_frame_tips_color());
        setContentView(hint);
    }

    @Override
    public void onBackPressed() {
        BioFragmentResponse response = new BioFragmentResponse();
        response.isSucess = false;
        response.resultMessage = REASON_CANCELLED;
        sendResponse(response);
        finishActivity(false);
    }
}
