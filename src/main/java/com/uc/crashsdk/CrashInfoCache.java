/*
 * Keeps the crash reporter's per-process registries: header key/value pairs, dump files to attach,
 * info callbacks, bounded buffers of cached text lines, and threads to dump. Each registry is a
 * static map plus a list that fixes insertion order. The registration methods merge the requested
 * log-type bits with any bits the key already holds and enforce a quota for each type. When native
 * support is enabled, they also forward native and unexp registrations to JNIBridge at once; the
 * sync methods replay earlier registrations once it becomes enabled. The write methods stream
 * registered content into a crash report under each registry's lock, and handleTask handles ids
 * 201 and 202, the same ids as the task runnables this class posts.
 */
package com.uc.crashsdk;

import android.content.pm.PackageInfo;
import android.util.Log;
import android.util.SparseArray;

import com.uc.crashsdk.data.EncryptedFileStore;
import com.uc.crashsdk.data.FileUtils2;
import com.uc.crashsdk.data.LogUtil2;
import com.uc.crashsdk.data.TaskRunnable;
import com.uc.crashsdk.data.TaskScheduler;
import com.uc.crashsdk.export.LogType;

import java.io.File;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import strings.NativeBridge;

public class CrashInfoCache {
   public static String packageName;
   public static String sdkVersion;
   /**
    * Set to false in the static initializer, so every assertion check below runs and throws
    * AssertionError whenever its condition fails.
    */
   private static final boolean assertionsDisabled;
   /**
    * Header values by key; its monitor also guards headerKeys.
    */
   private static final Map<String, String> headerInfos;
   /**
    * Keys in first-insertion order, since the HashMap keeps none; every report and native sync
    * walks this list.
    */
   private static final List<String> headerKeys;
   /**
    * Version string persisted in the lib dir, loaded lazily by getCachedStatus and compared with
    * the current version in task 202.
    */
   private static String cachedStatus;
   private static String cachedVersionName;
   /**
    * Package lastUpdateTime captured together with cachedVersionName; stays 0 until getVersionName
    * first succeeds.
    */
   private static long lastUpdateTime;
   /**
    * Entries are {logType, path, binary, writeHeader, deleteAfterWrite}; its monitor also guards
    * dumpFileKeys.
    */
   private static final HashMap<String, Object[]> dumpFiles;
   private static final List<String> dumpFileKeys;
   /**
    * Number of keys granted each type bit in addDumpFile; each is capped at 10 and never
    * decremented.
    */
   private static int javaDumpCount;
   private static int nativeDumpCount;
   private static int unexpDumpCount;
   /**
    * Entries are {logType, Callable or null, native callback handle, native argument}.
    */
   private static final HashMap<String, Object[]> callbacks;
   private static final List<String> callbackKeys;
   /**
    * The Java and native counters count every grant. The Time counters count only grants made with
    * a nonzero native callback handle, so the difference is the number made without one.
    */
   private static int callbackJavaCount;
   private static int callbackNativeCount;
   private static int callbackUnexpCount;
   private static int callbackJavaTimeCount;
   private static int callbackNativeTimeCount;
   /**
    * Thread id, truncated to int, mapped to {WeakReference to the thread, display name}; its
    * monitor also guards threadIds and native thread registration.
    */
   private static final SparseArray<Object[]> threadRefs;
   private static final List<Integer> threadIds;
   /**
    * Entries are {capacity, logType, list of buffered values, oldest first}.
    */
   private static final HashMap<String, Object[]> cachedInfos;
   private static final List<String> cachedInfoKeys;
   private static int cachedJavaCount;
   private static int cachedNativeCount;
   /**
    * Package-visible flag; the 201 branch of handleTask calls native for the unexp update only
    * while it is set.
    */
   static boolean unexpInfoPending;
   /**
    * One runnable reused for every posting, so it can be cancelled and tested for a pending run.
    */
   private static Runnable statusTask;
   /**
    * Set after the first lib-dir read, so a missing file is not read again.
    */
   private static boolean statusChecked;
   /**
    * Set once the 202 task has been posted; later reportStatus calls push the status to native
    * instead of posting again.
    */
   private static boolean statusScheduled;

   /**
    * Caches the PackageManager versionName and lastUpdateTime on first success. On failure the
    * cache stays null and a fallback string is returned, so the next call queries the package
    * manager again.
    */
   public static String getVersionName() {
      if (cachedVersionName != null) {
         return cachedVersionName;
      } else {
         String versionName = null;

         try {
            PackageInfo packageInfo = FileUtils2.getContext().getPackageManager().getPackageInfo(packageName, 0);
            cachedVersionName = packageInfo.versionName;
            lastUpdateTime = packageInfo.lastUpdateTime;
            versionName = cachedVersionName;
         } catch (Throwable t) {
            FileUtils2.logError2(t);
            versionName = NativeBridge.getString(25943);
         }

         return versionName;
      }
   }

   static long getLastUpdateTime() {
      return lastUpdateTime;
   }

   /**
    * Builds one entry per header key in insertion order, with a null value giving the key followed
    * by nothing. It then appends a formatted current-time line and hands the text to
    * EncryptedFileStore for the native dir.
    */
   static void flushHeaderInfo() {
      StringBuilder builder = new StringBuilder();
      synchronized(headerInfos) {
         Iterator<String> iterator = headerKeys.iterator();

         while(iterator.hasNext()) {
            String key = iterator.next();
            String value = headerInfos.get(key);
            builder.append(key).append(NativeBridge.getString(25989));
            if (value != null) {
               builder.append(value);
            }

            builder.append(NativeBridge.getString(25990));
         }
      }

      builder.append(String.format(Locale.US, NativeBridge.getString(25991), CrashReporter.getCurrentTimeString()));
      EncryptedFileStore.writeEncryptedFile(ProcessStateManager.getNativeDir(), builder.toString());
   }

