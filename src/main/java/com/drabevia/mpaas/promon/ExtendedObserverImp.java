/*
 * Reacts to check results delivered through onPayload: each result is cast to its record class by
 * owner, and a positive result either queues a warning for a single risk dialog, opens a one-time
 * general risk dialog, or, for DEX_PATCH, forwards a Boolean to the handler given at construction.
 * Warnings share the warnings list and the riskDialogShowing flag, so while one dialog is pending
 * or open, further warnings only collect in the list. Dialogs are built on the UI thread of the
 * current activity from LauncherApplicationAgent. They are skipped when that activity is null or
 * destroyed, or when MainActivity or ItokenVerifyActivity has a scan dialog up. Answering no, or
 * confirming the forced-exit variant, finishes all activities through ActManager and kills the
 * process.
 */
package com.drabevia.mpaas.promon;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import cn.com.drabevia.goose.am.ActManager;
import cn.com.drabevia.goose.h5.h5eventmodel.APPDataOptionModel;
import cn.com.drabevia.goose.store.impl.DefaultStorer4H5;

import com.drabevia.mpaas.act.ItokenVerifyActivity;
import com.drabevia.mpaas.act.MainActivity;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.bea.plugin.dialog.BeaStyleDialog;
import com.mtel.androidbea.R;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;
import strings.ConfigRecord;
import strings.FlagRecord;
import strings.PairRecord;
import strings.EntryList;
import strings.PayloadCallback;
import strings.DefaultRecord;
import strings.PropertyHolder;
import strings.ShowHintsSetting;
import strings.AutoCorrectSetting;
import strings.DexPatchLogger2;
import strings.ResultRecord;
import strings.StatusRecord;
import strings.ZipChecker;

public class ExtendedObserverImp implements PayloadCallback {
    /**
     * Receives message 3 from the DEX_PATCH case; nothing else in this class posts to it.
     */
    private Handler handler;
    /**
     * Holds distinct warning keys in arrival order; the risk dialog only ever reads index 0, so
     * later keys wait until earlier ones are removed.
     */
    private List<String> warnings = new ArrayList<>();
    /**
     * Set as soon as a warning dialog is requested, so later warnings only join the list instead
     * of opening a second dialog; cleared when that dialog closes or is not shown.
     */
    private boolean riskDialogShowing = false;
    /**
     * Set once the general dialog is requested; nothing in this class clears it, so that dialog is
     * offered at most once per instance.
     */
    private boolean generalDialogShown = false;

    public ExtendedObserverImp(Handler handler) {
        this.handler = handler;
    }

