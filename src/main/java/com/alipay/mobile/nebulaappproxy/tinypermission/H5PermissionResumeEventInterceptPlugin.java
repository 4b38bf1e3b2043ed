/*
 * Keeps a per-app queue of Runnables and either runs or discards that queue when certain H5 events
 * reach the plugin. Callers enqueue work with addPendingTask, and onPrepare registers three action
 * names on the event filter. When interceptEvent matches one action name, it takes the app's whole
 * list out of the map and runs each task in order. When it matches a second name, it drops the
 * list through removeAll without running anything. Whatever it matches, the event is handed on to
 * the superclass, and its result is returned.
 */
package com.alipay.mobile.nebulaappproxy.tinypermission;

import android.text.TextUtils;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5CoreNode;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.util.H5Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class H5PermissionResumeEventInterceptPlugin extends H5SimplePlugin {

  /**
   * Maps an app id to the tasks waiting for it. Because this is a ConcurrentHashMap, a null app id
   * throws NullPointerException on get, put or remove, so every caller must pass a non-null id.
   */
  private Map<String, List<Runnable>> pendingTasks = new ConcurrentHashMap<>();


  /**
   * Adds a task that will run the next time the run action fires for a page whose app id matches.
   * The task is logged before it is queued.
   */
  public void addPendingTask(String appId, Runnable runnable) {
    // Builds the fixed 17-character log prefix from character codes at runtime; the app id is
    // appended to it below.
    char[] prefixChars = new char[17];
    prefixChars[2] = (char) (0xffff88d8 ^ 0xffff88bc);
    prefixChars[4] = (char) (prefixChars[2] ^ 1);
    prefixChars[13] = (char) (prefixChars[4] ^ 0xe);
    prefixChars[15] = (char) (prefixChars[2] ^ 0x5e);
    prefixChars[5] = (char) (prefixChars[13] ^ 5);
    prefixChars[9] = (char) (prefixChars[15] ^ 0x5d);
    prefixChars[14] = (char) (prefixChars[9] ^ 0x47);
    prefixChars[12] = (char) (prefixChars[9] ^ 0x14);
    prefixChars[0] = (char) (prefixChars[15] ^ 0x5b);
    prefixChars[1] = (char) (prefixChars[5] ^ 0xa);
    prefixChars[7] = (char) (prefixChars[5] ^ 7);
    prefixChars[16] = (char) (prefixChars[4] ^ 0x45);
    prefixChars[11] = (char) (prefixChars[7] ^ 8);
    prefixChars[8] = (char) (prefixChars[2] ^ 0xa);
    prefixChars[6] = (char) (prefixChars[5] ^ 0xa);
    prefixChars[3] = (char) (prefixChars[13] ^ 0x3b);
    prefixChars[10] = (char) (prefixChars[13] ^ 0x3f);
    // String.valueOf turns a null id into the text "null" for the message, but the map lookup that
    // follows still needs a non-null id.
    String message = new String(prefixChars).intern().concat(String.valueOf(appId));
    // Builds the 18-character log tag from character codes at runtime.
    char[] tagChars = new char[18];
    tagChars[1] = (char) (0xffffc2f2 ^ 0xffffc2c7);
    tagChars[8] = (char) (tagChars[1] ^ 0x46);
    tagChars[5] = (char) (tagChars[8] ^ 0x1e);
    tagChars[11] = (char) (tagChars[1] ^ 0x5b);
    tagChars[3] = (char) (tagChars[1] ^ 0x50);
    tagChars[6] = (char) (tagChars[3] ^ 0xc);
    tagChars[12] = (char) (tagChars[5] ^ 0x3d);
    tagChars[2] = (char) (tagChars[5] ^ 0x3d);
    tagChars[4] = (char) (tagChars[8] ^ 1);
    tagChars[0] = (char) (tagChars[5] ^ 0x25);
    tagChars[14] = (char) (tagChars[6] ^ 0x1c);
    tagChars[7] = (char) (tagChars[11] ^ 0x1d);
    tagChars[15] = (char) (tagChars[4] ^ 0x15);
    tagChars[16] = (char) (tagChars[6] ^ 0);
    tagChars[10] = (char) (tagChars[5] ^ 2);
    tagChars[9] = (char) (tagChars[12] ^ 0x39);
    tagChars[13] = (char) (tagChars[2] ^ 0x3c);
    tagChars[17] = (char) (tagChars[8] ^ 0x1d);
    H5Log.d(new String(tagChars).intern(), message);
    // The lock makes get-then-put a single step, so two threads adding the first task for a new
    // app id cannot each create a list and lose one of them. interceptEvent removes lists under
    // the same lock.
    synchronized (pendingTasks) {
      List<Runnable> tasks = pendingTasks.get(appId);
      if (tasks == null) {
        // A copy-on-write list is iterated over a snapshot, so the loop in interceptEvent cannot
        // fail with a concurrent modification.
        tasks = new CopyOnWriteArrayList<>();
        pendingTasks.put(appId, tasks);
      }
      tasks.add(runnable);
    }
  }


  @Override
  public void onInitialize(H5CoreNode node) {
    // Initialization only delegates; the plugin has no setup of its own.
    super.onInitialize(node);

  }

  @Override
  public void onPrepare(H5EventFilter filter) {
    // Registers three action names built at runtime; interceptEvent compares event actions against
    // strings built the same way.
    super.onPrepare(filter);

    // First registered action name, 12 characters, built from character codes.
    char[] firstActionChars = new char[12];
    firstActionChars[7] = (char) (0x5c49 ^ 0x5c2c);
    firstActionChars[1] = (char) (firstActionChars[7] ^ 0x50);
    firstActionChars[0] = (char) (firstActionChars[1] ^ 0x5d);
    firstActionChars[5] = (char) (firstActionChars[7] ^ 0);
    firstActionChars[11] = (char) (firstActionChars[5] ^ 0);
    firstActionChars[4] = (char) (firstActionChars[1] ^ 0x52);
    firstActionChars[8] = (char) (firstActionChars[0] ^ 0x1b);
    firstActionChars[2] = (char) (firstActionChars[5] ^ 0x35);
    firstActionChars[3] = (char) (firstActionChars[8] ^ 0x12);
    firstActionChars[6] = (char) (firstActionChars[4] ^ 0x35);
    firstActionChars[10] = (char) (firstActionChars[5] ^ 8);
    firstActionChars[9] = (char) (firstActionChars[3] ^ 0x14);
    filter.addAction( new String(firstActionChars).intern());

    // Second registered action name, 11 characters, built from character codes.
    char[] secondActionChars = new char[11];
    secondActionChars[6] = (char) (0x3c89 ^ 0x3cd9);
    secondActionChars[0] = (char) (secondActionChars[6] ^ 0x38);
    secondActionChars[9] = (char) (secondActionChars[6] ^ 0x23);
    secondActionChars[10] = (char) (secondActionChars[9] ^ 0x16);
    secondActionChars[2] = (char) (secondActionChars[10] ^ 0x35);
    secondActionChars[3] = (char) (secondActionChars[9] ^ 0x12);
    secondActionChars[1] = (char) (secondActionChars[9] ^ 0x46);
    secondActionChars[7] = (char) (secondActionChars[1] ^ 0x54);
    secondActionChars[4] = (char) (secondActionChars[10] ^ 2);
    secondActionChars[8] = (char) (secondActionChars[10] ^ 0x10);
    secondActionChars[5] = (char) (secondActionChars[2] ^ 0x35);
    filter.addAction( new String(secondActionChars).intern());

    // Third registered action name, 12 characters, built from character codes.
    char[] thirdActionChars = new char[12];
    thirdActionChars[5] = (char) (0x68a7 ^ 0x68c2);
    thirdActionChars[11] = (char) (thirdActionChars[5] ^ 1);
    thirdActionChars[0] = (char) (thirdActionChars[5] ^ 0xd);
    thirdActionChars[4] = (char) (thirdActionChars[0] ^ 0xf);
    thirdActionChars[1] = (char) (thirdActionChars[0] ^ 0x5d);
    thirdActionChars[8] = (char) (thirdActionChars[0] ^ 7);
    thirdActionChars[10] = (char) (thirdActionChars[4] ^ 2);
    thirdActionChars[3] = (char) (thirdActionChars[0] ^ 9);
    thirdActionChars[2] = (char) (thirdActionChars[5] ^ 0x35);
    thirdActionChars[9] = (char) (thirdActionChars[0] ^ 0x1b);
    thirdActionChars[6] = (char) (thirdActionChars[5] ^ 0x26);
    thirdActionChars[7] = (char) (thirdActionChars[4] ^ 0xb);
    filter.addAction( new String(thirdActionChars).intern());


  }

  /**
   * A null event skips all handling and goes straight to the superclass. Either way, the
   * superclass result decides what happens to the event next.
   */
  @Override
  public boolean interceptEvent(H5Event event, H5BridgeContext bridgeContext) {
    if (event != null) {
      String action = event.getAction();
      // Builds the 12-character action name that triggers running the queued tasks.
      char[] runActionChars = new char[12];
      runActionChars[1] = (char) (0xffffd00f ^ 0xffffd03a);
      runActionChars[7] = (char) (runActionChars[1] ^ 0x50);
      runActionChars[3] = (char) (runActionChars[7] ^ 4);
      runActionChars[2] = (char) (runActionChars[3] ^ 0x31);
      runActionChars[6] = (char) (runActionChars[3] ^ 0x33);
      runActionChars[8] = (char) (runActionChars[6] ^ 0x21);
      runActionChars[10] = (char) (runActionChars[3] ^ 0xc);
      runActionChars[0] = (char) (runActionChars[1] ^ 0x5d);
      runActionChars[9] = (char) (runActionChars[0] ^ 0x1d);
      runActionChars[11] = (char) (runActionChars[0] ^ 0xd);
      runActionChars[4] = (char) (runActionChars[11] ^ 2);
      runActionChars[5] = (char) (runActionChars[2] ^ 0x35);
      if (TextUtils.equals(action, new String(runActionChars).intern()))  {
        // If the page or its page data is missing, no app id can be read, so nothing runs and the
        // queue stays in place.
        if (event.getH5page() != null && event.getH5page().getPageData() != null) {
            String appId = event.getH5page().getPageData().getAppId();
            List<Runnable> list;
            // Removing the list under the lock detaches it before any task runs. Each queued task
            // therefore runs at most once, and tasks added while the loop runs go into a fresh
            // list that waits for the next event.
            synchronized (pendingTasks) {
                list = pendingTasks.remove(appId);
            }
            // The list is null when nothing was queued for this app or an earlier event already
            // drained it.
            if (list != null) {
                // Tasks run in insertion order on the thread that delivers the event. The list has
                // already left the map, so if one task throws, the tasks after it in this list
                // never run.
                for (Runnable runnable : list) {
                    // Builds the 20-character log prefix from character codes.
                    char[] prefixChars = new char[20];
                    prefixChars[9] = (char) (0x6cc3 ^ 0x6cb1);
                    prefixChars[4] = (char) (prefixChars[9] ^ 1);
                    prefixChars[12] = (char) (prefixChars[9] ^ 0x52);
                    prefixChars[7] = (char) (prefixChars[9] ^ 0x17);
                    prefixChars[17] = (char) (prefixChars[9] ^ 0x52);
                    prefixChars[6] = (char) (prefixChars[12] ^ 0x4d);
                    prefixChars[8] = (char) (prefixChars[17] ^ 0);
                    prefixChars[18] = (char) (prefixChars[6] ^ 0x57);
                    prefixChars[16] = (char) (prefixChars[17] ^ 0x4b);
                    prefixChars[11] = (char) (prefixChars[16] ^ 5);
                    prefixChars[13] = (char) (prefixChars[9] ^ 0x26);
                    prefixChars[2] = (char) (prefixChars[8] ^ 0x72);
                    prefixChars[5] = (char) (prefixChars[8] ^ 0x55);
                    prefixChars[1] = (char) (prefixChars[5] ^ 0x1b);
                    prefixChars[10] = (char) (prefixChars[13] ^ 0x21);
                    prefixChars[15] = (char) (prefixChars[13] ^ 0x27);
                    prefixChars[14] = (char) (prefixChars[1] ^ 0xf);
                    prefixChars[3] = (char) (prefixChars[5] ^ 0x10);
                    prefixChars[19] = (char) (prefixChars[7] ^ 0x45);
                    prefixChars[0] = (char) (prefixChars[17] ^ 0x4f);
                    // Builds a one-character separator that sits between the app id and the task's
                    // toString in the log message.
                    char[] separatorChars = {(char) (0x57d8 ^ 0x57f8)};
                    String message = new StringBuilder(new String(prefixChars).intern()).append(appId)
                            .append(new String(separatorChars).intern()).append(runnable).toString();
                    // Builds the 18-character log tag from character codes.
                    char[] tagChars = new char[18];
                    tagChars[4] = (char) (0xfffff746 ^ 0xfffff734);
                    tagChars[17] = (char) (tagChars[4] ^ 0x1c);
                    tagChars[0] = (char) (tagChars[17] ^ 0x26);
                    tagChars[13] = (char) (tagChars[0] ^ 0x24);
                    tagChars[7] = (char) (tagChars[0] ^ 0x3b);
                    tagChars[6] = (char) (tagChars[0] ^ 0x21);
                    tagChars[14] = (char) (tagChars[7] ^ 6);
                    tagChars[3] = (char) (tagChars[0] ^ 0x2d);
                    tagChars[11] = (char) (tagChars[17] ^ 0);
                    tagChars[10] = (char) (tagChars[7] ^ 0x1c);
                    tagChars[2] = (char) (tagChars[14] ^ 0x25);
                    tagChars[16] = (char) (tagChars[7] ^ 0x1a);
                    tagChars[1] = (char) (tagChars[6] ^ 0x5c);
                    tagChars[8] = (char) (tagChars[17] ^ 0x1d);
                    tagChars[9] = (char) (tagChars[11] ^ 7);
                    tagChars[15] = (char) (tagChars[1] ^ 0x52);
                    tagChars[12] = (char) (tagChars[1] ^ 0x65);
                    tagChars[5] = (char) (tagChars[17] ^ 3);
                    H5Log.d(new String(tagChars).intern(), message);
                    runnable.run();
                }
            }
        }

      } else {
        // This action name is checked only when the action is not the run action. Events that
        // match neither name fall through to the superclass untouched.
        char[] clearActionChars = new char[12];
        clearActionChars[6] = (char) (0xffffd972 ^ 0xffffd931);
        clearActionChars[10] = (char) (clearActionChars[6] ^ 0x26);
        clearActionChars[0] = (char) (clearActionChars[6] ^ 0x2b);
        clearActionChars[11] = (char) (clearActionChars[6] ^ 0x27);
        clearActionChars[1] = (char) (clearActionChars[10] ^ 0x50);
        clearActionChars[7] = (char) (clearActionChars[6] ^ 0x2f);
        clearActionChars[5] = (char) (clearActionChars[10] ^ 0);
        clearActionChars[4] = (char) (clearActionChars[11] ^ 3);
        clearActionChars[3] = (char) (clearActionChars[1] ^ 0x54);
        clearActionChars[8] = (char) (clearActionChars[0] ^ 7);
        clearActionChars[2] = (char) (clearActionChars[3] ^ 0x31);
        clearActionChars[9] = (char) (clearActionChars[7] ^ 0x1f);
        if (TextUtils.equals(action, new String(clearActionChars).intern())) {
          // Clearing needs the app id, so the queue is cleared only when both the page and its
          // page data are present.
          if (event.getH5page() != null && event.getH5page().getPageData() != null) {
            removeAll(event.getH5page().getPageData().getAppId());
          }
        }
      }
    }
    return super.interceptEvent(event, bridgeContext);
  }

  /**
   * Discards every queued task for the app without running it. One ConcurrentHashMap remove is
   * atomic, so no lock is taken, and a null app id throws NullPointerException here.
   */
  public void removeAll(String appId) {
    pendingTasks.remove(appId);
    // Builds the 12-character log prefix from character codes; the app id is appended to it.
    char[] prefixChars = new char[12];
    prefixChars[7] = (char) (0x52f2 ^ 0x529e);
    prefixChars[3] = (char) (prefixChars[7] ^ 3);
    prefixChars[0] = (char) (prefixChars[3] ^ 0x1d);
    prefixChars[4] = (char) (prefixChars[7] ^ 0x1a);
    prefixChars[5] = (char) (prefixChars[3] ^ 0xa);
    prefixChars[10] = (char) (prefixChars[4] ^ 0x4c);
    prefixChars[2] = (char) (prefixChars[3] ^ 2);
    prefixChars[11] = (char) (prefixChars[10] ^ 0x1a);
    prefixChars[6] = (char) (prefixChars[5] ^ 0x24);
    prefixChars[8] = (char) (prefixChars[10] ^ 0x56);
    prefixChars[9] = (char) (prefixChars[0] ^ 0x52);
    prefixChars[1] = (char) (prefixChars[2] ^ 8);
    String message = new String(prefixChars).intern().concat(String.valueOf(appId));
    // Builds the 18-character log tag from character codes.
    char[] tagChars = new char[18];
    tagChars[0] = (char) (0xffffc90c ^ 0xffffc944);
    tagChars[6] = (char) (tagChars[0] ^ 0x21);
    tagChars[14] = (char) (tagChars[0] ^ 0x3d);
    tagChars[11] = (char) (tagChars[6] ^ 7);
    tagChars[13] = (char) (tagChars[14] ^ 0x19);
    tagChars[17] = (char) (tagChars[0] ^ 0x26);
    tagChars[7] = (char) (tagChars[6] ^ 0x1a);
    tagChars[10] = (char) (tagChars[17] ^ 1);
    tagChars[4] = (char) (tagChars[14] ^ 7);
    tagChars[16] = (char) (tagChars[0] ^ 0x21);
    tagChars[2] = (char) (tagChars[6] ^ 0x39);
    tagChars[8] = (char) (tagChars[10] ^ 0x1c);
    tagChars[9] = (char) (tagChars[17] ^ 7);
    tagChars[1] = (char) (tagChars[13] ^ 0x59);
    tagChars[12] = (char) (tagChars[11] ^ 0x3e);
    tagChars[15] = (char) (tagChars[16] ^ 0xe);
    tagChars[3] = (char) (tagChars[10] ^ 0xa);
    tagChars[5] = (char) (tagChars[6] ^ 4);
    H5Log.d(new String(tagChars).intern(), message);
  }

}
