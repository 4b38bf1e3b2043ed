/*
 * Passes crash-SDK events to one optional ICrashClient and to four capped lists of Bundle
 * callbacks: logs from this process, logs from other processes, restart notices and stats
 * increments. Each registration method creates its list lazily under the shared callbackLock, then
 * adds to it under the list's own monitor. The notify methods walk a list under that same monitor,
 * so registration and delivery on one list never overlap. Each notifier calls the client first,
 * then every registered callback, and catches errors per callback so one failure does not stop the
 * rest. Bundle keys and fallback texts come from NativeBridge.getString by id.
 */
package com.uc.crashsdk;

import android.os.Bundle;
import android.webkit.ValueCallback;

import com.uc.crashsdk.data.FileUtils2;
import com.uc.crashsdk.data.LogUtil2;
import com.uc.crashsdk.export.ICrashClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

public final class CrashCallbackDispatcher {
   static {
      // Runs once at class initialization, before any static member of this class is used.
      NativeBridge.registerClass(CrashCallbackDispatcher.class, 1865);
   }

   /**
    * This and the next three lists are volatile so the double-checked creation in the add methods
    * publishes a fully built list to other threads; a list stays null until its first
    * registration, and the notifiers treat null as no callbacks.
    */
   private static volatile List<ValueCallback<Bundle>> logCallbacks;
   private static volatile List<ValueCallback<Bundle>> clientLogCallbacks;
   private static volatile List<ValueCallback<Bundle>> restartCallbacks;
   private static volatile List<ValueCallback<Bundle>> statsCallbacks;
   private static final Object callbackLock = new Object();
   // Maximum number of callbacks kept in each list
   private static int callbackLimit;
   /**
    * Replaced on each setClient call; while it is null, only the callback lists are notified and
    * getCallbackInfo returns its fixed fallback string.
    */
   private static ICrashClient client;

   public static void setClient(ICrashClient crashClient) {
      client = crashClient;
   }

   public static boolean addClientLogCallback(ValueCallback<Bundle> callback) {
      // The unlocked test skips taking callbackLock on later calls, and the second test inside the
      // lock stops two racing first callers from each creating a list and losing one registration.
      if (clientLogCallbacks == null) {
         Object lock = callbackLock;
         synchronized(lock) {
            if (clientLogCallbacks == null) {
               clientLogCallbacks = new ArrayList();
            }
         }
      }

      List list = clientLogCallbacks;
      synchronized(list) {
         // A full list rejects the new callback and returns false; no existing entry is evicted to
         // make room.
         if (clientLogCallbacks.size() >= callbackLimit) {
            return false;
         } else {
            clientLogCallbacks.add(callback);
            return true;
         }
      }
   }

   /**
    * Same lazy creation and capacity check as addClientLogCallback, for the list that
    * notifyCrashRestarting walks.
    */
   public static boolean addRestartCallback(ValueCallback<Bundle> callback) {
      if (restartCallbacks == null) {
         Object lock = callbackLock;
         synchronized(lock) {
            if (restartCallbacks == null) {
               restartCallbacks = new ArrayList();
            }
         }
      }

      List list = restartCallbacks;
      synchronized(list) {
         if (restartCallbacks.size() >= callbackLimit) {
            return false;
         } else {
            restartCallbacks.add(callback);
            return true;
         }
      }
   }

   public static boolean addStatsCallback(ValueCallback<Bundle> callback) {
      if (statsCallbacks == null) {
         Object lock = callbackLock;
         synchronized(lock) {
            if (statsCallbacks == null) {
               statsCallbacks = new ArrayList();
            }
         }
      }

      List list = statsCallbacks;
      synchronized(list) {
         if (statsCallbacks.size() >= callbackLimit) {
            return false;
         } else {
            statsCallbacks.add(callback);
            return true;
         }
      }
   }

