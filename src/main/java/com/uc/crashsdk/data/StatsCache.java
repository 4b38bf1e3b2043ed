/*
 * Collects crash-reporting statistics and uploads them. The data kept are counters in a persistent
 * stat file, per-event state records held in memory, keyed event counters in an event file, and up
 * to 20 custom key/value pairs that are copied into new records. Public entry points post or run
 * TaskRunnable objects whose ids match the ones handled by dispatchTask (301–303) and handleTask
 * (351–354), and file work runs through ProcessStateManager.withFileLock with one of the static
 * locks. Records are written as key/value pairs by appendPair and read back by parsePairs.
 * writeSessionFile signs and posts the text, and callers write unsent records back to file so a
 * later run can retry.
 */
package com.uc.crashsdk.data;

import android.os.Build;
import android.os.Process;
import android.util.SparseArray;

import com.uc.crashsdk.CrashConfigManager;
import com.uc.crashsdk.CrashInfoCache;
import com.uc.crashsdk.CrashReporter;
import com.uc.crashsdk.ProcessStateManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import strings.NativeBridge;

/**
 * All state is static, so every caller in the process shares the same caches, flags and locks.
 */
public class StatsCache {
   /**
    * Because this constant is false, the null-argument checks in handleTask and the default branch
    * of dispatchTask do throw AssertionError.
    */
   private static final boolean assertionsOff = false;

   static {
      // Runs once when the class loads, before any NativeBridge.get call made by this class.
      NativeBridge.load(StatsCache.class, 378);
   }

   /**
    * Guards the stat file in getValue and task 302, and is also the lock passed to withFileLock
    * for task 351.
    */
   private static final Object lock = new Object();
   /**
    * Custom pairs from putValue, copied into records by mergeFrom; all access synchronizes on the
    * map itself.
    */
   private static final Map<String, String> memoryCache = new HashMap<String, String>();
   /**
    * Number of distinct keys in memoryCache; only putValue changes it, and only upward, capping
    * the cache at 20 keys.
    */
   private static int memoryCacheCount = 0;
   /**
    * Per-event records keyed by event id, filled by recordEventId and by the upload in
    * getLongValue, then cleared once flushed.
    */
   private static final Map<String, Record> records = new HashMap<String, Record>();
   /**
    * Guards records in recordEventId and is the lock for task 352.
    */
   private static final Object statLock = new Object();
   /**
    * Lock for the event file, used by tasks 353 and 354.
    */
   private static final Object eventLock = new Object();
   /**
    * Maps event type numbers to field names and is filled once, on the first recordEventId call.
    */
   private static final SparseArray<String> eventNames = new SparseArray<String>();
   /**
    * Makes the body of task 302 run at most once per process.
    */
   private static boolean sessionSaved = false;
   /**
    * Set by task 351 and never cleared, so that task does its work only once per process.
    */
   private static boolean taskRunning = false;
   private static final Object sessionIdLock = new Object();
   /**
    * Cached session id, used as the start of every upload URL.
    */
   private static String sessionId = null;

   // Increments the given counter in the persistent stat file.
   static void getValue(String key) {
      synchronized(lock) {
         File file = new File(getStatFilePath());
         // The record is both persistent and writable. If the file holds a record with another
         // name, loadFromString rejects it and the counters start from empty.
         Record record = new Record(NativeBridge.get(46224), true, true);
         String content = FileUtils2.readFile(file);
         if(!FileUtils2.isBlank(content)) {
            record.loadFromString(content);
         }

         record.addLongValue(key, 1L);
         // A second counter is bumped on every call, alongside the per-key one.
         record.addLongValue(NativeBridge.get(46225), 1L);
         // Written without the header; because the record is persistent, the stored time and a
         // nonzero pid are appended too.
         FileUtils2.writeString(file, record.serialize(false, false, false));
      }
   }

   // Part of the 16-byte upload key.
   static byte[] getMagicBytes() {
      return new byte[]{(byte)0, (byte)0, (byte)0, (byte)0};
   }

