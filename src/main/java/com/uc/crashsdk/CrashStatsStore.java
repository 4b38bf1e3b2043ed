/*
 * Keeps per-process crash statistics, with counters keyed by numeric code stored as name and value
 * text in a file. Writes, flushes and deletes are not done in the caller's thread of control; they
 * are posted as TaskRunnable ids 751, 752 and 753 through ProcessStateManager.withFileLock.
 * handleTask maps those ids back to appendCount, flushFile and a file delete. flushFile moves
 * positive counts from a file into pendingCounts and zeroes them on disk. reportAndClear then
 * sends them through CrashCallbackDispatcher.notifyAddCrashStats and empties the map, while
 * clearCounts empties it without reporting.
 */
package com.uc.crashsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.uc.crashsdk.data.FileUtils2;
import com.uc.crashsdk.data.LogUtil2;
import com.uc.crashsdk.data.StatsCache;
import com.uc.crashsdk.data.TaskRunnable;
import com.uc.crashsdk.data.TaskScheduler;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

import strings.NativeBridge;

public class CrashStatsStore {
   static {
      NativeBridge.registerClass(CrashStatsStore.class, 1468);
   }

   /**
    * Filled lazily by initCodeNames; it is also the monitor held by flushFile and getCodeName, so
    * a flush and code lookups do not run at the same time.
    */
   private static final SparseArray<String> codeNames = new SparseArray();
   /**
    * Maps a process name to per-code accumulated counts; flushFile fills it, and reportAndClear
    * and clearCounts empty it, all under this map's monitor.
    */
   private static final Map<String, SparseIntArray> pendingCounts = new HashMap();
   private static final Object queueLock = new Object();
   private static final Object fileLock = new Object();
   /**
    * Checked and set under fileLock in initialize, so the startup counts are queued once per
    * loaded class.
    */
   private static boolean initialized = false;

   static void incrementCount(int code) {
      recordCount(code, 1);
   }

   /**
    * Runs as task 751 and rewrites the whole counter file. An unknown code returns false. A file
    * with no content gets a fresh header holding the current process name. The code's stored value
    * is then raised by delta: a stored 3 with delta 1 becomes 4, and a negative or unparsable
    * stored value counts as 0.
    */
   private static boolean appendCount(int code, int delta) {
      try {
         ProcessStateManager.ensureCrashDirExists();
      } catch (Throwable t) {
         FileUtils2.logError(t);
      }

      try {
         String name = getCodeName(code);
         if (name == null) {
            String message = NativeBridge.getString(26805);
            LogUtil2.logExceptionDetail(NativeBridge.getString(26806), message + code, null);
            return false;
         }

         File file = new File(ProcessStateManager.getCrashDir());

         try {
            // A failed creation is only logged; the FileWriter in writeFile attempts to create the
            // file again.
            if (!file.exists()) {
               file.createNewFile();
            }
         } catch (Throwable t) {
            FileUtils2.logError(t);
         }

         StringBuffer buffer = readFile(file);
         if (FileUtils2.isEmptyBuffer(buffer)) {
            if (buffer == null) {
               buffer = new StringBuffer();
            }

            buffer.append(NativeBridge.getString(26807)).append(CrashReporter.getProcessName()).append(NativeBridge.getString(26808));
         }

         int count = readCount(buffer, name);
         writeCount(buffer, name, count + delta);
         return writeFile(file, buffer);
      } catch (Exception e) {
         FileUtils2.logError(e);
         return false;
      }
   }