   /**
    * Replays every header entry to native in insertion order, for use once native support is
    * enabled; headers added after that point are forwarded directly by putHeaderInfo.
    */
   static void syncHeaderInfo() {
      if (!assertionsDisabled && !ProcessStateManager.nativeEnabled) {
         throw new AssertionError();
      } else {
         synchronized(headerInfos) {
            Iterator<String> iterator = headerKeys.iterator();

            while(iterator.hasNext()) {
               String key = iterator.next();
               JNIBridge.nativeAddHeaderInfo(key, headerInfos.get(key));
            }

         }
      }
   }

   /**
    * Returns a new four-byte array on every call, so a caller that changes its copy does not
    * affect later callers.
    */
   public static byte[] getMagicBytes() {
      return new byte[]{24, 99, 121, 60};
   }

   /**
    * Forwards only entries carrying the native or unexp bit; Java-only dump files stay with
    * writeDumpFiles. Native must already be enabled, as the assertion above requires.
    */
   static void syncDumpFiles() {
      if (!assertionsDisabled && !ProcessStateManager.nativeEnabled) {
         throw new AssertionError();
      } else {
         synchronized(dumpFiles) {
            for (String key : dumpFileKeys) {
               Object[] entry = dumpFiles.get(key);
               int logType = (Integer) entry[0];
               if (!LogType.isForNative(logType) && !LogType.isForUnexp(logType)) {
                  continue;
               }

               String path = (String) entry[1];
               boolean binary = (Boolean) entry[2];
               boolean writeHeader = (Boolean) entry[3];
               boolean deleteAfterWrite = (Boolean) entry[4];
               JNIBridge.nativeAddDumpFile(key, path, binary, writeHeader, LogType.isForNative(logType),
                       LogType.isForUnexp(logType), deleteAfterWrite);
            }
         }
      }
   }

   /**
    * Joins the keys of Java-type dump files in registration order, with a delimiter only between
    * names; returns an empty string when none qualify.
    */
   static String getJavaDumpFileNames() {
      StringBuilder builder = new StringBuilder();
      synchronized(dumpFiles) {
         boolean first = true;
         for (String key : dumpFileKeys) {
            if (LogType.isForJava((Integer) dumpFiles.get(key)[0])) {
               if (!first) {
                  builder.append(NativeBridge.getString(25992));
               }

               builder.append(key);
               first = false;
            }
         }
      }

      return builder.toString();
   }

   /**
    * Uses the same filter as syncDumpFiles; the Callable in slot 1 is Java-side only and is not
    * passed to native.
    */
   static void syncCallbacks() {
      if (!assertionsDisabled && !ProcessStateManager.nativeEnabled) {
         throw new AssertionError();
      } else {
         synchronized(callbacks) {
            for (String key : callbackKeys) {
               Object[] entry = callbacks.get(key);
               int logType = (Integer) entry[0];
               if (!LogType.isForNative(logType) && !LogType.isForUnexp(logType)) {
                  continue;
               }

               long nativeCallback = (Long) entry[2];
               int nativeArg = (Integer) entry[3];
               JNIBridge.nativeAddCallbackInfo(key, LogType.isForNative(logType), LogType.isForUnexp(logType),
                       nativeCallback, nativeArg);
            }
         }
      }
   }

   /**
    * Holds both the callbacks monitor and the key list's own monitor while joining the Java-type
    * keys.
    */
   static String getJavaCallbackNames() {
      synchronized(callbacks) {
         StringBuilder builder = new StringBuilder();
         List<String> keys = callbackKeys;
         synchronized(keys) {
            boolean first = true;
            for (String key : keys) {
               if (LogType.isForJava((Integer) callbacks.get(key)[0])) {
                  if (!first) {
                     builder.append(NativeBridge.getString(25993));
                  }

                  builder.append(key);
                  first = false;
               }
            }
         }

         return builder.toString();
      }
   }

   /**
    * Only native-type entries are recreated in native with their capacity, and their buffered
    * values are then replayed oldest first, so native ends up holding the same window.
    */
   static void syncCachedInfos() {
      if (!assertionsDisabled && !ProcessStateManager.nativeEnabled) {
         throw new AssertionError();
      } else {
         synchronized(cachedInfos) {
            for (String key : cachedInfoKeys) {
               Object[] entry = cachedInfos.get(key);
               int capacity = (Integer) entry[0];
               int logType = (Integer) entry[1];
               List values = (List) entry[2];
               if (LogType.isForNative(logType) && JNIBridge.nativeCreateCachedInfo(key, capacity)) {
                  Iterator iterator = values.iterator();
                  // Stops as soon as native refuses a value.
                  while (iterator.hasNext() && JNIBridge.nativeAddCachedInfo(key, (String) iterator.next())) {
                  }
               }
            }
         }
      }
   }

   static String getJavaCachedInfoNames() {
      StringBuilder builder = new StringBuilder();
      synchronized(cachedInfos) {
         boolean first = true;
         for (String key : cachedInfoKeys) {
            if (LogType.isForJava((Integer) cachedInfos.get(key)[1])) {
               if (!first) {
                  builder.append(NativeBridge.getString(25994));
               }

               builder.append(key);
               first = false;
            }
         }
      }

      return builder.toString();
   }

   /**
    * Reads the persisted status once. When the file is absent or unreadable, the default string is
    * used and statusChecked still prevents further reads.
    */
   static String getCachedStatus() {
      if (!statusChecked) {
         cachedStatus = EncryptedFileStore.readDecryptedFile(ProcessStateManager.getLibDir());
         statusChecked = true;
         if (cachedStatus == null) {
            cachedStatus = NativeBridge.getString(25995);
         }
      }

      return cachedStatus;
   }

