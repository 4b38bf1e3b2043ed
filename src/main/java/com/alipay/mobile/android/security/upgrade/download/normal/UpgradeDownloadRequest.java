/*
 * Carries the settings of one upgrade download as a Parcelable so it can cross Android process or
 * component boundaries. These settings are the URL, the display title and description, the app id,
 * the file names, the notification, progress, install and launch flags, and a start time.
 * writeToParcel and the private Parcel constructor form a pair: they must handle the same fields,
 * with the same types, in the same order. Otherwise values shift into the wrong fields on the
 * reading side.
 */
package com.alipay.mobile.android.security.upgrade.download.normal;

import android.os.Parcel;
import android.os.Parcelable;

public class UpgradeDownloadRequest implements Parcelable
{
  private static final String TAG = "DownloadRequest";
  private String downloadUrl;
  private String title;
  private String description;
  private String appId;
  private String fileName;
  /**
   * Starts as an empty string rather than null, unlike the other string fields.
   */
  private String targetFileName = "";
  private long downloadStartTime;
  private boolean showRunningNotification;

  public String getAppId() {
    return this.appId;
  }

  public String getDescription() {
    return this.description;
  }

  public long getDownloadStartTime() {
    return this.downloadStartTime;
  }

  public String getDownloadUrl() {
    return this.downloadUrl;
  }

  public String getFileName() {
    return this.fileName;
  }

  public String getTargetFileName() {
    return this.targetFileName;
  }

  public String getTitle() {
    return this.title;
  }

  public boolean isAutoInstall() {
    return this.autoInstall;
  }

  public boolean isAutoLaunch() {
    return this.autoLaunch;
  }

  public boolean isNeedProgress()
  {
    return this.needProgress;
  }

  public boolean isShowDefaultNotification()
  {
    return this.showDefaultNotification;
  }

  public boolean isShowRunningNotification()
  {
    return this.showRunningNotification;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public void setAutoInstall(boolean autoInstall) {
    this.autoInstall = autoInstall;
  }

  public void setAutoLaunch(boolean autoLaunch) {
    this.autoLaunch = autoLaunch;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDownloadStartTime(long downloadStartTime) {
    this.downloadStartTime = downloadStartTime;
  }

  public void setDownloadUrl(String downloadUrl) {
    this.downloadUrl = downloadUrl;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public void setNeedProgress(boolean needProgress)
  {
    this.needProgress = needProgress;
  }

  public void setShowDefaultNotification(boolean showDefaultNotification)
  {
    this.showDefaultNotification = showDefaultNotification;
  }

  public void setShowRunningNotification(boolean showRunningNotification)
  {
    this.showRunningNotification = showRunningNotification;
  }

  public void setTargetFileName(String targetFileName) {
    this.targetFileName = targetFileName;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Zero means the parcel holds no file descriptors.
   */
  public int describeContents()
  {
    return 0;
  }

  /**
   * The flags argument is ignored. Any new field must be added here and in the Parcel constructor
   * at the same position.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.downloadUrl);
    parcel.writeString(this.title);
    parcel.writeString(this.description);
    // Booleans travel as ints 1 or 0. The reader treats any nonzero value as true.
    parcel.writeInt(this.showRunningNotification ? 1 : 0);
    parcel.writeInt(this.showDefaultNotification ? 1 : 0);
    parcel.writeString(this.appId);
    parcel.writeString(this.fileName);
    parcel.writeString(this.targetFileName);
    parcel.writeInt(this.autoInstall ? 1 : 0);
    parcel.writeInt(this.needProgress ? 1 : 0);
    parcel.writeInt(this.autoLaunch ? 1 : 0);
    // Written last as a long, so the reader must call readLong last.
    parcel.writeLong(this.downloadStartTime);
  }

  /**
   * Android finds this static field by its name CREATOR when rebuilding the object from a Parcel.
   */
  public static final Parcelable.Creator<UpgradeDownloadRequest> CREATOR = new Parcelable.Creator<UpgradeDownloadRequest>() {
    public UpgradeDownloadRequest createFromParcel(Parcel parcel) {
      return new UpgradeDownloadRequest(parcel);
    }

    public UpgradeDownloadRequest[] newArray(int size)
    {
      return new UpgradeDownloadRequest[size];
    }
  };
  /**
   * Field initializers run before any constructor body. Through the no-arg constructor,
   * needProgress and showDefaultNotification therefore start true, and the other two booleans
   * start false.
   */
  private boolean autoInstall;
  private boolean autoLaunch;
  private boolean needProgress = true;
  private boolean showDefaultNotification = true;

  /**
   * Reachable only through CREATOR. Every initializer default is overwritten here by the values
   * read from the parcel.
   */
  private UpgradeDownloadRequest(Parcel parcel)
  {
    this.downloadUrl = parcel.readString();
    this.title = parcel.readString();
    this.description = parcel.readString();
    this.showRunningNotification = (parcel.readInt() != 0);
    this.showDefaultNotification = (parcel.readInt() != 0);
    this.appId = parcel.readString();
    this.fileName = parcel.readString();
    this.targetFileName = parcel.readString();
    this.autoInstall = (parcel.readInt() != 0);
    this.needProgress = (parcel.readInt() != 0);
    this.autoLaunch = (parcel.readInt() != 0);
    this.downloadStartTime = parcel.readLong();
  }

  /**
   * Leaves every field at its default so callers can fill it in through the setters.
   */
  public UpgradeDownloadRequest() {
  }
}