   /**
    * Stores the session id in memory and writes it, with a fixed suffix, into an encrypted file in
    * the marker directory. getSessionId then returns this value without reading any file.
    */
   static void getValueOrDefault(String sessionId) {
      synchronized(sessionIdLock) {
         StatsCache.sessionId = sessionId;
         EncryptedFileStore.writeEncryptedFile(ProcessStateManager.getMarkerDir(), StatsCache.sessionId + NativeBridge.get(46276));
      }
   }

   /**
    * Runs file-bound tasks, normally under a file lock, and returns false for any unknown id.
    */
   static boolean handleTask(int id, Object[] args) {
      switch(id) {
      case 351: {
         if(!assertionsOff && args == null) {
            throw new AssertionError();
         }

         String path = (String)args[0];
         // Makes the process-state upload happen only once per process, since taskRunning is never
         // reset.
         if(taskRunning) {
            return false;
         }

         taskRunning = true;
         File file = new File(path);
         String name = NativeBridge.get(46264);
         // Reads at most 100 saved lines; lines whose record name differs are dropped.
         ArrayList<Record> list = loadRecords(file, name, 100);
         Record record = new Record(name, false, false);
         record.putValue(NativeBridge.get(46265), String.valueOf(ProcessStateManager.getProcessState()));
         record.putValue(NativeBridge.get(46266), CrashReporter.getProcessName());
         String mainFlag = ProcessStateManager.isMainProcess() ? NativeBridge.get(46267) : NativeBridge.get(46268);
         record.putValue(NativeBridge.get(46269), mainFlag);
         // Custom values are added to the new record before it is placed first, so it is the
         // record that carries the header.
         mergeFrom(record);
         list.add(0, record);
         StringBuilder builder = buildRecords(list, true, false);
         boolean sent = writeSessionFile(CrashReporter.getUuid(), builder.toString());
         // The file is deleted whatever the outcome and rewritten only when the upload failed, so
         // saved lines survive a failed send.
         FileUtils2.deleteRecursive(file);
         if(!sent) {
            FileUtils2.writeString(file, buildRecords(list, false, true).toString());
         }

         return true;
      }
      case 352:
         if(!assertionsOff && args == null) {
            throw new AssertionError();
         }

         // getLongValue returns true in every case, so task 352 never reports failure.
         return getLongValue((String)args[0]);
      case 353:
         if(!assertionsOff && args == null) {
            throw new AssertionError();
         }

         // Arguments are event id, event value and the two counter flags, in the order
         // recordEventWithFlags packs them.
         return appendEventRecord((String)args[0], (String)args[1], ((Boolean)args[2]).booleanValue(), ((Boolean)args[3]).booleanValue());
      case 354: {
         if(!assertionsOff && args == null) {
            throw new AssertionError();
         }

         String path = (String)args[0];
         File file = new File(path);
         // Reads at most 30 event-file lines and sends them with a header.
         StringBuilder builder = buildRecords(loadRecords(file, NativeBridge.get(46263), 30), true, false);
         boolean sent = writeSessionFile(CrashReporter.getUuid(), builder.toString());
         // The file is removed only after a confirmed upload, so on failure the same lines are
         // offered again on the next run.
         if(sent) {
            FileUtils2.deleteRecursive(file);
         }

         return sent;
      }
      default:
         return false;
      }
   }

   /**
    * Emits key, separator, value and terminator; loadFromString reads such text back through
    * parsePairs.
    */
   private static void appendPair(StringBuilder builder, String key, String value) {
      builder.append(key);
      builder.append(NativeBridge.get(46277));
      builder.append(value);
      builder.append(NativeBridge.get(46278));
   }

   private static void appendLongPair(StringBuilder builder, String key, long value) {
      appendPair(builder, key, String.valueOf(value));
   }

   /**
    * Order follows the HashMap key set, so field order in the output is not fixed.
    */
   private static void appendPairs(StringBuilder builder, Map<String, String> values) {
      for(String key : values.keySet()) {
         appendPair(builder, key, values.get(key));
      }
   }

   /**
    * Keeps only parts that split into exactly two pieces. A part without the separator, or with it
    * twice (the limit 3 then gives three pieces), is dropped, as are parts of length 0 or 1; a
    * repeated key keeps its last value.
    */
   private static Map<String, String> parsePairs(String data) {
      Map<String, String> pairs = new HashMap<String, String>();
      for(String part : data.split(NativeBridge.get(46295))) {
         if(part.length() > 1) {
            String[] keyValue = part.split(NativeBridge.get(46296), 3);
            if(keyValue.length == 2) {
               pairs.put(keyValue[0], keyValue[1]);
            }
         }
      }

      return pairs;
   }