   /**
    * The first call posts a 202 task. Later calls only push the current cachedStatus to native,
    * and only when native is enabled at that moment.
    */
   public static void reportStatus() {
      if (statusScheduled) {
         if (ProcessStateManager.nativeEnabled) {
            String status = cachedStatus;
            JNIBridge.nativeSyncStatus(NativeBridge.getString(25996), status, 0);
         }

      } else {
         statusScheduled = true;
         TaskScheduler.post(0, new TaskRunnable(202));
      }
   }

   /**
    * Unknown keys yield a fixed prefix plus the key; otherwise a registered Callable is called, or
    * CrashCallbackDispatcher supplies the text. Any throwable from those is written into the text
    * with its stack trace, and an empty result becomes a placeholder, so callers normally receive
    * non-empty text.
    */
   private static StringBuilder buildCallbackInfo(String key, boolean flag) {
      StringBuilder builder = new StringBuilder();

      try {
         Object[] entry = callbacks.get(key);

         try {
            String info;
            if (entry == null) {
               info = new StringBuilder(NativeBridge.getString(25981)).append(key).toString();
            } else {
               Callable callable = (Callable) entry[1];
               if (callable != null) {
                  info = (String) callable.call();
               } else {
                  info = CrashCallbackDispatcher.getCallbackInfo(key, flag);
               }
            }

            if (info != null) {
               builder.append(info);
            }
         } catch (Throwable t) {
            builder.append(NativeBridge.getString(25982));
            builder.append(Log.getStackTraceString(t));
         }
      } catch (Throwable t) {
         FileUtils2.logError(t);
      }

      try {
         if (builder.length() == 0) {
            builder.append(NativeBridge.getString(25983));
         }
      } catch (Throwable t) {
         FileUtils2.logError(t);
      }

      return builder;
   }

   /**
    * Adds or overwrites a header. A replaced value keeps the key's first position, and headerKeys
    * never gains duplicates. With native enabled the pair is also forwarded, and every call
    * schedules the stats task.
    */
   public static void putHeaderInfo(String key, String value) {
      Map<String, String> infos = headerInfos;
      synchronized(infos) {
         if (!infos.containsKey(key)) {
            headerKeys.add(key);
         }

         infos.put(key, value);
         if (ProcessStateManager.nativeEnabled) {
            JNIBridge.nativeAddHeaderInfo(key, value);
         }

         CrashReporter.scheduleStatsTask();
      }
   }

   /**
    * Appends a value to a registered buffer after truncating it to 2048 characters. The result
    * gets bit 16 when a Java-side entry exists. It gets bit 1 either when native is disabled but
    * the entry is native-typed, so the value waits for syncCachedInfos, or when native is enabled
    * and accepts it. Null arguments return 0.
    */
   public static int addCachedInfo(String key, String value) {
      int result = 0;
      if (key != null && value != null) {
         if (value.length() > 2048) {
            value = value.substring(0, 2048);
         }

         synchronized(cachedInfos) {
            Object[] entry = cachedInfos.get(key);
            if (entry != null) {
               int capacity = (Integer) entry[0];
               int logType = (Integer) entry[1];
               List values = (List) entry[2];
               // Drop the oldest value once the cache is full.
               if (values.size() >= capacity) {
                  // Example: with capacity 3 holding [a, b, c], adding d removes a and leaves [b,
                  // c, d].
                  values.remove(0);
               }

               values.add(value);
               result = LogType.addType(0, 16);
               if (!ProcessStateManager.nativeEnabled && LogType.isForNative(logType)) {
                  result = LogType.addType(result, 1);
               }
            }

            // Native is asked whether or not a Java entry was found above.
            if (ProcessStateManager.nativeEnabled && JNIBridge.nativeAddCachedInfo(key, value)) {
               result = LogType.addType(result, 1);
            }

            return result;
         }
      } else {
         return 0;
      }
   }

   /**
    * Writes each header as key, delimiter, value and terminator in insertion order. A failure on
    * one entry writes the throwable into the stream and continues with the next key.
    */
   static void writeHeaderInfo(OutputStream stream, String charset) {
      synchronized(headerInfos) {
         Iterator<String> iterator = headerKeys.iterator();

         while(iterator.hasNext()) {
            String key = iterator.next();

            try {
               StringBuilder builder = new StringBuilder(11);
               builder.append(key).append(NativeBridge.getString(25956));
               String value = headerInfos.get(key);
               if (value != null) {
                  builder.append(value);
               }

               builder.append(NativeBridge.getString(25957));
               stream.write(builder.toString().getBytes(charset));
            } catch (Throwable t) {
               CrashReporter.writeThrowable(t, stream);
            }
         }

      }
   }

   /**
    * Returns null for blank input. Otherwise it splits with a limit of 20, so at most 20 parts
    * come back and any text after the 19th delimiter stays in the last part. Blank parts are
    * dropped, so the list can be shorter than the part count, or empty.
    */
   static ArrayList<String> splitToList(String text) {
      if (FileUtils2.isBlank(text)) {
         return null;
      } else {
         String[] parts = text.split(NativeBridge.getString(25988), 20);
         ArrayList<String> list = new ArrayList<>();

         for (String part : parts) {
            if (!FileUtils2.isBlank(part)) {
               list.add(part);
            }
         }

         return list;
      }
   }

