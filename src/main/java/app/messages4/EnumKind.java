/*
 * Maps a small integer kind to a check on enum numbers. a(int) switches on value and either tests
 * a fixed set of numbers or asks another lookup (forNumber, mapCode, lookup) whether the number is
 * known. The KIND_n constants cover kinds 0 through 22 and are declared out of numeric order,
 * which does not matter because each is matched by its value. Kind 22, and any value outside 0 to
 * 21, falls to the default branch and uses RequestHandle.forNumber.
 */
package app.messages4;

import app.adapter.AdapterCodes;
import app.common2.CodeLookup;
import app.util6.Utils;
import com.google.android.libraries.navigation.internal.proto.h0_2;
import maps.render2.RenderHelpers;

public final class EnumKind
  implements h0_2
{
    // Verifiers named in message info arrays whose enum nothing in the tree names: they accept every number.
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier ROUTE_BOUNDS = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
  public static final EnumKind KIND_0 = new EnumKind(0);
  public static final EnumKind KIND_1 = new EnumKind(1);
  public static final EnumKind KIND_10 = new EnumKind(10);
  public static final EnumKind KIND_11 = new EnumKind(11);
  public static final EnumKind KIND_12 = new EnumKind(12);
  public static final EnumKind KIND_13 = new EnumKind(13);
  public static final EnumKind KIND_14 = new EnumKind(14);
  public static final EnumKind KIND_15 = new EnumKind(15);
  public static final EnumKind KIND_16 = new EnumKind(16);
  public static final EnumKind KIND_17 = new EnumKind(17);
  public static final EnumKind KIND_18 = new EnumKind(18);
  public static final EnumKind KIND_19 = new EnumKind(19);
  public static final EnumKind KIND_2 = new EnumKind(2);
  public static final EnumKind KIND_20 = new EnumKind(20);
  public static final EnumKind KIND_21 = new EnumKind(21);
  public static final EnumKind KIND_22 = new EnumKind(22);
  public static final EnumKind KIND_3 = new EnumKind(3);
  public static final EnumKind KIND_4 = new EnumKind(4);
  public static final EnumKind KIND_5 = new EnumKind(5);
  public static final EnumKind KIND_6 = new EnumKind(6);
  public static final EnumKind KIND_7 = new EnumKind(7);
  public static final EnumKind KIND_8 = new EnumKind(8);
  public static final EnumKind KIND_9 = new EnumKind(9);
  /**
   * Picks the switch branch in a; being final, it is set once, so an instance always applies the
   * same check.
   */
  public final int value;
  
  public EnumKind(int paramInt)
  {
    value = paramInt;
  }
  
  // checks whether the number is a valid value of the enum selected by this kind
  @Override
  public final boolean a(int paramInt)
  {
    // Branches that return a lookup result treat null or 0 as unknown; for example, kind 4 accepts
    // 7 only if RenderHelpers.mapCode(7) is not 0.
    switch (value)
    {
    case 0: 
      return GlyphRasterizer.forNumber(paramInt) != null;
    case 1: 
      return paramInt == 0 || paramInt == 1 || paramInt == 2;
    case 2: 
      return paramInt == 0 || paramInt == 1 || paramInt == 2;
    case 3: 
      return paramInt == 0 || paramInt == 1 || paramInt == 2;
    case 4: 
      return RenderHelpers.mapCode(paramInt) != 0;
    case 5: 
      return paramInt == 0 || paramInt == 1;
    case 6: 
      return paramInt == 0 || paramInt == 1 || paramInt == 2 || paramInt == 3;
    case 7: 
      return paramInt == 0 || paramInt == 1 || paramInt == 2;
    case 8: 
      // Inclusive on both ends, so 22 numbers pass: a(21) is true, while a(22) and a(-1) are
      // false.
      return paramInt >= 0 && paramInt <= 21; // the codes app.common2.CommonUtils.mapOrdinal maps
    case 9: 
      return Utils.mapIndexShortRange(paramInt) != 0;
    case 10: 
      return NumberedEnum.forNumber(paramInt) != null;
    case 11: 
      return CodeLookup.lookup(paramInt) != 0;
    case 12: 
      return paramInt == 0 || paramInt == 1;
    case 13: 
      return SettingParser.forNumber(paramInt) != null;
    case 14: 
      return paramInt == 0 || paramInt == 1 || paramInt == 2;
    case 15: 
      return paramInt >= 0 && paramInt <= 2; // the codes app.maps.util2.NavigationHelpers.reverseEnumMapping maps
    case 16: 
      return paramInt == 0 || paramInt == 1 || paramInt == 2 || paramInt == 3;
    case 17: 
      // Kinds 17 and 18 reject 0: a(0) is false while a(1), a(2) and a(3) are true, unlike kinds
      // 16 and 20, which also accept 0.
      return paramInt == 1 || paramInt == 2 || paramInt == 3;
    case 18: 
      return paramInt == 1 || paramInt == 2 || paramInt == 3;
    case 19: 
      return paramInt == 0 || paramInt == 1 || paramInt == 2;
    case 20: 
      return paramInt == 0 || paramInt == 1 || paramInt == 2 || paramInt == 3;
    case 21: 
      return AdapterCodes.forNumber(paramInt) != 0;
    default: 
      return RequestHandle.forNumber(paramInt) != null;
    }
  }
}
