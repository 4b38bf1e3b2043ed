/*
 * Works out which of the app's processes the current code runs in. It reads the process name once
 * through reflection and compares it with the package name plus fixed suffixes. The constructor
 * fetches the name, sets one flag per known process kind, and then picks a tag in a fixed order:
 * main, first, second and third sub-process, prefix match, then a fallback. Every name and suffix
 * is assembled at run time from char arrays whose values are chained by XOR rather than written as
 * literals. All state is set once in the constructor, and only the main-process and prefix flags
 * are exposed.
 */
package com.alipay.dexpatch.compat;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * process名称检测模块的类
 */
public final class ProcessNameChecker {

    /** 当前process的名称 */
    private String        currentProcessName                  = new String(new char[] {}).intern();
    /** 当前process的标识 */
    private String        processTag                          = new String(new char[] {}).intern();
    /** 主进程的标识 */
    private boolean       mainProcess                         = false;
    /** 第一个子进程的标识 */
    private boolean       isFirstSubProcess                   = false;
    /** 第二个子进程的标识 */
    private boolean       isSecondSubProcess                  = false;
    /** 第三个子进程的标识 */
    private boolean       isThirdSubProcess                   = false;
    /** process名称是否除了主进程，子进程，还有其他的格式 */
    private boolean       startsWithPackagePrefix             = false;

    /**
     * 构造函数。
     * @param context 当前上下文
     */
    public ProcessNameChecker(Context context) {
        final String packageName = context.getPackageName();
        // Runs while currentProcessName still holds its empty initial value, so the cache check
        // inside fetchProcessName falls through to the reflective lookup; the result is null if
        // that lookup fails.
        currentProcessName = fetchProcessName();
        // equalsIgnoreCase returns false for a null argument, so a failed lookup leaves every
        // exact-match flag false.
        mainProcess = packageName.equalsIgnoreCase(currentProcessName);
        // 第一个子进程的名称
        char[] firstSubChars = new char[4];
        // Each char comes by XOR from a constant or from a char set earlier, so the assignment
        // order matters: an element must be filled before a later line reads it.
        firstSubChars[2] = (char) (0xffff8b45 ^ 0xffff8b36);
        firstSubChars[0] = (char) (firstSubChars[2] ^ 3);
        firstSubChars[3] = (char) (firstSubChars[2] ^ 0x1b);
        firstSubChars[1] = (char) (firstSubChars[2] ^ 6);
        final String processFirstSub = new String(firstSubChars).intern();
        // The expected name is package name, colon and suffix, compared without regard to case.
        isFirstSubProcess = (packageName + ":" + processFirstSub)
                .equalsIgnoreCase(currentProcessName);
        // 第二个子进程的名称
        char[] secondSubChars = new char[5];
        secondSubChars[1] = (char) (0x3308 ^ 0x3367);
        secondSubChars[4] = (char) (secondSubChars[1] ^ 0x1c);
        secondSubChars[3] = (char) (secondSubChars[4] ^ 0x1f);
        secondSubChars[0] = (char) (secondSubChars[1] ^ 0x1b);
        secondSubChars[2] = (char) (secondSubChars[4] ^ 0x1c);
        final String processSecondSub = new String(secondSubChars).intern();
        isSecondSubProcess = (packageName + ":" + processSecondSub)
                .equalsIgnoreCase(currentProcessName);
        // 第三个子进程的名称
        char[] thirdSubChars = new char[3];
        thirdSubChars[0] = (char) (0x75ff ^ 0x758c);
        thirdSubChars[1] = (char) (thirdSubChars[0] ^ 0);
        thirdSubChars[2] = (char) (thirdSubChars[0] ^ 0);
        final String processThirdSub = new String(thirdSubChars).intern();
        // Unlike the first two checks, this comparison is case-sensitive.
        isThirdSubProcess = (packageName + ":" + processThirdSub).equals(currentProcessName);
        // process名称为除了主进程，子进程，还有其他的格式
        char[] prefixChars = new char[4];
        prefixChars[2] = (char) (0xffffd59c ^ 0xffffd5e8);
        prefixChars[1] = (char) (prefixChars[2] ^ 0x1d);
        prefixChars[3] = (char) (prefixChars[2] ^ 0x11);
        prefixChars[0] = (char) (prefixChars[3] ^ 9);
        final String processPrefix = new String(prefixChars).intern();
        // A prefix match, not an equality: any name that starts with package, colon and this text
        // sets the flag, whatever follows. The emptiness guard keeps startsWith from being called
        // on a null name.
        startsWithPackagePrefix = !TextUtils.isEmpty(currentProcessName)
                && currentProcessName.startsWith(packageName + ":" + processPrefix);
        // The branches run in order, so a name matching an earlier kind gets that tag even if it
        // also starts with the prefix text.
        if (mainProcess) {
            char[] mainTagChars = new char[4];
            mainTagChars[1] = (char) (0x1919 ^ 0x1978);
            mainTagChars[0] = (char) (mainTagChars[1] ^ 0xc);
            mainTagChars[3] = (char) (mainTagChars[0] ^ 3);
            mainTagChars[2] = (char) (mainTagChars[1] ^ 8);
            processTag = new String(mainTagChars).intern();
        } else if (isFirstSubProcess) {
            // Sub-process tags reuse the suffix strings built above, so the tag equals the part
            // after the colon.
            processTag = processFirstSub;
        } else if (isSecondSubProcess) {
            processTag = processSecondSub;
        } else if (isThirdSubProcess) {
            processTag = processThirdSub;
        } else if (startsWithPackagePrefix) {
            processTag = processPrefix;
        } else {
            // Reached when the name matched nothing, including when the lookup failed and returned
            // null; a fixed seven-char default tag is used then.
            if (TextUtils.isEmpty(currentProcessName)) {
                char[] defaultTagChars = new char[7];
                defaultTagChars[6] = (char) (0x51cb ^ 0x51a5);
                defaultTagChars[0] = (char) (defaultTagChars[6] ^ 0x1b);
                defaultTagChars[3] = (char) (defaultTagChars[6] ^ 0);
                defaultTagChars[5] = (char) (defaultTagChars[0] ^ 2);
                defaultTagChars[2] = (char) (defaultTagChars[0] ^ 0x1e);
                defaultTagChars[4] = (char) (defaultTagChars[2] ^ 4);
                defaultTagChars[1] = (char) (defaultTagChars[0] ^ 0x1b);
                processTag = new String(defaultTagChars).intern();
            } else {
                // Removes every occurrence of package name plus colon: with package
                // "com.example.app", the name "com.example.app:worker" gives "worker", while a
                // name without that text is kept whole.
                processTag = currentProcessName
                        .replace(packageName + ":", new String(new char[] {}).intern());
            }
        }
    }

