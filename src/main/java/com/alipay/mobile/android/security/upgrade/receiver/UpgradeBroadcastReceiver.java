/*
 * Receives upgrade broadcasts and passes them to the update service. One action re-initialises the
 * update dialog inline, but only when the sender's extra passes the alert white-list. Every other
 * action is queued on the task scheduler's parallel executor. On that worker thread, an
 * update-result broadcast is turned into an UpdateInfo: its status is mapped to a code from 201 to
 * 204, then the info is logged, reported as behaviour events and passed to UpdateServices.update,
 * which may be followed by updateImmediately. A login broadcast notifies
 * UpgradeSilentDriveController, and a white-listed immediate-update broadcast triggers
 * updateImmediately. Both services are looked up from the launcher's micro application context on
 * each use, and action names, extra keys and log text are assembled at runtime by XOR chains over
 * char arrays.
 */
package com.alipay.mobile.android.security.upgrade.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.mobile.android.security.upgrade.info.UpdateInfo;
import com.alipay.mobile.android.security.upgrade.log.LoggerUtils;
import com.alipay.mobile.android.security.upgrade.log.UserBehaviorIdEnum;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.android.security.upgrade.service.UpgradeSilentDriveController;
import com.alipay.mobile.android.security.upgrade.service.impl.UpdateServicesImpl;
import com.alipay.mobile.android.security.upgrade.util.UpdateUtils;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * A broadcast receiver that does little work inside onReceive. Only the dialog re-init action is
 * handled on the delivering thread. Every other action is handled by an anonymous Runnable, which
 * reads the captured Intent on a scheduler thread after onReceive has returned.
 */
