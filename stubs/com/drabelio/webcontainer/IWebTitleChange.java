/*
 * Stand-in for the lite web container's title bar listener (closed SDK): a page's title and
 * back-button changes.
 */
package com.drabelio.webcontainer;

public interface IWebTitleChange {
    void onTitleChange(String title);

    void onBackChange(boolean show);
}
