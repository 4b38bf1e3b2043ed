/*
 * Static logging front end: each public method checks its level flag and, only when set, passes a
 * numeric level (1 trace, 2 debug, 4 warn), an optional tag, the message and an optional throwable
 * to one shared Logger. Logger builds a single line from time elapsed since its creation, a level
 * label, the bracketed tag, the message and any stack trace, then hands it to print.
 */
package com.esotericsoftware.minlog;

import java.io.PrintWriter;
import java.io.StringWriter;

import strings.NativeBridge;

public class Log {
   /**
    * These flags are public and mutable, so callers can switch levels at runtime; a disabled level
    * skips building the line entirely.
    */
   public static boolean warnEnabled = true;
   public static boolean debugEnabled = false;
   public static boolean traceEnabled = false;
   private static Logger logger = new Logger();

   public static void debug(String message) {
      if(debugEnabled) logger.log(2, null, message, null);
   }

   public static void debugTagged(String tag, String message) {
      if(debugEnabled) logger.log(2, tag, message, null);
   }

   public static void debugTaggedWithException(String tag, String message, Throwable ex) {
      if(debugEnabled) logger.log(2, tag, message, ex);
   }

   public static void traceTagged(String tag, String message) {
      if(traceEnabled) logger.log(1, tag, message, null);
   }

   public static void traceTaggedWithException(String tag, String message, Throwable ex) {
      if(traceEnabled) logger.log(1, tag, message, ex);
   }

   public static void warn(String message) {
      if(warnEnabled) logger.log(4, null, message, null);
   }

   public static class Logger {
      /**
       * The clock origin for every timestamp, so times count from Logger creation, not from the
       * epoch.
       */
      private final long startTime;

      public Logger() {
         this.startTime = System.currentTimeMillis();
      }

      public void log(int level, String category, String message, Throwable ex) {
         StringBuilder builder = new StringBuilder(256);
         long time = System.currentTimeMillis() - this.startTime;
         long minutes = time / '\uea60';
         // Seconds wrap at 60; for example, 125000 ms elapsed gives 125 % 60 = 5, printed as "05".
         long seconds = time / 1000L % 60L;
         // Pads only to two digits; minutes past 99 print in full.
         if(minutes <= 9L) {
            builder.append('0');
         }

         builder.append(minutes);
         builder.append(':');
         if(seconds <= 9L) {
            builder.append('0');
         }

         builder.append(seconds);
         // A level outside 1 to 5 appends no label and falls straight through to the tag and
         // message.
         switch(level) {
         case 1:
            builder.append(NativeBridge.getString(4657));
            break;
         case 2:
            builder.append(NativeBridge.getString(4656));
            break;
         case 3:
            builder.append(NativeBridge.getString(4655));
            break;
         case 4:
            builder.append(NativeBridge.getString(4654));
            break;
         case 5:
            builder.append(NativeBridge.getString(4653));
         }

         if(category != null) {
            builder.append('[');
            builder.append(category);
            builder.append(NativeBridge.getString(4658));
         }

         builder.append(message);
         // The trace goes on a new line and is trimmed, dropping the trailing line break
         // printStackTrace writes.
         if(ex != null) {
            StringWriter writer = new StringWriter(256);
            ex.printStackTrace(new PrintWriter(writer));
            builder.append('\n');
            builder.append(writer.toString().trim());
         }

         this.print(builder.toString());
      }

      /**
       * Protected so a subclass can redirect output; log does all formatting before calling it.
       */
      protected void print(String message) {
         System.out.println(message);
      }
   }
}