   /**
    * Registers a file whose contents go into reports for the given type bits, merged with the bits
    * the key already holds. Null arguments and keys longer than 256 characters return 0. Each type
    * bit can be newly granted to at most 10 keys, and a bit over quota is stripped. The return
    * value is the bits actually held, and an entry left with none of them is not stored.
    */
   public static int addDumpFile(String key, String path, boolean binary, boolean writeHeader, int logType, boolean deleteAfterWrite) {
      if (key != null && path != null) {
         if (key.length() > 256) {
            String message = NativeBridge.getString(25941);
            LogUtil2.logExceptionDetail(NativeBridge.getString(25942), message, null);
            return 0;
         } else {
            synchronized(dumpFiles) {
               int oldType;
               int newType;
               // Example: a key held as Java (16) and re-added as native (1) gives newType 17;
               // only the native quota is checked below, because Java was already counted.
               if (dumpFiles.containsKey(key)) {
                  oldType = (Integer) dumpFiles.get(key)[0];
                  newType = LogType.addType(oldType, logType);
               } else {
                  newType = logType;
                  oldType = 0;
               }

               if (LogType.isForJava(newType) && !LogType.isForJava(oldType)) {
                  if (javaDumpCount >= 10) {
                     newType = LogType.removeType(newType, 16);
                  } else {
                     ++javaDumpCount;
                  }
               }

               if (LogType.isForNative(newType) && !LogType.isForNative(oldType)) {
                  if (nativeDumpCount >= 10) {
                     newType = LogType.removeType(newType, 1);
                  } else {
                     ++nativeDumpCount;
                  }
               }

               if (LogType.isForUnexp(newType) && !LogType.isForUnexp(oldType)) {
                  if (unexpDumpCount >= 10) {
                     newType = LogType.removeType(newType, 256);
                  } else {
                     ++unexpDumpCount;
                  }
               }

               // 0x111 covers the native, java and unexp type bits.
               boolean registered;
               if ((newType & 0x111) == 0) {
                  registered = false;
               } else {
                  // A key joins the ordered list only on first registration; later registrations
                  // keep their position.
                  if (oldType == 0) {
                     dumpFileKeys.add(key);
                  }

                  registered = true;
               }

               if (registered) {
                  // Native is told about the bits requested in this call, and any native or unexp
                  // bit it does not report back is removed from the stored type.
                  if (ProcessStateManager.nativeEnabled && (LogType.isForNative(logType) || LogType.isForUnexp(logType))) {
                     int nativeResult = JNIBridge.nativeAddDumpFile(key, path, binary, writeHeader,
                             LogType.isForNative(logType), LogType.isForUnexp(logType), deleteAfterWrite);
                     if (!LogType.isForNative(nativeResult)) {
                        newType = LogType.removeType(newType, 1);
                     }

                     if (!LogType.isForUnexp(nativeResult)) {
                        newType = LogType.removeType(newType, 256);
                     }
                  }

                  // The entry is replaced as a whole, so the path and flags from the latest call
                  // apply to every bit the key holds.
                  dumpFiles.put(key, new Object[]{newType, path, binary, writeHeader, deleteAfterWrite});
               }

               return newType;
            }
         }
      } else {
         return 0;
      }
   }

   /**
    * Writes each selected buffer as a formatted header with key, current size and capacity, then
    * every value followed by a delimiter, then an end marker and the caller's separator. With
    * requestedKeys null only Java-type buffers are written; otherwise exactly the registered keys
    * that were requested, whatever their type. Each part catches its own failure and writes it
    * into the stream.
    */
   static void writeCachedInfos(OutputStream stream, String charset, String separator, ArrayList<String> requestedKeys) {
      synchronized(cachedInfos) {
         for (String key : cachedInfoKeys) {
            Object[] entry = cachedInfos.get(key);
            int capacity = (Integer) entry[0];
            int logType = (Integer) entry[1];
            List values = (List) entry[2];
            if (requestedKeys == null ? LogType.isForJava(logType) : containsItem(requestedKeys, key)) {
               try {
                  stream.write(String.format(Locale.US, NativeBridge.getString(25984), key, values.size(), capacity).getBytes(charset));
               } catch (Throwable t) {
                  CrashReporter.writeThrowable(t, stream);
               }

               try {
                  for (String value : (List<String>) values) {
                     stream.write(value.getBytes(charset));
                     stream.write(NativeBridge.getString(25985).getBytes(charset));
                  }
               } catch (Throwable t) {
                  CrashReporter.writeThrowable(t, stream);
               }

               try {
                  stream.write(NativeBridge.getString(25986).getBytes(charset));
                  stream.write(separator.getBytes(charset));
               } catch (Throwable t) {
                  CrashReporter.writeThrowable(t, stream);
               }
            }
         }

         // In host mode, each requested key that is not registered is written as a key-value line.
         if (requestedKeys != null && CrashReporter.isHostMode()) {
            for (String key : requestedKeys) {
               if (!containsItem(cachedInfoKeys, key)) {
                  CrashReporter.writeKeyValue(stream, NativeBridge.getString(25987), key);
               }
            }
         }
      }
   }

   /**
    * Formats one buffer like writeCachedInfos, but into a string. The key must be registered,
    * otherwise the array access on the null entry throws NullPointerException.
    */
   static String getCachedInfo(String key) {
      StringBuilder builder = new StringBuilder();
      synchronized(cachedInfos) {
         Object[] entry = cachedInfos.get(key);
         int capacity = (Integer) entry[0];
         List values = (List) entry[2];
         builder.append(String.format(Locale.US, NativeBridge.getString(25979), key, values.size(), capacity));

         for (String value : (List<String>) values) {
            builder.append(value);
            builder.append(NativeBridge.getString(25980));
         }
      }

      return builder.toString();
   }