   /**
    * A blank path is logged and dropped. The log counts as this process's only when processName
    * equals CrashReporter's current name; a null or different name goes to
    * onClientProcessLogGenerated and clientLogCallbacks, and only in that case is the process name
    * added to each Bundle.
    */
   public static void notifyLogGenerated(String path, String processName, String logType) {
      if (FileUtils2.isBlank(path)) {
         String message = NativeBridge.getString(26503);
         LogUtil2.logExceptionDetail(NativeBridge.getString(26504), message, null);
      } else {
         boolean isCurrentProcess = CrashReporter.getProcessName().equals(processName);
         if (client != null) {
            File file = new File(path);

            try {
               if (isCurrentProcess) {
                  client.onLogGenerated(file, logType);
               } else {
                  client.onClientProcessLogGenerated(processName, file, logType);
               }
            } catch (Throwable t) {
               FileUtils2.logError(t);
            }
         }

         // Picks the list that matches the client branch above, so in-process and cross-process
         // listeners each receive only their own logs.
         List<ValueCallback<Bundle>> callbacks = logCallbacks;
         if (!isCurrentProcess) {
            callbacks = clientLogCallbacks;
         }

         if (callbacks != null) {
            synchronized(callbacks) {
               for (ValueCallback<Bundle> callback : callbacks) {
                  try {
                     // A new Bundle for each callback keeps one listener's changes from reaching
                     // the next.
                     Bundle bundle = new Bundle();
                     bundle.putString(NativeBridge.getString(26505), path);
                     if (!isCurrentProcess) {
                        bundle.putString(NativeBridge.getString(26506), processName);
                     }

                     bundle.putString(NativeBridge.getString(26507), logType);
                     callback.onReceiveValue(bundle);
                  } catch (Throwable t) {
                     FileUtils2.logError(t);
                  }
               }
            }
         }
      }

   }

   /**
    * Lets the client substitute the file before upload; if the client throws, the original file is
    * returned.
    */
   public static File filterUploadLog(File file) {
      if (client != null) {
         try {
            file = client.onBeforeUploadLog(file);
         } catch (Throwable t) {
            FileUtils2.logError(t);
         }
      }

      return file;
   }

   public static void notifyCrashRestarting(boolean restarting) {
      if (client != null) {
         try {
            client.onCrashRestarting(restarting);
         } catch (Throwable t) {
            FileUtils2.logError(t);
         }
      }

      if (restartCallbacks != null) {
         synchronized(restartCallbacks) {
            for (ValueCallback<Bundle> callback : restartCallbacks) {
               try {
                  Bundle bundle = new Bundle();
                  bundle.putBoolean(NativeBridge.getString(26508), restarting);
                  callback.onReceiveValue(bundle);
               } catch (Throwable t) {
                  FileUtils2.logError(t);
               }
            }
         }
      }
   }

   public static void notifyAddCrashStats(String processName, int key, int count) {
      // This client call is not inside a try, so an exception from it reaches the caller and the
      // callbacks below do not run.
      if (client != null) {
         client.onAddCrashStats(processName, key, count);
      }

      if (statsCallbacks != null) {
         synchronized(statsCallbacks) {
            for (ValueCallback<Bundle> callback : statsCallbacks) {
               try {
                  Bundle bundle = new Bundle();
                  bundle.putString(NativeBridge.getString(26500), processName);
                  bundle.putInt(NativeBridge.getString(26501), key);
                  bundle.putInt(NativeBridge.getString(26502), count);
                  callback.onReceiveValue(bundle);
               } catch (Throwable t) {
                  FileUtils2.logError(t);
               }
            }
         }
      }
   }

   /**
    * Without a client, returns a fixed string from NativeBridge instead of null.
    */
   public static String getCallbackInfo(String category, boolean isCrash) {
      if (client != null) {
         return client.onGetCallbackInfo(category, isCrash);
      } else {
         return NativeBridge.getString(26499);
      }
   }

   public static boolean addLogCallback(ValueCallback<Bundle> callback) {
      if (logCallbacks == null) {
         Object lock = callbackLock;
         synchronized(lock) {
            if (logCallbacks == null) {
               logCallbacks = new ArrayList();
            }
         }
      }

      List list = logCallbacks;
      synchronized(list) {
         if (logCallbacks.size() >= callbackLimit) {
            return false;
         } else {
            logCallbacks.add(callback);
            return true;
         }
      }
   }
}