public class UpgradeBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "UpgradeBroadcastReceiver";

    /**
     * Looks up the scheduler by the interface's class name through the launcher agent's micro
     * application context and casts the result. It is called once per non-dialog broadcast, and
     * its result is used at once to submit the Runnable.
     */
    private TaskScheduleService getTaskScheduleService() {
        return (TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(TaskScheduleService.class.getName());
    }

    /**
     * Fetches the update service by interface name through the ext-service lookup of the same
     * context. Each caller checks the result for null before using it. The dialog branch then
     * skips the re-init, while the worker logs a message and returns before handling any action.
     */
    private UpdateServices getUpdateServices() {
        return (UpdateServices) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .getExtServiceByInterface(UpdateServices.class.getName());
    }

    /**
     * Writes behaviour events for an update result whose status the worker has already mapped to a
     * code. Statuses 202 and 204 produce an event with a two-entry parameter map, and 204 also
     * produces a second event that carries the version as a plain argument. So status 204 yields
     * two log writes, 202 yields one, and 201 or 203 yield none. updateInfo must be non-null for
     * 202 and 204 because its upgradeVersion is read; a null version is stored in the map or
     * passed on unchanged.
     */
    private void reportBehaviorLog(int resultStatus, UpdateInfo updateInfo) {
        // Both codes share the map-based event. The 204-only event below is a separate if rather
        // than an else, so a 204 result passes both checks.
        if (204 == resultStatus || 202 == resultStatus) {
            // A fresh map is built on each call and handed to the logger after both puts. It holds
            // the fixed pair and the version pair.
            Map<String, String> params = new HashMap<>();
            // Key and value come from helpers seeded by a number computed from int literals. In an
            // expression such as 106 - 66465009 ^ 0xa14915d4, subtraction binds tighter than XOR,
            // so it is evaluated as (106 - 66465009) ^ 0xa14915d4 and folded at compile time with
            // 32-bit wraparound. intern() returns the pooled instance of each newly built string.
            params.put(new String(eventParamKeyChars(455734543 - -1248222549 + 63)).intern(), new String(eventParamValueChars(106 - 66465009 ^ 0xa14915d4)).intern());
            // The second entry holds updateInfo.upgradeVersion exactly as read from the broadcast
            // extras, so it is null when the sender left that extra out.
            params.put(new String(versionParamKeyChars((0x56464bbd ^ 0x47786696) - 68)).intern(), updateInfo.upgradeVersion);
            // The call takes the event enum, three strings and the map. The third string comes
            // from eventThirdArgChars, which ignores its key and returns an array of length zero.
            LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.EVENT, new String(eventFirstArgChars(1706634638 - 1455242360 + 19)).intern(), new String(eventSecondArgChars(-117 - 1461715387 ^ 0xd8c52afa)).intern(), new String(eventThirdArgChars(857153332 - -825313951 + 27)).intern(), params);
        }
        // This check is independent of the one above, so for 204 the map-based event is written
        // first and this one second.
        if (204 == resultStatus) {
            // The call takes four strings and the version. The third string is built from
            // upgradeEventThirdArgChars, which likewise ignores its key and returns a zero-length
            // array.
            LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.EVENT, new String(upgradeEventFirstArgChars((0x51a96438 ^ 0x15c852b6) + 53)).intern(), new String(upgradeEventSecondArgChars(761713662 - -891512620 - 45)).intern(), new String(upgradeEventThirdArgChars(1581104922 - 415297790 - 127)).intern(), new String(upgradeEventFourthArgChars(104 - 638107754 ^ 0x8b85d212)).intern(), updateInfo.upgradeVersion);
        }
    }

    /**
     * Android calls this on the receiver's delivery thread, normally the main thread. Here only
     * string building, one white-list check and possibly a dialog re-init take place; the
     * remaining actions are handed to the scheduler. The tag built below also names the scheduled
     * task.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The analytics hook receives the receiver, context and intent before any branching. Every
        // broadcast is therefore tracked, including ones whose action matches no branch.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // The action can be null for an intent without one. Each later comparison calls equals on
        // the built constant, so a null action matches nothing and does not throw.
        final String action = intent.getAction();
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // The log prefix is assembled in a char array: one slot is seeded from two literals and
        // every other slot is XORed from a slot filled earlier. Each line relies on its source
        // slot being set first. Moving a line above that assignment would XOR against an unset
        // zero char and change the text.
        char[] actionLogChars = new char[12];
        actionLogChars[10] = (char) (0x161e ^ 0x1670);
        actionLogChars[5] = (char) (actionLogChars[10] ^ 0xf);
        actionLogChars[7] = (char) (actionLogChars[10] ^ 0x1a);
        actionLogChars[4] = (char) (actionLogChars[5] ^ 0x76e5);
        actionLogChars[8] = (char) (actionLogChars[10] ^ 7);
        actionLogChars[3] = (char) (actionLogChars[8] ^ 0x64c4);
        actionLogChars[11] = (char) (actionLogChars[7] ^ 0x49);
        actionLogChars[1] = (char) (actionLogChars[11] ^ 0x520d);
        actionLogChars[0] = (char) (actionLogChars[1] ^ 0x3706);
        actionLogChars[6] = (char) (actionLogChars[1] ^ 0x5253);
        actionLogChars[9] = (char) (actionLogChars[3] ^ 0x64c2);
        actionLogChars[2] = (char) (actionLogChars[0] ^ 0x3b49);
        // String.valueOf turns a null action into the text null, so the concat cannot throw here.
        String actionLog = new String(actionLogChars).intern().concat(String.valueOf(action));
        // The tag follows the same chain rule over 24 slots. It is interned once and used for this
        // method's debug lines and as the name passed to parallelExecute.
        char[] tagChars = new char[24];
        tagChars[23] = (char) (0x379 ^ 0x30b);
        tagChars[18] = (char) (tagChars[23] ^ 0x11);
        tagChars[13] = (char) (tagChars[23] ^ 0x13);
        tagChars[19] = (char) (tagChars[23] ^ 0x17);
        tagChars[7] = (char) (tagChars[13] ^ 0x23);
        tagChars[5] = (char) (tagChars[23] ^ 0x16);
        tagChars[21] = (char) (tagChars[13] ^ 0x17);
        tagChars[22] = (char) (tagChars[18] ^ 6);
        tagChars[17] = (char) (tagChars[7] ^ 0x27);
        tagChars[3] = (char) (tagChars[22] ^ 0x17);
        tagChars[1] = (char) (tagChars[21] ^ 6);
        tagChars[9] = (char) (tagChars[18] ^ 0xc);
        tagChars[4] = (char) (tagChars[9] ^ 0xe);
        tagChars[11] = (char) (tagChars[22] ^ 1);
        tagChars[0] = (char) (tagChars[19] ^ 0x30);
        tagChars[2] = (char) (tagChars[18] ^ 4);
        tagChars[15] = (char) (tagChars[2] ^ 0x13);
        tagChars[14] = (char) (tagChars[7] ^ 0x31);
        tagChars[12] = (char) (tagChars[21] ^ 0x15);
        tagChars[6] = (char) (tagChars[17] ^ 0);
        tagChars[10] = (char) (tagChars[11] ^ 5);
        tagChars[20] = (char) (tagChars[7] ^ 0x2b);
        tagChars[8] = (char) (tagChars[21] ^ 4);
        tagChars[16] = (char) (tagChars[11] ^ 0x36);
        String tag = new String(tagChars).intern();
        // The action is logged before branching, so every received broadcast leaves one debug line
        // whatever path it takes.
        traceLogger.debug(tag, actionLog);
        // Only this action is handled synchronously. Putting the constant on the left keeps a null
        // action safe. Every other action, including unknown ones, falls to the else branch and is
        // scheduled.
        if (new String(reInitDialogActionChars(161335090 - -1894760459 - 39)).intern().equals(action)) {
            boolean inWhiteList = false;
            // The extra is read under a key built at runtime. getStringExtra returns null when the
            // extra is missing, and that value goes unchanged to UpdateUtils.isInAlertWhiteList,
            // which decides whether the sender may reach the dialog.
            if (UpdateUtils.isInAlertWhiteList(intent.getStringExtra(new String(whiteListExtraKeyChars(-41 - 1391442322 ^ 0x814dac25)).intern()))) {
                inWhiteList = true;
            }
            // For a sender outside the white-list the broadcast ends here, with no log line beyond
            // the action trace.
            if (inWhiteList) {
                final UpdateServices updateServices = getUpdateServices();
                // If the update service is not registered in the context, the re-init is skipped
                // without any log line.
                if (updateServices != null) {
                    TraceLogger reInitLogger = LoggerFactory.getTraceLogger();
                    // The 27-slot message uses the same seeding rule. Masks such as 0xffff9520 are
                    // negative ints, and the char cast keeps only the low 16 bits, so their high
                    // bits never reach the text.
                    char[] reInitLogChars = new char[27];
                    reInitLogChars[14] = (char) (0xffff9a22 ^ 0xffff9a02);
                    reInitLogChars[1] = (char) (reInitLogChars[14] ^ 0x4c);
                    reInitLogChars[3] = (char) (reInitLogChars[14] ^ 0x50);
                    reInitLogChars[18] = (char) (reInitLogChars[3] ^ 0x1e);
                    reInitLogChars[23] = (char) (reInitLogChars[14] ^ 0x41);
                    reInitLogChars[11] = (char) (reInitLogChars[23] ^ 0x41);
                    reInitLogChars[15] = (char) (reInitLogChars[23] ^ 0x13);
                    reInitLogChars[24] = (char) (reInitLogChars[23] ^ 0xd);
                    reInitLogChars[5] = (char) (reInitLogChars[23] ^ 0x18);
                    reInitLogChars[12] = (char) (reInitLogChars[14] ^ 0xffff9520);
                    reInitLogChars[6] = (char) (reInitLogChars[18] ^ 0x22);
                    reInitLogChars[13] = (char) (reInitLogChars[18] ^ 0x6baf);
                    reInitLogChars[26] = (char) (reInitLogChars[12] ^ 0xffff9567);
                    reInitLogChars[20] = (char) (reInitLogChars[23] ^ 0x15);
                    reInitLogChars[17] = (char) (reInitLogChars[18] ^ 0x27);
                    reInitLogChars[8] = (char) (reInitLogChars[1] ^ 0xb);
                    reInitLogChars[9] = (char) (reInitLogChars[14] ^ 0x49);
                    reInitLogChars[0] = (char) (reInitLogChars[11] ^ 0x61);
                    reInitLogChars[10] = (char) (reInitLogChars[24] ^ 2);
                    reInitLogChars[16] = (char) (reInitLogChars[24] ^ 9);
                    reInitLogChars[2] = (char) (reInitLogChars[8] ^ 0xe);
                    reInitLogChars[25] = (char) (reInitLogChars[5] ^ 0x16);
                    reInitLogChars[21] = (char) (reInitLogChars[6] ^ 8);
                    reInitLogChars[7] = (char) (reInitLogChars[14] ^ 0x4f);
                    reInitLogChars[4] = (char) (reInitLogChars[11] ^ 0x41);
                    reInitLogChars[19] = (char) (reInitLogChars[12] ^ 0xffff9569);
                    reInitLogChars[22] = (char) (reInitLogChars[21] ^ 0x2d);
                    reInitLogger.debug(tag, new String(reInitLogChars).intern());
                    // This runs on the receiver's thread after the debug line, so the dialog
                    // re-init has been requested before onReceive returns.
                    updateServices.reInitUpdateDialog();
                }
            }
        } else {
            // Every other action is submitted to the scheduler, named by tag. The Runnable
            // captures the intent parameter and the enclosing receiver, which it needs for the
            // service lookup and behaviour logging. If getTaskScheduleService gives no scheduler,
            // this line fails before anything is queued.
            getTaskScheduleService().parallelExecute(new Runnable() {

                // Runs on a scheduler thread. It builds the status extra key and its own log tag,
                // writes a start line, then requires the update service. The three action checks
                // that follow are independent ifs, each against a freshly built constant. An
                // action matching none of them does nothing beyond the start log.
                @Override
                public final void run() {
                    // This is the extras key that holds the result status. It is built before the
                    // service check, although only the update-result branch reads it.
                    char[] statusKeyChars = new char[25];
                    statusKeyChars[6] = (char) (0xffffae9e ^ 0xffffaefb);
                    statusKeyChars[10] = (char) (statusKeyChars[6] ^ 0xc);
                    statusKeyChars[18] = (char) (statusKeyChars[10] ^ 0x1f);
                    statusKeyChars[4] = (char) (statusKeyChars[18] ^ 0x17);
                    statusKeyChars[3] = (char) (statusKeyChars[6] ^ 0x17);
                    statusKeyChars[1] = (char) (statusKeyChars[4] ^ 0x11);
                    statusKeyChars[17] = (char) (statusKeyChars[6] ^ 0x3a);
                    statusKeyChars[21] = (char) (statusKeyChars[18] ^ 5);
                    statusKeyChars[2] = (char) (statusKeyChars[1] ^ 0x17);
                    statusKeyChars[24] = (char) (statusKeyChars[3] ^ 0x1c);
                    statusKeyChars[23] = (char) (statusKeyChars[24] ^ 1);
                    statusKeyChars[11] = (char) (statusKeyChars[23] ^ 0x1c);
                    statusKeyChars[22] = (char) (statusKeyChars[18] ^ 0x1f);
                    statusKeyChars[0] = (char) (statusKeyChars[2] ^ 0x12);
                    statusKeyChars[9] = (char) (statusKeyChars[24] ^ 0x16);
                    statusKeyChars[16] = (char) (statusKeyChars[18] ^ 1);
                    statusKeyChars[12] = (char) (statusKeyChars[6] ^ 0x11);
                    statusKeyChars[20] = (char) (statusKeyChars[17] ^ 0x2d);
                    statusKeyChars[5] = (char) (statusKeyChars[2] ^ 3);
                    statusKeyChars[15] = (char) (statusKeyChars[23] ^ 0xa);
                    statusKeyChars[7] = (char) (statusKeyChars[16] ^ 0x28);
                    statusKeyChars[14] = (char) (statusKeyChars[24] ^ 0);
                    statusKeyChars[19] = (char) (statusKeyChars[17] ^ 0x3a);
                    statusKeyChars[8] = (char) (statusKeyChars[15] ^ 0);
                    statusKeyChars[13] = (char) (statusKeyChars[19] ^ 0x3a);
                    String Extra_STATUS = new String(statusKeyChars).intern();
                    TraceLogger startLogger = LoggerFactory.getTraceLogger();
                    // The worker's tag has its own 24-slot chain rather than reusing the
                    // receiver's tag, and every log call in this Runnable uses it.
                    char[] runTagChars = new char[24];
                    runTagChars[0] = (char) (0x6b48 ^ 0x6b1d);
                    runTagChars[13] = (char) (runTagChars[0] ^ 0x34);
                    runTagChars[3] = (char) (runTagChars[13] ^ 0x13);
                    runTagChars[7] = (char) (runTagChars[13] ^ 0x23);
                    runTagChars[23] = (char) (runTagChars[7] ^ 0x30);
                    runTagChars[1] = (char) (runTagChars[13] ^ 0x11);
                    runTagChars[21] = (char) (runTagChars[7] ^ 0x34);
                    runTagChars[17] = (char) (runTagChars[7] ^ 0x27);
                    runTagChars[9] = (char) (runTagChars[13] ^ 0xe);
                    runTagChars[12] = (char) (runTagChars[1] ^ 0x13);
                    runTagChars[5] = (char) (runTagChars[12] ^ 7);
                    runTagChars[6] = (char) (runTagChars[9] ^ 0xa);
                    runTagChars[20] = (char) (runTagChars[12] ^ 0xa);
                    runTagChars[16] = (char) (runTagChars[6] ^ 0x37);
                    runTagChars[18] = (char) (runTagChars[3] ^ 0x11);
                    runTagChars[11] = (char) (runTagChars[12] ^ 7);
                    runTagChars[8] = (char) (runTagChars[6] ^ 0x17);
                    runTagChars[2] = (char) (runTagChars[20] ^ 0xe);
                    runTagChars[14] = (char) (runTagChars[11] ^ 0x17);
                    runTagChars[15] = (char) (runTagChars[23] ^ 6);
                    runTagChars[19] = (char) (runTagChars[2] ^ 2);
                    runTagChars[10] = (char) (runTagChars[14] ^ 0x12);
                    runTagChars[22] = (char) (runTagChars[0] ^ 0x30);
                    runTagChars[4] = (char) (runTagChars[20] ^ 8);
                    String runTag = new String(runTagChars).intern();
                    // An info-level start line is written before the service check, so it appears
                    // even when run returns early.
                    char[] startLogChars = new char[14];
                    startLogChars[4] = (char) (0xffffabf5 ^ 0xffffab81);
                    startLogChars[12] = (char) (startLogChars[4] ^ 0x15);
                    startLogChars[7] = (char) (startLogChars[4] ^ 0x54);
                    startLogChars[6] = (char) (startLogChars[4] ^ 0x15);
                    startLogChars[1] = (char) (startLogChars[6] ^ 0x15);
                    startLogChars[0] = (char) (startLogChars[12] ^ 0x12);
                    startLogChars[11] = (char) (startLogChars[7] ^ 0x45);
                    startLogChars[5] = (char) (startLogChars[12] ^ 0x41);
                    startLogChars[3] = (char) (startLogChars[7] ^ 0x52);
                    startLogChars[8] = (char) (startLogChars[0] ^ 7);
                    startLogChars[9] = (char) (startLogChars[5] ^ 0x48);
                    startLogChars[13] = (char) (startLogChars[1] ^ 0x10);
                    startLogChars[2] = (char) (startLogChars[11] ^ 4);
                    startLogChars[10] = (char) (startLogChars[1] ^ 6);
                    startLogger.info(runTag, new String(startLogChars).intern());
                    // The service is looked up again on the worker thread rather than passed in,
                    // so it reflects the context when the task runs, not when the broadcast
                    // arrived.
                    UpdateServices updateServices = UpgradeBroadcastReceiver.this.getUpdateServices();
                    // Nothing below can act without the service. The method logs at info level and
                    // returns, and the result extras, login event and immediate-update request of
                    // this broadcast are all dropped.
                    if (updateServices == null) {
                        TraceLogger noServiceLogger = LoggerFactory.getTraceLogger();
                        char[] noServiceLogChars = new char[22];
                        noServiceLogChars[16] = (char) (0x4bcc ^ 0x4bf1);
                        noServiceLogChars[19] = (char) (noServiceLogChars[16] ^ 0x48);
                        noServiceLogChars[14] = (char) (noServiceLogChars[19] ^ 0x55);
                        noServiceLogChars[2] = (char) (noServiceLogChars[16] ^ 0x59);
                        noServiceLogChars[17] = (char) (noServiceLogChars[16] ^ 0x1d);
                        noServiceLogChars[6] = (char) (noServiceLogChars[17] ^ 0x73);
                        noServiceLogChars[21] = (char) (noServiceLogChars[14] ^ 0x4c);
                        noServiceLogChars[9] = (char) (noServiceLogChars[14] ^ 0x56);
                        noServiceLogChars[7] = (char) (noServiceLogChars[21] ^ 9);
                        noServiceLogChars[20] = (char) (noServiceLogChars[6] ^ 0x3f);
                        noServiceLogChars[8] = (char) (noServiceLogChars[9] ^ 4);
                        noServiceLogChars[18] = (char) (noServiceLogChars[8] ^ 0x1c);
                        noServiceLogChars[5] = (char) (noServiceLogChars[7] ^ 0);
                        noServiceLogChars[1] = (char) (noServiceLogChars[21] ^ 0x1c);
                        noServiceLogChars[10] = (char) (noServiceLogChars[18] ^ 7);
                        noServiceLogChars[13] = (char) (noServiceLogChars[10] ^ 0x1a);
                        noServiceLogChars[4] = (char) (noServiceLogChars[17] ^ 0x54);
                        noServiceLogChars[11] = (char) (noServiceLogChars[5] ^ 6);
                        noServiceLogChars[12] = (char) (noServiceLogChars[9] ^ 0x13);
                        noServiceLogChars[3] = (char) (noServiceLogChars[8] ^ 0x13);
                        noServiceLogChars[0] = (char) (noServiceLogChars[14] ^ 0x55);
                        noServiceLogChars[15] = (char) (noServiceLogChars[10] ^ 0x54);
                        noServiceLogger.info(runTag, new String(noServiceLogChars).intern());
                        return;
                    }
                    // The action is read again from the captured intent, on this thread.
                    String action = intent.getAction();
                    // Handles the update-result broadcast by turning its extras into an UpdateInfo
                    // for the service. All of the unpacking sits in one try. A runtime exception
                    // from reading extras, logging, reporting or either service call is caught and
                    // logged, and control still reaches the later action checks.
                    if (new String(updateResultActionChars(-1 - 1134603067 ^ 0xdb35acd8)).intern().equals(action)) {
                        try {
                            Bundle bundle = intent.getExtras();
                            // An intent without extras is ignored without a log line: no
                            // UpdateInfo is built and the service is not called.
                            if (bundle != null) {
                                // 201 is the default, so a missing status, or one matching none of
                                // the four one-character constants, is treated like the first
                                // constant. The tests run in order and the first match wins; for
                                // example, a status equal to the third constant gives 203, and the
                                // fourth gives 204.
                                int resultStatus = 201;
                                // This first test passes bundle.get, an Object, to String.equals,
                                // so it matches only a stored String equal to that single
                                // character. The later tests read the status through getString,
                                // which gives null for a non-String value and so matches nothing.
                                if (new String(new char[]{(char) (0x1c30 ^ 0x1c00)}).intern().equals(bundle.get(Extra_STATUS))) {
                                    resultStatus = 201;
                                } else if (new String(new char[]{(char) (0xffffb340 ^ 0xffffb371)}).intern().equals(bundle.getString(Extra_STATUS))) {
                                    resultStatus = 202;
                                } else if (new String(new char[]{(char) (0x4df1 ^ 0x4dc3)}).intern().equals(bundle.getString(Extra_STATUS))) {
                                    resultStatus = 203;
                                } else if (new String(new char[]{(char) (0xffffa886 ^ 0xffffa8b5)}).intern().equals(bundle.getString(Extra_STATUS))) {
                                    resultStatus = 204;
                                }
                                // The info is filled from five string extras plus the mapped
                                // status. getString returns null for an absent key, so any string
                                // field may be null and is passed on that way.
                                UpdateInfo updateInfo = new UpdateInfo();
                                // Each extra key is rebuilt from its own XOR chain on every
                                // update-result broadcast. intern() lets repeated broadcasts share
                                // the pooled key strings.
                                char[] downloadUrlKeyChars = new char[20];
                                downloadUrlKeyChars[7] = (char) (0x6463 ^ 0x643c);
                                downloadUrlKeyChars[13] = (char) (downloadUrlKeyChars[7] ^ 0x30);
                                downloadUrlKeyChars[1] = (char) (downloadUrlKeyChars[7] ^ 0x2f);
                                downloadUrlKeyChars[17] = (char) (downloadUrlKeyChars[1] ^ 5);
                                downloadUrlKeyChars[6] = (char) (downloadUrlKeyChars[1] ^ 0x15);
                                downloadUrlKeyChars[14] = (char) (downloadUrlKeyChars[13] ^ 0xe);
                                downloadUrlKeyChars[15] = (char) (downloadUrlKeyChars[13] ^ 0xb);
                                downloadUrlKeyChars[18] = (char) (downloadUrlKeyChars[7] ^ 0x2d);
                                downloadUrlKeyChars[16] = (char) (downloadUrlKeyChars[6] ^ 0x3a);
                                downloadUrlKeyChars[19] = (char) (downloadUrlKeyChars[6] ^ 9);
                                downloadUrlKeyChars[8] = (char) (downloadUrlKeyChars[13] ^ 0xb);
                                downloadUrlKeyChars[5] = (char) (downloadUrlKeyChars[6] ^ 1);
                                downloadUrlKeyChars[10] = (char) (downloadUrlKeyChars[6] ^ 0x12);
                                downloadUrlKeyChars[11] = (char) (downloadUrlKeyChars[16] ^ 0x31);
                                downloadUrlKeyChars[0] = (char) (downloadUrlKeyChars[6] ^ 0x10);
                                downloadUrlKeyChars[9] = (char) (downloadUrlKeyChars[0] ^ 0x1a);
                                downloadUrlKeyChars[3] = (char) (downloadUrlKeyChars[19] ^ 0x1e);
                                downloadUrlKeyChars[12] = (char) (downloadUrlKeyChars[9] ^ 3);
                                downloadUrlKeyChars[2] = (char) (downloadUrlKeyChars[15] ^ 3);
                                downloadUrlKeyChars[4] = (char) (downloadUrlKeyChars[19] ^ 0xd);
                                updateInfo.downloadURL = bundle.getString(new String(downloadUrlKeyChars).intern());
                                char[] guideMemoKeyChars = new char[18];
                                guideMemoKeyChars[1] = (char) (0xffffde75 ^ 0xffffde05);
                                guideMemoKeyChars[16] = (char) (guideMemoKeyChars[1] ^ 0x1d);
                                guideMemoKeyChars[8] = (char) (guideMemoKeyChars[1] ^ 0x17);
                                guideMemoKeyChars[0] = (char) (guideMemoKeyChars[8] ^ 0x12);
                                guideMemoKeyChars[14] = (char) (guideMemoKeyChars[1] ^ 0x1d);
                                guideMemoKeyChars[10] = (char) (guideMemoKeyChars[8] ^ 0xe);
                                guideMemoKeyChars[3] = (char) (guideMemoKeyChars[8] ^ 0x15);
                                guideMemoKeyChars[5] = (char) (guideMemoKeyChars[1] ^ 0x14);
                                guideMemoKeyChars[11] = (char) (guideMemoKeyChars[0] ^ 0x11);
                                guideMemoKeyChars[2] = (char) (guideMemoKeyChars[10] ^ 0xe);
                                guideMemoKeyChars[17] = (char) (guideMemoKeyChars[1] ^ 0x1f);
                                guideMemoKeyChars[9] = (char) (guideMemoKeyChars[10] ^ 0x1c);
                                guideMemoKeyChars[7] = (char) (guideMemoKeyChars[0] ^ 0x2a);
                                guideMemoKeyChars[13] = (char) (guideMemoKeyChars[7] ^ 0);
                                guideMemoKeyChars[15] = (char) (guideMemoKeyChars[13] ^ 0x3a);
                                guideMemoKeyChars[4] = (char) (guideMemoKeyChars[15] ^ 4);
                                guideMemoKeyChars[6] = (char) (guideMemoKeyChars[14] ^ 8);
                                guideMemoKeyChars[12] = (char) (guideMemoKeyChars[6] ^ 0);
                                updateInfo.guideMemo = bundle.getString(new String(guideMemoKeyChars).intern());
                                char[] newestVersionKeyChars = new char[22];
                                newestVersionKeyChars[15] = (char) (0x3e7a ^ 0x3e0c);
                                newestVersionKeyChars[7] = (char) (newestVersionKeyChars[15] ^ 0x29);
                                newestVersionKeyChars[6] = (char) (newestVersionKeyChars[7] ^ 0x3a);
                                newestVersionKeyChars[9] = (char) (newestVersionKeyChars[6] ^ 0);
                                newestVersionKeyChars[11] = (char) (newestVersionKeyChars[6] ^ 0);
                                newestVersionKeyChars[0] = (char) (newestVersionKeyChars[9] ^ 0x10);
                                newestVersionKeyChars[12] = (char) (newestVersionKeyChars[9] ^ 0x16);
                                newestVersionKeyChars[5] = (char) (newestVersionKeyChars[7] ^ 0x3b);
                                newestVersionKeyChars[19] = (char) (newestVersionKeyChars[9] ^ 0xc);
                                newestVersionKeyChars[10] = (char) (newestVersionKeyChars[5] ^ 0x13);
                                newestVersionKeyChars[2] = (char) (newestVersionKeyChars[19] ^ 0xe);
                                newestVersionKeyChars[21] = (char) (newestVersionKeyChars[2] ^ 9);
                                newestVersionKeyChars[18] = (char) (newestVersionKeyChars[9] ^ 0x16);
                                newestVersionKeyChars[1] = (char) (newestVersionKeyChars[7] ^ 0x2f);
                                newestVersionKeyChars[14] = (char) (newestVersionKeyChars[7] ^ 0);
                                newestVersionKeyChars[13] = (char) (newestVersionKeyChars[14] ^ 0x2b);
                                newestVersionKeyChars[4] = (char) (newestVersionKeyChars[9] ^ 4);
                                newestVersionKeyChars[8] = (char) (newestVersionKeyChars[13] ^ 0x1a);
                                newestVersionKeyChars[20] = (char) (newestVersionKeyChars[7] ^ 0x30);
                                newestVersionKeyChars[16] = (char) (newestVersionKeyChars[14] ^ 0x3a);
                                newestVersionKeyChars[3] = (char) (newestVersionKeyChars[6] ^ 0x17);
                                newestVersionKeyChars[17] = (char) (newestVersionKeyChars[0] ^ 7);
                                // newestVersion and upgradeVersion are read from separate keys and
                                // stored independently. Only upgradeVersion feeds the behaviour
                                // events.
                                updateInfo.newestVersion = bundle.getString(new String(newestVersionKeyChars).intern());
                                // The status stored here is the same code later given to
                                // reportBehaviorLog and tested before updateImmediately.
                                updateInfo.resultStatus = resultStatus;
                                char[] fullMd5KeyChars = new char[24];
                                fullMd5KeyChars[22] = (char) (0xffffcca4 ^ 0xffffccc0);
                                fullMd5KeyChars[19] = (char) (fullMd5KeyChars[22] ^ 8);
                                fullMd5KeyChars[4] = (char) (fullMd5KeyChars[19] ^ 0xd);
                                fullMd5KeyChars[9] = (char) (fullMd5KeyChars[19] ^ 0xd);
                                fullMd5KeyChars[23] = (char) (fullMd5KeyChars[4] ^ 0x54);
                                fullMd5KeyChars[2] = (char) (fullMd5KeyChars[23] ^ 0x52);
                                fullMd5KeyChars[12] = (char) (fullMd5KeyChars[19] ^ 0xd);
                                fullMd5KeyChars[0] = (char) (fullMd5KeyChars[4] ^ 0x14);
                                fullMd5KeyChars[1] = (char) (fullMd5KeyChars[22] ^ 0x14);
                                fullMd5KeyChars[14] = (char) (fullMd5KeyChars[4] ^ 4);
                                fullMd5KeyChars[13] = (char) (fullMd5KeyChars[19] ^ 0xb);
                                fullMd5KeyChars[17] = (char) (fullMd5KeyChars[12] ^ 0x14);
                                fullMd5KeyChars[21] = (char) (fullMd5KeyChars[0] ^ 0x18);
                                fullMd5KeyChars[7] = (char) (fullMd5KeyChars[2] ^ 0x38);
                                fullMd5KeyChars[18] = (char) (fullMd5KeyChars[22] ^ 8);
                                fullMd5KeyChars[8] = (char) (fullMd5KeyChars[22] ^ 0x14);
                                fullMd5KeyChars[11] = (char) (fullMd5KeyChars[4] ^ 0xa);
                                fullMd5KeyChars[6] = (char) (fullMd5KeyChars[22] ^ 1);
                                fullMd5KeyChars[5] = (char) (fullMd5KeyChars[9] ^ 5);
                                fullMd5KeyChars[20] = (char) (fullMd5KeyChars[6] ^ 0x3a);
                                fullMd5KeyChars[16] = (char) (fullMd5KeyChars[5] ^ 2);
                                fullMd5KeyChars[15] = (char) (fullMd5KeyChars[22] ^ 0x3b);
                                fullMd5KeyChars[3] = (char) (fullMd5KeyChars[19] ^ 0x1e);
                                fullMd5KeyChars[10] = (char) (fullMd5KeyChars[15] ^ 0x3c);
                                // fullMd5 is stored as given; nothing on this path checks its
                                // length or format.
                                updateInfo.fullMd5 = bundle.getString(new String(fullMd5KeyChars).intern());
                                char[] upgradeVersionKeyChars = new char[15];
                                upgradeVersionKeyChars[4] = (char) (0xffffec0c ^ 0xffffec6d);
                                upgradeVersionKeyChars[13] = (char) (upgradeVersionKeyChars[4] ^ 0xe);
                                upgradeVersionKeyChars[7] = (char) (upgradeVersionKeyChars[4] ^ 0x3e);
                                upgradeVersionKeyChars[8] = (char) (upgradeVersionKeyChars[4] ^ 0x17);
                                upgradeVersionKeyChars[9] = (char) (upgradeVersionKeyChars[8] ^ 0x13);
                                upgradeVersionKeyChars[0] = (char) (upgradeVersionKeyChars[7] ^ 0x2a);
                                upgradeVersionKeyChars[6] = (char) (upgradeVersionKeyChars[0] ^ 0x10);
                                upgradeVersionKeyChars[10] = (char) (upgradeVersionKeyChars[9] ^ 0x17);
                                upgradeVersionKeyChars[14] = (char) (upgradeVersionKeyChars[13] ^ 1);
                                upgradeVersionKeyChars[1] = (char) (upgradeVersionKeyChars[7] ^ 0x2f);
                                upgradeVersionKeyChars[3] = (char) (upgradeVersionKeyChars[10] ^ 0);
                                upgradeVersionKeyChars[2] = (char) (upgradeVersionKeyChars[8] ^ 0x11);
                                upgradeVersionKeyChars[12] = (char) (upgradeVersionKeyChars[10] ^ 0x1b);
                                upgradeVersionKeyChars[5] = (char) (upgradeVersionKeyChars[10] ^ 0x16);
                                upgradeVersionKeyChars[11] = (char) (upgradeVersionKeyChars[6] ^ 0x16);
                                updateInfo.upgradeVersion = bundle.getString(new String(upgradeVersionKeyChars).intern());
                                // Each field is then logged as one debug line, a prefix plus its
                                // value. String concatenation renders a null field as the text
                                // null rather than failing.
                                char[] downloadUrlLogChars = new char[25];
                                downloadUrlLogChars[14] = (char) (0xffffa74d ^ 0xffffa722);
                                downloadUrlLogChars[15] = (char) (downloadUrlLogChars[14] ^ 0x18);
                                downloadUrlLogChars[10] = (char) (downloadUrlLogChars[15] ^ 4);
                                downloadUrlLogChars[20] = (char) (downloadUrlLogChars[15] ^ 0x13);
                                downloadUrlLogChars[4] = (char) (downloadUrlLogChars[14] ^ 0x3b);
                                downloadUrlLogChars[24] = (char) (downloadUrlLogChars[10] ^ 0x4e);
                                downloadUrlLogChars[13] = (char) (downloadUrlLogChars[20] ^ 0);
                                downloadUrlLogChars[17] = (char) (downloadUrlLogChars[24] ^ 0x51);
                                downloadUrlLogChars[16] = (char) (downloadUrlLogChars[10] ^ 0x1d);
                                downloadUrlLogChars[3] = (char) (downloadUrlLogChars[14] ^ 0x2e);
                                downloadUrlLogChars[8] = (char) (downloadUrlLogChars[15] ^ 5);
                                downloadUrlLogChars[21] = (char) (downloadUrlLogChars[4] ^ 1);
                                downloadUrlLogChars[18] = (char) (downloadUrlLogChars[10] ^ 0x1c);
                                downloadUrlLogChars[9] = (char) (downloadUrlLogChars[20] ^ 3);
                                downloadUrlLogChars[1] = (char) (downloadUrlLogChars[8] ^ 0x22);
                                downloadUrlLogChars[6] = (char) (downloadUrlLogChars[10] ^ 0x53);
                                downloadUrlLogChars[11] = (char) (downloadUrlLogChars[14] ^ 0x55);
                                downloadUrlLogChars[5] = (char) (downloadUrlLogChars[24] ^ 0x78);
                                downloadUrlLogChars[2] = (char) (downloadUrlLogChars[24] ^ 0x79);
                                downloadUrlLogChars[19] = (char) (downloadUrlLogChars[13] ^ 5);
                                downloadUrlLogChars[12] = (char) (downloadUrlLogChars[10] ^ 0x53);
                                downloadUrlLogChars[22] = (char) (downloadUrlLogChars[3] ^ 0x33);
                                downloadUrlLogChars[0] = (char) (downloadUrlLogChars[1] ^ 5);
                                downloadUrlLogChars[23] = (char) (downloadUrlLogChars[17] ^ 0);
                                downloadUrlLogChars[7] = (char) (downloadUrlLogChars[24] ^ 0x5c);
                                LoggerFactory.getTraceLogger().debug(runTag, new String(downloadUrlLogChars).intern() + updateInfo.downloadURL);
                                char[] guideMemoLogChars = new char[23];
                                guideMemoLogChars[22] = (char) (0x42f5 ^ 0x42c8);
                                guideMemoLogChars[10] = (char) (guideMemoLogChars[22] ^ 0x4e);
                                guideMemoLogChars[8] = (char) (guideMemoLogChars[10] ^ 1);
                                guideMemoLogChars[5] = (char) (guideMemoLogChars[10] ^ 0x36);
                                guideMemoLogChars[4] = (char) (guideMemoLogChars[8] ^ 0x26);
                                guideMemoLogChars[2] = (char) (guideMemoLogChars[5] ^ 1);
                                guideMemoLogChars[15] = (char) (guideMemoLogChars[5] ^ 0x2c);
                                guideMemoLogChars[7] = (char) (guideMemoLogChars[8] ^ 0x13);
                                guideMemoLogChars[12] = (char) (guideMemoLogChars[15] ^ 0x49);
                                guideMemoLogChars[19] = (char) (guideMemoLogChars[4] ^ 0x31);
                                guideMemoLogChars[16] = (char) (guideMemoLogChars[22] ^ 0x59);
                                guideMemoLogChars[11] = (char) (guideMemoLogChars[19] ^ 0x5f);
                                guideMemoLogChars[6] = (char) (guideMemoLogChars[22] ^ 0x1d);
                                guideMemoLogChars[9] = (char) (guideMemoLogChars[22] ^ 0x5a);
                                guideMemoLogChars[18] = (char) (guideMemoLogChars[12] ^ 0x6d);
                                guideMemoLogChars[21] = (char) (guideMemoLogChars[15] ^ 6);
                                guideMemoLogChars[3] = (char) (guideMemoLogChars[18] ^ 0xc);
                                guideMemoLogChars[13] = (char) (guideMemoLogChars[6] ^ 0x47);
                                guideMemoLogChars[0] = (char) (guideMemoLogChars[4] ^ 1);
                                guideMemoLogChars[20] = (char) (guideMemoLogChars[6] ^ 0x4d);
                                guideMemoLogChars[1] = (char) (guideMemoLogChars[22] ^ 0x6d);
                                guideMemoLogChars[17] = (char) (guideMemoLogChars[8] ^ 0x17);
                                guideMemoLogChars[14] = (char) (guideMemoLogChars[17] ^ 0x10);
                                LoggerFactory.getTraceLogger().debug(runTag, new String(guideMemoLogChars).intern() + updateInfo.guideMemo);
                                char[] newestVersionLogChars = new char[27];
                                newestVersionLogChars[23] = (char) (0x4100 ^ 0x4169);
                                newestVersionLogChars[3] = (char) (newestVersionLogChars[23] ^ 0x28);
                                newestVersionLogChars[11] = (char) (newestVersionLogChars[23] ^ 0x53);
                                newestVersionLogChars[20] = (char) (newestVersionLogChars[11] ^ 0x5f);
                                newestVersionLogChars[12] = (char) (newestVersionLogChars[20] ^ 0x45);
                                newestVersionLogChars[16] = (char) (newestVersionLogChars[12] ^ 0x45);
                                newestVersionLogChars[24] = (char) (newestVersionLogChars[3] ^ 0x2e);
                                newestVersionLogChars[10] = (char) (newestVersionLogChars[12] ^ 0x53);
                                newestVersionLogChars[19] = (char) (newestVersionLogChars[10] ^ 0x25);
                                newestVersionLogChars[14] = (char) (newestVersionLogChars[3] ^ 0x24);
                                newestVersionLogChars[17] = (char) (newestVersionLogChars[16] ^ 0x16);
                                newestVersionLogChars[9] = (char) (newestVersionLogChars[20] ^ 2);
                                newestVersionLogChars[25] = (char) (newestVersionLogChars[3] ^ 0x2f);
                                newestVersionLogChars[1] = (char) (newestVersionLogChars[24] ^ 0x3f);
                                newestVersionLogChars[0] = (char) (newestVersionLogChars[17] ^ 0x26);
                                newestVersionLogChars[13] = (char) (newestVersionLogChars[10] ^ 0x1d);
                                newestVersionLogChars[6] = (char) (newestVersionLogChars[13] ^ 0x4e);
                                newestVersionLogChars[4] = (char) (newestVersionLogChars[19] ^ 2);
                                newestVersionLogChars[21] = (char) (newestVersionLogChars[24] ^ 0x1d);
                                newestVersionLogChars[2] = (char) (newestVersionLogChars[6] ^ 0x64);
                                newestVersionLogChars[18] = (char) (newestVersionLogChars[10] ^ 7);
                                newestVersionLogChars[8] = (char) (newestVersionLogChars[14] ^ 0x17);
                                newestVersionLogChars[7] = (char) (newestVersionLogChars[3] ^ 0x20);
                                newestVersionLogChars[15] = (char) (newestVersionLogChars[10] ^ 4);
                                newestVersionLogChars[5] = (char) (newestVersionLogChars[3] ^ 4);
                                newestVersionLogChars[22] = (char) (newestVersionLogChars[21] ^ 1);
                                newestVersionLogChars[26] = (char) (newestVersionLogChars[15] ^ 0x4a);
                                LoggerFactory.getTraceLogger().debug(runTag, new String(newestVersionLogChars).intern() + updateInfo.newestVersion);
                                char[] statusLogChars = new char[26];
                                statusLogChars[0] = (char) (0x72cc ^ 0x7299);
                                statusLogChars[14] = (char) (statusLogChars[0] ^ 0x30);
                                statusLogChars[10] = (char) (statusLogChars[0] ^ 0x26);
                                statusLogChars[25] = (char) (statusLogChars[10] ^ 0x4e);
                                statusLogChars[12] = (char) (statusLogChars[25] ^ 0x1d);
                                statusLogChars[5] = (char) (statusLogChars[25] ^ 0x78);
                                statusLogChars[22] = (char) (statusLogChars[5] ^ 0x31);
                                statusLogChars[7] = (char) (statusLogChars[5] ^ 0x24);
                                statusLogChars[13] = (char) (statusLogChars[5] ^ 0x37);
                                statusLogChars[4] = (char) (statusLogChars[14] ^ 0x31);
                                statusLogChars[24] = (char) (statusLogChars[25] ^ 0x4e);
                                statusLogChars[1] = (char) (statusLogChars[7] ^ 0x31);
                                statusLogChars[9] = (char) (statusLogChars[13] ^ 0x15);
                                statusLogChars[19] = (char) (statusLogChars[25] ^ 0x6e);
                                statusLogChars[6] = (char) (statusLogChars[24] ^ 0x53);
                                statusLogChars[21] = (char) (statusLogChars[7] ^ 0);
                                statusLogChars[11] = (char) (statusLogChars[10] ^ 0x49);
                                statusLogChars[8] = (char) (statusLogChars[0] ^ 0x27);
                                statusLogChars[17] = (char) (statusLogChars[8] ^ 0x1e);
                                statusLogChars[18] = (char) (statusLogChars[5] ^ 0x31);
                                statusLogChars[20] = (char) (statusLogChars[4] ^ 0x20);
                                statusLogChars[3] = (char) (statusLogChars[9] ^ 0x26);
                                statusLogChars[15] = (char) (statusLogChars[24] ^ 0);
                                statusLogChars[16] = (char) (statusLogChars[8] ^ 7);
                                statusLogChars[23] = (char) (statusLogChars[18] ^ 1);
                                statusLogChars[2] = (char) (statusLogChars[9] ^ 0x23);
                                // The status is logged as the mapped integer code, for example
                                // 203, not as the raw extra.
                                LoggerFactory.getTraceLogger().debug(runTag, new String(statusLogChars).intern() + resultStatus);
                                char[] fullMd5LogChars = new char[20];
                                fullMd5LogChars[16] = (char) (0x3081 ^ 0x30cc);
                                fullMd5LogChars[18] = (char) (fullMd5LogChars[16] ^ 0x78);
                                fullMd5LogChars[17] = (char) (fullMd5LogChars[18] ^ 0x51);
                                fullMd5LogChars[19] = (char) (fullMd5LogChars[17] ^ 0x59);
                                fullMd5LogChars[0] = (char) (fullMd5LogChars[17] ^ 0x31);
                                fullMd5LogChars[10] = (char) (fullMd5LogChars[16] ^ 0x3e);
                                fullMd5LogChars[11] = (char) (fullMd5LogChars[17] ^ 0x5e);
                                fullMd5LogChars[4] = (char) (fullMd5LogChars[11] ^ 0x6e);
                                fullMd5LogChars[7] = (char) (fullMd5LogChars[18] ^ 0x54);
                                fullMd5LogChars[8] = (char) (fullMd5LogChars[10] ^ 1);
                                fullMd5LogChars[2] = (char) (fullMd5LogChars[19] ^ 0x79);
                                fullMd5LogChars[9] = (char) (fullMd5LogChars[8] ^ 0x15);
                                fullMd5LogChars[5] = (char) (fullMd5LogChars[9] ^ 0x22);
                                fullMd5LogChars[1] = (char) (fullMd5LogChars[8] ^ 0x22);
                                fullMd5LogChars[12] = (char) (fullMd5LogChars[19] ^ 0x5b);
                                fullMd5LogChars[15] = (char) (fullMd5LogChars[8] ^ 0x1e);
                                fullMd5LogChars[14] = (char) (fullMd5LogChars[10] ^ 0x1f);
                                fullMd5LogChars[13] = (char) (fullMd5LogChars[1] ^ 0x25);
                                fullMd5LogChars[6] = (char) (fullMd5LogChars[18] ^ 0x15);
                                fullMd5LogChars[3] = (char) (fullMd5LogChars[9] ^ 0x26);
                                LoggerFactory.getTraceLogger().debug(runTag, new String(fullMd5LogChars).intern() + updateInfo.fullMd5);
                                char[] upgradeVersionLogChars = new char[27];
                                upgradeVersionLogChars[10] = (char) (0x5a72 ^ 0x5a01);
                                upgradeVersionLogChars[3] = (char) (upgradeVersionLogChars[10] ^ 0x32);
                                upgradeVersionLogChars[5] = (char) (upgradeVersionLogChars[10] ^ 0x36);
                                upgradeVersionLogChars[18] = (char) (upgradeVersionLogChars[10] ^ 0x16);
                                upgradeVersionLogChars[11] = (char) (upgradeVersionLogChars[5] ^ 0x7f);
                                upgradeVersionLogChars[19] = (char) (upgradeVersionLogChars[18] ^ 0x33);
                                upgradeVersionLogChars[25] = (char) (upgradeVersionLogChars[5] ^ 0x2b);
                                upgradeVersionLogChars[20] = (char) (upgradeVersionLogChars[25] ^ 0xb);
                                upgradeVersionLogChars[8] = (char) (upgradeVersionLogChars[25] ^ 0x1c);
                                upgradeVersionLogChars[2] = (char) (upgradeVersionLogChars[5] ^ 1);
                                upgradeVersionLogChars[24] = (char) (upgradeVersionLogChars[5] ^ 0x2a);
                                upgradeVersionLogChars[17] = (char) (upgradeVersionLogChars[25] ^ 0xa);
                                upgradeVersionLogChars[21] = (char) (upgradeVersionLogChars[20] ^ 0x17);
                                upgradeVersionLogChars[4] = (char) (upgradeVersionLogChars[5] ^ 0x11);
                                upgradeVersionLogChars[22] = (char) (upgradeVersionLogChars[11] ^ 0x49);
                                upgradeVersionLogChars[23] = (char) (upgradeVersionLogChars[25] ^ 7);
                                upgradeVersionLogChars[1] = (char) (upgradeVersionLogChars[23] ^ 0x39);
                                upgradeVersionLogChars[7] = (char) (upgradeVersionLogChars[3] ^ 0x20);
                                upgradeVersionLogChars[16] = (char) (upgradeVersionLogChars[3] ^ 0x20);
                                upgradeVersionLogChars[0] = (char) (upgradeVersionLogChars[11] ^ 0x6f);
                                upgradeVersionLogChars[13] = (char) (upgradeVersionLogChars[7] ^ 0x11);
                                upgradeVersionLogChars[26] = (char) (upgradeVersionLogChars[24] ^ 0x52);
                                upgradeVersionLogChars[12] = (char) (upgradeVersionLogChars[20] ^ 0x10);
                                upgradeVersionLogChars[6] = (char) (upgradeVersionLogChars[8] ^ 0x52);
                                upgradeVersionLogChars[15] = (char) (upgradeVersionLogChars[20] ^ 0x17);
                                upgradeVersionLogChars[14] = (char) (upgradeVersionLogChars[12] ^ 0x12);
                                upgradeVersionLogChars[9] = (char) (upgradeVersionLogChars[7] ^ 6);
                                LoggerFactory.getTraceLogger().debug(runTag, new String(upgradeVersionLogChars).intern() + updateInfo.upgradeVersion);
                                // Behaviour events are written before the service sees the update,
                                // so they are recorded even if update throws. Such an exception is
                                // then caught by the handler below.
                                UpgradeBroadcastReceiver.this.reportBehaviorLog(resultStatus, updateInfo);
                                // The service receives the fully populated info for every status,
                                // including 201.
                                updateServices.update(updateInfo);
                                // An immediate update follows only for statuses 202 to 204, and
                                // only while UpdateServicesImpl reports a top activity it may
                                // alert on. For example, status 204 with a non-null activity calls
                                // update and then updateImmediately, while status 201 stops after
                                // update.
                                if (resultStatus != 201 && UpdateServicesImpl.getCanAlertTopActivity() != null) {
                                    updateServices.updateImmediately();
                                }
                            }
                        } catch (Exception e) {
                            // Any exception in the update-result handling is logged at error level
                            // with its stack trace under the worker tag. It does not propagate out
                            // of run, so the login and immediate-update checks below still
                            // execute.
                            TraceLogger errorLogger = LoggerFactory.getTraceLogger();
                            char[] errorLogChars = new char[8];
                            errorLogChars[3] = (char) (0xffffb626 ^ 0xffffe973);
                            errorLogChars[4] = (char) (errorLogChars[3] ^ 0x10b4);
                            errorLogChars[2] = (char) (errorLogChars[3] ^ 0x292e);
                            errorLogChars[5] = (char) (errorLogChars[3] ^ 0x3f3a);
                            errorLogChars[7] = (char) (errorLogChars[5] ^ 0x3e57);
                            errorLogChars[0] = (char) (errorLogChars[2] ^ 0xffffff98);
                            errorLogChars[1] = (char) (errorLogChars[2] ^ 0x11eb);
                            errorLogChars[6] = (char) (errorLogChars[4] ^ 0x10e3);
                            errorLogger.error(runTag, new String(errorLogChars).intern(), e);
                        }
                    }
                    // A login broadcast only calls the controller's static hook. The update
                    // service is not used here, but this branch is still skipped when that service
                    // was missing, because of the early return above.
                    if (new String(userLoginActionChars(-57 - 1425226544 ^ 0xc4045b2c)).intern().equals(intent.getAction())) {
                        UpgradeSilentDriveController.onUserLoginEvent();
                    }
                    // Handles the immediate-update broadcast: the extra is read under its own key,
                    // logged, then checked against the same alert white-list the dialog branch
                    // uses.
                    if (new String(immediateUpdateActionChars(191081002 - -1510828866 + 85)).intern().equals(intent.getAction())) {
                        // A missing extra gives null here, and that null is both logged and handed
                        // to the white-list check.
                        String string = intent.getStringExtra(new String(immediateUpdateExtraKeyChars((0x3df58dae ^ 0x2c58782f) - 19)).intern());
                        char[] whiteListLogChars = new char[25];
                        whiteListLogChars[13] = (char) (0xfffff89e ^ 0xfffff8ff);
                        whiteListLogChars[8] = (char) (whiteListLogChars[13] ^ 0xc);
                        whiteListLogChars[3] = (char) (whiteListLogChars[13] ^ 0xf);
                        whiteListLogChars[11] = (char) (whiteListLogChars[13] ^ 0x64cc);
                        whiteListLogChars[22] = (char) (whiteListLogChars[11] ^ 0x64cc);
                        whiteListLogChars[12] = (char) (whiteListLogChars[11] ^ 0x6497);
                        whiteListLogChars[6] = (char) (whiteListLogChars[3] ^ 0x1d);
                        whiteListLogChars[24] = (char) (whiteListLogChars[6] ^ 0x16);
                        whiteListLogChars[4] = (char) (whiteListLogChars[6] ^ 1);
                        whiteListLogChars[23] = (char) (whiteListLogChars[4] ^ 0x1f);
                        whiteListLogChars[5] = (char) (whiteListLogChars[8] ^ 8);
                        whiteListLogChars[17] = (char) (whiteListLogChars[12] ^ 0x4c);
                        whiteListLogChars[19] = (char) (whiteListLogChars[4] ^ 6);
                        whiteListLogChars[1] = (char) (whiteListLogChars[4] ^ 0x5242);
                        whiteListLogChars[15] = (char) (whiteListLogChars[3] ^ 0x1a);
                        whiteListLogChars[7] = (char) (whiteListLogChars[15] ^ 1);
                        whiteListLogChars[21] = (char) (whiteListLogChars[6] ^ 0x3d);
                        whiteListLogChars[18] = (char) (whiteListLogChars[8] ^ 4);
                        whiteListLogChars[9] = (char) (whiteListLogChars[5] ^ 0);
                        whiteListLogChars[10] = (char) (whiteListLogChars[13] ^ 0x5e1e);
                        whiteListLogChars[14] = (char) (whiteListLogChars[11] ^ 0x64ce);
                        whiteListLogChars[20] = (char) (whiteListLogChars[23] ^ 0x14);
                        whiteListLogChars[2] = (char) (whiteListLogChars[8] ^ 2);
                        whiteListLogChars[16] = (char) (whiteListLogChars[13] ^ 8);
                        whiteListLogChars[0] = (char) (whiteListLogChars[9] ^ 0x6553);
                        // The raw extra is logged before the white-list check, so refused senders
                        // appear in the trace too.
                        LoggerFactory.getTraceLogger().debug(runTag, new String(whiteListLogChars).intern() + string);
                        if (UpdateUtils.isInAlertWhiteList(string)) {
                            // updateServices is the non-null instance fetched at the start of run.
                            // A sender outside the white-list causes no call.
                            updateServices.updateImmediately();
                        }
                    }
                }

                // Builds the update-result action name compared on the worker thread. The
                // call-site key is XORed into one seed slot, and the char cast keeps only the low
                // 16 bits of that result, so higher bits of key have no effect. Each remaining
                // slot derives from a slot set above it, so the statement order must be kept.
                private char[] updateResultActionChars(int key) {
                    char[] chars = new char[37];
                    chars[34] = (char) (0xfffff859 ^ key);
                    chars[11] = (char) (chars[34] ^ 0x28);
                    chars[14] = (char) (chars[34] ^ 0x2c);
                    chars[25] = (char) (chars[34] ^ 0x15);
                    chars[1] = (char) (chars[25] ^ 0x3f);
                    chars[8] = (char) (chars[1] ^ 0xe);
                    chars[15] = (char) (chars[1] ^ 0x03);
                    chars[30] = (char) (chars[34] ^ 0x1a);
                    chars[5] = (char) (chars[15] ^ 0x00);
                    chars[12] = (char) (chars[8] ^ 0xe);
                    chars[17] = (char) (chars[15] ^ 0x42);
                    chars[26] = (char) (chars[8] ^ 0x25);
                    chars[6] = (char) (chars[1] ^ 0x06);
                    chars[35] = (char) (chars[26] ^ 0x0a);
                    chars[23] = (char) (chars[5] ^ 0x42);
                    chars[4] = (char) (chars[34] ^ 0x24);
                    chars[31] = (char) (chars[17] ^ 0x6d);
                    chars[10] = (char) (chars[11] ^ 0x43);
                    chars[24] = (char) (chars[10] ^ 0x7b);
                    chars[21] = (char) (chars[6] ^ 0x1c);
                    chars[29] = (char) (chars[17] ^ 0x6b);
                    chars[32] = (char) (chars[6] ^ 0x25);
                    chars[13] = (char) (chars[14] ^ 0x0b);
                    chars[0] = (char) (chars[6] ^ 0x0a);
                    chars[20] = (char) (chars[5] ^ 0x03);
                    chars[9] = (char) (chars[11] ^ 0x14);
                    chars[36] = (char) (chars[32] ^ 0x18);
                    chars[2] = (char) (chars[13] ^ 0x0f);
                    chars[3] = (char) (chars[8] ^ 0x4f);
                    chars[18] = (char) (chars[2] ^ 0xc);
                    chars[27] = (char) (chars[24] ^ 0x14);
                    chars[7] = (char) (chars[1] ^ 0x1f);
                    chars[16] = (char) (chars[8] ^ 0x04);
                    chars[19] = (char) (chars[5] ^ 0x0e);
                    chars[33] = (char) (chars[34] ^ 0xc);
                    chars[22] = (char) (chars[19] ^ 0x16);
                    chars[28] = (char) (chars[29] ^ 0x11);
                    // The array is returned as is; the caller wraps it in a new String and interns
                    // it.
                    return chars;
                }

                // Builds the immediate-update action name compared in run, using the same pattern
                // over 43 slots: the seed comes from the key and each later slot XORs a slot
                // already filled. Changing the key at the call site changes every character of the
                // name.
                private char[] immediateUpdateActionChars(int key) {
                    char[] chars = new char[43];
                    // The seed slot is the only place the key enters. Slots derived with a zero
                    // mask, such as 24 and 12 from slot 1, copy it exactly.
                    chars[1] = (char) (0x15ae ^ key);
                    chars[29] = (char) (chars[1] ^ 0x2c);
                    chars[37] = (char) (chars[29] ^ 0x11);
                    chars[24] = (char) (chars[1] ^ 0x00);
                    chars[38] = (char) (chars[24] ^ 0x2a);
                    chars[15] = (char) (chars[38] ^ 0x29);
                    chars[0] = (char) (chars[1] ^ 0xc);
                    chars[27] = (char) (chars[15] ^ 0x42);
                    chars[18] = (char) (chars[27] ^ 0x48);
                    chars[12] = (char) (chars[1] ^ 0x00);
                    chars[2] = (char) (chars[12] ^ 0x02);
                    chars[3] = (char) (chars[29] ^ 0x6d);
                    chars[13] = (char) (chars[15] ^ 0xe);
                    chars[39] = (char) (chars[2] ^ 0x3e);
                    chars[19] = (char) (chars[27] ^ 0x5c);
                    chars[41] = (char) (chars[29] ^ 0xe);
                    chars[26] = (char) (chars[37] ^ 0x39);
                    chars[30] = (char) (chars[0] ^ 0x37);
                    chars[40] = (char) (chars[27] ^ 0x7b);
                    chars[31] = (char) (chars[38] ^ 0x0c);
                    chars[33] = (char) (chars[37] ^ 0x1b);
                    chars[36] = (char) (chars[31] ^ 0x16);
                    chars[9] = (char) (chars[30] ^ 0x2d);
                    chars[34] = (char) (chars[13] ^ 0x36);
                    chars[23] = (char) (chars[3] ^ 0x59);
                    chars[11] = (char) (chars[15] ^ 0x01);
                    chars[5] = (char) (chars[11] ^ 0x01);
                    chars[7] = (char) (chars[39] ^ 0x23);
                    chars[25] = (char) (chars[3] ^ 0x5c);
                    chars[32] = (char) (chars[7] ^ 0x26);
                    chars[8] = (char) (chars[13] ^ 0x03);
                    chars[6] = (char) (chars[39] ^ 0x3a);
                    chars[20] = (char) (chars[5] ^ 0x0d);
                    chars[28] = (char) (chars[5] ^ 0x2d);
                    chars[10] = (char) (chars[8] ^ 0x4f);
                    chars[4] = (char) (chars[7] ^ 0x11);
                    chars[14] = (char) (chars[24] ^ 0x06);
                    chars[22] = (char) (chars[40] ^ 0x30);
                    chars[16] = (char) (chars[32] ^ 0x33);
                    chars[42] = (char) (chars[38] ^ 0x00);
                    chars[35] = (char) (chars[10] ^ 0x77);
                    chars[17] = (char) (chars[32] ^ 0x78);
                    chars[21] = (char) (chars[18] ^ 0x0b);
                    return chars;
                }

                // Builds the key of the extra read by the immediate-update branch. It follows the
                // seeded chain rule over 41 slots, so the seed assignment must stay first and no
                // slot may be read before it is set.
                private char[] immediateUpdateExtraKeyChars(int key) {
                    char[] chars = new char[41];
                    // The negative constant and the key are XORed as ints; the cast then discards
                    // the high 16 bits.
                    chars[15] = (char) (0xfffff502 ^ key);
                    chars[23] = (char) (chars[15] ^ 0x1b);
                    chars[33] = (char) (chars[23] ^ 0x3e);
                    chars[24] = (char) (chars[23] ^ 0x18);
                    chars[20] = (char) (chars[15] ^ 0x0d);
                    chars[9] = (char) (chars[24] ^ 0x16);
                    chars[10] = (char) (chars[24] ^ 0x41);
                    chars[26] = (char) (chars[23] ^ 0x1c);
                    chars[4] = (char) (chars[33] ^ 0x28);
                    chars[35] = (char) (chars[24] ^ 0x36);
                    chars[5] = (char) (chars[20] ^ 0x0d);
                    chars[17] = (char) (chars[4] ^ 0x4f);
                    chars[0] = (char) (chars[17] ^ 0x4d);
                    chars[38] = (char) (chars[9] ^ 0x38);
                    chars[21] = (char) (chars[20] ^ 0x0c);
                    chars[6] = (char) (chars[0] ^ 0x0a);
                    chars[12] = (char) (chars[6] ^ 0x06);
                    chars[13] = (char) (chars[4] ^ 0x03);
                    chars[40] = (char) (chars[0] ^ 0x22);
                    chars[25] = (char) (chars[26] ^ 0x19);
                    chars[37] = (char) (chars[17] ^ 0x6a);
                    chars[1] = (char) (chars[6] ^ 0x06);
                    chars[2] = (char) (chars[4] ^ 0x0c);
                    chars[36] = (char) (chars[23] ^ 0x28);
                    chars[16] = (char) (chars[13] ^ 0x07);
                    chars[18] = (char) (chars[1] ^ 0x09);
                    chars[8] = (char) (chars[40] ^ 0x20);
                    chars[27] = (char) (chars[38] ^ 0x6f);
                    chars[19] = (char) (chars[4] ^ 0x13);
                    chars[11] = (char) (chars[8] ^ 0x0c);
                    chars[31] = (char) (chars[21] ^ 0x24);
                    chars[28] = (char) (chars[20] ^ 0x20);
                    chars[30] = (char) (chars[0] ^ 0x37);
                    chars[39] = (char) (chars[8] ^ 0x35);
                    chars[32] = (char) (chars[10] ^ 0x78);
                    chars[34] = (char) (chars[9] ^ 0x2d);
                    chars[3] = (char) (chars[10] ^ 0x00);
                    chars[29] = (char) (chars[0] ^ 0x20);
                    chars[7] = (char) (chars[5] ^ 0x1c);
                    chars[22] = (char) (chars[21] ^ 0x08);
                    chars[14] = (char) (chars[19] ^ 0x1b);
                    return chars;
                }

                // Builds the login action name checked in run, over 25 slots seeded from the key.
                // Only the order of dependencies matters here, not the order of indices, since the
                // slots are filled out of sequence.
                private char[] userLoginActionChars(int key) {
                    char[] chars = new char[25];
                    chars[22] = (char) (0xffff9fdc ^ key);
                    chars[20] = (char) (chars[22] ^ 0xb);
                    chars[10] = (char) (chars[22] ^ 0x49);
                    chars[16] = (char) (chars[20] ^ 5);
                    chars[3] = (char) (chars[22] ^ 0x49);
                    chars[13] = (char) (chars[3] ^ 0x4d);
                    chars[23] = (char) (chars[16] ^ 0x00);
                    chars[1] = (char) (chars[23] ^ 0x06);
                    chars[9] = (char) (chars[3] ^ 0x57);
                    chars[18] = (char) (chars[9] ^ 0x00);
                    chars[14] = (char) (chars[13] ^ 0x16);
                    chars[21] = (char) (chars[10] ^ 0x41);
                    chars[6] = (char) (chars[13] ^ 0xa);
                    chars[4] = (char) (chars[9] ^ 0x18);
                    chars[2] = (char) (chars[4] ^ 0xc);
                    chars[19] = (char) (chars[22] ^ 0x49);
                    chars[5] = (char) (chars[9] ^ 0x15);
                    chars[17] = (char) (chars[19] ^ 0x5a);
                    chars[8] = (char) (chars[16] ^ 8);
                    chars[11] = (char) (chars[2] ^ 0x1e);
                    chars[0] = (char) (chars[8] ^ 0x02);
                    chars[12] = (char) (chars[16] ^ 0xc);
                    chars[15] = (char) (chars[3] ^ 0x5c);
                    chars[24] = (char) (chars[11] ^ 0x1d);
                    chars[7] = (char) (chars[17] ^ 0x04);
                    return chars;
                }
            }, tag);
        }
    }

    /**
     * Builds the dialog re-init action name tested in onReceive, over 44 slots. It reads no
     * instance state although it is not static, and it is called once per broadcast before any
     * branching.
     */
    private char[] reInitDialogActionChars(int key) {
        char[] chars = new char[44];
        // Every other slot in this method traces back to this seed through XOR steps, so a
        // different key shifts the whole name.
        chars[19] = (char) (0xffff8764 ^ key);
        chars[38] = (char) (chars[19] ^ 0x37);
        chars[11] = (char) (chars[38] ^ 0x28);
        chars[8] = (char) (chars[38] ^ 0x24);
        chars[39] = (char) (chars[38] ^ 0x16);
        chars[1] = (char) (chars[11] ^ 0x02);
        chars[25] = (char) (chars[38] ^ 0x37);
        chars[24] = (char) (chars[11] ^ 0x02);
        chars[40] = (char) (chars[24] ^ 0x3b);
        chars[20] = (char) (chars[24] ^ 0x0e);
        chars[29] = (char) (chars[19] ^ 0x31);
        chars[22] = (char) (chars[8] ^ 0x04);
        chars[9] = (char) (chars[19] ^ 0xb);
        chars[31] = (char) (chars[25] ^ 0x3b);
        chars[33] = (char) (chars[1] ^ 0x26);
        chars[42] = (char) (chars[20] ^ 0x2e);
        chars[14] = (char) (chars[11] ^ 4);
        chars[37] = (char) (chars[39] ^ 0x17);
        chars[12] = (char) (chars[37] ^ 0x2b);
        chars[15] = (char) (chars[14] ^ 0x05);
        chars[4] = (char) (chars[40] ^ 0x35);
        chars[32] = (char) (chars[29] ^ 0x15);
        chars[28] = (char) (chars[39] ^ 0x12);
        chars[7] = (char) (chars[28] ^ 0x31);
        chars[35] = (char) (chars[12] ^ 0x36);
        chars[26] = (char) (chars[20] ^ 0xa);
        chars[2] = (char) (chars[28] ^ 0x2c);
        chars[36] = (char) (chars[19] ^ 0x2d);
        chars[43] = (char) (chars[33] ^ 0x10);
        chars[10] = (char) (chars[36] ^ 0x71);
        chars[0] = (char) (chars[22] ^ 6);
        chars[16] = (char) (chars[29] ^ 0x26);
        chars[23] = (char) (chars[16] ^ 0x12);
        chars[18] = (char) (chars[14] ^ 0xf);
        chars[30] = (char) (chars[42] ^ 0x1b);
        chars[17] = (char) (chars[25] ^ 0x5c);
        chars[6] = (char) (chars[36] ^ 0x36);
        chars[34] = (char) (chars[33] ^ 0x1d);
        chars[5] = (char) (chars[18] ^ 0xa);
        chars[3] = (char) (chars[14] ^ 0x47);
        chars[21] = (char) (chars[35] ^ 0x34);
        chars[27] = (char) (chars[29] ^ 0x6d);
        chars[41] = (char) (chars[8] ^ 0x33);
        chars[13] = (char) (chars[31] ^ 0x2b);
        return chars;
    }

    /**
     * Builds the fourth string argument of the 204-only event, over 10 slots, from a key seeded
     * into slot 5.
     */
    private static char[] upgradeEventFourthArgChars(int key) {
        char[] chars = new char[10];
        chars[5] = (char) (0xffffed9e ^ key);
        chars[8] = (char) (chars[5] ^ 0x1d);
        chars[6] = (char) (chars[8] ^ 0x1c);
        chars[2] = (char) (chars[8] ^ 0x18);
        chars[9] = (char) (chars[6] ^ 0x1d);
        chars[0] = (char) (chars[9] ^ 0x00);
        chars[7] = (char) (chars[8] ^ 0x06);
        chars[4] = (char) (chars[2] ^ 0x12);
        chars[1] = (char) (chars[8] ^ 0xa);
        chars[3] = (char) (chars[5] ^ 0x04);
        return chars;
    }

    /**
     * Builds the first string argument of the 204-only event, with 12 slots seeded at slot 5 and
     * derived in dependency order.
     */
    private static char[] upgradeEventFirstArgChars(int key) {
        char[] chars = new char[12];
        chars[5] = (char) (0x36b6 ^ key);
        chars[0] = (char) (chars[5] ^ 0x10);
        chars[2] = (char) (chars[0] ^ 0x00);
        chars[7] = (char) (chars[2] ^ 0x02);
        chars[6] = (char) (chars[5] ^ 0x05);
        chars[9] = (char) (chars[2] ^ 0x04);
        chars[8] = (char) (chars[2] ^ 0x17);
        chars[11] = (char) (chars[6] ^ 0x15);
        chars[3] = (char) (chars[7] ^ 0x15);
        chars[10] = (char) (chars[11] ^ 0x01);
        chars[4] = (char) (chars[6] ^ 0x2f);
        chars[1] = (char) (chars[3] ^ 0x04);
        return chars;
    }

    /**
     * Builds the extra key read for the dialog white-list check in onReceive, over 41 slots. It
     * uses one decimal mask, 43, among hexadecimal ones, but it works the same way. It reads no
     * instance state.
     */
    private char[] whiteListExtraKeyChars(int key) {
        char[] chars = new char[41];
        chars[6] = (char) (0xffffea09 ^ key);
        chars[31] = (char) (chars[6] ^ 0x20);
        chars[30] = (char) (chars[6] ^ 0x3d);
        chars[29] = (char) (chars[6] ^ 0x2a);
        chars[16] = (char) (chars[6] ^ 0xc);
        chars[7] = (char) (chars[16] ^ 0x15);
        chars[23] = (char) (chars[30] ^ 0x23);
        chars[10] = (char) (chars[30] ^ 0x7a);
        chars[1] = (char) (chars[16] ^ 0xa);
        chars[32] = (char) (chars[10] ^ 0x78);
        chars[24] = (char) (chars[31] ^ 0x26);
        chars[26] = (char) (chars[23] ^ 0x1c);
        chars[5] = (char) (chars[24] ^ 0x03);
        chars[18] = (char) (chars[16] ^ 0x03);
        chars[34] = (char) (chars[24] ^ 0x3b);
        chars[12] = (char) (chars[26] ^ 0x04);
        chars[11] = (char) (chars[24] ^ 0x02);
        chars[35] = (char) (chars[32] ^ 0xf);
        chars[33] = (char) (chars[35] ^ 0x10);
        chars[8] = (char) (chars[18] ^ 0x07);
        chars[9] = (char) (chars[18] ^ 0x1f);
        chars[37] = (char) (chars[12] ^ 43);
        chars[2] = (char) (chars[12] ^ 0x02);
        chars[22] = (char) (chars[32] ^ 0x33);
        chars[4] = (char) (chars[8] ^ 0x00);
        chars[25] = (char) (chars[1] ^ 0x1d);
        chars[40] = (char) (chars[23] ^ 0x36);
        chars[15] = (char) (chars[9] ^ 0x15);
        chars[38] = (char) (chars[40] ^ 0x00);
        chars[0] = (char) (chars[12] ^ 0xc);
        chars[14] = (char) (chars[33] ^ 0x20);
        chars[17] = (char) (chars[34] ^ 0x7a);
        chars[19] = (char) (chars[1] ^ 0x1d);
        chars[13] = (char) (chars[9] ^ 0x1b);
        chars[28] = (char) (chars[40] ^ 0x00);
        chars[3] = (char) (chars[17] ^ 0x00);
        chars[36] = (char) (chars[12] ^ 0x30);
        chars[27] = (char) (chars[29] ^ 0x6d);
        chars[21] = (char) (chars[36] ^ 0x32);
        chars[20] = (char) (chars[2] ^ 0xc);
        chars[39] = (char) (chars[2] ^ 0x39);
        return chars;
    }

    /**
     * Ignores its key and returns a zero-length array, so the third argument of the 204-only event
     * is built from no characters.
     */
    private static char[] upgradeEventThirdArgChars(int key) {
        return new char[0];
    }

    /**
     * Builds the map key under which reportBehaviorLog stores upgradeVersion, over 10 slots seeded
     * at slot 9. Slot 0 uses a zero mask and so copies the seed.
     */
    private static char[] versionParamKeyChars(int key) {
        char[] chars = new char[10];
        chars[9] = (char) (0x2c89 ^ key);
        chars[3] = (char) (chars[9] ^ 0x18);
        chars[0] = (char) (chars[9] ^ 0x00);
        chars[1] = (char) (chars[3] ^ 0x13);
        chars[4] = (char) (chars[9] ^ 0x0b);
        chars[6] = (char) (chars[4] ^ 0x16);
        chars[2] = (char) (chars[9] ^ 0x19);
        chars[8] = (char) (chars[2] ^ 0x18);
        chars[7] = (char) (chars[9] ^ 0x07);
        chars[5] = (char) (chars[6] ^ 0x01);
        return chars;
    }

    /**
     * Builds the key of the fixed entry in the behaviour-event map, over 12 slots seeded at slot
     * 4.
     */
    private static char[] eventParamKeyChars(int key) {
        char[] chars = new char[12];
        chars[4] = (char) (0x52c2 ^ key);
        chars[0] = (char) (chars[4] ^ 0x14);
        chars[11] = (char) (chars[4] ^ 0x04);
        chars[10] = (char) (chars[0] ^ 0x05);
        chars[6] = (char) (chars[4] ^ 0x04);
        chars[1] = (char) (chars[11] ^ 0x15);
        chars[2] = (char) (chars[10] ^ 0x17);
        chars[9] = (char) (chars[0] ^ 0xc);
        chars[8] = (char) (chars[4] ^ 0x15);
        chars[7] = (char) (chars[0] ^ 0x2a);
        chars[3] = (char) (chars[11] ^ 0x17);
        chars[5] = (char) (chars[6] ^ 0x01);
        return chars;
    }

    /**
     * Builds the second string argument of the 204-only event, over 19 slots seeded at slot 13.
     * Slots 16 and 18 use the same source and mask and so hold the same character.
     */
    private static char[] upgradeEventSecondArgChars(int key) {
        char[] chars = new char[19];
        chars[13] = (char) (0x3acc ^ key);
        chars[5] = (char) (chars[13] ^ 0x64);
        chars[11] = (char) (chars[13] ^ 0x74);
        chars[12] = (char) (chars[5] ^ 0x78);
        chars[2] = (char) (chars[13] ^ 0x74);
        chars[17] = (char) (chars[13] ^ 0x03);
        chars[3] = (char) (chars[12] ^ 0x7f);
        chars[4] = (char) (chars[3] ^ 0x7f);
        chars[10] = (char) (chars[17] ^ 0x76);
        chars[18] = (char) (chars[3] ^ 0x61);
        chars[16] = (char) (chars[3] ^ 0x61);
        chars[1] = (char) (chars[17] ^ 0x64);
        chars[14] = (char) (chars[12] ^ 0x1b);
        chars[6] = (char) (chars[14] ^ 0x66);
        chars[9] = (char) (chars[17] ^ 0x73);
        chars[15] = (char) (chars[12] ^ 0x1d);
        chars[0] = (char) (chars[12] ^ 0x68);
        chars[7] = (char) (chars[9] ^ 0x06);
        chars[8] = (char) (chars[2] ^ 0x17);
        return chars;
    }

    /**
     * Builds the value of the fixed map entry written for statuses 202 and 204, over 14 slots
     * seeded at slot 9.
     */
    private static char[] eventParamValueChars(int key) {
        char[] chars = new char[14];
        chars[9] = (char) (0xffffc6ca ^ key);
        chars[13] = (char) (chars[9] ^ 0x02);
        chars[1] = (char) (chars[13] ^ 0xa);
        chars[4] = (char) (chars[9] ^ 0x06);
        chars[6] = (char) (chars[1] ^ 0x30);
        chars[3] = (char) (chars[6] ^ 0x32);
        chars[10] = (char) (chars[6] ^ 0x2d);
        chars[7] = (char) (chars[1] ^ 0x1a);
        chars[2] = (char) (chars[6] ^ 0x2d);
        chars[5] = (char) (chars[3] ^ 0x01);
        chars[12] = (char) (chars[5] ^ 0x08);
        chars[11] = (char) (chars[12] ^ 0x05);
        chars[8] = (char) (chars[2] ^ 0x02);
        chars[0] = (char) (chars[10] ^ 0x1c);
        return chars;
    }

    /**
     * Builds the second string argument of the map-based event, over 23 slots seeded at slot 18
     * from the key.
     */
    private static char[] eventSecondArgChars(int key) {
        char[] chars = new char[23];
        chars[18] = (char) (0xffffd71c ^ key);
        chars[2] = (char) (chars[18] ^ 0x7a);
        chars[15] = (char) (chars[2] ^ 0x09);
        chars[8] = (char) (chars[15] ^ 0x68);
        chars[14] = (char) (chars[8] ^ 0x69);
        chars[11] = (char) (chars[8] ^ 0x6a);
        chars[9] = (char) (chars[14] ^ 0x11);
        chars[13] = (char) (chars[18] ^ 0x77);
        chars[19] = (char) (chars[8] ^ 0x1d);
        chars[0] = (char) (chars[9] ^ 0x14);
        chars[20] = (char) (chars[11] ^ 0x74);
        chars[3] = (char) (chars[9] ^ 0x78);
        chars[22] = (char) (chars[15] ^ 0x76);
        chars[12] = (char) (chars[20] ^ 0x61);
        chars[10] = (char) (chars[11] ^ 0x17);
        chars[16] = (char) (chars[14] ^ 0x69);
        chars[1] = (char) (chars[22] ^ 0x7f);
        chars[17] = (char) (chars[14] ^ 0x75);
        chars[7] = (char) (chars[0] ^ 0x05);
        chars[6] = (char) (chars[2] ^ 0x09);
        chars[21] = (char) (chars[9] ^ 0x67);
        chars[5] = (char) (chars[19] ^ 0x75);
        chars[4] = (char) (chars[0] ^ 0x0f);
        return chars;
    }

    /**
     * Ignores its key and returns a zero-length array. This is the third argument of the map-based
     * event, so both events get their third argument from such a helper.
     */
    private static char[] eventThirdArgChars(int key) {
        return new char[0];
    }

    /**
     * Builds the first string argument of the map-based event, over 12 slots seeded at slot 3.
     * Slot 2 uses a zero mask and so copies slot 11.
     */
    private static char[] eventFirstArgChars(int key) {
        char[] chars = new char[12];
        chars[3] = (char) (0xfffff14d ^ key);
        chars[8] = (char) (chars[3] ^ 0x16);
        chars[6] = (char) (chars[8] ^ 0x02);
        chars[11] = (char) (chars[6] ^ 0x15);
        chars[5] = (char) (chars[3] ^ 0x11);
        chars[1] = (char) (chars[8] ^ 0x17);
        chars[7] = (char) (chars[11] ^ 0x02);
        chars[0] = (char) (chars[5] ^ 0x1b);
        chars[2] = (char) (chars[11] ^ 0x00);
        chars[9] = (char) (chars[7] ^ 0x06);
        chars[10] = (char) (chars[11] ^ 0x01);
        chars[4] = (char) (chars[8] ^ 0x2d);
        return chars;
    }
}