   /**
    * Values below 524288 give a fixed text; larger ones are rounded to the nearest 1024×1024 unit.
    * For example, 3000000 gives 3000000/1024 = 2929, then (2929 + 512)/1024 = 3, and 524288 gives
    * (512 + 512)/1024 = 1.
    */
   private static String formatMemorySize(long size) {
      if(size < 524288L) {
         return NativeBridge.get(46216);
      }

      long rounded = (size / 1024L + 512L) / 1024L;
      return String.format(Locale.US, NativeBridge.get(46217), rounded);
   }

   // Merges the event records of the given file and uploads them; what cannot be sent is written back.
   private static boolean getLongValue(String path) {
      File file = new File(path);
      // Records saved by an earlier run are merged into the in-memory ones, so counts for the same
      // event id add up.
      for(Record record : loadRecords(file, NativeBridge.get(46297), 30)) {
         String eventId = record.getValue(NativeBridge.get(46298));
         // Records without an event id are skipped.
         if(!FileUtils2.isBlank(eventId)) {
            Record existing = records.get(eventId);
            if(existing != null) {
               existing.mergeFrom(record);
               continue;
            }

            records.put(eventId, record);
         }
      }

      // The upload includes records gathered by recordEventId, not just the ones loaded from the
      // file.
      StringBuilder builder = buildRecords(records.values(), true, false);
      boolean sent = writeSessionFile(CrashReporter.getUuid(), builder.toString());
      FileUtils2.deleteRecursive(file);
      // Memory is cleared only when the records were sent or saved back to the file; if both fail
      // they stay in memory for the next call.
      if(sent || FileUtils2.writeString(file, buildRecords(records.values(), false, true).toString())) {
         records.clear();
      }

      return true;
   }

   private static String getStatFilePath() {
      return CrashConfigManager.getTagFilesPath() + NativeBridge.get(46299);
   }

   private static String getEventFilePath() {
      return CrashConfigManager.getTagFilesPath() + NativeBridge.get(46300);
   }

   /**
    * Reads at most two lines and parses the first one containing the marker, after a regex strips
    * it. It returns 0 when no line matches or the number fails to parse.
    */
   private static long readTotalMemory() {
      for(String line : FileUtils2.readLines(new File(NativeBridge.get(46301)), 2)) {
         if(!line.contains(NativeBridge.get(46302))) {
            continue;
         }

         try {
            return Long.parseLong(line.replaceAll(NativeBridge.get(46303), NativeBridge.get(46304)));
         } catch (NumberFormatException e) {
            FileUtils2.logError(e);
         }
         break;
      }

      return 0L;
   }

   private static void registerEventName(int eventType, String name) {
      eventNames.put(eventType, name);
   }

   /**
    * Blank lines and records whose name differs from the given name are left out, so the result
    * may be shorter than the lines read.
    */
   private static ArrayList<StatsCache.Record> loadRecords(File file, String name, int maxCount) {
      ArrayList<String> lines = FileUtils2.readLines(file, maxCount);
      ArrayList<StatsCache.Record> result = new ArrayList<StatsCache.Record>();
      for(String line : lines) {
         StatsCache.Record record = new StatsCache.Record(name, false, false);
         if(record.loadFromString(line)) {
            result.add(record);
         }
      }

      return result;
   }

