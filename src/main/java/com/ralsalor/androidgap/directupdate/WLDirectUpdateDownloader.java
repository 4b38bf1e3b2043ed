/*
 * An AsyncTask that takes Context arguments, reports Long progress and yields a
 * WLDirectUpdateStatus.
 */
package com.ralsalor.androidgap.directupdate;

import android.content.Context;
import android.os.AsyncTask;

public class WLDirectUpdateDownloader
  extends AsyncTask<Context, Long, WLDirectUpdateStatus>
{
  protected WLDirectUpdateStatus doInBackground(Context... contexts)
  {
    throw new AbstractMethodError();
  }
  
  /**
   * An unchecked Error that carries a WLDirectUpdateStatus. Because it is an inner class, creating
   * one needs an enclosing downloader instance.
   */
  public class DirectUpdateError
    extends Error
  {
    private WLDirectUpdateStatus status;
    
    public DirectUpdateError(WLDirectUpdateStatus status)
    {
      this.status = status;
    }
    
    public WLDirectUpdateStatus getStatus()
    {
      return this.status;
    }
  }
}
