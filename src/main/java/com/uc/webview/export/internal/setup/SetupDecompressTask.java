/*
 * Unpacks a core into a directory tied to its source file, then hands off to a child setup task.
 * run takes exactly one of a core path or a compressed file path and decompresses under a
 * class-wide lock, through a callable from the options or through UCCyclone. Outcome and cost go
 * to callbackStat, and failures are reported and then rethrown unchanged. A KernelCheckTask or
 * BaseSetupTask2 is then started with this task's options, callbacks and the target directory,
 * when the conditions for it hold.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.uc.webview.export.business.setup.DecompressSetupTask;
import com.uc.webview.export.cyclone.UCCyclone;
import com.uc.webview.export.cyclone.UCElapseTime;
import com.uc.webview.export.cyclone.UCHashMap;
import com.uc.webview.export.cyclone.UCKnownException;
import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.internal.uc.startup.StartupTimer;
import com.uc.webview.export.internal.utility.ConfigManager2;
import com.uc.webview.export.internal.utility.CoreSetupUtils;
import com.uc.webview.export.internal.utility.Log;

import java.io.File;

import strings.NativeBridge;

public class SetupDecompressTask extends SetupTask2 {
    @Override
    public void run() {
        StartupTimer.mark(294);
        String corePath = (String) getOption(NativeBridge.decode(43559));
        String compressedPath = (String) getOption(NativeBridge.decode(43560));
        String targetDirPath = (String) getOption(NativeBridge.decode(43561));
        Log.d(NativeBridge.decode(43562), NativeBridge.decode(43563) + corePath + NativeBridge.decode(43564) + compressedPath + NativeBridge.decode(43565) + targetDirPath);
        boolean noCorePath = CoreSetupUtils.isNullOrEmpty(corePath);
        boolean noCompressedPath = CoreSetupUtils.isNullOrEmpty(compressedPath);
        // Exactly one path must be given: both empty or both set fails with 3010, while only
        // compressedPath set passes.
        if ((noCorePath && noCompressedPath) || !(noCorePath || noCompressedPath)) {
            throw new UCSetupException(3010, String.format(NativeBridge.decode(43566), new Object[]{NativeBridge.decode(43567), NativeBridge.decode(43568)}));
        }
        Context context = (Context) getOption(NativeBridge.decode(43569));
        // Without a compressed path the source is located from corePath via findCoreDirFile;
        // otherwise the compressed file itself is the source.
        File sourceFile = noCompressedPath ? CoreSetupUtils.findCoreDirFile(corePath) : UCCyclone.expectFile(compressedPath);
        if (sourceFile == null) {
            throw new UCSetupException(3011, String.format(NativeBridge.decode(43640), new Object[]{corePath}));
        }
        boolean success = false;
        File targetDir;
        // The class lock serializes directory creation and decompression across every instance, so
        // two tasks cannot unpack into the same directory at once.
        synchronized (SetupDecompressTask.class) {
            File rootDir = CoreSetupUtils.isNullOrEmpty(targetDirPath) ? CoreSetupUtils.getOrCreateDir(context, NativeBridge.decode(43570)) : new File(targetDirPath);
            // The layout is root/hash(path)/hash(length, lastModified): the same file reuses its
            // directory, while a file replaced at the same path with a different size or timestamp
            // gets a new subdirectory.
            File pathDir = CoreSetupUtils.getOrCreateSubDir(rootDir, UCCyclone.getSourceHash(sourceFile.getAbsolutePath()));
            targetDir = CoreSetupUtils.getOrCreateSubDir(pathDir, UCCyclone.getSourceHash(sourceFile.length(), sourceFile.lastModified()));
            // Report fields start at fixed defaults and are overwritten only by the success branch
            // or the UCKnownException branch.
            String result = NativeBridge.decode(43571);
            String costMilis = NativeBridge.decode(43572);
            String costCpuMilis = NativeBridge.decode(43573);
            String errCode = NativeBridge.decode(43574);
            String coreFileCount = NativeBridge.decode(43575);
            String versionCode = NativeBridge.decode(43576);
            float freeSpaceKb = 0.0f;
            Throwable failure = null;
            try {
                UCElapseTime elapseTime = new UCElapseTime();
                boolean serverZip = UCCyclone.serverZipTag.equalsIgnoreCase((String) getOption(NativeBridge.decode(43577)));
                Boolean decompressFlagOption = (Boolean) getOption(NativeBridge.decode(43578));
                boolean decompressFlag = CoreSetupUtils.isTrue(decompressFlagOption);
                boolean checkShareCore = CoreSetupUtils.isTrue((Boolean) this.mOptions.get(NativeBridge.decode(43579)));
                boolean inShareDir = false;
                if (checkShareCore) {
                    String filePath = (String) getOption(NativeBridge.decode(43580));
                    String shareDirPath = UCCore.getParam(NativeBridge.decode(43581));
                    if (!CoreSetupUtils.isNullOrEmpty(shareDirPath) && !CoreSetupUtils.isNullOrEmpty(filePath)) {
                        File file = new File(filePath);
                        File shareDir = new File(shareDirPath);
                        // The file counts as shared when its absolute path starts with the shared
                        // directory's; if either path is empty it stays false and the origin is
                        // Other.
                        inShareDir = file.getAbsolutePath().startsWith(shareDir.getAbsolutePath());
                    }
                }
                int origin = inShareDir ? UCCyclone.DecFileOrign.Sdcard_Share_Core : UCCyclone.DecFileOrign.Other;
                Log.d(NativeBridge.decode(43582), String.format(NativeBridge.decode(43583), new Object[]{Boolean.valueOf(serverZip), Boolean.valueOf(decompressFlag), Integer.valueOf(origin)}));
                StartupTimer.mark(20);
                // a callable given in the options may do the decompression instead of UCCyclone
                boolean handled = false;
                // A callable returning false still counts as handled, so UCCyclone is not tried;
                // only an exception, including a failed cast of the option or a null result
                // failing to unbox, falls back to UCCyclone.
                try {
                    UCCore.Callable callable = (UCCore.Callable) getOption(NativeBridge.decode(43584));
                    if (callable != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString(NativeBridge.decode(43585), targetDir.getAbsolutePath());
                        bundle.putString(NativeBridge.decode(43586), sourceFile.getAbsolutePath());
                        bundle.putString(NativeBridge.decode(43587), serverZip ? NativeBridge.decode(43588) : NativeBridge.decode(43589));
                        bundle.putBoolean(NativeBridge.decode(43590), decompressFlag);
                        success = (Boolean) callable.call(bundle);
                        handled = true;
                    }
                } catch (Exception e) {
                    Log.d(NativeBridge.decode(43591), NativeBridge.decode(43592), e);
                    handled = false;
                    success = false;
                }
                if (!handled) {
                    success = UCCyclone.decompressIfNeeded(context, serverZip, sourceFile, targetDir, null, decompressFlag, origin);
                }
                StartupTimer.mark(21);
                StartupTimer.markWithValue(19, success ? NativeBridge.decode(43593) : NativeBridge.decode(43594));
                // Elapsed and CPU times are filled in only on success; a failed decompression
                // keeps the default cost strings.
                if (success) {
                    result = NativeBridge.decode(43595);
                    costCpuMilis = String.valueOf(elapseTime.getMilisCpu());
                    costMilis = String.valueOf(elapseTime.getMilis());
                } else {
                    result = NativeBridge.decode(43596);
                }
                // Errors while reporting are swallowed, so a stats failure never changes the
                // outcome.
                try {
                    callbackStat(new Pair<>(NativeBridge.decode(43597), new UCHashMap<>().set(NativeBridge.decode(43598), NativeBridge.decode(43599)).set(NativeBridge.decode(43600), result).set(NativeBridge.decode(43601), costMilis).set(NativeBridge.decode(43602), costCpuMilis).set(NativeBridge.decode(43603), errCode).set(NativeBridge.decode(43604), coreFileCount).set(NativeBridge.decode(43605), versionCode).set(NativeBridge.decode(43606), NativeBridge.decode(43607)).set(NativeBridge.decode(43608), NativeBridge.decode(43609))));
                    Log.d(NativeBridge.decode(43610), String.format(NativeBridge.decode(43611), new Object[]{Boolean.valueOf(success), result, costMilis, costCpuMilis}));
                } catch (Throwable e) {
                }
            } catch (UCKnownException e) {
                // Adds diagnostics: error code, free space in KB (5,000,000 bytes gives 4882 by
                // long division, then 4882.0), core file count and version code.
                failure = e;
                try {
                    result = NativeBridge.decode(43625);
                    errCode = String.valueOf(e.errCode());
                    freeSpaceKb = targetDir.getFreeSpace() / 1024L;
                    coreFileCount = CoreSetupUtils.getCoreFileCount();
                    versionCode = CoreSetupUtils.readVersionCode();
                } catch (Throwable t) {
                    // If gathering diagnostics throws, that throwable replaces the original as the
                    // one rethrown.
                    failure = t;
                }
            } catch (Throwable e) {
                failure = e;
            }
            // The failure report is sent first; sneakyThrow then rethrows the stored throwable as
            // it is, and leaving the synchronized block this way releases the lock.
            if (failure != null) {
                try {
                    callbackStat(new Pair<>(NativeBridge.decode(43626), new UCHashMap<>().set(NativeBridge.decode(43627), NativeBridge.decode(43628)).set(NativeBridge.decode(43629), result).set(NativeBridge.decode(43630), costMilis).set(NativeBridge.decode(43631), costCpuMilis).set(NativeBridge.decode(43632), errCode).set(NativeBridge.decode(43633), coreFileCount).set(NativeBridge.decode(43634), versionCode).set(NativeBridge.decode(43635), NativeBridge.decode(43636)).set(NativeBridge.decode(43637), String.valueOf(freeSpaceKb))));
                    Log.d(NativeBridge.decode(43638), String.format(NativeBridge.decode(43639), new Object[]{Boolean.valueOf(success), result, costMilis, costCpuMilis}));
                } catch (Throwable e) {
                }
                throw sneakyThrow(failure);
            }
        }
        // The child starts when decompression succeeded, no core has been loaded yet, or the
        // forcing option is true; otherwise run only drops its callbacks.
        if (success || UCSetupTask.getTotalLoadedUCM() == null || CoreSetupUtils.isTrue((Boolean) getOption(NativeBridge.decode(43612)))) {
            Boolean cleanOption = (Boolean) getOption(NativeBridge.decode(43613));
            // The stored flag is the inverse of success and is written only when there is a parent
            // that is not a DecompressSetupTask.
            if (getParent() != null && !(getParent() instanceof DecompressSetupTask)) {
                ConfigManager2.getInstance().set(NativeBridge.decode(43614), Boolean.valueOf(!success));
            }
            // The child gets this task's options and callbacks, several setup keys set to null,
            // the target directory path, and a clean listener unless CoreSetupUtils.isFalse
            // reports the clean option false.
            UCAsyncTask task = CoreSetupUtils.useKernelCheckTask() ? new KernelCheckTask() : new BaseSetupTask2();
            StartupTimer.mark(295);
            ((SetupTask2) task.setParent(this)).setOptions(this.mOptions)
                    .setCallbacks(this.mCallbacks).setup(NativeBridge.decode(43615), null).setup(NativeBridge.decode(43616), null)
                    .setup(NativeBridge.decode(43617), null).setup(NativeBridge.decode(43618), null).onEvent(NativeBridge.decode(43619), null)
                    .setup(NativeBridge.decode(43620), targetDir.getAbsolutePath()).onEvent(NativeBridge.decode(43621), new UCAsyncTask.DefaultListener<>())
                    .setup(NativeBridge.decode(43622), CoreSetupUtils.isRunningInfoValid(UCSetupTask.getTotalLoadedUCM()))
                    .onEvent(NativeBridge.decode(43623), new DecompressExceptionListener(this))
                    .onEvent(NativeBridge.decode(43624), CoreSetupUtils.isFalse(cleanOption) ? null : new DecompressCleanListener(this))
                    .start();
        }
        // Cleared whether or not a child was started.
        this.mCallbacks = null;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so the
        // throwable leaves unwrapped; the method never returns, hence callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