   /**
    * Finds the record whose id and value together match the given pair, or creates one, then bumps
    * its counters and rewrites the whole file.
    */
   private static boolean appendEventRecord(String eventId, String eventValue, boolean countA, boolean countB) {
      File file = new File(getEventFilePath());
      String name = NativeBridge.get(46289);
      ArrayList<StatsCache.Record> list = loadRecords(file, name, 30);
      String fullKey = eventId + eventValue;
      String valueKey = NativeBridge.get(46290);
      String idKey = NativeBridge.get(46291);
      StatsCache.Record found = null;
      for(StatsCache.Record record : list) {
         // Missing fields fall back to getValueOrDefault's fixed text, so incomplete records can
         // still be compared.
         if(fullKey.equals(record.getValueOrDefault(idKey) + record.getValueOrDefault(valueKey))) {
            found = record;
            break;
         }
      }

      if(found == null) {
         found = new StatsCache.Record(name, false, true);
         found.putValue(idKey, eventId);
         found.putValue(valueKey, eventValue);
         // Custom values are copied only when the record is created, not on later hits.
         mergeFrom(found);
         list.add(found);
      }

      // The total counter is bumped on every call. Once a counter would pass 100, addLongValue
      // sets it back to the added 1.
      found.addLongValue(NativeBridge.get(46292), 1L);
      if(countA) {
         found.addLongValue(NativeBridge.get(46293), 1L);
      }

      if(countB) {
         found.addLongValue(NativeBridge.get(46294), 1L);
      }

      // Returns whether the rewrite succeeded; the file holds records without a header.
      return FileUtils2.writeString(file, buildRecords(list, false, false).toString());
   }

   // Only the first record carries the header.
   private static StringBuilder buildRecords(Iterable<StatsCache.Record> list, boolean withHeader, boolean flag) {
      // An empty list gives an empty builder, which writeSessionFile treats as sent without
      // posting.
      StringBuilder builder = new StringBuilder();
      boolean first = true;
      for(StatsCache.Record record : list) {
         if(first) {
            // For persistent records, passing withHeader as withDetail leaves out time and pid
            // whenever a header is built.
            builder.append(record.serialize(withHeader, withHeader, flag));
            first = false;
            continue;
         }

         builder.append(record.serialize(false, withHeader, flag));
      }

      return builder;
   }

   // Encrypts the content when possible and uploads it; true when the response confirms receipt.
   private static boolean writeSessionFile(String uuid, String content) {
      // Blank content counts as success, so callers go on to delete or clear what they hold.
      if(FileUtils2.isBlank(content)) {
         return true;
      }

      // Uses the platform default charset.
      byte[] body = content.getBytes();
      boolean encrypted;
      try {
         // The key is filled four bytes at a time at offsets 0, 4, 8 and 12. Any exception while
         // building it or encrypting falls back to the plain body with encrypted false.
         byte[] key = new byte[16];
         NetworkUtil2.copyBytes(key, 0, NetworkUtil2.getKeyBytes());
         NetworkUtil2.copyBytes(key, 4, getMagicBytes());
         NetworkUtil2.copyBytes(key, 8, CrashInfoCache.getMagicBytes());
         NetworkUtil2.copyBytes(key, 12, KeySource.getKeyBytes());
         byte[] encryptedBody = NetworkUtil2.encrypt(body, key);
         if(encryptedBody != null) {
            body = encryptedBody;
            encrypted = true;
         } else {
            encrypted = false;
         }
      } catch (Throwable t) {
         FileUtils2.logError(t);
         encrypted = false;
      }

      // A null uuid is replaced by a fixed string, so the signature input is never built from
      // null.
      if(uuid == null) {
         uuid = NativeBridge.get(46279);
      }

      String appKey;
      if(CrashConfigManager.isDebug()) {
         appKey = NativeBridge.get(46280);
      } else {
         appKey = NativeBridge.get(46281);
      }

      String time = String.valueOf(System.currentTimeMillis());
      // The digest covers app key, uuid, timestamp and a fixed suffix, and only its last 8 hex
      // characters go into the URL. A null digest means no request is made and false is returned.
      String hash = FileUtils2.digestHex(appKey + uuid + time + NativeBridge.get(46282));
      String url;
      if(hash == null) {
         url = null;
      } else {
         StringBuilder builder = new StringBuilder();
         // The URL starts with the session id, then the signature, time, uuid and app key.
         builder.append(getSessionId());
         builder.append(NativeBridge.get(46283));
         builder.append(hash.substring(hash.length() - 8, hash.length()));
         builder.append(NativeBridge.get(46284));
         builder.append(time);
         builder.append(NativeBridge.get(46285));
         builder.append(uuid);
         builder.append(NativeBridge.get(46286));
         builder.append(appKey);
         // The extra parameter is added only when the body was actually encrypted.
         if(encrypted) {
            builder.append(NativeBridge.get(46287));
         }

         url = builder.toString();
      }

      if(url == null) {
         return false;
      }

      // A null response, taken here as a failed post, returns false.
      byte[] response = NetworkUtil2.post(url, body);
      if(response == null) {
         return false;
      }

      // Success requires the reply text to contain a fixed marker, so any other reply counts as
      // not sent.
      return new String(response).contains(NativeBridge.get(46288));
   }