    /**
     * Shows the general risk dialog at most once per instance. The flag is set once the dialog is
     * requested, so every later call returns at once.
     */
    private void showGeneralRiskDialog() {
        if (generalDialogShown) {
            return;
        }
        final Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity();
        // If any of these checks fails, the flag stays false and a later call tries again.
        if (activity != null && !activity.isDestroyed() && !MainActivity.isScanDialogShow && !ItokenVerifyActivity.isScanDialogShow) {
            // Set before posting to the UI thread, so a second call that arrives before the
            // runnable runs returns early.
            generalDialogShown = true;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final BeaStyleDialog dialog = new BeaStyleDialog(activity);
                    boolean isRiskDialog = false;
                    try {
                        // parseBoolean yields true only for "true" in any case; any exception in
                        // the lookup chain, such as an empty data list at get(0), leaves the value
                        // false, which lets the dialog show.
                        isRiskDialog = Boolean.parseBoolean(DefaultStorer4H5.getInstance().query(NativeBridge.getString(34989)).getData().get(0).getValue());
                    } catch (Exception e) {
                    }
                    dialog.setTitleText(activity.getString(R.string.promon_general_risk_title));
                    dialog.setMessage(activity.getString(R.string.promon_mirroring_risk));
                    dialog.setCheckTips(activity.getString(R.string.promon_dialog_reminder), new BeaStyleDialog.OnCheckTipsStatusListener() {

                        @Override
                        public void onCheckChanged(boolean isCheck) {

                        }
                    });
                    dialog.setPositiveButton(activity.getString(R.string.promon_dialog_yes), new BeaStyleDialog.OnPositiveClickListener() {
                        @Override
                        public void onPositiveClick() {
                            // A ticked checkbox stores a key/value pair before the dialog closes;
                            // an unticked one stores nothing.
                            if (dialog.isChecked()) {
                                APPDataOptionModel optionModel = new APPDataOptionModel();
                                List<APPDataOptionModel.APPData> data = new ArrayList<>();
                                data.add(new APPDataOptionModel.APPData(NativeBridge.getString(36216), NativeBridge.getString(36217)));
                                optionModel.setData(data);
                                try {
                                    DefaultStorer4H5.getInstance().save(optionModel);
                                } catch (Exception e) {

                                }
                            }
                            dialog.dismiss();
                        }
                    });
                    dialog.setNegativeButton(activity.getString(R.string.promon_dialog_no), new BeaStyleDialog.OnNegativeClickListener() {
                        @Override
                        public void onNegativeClick() {
                            ActManager.getInstance().finishAll();
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    });
                    dialog.setNegativeButtonTextStyle();
                    // When the stored value is true the dialog is never shown, yet
                    // generalDialogShown was already set, so no later call shows it either.
                    if (!isRiskDialog) {
                        dialog.showDialog();
                        generalDialogShown = true;
                    }
                }
            });
        }

    }


    private void showRiskWarning(String warning) {
        // A key reported twice stays as one entry, so repeated detections do not queue repeat
        // dialogs.
        if (!warnings.contains(warning)) {
            warnings.add(warning);
        }
        // A dialog is already requested or open; the new key waits in the list.
        if (riskDialogShowing) {
            return;
        }
        Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity();
        // If these checks fail, the key stays listed and riskDialogShowing stays false, so the
        // next call retries with it.
        if (activity != null && !activity.isDestroyed() && !MainActivity.isScanDialogShow && !ItokenVerifyActivity.isScanDialogShow) {
            riskDialogShowing = true;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final BeaStyleDialog dialog = new BeaStyleDialog(activity);
                    boolean isRiskDialog = false;
                    boolean isForceExit = false;
                    try {
                        isRiskDialog = Boolean.parseBoolean(
                            DefaultStorer4H5.getInstance().query(NativeBridge.getString(35025)).getData().get(0).getValue());
                    } catch (Exception e) {
                    }
                    // Only the oldest queued key drives this dialog's text; the rest wait for a
                    // later call.
                    final String strValue = warnings.get(0);
                    // Three known keys get their own title and message; any other key falls
                    // through to the general text, formatted with a prefix string joined to the
                    // key itself.
                    if (strValue.equals(NativeBridge.getString(35026))) {
                        setDialogTitleAndMessage(dialog, activity, R.string.promon_screenreader_risk_title, R.string.promon_screenreader_risk);
                    } else if (strValue.equals(NativeBridge.getString(35027))) {
                        setDialogTitleAndMessage(dialog, activity, R.string.promon_keyboard_risk_title, R.string.promon_keyboard_risk);
                    } else if (strValue.equals(NativeBridge.getString(35028))) {
                        // This risk only allows leaving the app
                        isForceExit = true;
                        setDialogTitleAndMessage(dialog, activity, R.string.promon_root_risk_title, R.string.promon_root_risk);
                        // Not cancelable, so the back key cannot dismiss it; the confirm button is
                        // the only way out, and it exits.
                        dialog.setCancelable(false);
                    } else {
                        dialog.setTitleText(activity.getString(R.string.promon_general_risk_title));
                        dialog.setMessage(String.format(activity.getString(R.string.promon_general_risk), NativeBridge.getString(35029) + strValue));
                    }
                    if (isForceExit) {
                        dialog.setPositiveButton(activity.getString(R.string.promon_dialog_confirm), new BeaStyleDialog.OnPositiveClickListener() {
                            @Override
                            public void onPositiveClick() {
                                ActManager.getInstance().finishAll();
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }
                        });
                    } else {
                        // The non-forced variant offers a reminder checkbox plus yes and no
                        // buttons.
                        dialog.setCheckTips(activity.getString(R.string.promon_dialog_reminder), new BeaStyleDialog.OnCheckTipsStatusListener() {
                            @Override
                            public void onCheckChanged(boolean isCheck) {
                            }
                        });
                        dialog.setPositiveButton(activity.getString(R.string.promon_dialog_yes), new BeaStyleDialog.OnPositiveClickListener() {
                            @Override
                            public void onPositiveClick() {
                                // Ticked: the pair is saved and the key stays in the list.
                                // Unticked: nothing is saved and the key is removed, so the next
                                // warning moves to index 0.
                                boolean isAvoid = dialog.isChecked();
                                if (isAvoid) {
                                    APPDataOptionModel optionModel = new APPDataOptionModel();
                                    List<APPDataOptionModel.APPData> data = new ArrayList<>();
                                    data.add(new APPDataOptionModel.APPData(NativeBridge.getString(13692), NativeBridge.getString(13693)));
                                    optionModel.setData(data);
                                    try {
                                        DefaultStorer4H5.getInstance().save(optionModel);
                                    } catch (Exception e) {
                                    }
                                }
                                dialog.dismiss();
                                // Cleared so the next showRiskWarning call can open a dialog for
                                // whatever key is then at index 0.
                                riskDialogShowing = false;
                                if (!isAvoid) {
                                    warnings.remove(strValue);
                                }
                            }
                        });
                        dialog.setNegativeButton(activity.getString(R.string.promon_dialog_no), new BeaStyleDialog.OnNegativeClickListener() {
                            @Override
                            public void onNegativeClick() {
                                ActManager.getInstance().finishAll();
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }
                        });
                        dialog.setNegativeButtonTextStyle();
                    }
                    // The forced-exit variant ignores the stored value and always shows; the
                    // others show only when that value did not parse as true.
                    if (isForceExit || !isRiskDialog) {
                        dialog.showDialog();
                        riskDialogShowing = true;
                    } else {
                        // Cleared without showing, so a later warning can try again.
                        riskDialogShowing = false;
                    }
                }

            });
        }
    }

    /**
     * Picks the record class by category.getOwner() and casts to it; a wrong owner/class pairing
     * would throw ClassCastException here.
     */
    @Override
    public void onPayload(PropertyHolder category) {
        String message;

        switch (category.getOwner()) {

            case STATUS:
                StatusRecord fridaHooks = (StatusRecord) category;
                boolean isFridaDetected = fridaHooks.isDetected();
                if (isFridaDetected) {
                    showRiskWarning(NativeBridge.getString(17471));
                }
                message = NativeBridge.getString(17472) + isFridaDetected;
                break;
            case ZIP:
                ZipChecker zipChecker = (ZipChecker) category;
                boolean isUnpacked = zipChecker.isDetected();
                if (isUnpacked) {
                    showRiskWarning(NativeBridge.getString(17473));
                }
                message = NativeBridge.getString(17474) + isUnpacked;
                break;
            case PAIR:
                PairRecord xposedFrames = (PairRecord) category;
                // Either flag alone counts, and this owner goes to the one-time general dialog
                // rather than the warning list.
                boolean tampered = xposedFrames.isFirstFlag() || xposedFrames.isSecondFlag();
                if (tampered) {
                    showGeneralRiskDialog();
                }
                message = NativeBridge.getString(17475) + xposedFrames.isFirstFlag();
                message += NativeBridge.getString(17476) + xposedFrames.isSecondFlag();
                break;
            case SHOW_HINTS:
                ShowHintsSetting memoryDump = (ShowHintsSetting) category;
                boolean anomalous = memoryDump.isEnabled();
                if (anomalous) {
                    showRiskWarning(NativeBridge.getString(17477));
                }
                message = NativeBridge.getString(17478) + anomalous;
                break;
                case ENTRIES:
                EntryList amiSymlinks = (EntryList) category;
                boolean hasAmiSymlinks = amiSymlinks.hasEntries();
                if (hasAmiSymlinks) {
                    showRiskWarning(NativeBridge.getString(17479));
                }
                message = NativeBridge.getString(17480) + hasAmiSymlinks;
                break;
                case LEVEL:
                DefaultRecord hooks = (DefaultRecord) category;
                // Positive when level is above 80 or code is below 100: level 90, code 150 gives
                // true; level 50, code 99 gives true; level 50, code 120 gives false.
                boolean detected = (hooks.getLevel() > 80) || hooks.getCode() < 100;
                if (detected) {
                    showRiskWarning(NativeBridge.getString(17481));
                }
                message = NativeBridge.getString(17482) + detected;
                break;
                case CONFIG:
                ConfigRecord xposed = (ConfigRecord) category;
                boolean loadedByXposed = xposed.isEnabled();
                if (loadedByXposed) {
                    showRiskWarning(NativeBridge.getString(17483));
                }
                message = NativeBridge.getString(17484) + loadedByXposed;
                break;
            case FLAG:
                FlagRecord installedReported = (FlagRecord) category;
                boolean installPackageReported = installedReported.isActive();
                if (installPackageReported) {
                    showRiskWarning(NativeBridge.getString(17485));
                }
                message = NativeBridge.getString(17486) + installPackageReported;
                break;

            case AUTO_CORRECT:
                AutoCorrectSetting packageVisibilityFlag = (AutoCorrectSetting) category;
                boolean visibilityFlag = packageVisibilityFlag.isEnabled();
                if (visibilityFlag) {
                    showRiskWarning(NativeBridge.getString(17487));
                }
                message = NativeBridge.getString(17488) + visibilityFlag;
                break;
            case DETECTION:
                ResultRecord debuggableByManifest = (ResultRecord) category;
                boolean debuggable = debuggableByManifest.isDetected();
                if (debuggable) {
                    showRiskWarning(NativeBridge.getString(17489));
                }
                message = NativeBridge.getString(17490) + debuggable;
                break;
            case DEX_PATCH:
                // The result goes to the handler as message 3
                DexPatchLogger2 testKeys = (DexPatchLogger2) category;
                // What 3 is taken from this handler; obj carries the detection result as a boxed
                // Boolean, and sendToTarget queues it on the handler's thread.
                Message msg = handler.obtainMessage(3);
                if (testKeys.isDetected()) {
                    msg.obj = true;
                } else {
                    msg.obj = false;
                }
                msg.sendToTarget();
                break;
            // Any other owner is ignored.
            default:
                break;
        }
    }

    /**
     * Reads both strings from the activity's resources by id.
     */
    private void setDialogTitleAndMessage(BeaStyleDialog dialog, Activity activity, int titleId, int messageId) {
        dialog.setTitleText(activity.getString(titleId));
        dialog.setMessage(activity.getString(messageId));
    }

}
