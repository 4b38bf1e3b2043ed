/*
 * A text value with three boolean flags, a type letter (blank or B, G, K, R) and an alignment
 * letter (blank or C, D, L), kept in both plain and encoded form. The constructors validate the
 * letters through the setters and then encode the plain text with CodecFacade under a codec id.
 * parse works the other way. It strips three-character prefixes from the front, each of which sets
 * one flag, stores the rest as the encoded form and decodes it into the text. encode and toString
 * rebuild a prefixed string from the flags and the encoded form, and MultiFormattedText uses
 * encode for each of its parts.
 */
package com.cyvevex.message.model;

import com.cyvevex.message.client.obfuscated.CodecFacade;
import com.cyvevex.message.client.obfuscated.CodecRegistry;
import com.cyvevex.message.client.obfuscated.TextValidator;
import com.cyvevex.message.exception.SecureMessagingSDKException;

import strings.NativeBridge;

public class FormattedText
  implements KeyValue.KeyValueText
{
  /**
   * Holds the encoded form: the codec output in the constructors, or the remainder after the
   * prefixes in parse. encode and toString emit this field, never text.
   */
  private String checksum;
  private boolean integrity;
  /**
   * Kept to blank, C, D or L by setAlignment, which throws -4839 for any other value.
   */
  private char alignment;
  private boolean signed;
  private boolean authenticated;
  /**
   * Kept to blank, B, G, K or R by setType, which throws -4840 for any other value.
   */
  private char type;
  private String text;
  
  public FormattedText()
    throws SecureMessagingSDKException
  {
    // Default: text from NativeBridge, all flags false, blank type and alignment, default codec.
    // parse builds on this and overwrites fields.
    this(NativeBridge.getString(10682), ' ');
  }
  
  public FormattedText(String text, char type)
    throws SecureMessagingSDKException
  {
    this(text, false, false, false, type, ' ');
  }
  
  public FormattedText(String text, boolean signed, boolean integrity, boolean authenticated, char type, char alignment)
    throws SecureMessagingSDKException
  {
    this(text, signed, integrity, authenticated, type, alignment, CodecRegistry.defaultId());
  }
  
  public FormattedText(String pText, boolean signed, boolean integrity, boolean authenticated, char type, char alignment, int codecId)
    throws SecureMessagingSDKException
  {
    // The setters run before encoding, so an invalid type or alignment throws before
    // CodecFacade.encode is called.
    setSigned(signed);
    setIntegrity(integrity);
    setAuthenticated(authenticated);
    setType(type);
    setAlignment(alignment);
    setText(pText);
    // The original pText is encoded under codecId, and the result is stored as the encoded form.
    String encoded = CodecFacade.encode(pText, codecId);
    setChecksum(encoded);
    applyCount(codecId);
  }
  
  private void applyCount(int codecId) {}
  
  /**
   * Appends one marker plus letter for each set flag in the fixed order S, I, A, then the type
   * letter when it is not blank. For example, signed with type G gives marker, S, marker, G, and a
   * blank type adds nothing.
   */
  private void appendFlags(StringBuilder builder)
  {
    if (this.signed)
    {
      builder.append(NativeBridge.getString(10683));
      builder.append('S');
    }
    if (this.integrity)
    {
      builder.append(NativeBridge.getString(10683));
      builder.append('I');
    }
    if (this.authenticated)
    {
      builder.append(NativeBridge.getString(10683));
      builder.append('A');
    }
    if ((this.type == 'G') || (this.type == 'K') || (this.type == 'R') || (this.type == 'B'))
    {
      builder.append(NativeBridge.getString(10683));
      builder.append(this.type);
    }
  }
  
  /**
   * Any malformed input ends in -4841, including the remapped setter errors, so callers see a
   * single parse error code.
   */
  public static FormattedText parse(String pText, int codecId)
    throws SecureMessagingSDKException
  {
    if (pText == null) {
      pText = NativeBridge.getString(10684);
    }
    if (!TextValidator.isValid(pText)) {
      throw new SecureMessagingSDKException(-4841);
    }
    // Starting from the default instance leaves flags that have no prefix false and the letters
    // blank. Text and encoded form are overwritten below.
    FormattedText ft = new FormattedText();
    // Each leading three-character prefix carries one flag in its third character
    int p;
    while ((p = pText.indexOf(NativeBridge.getString(10685))) != -1)
    {
      // The marker must sit at index 0 with at least three characters left. A marker anywhere
      // later in the payload is therefore rejected, never kept as data.
      if ((p != 0) || (pText.length() < 3)) {
        throw new SecureMessagingSDKException(-4841);
      }
      // The third character of each prefix selects what to set.
      switch (pText.charAt(2))
      {
      case 'S': 
        ft.setSigned(true);
        break;
      case 'I': 
        ft.setIntegrity(true);
        break;
      case 'A': 
        ft.setAuthenticated(true);
        break;
      case 'R': 
      case 'B': 
      case 'G': 
      case 'K': 
        // setType's -4840 is remapped to -4841.
        try
        {
          ft.setType(pText.charAt(2));
        }
        catch (SecureMessagingSDKException e)
        {
          throw new SecureMessagingSDKException(-4841);
        }
        break;
      // N sets nothing and is only skipped.
      case 'N': 
        break;
      case 'L': 
      case 'C': 
      case 'D': 
        try
        {
          ft.setAlignment(pText.charAt(2));
        }
        catch (SecureMessagingSDKException e)
        {
          throw new SecureMessagingSDKException(-4841);
        }
        break;
      default: 
        throw new SecureMessagingSDKException(-4841);
      }
      // Drops the consumed prefix so the next search starts at the following one. Three prefixes
      // remove nine characters.
      pText = pText.substring(3);
    }
    // The remainder after the last prefix becomes the encoded form and is then decoded under the
    // same codecId.
    ft.setChecksum(pText);
    ft.applyCount(codecId);
    String decoded = CodecFacade.decode(pText, codecId);
    ft.setText(decoded);
    return ft;
  }
  
  private void setAlignment(char alignment)
    throws SecureMessagingSDKException
  {
    if ((alignment != ' ') && (alignment != 'C') && (alignment != 'D') && (alignment != 'L')) {
      throw new SecureMessagingSDKException(-4839);
    }
    this.alignment = alignment;
  }
  
  private void setAuthenticated(boolean authenticated)
  {
    this.authenticated = authenticated;
  }
  
  private void setChecksum(String checksum)
  {
    this.checksum = checksum;
  }
  
  private void setIntegrity(boolean integrity)
  {
    this.integrity = integrity;
  }
  
  private void setSigned(boolean signed)
  {
    this.signed = signed;
  }
  
  private void setText(String text)
  {
    this.text = text;
  }
  
  private void setType(char type)
    throws SecureMessagingSDKException
  {
    if ((type != ' ') && (type != 'B') && (type != 'G') && (type != 'K') && (type != 'R')) {
      throw new SecureMessagingSDKException(-4840);
    }
    this.type = type;
  }
  
  /**
   * Writes an N prefix for unsigned texts, then the flags, then the encoded form. Alignment is
   * left out because MultiFormattedText writes it once before all parts.
   */
  String encode()
  {
    StringBuilder s = new StringBuilder();
    if (!this.signed)
    {
      s.append(NativeBridge.getString(10686));
      s.append('N');
    }
    appendFlags(s);
    s.append(this.checksum);
    return s.toString();
  }
  
  public char getAlignment()
  {
    return this.alignment;
  }
  
  public String getText()
  {
    return this.text;
  }
  
  public char getType()
  {
    return this.type;
  }
  
  public boolean isAuthenticated()
  {
    return this.authenticated;
  }
  
  public boolean isIntegrity()
  {
    return this.integrity;
  }
  
  public boolean isSigned()
  {
    return this.signed;
  }
  
  /**
   * Unlike encode, this writes no N prefix but does add the alignment prefix when the alignment is
   * not blank.
   */
  @Override
  public String toString()
  {
    StringBuilder s = new StringBuilder();
    appendFlags(s);
    if ((this.alignment == 'L') || (this.alignment == 'C') || (this.alignment == 'D'))
    {
      s.append(NativeBridge.getString(10687));
      s.append(this.alignment);
    }
    s.append(this.checksum);
    return s.toString();
  }
}
