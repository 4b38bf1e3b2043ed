/*
 * Stand-in for the lite web container's constants (closed SDK): the key under which a popped
 * page's parameters wait in WebContainerKit's params for the page below it.
 */
package com.drabelio.webcontainer;

public class WConstants {
    public static final String H5_SESSION_POP_PARAM = "h5SessionPopParam";
}