   /**
    * Copies registered dump files into the report in registration order, with the same key
    * selection as writeCachedInfos. Output is capped at 20480 bytes per file and 153600 bytes in
    * total over the files written directly.
    */
   static void writeDumpFiles(OutputStream stream, String charset, ArrayList<String> requestedKeys) {
      // Files are only deleted when every registered dump file is written.
      int deleteAllowed = requestedKeys == null ? 1 : 0;
      boolean hostMode = CrashReporter.isHostMode();
      synchronized(dumpFiles) {
         int written = 0;

         for (String key : dumpFileKeys) {
            try {
               Object[] entry = dumpFiles.get(key);
               if (requestedKeys == null ? !LogType.isForJava((Integer) entry[0]) : !containsItem(requestedKeys, key)) {
                  continue;
               }

               // With the writeHeader flag, the key line comes before the contents.
               if ((Boolean) entry[3]) {
                  stream.write((key + NativeBridge.getString(25973)).getBytes(charset));
               }

               // The clamp keeps the remaining budget from going negative if a write reported more
               // bytes than its limit.
               if (written > 153600) {
                  written = 153600;
               }

               // Example: after 140000 bytes, the next file gets min(20480, 13600) = 13600; once
               // 153600 is reached, every later file gets a limit of 0.
               int limit = Math.min(20480, 153600 - written);
               boolean binary = (Boolean) entry[2];
               String path = (String) entry[1];
               // In host mode, paths without that prefix go through writeProcessInfo instead, and
               // those bytes are not added to written, so they do not use up the total budget.
               if (hostMode && !path.startsWith(NativeBridge.getString(25974))) {
                  CrashReporter.writeProcessInfo(stream, NativeBridge.getString(25975), path, limit, binary);
               } else {
                  written += binary ? CrashReporter.writeBinaryFileContents(stream, path, limit)
                          : CrashReporter.writeFileContents(stream, path, limit);
               }

               // Deletion also needs the entry's deleteAfterWrite flag and non-host mode; the
               // result of delete is ignored.
               if ((Boolean) entry[4] && deleteAllowed != 0 && !hostMode) {
                  File file = new File(path);
                  if (file.exists()) {
                     file.delete();
                  }
               }
            } catch (Throwable t) {
               CrashReporter.writeThrowable(t, stream);
            }
         }

         if (requestedKeys != null && hostMode) {
            for (String key : requestedKeys) {
               if (!containsItem(dumpFileKeys, key)) {
                  CrashReporter.writeKeyValue(stream, NativeBridge.getString(25976), key);
               }
            }
         }
      }
   }

   /**
    * Returns null for unregistered keys; otherwise a formatted line with the path, a fixed string,
    * and the binary and header flags as 1 or 0.
    */
   static String getDumpFileInfo(String key) {
      synchronized(dumpFiles) {
         Object[] entry = dumpFiles.get(key);
         if (entry == null) {
            return null;
         } else {
            String path = (String) entry[1];
            boolean binary = (Boolean) entry[2];
            boolean writeHeader = (Boolean) entry[3];
            return String.format(Locale.US, NativeBridge.getString(25944), path, NativeBridge.getString(25945),
                    binary ? 1 : 0, writeHeader ? 1 : 0);
         }
      }
   }

   /**
    * Linear search by equals; a blank item is never found, even if the list holds it.
    */
   private static boolean containsItem(List<String> list, String item) {
      if (FileUtils2.isBlank(item)) {
         return false;
      } else {
         Iterator<String> iterator = list.iterator();

         do {
            if (!iterator.hasNext()) {
               return false;
            }
         } while(!item.equals(iterator.next()));

         return true;
      }
   }

