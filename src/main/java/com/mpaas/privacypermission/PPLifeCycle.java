/*
 * Tracks every activity in the process through Android lifecycle callbacks and holds app startup
 * until the user answers the privacy terms. Each created activity goes into a shared static list
 * of weak references, so exit() can finish them all. A started-minus-stopped counter sets the
 * foreground/background status. When an entry activity is created and CommonbizPrivacyUtil asks
 * for the terms dialog, the dialog waits for PermissionGate's pre-init latch to reach zero. If the
 * app is then backgrounded while the user has still not agreed, the process is killed. The
 * permission-gate latch is counted down when the dialog returns a result or when an
 * ActivityResponsable activity is created.
 */
package com.mpaas.privacypermission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.mobile.common.logging.api.utils.PrivacyResultCallback;
import com.alipay.mobile.common.logging.api.utils.PrivacyUtil;
import com.alipay.mobile.framework.app.ui.ActivityResponsable;
import com.alipay.mobile.quinox.asynctask.AsyncTaskExecutor;
import com.alipay.mobile.quinox.startup.StartupSafeguard;
import com.alipay.mobile.quinox.utils.TraceLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import strings.NativeBridge;

import static strings.NativeBridge.decode;

/**
 * 监听Application生命周期
 *
 */
public class PPLifeCycle implements Application.ActivityLifecycleCallbacks {

  private static final String TAG = null;

  static {
    // Runs once at class initialization, before exit(), the constructor or any callback can use
    // the fields.
    NativeBridge.initFields(PPLifeCycle.class, 974);
  }

  /**
   * mStatus starts at STATUS_STARTUP, but the callbacks assign the literals 2 (resumed) and 1 (all
   * stopped) rather than these constants.
   */
  static final int STATUS_STARTUP = 0;
  static final int STATUS_FOREGROUND = 0;
  static final int STATUS_BACKGROUND = 0;

  /**
   * 所有已创建且未销毁的Activity
   */
  private static final List<WeakReference<Activity>> sWeakActivities = new ArrayList<WeakReference<Activity>>();

  /**
   * Holds the list lock so that onActivityCreated and onActivityDestroyed cannot change the list
   * mid-loop. References that were already cleared are skipped here and dropped by clear().
   */
  public static void exit() {
    synchronized (sWeakActivities) {
      for (WeakReference<Activity> weakActivity : sWeakActivities) {
        Activity activity = weakActivity.get();
        if (activity != null) {
          TraceLogger.e(decode(2997), activity + decode(2998));
          activity.finish();
        }
      }
      sWeakActivities.clear();
    }
  }

  /**
   * Matched exactly against activity.getClass().getName() in onActivityCreated; the static block
   * below fills it with a single entry.
   */
  static final HashSet<String> ENTRY_ACTIVITY_NAMES = new HashSet<String>(2);

  static {
    ENTRY_ACTIVITY_NAMES.add(decode(2996));
  }

  private int mStatus = STATUS_STARTUP;
  /**
   * Started-but-not-stopped activities. For example, A starts (1), B starts (2), A stops (1), B
   * stops (0), and the zero means the app is in the background.
   */
  private int mActiveActivityCount;
  /**
   * Non-null only from the terms dialog request until the next time the counter reaches zero; it
   * is used once and then dropped.
   */
  private KillSelfOnBackground mKillSelfOnBackground;

  public PPLifeCycle() {
    mActiveActivityCount = 0;
    mKillSelfOnBackground = null;
  }

  static void exitApp(Activity activity) {
    // Created only so the log carries the call stack; it is never thrown.
    Throwable trace = new Throwable(decode(2999));
    String tag = decode(3000);
    TraceLogger.i(tag, decode(3001), trace);
    activity.moveTaskToBack(true);
    try {
      Thread.sleep(500);
    } catch (InterruptedException e) {
      String message = decode(3002) + e.getMessage();
    }
    exit();
    try {
      // Both kill calls share one try block, so if the first one throws, the second is skipped and
      // the Throwable is logged.
      CleanUtil.killSelfNoRestart(activity);
      CleanUtil.killSelf();
    } catch (Throwable e) {
      TraceLogger.e(tag, decode(3003), e);
    }
  }

  /**
   * If the pre-init latch is already zero, the dialog is shown directly on the calling thread.
   * Otherwise a worker waits on the latch and then posts back to the UI thread. The weak reference
   * keeps the waiting task from holding a destroyed activity; if that activity is gone, nothing is
   * shown.
   */
  private void showTermOfServiceDialog(final Activity activity) {
    final WeakReference<Activity> weakActivity = new WeakReference<Activity>(activity);
    final CountDownLatch preInitCountDownLatch = PermissionGate.getInstance().getPreInitCountDownLatch();
    final String tag = decode(3004);
    if (0L == preInitCountDownLatch.getCount()) {
      TraceLogger.d(tag, decode(3005));
      showTermsOfServiceImpl(activity);
    } else {
      TraceLogger.d(tag, decode(3006));
      AsyncTaskExecutor.getInstance().execute(new Runnable() {
        public void run() {
          try {
            TraceLogger.i(decode(17706), decode(17707));
            // Blocks this worker thread, with no timeout, until the pre-init latch reaches zero.
            preInitCountDownLatch.await();
            TraceLogger.i(decode(17706), decode(17708));
            final Activity strongActivity = weakActivity.get();
            if (strongActivity != null) {
              // The wait happened on a worker thread, so the dialog call is moved back to the
              // activity's UI thread.
              strongActivity.runOnUiThread(new Runnable() {
                public void run() {
                  showTermsOfServiceImpl(strongActivity);
                }
              });
            } else {
              TraceLogger.e(decode(17706), decode(17709));
            }
          } catch (Throwable e) {
            TraceLogger.e(decode(17706), decode(17710), e);
          }
        }
      }, decode(3007));
    }
  }

