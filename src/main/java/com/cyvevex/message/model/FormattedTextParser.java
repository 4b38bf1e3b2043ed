/*
 * Splits a string into FormattedText parts at each match of a pattern compiled from a NativeBridge
 * string, and wraps them in a MultiFormattedText. Each part runs from one match start to the next,
 * or to the end of the string for the last, and is parsed under the same codec. Text before the
 * first match is dropped. An empty input fails with -4841, and input with no match fails with
 * -4864.
 */
package com.cyvevex.message.model;

import com.cyvevex.message.client.obfuscated.TextValidator;
import com.cyvevex.message.exception.SecureMessagingSDKException;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.NativeBridge;

final class FormattedTextParser
{
  /**
   * Compiled once when the class loads. matcher exposes it, so hasMultipleParts in
   * MultiFormattedText counts parts with the same pattern.
   */
  private static final Pattern pattern = Pattern.compile(NativeBridge.getString(31088));
  
  static MultiFormattedText parse(String pText, int codecId)
    throws SecureMessagingSDKException
  {
    validateNotEmpty(pText);
    List<FormattedText> parts = splitParts(pText, codecId, findPositions(pText));
    if (parts.isEmpty()) {
      throw new SecureMessagingSDKException(-4864);
    }
    FormattedText first = parts.get(0);
    // The first part's alignment is handed to the constructor, which re-creates every part with
    // that alignment.
    return new MultiFormattedText(parts, first.getAlignment(), codecId);
  }
  
  private static List<Integer> findPositions(String pText)
  {
    Matcher matcher = matcher(pText);
    List<Integer> positions = new LinkedList();
    while (matcher.find()) {
      positions.add(Integer.valueOf(matcher.start()));
    }
    return positions;
  }
  
  private static List<FormattedText> splitParts(String pText, int codecId, List<Integer> positions)
    throws SecureMessagingSDKException
  {
    int size = positions.size();
    List<FormattedText> parts = new LinkedList();
    // With matches at 0 and 5 in a 12-character string, the slices are [0,5) and [5,12).
    for (int i = 0; i < size; i++)
    {
      String slice;
      if (i == size - 1) {
        slice = pText.substring(positions.get(i).intValue());
      } else {
        slice = pText.substring(positions.get(i).intValue(), positions.get(i + 1).intValue());
      }
      parts.add(FormattedText.parse(slice, codecId));
    }
    return parts;
  }
  
  static Matcher matcher(String pText)
  {
    return pattern.matcher(pText);
  }
  
  private static void validateNotEmpty(String pText)
    throws SecureMessagingSDKException
  {
    if (TextValidator.isEmpty(pText)) {
      throw new SecureMessagingSDKException(-4841);
    }
  }
}