   /**
    * Registers a callback for the given type bits, merged with the key's existing bits, and
    * returns the bits actually held. A call that adds no new bit returns at once. Quotas: Java at
    * most 8 keys, with at most 6 having a native handle and at most 6 without one. Native allows
    * at most 6, split at most 4 with a handle and 4 without, and unexp allows at most 6.
    */
   public static int addCallback(String key, int logType, Callable<String> callable, long nativeCallback, int nativeArg) {
      if (key == null) {
         return 0;
      } else {
         synchronized(callbacks) {
            int oldType;
            int newType;
            if (callbacks.containsKey(key)) {
               oldType = (Integer) callbacks.get(key)[0];
               newType = LogType.addType(oldType, logType);
               if (oldType == newType) {
                  return oldType;
               }
            } else {
               newType = logType;
               oldType = 0;
            }

            if (LogType.isForJava(newType) && !LogType.isForJava(oldType)) {
               boolean limitReached;
               if (callbackJavaCount < 8) {
                  if (nativeCallback != 0L) {
                     if (callbackJavaTimeCount >= 6) {
                        limitReached = true;
                     } else {
                        ++callbackJavaTimeCount;
                        ++callbackJavaCount;
                        limitReached = false;
                     }
                  } else if (callbackJavaCount - callbackJavaTimeCount >= 6) {
                     limitReached = true;
                  } else {
                     ++callbackJavaCount;
                     limitReached = false;
                  }
               } else {
                  limitReached = true;
               }

               if (limitReached) {
                  newType = LogType.removeType(newType, 16);
               }
            }

            // These flags record which counters this call raised, so they can be lowered again if
            // native refuses the bit below.
            boolean nativeCounted;
            boolean nativeTimeCounted;
            if (LogType.isForNative(newType) && !LogType.isForNative(oldType)) {
               boolean limitReached;
               if (callbackNativeCount < 6) {
                  if (nativeCallback != 0L) {
                     if (callbackNativeTimeCount < 4) {
                        ++callbackNativeTimeCount;
                        ++callbackNativeCount;
                        limitReached = false;
                        nativeCounted = true;
                        nativeTimeCounted = true;
                     } else {
                        nativeCounted = false;
                        nativeTimeCounted = false;
                        limitReached = true;
                     }
                  } else if (callbackNativeCount - callbackNativeTimeCount < 4) {
                     ++callbackNativeCount;
                     limitReached = false;
                     nativeTimeCounted = false;
                     nativeCounted = true;
                  } else {
                     nativeCounted = false;
                     nativeTimeCounted = false;
                     limitReached = true;
                  }
               } else {
                  nativeCounted = false;
                  nativeTimeCounted = false;
                  limitReached = true;
               }

               if (limitReached) {
                  newType = LogType.removeType(newType, 1);
               }
            } else {
               nativeCounted = false;
               nativeTimeCounted = false;
            }

            boolean unexpCounted;
            if (LogType.isForUnexp(newType) && !LogType.isForUnexp(oldType)) {
               if (callbackUnexpCount < 6) {
                  ++callbackUnexpCount;
                  unexpCounted = true;
               } else {
                  newType = LogType.removeType(newType, 256);
                  unexpCounted = false;
               }
            } else {
               unexpCounted = false;
            }

            // 0x111 covers the native, java and unexp type bits.
            boolean registered;
            if ((newType & 0x111) == 0) {
               registered = false;
            } else {
               if (oldType == 0) {
                  callbackKeys.add(key);
               }

               registered = true;
            }

            if (registered) {
               // Native receives the bits requested in this call; any bit it does not confirm is
               // stripped.
               if (ProcessStateManager.nativeEnabled && (LogType.isForNative(logType) || LogType.isForUnexp(logType))) {
                  int nativeResult = JNIBridge.nativeAddCallbackInfo(key, LogType.isForNative(logType),
                          LogType.isForUnexp(logType), nativeCallback, nativeArg);
                  // Give back the slots that native did not accept.
                  if (!LogType.isForNative(nativeResult)) {
                     newType = LogType.removeType(newType, 1);
                     if (nativeCounted) {
                        --callbackNativeCount;
                     }

                     if (nativeTimeCounted) {
                        --callbackNativeTimeCount;
                     }
                  }

                  if (!LogType.isForUnexp(nativeResult)) {
                     newType = LogType.removeType(newType, 256);
                     if (unexpCounted) {
                        --callbackUnexpCount;
                     }
                  }
               }

               // The stored entry replaces any previous one, so the latest Callable and native
               // handle apply to every bit the key holds.
               callbacks.put(key, new Object[]{newType, callable, nativeCallback, nativeArg});
            }

            return newType;
         }
      }
   }

   /**
    * For each selected key, writes the key line, then the callback text, then an end marker and
    * the separator. The text comes from native when a handle is stored, otherwise from
    * buildCallbackInfo, and a placeholder replaces null or empty text. Key selection and host-mode
    * reporting of unregistered keys follow writeCachedInfos.
    */
   static void writeCallbacks(OutputStream stream, String charset, String separator, ArrayList<String> requestedKeys) {
      synchronized(callbacks) {
         for (String key : callbackKeys) {
            try {
               Object[] entry = callbacks.get(key);
               int logType = (Integer) entry[0];
               if (requestedKeys == null ? !LogType.isForJava(logType) : !containsItem(requestedKeys, key)) {
                  continue;
               }

               stream.write((key + NativeBridge.getString(25969)).getBytes(charset));
               long nativeCallback = (Long) entry[2];
               String info;
               if (nativeCallback != 0L) {
                  info = JNIBridge.nativeGetCallbackInfo(key, nativeCallback, (Integer) entry[3], false);
               } else {
                  info = buildCallbackInfo(key, false).toString();
               }

               if (info != null && info.length() > 0) {
                  stream.write(info.getBytes(charset));
               } else {
                  stream.write(NativeBridge.getString(25970).getBytes(charset));
               }
            } catch (Throwable t) {
               CrashReporter.writeThrowable(t, stream);
            }

            try {
               stream.write(NativeBridge.getString(25971).getBytes(charset));
               stream.write(separator.getBytes(charset));
            } catch (Throwable t) {
               CrashReporter.writeThrowable(t, stream);
            }
         }

         if (requestedKeys != null && CrashReporter.isHostMode()) {
            for (String key : requestedKeys) {
               if (!containsItem(callbackKeys, key)) {
                  CrashReporter.writeKeyValue(stream, NativeBridge.getString(25972), key);
               }
            }
         }
      }
   }

   /**
    * Makes the same native-or-Java choice as writeCallbacks but passes the caller's flag through.
    * The key must be registered, or the access on the null entry throws NullPointerException.
    */
   static String getCallbackContent(String key, boolean flag) {
      synchronized(callbacks) {
         Object[] entry = callbacks.get(key);
         long nativeCallback = (Long) entry[2];
         return nativeCallback != 0L ? JNIBridge.nativeGetCallbackInfo(key, nativeCallback, (Integer) entry[3], flag)
                 : buildCallbackInfo(key, flag).toString();
      }
   }

   /**
    * Thread ids are truncated to int to serve as SparseArray keys. Re-registering an id replaces
    * its name and reference but keeps its place in threadIds. The WeakReference does not keep the
    * thread reachable.
    */
   private static boolean registerThread(String name, Thread thread) {
      if (thread == null) {
         return false;
      } else {
         synchronized(threadRefs) {
            int threadId = (int) thread.getId();
            if (threadRefs.get(threadId) == null) {
               threadIds.add(threadId);
            }

            threadRefs.put(threadId, new Object[]{new WeakReference<>(thread), name});
            return true;
         }
      }
   }