   /**
    * Runs as task 752. The process name is taken from one character past the first header
    * delimiter up to the next closing delimiter; if either is missing, the file is left alone and
    * false is returned. Each known code with a positive count is recorded in StatsCache, added to
    * pendingCounts and zeroed in the buffer.
    */
   private static boolean flushFile(String path) {
      initCodeNames();
      Object lock = codeNames;
      synchronized(lock) {
         File file = new File(path);
         StringBuffer buffer = readFile(file);
         if (FileUtils2.isEmptyBuffer(buffer)) {
            return false;
         } else {
            int start = buffer.indexOf(NativeBridge.getString(26809));
            if (start < 0) {
               String message = NativeBridge.getString(26810);
               LogUtil2.logExceptionDetail(NativeBridge.getString(26811), message, null);
               return false;
            } else {
               ++start;
               int end = buffer.indexOf(NativeBridge.getString(26812), start);
               if (end < 0) {
                  String message = NativeBridge.getString(26813);
                  LogUtil2.logExceptionDetail(NativeBridge.getString(26814), message, null);
                  return false;
               } else {
                  String processName = buffer.substring(start, end);
                  int changed = 0;

                  boolean result;
                  try {
                     for(int index = 0; index < codeNames.size(); ++index) {
                        int key = codeNames.keyAt(index);
                        String name = codeNames.get(key);
                        int count = readCount(buffer, name);
                        if (count > 0) {
                           StatsCache.recordEventId(processName, key, count);
                           Map<String, SparseIntArray> counts = pendingCounts;
                           synchronized(counts) {
                              SparseIntArray array = pendingCounts.get(processName);
                              if (array == null) {
                                 array = new SparseIntArray();
                                 pendingCounts.put(processName, array);
                              }

                              // Adds to any count from earlier flushes for the same process: 2
                              // pending plus 3 read gives 5.
                              array.put(key, array.get(key, 0) + count);
                           }

                           writeCount(buffer, name, 0);
                           changed = 1;
                        }
                     }

                     result = true;
                  } finally {
                     if (changed != 0) {
                        writeFile(file, buffer);
                     }

                  }

                  return result;
               }
            }
         }
      }
   }

   /**
    * Sends one notifyAddCrashStats for each code of the process, or returns false if the process
    * has no entry; callers hold the pendingCounts monitor.
    */
   private static boolean reportCounts(String processName) {
      SparseIntArray array = pendingCounts.get(processName);
      if (array == null) {
         return false;
      } else {
         for(int index = 0; index < array.size(); ++index) {
            int key = array.keyAt(index);
            CrashCallbackDispatcher.notifyAddCrashStats(processName, key, array.get(key));
         }

         return true;
      }
   }

   /**
    * Tries 1024 chars and, after an allocation failure, 512; if 512 also fails, size drops to 256,
    * below the floor, and null is returned.
    */
   private static char[] newCharBuffer() {
      char[] chars = null;
      int size = 1024;

      while(chars == null && size > 0) {
         try {
            chars = new char[size];
         } catch (Throwable t) {
            size /= 2;
            if (size < 512) {
               break;
            }
         }
      }

      return chars;
   }

   /**
    * Fills the table only when it is empty, under its own monitor, so concurrent first callers
    * fill it once; the keys are the only codes appendCount accepts.
    */
   private static void initCodeNames() {
      SparseArray lock = codeNames;
      synchronized(lock) {
         if (codeNames.size() == 0) {
            codeNames.put(100, NativeBridge.getString(26815));
            codeNames.put(1, NativeBridge.getString(26816));
            codeNames.put(2, NativeBridge.getString(26817));
            codeNames.put(3, NativeBridge.getString(26818));
            codeNames.put(4, NativeBridge.getString(26819));
            codeNames.put(7, NativeBridge.getString(26820));
            codeNames.put(8, NativeBridge.getString(26821));
            codeNames.put(27, NativeBridge.getString(26822));
            codeNames.put(28, NativeBridge.getString(26823));
            codeNames.put(9, NativeBridge.getString(26824));
            codeNames.put(10, NativeBridge.getString(26825));
            codeNames.put(29, NativeBridge.getString(26826));
            codeNames.put(30, NativeBridge.getString(26827));
            codeNames.put(31, NativeBridge.getString(26828));
            codeNames.put(32, NativeBridge.getString(26829));
            codeNames.put(11, NativeBridge.getString(26830));
            codeNames.put(12, NativeBridge.getString(26831));
            codeNames.put(13, NativeBridge.getString(26832));
            codeNames.put(14, NativeBridge.getString(26833));
            codeNames.put(15, NativeBridge.getString(26834));
            codeNames.put(200, NativeBridge.getString(26835));
            codeNames.put(16, NativeBridge.getString(26836));
            codeNames.put(22, NativeBridge.getString(26837));
            codeNames.put(23, NativeBridge.getString(26838));
            codeNames.put(17, NativeBridge.getString(26839));
            codeNames.put(18, NativeBridge.getString(26840));
            codeNames.put(19, NativeBridge.getString(26841));
            codeNames.put(20, NativeBridge.getString(26842));
            codeNames.put(21, NativeBridge.getString(26843));
            codeNames.put(24, NativeBridge.getString(26844));
            codeNames.put(201, NativeBridge.getString(26845));
            codeNames.put(25, NativeBridge.getString(26846));
            codeNames.put(26, NativeBridge.getString(26847));
         }

      }
   }