    /**
     * 获取当前process的名称。
     * @return 当前process的名称，获取失败时返回null。
     */
    private String fetchProcessName() {
        // Returns the cached name if one is set; a null or empty cache falls through to a new
        // lookup.
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }
        String result = null;
        try {
            // Loads a class whose name comes from buildClassNameChars with the computed key; a
            // missing class throws and is handled by the catch below.
            Class cls = Class.forName(
                    new String(buildClassNameChars(1916963469 - 101052885 + 65)).intern());
            // Builds the name of a static method; passing null params to findMethodInHierarchy
            // selects the no-argument overload.
            char[] instanceGetterName = new char[21];
            instanceGetterName[4] = (char) (0x141a ^ 0x147f);
            instanceGetterName[11] = (char) (instanceGetterName[4] ^ 0x13);
            instanceGetterName[16] = (char) (instanceGetterName[11] ^ 0x1e);
            instanceGetterName[6] = (char) (instanceGetterName[4] ^ 0x11);
            instanceGetterName[9] = (char) (instanceGetterName[6] ^ 0);
            instanceGetterName[3] = (char) (instanceGetterName[6] ^ 6);
            instanceGetterName[10] = (char) (instanceGetterName[6] ^ 0x1d);
            instanceGetterName[18] = (char) (instanceGetterName[11] ^ 0x13);
            instanceGetterName[5] = (char) (instanceGetterName[6] ^ 0x1a);
            instanceGetterName[7] = (char) (instanceGetterName[9] ^ 0x35);
            instanceGetterName[12] = (char) (instanceGetterName[9] ^ 0x1d);
            instanceGetterName[2] = (char) (instanceGetterName[4] ^ 0x17);
            instanceGetterName[19] = (char) (instanceGetterName[11] ^ 0x17);
            instanceGetterName[1] = (char) (instanceGetterName[9] ^ 1);
            instanceGetterName[13] = (char) (instanceGetterName[18] ^ 0x11);
            instanceGetterName[20] = (char) (instanceGetterName[13] ^ 0x10);
            instanceGetterName[8] = (char) (instanceGetterName[5] ^ 0xd);
            instanceGetterName[17] = (char) (instanceGetterName[13] ^ 6);
            instanceGetterName[14] = (char) (instanceGetterName[17] ^ 0xb);
            instanceGetterName[15] = (char) (instanceGetterName[13] ^ 0x20);
            instanceGetterName[0] = (char) (instanceGetterName[8] ^ 0);
            final Method instanceGetter = findMethodInHierarchy(cls,
                    new String(instanceGetterName).intern(), (Class[]) null);
            // 静态方法，返回后续调用所需的实例
            final Object instance = instanceGetter.invoke(null);
            // Name of a no-argument method that is called on the instance obtained above.
            char[] nameGetterName = new char[14];
            nameGetterName[13] = (char) (0x621a ^ 0x627f);
            nameGetterName[3] = (char) (nameGetterName[13] ^ 0x35);
            nameGetterName[7] = (char) (nameGetterName[3] ^ 0x35);
            nameGetterName[9] = (char) (nameGetterName[3] ^ 0x23);
            nameGetterName[1] = (char) (nameGetterName[7] ^ 0);
            nameGetterName[6] = (char) (nameGetterName[3] ^ 0x33);
            nameGetterName[5] = (char) (nameGetterName[6] ^ 0xc);
            nameGetterName[0] = (char) (nameGetterName[3] ^ 0x37);
            nameGetterName[4] = (char) (nameGetterName[5] ^ 0x1d);
            nameGetterName[12] = (char) (nameGetterName[4] ^ 0x1f);
            nameGetterName[10] = (char) (nameGetterName[0] ^ 0x29);
            nameGetterName[8] = (char) (nameGetterName[10] ^ 0x3d);
            nameGetterName[2] = (char) (nameGetterName[13] ^ 0x11);
            nameGetterName[11] = (char) (nameGetterName[10] ^ 0x2f);
            final Method nameGetter = findMethodInHierarchy(cls,
                    new String(nameGetterName).intern(), (Class[]) null);
            // The return value is cast to String, so a non-String result throws
            // ClassCastException. If the static getter returned null, invoking this instance
            // method throws NullPointerException; both end in the catch with a null result.
            result = (String) nameGetter.invoke(instance);
        } catch (Throwable e) {
            // Catches every Throwable, including reflection and invocation errors, and logs it
            // with a message from buildLogTextChars, leaving result null.
            DexPatchLogger2.infoWithError(
                    new String(buildLogTextChars(116 - 1117458838 ^ 0xd401d85b)).intern(), e);
        }
        // The result, null on failure, becomes the cached name.
        currentProcessName = result;
        return currentProcessName;
    }

    /**
     * 检测当前进程是否为主进程。
     * @return 是否为主进程。主进程则返回true。
     */
    public final boolean isMainProcess() {
        // Fixed at construction; the process name is not read again.
        return mainProcess;
    }

    /**
     * 检测当前进程是否有其他的形式。
     * @return 是否为其他形式进程。其他形式进程则返回true。
     */
    public final boolean isPackagePrefixed() {
        // Set independently of the tag chosen in the constructor.
        return startsWithPackagePrefix;
    }

    /**
     * 获取Method反射实例。
     * @param cls 实例对应的类。
     * @param methodName 方法名称。
     * @param params 方法参数。
     * @return 反射实例。
     * @throws NoSuchMethodException 类及其父类中都找不到该方法时抛出。
     */
    private static Method findMethodInHierarchy(Class<?> cls, String methodName, Class[] params)
            throws NoSuchMethodException {
        Method method;
        // getDeclaredMethod looks only at the given class, but it also sees private methods, so
        // the search climbs one superclass per recursive call.
        if (params == null) {
            try {
                method = cls.getDeclaredMethod(methodName);
            } catch (NoSuchMethodException e) {//当前类中没有该方法，到父类中查找。
                Class supperClazz = cls.getSuperclass();
                if (supperClazz == null) {
                    // Reached past the top of the hierarchy, for example after Object; the new
                    // exception carries only the method name.
                    throw new NoSuchMethodException(methodName);
                }
                return findMethodInHierarchy(supperClazz, methodName, params);//递归调用。
            }
        } else {
            try {
                // Same search with an explicit parameter list, which is passed unchanged to each
                // superclass.
                method = cls.getDeclaredMethod(methodName, params);
            } catch (NoSuchMethodException e) {//当前类中没有该方法，到父类中查找。
                Class supperClazz = cls.getSuperclass();
                if (supperClazz == null) {
                    throw new NoSuchMethodException(methodName);
                }
                return findMethodInHierarchy(supperClazz, methodName, params);//递归调用。
            }
        }

        // Lets private or otherwise inaccessible methods be called through invoke.
        method.setAccessible(true);
        return method;
    }

    /**
     * 生成获取失败时的日志文本。
     */
    private char[] buildLogTextChars(int key) {
        // Sixteen chars; only chars[14] is taken from the key, and every other char is derived
        // from it by XOR, so a different key changes the whole text.
        char[] chars = new char[16];
        chars[14] = (char) (0x36e3 ^ key);
        chars[7] = (char) (chars[14] ^ 9);
        chars[8] = (char) (chars[14] ^ 5);
        chars[4] = (char) (chars[14] ^ 0x48);
        chars[12] = (char) (chars[14] ^ 0x2f);
        chars[2] = (char) (chars[4] ^ 0x56);
        chars[3] = (char) (chars[2] ^ 0x28);
        chars[6] = (char) (chars[7] ^ 0x1d);
        chars[11] = (char) (chars[3] ^ 0x23);
        chars[15] = (char) (chars[11] ^ 0x1c);
        chars[10] = (char) (chars[3] ^ 0x23);
        chars[1] = (char) (chars[14] ^ 3);
        chars[0] = (char) (chars[12] ^ 0xd);
        chars[5] = (char) (chars[8] ^ 0x33);
        chars[13] = (char) (chars[7] ^ 1);
        chars[9] = (char) (chars[0] ^ 0x21);
        return chars;
    }

    /**
     * 生成反射所用的类名。
     */
    private char[] buildClassNameChars(int key) {
        // Twenty-six chars built the same way: chars[10] comes from the key and the rest follow
        // from it, so each line must run after the char it reads has been set.
        char[] chars = new char[26];
        chars[10] = (char) (0xffff9889 ^ key);
        chars[8] = (char) (chars[10] ^ 0x11);
        chars[15] = (char) (chars[10] ^ 0x19);
        chars[9] = (char) (chars[15] ^ 0x19);
        chars[17] = (char) (chars[10] ^ 0x19);
        chars[21] = (char) (chars[10] ^ 0x18);
        chars[23] = (char) (chars[21] ^ 0xd);
        chars[6] = (char) (chars[21] ^ 0xc);
        chars[1] = (char) (chars[8] ^ 0xf);
        chars[11] = (char) (chars[8] ^ 0x4f);
        chars[24] = (char) (chars[1] ^ 0xf);
        chars[12] = (char) (chars[21] ^ 0x29);
        chars[2] = (char) (chars[1] ^ 0xa);
        chars[14] = (char) (chars[1] ^ 0x1a);
        chars[18] = (char) (chars[6] ^ 0x10);
        chars[22] = (char) (chars[14] ^ 6);
        chars[19] = (char) (chars[23] ^ 0x1c);
        chars[16] = (char) (chars[15] ^ 0x1f);
        chars[5] = (char) (chars[23] ^ 0xc);
        chars[13] = (char) (chars[16] ^ 0x15);
        chars[20] = (char) (chars[2] ^ 0x30);
        chars[25] = (char) (chars[20] ^ 0x30);
        chars[7] = (char) (chars[10] ^ 0x5e);
        chars[0] = (char) (chars[19] ^ 0x18);
        chars[3] = (char) (chars[17] ^ 0x1b);
        chars[4] = (char) (chars[25] ^ 0xb);
        return chars;
    }
}
