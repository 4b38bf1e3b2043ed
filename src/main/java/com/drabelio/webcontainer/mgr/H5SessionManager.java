/*
 * Keeps one stack of H5Page objects per session id, as an ArrayList whose last element is the top.
 * pushPage appends, removePage drops a given page, popPages takes pages off the top, and
 * clearSession empties a stack. Both popPages and clearSession also ask WebContainerKit's page
 * manager to remove each page by its URL. pushPage and clearSession lock on this instance.
 */
package com.drabelio.webcontainer.mgr;

import com.drabelio.webcontainer.H5Log;
import com.drabelio.webcontainer.WebContainerKit;
import com.drabelio.webcontainer.web.H5Page;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import strings.NativeBridge;

public class H5SessionManager {

    HashMap<String, List<H5Page>> pageStacks = new HashMap<String, List<H5Page>>();

    /**
     * 提供给外部将页面推入当前栈的功能
     */
    public void pushPage(String sessionId, H5Page page) {
        synchronized (this) {
            List<H5Page> pages = pageStacks.get(sessionId);
            if (pages == null) {
                pages = new ArrayList<H5Page>();
                pageStacks.put(sessionId, pages);
            }
            pages.add(page);
        }
    }


    /**
     * 提供给外部将页面rm出当前栈的功能
     */
    public void removePage(String sessionId, H5Page page) {
        List<H5Page> pages = pageStacks.get(sessionId);
        if (pages != null) {
            pages.remove(page);
        }

    }

    /**
     * popTime 小于0的时候，执行pop n条逻辑
     */
    public void popPages(String sessionId, int popTime) {
        // A negative count is treated by its size, so -2 pops the same two pages as 2, and 0 pops
        // nothing.
        if (popTime < 0) {
            popTime = Math.abs(popTime);
        }
        List<H5Page> pages = pageStacks.get(sessionId);
        if (pages != null) {

            // Each pass pops one page or, once the stack is empty, logs a warning with the
            // remaining count: with popTime 3 and one page, that page is removed and warnings are
            // logged for counts 2 and 1.
            while (popTime != 0) {
                if (pages.size() > 0) {
                    H5Page remove = pages.remove(pages.size() - 1);
                    WebContainerKit.getInstance().getPageManager()
                            .removePage(remove.getUrl());
                } else {
                    String msg = NativeBridge.getString(20483)
                            + popTime;
                    H5Log.warn(NativeBridge.getString(20482), msg);
                }
                popTime--;
            }
        } else {
               String msg = NativeBridge.getString(20484)
                       + sessionId;
            H5Log.warn(NativeBridge.getString(20482), msg);
        }

    }

    /**
     * 清空该session的页面栈
     */
    public void resetSession(String newSessionId) {
        clearSession(newSessionId);
    }

    /**
     * The emptied list stays in pageStacks under the same id, so later pushPage calls for that
     * session reuse it.
     */
    public void clearSession(String newSessionId) {
        synchronized (this) {
            List<H5Page> pages = pageStacks.get(newSessionId);
            H5Log.debug(NativeBridge.getString(20478), NativeBridge.getString(20479));
            if (pages != null) {
                for (H5Page page : pages) {
                    H5Log.debug(NativeBridge.getString(20480),
                            NativeBridge.getString(20481)
                            + page);
                    WebContainerKit.getInstance().getPageManager()
                            .removePage(page.getUrl());
                }
                // The list is cleared after the loop because removing entries during the for-each
                // would throw ConcurrentModificationException.
                pages.clear();
            }
        }

    }

}