   // Copies the cached custom values into the record.
   private static void mergeFrom(StatsCache.Record record) {
      // Overwrites any same-named keys already in the record.
      synchronized(memoryCache) {
         for(String key : memoryCache.keySet()) {
            record.putValue(key, memoryCache.get(key));
         }
      }
   }

   /**
    * Callers that find the id blank reread it from a file in the marker directory, whose name
    * depends on debug mode. Two threads may both read it, but the assignment happens under
    * sessionIdLock.
    */
   private static String getSessionId() {
      if(FileUtils2.isBlank(sessionId)) {
         synchronized(sessionIdLock) {
            String name = CrashConfigManager.isDebug() ? NativeBridge.get(46306) : NativeBridge.get(46305);
            sessionId = FileUtils2.readFileOrDefault(ProcessStateManager.getMarkerDir(), name, true);
         }
      }

      return sessionId;
   }


   /**
    * Returns false when the key is null, since the exception is caught and logged, or when the
    * cache is full and the key is new. A blank value is stored as a fixed placeholder, and the key
    * gets a fixed prefix after sanitizing.
    */
   public static boolean putValue(String key, String value) {
      try {
         key = NativeBridge.get(46270) + key.replaceAll(NativeBridge.get(46271), NativeBridge.get(46272));
         if(FileUtils2.isBlank(value)) {
            value = NativeBridge.get(46273);
         } else {
            value = value.replaceAll(NativeBridge.get(46274), NativeBridge.get(46275));
         }
      } catch (Throwable t) {
         FileUtils2.logError(t);
         return false;
      }

      synchronized(memoryCache) {
         // Replacing an existing key is allowed even at the cap: with 20 keys stored, a new key
         // returns false while an old key is overwritten and returns true.
         if(memoryCache.get(key) == null) {
            if(memoryCacheCount >= 20) {
               return false;
            }

            ++memoryCacheCount;
         }

         memoryCache.put(key, value);
         return true;
      }
   }

   public static void reportStartup() {
      if(CrashConfigManager.isEnableStatReport()) {
         // Runs task 301 on TaskScheduler slot 1 after 2000 ms, only when stat reporting is
         // enabled.
         TaskScheduler.postDelayed(1, new TaskRunnable(301), 2000L);
      }
   }

   public static void reportDelayedStartup() {
      // Gated only on the main process, not on the stat-report setting; task 302 runs after 70000
      // ms.
      if(ProcessStateManager.isMainProcess()) {
         TaskScheduler.postDelayed(0, new TaskRunnable(302), 70000L);
      }
   }

   public static void reportExit() {
      if(CrashConfigManager.isEnableStatReport()) {
         // Posts task 303 at once on slot 1 when stat reporting is enabled.
         TaskScheduler.post(1, new TaskRunnable(303));
      }
   }

