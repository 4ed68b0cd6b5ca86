/*
 * Converts between qualified string names and small integer codes for several enum-like sets, and
 * between two integer numberings, alongside a few string-building and value-forwarding helpers.
 * The three name lookups walk the codes from EnumOrdinals.values, map each code to its qualified
 * name and return the first code whose name equals the input. A miss ends in a checked
 * NoSuchFieldException, which sneakyThrow rethrows without a throws clause. toNativeValue_impl and
 * remapEnumValue undo each other over codes 1 to 10. No state is shared, since every method is
 * static.
 */
package app.phenotype2;

import collect.ActivityMap;
import app.common.CommonUtils;
import app.ui.resources.ColorResource;
import app.ui.resources.DrawableFactory;
import enums.EnumOrdinals;
import unnamed.RuntimeUtils;

public abstract class EnumMappings {

    /**
     * Matches name against "Brightness.light" for code 1 and "Brightness.dark" for code 2, in the
     * order EnumOrdinals.values(2) yields them; a null name matches neither because equals(null)
     * is false, so it ends in NoSuchFieldException.
     */
    public static int brightnessFromName(String name) {
        try {
            for (int value : EnumOrdinals.values(2)) {
                String fullName;
                if (value == 1) {
                    fullName = "Brightness.light";
                } else if (value == 2) {
                    fullName = "Brightness.dark";
                } else {
                    // A code other than 1 or 2 raises NullPointerException here, and the catch
                    // below rethrows it unchanged.
                    throw null;
                }
                if (fullName.equals(name)) {
                    return value;
                }
            }
            // Reached only when no code's name matched; this exception is checked, so it leaves
            // through sneakyThrow.
            throw new NoSuchFieldException(RuntimeUtils.concatTwo("No such Brightness: ", name));
        } catch (Throwable thrown) {
            // Catches the loop's NullPointerException and the NoSuchFieldException alike and
            // rethrows the same object; sneakyThrow never returns, and its return type only lets
            // this be written as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Code 1 has no name, so it matches only a null input; codes 2 to 8 match their
     * HapticFeedbackType names, e.g. "HapticFeedbackType.heavyImpact" gives 4.
     */
    public static int hapticFeedbackTypeFromName(String name) {
        try {
            for (int value : EnumOrdinals.values(8)) {
                String shortName;
                switch (value) {
                    case 1:  shortName = null;
                    break;
                    case 2:  shortName = "HapticFeedbackType.lightImpact";
                    break;
                    case 3:  shortName = "HapticFeedbackType.mediumImpact";
                    break;
                    case 4:  shortName = "HapticFeedbackType.heavyImpact";
                    break;
                    case 5:  shortName = "HapticFeedbackType.selectionClick";
                    break;
                    case 6:  shortName = "HapticFeedbackType.successNotification";
                    break;
                    case 7:  shortName = "HapticFeedbackType.warningNotification";
                    break;
                    case 8:  shortName = "HapticFeedbackType.errorNotification";
                    break;
                    default:  throw null;
                }
                // shortName.equals is called only when shortName is non-null, so code 1 cannot
                // throw here.
                if ((shortName == null && name == null) || (shortName != null && shortName.equals(name))) {
                    return value;
                }
            }
            throw new NoSuchFieldException(RuntimeUtils.concatTwo("No such HapticFeedbackType: ", name));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same lookup with the comparison inside each case: "SystemSoundType.click" gives 1, tick
     * gives 2 and alert gives 3.
     */
    public static int soundTypeFromName(String name) {
        try {
            for (int value : EnumOrdinals.values(3)) {
                switch (value) {
                    case 1:  String clickName = "SystemSoundType.click";
                    if (clickName.equals(name)) return value;
                    break;
                    case 2:  String tickName = "SystemSoundType.tick";
                    if (tickName.equals(name)) return value;
                    break;
                    case 3:  String alertName = "SystemSoundType.alert";
                    if (alertName.equals(name)) return value;
                    break;
                    default:  throw null;
                }
            }
            throw new NoSuchFieldException(RuntimeUtils.concatTwo("No such SoundType: ", name));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unknown codes yield the four-letter string "null", not a null reference, so a null check
     * does not reveal a miss.
     */
    public static String wrapModeName_impl(int value) {
        switch (value) {
            case 2:  return "WRAP_T";
            case 1:  return "NO_WRAP";
            default:  return "null";
        }
    }

    /**
     * Same convention: 1 to 4 give DECLARATION, FAKE_OVERRIDE, DELEGATION and SYNTHESIZED, and
     * anything else gives the string "null".
     */
    public static String kindName_impl(int value) {
        switch (value) {
            case 4:  return "SYNTHESIZED";
            case 3:  return "DELEGATION";
            case 2:  return "FAKE_OVERRIDE";
            case 1:  return "DECLARATION";
            default:  return "null";
        }
    }

    /**
     * Only codes 1 and 2 are accepted; any other value raises NullPointerException instead of
     * returning a default.
     */
    public static boolean isFlagSet(int value) {
        switch (value) {
            case 2:  return true;
            case 1:  return false;
            default:  throw null;
        }
    }

    /**
     * Codes 1 to 5 drop by one (4 gives 3), 8 and 10 stay, 6 gives 9, 7 gives 6 and 9 gives 11, so
     * 5 and 7 never come out; any other input raises NullPointerException.
     */
    public static int toNativeValue_impl(int value) {
        switch (value) {
            case 10:  return 10;
            case 9:  return 11;
            case 8:  return 8;
            case 7:  return 6;
            case 6:  return 9;
            case 5:  return 4;
            case 4:  return 3;
            case 3:  return 2;
            case 2:  return 1;
            case 1:  return 0;
            default:  throw null;
        }
    }

    /**
     * Undoes toNativeValue_impl for every value that method returns, e.g. 11 gives 9 and 9 gives
     * 6; inputs it never returns, such as 5 and 7, fall to 0, which toNativeValue_impl rejects.
     */
    public static int remapEnumValue(int index) {
        switch (index) {
            case 11:  return 9;
            case 10:  return 10;
            case 9:  return 6;
            case 8:  return 8;
            case 6:  return 7;
            case 4:  return 5;
            case 3:  return 4;
            case 2:  return 3;
            case 1:  return 2;
            case 0:  return 1;
            default:  return 0;
        }
    }

    /**
     * Code 2 gives 28 and code 1 gives 22; other codes raise NullPointerException.
     */
    public static int sizeForValue(int i) {
        switch (i) {
            case 2:  return 28;
            case 1:  return 22;
            default:  throw null;
        }
    }

    /**
     * Appends to the caller's builder rather than a fresh one, so any text already in it leads the
     * result, and the builder still holds the three strings afterward.
     */
    public static String joinThree(String a, String b, String c, StringBuilder stringBuilder) {
        stringBuilder.append(a);
        stringBuilder.append(b);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /** The name FeatureSet and others use for joinThree. */
    public static String concat(String a, String b, String c, StringBuilder stringBuilder) {
        return joinThree(a, b, c, stringBuilder);
    }

    /** The style layering MapStyles nests: replaceWithBoundValue under the name its callers use. */
    public static ColorResource layer(int newValue, ColorResource binding, int defaultValue) {
        return replaceWithBoundValue(newValue, binding, defaultValue);
    }

    /**
     * Adds the length of "true" (4) or "false" (5); e.g. a=2, b=3 and flag=false give 10.
     */
    public static int combineLengths(int a, int b, boolean flag) {
        int flagLength = String.valueOf(flag).length();
        return a + b + flagLength;
    }

    /**
     * The result is expected, boxed, whatever put does or returns; result and value are passed to
     * put in that argument order.
     */
    public static Integer applyValue(int value, ActivityMap map, Integer result, int expected) {
        map.put(result, value);
        return expected;
    }

    /**
     * String.valueOf turns a null suffix into "null", which adds 4 rather than failing; base 5
     * with "ab" gives 7.
     */
    public static int combineWithStringLength(int base, String suffix) {
        int suffixLength = String.valueOf(suffix).length();
        return base + suffixLength;
    }

    /**
     * Only defaultValue shapes the returned colour; newValue goes with binding into dayNightPair,
     * and that call's result is dropped.
     */
    public static ColorResource replaceWithBoundValue(int newValue, ColorResource binding, int defaultValue) {
        CommonUtils.dayNightPair(binding, DrawableFactory.opaqueColor(newValue));
        return DrawableFactory.opaqueColor(defaultValue);
    }

    /**
     * Appends in argument order using StringBuilder's float text, so "(", 1f, "," and 2.5f append
     * "(1.0,2.5".
     */
    public static void appendFloatPair(StringBuilder builder, String prefix, float valueA, String separator, float valueB) {
        builder.append(prefix);
        builder.append(valueA);
        builder.append(separator);
        builder.append(valueB);
    }

    /**
     * Boolean counterpart: "a=", true, " b=" and false append "a=true b=false".
     */
    public static void appendBooleanPair(StringBuilder builder, String prefix, boolean valueA, String separator, boolean valueB) {
        builder.append(prefix);
        builder.append(valueA);
        builder.append(separator);
        builder.append(valueB);
    }

    /**
     * prefix goes after afterValue, so value 3 with "(", ")" and "!" appends "(3)!".
     */
    public static void appendWithInt(int value, String beforeValue, String afterValue, String prefix, StringBuilder builder) {
        builder.append(beforeValue);
        builder.append(value);
        builder.append(afterValue);
        builder.append(prefix);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check runs and the original Throwable,
        // checked or not, propagates unchanged; the method never returns normally.
        throw (T) thrown;
    }
}
