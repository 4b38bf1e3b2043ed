/*
 * Abstract base with no members of its own; subclasses implement both IBridgePlugin methods.
 */
package com.drabelio.webcontainer.plugin;

public abstract class BaseBridgePlugin implements  IBridgePlugin{

}
