/*
 * Defines a message type with one string field, text, which starts empty. A static block builds
 * the single DEFAULT_INSTANCE, calls p$1 on it and registers it in aC under this class; bo then
 * hands out that instance, new messages, new builders and a lazily built parser according to its
 * request code.
 */
package app.guidance2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * Lite message with a single string field.
 */
public final class DingMessage extends b0_2 implements
    h1_2{
  public DingMessage() {
    text = "";
  }
  public String text;

  @Override
  public final Object bo(int i, b0_2 p) {return switch (i - 1) {
      case 0 -> ((byte) 1);
      case 2 -> new q1_2(DEFAULT_INSTANCE, "", new Object[]{""});case 3 -> new DingMessage();case 4 -> new DingMessageBuilder(DEFAULT_INSTANCE);case 5 -> DEFAULT_INSTANCE;case 6 -> {m1_2 initial = parser;
      // Double-checked locking on the volatile parser field means concurrent first calls create
      // one w_2, and every later call reuses it.
      if (initial == null) {
        synchronized (DingMessage.class) {
          initial = parser;
          if (initial == null) {
            parser = initial = new w_2(DEFAULT_INSTANCE);
          }}}
      yield initial;}
      default -> throw null;};}

  public static final DingMessage DEFAULT_INSTANCE;
  static {
    DingMessage defaultInstance = new DingMessage();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    aC.put(DingMessage.class, defaultInstance);
  }private static volatile m1_2 parser;
}
