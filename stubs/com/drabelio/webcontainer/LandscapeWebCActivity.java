/*
 * Stand-in for the lite web container's landscape page screen (closed SDK): WebCActivity held in
 * landscape by its manifest entry.
 */
package com.drabelio.webcontainer;

public class LandscapeWebCActivity extends WebCActivity {
}
