/*
 * Records when an observed content URI last reported a change, and exposes a status that stays 1
 * for three minutes after that change. MediaObserver's onChange(boolean, Uri) writes the shared
 * volatile fields, and getChangeStatus reads them. The status can become 1 only after some caller
 * registers an observer.
 */
package com.alipay.apmobilesecuritysdk.mediawatch;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class MediaChangeMonitor
{
  /**
   * Created lazily by the double-checked getInstance; volatile so other threads never see a partly
   * built object.
   */
  private static volatile MediaChangeMonitor instance = null;
  /**
   * Only the observer sets this flag, and nothing here clears it, so expiry depends on
   * lastChangeTime alone.
   */
  static volatile boolean changed = false;
  
  static volatile long lastChangeTime = 0L;
  
  private MediaChangeMonitor()
  {
  }
  
  public static MediaChangeMonitor getInstance()
  {
    if (instance == null) {
      synchronized (MediaChangeMonitor.class)
      {
        if (instance == null) {
          instance = new MediaChangeMonitor();
        }
      }
    }
    return instance;
  }
  
  // Returns 1 while a recorded media change is no older than three minutes, otherwise 0
  public static int getChangeStatus()
  {
    long now = System.currentTimeMillis();
    long lastTime = lastChangeTime;
    // Example: for a change at time t, a query at t+180000 still returns 1, because only a gap
    // strictly above 180000 ms expires it.
    if (((lastTime != 0L) && (now - lastTime > 180000L)) || (!changed)) {
      return 0;
    }
    return 1;
  }
  
  // Marks a media change whenever the observed content URI reports one
  public final class MediaObserver extends ContentObserver
  {
    public MediaObserver(Handler handler)
    {
      super(handler);
    }
    
    @Override
    public final boolean deliverSelfNotifications()
    {
      return super.deliverSelfNotifications();
    }
    
    @Override
    public final void onChange(boolean selfChange)
    {
      super.onChange(selfChange);
    }
    
    @Override
    public final void onChange(boolean selfChange, Uri uri)
    {
      super.onChange(selfChange, uri);
      changed = true;
      lastChangeTime = System.currentTimeMillis();
    }
  }
}