   /**
    * Returns null when the directory cannot be listed, which both callers treat as zero files.
    */
   private static File[] listLogFiles() {
      File dir = new File(CrashConfigManager.getTagFilesPath());
      return dir.listFiles(new LogFileFilter());
   }

   /**
    * A zero delta is reported as an error and nothing is queued; otherwise appendCount applies the
    * change later as task 751, keyed by the counter file path.
    */
   static void recordCount(int code, int delta) {
      if (delta == 0) {
         LogUtil2.traceError(NativeBridge.getString(26801) + code + NativeBridge.getString(26802));
      } else {
         String path = ProcessStateManager.getCrashDir();
         Object[] args = new Object[]{code, delta};
         postTask(path, new TaskRunnable(751, args));
      }
   }

   static void scheduleReport() {
      // Posts id 700 on scheduler queue 1 after three seconds; 700 is the id that onMessage maps
      // to initialize.
      TaskScheduler.postDelayed(1, new TaskRunnable(700), 3000L);
   }

   /**
    * Makes a single read call, so at most one buffer's worth (1024 chars when that allocation
    * succeeds) is returned. Read errors return whatever was appended, which may be empty. Null is
    * returned only for a missing file or a failed buffer allocation.
    */
   private static StringBuffer readFile(File file) {
      if (!file.exists()) {
         return null;
      } else {
         char[] chars = newCharBuffer();
         if (chars == null) {
            LogUtil2.logExceptionDetail(NativeBridge.getString(26799), NativeBridge.getString(26800), null);
            return null;
         } else {
            StringBuffer buffer = new StringBuffer();
            FileReader reader = null;

            try {
               reader = new FileReader(file);
               int read = reader.read(chars);
               if (read > 0) {
                  buffer.append(chars, 0, read);
               }
            } catch (Exception e) {
               FileUtils2.logError(e);
            } finally {
               FileUtils2.closeQuietly(reader);
            }

            return buffer;
         }
      }
   }

   /**
    * Finds the first occurrence of name, then the value delimiter after it, and parses from one
    * character past that delimiter up to the next terminator or the end of the buffer. A missing
    * delimiter, a negative value or non-numeric text all give 0.
    */
   private static int readCount(StringBuffer buffer, String name) {
      int index = buffer.indexOf(name);
      if (index < 0) {
         return 0;
      } else {
         int searchStart = index + name.length();
         int valueStart = buffer.indexOf(NativeBridge.getString(26796), searchStart);
         if (valueStart < 0) {
            LogUtil2.traceError(name + NativeBridge.getString(26797));
            return 0;
         } else {
            ++valueStart;
            int valueEnd = buffer.indexOf(NativeBridge.getString(26798), valueStart);
            if (valueEnd < 0) {
               valueEnd = buffer.length();
            }

            String value = buffer.substring(valueStart, valueEnd);

            int count;
            try {
               count = Integer.parseInt(value);
               if (count < 0) {
                  count = 0;
               }
            } catch (NumberFormatException e) {
               count = 0;
               FileUtils2.logError(e);
            }

            return count;
         }
      }
   }

   /**
    * Reports and then drops pending counts, either for the current process only (result 0 or 1) or
    * for every process (result is the number of entries present).
    */
   static int reportAndClear(boolean currentProcessOnly) {
      int reported = 0;
      Map<String, SparseIntArray> counts = pendingCounts;
      synchronized(counts) {
         if (currentProcessOnly) {
            String processName = CrashReporter.getProcessName();
            if (reportCounts(processName)) {
               reported = 1;
            } else {
               reported = 0;
            }

            pendingCounts.remove(processName);
         } else {
            reported = 0;

            for (String processName : pendingCounts.keySet()) {
               if (reportCounts(processName)) {
                  ++reported;
               }
            }

            pendingCounts.clear();
         }
      }

      return reported;
   }

   /**
    * Drops pending counts without reporting them; the result is the number of process entries
    * removed.
    */
   static int clearCounts(boolean currentProcessOnly) {
      int cleared = 0;
      Map<String, SparseIntArray> counts = pendingCounts;
      synchronized(counts) {
         if (currentProcessOnly) {
            String processName = CrashReporter.getProcessName();
            if (pendingCounts.containsKey(processName)) {
               pendingCounts.remove(processName);
               cleared = 1;
            } else {
               cleared = 0;
            }
         } else {
            cleared = pendingCounts.size();
            pendingCounts.clear();
         }
      }

      return cleared;
   }

