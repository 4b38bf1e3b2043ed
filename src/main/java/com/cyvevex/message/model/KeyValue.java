/*
 * Pairs two KeyValueText values and renders them as first, separator, second. A null side renders
 * as a NativeBridge string.
 */
package com.cyvevex.message.model;

import strings.NativeBridge;

public class KeyValue
{
  private final KeyValueText first;
  private final KeyValueText second;
  
  public KeyValue(KeyValueText first, KeyValueText second)
  {
    this.first = first;
    this.second = second;
  }
  
  public KeyValueText getFirst()
  {
    return this.first;
  }
  
  public KeyValueText getSecond()
  {
    return this.second;
  }
  
  @Override
  public String toString()
  {
    String k = NativeBridge.getString(47995);
    if (this.first != null) {
      k = this.first.toString();
    }
    String v = NativeBridge.getString(47995);
    if (this.second != null) {
      v = this.second.toString();
    }
    // When the second side renders empty, only the first is returned, with no separator.
    if (v.length() == 0) {
      return k;
    }
    return k + NativeBridge.getString(47996) + v;
  }
  
  /**
   * Marker interface implemented by FormattedText and MultiFormattedText so either can be a side
   * of the pair.
   */
  public static abstract interface KeyValueText {}
}
