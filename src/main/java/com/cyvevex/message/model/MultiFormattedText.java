/*
 * An ordered list of FormattedText parts that share one alignment and one codec. The constructor
 * rebuilds every given part with the common alignment and codec id. toString writes the alignment
 * prefix once and then each part's encode output. parse delegates to FormattedTextParser.
 */
package com.cyvevex.message.model;

import com.cyvevex.message.client.obfuscated.TextValidator;
import com.cyvevex.message.exception.SecureMessagingSDKException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;

import strings.NativeBridge;

public class MultiFormattedText
  implements KeyValue.KeyValueText
{
  private final List<FormattedText> data;
  /**
   * Alignments that get a prefix in toString. A blank alignment writes nothing.
   */
  private static final List<Character> prefixTypes = Arrays.asList(new Character[] { Character.valueOf('L'), Character.valueOf('C'), Character.valueOf('D') });
  
  public MultiFormattedText(List<FormattedText> data, final char alignment, final int codecId)
    throws SecureMessagingSDKException
  {
    this.data = new ArrayList();
    // A null or empty list is rejected with -4864, and a part with empty text with -4865. The
    // constructor therefore always holds at least one part.
    if ((data == null) || (data.isEmpty())) {
      throw new SecureMessagingSDKException(-4864);
    }
    for (FormattedText text : data)
    {
      if (TextValidator.isEmpty(text.getText())) {
        throw new SecureMessagingSDKException(-4865);
      }
      // Re-creating the part re-encodes its text under codecId. An alignment outside blank, C, D,
      // L throws -4839 here.
      FormattedText newText = new FormattedText(text.getText(), text.isSigned(), text.isIntegrity(), text.isAuthenticated(), text.getType(), alignment, codecId);
      this.data.add(newText);
    }
  }
  
  /**
   * Returns true only when the pattern matches at least twice, so one match or none gives false.
   */
  public static boolean hasMultipleParts(String pText)
  {
    Matcher m = FormattedTextParser.matcher(pText);
    int count = 0;
    while (m.find()) {
      count++;
    }
    return count > 1;
  }
  
  public static MultiFormattedText parse(String pText, int codecId)
    throws SecureMessagingSDKException
  {
    return FormattedTextParser.parse(pText, codecId);
  }
  
  /**
   * Returns the shared alignment, read from the first part.
   */
  public char getType()
  {
    return this.data.get(0).getAlignment();
  }
  
  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    char alignment = getType();
    if (prefixTypes.contains(Character.valueOf(alignment)))
    {
      sb.append(NativeBridge.getString(7394));
      sb.append(alignment);
    }
    for (FormattedText ft : this.data) {
      sb.append(ft.encode());
    }
    return sb.toString();
  }
}
