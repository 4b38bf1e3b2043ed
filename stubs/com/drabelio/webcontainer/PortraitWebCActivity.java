/*
 * Stand-in for the lite web container's portrait page screen (closed SDK): WebCActivity held in
 * portrait by its manifest entry.
 */
package com.drabelio.webcontainer;

public class PortraitWebCActivity extends WebCActivity {
}
