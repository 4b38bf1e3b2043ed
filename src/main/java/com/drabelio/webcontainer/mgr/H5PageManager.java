/*
 * Maps each session id to one H5Page; removePage drops the entry and calls exit on that page,
 * while hasPage reports whether a non-null entry exists.
 */
package com.drabelio.webcontainer.mgr;

import com.drabelio.webcontainer.web.H5Page;

import java.util.HashMap;

/**
 * 各个page的manager
 *
 * @see H5Page
 */
public class H5PageManager {

    private HashMap<String, H5Page> pagesById;

    public H5PageManager() {
        pagesById = new HashMap<String, H5Page>();
    }

    /**
     * put replaces an existing entry for the same id without calling exit on the page it
     * displaces.
     */
    public void addPage(String sessionId, H5Page page) {
        pagesById.put(sessionId, page);
    }

    public void removePage(String sessionId) {
        H5Page page = pagesById.remove(sessionId);
        if (page != null) {
            page.exit();
        }
    }

    public boolean hasPage(String sessionId) {
        return pagesById.get(sessionId) != null;
    }
}