   public static void dispatchTask(int id) {
      switch(id) {
      case 301: {
         String path = CrashConfigManager.getTagFilesPath() + NativeBridge.get(46223);
         // Task 351 runs under both the in-process lock and a file lock on this path.
         ProcessStateManager.withFileLock(lock, path, new TaskRunnable(351, new Object[]{path}));
         return;
      }
      case 302:
         synchronized(lock) {
            if(!sessionSaved) {
               sessionSaved = true;
               // The stat update is skipped only when the SDK version equals a fixed string and
               // flag 268435456 is set.
               if(!CrashInfoCache.sdkVersion.equals(NativeBridge.get(46219)) || !ProcessStateManager.hasFlag(268435456)) {
                  File file = new File(getStatFilePath());
                  String content = FileUtils2.readFile(file);
                  StatsCache.Record record = new StatsCache.Record(NativeBridge.get(46220), true, true);
                  if(!FileUtils2.isBlank(content)) {
                     record.loadFromString(content);
                  }

                  // The stored pid is the one from the last write, so each process counts its
                  // start once; a matching pid means the work was already done.
                  if(record.pid != Process.myPid()) {
                     record.addLongValue(NativeBridge.get(46221), 1L);
                     record.addLongValue(NativeBridge.get(46222), 1L);
                     String uuid = CrashReporter.getUuid();
                     long lastTime = record.startTime;
                     // Upload at most once every 8 hours.
                     boolean due = lastTime == 0L || System.currentTimeMillis() - lastTime >= 28800000L;
                     // Sends with header and without time or pid; on success the counters are
                     // emptied and time and pid are reset.
                     if(due && writeSessionFile(uuid, record.serialize(true, true, false))) {
                        record.extras = new HashMap<String, String>();
                        record.startTime = System.currentTimeMillis();
                        record.pid = Process.myPid();
                     }

                     // flag true writes the current pid, even when nothing was uploaded, so repeat
                     // calls in this process see a match.
                     FileUtils2.writeString(file, record.serialize(false, false, true));
                  }
               }
            }

            return;
         }
      case 303: {
         String path = CrashConfigManager.getTagFilesPath() + NativeBridge.get(46218);
         // Event records go first (task 352), then the keyed event file (task 354), each under its
         // own lock and path.
         ProcessStateManager.withFileLock(statLock, path, new TaskRunnable(352, new Object[]{path}));
         String eventPath = getEventFilePath();
         ProcessStateManager.withFileLock(eventLock, eventPath, new TaskRunnable(354, new Object[]{eventPath}));
         return;
      }
      default:
         // Any id other than 301–303 throws, since assertionsOff is false.
         if(!assertionsOff) {
            throw new AssertionError();
         }
      }

   }

   public static boolean recordEventWithFlags(String eventId, String eventValue, boolean countA, boolean countB) {
      if(!CrashConfigManager.isEnableStatReport()) {
         return false;
      } else {
         String path = getEventFilePath();
         // Returns whatever withFileLock returns for task 353; disabled reporting returns false
         // without touching the file.
         return ProcessStateManager.withFileLock(eventLock, path, new TaskRunnable(353, new Object[]{eventId, eventValue, Boolean.valueOf(countA), Boolean.valueOf(countB)}));
      }
   }

   /**
    * Updates only memory; task 352 later merges these records with saved ones and uploads them.
    */
   public static void recordEventId(String eventId, int eventType, int eventState) {
      if(!CrashConfigManager.isEnableStatReport()) {
         return;
      }

      synchronized(statLock) {
         StatsCache.Record record = records.get(eventId);
         if(record == null) {
            // A new record for this id is created and gets the current custom values.
            record = new StatsCache.Record(NativeBridge.get(46226), false, true);
            records.put(eventId, record);
            mergeFrom(record);
         }

         synchronized(eventNames) {
            // The table is filled once, under its own lock, on the first call.
            if(eventNames.size() == 0) {
               registerEventName(100, NativeBridge.get(46227));
               registerEventName(1, NativeBridge.get(46228));
               registerEventName(2, NativeBridge.get(46229));
               registerEventName(3, NativeBridge.get(46230));
               registerEventName(4, NativeBridge.get(46231));
               registerEventName(7, NativeBridge.get(46232));
               registerEventName(8, NativeBridge.get(46233));
               registerEventName(27, NativeBridge.get(46234));
               registerEventName(28, NativeBridge.get(46235));
               registerEventName(9, NativeBridge.get(46236));
               registerEventName(10, NativeBridge.get(46237));
               registerEventName(29, NativeBridge.get(46238));
               registerEventName(30, NativeBridge.get(46239));
               registerEventName(31, NativeBridge.get(46240));
               registerEventName(32, NativeBridge.get(46241));
               registerEventName(11, NativeBridge.get(46242));
               registerEventName(12, NativeBridge.get(46243));
               registerEventName(13, NativeBridge.get(46244));
               registerEventName(14, NativeBridge.get(46245));
               registerEventName(15, NativeBridge.get(46246));
               registerEventName(200, NativeBridge.get(46247));
               registerEventName(16, NativeBridge.get(46248));
               registerEventName(22, NativeBridge.get(46249));
               registerEventName(23, NativeBridge.get(46250));
               registerEventName(17, NativeBridge.get(46251));
               registerEventName(18, NativeBridge.get(46252));
               registerEventName(19, NativeBridge.get(46253));
               registerEventName(20, NativeBridge.get(46254));
               registerEventName(21, NativeBridge.get(46255));
               registerEventName(24, NativeBridge.get(46256));
               registerEventName(201, NativeBridge.get(46257));
               registerEventName(25, NativeBridge.get(46258));
               registerEventName(26, NativeBridge.get(46259));
            }
         }

         String name = eventNames.get(eventType);
         // An unknown type is logged and only the event id is stored, with no state field.
         if(name == null) {
            String message = NativeBridge.get(46260) + eventType;
            LogUtil2.logExceptionDetail(NativeBridge.get(46261), message, null);
         }

         record.putValue(NativeBridge.get(46262), eventId);
         if(name != null) {
            // A later state for the same type overwrites the earlier one.
            record.putValue(name, String.valueOf(eventState));
         }
      }
   }

