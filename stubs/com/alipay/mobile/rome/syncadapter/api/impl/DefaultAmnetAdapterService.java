/*
 * Stand-in for the sync adapter's default amnet (MMTP) channel, used when the network SDK's
 * channel is not there (a host, not rebuilt): no channel, so nothing is sent and the state is
 * never connected.
 */
package com.alipay.mobile.rome.syncadapter.api.impl;

import com.alipay.mobile.rome.syncadapter.api.AmnetAdapterService;

import java.util.List;
import java.util.Map;

public class DefaultAmnetAdapterService extends AmnetAdapterService {
    @Override
    public void sendDataToSpanner(byte[] data, Map<String, String> extProps) {
    }

    @Override
    public void sendStatisticsInfo2Spanner(List<String> statisticsList) {
    }

    @Override
    public void sendDataToBizSys(byte[] bizData, Map<String, String> bizProps, Map<String, String> extProps) {
    }

    @Override
    public int getConnState() {
        return -1;
    }
}
