/*
 * Stand-in for the secure-messaging SDK's tables of its charset codec (vendor's closed SDK, not
 * in this source): no table entries, so characters go through the codec's charset alone.
 */
package com.cyvevex.message.client.obfuscated;

public class CharsetTables extends StatHelper {
}