   /**
    * One named record of string fields, with optional start time and pid that matter only when the
    * record is persistent.
    */
   private static final class Record {
      long startTime = 0L;
      int pid = 0;
      /**
       * When true, loadFromString takes time and pid from their keys, and serialize writes them
       * back.
       */
      private boolean persistent = false;
      /**
       * When false, mergeFrom refuses to merge and logs instead.
       */
      private boolean writable = false;
      Map<String, String> extras = new HashMap<String, String>();
      /**
       * When non-null, loadFromString accepts only data with the same name; when null, serialize
       * returns null.
       */
      private String sessionName;


      Record(String sessionName, boolean persistent, boolean writable) {
         this.sessionName = sessionName;
         this.persistent = persistent;
         this.writable = writable;
      }

      private long getLongValue(String id) {
         return FileUtils2.parseLongSafe(this.getValue(id));
      }

      final void putValue(String id, String value) {
         this.extras.put(id, value);
      }

      final String getValueOrDefault(String id) {
         String value = this.getValue(id);
         // Missing keys give a fixed text instead of null.
         return value == null ? NativeBridge.get(50535) : value;
      }

      final boolean loadFromString(String data) {
         // A blank input returns false and leaves the record unchanged.
         if(FileUtils2.isBlank(data)) {
            return false;
         }

         String name = null;
         long time = 0L;
         Map<String, String> values = new HashMap<String, String>();
         Map<String, String> pairs = StatsCache.parsePairs(data);
         int processId = 0;
         for(String key : pairs.keySet()) {
            String value = pairs.get(key);
            if(key.equals(NativeBridge.get(50536))) {
               name = value;
            } else if(this.persistent && key.equals(NativeBridge.get(50537))) {
               time = FileUtils2.parseLongSafe(value);
            } else if(this.persistent && key.equals(NativeBridge.get(50538))) {
               processId = (int)FileUtils2.parseLongSafe(value);
            } else {
               values.put(key, value);
            }
         }

         // On a name mismatch nothing is changed; on success all fields are replaced, and missing
         // time or pid become 0.
         if(this.sessionName != null && !this.sessionName.equals(name)) {
            return false;
         }

         this.startTime = time;
         this.pid = processId;
         this.sessionName = name;
         this.extras = values;
         return true;
      }

      // A sum above 100 restarts the counter from the added value.
      final void addLongValue(String id, long value) {
         // Negative sums are clamped to 0. For example, 40 plus 5 stores 45, 100 plus 1 stores 1,
         // and -10 plus 1 stores 0.
         long sum = this.getLongValue(id) + value;
         if(sum <= 100L) {
            if(sum < 0L) {
               value = 0L;
            } else {
               value = sum;
            }
         }

         this.putValue(id, String.valueOf(value));
      }

