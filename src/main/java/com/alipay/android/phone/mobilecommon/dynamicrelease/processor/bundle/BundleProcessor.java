/*
 * Installs bundle-type dynamic release entities and turns the outcome into a process result.
 * process() pauses the KillProcess mechanism and collects ids and locations from both entity
 * lists. It then calls an installer, reached by reflection from the application context, which
 * fills a set of updated bundle names and a result Bundle. A true answer leads to notifying a
 * helper, loading the updated bundles if a config value allows it, handing the result Bundle on,
 * resuming kills and sending a local broadcast. A false answer marks a restart and records every
 * entity's id and version, and any exception gives FAILED plus per-entity behaviour logs. The
 * private char[] helpers each rebuild one string from an int seed for these steps.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.bundle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseBehaveLogger;
import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseProcessorExt;
import com.alipay.android.phone.mobilecommon.dynamicrelease.KillProcess;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseProcessResult;
import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.StringUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds only the context passed to the constructor. Calls to process() share nothing else, apart
 * from KillProcess state reached through that context.
 */
public class BundleProcessor
  implements DynamicReleaseProcessorExt
{
  private static final String BROADCAST_ACTION = "com.alipay.mobile.dynamicrelease.bundle.update";
  /**
   * Used directly for KillProcess calls and to reach the application context, so it must be
   * non-null by the time process() calls getApplicationContext().
   */
  private Context mContext;
  
  /**
   * Stores the context as given, with no copy or null check.
   */
  public BundleProcessor(Context context)
  {
    this.mContext = context;
  }
  
  /**
   * Returns SUCCESS, SUCCESS_NEED_RESTART or FAILED. The choice depends on two flags set in the
   * try block, success and execRes, and is made at the end of the method.
   */
  @Override
  public DynamicReleaseProcessResult process(List<DynamicReleaseEntity> upgradeList, List<DynamicReleaseEntity> latestList)
  {
    // Becomes true only as the last main step of the try block. A Throwable from any step before
    // that leaves it false, and the method returns FAILED.
    boolean success = false;
    // The tag is rebuilt from a seed on every call, and intern() returns the pooled instance of
    // the same text.
    String LOG_TAG = new String(logTagChars(683918739 - 540394835 + 1)).intern();
    
    // The kill flag is cleared and killing is paused before any install work. Only the true-result
    // branch below calls resumeKillProcess(). The false-result branch instead marks the flag again
    // just before returning.
    KillProcess.getInstance(this.mContext).clearKillProcessFlag(this.mContext);
    KillProcess.getInstance(this.mContext).pauseKillProcess();
    
    // A null or an empty upgradeList both give an empty id list. Elements are dereferenced without
    // a null check, so callers must not put null entries in either list.
    ArrayList<String> upgradeIds = new ArrayList<String>();
    if ((upgradeList != null) && (!upgradeList.isEmpty())) {
      for (DynamicReleaseEntity upgradeItem : upgradeList) {
        upgradeIds.add(upgradeItem.resId);
      }
    }
    // latestLocations and latestIds are filled in one pass, so index k of each refers to the same
    // entity. For a latestList of A then B, both lists hold A's value first and B's second.
    ArrayList<String> latestIds = new ArrayList<String>();
    List<String> latestLocations = new ArrayList<String>();
    if ((latestList != null) && (!latestList.isEmpty())) {
      for (DynamicReleaseEntity latestItem : latestList) {
        latestLocations.add(latestItem.getLocation());
        latestIds.add(latestItem.resId);
      }
    }
    // Holds the installer's boolean answer. It stays false if anything throws before that call
    // returns, but success is then false as well.
    boolean execRes = false;
    Bundle installResultBundle = null;
    try
    {
      // The application context is the receiver of the first reflective call and the argument to
      // the helper factory. It also gives the KillProcess instance in the false branch and is the
      // target of the broadcast.
      Context applicationContext = this.mContext.getApplicationContext();
      
      // Invokes a no-argument method, named by a rebuilt string, on the application context. The
      // returned object is the receiver of the install call below.
      Object ccms = ReflectUtil.invokeMethod(applicationContext, new String(contextMethodChars((0x5d0bb60f ^ 0x2cc12e43) + 22)).intern());
      
      // Logs the locations of all latest entities and the upgrade ids before anything is
      // installed.
      TraceLogger.d(LOG_TAG, new String(locationsLogPrefixChars(477628886 - 88505404 + 107)).intern() + StringUtil.collection2String(latestLocations) + new String(idsLogLabelChars((0x662e3a3b ^ 0x7f38d9d7) + 65)).intern() + StringUtil.collection2String(upgradeIds) + new String(logSuffixChars(1507567842 - -356241027 - 69)).intern());
      
      // Both containers start empty and are passed into the reflective call. Afterwards
      // updatedBundles drives logging, notification and loading, and installResultBundle is
      // forwarded unchanged, so later steps see whatever the callee stored.
      installResultBundle = new Bundle();
      Set<String> updatedBundles = new HashSet<String>();
      // The Class array describes the target signature, which is why Boolean.TYPE is used for the
      // two primitive flags, both passed as false. The result is cast to Boolean and unboxed, so a
      // null return throws NullPointerException, which the outer catch turns into FAILED.
      execRes = ((Boolean)ReflectUtil.invokeMethod(ccms, new String(installMethodChars((0x5acb768 ^ 0xfeab9b6) + 7)).intern(), new Class[] { List.class, List.class, Set.class, Boolean.TYPE, Boolean.TYPE, Bundle.class }, new Object[] { latestLocations, upgradeIds, updatedBundles, Boolean.valueOf(false), Boolean.valueOf(false), installResultBundle })).booleanValue();
      
      // Logs the updated bundle names followed by the boolean result of the install call.
      TraceLogger.d(LOG_TAG, new String(updatedLogPrefixChars(1037999664 + 330544561 - 105)).intern() + StringUtil.collection2String(updatedBundles) + new String(resultLogLabelChars(392926697 - 254525937 - 67)).intern() + execRes);
      
      // Calls a static method, named by a rebuilt string, on a class also named by a rebuilt
      // string, passing the application context. The returned object receives the notification on
      // the next line.
      Object helperInstance = ReflectUtil.invokeMethod(new String(helperClassChars(2088153947 - 334689977 + 120)).intern(), new String(factoryMethodChars((0x70153f43 ^ 0x3dca5e9b) + 54)).intern(), new Class[] { Context.class }, new Object[] { applicationContext });
      
      // Runs for both true and false install results, with execRes passed along so the receiver
      // sees the outcome. An exception here skips every later step of the try block and makes
      // process() return FAILED.
      ReflectUtil.invokeMethod(helperInstance, new String(notifyMethodChars(83 - 1003929673 ^ 0xb22e1711)).intern(), new Class[] { Collection.class, Collection.class, Boolean.TYPE }, new Object[] { upgradeIds, updatedBundles, Boolean.valueOf(execRes) });
      // Only a true install result leads to bundle loading and the result-Bundle hand-off.
      if (execRes) {
        try {
          // Any failure in this block is caught by the local catch and only logged, and it does
          // not change success or the returned result. That includes a null cs, which throws at
          // getConfig().
          ConfigService cs = (ConfigService)LauncherApplicationAgent.getInstance().
            getMicroApplicationContext().findServiceByInterface(ConfigService.class.getName());
          String loadConfig = cs.getConfig(new String(configKeyChars(-59 - 1288833361 ^ 0xbc37062f)).intern());
          // The constant sits on the left of equals(), so a null config value fails the test
          // without an exception and takes the else branch. Any value other than that exact
          // two-character string does the same.
          if (new String(configValueChars(284698315 - -643592244 - 64)).intern().equals(loadConfig))
          {
            // Bundles load one at a time in HashSet iteration order, which is unspecified. If one
            // loadBundle call throws, the remaining names are not loaded, because the catch sits
            // outside the loop.
            for (String bundleName : updatedBundles) {
              LoggerFactory.getTraceLogger().info(LOG_TAG, new String(loadBundleLogPrefixChars((0x3f44b3d8 ^ 0x76a003a2) + 63)).intern() + bundleName);
              LauncherApplicationAgent.getInstance().getMicroApplicationContext().loadBundle(bundleName);
            }
          } else {
            // Logged when the config value does not match. The updated bundles are then left
            // unloaded by this method.
            LoggerFactory.getTraceLogger().info(LOG_TAG, new String(skipLoadLogChars(844264986 + 233934076 - 82)).intern());
          }
        }
        catch (Throwable e)
        {
          // Only warned, so the result-Bundle call and the rest of the true branch still run.
          LoggerFactory.getTraceLogger().warn(LOG_TAG, e);
        }
        
        // Passes installResultBundle to a static method on a class named by a rebuilt string. This
        // runs even if the config block above failed, and its own failure is only warned.
        try { ReflectUtil.invokeMethod(new String(resultClassChars((0x591b70cb ^ 0x65de2c01) + 9)).intern(), new String(resultMethodChars((0x4d0986a7 ^ 0x11c70fbb) - 8)).intern(), new Class[] { Bundle.class }, new Object[] { installResultBundle });
        }
        catch (Throwable e)
        {
          LoggerFactory.getTraceLogger().warn(LOG_TAG, e);
        }
      }
      // A false install result is not treated as an error. The restart flag is set and each
      // entity's id and version are recorded in KillProcess, after which success still becomes
      // true.
      if (!execRes) {
        KillProcess.setNeedRestart(this.mContext, true);
        // Null entities and entities with a null resId are skipped here, unlike in the collection
        // loops above. Latest entities are added before upgrade ones, so an id present in both
        // lists is passed to addParams twice.
        if (latestList != null) {
          for (DynamicReleaseEntity latest : latestList) {
            if ((latest != null) && (latest.resId != null)) {
              KillProcess.getInstance(applicationContext).addParams(latest.resId, latest.resVersion);
            }
          }
        }
        if (upgradeList != null) {
          for (DynamicReleaseEntity upgrade : upgradeList)
            if ((upgrade != null) && (upgrade.resId != null)) {
              KillProcess.getInstance(applicationContext).addParams(upgrade.resId, upgrade.resVersion);
            }
        }
      } else {
        // Resumed only after a true result. The pause set at the start of the method is otherwise
        // left in place by this method.
        KillProcess.getInstance(this.mContext).resumeKillProcess();
      }
      // Reached for both install outcomes, so only a Throwable from the steps above keeps it
      // false.
      success = true;
      
      // The broadcast comes after success is set, so a failure in it is only warned and the result
      // is unchanged. Both id lists are sent as string array list extras under rebuilt keys.
      if (execRes) {
        try { Intent intent = new Intent(new String(broadcastActionChars(737766403 - -1021901890 - 31)).intern());
          intent.putStringArrayListExtra(new String(latestIdsExtraChars(1067766110 + 201227543 - 61)).intern(), latestIds);
          intent.putStringArrayListExtra(new String(upgradeIdsExtraChars(1925167904 - 882078335 + 98)).intern(), upgradeIds);
          LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent);
        } catch (Throwable e) {
          TraceLogger.w(LOG_TAG, e);
        }
      }
    }
    catch (Throwable e) {
      // Any Throwable from the main block ends up here, with success still false. The error is
      // always logged, and per-entity behaviour logs follow unless the stack trace text contains a
      // rebuilt marker string.
      LoggerFactory.getTraceLogger().error(LOG_TAG, e);
      String errorStr = Log.getStackTraceString(e);
      // A null trace string counts as not matching, so the logs are still written. When the marker
      // does match, nothing more is logged, but the method still returns FAILED.
      if ((errorStr == null) || (!errorStr.contains(new String(ignoredErrorChars((0x23593ad0 ^ 0x49388cd3) - 104)).intern())))
      {
        if ((upgradeList != null) && (!upgradeList.isEmpty())) {
          for (DynamicReleaseEntity upgrade : upgradeList) {
            // Upgrade entities are logged with the integer 0 and latest entities with 1. Each log
            // carries its own rebuilt message, the throwable and the entity's log parameters.
            DynamicReleaseBehaveLogger.writeLog(DynamicResourceBizType.BUNDLE.name(), upgrade.resId, upgrade.resVersion, 0, new String(upgradeErrorChars(46580727 - -821777052 + 45)).intern(), e, 
              upgrade.getLogParams());
          }
        }
        if ((latestList != null) && (!latestList.isEmpty())) {
          for (DynamicReleaseEntity entity : latestList) {
            DynamicReleaseBehaveLogger.writeLog(DynamicResourceBizType.BUNDLE.name(), entity.resId, entity.resVersion, 1, new String(latestErrorChars(2006136289 - -101381545 + 70)).intern(), e, 
              entity.getLogParams());
          }
        }
      }
    }
    // Worked out: an exception gives success false and FAILED. No exception with execRes true
    // gives SUCCESS. No exception with execRes false marks the kill flag and gives
    // SUCCESS_NEED_RESTART.
    if (success) {
      if (execRes) {
        return DynamicReleaseProcessResult.SUCCESS;
      }
      // Marking happens only on this path, after setNeedRestart and the addParams calls inside the
      // try block have already run.
      KillProcess.getInstance(this.mContext).markKillProcessFlag();
      return DynamicReleaseProcessResult.SUCCESS_NEED_RESTART;
    }
    return DynamicReleaseProcessResult.FAILED;
  }
  
  /**
   * Both success outcomes map to true, so a caller of this method cannot tell whether a restart is
   * needed, and only FAILED gives false. The second list is passed to process() as latestList.
   */
  @Override
  public boolean processDynamicRelease(List<DynamicReleaseEntity> upgradeList, List<DynamicReleaseEntity> needInstallResources) {
    DynamicReleaseProcessResult processResult = process(upgradeList, needInstallResources);
    return (processResult == DynamicReleaseProcessResult.SUCCESS) || (processResult == DynamicReleaseProcessResult.SUCCESS_NEED_RESTART);
  }
  
  // The helpers below rebuild the encoded strings used in process().
  
  private char[] logTagChars(int i) {
    // Builds the 14-character tag used by every log call in process(). Only the low 16 bits of i
    // matter, because the cast to char drops the rest. Each later slot is an earlier slot XORed
    // with a fixed value, so the statements must keep this order.
    char[] cs = new char[14];
    cs[7] = (char) (0x13 ^ i);
    cs[1] = (char) (cs[7] ^ 0x2b);
    cs[4] = (char) (cs[7] ^ 0x3f);
    cs[5] = (char) (cs[1] ^ 0x10);
    cs[2] = (char) (cs[4] ^ 3);
    cs[3] = (char) (cs[1] ^ 0x18);
    cs[11] = (char) (cs[3] ^ 0);
    cs[10] = (char) (cs[11] ^ 4);
    cs[9] = (char) (cs[1] ^ 0x15);
    cs[13] = (char) (cs[3] ^ 4);
    cs[0] = (char) (cs[7] ^ 0x16);
    cs[12] = (char) (cs[5] ^ 0x1a);
    cs[6] = (char) (cs[5] ^ 0xa);
    cs[8] = (char) (cs[4] ^ 8);
    return cs;
  }
  
  /**
   * Builds the 9 characters appended after the joined upgrade ids in the first trace message. The
   * seed goes into slot 7 first, and every other slot follows from it.
   */
  private char[] logSuffixChars(int i) {
    char[] cs = new char[9];
    cs[7] = (char) (0x774e ^ i);
    cs[0] = (char) (cs[7] ^ 0x47);
    cs[3] = (char) (cs[0] ^ 0x4b);
    cs[6] = (char) (cs[3] ^ 0xb);
    cs[8] = (char) (cs[3] ^ 0x4c);
    cs[1] = (char) (cs[8] ^ 2);
    cs[2] = (char) (cs[6] ^ 0x49);
    cs[5] = (char) (cs[7] ^ 9);
    cs[4] = (char) (cs[1] ^ 0x49);
    return cs;
  }
  
  /**
   * Builds the two-character value compared with the config entry in process(). The second
   * character differs from the first only in the lowest bit.
   */
  private char[] configValueChars(int i) {
    char[] cs = new char[2];
    cs[0] = (char) (0xffff96d0 ^ i);
    cs[1] = (char) (cs[0] ^ 1);
    return cs;
  }
  
  /**
   * Builds the 14-character label placed between the locations and the ids in the first trace
   * message. The 0xffff high part of the constant has no effect, because the char cast keeps only
   * the low 16 bits.
   */
  private char[] idsLogLabelChars(int i) {
    char[] cs = new char[14];
    cs[8] = (char) (0xffffe463 ^ i);
    cs[1] = (char) (cs[8] ^ 0x6e);
    cs[6] = (char) (cs[8] ^ 0x38);
    cs[5] = (char) (cs[6] ^ 0x19);
    cs[0] = (char) (cs[5] ^ 0x43);
    cs[7] = (char) (cs[8] ^ 0x2b);
    cs[4] = (char) (cs[5] ^ 2);
    cs[12] = (char) (cs[4] ^ 0x1e);
    cs[10] = (char) (cs[5] ^ 2);
    cs[9] = (char) (cs[4] ^ 0xc);
    cs[13] = (char) (cs[10] ^ 0x50);
    cs[11] = (char) (cs[1] ^ 0x45);
    cs[2] = (char) (cs[10] ^ 0x1f);
    cs[3] = (char) (cs[10] ^ 8);
    return cs;
  }
  
  /**
   * Builds the 46-character class name whose static factory receives the application context.
   * Several slots are XORed with 0, which copies a character: cs[42] equals cs[4], cs[12] equals
   * cs[24] and cs[2] equals cs[11].
   */
  private char[] helperClassChars(int i) {
    char[] cs = new char[46];
    cs[41] = (char) (0xffffbd74 ^ i);
    cs[9] = (char) (cs[41] ^ 0x17);
    cs[33] = (char) (cs[9] ^ 0x10);
    cs[4] = (char) (cs[33] ^ 8);
    cs[19] = (char) (cs[33] ^ 0x1b);
    cs[28] = (char) (cs[4] ^ 0x25);
    cs[38] = (char) (cs[9] ^ 0x17);
    cs[31] = (char) (cs[4] ^ 2);
    cs[6] = (char) (cs[9] ^ 0x10);
    cs[24] = (char) (cs[41] ^ 1);
    cs[17] = (char) (cs[41] ^ 0x40);
    cs[14] = (char) (cs[17] ^ 0x47);
    cs[12] = (char) (cs[24] ^ 0);
    cs[32] = (char) (cs[24] ^ 0x1d);
    cs[39] = (char) (cs[33] ^ 0x24);
    cs[45] = (char) (cs[28] ^ 0x36);
    cs[11] = (char) (cs[9] ^ 0x14);
    cs[42] = (char) (cs[4] ^ 0);
    cs[44] = (char) (cs[38] ^ 0xb);
    cs[43] = (char) (cs[39] ^ 0x2a);
    cs[21] = (char) (cs[43] ^ 0xa);
    cs[34] = (char) (cs[17] ^ 0x5e);
    cs[35] = (char) (cs[38] ^ 0x1a);
    cs[36] = (char) (cs[34] ^ 0x19);
    cs[30] = (char) (cs[17] ^ 0x5d);
    cs[10] = (char) (cs[28] ^ 0x6a);
    cs[0] = (char) (cs[32] ^ 0x11);
    cs[25] = (char) (cs[17] ^ 0x5c);
    cs[26] = (char) (cs[19] ^ 0x19);
    cs[23] = (char) (cs[25] ^ 5);
    cs[3] = (char) (cs[11] ^ 0x43);
    cs[2] = (char) (cs[11] ^ 0);
    cs[22] = (char) (cs[45] ^ 0x17);
    cs[20] = (char) (cs[33] ^ 8);
    cs[27] = (char) (cs[19] ^ 0x5c);
    cs[18] = (char) (cs[11] ^ 0xb);
    cs[7] = (char) (cs[12] ^ 0x1f);
    cs[16] = (char) (cs[41] ^ 0xb);
    cs[15] = (char) (cs[14] ^ 5);
    cs[1] = (char) (cs[32] ^ 0x1d);
    cs[8] = (char) (cs[21] ^ 0xc);
    cs[29] = (char) (cs[41] ^ 0xb);
    cs[40] = (char) (cs[33] ^ 8);
    cs[37] = (char) (cs[12] ^ 0);
    cs[5] = (char) (cs[40] ^ 0xd);
    cs[13] = (char) (cs[36] ^ 0xb);
    return cs;
  }
  
  /**
   * Builds the 31-character key read from ConfigService. Every slot traces back to cs[19], the
   * only slot taken from the seed. The seed expression at its call site relies on '-' binding
   * tighter than '^', so the subtraction runs before the XOR.
   */
  private char[] configKeyChars(int i) {
    char[] cs = new char[31];
    cs[19] = (char) (0xfffff004 ^ i);
    cs[14] = (char) (cs[19] ^ 0x36);
    cs[10] = (char) (cs[19] ^ 0x3e);
    cs[22] = (char) (cs[10] ^ 0);
    cs[0] = (char) (cs[10] ^ 3);
    cs[11] = (char) (cs[10] ^ 0x15);
    cs[18] = (char) (cs[11] ^ 0x1b);
    cs[24] = (char) (cs[11] ^ 0x2b);
    cs[23] = (char) (cs[14] ^ 0xd);
    cs[4] = (char) (cs[11] ^ 0x18);
    cs[3] = (char) (cs[14] ^ 0xd);
    cs[29] = (char) (cs[14] ^ 5);
    cs[7] = (char) (cs[24] ^ 0x2a);
    cs[25] = (char) (cs[18] ^ 0xd);
    cs[21] = (char) (cs[4] ^ 3);
    cs[5] = (char) (cs[21] ^ 0xa);
    cs[28] = (char) (cs[3] ^ 0);
    cs[15] = (char) (cs[11] ^ 0x19);
    cs[13] = (char) (cs[24] ^ 0);
    cs[26] = (char) (cs[4] ^ 0x19);
    cs[8] = (char) (cs[5] ^ 0x15);
    cs[9] = (char) (cs[13] ^ 0x3b);
    cs[20] = (char) (cs[19] ^ 0x33);
    cs[16] = (char) (cs[14] ^ 0x36);
    cs[12] = (char) (cs[14] ^ 0xc);
    cs[17] = (char) (cs[7] ^ 0x11);
    cs[6] = (char) (cs[14] ^ 0x36);
    cs[30] = (char) (cs[23] ^ 1);
    cs[1] = (char) (cs[20] ^ 0x19);
    cs[27] = (char) (cs[26] ^ 0x1b);
    cs[2] = (char) (cs[20] ^ 2);
    return cs;
  }
  
  /**
   * Builds the 13-character name of the install method invoked on the object obtained from the
   * application context. An exception or a null result from that call ends in FAILED.
   */
  private char[] installMethodChars(int i) {
    char[] cs = new char[13];
    cs[12] = (char) (0xe96 ^ i);
    cs[11] = (char) (cs[12] ^ 0x16);
    cs[1] = (char) (cs[11] ^ 0x15);
    cs[2] = (char) (cs[12] ^ 0x17);
    cs[7] = (char) (cs[11] ^ 0x10);
    cs[0] = (char) (cs[2] ^ 0x11);
    cs[10] = (char) (cs[11] ^ 9);
    cs[3] = (char) (cs[10] ^ 0xd);
    cs[6] = (char) (cs[3] ^ 0x23);
    cs[4] = (char) (cs[2] ^ 0x10);
    cs[9] = (char) (cs[0] ^ 0x11);
    cs[8] = (char) (cs[4] ^ 0x1a);
    cs[5] = (char) (cs[9] ^ 1);
    return cs;
  }
  
  /**
   * Builds the 55-character prefix of the second trace message, the longest string built here.
   * cs[20] is seeded and the other slots form a chain of XORs rooted at it.
   */
  private char[] updatedLogPrefixChars(int i) {
    char[] cs = new char[55];
    cs[20] = (char) (0x533a ^ i);
    cs[2] = (char) (cs[20] ^ 0x2c);
    cs[7] = (char) (cs[2] ^ 0xf);
    cs[40] = (char) (cs[2] ^ 0x1a);
    cs[19] = (char) (cs[20] ^ 0x27);
    cs[23] = (char) (cs[20] ^ 0x26);
    cs[0] = (char) (cs[7] ^ 0x23);
    cs[54] = (char) (cs[0] ^ 0x7f);
    cs[24] = (char) (cs[7] ^ 0xd);
    cs[47] = (char) (cs[2] ^ 2);
    cs[51] = (char) (cs[24] ^ 1);
    cs[9] = (char) (cs[20] ^ 0x23);
    cs[26] = (char) (cs[23] ^ 0x17);
    cs[50] = (char) (cs[7] ^ 0);
    cs[34] = (char) (cs[24] ^ 0x42);
    cs[45] = (char) (cs[24] ^ 2);
    cs[18] = (char) (cs[24] ^ 0x18);
    cs[13] = (char) (cs[2] ^ 0x40);
    cs[41] = (char) (cs[20] ^ 0x27);
    cs[27] = (char) (cs[9] ^ 0x49);
    cs[49] = (char) (cs[24] ^ 0x22);
    cs[46] = (char) (cs[9] ^ 5);
    cs[48] = (char) (cs[13] ^ 0x4b);
    cs[25] = (char) (cs[0] ^ 0x27);
    cs[22] = (char) (cs[46] ^ 0xa);
    cs[36] = (char) (cs[49] ^ 0x3b);
    cs[21] = (char) (cs[27] ^ 0x5d);
    cs[43] = (char) (cs[18] ^ 0x36);
    cs[39] = (char) (cs[18] ^ 0x15);
    cs[6] = (char) (cs[48] ^ 0x28);
    cs[16] = (char) (cs[26] ^ 0x17);
    cs[44] = (char) (cs[41] ^ 0x10);
    cs[8] = (char) (cs[48] ^ 0xb);
    cs[28] = (char) (cs[7] ^ 0x48);
    cs[1] = (char) (cs[21] ^ 0);
    cs[29] = (char) (cs[49] ^ 0x62);
    cs[52] = (char) (cs[51] ^ 8);
    cs[11] = (char) (cs[20] ^ 0x27);
    cs[12] = (char) (cs[51] ^ 0x1f);
    cs[31] = (char) (cs[13] ^ 0x4b);
    cs[37] = (char) (cs[13] ^ 0x5e);
    cs[32] = (char) (cs[48] ^ 0xb);
    cs[38] = (char) (cs[21] ^ 0x11);
    cs[17] = (char) (cs[40] ^ 0x15);
    cs[4] = (char) (cs[52] ^ 9);
    cs[53] = (char) (cs[7] ^ 0x12);
    cs[33] = (char) (cs[0] ^ 0x26);
    cs[3] = (char) (cs[23] ^ 0);
    cs[42] = (char) (cs[48] ^ 1);
    cs[14] = (char) (cs[4] ^ 0x19);
    cs[5] = (char) (cs[29] ^ 0x49);
    cs[30] = (char) (cs[14] ^ 0x55);
    cs[15] = (char) (cs[43] ^ 0x32);
    cs[10] = (char) (cs[21] ^ 0x12);
    cs[35] = (char) (cs[2] ^ 0x4e);
    return cs;
  }
  
  /**
   * Builds the 44-character class name for the static call that receives installResultBundle after
   * a true install result.
   */
  private char[] resultClassChars(int i) {
    char[] cs = new char[44];
    cs[0] = (char) (0x5cb0 ^ i);
    cs[31] = (char) (cs[0] ^ 0xa);
    cs[1] = (char) (cs[31] ^ 6);
    cs[7] = (char) (cs[1] ^ 0x1f);
    cs[23] = (char) (cs[31] ^ 0x1b);
    cs[43] = (char) (cs[0] ^ 0xa);
    cs[20] = (char) (cs[1] ^ 0x1b);
    cs[19] = (char) (cs[43] ^ 0);
    cs[21] = (char) (cs[23] ^ 0x17);
    cs[41] = (char) (cs[0] ^ 0x22);
    cs[25] = (char) (cs[1] ^ 0xc);
    cs[14] = (char) (cs[19] ^ 0);
    cs[37] = (char) (cs[31] ^ 0xa);
    cs[22] = (char) (cs[21] ^ 0x15);
    cs[34] = (char) (cs[31] ^ 0x39);
    cs[26] = (char) (cs[41] ^ 0x24);
    cs[3] = (char) (cs[20] ^ 0x5a);
    cs[28] = (char) (cs[14] ^ 0x1a);
    cs[10] = (char) (cs[25] ^ 0x4d);
    cs[30] = (char) (cs[21] ^ 0x29);
    cs[38] = (char) (cs[31] ^ 0xc);
    cs[8] = (char) (cs[7] ^ 0x11);
    cs[39] = (char) (cs[41] ^ 0x32);
    cs[40] = (char) (cs[43] ^ 0x1a);
    cs[5] = (char) (cs[41] ^ 0x2d);
    cs[18] = (char) (cs[31] ^ 5);
    cs[13] = (char) (cs[14] ^ 0xb);
    cs[29] = (char) (cs[25] ^ 0x4d);
    cs[15] = (char) (cs[34] ^ 0x3c);
    cs[35] = (char) (cs[31] ^ 0x1b);
    cs[33] = (char) (cs[18] ^ 9);
    cs[12] = (char) (cs[29] ^ 0x41);
    cs[27] = (char) (cs[20] ^ 7);
    cs[32] = (char) (cs[7] ^ 4);
    cs[36] = (char) (cs[43] ^ 6);
    cs[6] = (char) (cs[32] ^ 0x1d);
    cs[9] = (char) (cs[30] ^ 0x35);
    cs[16] = (char) (cs[21] ^ 0);
    cs[42] = (char) (cs[12] ^ 0x1f);
    cs[11] = (char) (cs[33] ^ 8);
    cs[17] = (char) (cs[31] ^ 0x47);
    cs[24] = (char) (cs[35] ^ 0x1d);
    cs[4] = (char) (cs[26] ^ 4);
    cs[2] = (char) (cs[4] ^ 0xc);
    return cs;
  }
  
  /**
   * Builds the 33-character method name called on the helper object with the two id collections
   * and the result flag. Its call-site seed mixes '-' and '^' without parentheses, and Java
   * evaluates the subtraction first.
   */
  private char[] notifyMethodChars(int i) {
    char[] cs = new char[33];
    cs[12] = (char) (0x576b ^ i);
    cs[14] = (char) (cs[12] ^ 0x19);
    cs[27] = (char) (cs[12] ^ 0x1e);
    cs[28] = (char) (cs[14] ^ 0xf);
    cs[24] = (char) (cs[28] ^ 0x12);
    cs[9] = (char) (cs[12] ^ 0x13);
    cs[5] = (char) (cs[14] ^ 0xc);
    cs[1] = (char) (cs[28] ^ 0x16);
    cs[20] = (char) (cs[12] ^ 0x1f);
    cs[16] = (char) (cs[9] ^ 0xd);
    cs[19] = (char) (cs[14] ^ 0x1b);
    cs[22] = (char) (cs[5] ^ 0x28);
    cs[10] = (char) (cs[16] ^ 0x1c);
    cs[17] = (char) (cs[22] ^ 0x3e);
    cs[18] = (char) (cs[17] ^ 0x35);
    cs[3] = (char) (cs[19] ^ 0x13);
    cs[21] = (char) (cs[24] ^ 0x19);
    cs[13] = (char) (cs[21] ^ 0x19);
    cs[15] = (char) (cs[12] ^ 0x1f);
    cs[23] = (char) (cs[9] ^ 6);
    cs[7] = (char) (cs[1] ^ 0x15);
    cs[29] = (char) (cs[27] ^ 1);
    cs[26] = (char) (cs[12] ^ 0x39);
    cs[4] = (char) (cs[1] ^ 4);
    cs[30] = (char) (cs[22] ^ 0xe);
    cs[25] = (char) (cs[29] ^ 0xe);
    cs[11] = (char) (cs[9] ^ 0xa);
    cs[32] = (char) (cs[11] ^ 0xe);
    cs[6] = (char) (cs[4] ^ 0x30);
    cs[2] = (char) (cs[19] ^ 0x16);
    cs[0] = (char) (cs[14] ^ 0x1c);
    cs[31] = (char) (cs[3] ^ 7);
    cs[8] = (char) (cs[12] ^ 3);
    return cs;
  }
  
  /**
   * Builds the 40-character prefix that opens the first trace message, before the joined
   * locations.
   */
  private char[] locationsLogPrefixChars(int i) {
    char[] cs = new char[40];
    cs[30] = (char) (0xffff8e61 ^ i);
    cs[33] = (char) (cs[30] ^ 1);
    cs[18] = (char) (cs[30] ^ 0x10);
    cs[3] = (char) (cs[33] ^ 1);
    cs[22] = (char) (cs[30] ^ 0xa);
    cs[6] = (char) (cs[3] ^ 0x29);
    cs[24] = (char) (cs[33] ^ 9);
    cs[35] = (char) (cs[18] ^ 0x15);
    cs[17] = (char) (cs[3] ^ 5);
    cs[4] = (char) (cs[24] ^ 0);
    cs[31] = (char) (cs[33] ^ 4);
    cs[16] = (char) (cs[30] ^ 0);
    cs[39] = (char) (cs[6] ^ 0x70);
    cs[38] = (char) (cs[17] ^ 0x12);
    cs[32] = (char) (cs[22] ^ 0x1a);
    cs[23] = (char) (cs[18] ^ 0x10);
    cs[0] = (char) (cs[3] ^ 0x26);
    cs[26] = (char) (cs[39] ^ 0x4e);
    cs[20] = (char) (cs[30] ^ 0x26);
    cs[8] = (char) (cs[35] ^ 0xf);
    cs[11] = (char) (cs[31] ^ 4);
    cs[2] = (char) (cs[32] ^ 0x1a);
    cs[19] = (char) (cs[20] ^ 0x27);
    cs[29] = (char) (cs[3] ^ 0x14);
    cs[12] = (char) (cs[16] ^ 0x16);
    cs[14] = (char) (cs[3] ^ 0x11);
    cs[36] = (char) (cs[31] ^ 0x15);
    cs[5] = (char) (cs[32] ^ 0x11);
    cs[27] = (char) (cs[39] ^ 0x15);
    cs[1] = (char) (cs[24] ^ 0x19);
    cs[21] = (char) (cs[36] ^ 1);
    cs[9] = (char) (cs[32] ^ 0x15);
    cs[25] = (char) (cs[8] ^ 0xb);
    cs[10] = (char) (cs[26] ^ 0x14);
    cs[15] = (char) (cs[19] ^ 0x15);
    cs[28] = (char) (cs[9] ^ 0x14);
    cs[13] = (char) (cs[32] ^ 0x5a);
    cs[7] = (char) (cs[17] ^ 0);
    cs[34] = (char) (cs[29] ^ 0x20);
    cs[37] = (char) (cs[0] ^ 0x2a);
    return cs;
  }
  
  /**
   * Builds the 14-character name of the static method that is given the application context and
   * returns the helper object.
   */
  private char[] factoryMethodChars(int i) {
    char[] cs = new char[14];
    cs[10] = (char) (0x626f ^ i);
    cs[4] = (char) (cs[10] ^ 0x15);
    cs[6] = (char) (cs[4] ^ 0x3d);
    cs[1] = (char) (cs[10] ^ 0x13);
    cs[12] = (char) (cs[1] ^ 0x11);
    cs[2] = (char) (cs[12] ^ 6);
    cs[5] = (char) (cs[2] ^ 0);
    cs[7] = (char) (cs[1] ^ 0x1c);
    cs[13] = (char) (cs[6] ^ 0x2c);
    cs[11] = (char) (cs[6] ^ 0x27);
    cs[9] = (char) (cs[12] ^ 0x17);
    cs[3] = (char) (cs[4] ^ 0x15);
    cs[8] = (char) (cs[9] ^ 7);
    cs[0] = (char) (cs[7] ^ 0xd);
    return cs;
  }
  
  /**
   * Builds the 9-character label placed before the boolean result in the second trace message.
   * String concatenation then appends execRes as text.
   */
  private char[] resultLogLabelChars(int i) {
    char[] cs = new char[9];
    cs[8] = (char) (0xffffd388 ^ i);
    cs[5] = (char) (cs[8] ^ 0x58);
    cs[6] = (char) (cs[5] ^ 6);
    cs[7] = (char) (cs[5] ^ 0x11);
    cs[1] = (char) (cs[5] ^ 0x45);
    cs[2] = (char) (cs[7] ^ 0x11);
    cs[3] = (char) (cs[5] ^ 3);
    cs[4] = (char) (cs[6] ^ 5);
    cs[0] = (char) (cs[3] ^ 0x4a);
    return cs;
  }
  
  /**
   * Builds the 46-character action of the Intent sent after a true install result.
   */
  private char[] broadcastActionChars(int i) {
    char[] cs = new char[46];
    cs[20] = (char) (0x6848 ^ i);
    cs[35] = (char) (cs[20] ^ 0);
    cs[0] = (char) (cs[35] ^ 0xd);
    cs[43] = (char) (cs[0] ^ 2);
    cs[36] = (char) (cs[20] ^ 0xa);
    cs[5] = (char) (cs[0] ^ 0xf);
    cs[44] = (char) (cs[36] ^ 0x10);
    cs[27] = (char) (cs[0] ^ 0xf);
    cs[11] = (char) (cs[27] ^ 1);
    cs[16] = (char) (cs[35] ^ 0xb);
    cs[31] = (char) (cs[11] ^ 8);
    cs[14] = (char) (cs[27] ^ 5);
    cs[21] = (char) (cs[31] ^ 4);
    cs[23] = (char) (cs[20] ^ 7);
    cs[15] = (char) (cs[31] ^ 9);
    cs[41] = (char) (cs[21] ^ 0x11);
    cs[45] = (char) (cs[5] ^ 9);
    cs[4] = (char) (cs[15] ^ 0xd);
    cs[10] = (char) (cs[45] ^ 0x4b);
    cs[32] = (char) (cs[23] ^ 0x47);
    cs[38] = (char) (cs[16] ^ 0);
    cs[37] = (char) (cs[4] ^ 0xd);
    cs[26] = (char) (cs[4] ^ 4);
    cs[40] = (char) (cs[15] ^ 0x19);
    cs[1] = (char) (cs[38] ^ 0xa);
    cs[2] = (char) (cs[4] ^ 0xc);
    cs[33] = (char) (cs[2] ^ 0xf);
    cs[29] = (char) (cs[45] ^ 4);
    cs[8] = (char) (cs[5] ^ 0xd);
    cs[28] = (char) (cs[38] ^ 0);
    cs[13] = (char) (cs[38] ^ 7);
    cs[39] = (char) (cs[45] ^ 0x4b);
    cs[19] = (char) (cs[14] ^ 0x10);
    cs[7] = (char) (cs[43] ^ 0x11);
    cs[22] = (char) (cs[27] ^ 1);
    cs[34] = (char) (cs[35] ^ 0x1b);
    cs[12] = (char) (cs[35] ^ 1);
    cs[30] = (char) (cs[29] ^ 0x12);
    cs[3] = (char) (cs[11] ^ 0x43);
    cs[42] = (char) (cs[41] ^ 0x14);
    cs[6] = (char) (cs[32] ^ 0x47);
    cs[25] = (char) (cs[19] ^ 0xb);
    cs[24] = (char) (cs[19] ^ 0x1a);
    cs[18] = (char) (cs[16] ^ 1);
    cs[17] = (char) (cs[44] ^ 0x5a);
    cs[9] = (char) (cs[38] ^ 0x1c);
    return cs;
  }
  
  /**
   * Builds the 16-character name of the no-argument method invoked on the application context at
   * the start of the try block.
   */
  private char[] contextMethodChars(int i) {
    char[] cs = new char[16];
    cs[7] = (char) (0xffff980e ^ i);
    cs[1] = (char) (cs[7] ^ 9);
    cs[11] = (char) (cs[7] ^ 2);
    cs[5] = (char) (cs[7] ^ 2);
    cs[12] = (char) (cs[5] ^ 0xf);
    cs[15] = (char) (cs[11] ^ 0x1c);
    cs[3] = (char) (cs[15] ^ 0x30);
    cs[10] = (char) (cs[11] ^ 0xf);
    cs[14] = (char) (cs[10] ^ 4);
    cs[2] = (char) (cs[7] ^ 0x18);
    cs[4] = (char) (cs[15] ^ 7);
    cs[0] = (char) (cs[5] ^ 9);
    cs[8] = (char) (cs[7] ^ 9);
    cs[13] = (char) (cs[10] ^ 6);
    cs[9] = (char) (cs[10] ^ 0x2c);
    cs[6] = (char) (cs[2] ^ 0x10);
    return cs;
  }
  
  /**
   * Builds the 34-character prefix logged before each bundle name when the config value enables
   * loading.
   */
  private char[] loadBundleLogPrefixChars(int i) {
    char[] cs = new char[34];
    cs[20] = (char) (0xffffb0d6 ^ i);
    cs[24] = (char) (cs[20] ^ 0x1a);
    cs[16] = (char) (cs[20] ^ 3);
    cs[32] = (char) (cs[16] ^ 9);
    cs[11] = (char) (cs[20] ^ 0xb);
    cs[8] = (char) (cs[24] ^ 0x19);
    cs[13] = (char) (cs[8] ^ 0x19);
    cs[17] = (char) (cs[24] ^ 0x10);
    cs[27] = (char) (cs[20] ^ 3);
    cs[5] = (char) (cs[17] ^ 0x16);
    cs[19] = (char) (cs[27] ^ 0xa);
    cs[0] = (char) (cs[13] ^ 5);
    cs[29] = (char) (cs[24] ^ 0x3b);
    cs[6] = (char) (cs[27] ^ 0x1f);
    cs[21] = (char) (cs[32] ^ 0x17);
    cs[30] = (char) (cs[6] ^ 0x12);
    cs[26] = (char) (cs[27] ^ 8);
    cs[9] = (char) (cs[13] ^ 0x1a);
    cs[1] = (char) (cs[16] ^ 0x1e);
    cs[12] = (char) (cs[9] ^ 0x2d);
    cs[33] = (char) (cs[21] ^ 0x48);
    cs[31] = (char) (cs[11] ^ 9);
    cs[10] = (char) (cs[16] ^ 0xd);
    cs[14] = (char) (cs[0] ^ 0x1e);
    cs[28] = (char) (cs[1] ^ 0x17);
    cs[4] = (char) (cs[12] ^ 0x27);
    cs[25] = (char) (cs[4] ^ 0xb);
    cs[23] = (char) (cs[4] ^ 7);
    cs[3] = (char) (cs[21] ^ 0x11);
    cs[2] = (char) (cs[24] ^ 0x1a);
    cs[7] = (char) (cs[27] ^ 0x42);
    cs[15] = (char) (cs[26] ^ 0);
    cs[22] = (char) (cs[24] ^ 0x55);
    cs[18] = (char) (cs[13] ^ 0x55);
    return cs;
  }
  
  /**
   * Builds the 18-character method name for the static call that receives installResultBundle. It
   * pairs with the class name from resultClassChars.
   */
  private char[] resultMethodChars(int i) {
    char[] cs = new char[18];
    cs[9] = (char) (0xffff8970 ^ i);
    cs[7] = (char) (cs[9] ^ 0x11);
    cs[0] = (char) (cs[7] ^ 0x1b);
    cs[10] = (char) (cs[9] ^ 8);
    cs[8] = (char) (cs[0] ^ 0);
    cs[14] = (char) (cs[10] ^ 8);
    cs[4] = (char) (cs[14] ^ 2);
    cs[15] = (char) (cs[10] ^ 0xd);
    cs[11] = (char) (cs[8] ^ 0xb);
    cs[6] = (char) (cs[8] ^ 0x2c);
    cs[3] = (char) (cs[0] ^ 7);
    cs[12] = (char) (cs[9] ^ 0x31);
    cs[5] = (char) (cs[12] ^ 0x2c);
    cs[2] = (char) (cs[9] ^ 0x10);
    cs[1] = (char) (cs[5] ^ 0x16);
    cs[13] = (char) (cs[12] ^ 0x25);
    cs[16] = (char) (cs[7] ^ 1);
    cs[17] = (char) (cs[8] ^ 0xb);
    return cs;
  }
  
  /**
   * Builds the 15-character extra key under which upgradeIds is put on the broadcast Intent.
   */
  private char[] upgradeIdsExtraChars(int i) {
    char[] cs = new char[15];
    cs[11] = (char) (0x4967 ^ i);
    cs[3] = (char) (cs[11] ^ 8);
    cs[8] = (char) (cs[3] ^ 0x2e);
    cs[12] = (char) (cs[11] ^ 8);
    cs[5] = (char) (cs[12] ^ 0xd);
    cs[13] = (char) (cs[3] ^ 9);
    cs[9] = (char) (cs[5] ^ 0x14);
    cs[6] = (char) (cs[5] ^ 2);
    cs[2] = (char) (cs[11] ^ 8);
    cs[1] = (char) (cs[11] ^ 0xb);
    cs[7] = (char) (cs[13] ^ 0xe);
    cs[4] = (char) (cs[13] ^ 7);
    cs[0] = (char) (cs[9] ^ 7);
    cs[14] = (char) (cs[2] ^ 0x1f);
    cs[10] = (char) (cs[2] ^ 2);
    return cs;
  }
  
  /**
   * Builds the 26-character message logged when the config check does not enable bundle loading.
   */
  private char[] skipLoadLogChars(int i) {
    char[] cs = new char[26];
    cs[18] = (char) (0x2e4 ^ i);
    cs[9] = (char) (cs[18] ^ 0x4f);
    cs[6] = (char) (cs[18] ^ 0x53);
    cs[19] = (char) (cs[18] ^ 0x42);
    cs[14] = (char) (cs[18] ^ 0x4e);
    cs[21] = (char) (cs[14] ^ 0x1a);
    cs[4] = (char) (cs[19] ^ 7);
    cs[16] = (char) (cs[18] ^ 0x4c);
    cs[2] = (char) (cs[9] ^ 0);
    cs[8] = (char) (cs[16] ^ 0);
    cs[23] = (char) (cs[16] ^ 3);
    cs[0] = (char) (cs[2] ^ 0x1f);
    cs[25] = (char) (cs[18] ^ 0x46);
    cs[13] = (char) (cs[19] ^ 0x17);
    cs[1] = (char) (cs[16] ^ 0x1e);
    cs[3] = (char) (cs[16] ^ 0xf);
    cs[5] = (char) (cs[4] ^ 0x16);
    cs[20] = (char) (cs[18] ^ 0x55);
    cs[22] = (char) (cs[21] ^ 0x54);
    cs[10] = (char) (cs[4] ^ 4);
    cs[17] = (char) (cs[5] ^ 0x16);
    cs[12] = (char) (cs[13] ^ 0x37);
    cs[11] = (char) (cs[12] ^ 0x26);
    cs[24] = (char) (cs[21] ^ 0x12);
    cs[7] = (char) (cs[14] ^ 0x40);
    cs[15] = (char) (cs[1] ^ 0x16);
    return cs;
  }
  
  /**
   * Builds the 10-character message written with code 0 for each upgrade entity after an
   * exception.
   */
  private char[] upgradeErrorChars(int i) {
    char[] cs = new char[10];
    cs[8] = (char) (0x16a9 ^ i);
    cs[7] = (char) (cs[8] ^ 8);
    cs[9] = (char) (cs[7] ^ 0xd);
    cs[4] = (char) (cs[8] ^ 0x1d);
    cs[5] = (char) (cs[7] ^ 0x1d);
    cs[2] = (char) (cs[8] ^ 8);
    cs[3] = (char) (cs[7] ^ 0x13);
    cs[6] = (char) (cs[4] ^ 0x32);
    cs[1] = (char) (cs[2] ^ 0x15);
    cs[0] = (char) (cs[6] ^ 0x15);
    return cs;
  }
  
  /**
   * Builds the 44-character marker searched for in the stack trace text. When it is present, the
   * per-entity behaviour logs are not written.
   */
  private char[] ignoredErrorChars(int i) {
    char[] cs = new char[44];
    cs[31] = (char) (0xffffb5bb ^ i);
    cs[13] = (char) (cs[31] ^ 0x4f);
    cs[36] = (char) (cs[31] ^ 0);
    cs[41] = (char) (cs[36] ^ 0x43);
    cs[23] = (char) (cs[41] ^ 2);
    cs[0] = (char) (cs[31] ^ 0x6c);
    cs[16] = (char) (cs[41] ^ 7);
    cs[42] = (char) (cs[0] ^ 0x24);
    cs[18] = (char) (cs[36] ^ 0x4e);
    cs[17] = (char) (cs[42] ^ 7);
    cs[24] = (char) (cs[13] ^ 6);
    cs[32] = (char) (cs[42] ^ 6);
    cs[29] = (char) (cs[18] ^ 2);
    cs[1] = (char) (cs[41] ^ 2);
    cs[19] = (char) (cs[31] ^ 0x45);
    cs[10] = (char) (cs[19] ^ 0);
    cs[12] = (char) (cs[24] ^ 7);
    cs[25] = (char) (cs[29] ^ 0x18);
    cs[2] = (char) (cs[23] ^ 0x12);
    cs[6] = (char) (cs[31] ^ 0x50);
    cs[39] = (char) (cs[24] ^ 0x1c);
    cs[26] = (char) (cs[39] ^ 0x55);
    cs[30] = (char) (cs[17] ^ 3);
    cs[5] = (char) (cs[39] ^ 0);
    cs[3] = (char) (cs[26] ^ 0x54);
    cs[43] = (char) (cs[36] ^ 0xe);
    cs[22] = (char) (cs[17] ^ 0x18);
    cs[11] = (char) (cs[43] ^ 0xe);
    cs[40] = (char) (cs[30] ^ 2);
    cs[34] = (char) (cs[31] ^ 0x58);
    cs[7] = (char) (cs[34] ^ 0x1c);
    cs[38] = (char) (cs[26] ^ 0x41);
    cs[9] = (char) (cs[23] ^ 0x15);
    cs[33] = (char) (cs[38] ^ 4);
    cs[35] = (char) (cs[31] ^ 0x54);
    cs[15] = (char) (cs[3] ^ 0x54);
    cs[21] = (char) (cs[7] ^ 0x44);
    cs[14] = (char) (cs[31] ^ 0x54);
    cs[8] = (char) (cs[3] ^ 0x15);
    cs[37] = (char) (cs[10] ^ 9);
    cs[20] = (char) (cs[5] ^ 0x59);
    cs[27] = (char) (cs[5] ^ 1);
    cs[4] = (char) (cs[39] ^ 0x55);
    cs[28] = (char) (cs[5] ^ 0x1c);
    return cs;
  }
  
  /**
   * Builds the 12-character extra key under which latestIds is put on the broadcast Intent.
   */
  private char[] latestIdsExtraChars(int i) {
    char[] cs = new char[12];
    cs[3] = (char) (0x4e54 ^ i);
    cs[4] = (char) (cs[3] ^ 0x15);
    cs[11] = (char) (cs[3] ^ 0x1f);
    cs[9] = (char) (cs[4] ^ 0x15);
    cs[8] = (char) (cs[3] ^ 8);
    cs[5] = (char) (cs[3] ^ 0x2e);
    cs[6] = (char) (cs[11] ^ 6);
    cs[2] = (char) (cs[3] ^ 0x1c);
    cs[10] = (char) (cs[9] ^ 9);
    cs[7] = (char) (cs[9] ^ 2);
    cs[1] = (char) (cs[8] ^ 0x14);
    cs[0] = (char) (cs[3] ^ 0xd);
    return cs;
  }
  
  /**
   * Builds the 26-character message written with code 1 for each latest entity after an exception.
   */
  private char[] latestErrorChars(int i) {
    char[] cs = new char[26];
    cs[24] = (char) (0x2bb9 ^ i);
    cs[13] = (char) (cs[24] ^ 0xd);
    cs[12] = (char) (cs[24] ^ 8);
    cs[14] = (char) (cs[24] ^ 0x15);
    cs[23] = (char) (cs[12] ^ 0);
    cs[22] = (char) (cs[14] ^ 0x3a);
    cs[9] = (char) (cs[23] ^ 0xf);
    cs[15] = (char) (cs[14] ^ 0x2a);
    cs[18] = (char) (cs[15] ^ 0x3f);
    cs[19] = (char) (cs[12] ^ 7);
    cs[4] = (char) (cs[19] ^ 0x12);
    cs[3] = (char) (cs[4] ^ 6);
    cs[8] = (char) (cs[14] ^ 0xb);
    cs[7] = (char) (cs[13] ^ 0xb);
    cs[16] = (char) (cs[12] ^ 4);
    cs[25] = (char) (cs[15] ^ 0x3a);
    cs[2] = (char) (cs[3] ^ 0x13);
    cs[10] = (char) (cs[15] ^ 0x3a);
    cs[20] = (char) (cs[14] ^ 5);
    cs[21] = (char) (cs[20] ^ 5);
    cs[17] = (char) (cs[18] ^ 0x1b);
    cs[6] = (char) (cs[22] ^ 2);
    cs[5] = (char) (cs[22] ^ 0x3a);
    cs[1] = (char) (cs[2] ^ 0x15);
    cs[11] = (char) (cs[1] ^ 0x1b);
    cs[0] = (char) (cs[13] ^ 0x37);
    return cs;
  }
}