   /**
    * Writes a section per registered thread in registration order: a name header, a line with
    * thread name, daemon state, priority, id and state, then one line per stack frame, an end
    * marker and the separator. Collected threads are logged and skipped, as is the calling thread.
    */
   static void writeThreadDumps(OutputStream stream, String charset, String separator) {
      synchronized(threadRefs) {
         Thread currentThread = Thread.currentThread();

         for (Integer id : threadIds) {
            int threadId = id;
            Thread thread = null;
            String name = null;

            try {
               Object[] entry = threadRefs.get(threadId);
               if (entry == null) {
                  continue;
               }

               thread = (Thread) ((WeakReference) entry[0]).get();
               name = (String) entry[1];
               if (thread == null) {
                  LogUtil2.traceError(new StringBuilder(NativeBridge.getString(25958)).append(name)
                          .append(NativeBridge.getString(25959)).append(threadId)
                          .append(NativeBridge.getString(25960)).toString());
                  continue;
               }

               // The calling thread is not dumped.
               if (currentThread == thread) {
                  continue;
               }
            } catch (Throwable t) {
               // If the lookup throws, thread stays null, so the sections below throw as well and
               // each writes its throwable into the stream.
               CrashReporter.writeThrowable(t, stream);
            }

            try {
               Locale locale = Locale.US;
               stream.write(String.format(locale, NativeBridge.getString(25961), name).getBytes(charset));
               String daemon = thread.isDaemon() ? NativeBridge.getString(25962) : NativeBridge.getString(25963);
               stream.write(String.format(locale, NativeBridge.getString(25964), thread.getName(), daemon,
                       thread.getPriority(), threadId, thread.getState().toString()).getBytes(charset));
            } catch (Throwable t) {
               CrashReporter.writeThrowable(t, stream);
            }

            try {
               StackTraceElement[] stackTrace = thread.getStackTrace();
               // An empty stack still produces a marker line before the loop writes nothing.
               if (stackTrace.length == 0) {
                  stream.write(NativeBridge.getString(25965).getBytes(charset));
               }

               boolean first = true;
               for (StackTraceElement element : stackTrace) {
                  if (!first) {
                     stream.write(NativeBridge.getString(25966).getBytes(charset));
                  }

                  stream.write(String.format(Locale.US, NativeBridge.getString(25967), element.toString()).getBytes(charset));
                  first = false;
               }
            } catch (Throwable t) {
               CrashReporter.writeThrowable(t, stream);
            }

            try {
               stream.write(NativeBridge.getString(25968).getBytes(charset));
               stream.write(separator.getBytes(charset));
            } catch (Throwable t) {
               CrashReporter.writeThrowable(t, stream);
            }
         }
      }
   }

   /**
    * Registers a buffer holding at most capacity values; capacity must be 1 to 1500, and a null
    * key returns 0. The Java and native bits can each be newly granted to at most 8 keys, while an
    * unexp bit passed in is kept without a quota. Returns the bits held.
    */
   public static int registerCachedInfo(String key, int capacity, int logType) {
      if (key != null && capacity > 0) {
         if (capacity > 1500) {
            String message = NativeBridge.getString(25939);
            LogUtil2.logExceptionDetail(NativeBridge.getString(25940), message, null);
            return 0;
         } else {
            synchronized(cachedInfos) {
               int oldType;
               int newType;
               if (cachedInfos.containsKey(key)) {
                  oldType = (Integer) cachedInfos.get(key)[1];
                  newType = LogType.addType(oldType, logType);
               } else {
                  newType = logType;
                  oldType = 0;
               }

               if (LogType.isForJava(newType) && !LogType.isForJava(oldType)) {
                  if (cachedJavaCount >= 8) {
                     newType = LogType.removeType(newType, 16);
                  } else {
                     ++cachedJavaCount;
                  }
               }

               if (LogType.isForNative(newType) && !LogType.isForNative(oldType)) {
                  if (cachedNativeCount >= 8) {
                     newType = LogType.removeType(newType, 1);
                  } else {
                     ++cachedNativeCount;
                  }
               }

               // 0x111 covers the native, java and unexp type bits.
               boolean registered;
               if ((newType & 0x111) == 0) {
                  registered = false;
               } else {
                  if (oldType == 0) {
                     cachedInfoKeys.add(key);
                  }

                  registered = true;
               }

               if (registered) {
                  // With native enabled, the native buffer is created now, and the native bit is
                  // dropped if that fails; otherwise syncCachedInfos creates it later.
                  if (ProcessStateManager.nativeEnabled && LogType.isForNative(logType) && !JNIBridge.nativeCreateCachedInfo(key, capacity)) {
                     newType = LogType.removeType(newType, 1);
                  }

                  // The entry is rebuilt with the new capacity and an empty list, so values
                  // buffered under an earlier registration of the key are not carried over.
                  cachedInfos.put(key, new Object[]{capacity, newType, new ArrayList<String>()});
               }

               return newType;
            }
         }
      } else {
         return 0;
      }
   }

   /**
    * Registers the calling thread, falling back to the thread's own name when the name is blank.
    * The native bit (result 1) needs native enabled and is otherwise only logged; the Java bit
    * adds 0x10. Example: logType 17 with native enabled returns 0x11.
    */
   public static int registerCurrentThread(int logType, String name) {
      if (FileUtils2.isBlank(name)) {
         name = Thread.currentThread().getName();
      }

      int result = 0;
      if (LogType.isForNative(logType)) {
         if (ProcessStateManager.nativeEnabled) {
            synchronized(threadRefs) {
               JNIBridge.nativeRegisterCurrentThread(name);
               result = 1;
            }
         } else {
            String message = NativeBridge.getString(25937);
            LogUtil2.logExceptionDetail(NativeBridge.getString(25938), message, null);
         }
      }

      if (LogType.isForJava(logType)) {
         registerThread(name, Thread.currentThread());
         result |= 0x10;
      }

      return result;
   }