      final boolean mergeFrom(StatsCache.Record other) {
         if(!this.writable) {
            String message = String.format(Locale.US, NativeBridge.get(50532), this.sessionName);
            LogUtil2.logExceptionDetail(NativeBridge.get(50533), message, null);
            return false;
         }

         for(String key : other.extras.keySet()) {
            // Keys with the fixed prefix are copied over as text, replacing any current value.
            if(key.startsWith(NativeBridge.get(50534))) {
               this.putValue(key, other.getValue(key));
               continue;
            }

            long count = other.getLongValue(key);
            if(count != 0L) {
               // Counts from 1 to 99 are added and counts of 100 or more are skipped, keeping the
               // current value. Keys that parse to 0 are copied over as text.
               if(count < 100L) {
                  this.addLongValue(key, count);
               }
               continue;
            }

            this.putValue(key, other.getValue(key));
         }

         return true;
      }

      final String getValue(String id) {
         return this.extras.get(id);
      }

      final String serialize(boolean withHeader, boolean withDetail, boolean flag) {
         if(this.sessionName == null) {
            return null;
         }

         StringBuilder builder = new StringBuilder();
         String end = NativeBridge.get(50502);
         String nameKey = NativeBridge.get(50503);
         // The header lists device, app and network fields, then ends with the end marker, before
         // the record body.
         if(withHeader) {
            StatsCache.appendPair(builder, nameKey, NativeBridge.get(50504));
            StatsCache.appendPair(builder, NativeBridge.get(50505), CrashConfigManager.getAppId());
            StatsCache.appendPair(builder, NativeBridge.get(50506), CrashInfoCache.packageName);
            StatsCache.appendPair(builder, NativeBridge.get(50507), Build.VERSION.RELEASE);
            StatsCache.appendPair(builder, NativeBridge.get(50508), Build.BRAND);
            StatsCache.appendPair(builder, NativeBridge.get(50509), Build.MODEL);
            StatsCache.appendLongPair(builder, NativeBridge.get(50510), (long)Build.VERSION.SDK_INT);
            StatsCache.appendPair(builder, NativeBridge.get(50511), CrashReporter.getCpuAbi());
            StatsCache.appendPair(builder, NativeBridge.get(50512), CrashReporter.getCpuHardware());
            // Total memory is reread each time a header is built.
            long memory = StatsCache.readTotalMemory();
            StatsCache.appendLongPair(builder, NativeBridge.get(50513), memory);
            StatsCache.appendPair(builder, NativeBridge.get(50514), StatsCache.formatMemorySize(memory));
            StatsCache.appendPair(builder, NativeBridge.get(50515), NetworkUtil2.networkType());
            StatsCache.appendPair(builder, NativeBridge.get(50516), NativeBridge.get(50517));
            StatsCache.appendPair(builder, NativeBridge.get(50518), NativeBridge.get(50519));
            StatsCache.appendPair(builder, NativeBridge.get(50520), CrashInfoCache.getVersionName());
            StatsCache.appendPair(builder, NativeBridge.get(50521), CrashConfigManager.getVersionCode());
            StatsCache.appendPair(builder, NativeBridge.get(50522), CrashConfigManager.getSubVersion());
            StatsCache.appendPair(builder, NativeBridge.get(50523), CrashConfigManager.getBuildId());
            String foreground = ProcessStateManager.isForegroundFlag() ? NativeBridge.get(50524) : NativeBridge.get(50525);
            StatsCache.appendPair(builder, NativeBridge.get(50526), foreground);
            StatsCache.appendPair(builder, NativeBridge.get(50527), NativeBridge.get(50528));
            builder.append(end);
         }

         StatsCache.appendPair(builder, nameKey, this.sessionName);
         StatsCache.appendPairs(builder, this.extras);
         // Time and pid are written only for persistent records when withDetail is false. flag
         // selects the current pid; otherwise a stored pid of 0 is omitted.
         if(this.persistent && !withDetail) {
            if(this.startTime != 0L) {
               StatsCache.appendPair(builder, NativeBridge.get(50529), String.valueOf(this.startTime));
            }

            String pidFormat = NativeBridge.get(50530);
            String pidKey = NativeBridge.get(50531);
            if(flag) {
               StatsCache.appendPair(builder, pidKey, String.format(Locale.US, pidFormat, Integer.valueOf(Process.myPid())));
            } else if(this.pid != 0) {
               StatsCache.appendPair(builder, pidKey, String.format(Locale.US, pidFormat, Integer.valueOf(this.pid)));
            }
         }

         return builder.append(end).toString();
      }
   }
}