   static boolean submitDelete(String path) {
      Object[] args = new Object[]{path};
      return postTask(path, new TaskRunnable(753, args));
   }

   /**
    * For a present name, replaces the text from the name up to, but not including, the next
    * terminator with name, separator and count, so the terminator stays in place; with no
    * terminator, the rest of the buffer is replaced. An absent name is appended only for a
    * positive count, so zeroing an unwritten code changes nothing.
    */
   private static void writeCount(StringBuffer buffer, String name, int count) {
      int index = buffer.indexOf(name);
      String separator = NativeBridge.getString(26803);
      String terminator = NativeBridge.getString(26804);
      if (index < 0) {
         if (count <= 0) {
            return;
         }

         buffer.append(name);
         buffer.append(separator);
         buffer.append(count);
         buffer.append(terminator);
      } else {
         int end = buffer.indexOf(terminator, index);
         if (end < 0) {
            end = buffer.length();
         }

         buffer.replace(index, end, name + separator + String.valueOf(count));
      }

   }

   /**
    * Returns how many deletes were queued successfully, not how many files were removed.
    */
   static int deleteAllFiles() {
      File[] files = listLogFiles();
      int deleted = 0;
      if (files != null) {
         for(int index = 0; index < files.length; ++index) {
            if (submitDelete(files[index].getAbsolutePath())) {
               ++deleted;
            }
         }
      }

      return deleted;
   }

   public static void onMessage(int message) {
      switch(message) {
      case 700:
         initialize();
      default:
      }
   }

   /**
    * Overwrites the file with the buffer's full text; returns false if opening or writing throws.
    */
   private static boolean writeFile(File file, StringBuffer buffer) {
      FileWriter writer = null;
      boolean written = false;

      try {
         writer = new FileWriter(file);
         String content = buffer.toString();
         writer.write(content, 0, content.length());
         written = true;
      } catch (Exception e) {
         FileUtils2.logError(e);
      } finally {
         FileUtils2.closeQuietly(writer);
      }

      return written;
   }

   private static String getCodeName(int code) {
      initCodeNames();
      SparseArray lock = codeNames;
      synchronized(lock) {
         return codeNames.get(code);
      }
   }

   /**
    * Double-checked on fileLock. It adds one to code 1 when the process is in background or
    * foreground state, also to code 2 when in background, and always to code 100.
    */
   static void initialize() {
      if (!initialized) {
         Object lock = fileLock;
         synchronized(lock) {
            if (!initialized) {
               initialized = true;
               if (ProcessStateManager.isBackgroundState() || ProcessStateManager.isForegroundState()) {
                  recordCount(1, 1);
                  if (ProcessStateManager.isBackgroundState()) {
                     recordCount(2, 1);
                  }
               }

               recordCount(100, 1);
            }
         }
      }

   }

   /**
    * Queues one flush for each matching file and returns how many were queued.
    */
   static int submitFlushAll() {
      File[] files = listLogFiles();
      int flushed = 0;
      if (files != null) {
         for(int index = 0; index < files.length; ++index) {
            if (submitFlush(files[index].getAbsolutePath())) {
               ++flushed;
            }
         }
      }

      return flushed;
   }

   /**
    * Every file task goes through withFileLock with the shared queueLock and the target path, and
    * its boolean becomes the submit result.
    */
   private static boolean postTask(String path, TaskRunnable task) {
      return ProcessStateManager.withFileLock(queueLock, path, task);
   }

   static boolean submitFlush(String path) {
      Object[] args = new Object[]{path};
      return postTask(path, new TaskRunnable(752, args));
   }

   /**
    * Each case expects the args array built by its submitter: an Integer code and delta for 751,
    * or a single path for 752 and 753.
    */
   public static boolean handleTask(int task, Object[] args) {
      switch(task) {
      case 751:
         assert args != null;

         return appendCount((Integer)args[0], (Integer)args[1]);
      case 752:
         assert args != null;

         return flushFile((String)args[0]);
      case 753: {
         assert args != null;

         String path = (String)args[0];
         File file = new File(path);
         // Returns true only when the file existed at the time deletion was attempted.
         if (file.exists()) {
            file.delete();
            return true;
         }

         return false;
      }
      default:
         return false;
      }
   }
}