   /**
    * Posts statusTask. Returns false when reporting is disabled, in host mode or in an isolated
    * process. With immediate true, a pending run is cancelled and the task is posted with no
    * delay. Otherwise a pending foreground state and a positive interval are required, an already
    * pending run is left alone, and the delay is the interval in seconds times 1000, so 30 gives
    * 30000 ms.
    */
   public static boolean scheduleStatusUpdate(boolean immediate) {
      if (!ProcessStateManager.reportEnabled) {
         LogUtil2.traceWarn(NativeBridge.getString(25977));
         return false;
      } else if (CrashReporter.isHostMode() || ProcessStateManager.isIsolatedProcess()) {
         return false;
      } else {
         int delay;
         if (immediate) {
            TaskScheduler.cancel(statusTask);
            delay = 0;
         } else {
            if (!ProcessStateManager.isPendingForeground()) {
               LogUtil2.traceWarn(NativeBridge.getString(25978));
               return false;
            }

            if (CrashConfigManager.getUnexpInfoUpdateInterval() <= 0) {
               return false;
            }

            if (TaskScheduler.isScheduled(statusTask)) {
               return true;
            }

            delay = CrashConfigManager.getUnexpInfoUpdateInterval() * 1000;
         }

         TaskScheduler.postDelayed(0, statusTask, delay);
         return true;
      }
   }

   /**
    * Any id other than 201 and 202 throws AssertionError.
    */
   public static void handleTask(int taskId) {
      if (taskId != 201) {
         if (taskId != 202) {
            if (!assertionsDisabled) {
               throw new AssertionError();
            }
         } else {
            // Id 202 formats the current version from the version name, sub-version and build id.
            Locale locale = Locale.US;
            Object[] versionParts = new Object[]{getVersionName(), CrashConfigManager.getSubVersion(), CrashConfigManager.getBuildId()};
            String version = String.format(locale, NativeBridge.getString(25946), versionParts);
            if (CrashReporter.isReflectionAllowed()) {
               String message = new StringBuilder(NativeBridge.getString(25947)).append(CrashReporter.getUuid()).toString();
               String tag = NativeBridge.getString(25948);
               LogUtil2.infoNative(tag, message);
               LogUtil2.infoNative(tag, new StringBuilder(NativeBridge.getString(25949)).append(version).toString());
               LogUtil2.infoNative(tag, new StringBuilder(NativeBridge.getString(25950)).append(CrashReporter.getProcessName()).toString());
            }

            // cachedStatus still holds the previously persisted version here and is not replaced
            // by the new one during this run.
            cachedStatus = getCachedStatus();
            if (ProcessStateManager.nativeEnabled) {
               String status = cachedStatus;
               JNIBridge.nativeSyncStatus(NativeBridge.getString(25951), status, 0);
            }

            // When the persisted version differs, the new one is written to the lib dir; with
            // auto-delete enabled, stale files are also cleaned up.
            boolean changed = !version.equals(cachedStatus);
            if (changed) {
               EncryptedFileStore.writeEncryptedFile(ProcessStateManager.getLibDir(), version);
            }

            if (changed && CrashConfigManager.isAutoDeleteOldVersionStats()) {
               Object[] versions = new Object[]{cachedStatus, version};
               LogUtil2.traceWarn(String.format(locale, NativeBridge.getString(25952), versions));
               ProcessStateManager.cleanupStaleFiles();
            }
         }
      } else {
         // Id 201 updates native unexp info when pending, logs the elapsed milliseconds, then
         // calls scheduleStatusUpdate(false), which reposts statusTask after the interval.
         LogUtil2.traceWarn(NativeBridge.getString(25953));
         long startTime = System.currentTimeMillis();
         if (ProcessStateManager.nativeEnabled && unexpInfoPending) {
            JNIBridge.nativeUpdateUnexpInfo(CrashConfigManager.getUnexpInfoUpdateInterval());
         }

         StringBuilder message = new StringBuilder(NativeBridge.getString(25954));
         message.append(System.currentTimeMillis() - startTime).append(NativeBridge.getString(25955));
         LogUtil2.traceWarn(message.toString());
         scheduleStatusUpdate(false);
      }

   }

   static {
      assertionsDisabled = false;
      // NativeBridge registration happens before the first string lookup in this block.
      NativeBridge.register(CrashInfoCache.class, 1011);
      headerInfos = new HashMap();
      headerKeys = new ArrayList();
      cachedStatus = NativeBridge.getString(25936);
      cachedVersionName = null;
      lastUpdateTime = 0L;
      dumpFiles = new HashMap();
      dumpFileKeys = new ArrayList();
      javaDumpCount = 0;
      nativeDumpCount = 0;
      unexpDumpCount = 0;
      callbacks = new HashMap();
      callbackKeys = new ArrayList();
      callbackJavaCount = 0;
      callbackNativeCount = 0;
      callbackUnexpCount = 0;
      callbackJavaTimeCount = 0;
      callbackNativeTimeCount = 0;
      threadRefs = new SparseArray();
      threadIds = new ArrayList();
      cachedInfos = new HashMap();
      cachedInfoKeys = new ArrayList();
      cachedJavaCount = 0;
      cachedNativeCount = 0;
      unexpInfoPending = false;
      // Uses id 201, which handleTask treats as the unexp-info update.
      statusTask = new TaskRunnable(201);
      statusChecked = false;
      statusScheduled = false;
   }
}
