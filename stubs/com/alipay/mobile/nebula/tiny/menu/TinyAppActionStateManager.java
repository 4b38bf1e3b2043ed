/*
 * Stand-in for the tiny-app menu's action-state store (outside container code): per page, which
 * menu actions (and items of a grouped action) are on or off. The menu that shows them is not
 * here.
 */
package com.alipay.mobile.nebula.tiny.menu;

import com.alipay.mobile.h5container.api.H5Page;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class TinyAppActionStateManager {
    private static final TinyAppActionStateManager INSTANCE = new TinyAppActionStateManager();
    private static final String NO_PAGE = "";

    private final Map<Object, Map<String, Boolean>> states = new WeakHashMap<>();

    public static TinyAppActionStateManager getInstance() {
        return INSTANCE;
    }

    private static String key(String action, String item) {
        return item == null ? action : action + '/' + item;
    }

    private synchronized Map<String, Boolean> statesOf(H5Page page) {
        Object owner = page == null ? NO_PAGE : page;
        Map<String, Boolean> map = states.get(owner);
        if (map == null) {
            map = new ConcurrentHashMap<>();
            states.put(owner, map);
        }
        return map;
    }

    public void setActionOn(H5Page page, String action) {
        statesOf(page).put(key(action, null), Boolean.TRUE);
    }

    public void setActionOn(H5Page page, String action, String item) {
        statesOf(page).put(key(action, item), Boolean.TRUE);
    }

    public void setActionOff(H5Page page, String action) {
        statesOf(page).put(key(action, null), Boolean.FALSE);
    }

    public void setActionOff(H5Page page, String action, String item) {
        statesOf(page).put(key(action, item), Boolean.FALSE);
    }

    public void removeAction(H5Page page, String action) {
        statesOf(page).remove(key(action, null));
    }

    public synchronized void destroy(H5Page page) {
        states.remove(page == null ? NO_PAGE : page);
    }
}
