/*
 * Stand-in for the framework's aspect manager (outside code, not served): keeps the advices
 * registered for each pointcut. The woven pointcuts that would call them are the host's.
 */
package com.alipay.mobile.aspect;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FrameworkPointCutManager {
    private static final FrameworkPointCutManager INSTANCE = new FrameworkPointCutManager();
    private final Map<String, List<Advice>> advices = new ConcurrentHashMap<>();

    public static FrameworkPointCutManager getInstance() {
        return INSTANCE;
    }

    /** One pointcut. */
    public void registerPointCutAdvice(String pointcut, Advice advice) {
        registerPointCutAdvice(new String[]{pointcut}, advice);
    }

    public void registerPointCutAdvice(String[] pointcuts, Advice advice) {
        for (String pointcut : pointcuts) {
            advices.computeIfAbsent(pointcut, k -> new CopyOnWriteArrayList<>()).add(advice);
        }
    }
}