  private void showTermsOfServiceImpl(final Activity activity) {
    String message = decode(3008) + String.valueOf(activity);
    TraceLogger.d(decode(3009), message);
    // Both StartupSafeguard pending flags are cleared before the dialog appears.
    StartupSafeguard.getInstance().setStartupPending(false);
    StartupSafeguard.getInstance().setInternalPreparePending(false);

    PrivacyUtil.getPrivacyListener().showPrivacy(activity, new PrivacyResultCallback() {

      @Override
      public void onResult(boolean isAgree) {
        String message = decode(17723) + String.valueOf(isAgree);
        TraceLogger.d(decode(17724), message);
        // Counted down whether the user agrees or refuses, so anyone waiting on the gate is
        // released in both cases. Only agreement also sends a broadcast.
        PermissionGate.getInstance().getPermissionGateCountDownLatch().countDown();

        if (isAgree) {
          activity.sendBroadcast(new Intent(decode(17725)));
        }
      }

    });
  }

  /**
   * Reads STATUS_STARTUP until the first resume, 2 after any resume, and 1 after the last stop;
   * pausing alone does not change it.
   */
  public int getStatus() {
    return mStatus;
  }

  public void onActivityCreated(Activity activity, Bundle bundle) {
    String activityClassName = activity.getClass().getName();
    TraceLogger.d(decode(3010), decode(3011) + activityClassName + decode(3012));
    synchronized (sWeakActivities) {
      sWeakActivities.add(new WeakReference<Activity>(activity));
    }

    // Framework activities open the gate directly with no dialog. The entry-activity check runs
    // only for activities that are not ActivityResponsable.
    if (activity instanceof ActivityResponsable) {// 框架Activity
      PermissionGate.getInstance().getPermissionGateCountDownLatch().countDown();
      TraceLogger.i(decode(3013), decode(3014));
    } else if (ENTRY_ACTIVITY_NAMES.contains(activityClassName)) {// 默认应用入口Activity
      if (CommonbizPrivacyUtil.shouldShowTermsOfServiceDialog(activity)) {
        TraceLogger.d(decode(3015), decode(3016));
        showTermOfServiceDialog(activity);
        // Holds the application context rather than the activity. A second qualifying entry
        // activity replaces this instance.
        mKillSelfOnBackground = new KillSelfOnBackground(activity.getApplicationContext());
      }
    }
  }

  /**
   * In one pass, removes both the destroyed activity and any cleared references. Removing through
   * the iterator avoids a ConcurrentModificationException.
   */
  public void onActivityDestroyed(Activity activity) {
    String activityClassName = activity.getClass().getName();
    TraceLogger.d(decode(3017), decode(3018) + activityClassName + decode(3019));
    synchronized (sWeakActivities) {
      Iterator<WeakReference<Activity>> iterator = sWeakActivities.iterator();
      while (iterator.hasNext()) {
        Activity removedActivity = iterator.next().get();
        if (removedActivity == null || removedActivity == activity) {
          iterator.remove();
        }
      }
    }
  }

  public void onActivityPaused(Activity activity) {
    String message = decode(3020) + activity.getClass().getName() + decode(3021);
    TraceLogger.v(decode(3022), message);
  }

  public void onActivityResumed(Activity activity) {
    String activityClassName = activity.getClass().getName();
    String message = decode(3023) + activityClassName + decode(3024);
    TraceLogger.v(decode(3025), message);

    // 前台
    mStatus = 2;
    String statusMessage = decode(3026);
    TraceLogger.v(decode(3025), statusMessage);
  }

  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    String message = decode(3027) + activity.getClass().getName() + decode(3028);
    TraceLogger.v(decode(3029), message);
  }

  public void onActivityStarted(Activity activity) {
    String activityClassName = activity.getClass().getName();
    mActiveActivityCount++;
    String message = decode(3030) + activityClassName + decode(3031) + mActiveActivityCount;
    TraceLogger.v(decode(3032), message);
  }

  public void onActivityStopped(Activity activity) {
    String activityClassName = activity.getClass().getName();
    mActiveActivityCount--;

    final String tag = decode(3033);
    // The kill check runs on the first drop to zero and is then discarded, so later trips to the
    // background are not checked.
    if (mActiveActivityCount == 0) {
      // 后台
      mStatus = 1;
      TraceLogger.v(tag, decode(3034));

      if (mKillSelfOnBackground != null) {
        mKillSelfOnBackground.killSelfIfNeeded(activity);
        mKillSelfOnBackground = null;
      }
    }
    TraceLogger.v(tag,
        decode(3035) + activityClassName + decode(3036) + mActiveActivityCount + decode(3037) + mStatus);
  }

  private static class KillSelfOnBackground {

    private final Context mContext;

    KillSelfOnBackground(Context context) {
      mContext = context;
    }

    /**
     * When the user has agreed, it only logs. Otherwise it exits the whole app, starting from the
     * activity being stopped.
     */
    void killSelfIfNeeded(Activity activity) {
      if (PrivacyUtil.isUserAgreed(mContext)) {
        TraceLogger.d(decode(17404), decode(17405));
      } else {
        TraceLogger.d(decode(17404), decode(17406));
        PPLifeCycle.exitApp(activity);
      }
    }
  }
}
