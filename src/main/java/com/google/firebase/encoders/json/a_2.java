/*
 * Singleton ObjectEncoder that passes the object, and the context cast to ObjectEncoderContext, to
 * JsonDataEncoderBuilder.access$6300.
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class a_2 implements ObjectEncoder {

  public static final a_2 a = new a_2();

  private a_2() {}

  @Override
  public void encode(Object object, Object objectEncoderContext) {
    try {
      JsonDataEncoderBuilder.access$6300(object, (ObjectEncoderContext) objectEncoderContext);
      throw null;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The generic cast lets any Throwable, checked ones included, escape without a throws clause.
    throw (T) thrown;
  }
}
