/*
 * Works out which of the app's processes the code runs in by reading the current process name
 * through reflection and comparing it with the package name plus fixed suffixes. The constructor
 * does all the work once: it sets one flag per known process kind, then picks an alias in fixed
 * priority order, falling back to a name built from the process name itself.
 */
package com.mpaas.core.process;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;

import strings.NativeBridge;

public class ProcessInfo {
    private String processName;
    private String processAlias;

    private boolean mainProcess = false;
    private boolean pushProcess = false;
    private boolean toolsProcess = false;
    private boolean sssProcess = false;
    private boolean liteProcess = false;

    public ProcessInfo(Context context) {
        String defaultName = NativeBridge.getString(25070);
        this.processName = defaultName;
        this.processAlias = defaultName;
        // getCurrentProcessName returns early when processName is already non-empty, so the value
        // assigned just above decides whether the reflective lookup runs; a failed lookup leaves
        // null.
        this.processName = getCurrentProcessName();
        String packageName = context.getPackageName();
        // A null processName is tolerated throughout: equalsIgnoreCase and equals return false for
        // null, and the lite check tests emptiness first. Only the sss check is case-sensitive,
        // and the lite check is a prefix match.
        this.mainProcess = packageName.equalsIgnoreCase(processName);
        this.pushProcess = (packageName + ":" + NativeBridge.getString(25071)).equalsIgnoreCase(processName);
        this.toolsProcess = (packageName + ":" + NativeBridge.getString(25072)).equalsIgnoreCase(processName);
        this.sssProcess = (packageName + ":" + NativeBridge.getString(25073)).equals(processName);
        this.liteProcess = !TextUtils.isEmpty(processName) && processName.startsWith(packageName + ":" + NativeBridge.getString(25074));
        if (mainProcess) {
            processAlias = NativeBridge.getString(25075);
        } else if (pushProcess) {
            processAlias = NativeBridge.getString(25071);
        } else if (toolsProcess) {
            processAlias = NativeBridge.getString(25072);
        } else if (sssProcess) {
            processAlias = NativeBridge.getString(25073);
        } else if (liteProcess) {
            processAlias = NativeBridge.getString(25074);
        } else if (TextUtils.isEmpty(processName)) {
            processAlias = NativeBridge.getString(25076);
        } else {
            // For package com.example and process com.example:worker, the "com.example:" prefix is
            // replaced by defaultName, giving defaultName followed by worker.
            processAlias = processName.replace(packageName + ":", defaultName);
        }
    }

    // Looks up the current process name by reflection; returns null on failure
    private String getCurrentProcessName() {
        if (!TextUtils.isEmpty(processName)) return processName;
        try {
            // Loads a class, calls a static no-argument method on it to get an instance, then
            // calls a no-argument method on that instance and caches the string in processName.
            Class<?> holderClass = Class.forName(NativeBridge.getString(25077));
            Method instanceMethod = findMethod(holderClass, NativeBridge.getString(25078), null);
            Object instance = instanceMethod.invoke(null);
            Method nameMethod = findMethod(holderClass, NativeBridge.getString(25079), null);
            processName = (String) nameMethod.invoke(instance);
            return processName;
        } catch (Throwable ignored) {
            return null;
        }
    }

    public String getProcessAlias() {
        return processAlias;
    }

    public boolean isLiteProcess() {
        return liteProcess;
    }

    public boolean isMainProcess() {
        return mainProcess;
    }

    public boolean isPushProcess() {
        return pushProcess;
    }

    public boolean isSSSProcess() {
        return sssProcess;
    }

    public boolean isToolsProcess() {
        return toolsProcess;
    }

    private static Method findMethod(Class<?> clazz, String name, Class[] parameterTypes) throws NoSuchMethodException {
        try {
            // Finds private methods too, recursing into superclasses when clazz lacks one; null
            // parameterTypes means a no-argument method, and the final exception carries only the
            // name.
            Method m = parameterTypes == null ? clazz.getDeclaredMethod(name) : clazz.getDeclaredMethod(name, parameterTypes);
            m.setAccessible(true);
            return m;
        } catch (NoSuchMethodException e) {
            Class<?> superClazz = clazz.getSuperclass();
            if (superClazz == null) {
                throw new NoSuchMethodException(name);
            } else {
                return findMethod(superClazz, name, parameterTypes);
            }
        }
    }
}
