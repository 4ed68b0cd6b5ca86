/*
 * Static helpers with no shared state. Most translate one integer code into another code or into a
 * display string through switch tables, and the rest build strings, fill a map or log. Unknown
 * input is handled in one of three ways, which callers must know per method. toLegacyType,
 * toRawType and toPriority return 0, which none of their listed cases produce. gestureName and
 * errorCodeName return the four-letter string "null". toFlag, toErrorCode, toStatusCode,
 * updateReasonName, toMode and toSignal throw NullPointerException.
 */
package media.util;

import android.util.Log;

import com.google.android.libraries.navigation.internal.proto.s0;

import app.config7.NamedValue;
import app.feature.Feature;

import java.util.HashMap;

public abstract class ConstantMaps {
    /**
     * Maps 16 input codes onto the results 1 to 16, one each: 0 gives 16, 1 and 2 give themselves,
     * 4, 5 and 10 give 3, 4 and 5, 16 to 19 give 6 to 9, 21 and 22 give 10 and 11, and 35, 37, 38
     * and 40 give 12 to 15. Any other input, such as 3 or 20, falls to the default.
     */
    public static int toLegacyType(int input) {
        switch (input) {
            case 4: {
                return 3;
            }
            case 5: {
                return 4;
            }
            case 10: {
                return 5;
            }
            case 0: {
                return 16;
            }
            case 37: {
                return 13;
            }
            case 38: {
                return 14;
            }
            case 35: {
                return 12;
            }
            case 40: {
                return 15;
            }
            case 16: {
                return 6;
            }
            case 17: {
                return 7;
            }
            case 18: {
                return 8;
            }
            case 19: {
                return 9;
            }
            case 21: {
                return 10;
            }
            case 22: {
                return 11;
            }
            case 2: {
                return 2;
            }
            case 1: {
                return 1;
            }
            default:
        }
        // Reached for every unlisted input; no listed case returns 0, so callers can test for it.
        return 0;
    }

    
    /**
     * Inputs 0 to 5 map to one more than themselves (0 gives 1, 5 gives 6) and 11 to 14 map to
     * four less (11 gives 7, 14 gives 10). Inputs 6 to 10 and anything outside 0 to 14 return 0,
     * which no listed case yields.
     */
    public static int toRawType(int responseEvent) {
        switch (responseEvent) {
            case 5: {
                return 6;
            }
            case 4: {
                return 5;
            }
            case 3: {
                return 4;
            }
            case 2: {
                return 3;
            }
            case 1: {
                return 2;
            }
            case 14: {
                return 10;
            }
            case 13: {
                return 9;
            }
            case 12: {
                return 8;
            }
            case 11: {
                return 7;
            }
            case 0: {
                return 1;
            }
            default:
        }
        return 0;
    }

    
    /**
     * Inputs 0, 1 and 2 shift up by one to 1, 2 and 3, while 4, 5 and 6 map to themselves; 3 has
     * no case, so it returns 0 like any value outside 0 to 6.
     */
    public static int toPriority(int typeEnum) {
        switch (typeEnum) {
            case 1: {
                return 2;
            }
            case 2: {
                return 3;
            }
            case 4: {
                return 4;
            }
            case 5: {
                return 5;
            }
            case 6: {
                return 6;
            }
            case 0: {
                return 1;
            }
            default:
        }
        return 0;
    }

    
    /**
     * Only two inputs are accepted: 1 gives 2 and 2 gives 3. Every other value, including 0,
     * throws NullPointerException instead of returning a default.
     */
    public static int toFlag(int kindCase) {
        if (kindCase != 1) {
            if (kindCase != 2) {
                throw new NullPointerException();
            }
            return 3;
        }
        return 2;
    }

    
    /**
     * Inputs 2 to 6 all collapse to 1, 1 gives 0, 7 and 8 give 2 and 3, 9 to 17 give four less (9
     * gives 5, 17 gives 13), and 18 gives -1. Case 13 sits out of order but follows the same rule,
     * giving 9.
     */
    public static int toErrorCode(int reason) {
        switch (reason) {
            case 18: {
                return -1;
            }
            case 17: {
                return 13;
            }
            case 16: {
                return 12;
            }
            case 15: {
                return 11;
            }
            case 14: {
                return 10;
            }
            case 12: {
                return 8;
            }
            case 11: {
                return 7;
            }
            case 10: {
                return 6;
            }
            case 9: {
                return 5;
            }
            case 7: {
                return 2;
            }
            case 8: {
                return 3;
            }
            case 1: {
                return 0;
            }
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                return 1;
            }
            case 13: {
                return 9;
            }
        }
        // The switch has no default, so 0, negatives and values above 18 end here rather than
        // returning a sentinel.
        throw new NullPointerException();
    }

    
    /**
     * Inputs 1 to 6 map to one less (1 gives 0, 6 gives 5) and 7 to 10 map to four more (7 gives
     * 11, 10 gives 14), so results 6 to 10 never occur. Any input outside 1 to 10 throws
     * NullPointerException.
     */
    public static int toStatusCode(int reason) {
        switch (reason) {
            case 10: {
                return 14;
            }
            case 9: {
                return 13;
            }
            case 8: {
                return 12;
            }
            case 7: {
                return 11;
            }
            case 6: {
                return 5;
            }
            case 5: {
                return 4;
            }
            case 4: {
                return 3;
            }
            case 3: {
                return 2;
            }
            case 2: {
                return 1;
            }
            case 1: {
                return 0;
            }
        }
        throw new NullPointerException();
    }

    
    /**
     * Returns a fixed label for reasons 1 to 12. 0 and anything above 12 throw
     * NullPointerException, so unlike gestureName there is no fallback string.
     */
    public static String updateReasonName(int reason) {
        switch (reason) {
            case 1: {
                return "unknown";
            }
            case 2: {
                return "initial refresh";
            }
            case 3: {
                return "refresh";
            }
            case 4: {
                return "retry";
            }
            case 5: {
                return "OobMissingRetry";
            }
            case 6: {
                return "account change";
            }
            case 7: {
                return "locale change";
            }
            case 8: {
                return "server reset signal";
            }
            case 9: {
                return "forced update";
            }
            case 10: {
                return "Phenotype broadcast received";
            }
            case 11: {
                return "Phenotype forced update";
            }
            case 12: {
                return "incognito prefetch";
            }
        }
        throw new NullPointerException();
    }

    
    /**
     * Only 1, 2 and 7 give a non-negative result: 0, 1 and 2. Inputs 3 to 6 and 8 to 18 return -1,
     * while anything outside 1 to 18 throws, so -1 and the exception are distinct outcomes.
     */
    public static int toMode(int uiModeSetting) {
        switch (uiModeSetting) {
            case 18:
            case 17:
            case 16:
            case 15:
            case 14:
            case 13:
            case 12:
            case 11:
            case 10: 
            case 9: {
                return -1;
            }
            case 8: {
                return -1;
            }
            case 7: {
                return 2;
            }
            case 6: {
                return -1;
            }
            case 5: {
                return -1;
            }
            case 4: {
                return -1;
            }
            case 3: {
                return -1;
            }
            case 2: {
                return 1;
            }
            case 1: {
                return 0;
            }
        }
        throw new NullPointerException();
    }

    
    /**
     * 2 gives 1, 3 gives 2, 11 gives 3, 4 gives 4, 12 gives 5, 7 gives 6, 8 gives 7, 5 gives 8, 6
     * gives 9, 18 gives 10 and 10 gives 11. Inputs 1, 9 and 13 to 17 return -1. 0, negatives and
     * values above 18 throw NullPointerException.
     */
    public static int toSignal(int responseEvent) {
        switch (responseEvent) {
            case 18: {
                return 10;
            }
            case 11: {
                return 3;
            }
            case 8: {
                return 7;
            }
            case 7: {
                return 6;
            }
            case 6: {
                return 9;
            }
            case 5: {
                return 8;
            }
            case 4: {
                return 4;
            }
            case 3: {
                return 2;
            }
            case 2: {
                return 1;
            }
            case 17: 
            case 16: 
            case 15: 
            case 14: 
            case 13: 
            case 9: {
                return -1;
            }
            case 12: {
                return 5;
            }
            case 10: {
                return 11;
            }
            case 1: {
                return -1;
            }
        }
        throw new NullPointerException();
    }

    
    /**
     * Plain int addition, so a total past Integer.MAX_VALUE wraps around silently; sum(1, 2, 3, 4,
     * 5, 6, 7) is 28.
     */
    public static int sum(int first, int second, int third, int fourth, int fifth, int sixth, int seventh) {
        return first + second + third + fourth + fifth + sixth + seventh;
    }

    
    /**
     * lengthPlus(2, 3, "abcd") is 9. A null text throws NullPointerException from length().
     */
    public static int lengthPlus(int first, int second, String text) {
        return text.length() + first + second;
    }

    
    /**
     * Passes twice the list's size to f and returns what f returns: a list of size 3 passes 6, and
     * an empty list passes 0. Sizes above 1073741823 make size + size wrap to a negative int.
     */
    public static s0 copyWithDoubledCapacity(s0 list) {
        int size = list.size();
        return list.f(size + size);
    }

    /** A mutable copy of the list with room to grow: the same as copyWithDoubledCapacity. */
    public static s0 mutableCopy(s0 list) {
        return copyWithDoubledCapacity(list);
    }

    
    public static ClassCastException castFailure(Feature feature) {
        // The cast makes this call bind to the Object overload below. Without it, overload
        // resolution would pick this same method again and recurse until the stack overflows.
        return castFailure((Object) feature);
    }

    /** The same for any event a dispatcher kind does not handle (a null event throws first). */
    public static ClassCastException castFailure(Object event) {
        event.getClass();
        // The exception is returned, not thrown, so a caller can write throw castFailure(event).
        // It carries no message.
        return new ClassCastException();
    }

    
    /**
     * The value comes after the prefix even though it is the first parameter: withLong(42L, "id=")
     * returns "id=42".
     */
    public static String withLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    
    /**
     * The number goes between the two strings: withInt("[", "]", 5) returns "[5]".
     */
    public static String withInt(String prefix, String suffix, int value) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    
    // Only reads the shared static value; the results are not used.
    public static void loadValues() {
        Object value0 = NamedValue.instance;
        Object value1 = NamedValue.instance;
        Object value2 = NamedValue.instance;
        Object value3 = NamedValue.instance;
        Object value4 = NamedValue.instance;
        Object value5 = NamedValue.instance;
        Object value6 = NamedValue.instance;
        Object value7 = NamedValue.instance;
        Object value8 = NamedValue.instance;
        Object value9 = NamedValue.instance;
        Object value10 = NamedValue.instance;
        Object value11 = NamedValue.instance;
        Object value12 = NamedValue.instance;
        Object value13 = NamedValue.instance;
        Object value14 = NamedValue.instance;
        Object value15 = NamedValue.instance;
        Object value16 = NamedValue.instance;
        Object value17 = NamedValue.instance;
        Object value18 = NamedValue.instance;
        Object value19 = NamedValue.instance;
        Object value20 = NamedValue.instance;
        Object value21 = NamedValue.instance;
        Object value22 = NamedValue.instance;
        Object value23 = NamedValue.instance;
        Object value24 = NamedValue.instance;
        Object value25 = NamedValue.instance;
        Object value26 = NamedValue.instance;
        Object value27 = NamedValue.instance;
        Object value28 = NamedValue.instance;
        Object value29 = NamedValue.instance;
        Object value30 = NamedValue.instance;
        Object value31 = NamedValue.instance;
        Object value32 = NamedValue.instance;
        Object value33 = NamedValue.instance;
        Object value34 = NamedValue.instance;
        Object value35 = NamedValue.instance;
        Object value36 = NamedValue.instance;
        Object value37 = NamedValue.instance;
        Object value38 = NamedValue.instance;
        Object value39 = NamedValue.instance;
        Object value40 = NamedValue.instance;
        Object value41 = NamedValue.instance;
        Object value42 = NamedValue.instance;
        Object value43 = NamedValue.instance;
        Object value44 = NamedValue.instance;
        Object value45 = NamedValue.instance;
        Object value46 = NamedValue.instance;
        Object value47 = NamedValue.instance;
        Object value48 = NamedValue.instance;
        Object value49 = NamedValue.instance;
        Object value50 = NamedValue.instance;
        Object value51 = NamedValue.instance;
        Object value52 = NamedValue.instance;
        Object value53 = NamedValue.instance;
        Object value54 = NamedValue.instance;
        Object value55 = NamedValue.instance;
        Object value56 = NamedValue.instance;
        Object value57 = NamedValue.instance;
        Object value58 = NamedValue.instance;
        Object value59 = NamedValue.instance;
        Object value60 = NamedValue.instance;
        Object value61 = NamedValue.instance;
        Object value62 = NamedValue.instance;
        Object value63 = NamedValue.instance;
        Object value64 = NamedValue.instance;
        Object value65 = NamedValue.instance;
        Object value66 = NamedValue.instance;
        Object value67 = NamedValue.instance;
        Object value68 = NamedValue.instance;
        Object value69 = NamedValue.instance;
        Object value70 = NamedValue.instance;
        Object value71 = NamedValue.instance;
        Object value72 = NamedValue.instance;
        Object value73 = NamedValue.instance;
        Object value74 = NamedValue.instance;
        Object value75 = NamedValue.instance;
        Object value76 = NamedValue.instance;
        Object value77 = NamedValue.instance;
        Object value78 = NamedValue.instance;
        Object value79 = NamedValue.instance;
        Object value80 = NamedValue.instance;
        Object value81 = NamedValue.instance;
        Object value82 = NamedValue.instance;
        Object value83 = NamedValue.instance;
        Object value84 = NamedValue.instance;
        Object value85 = NamedValue.instance;
        Object value86 = NamedValue.instance;
        Object value87 = NamedValue.instance;
        Object value88 = NamedValue.instance;
        Object value89 = NamedValue.instance;
        Object value90 = NamedValue.instance;
        Object value91 = NamedValue.instance;
        Object value92 = NamedValue.instance;
        Object value93 = NamedValue.instance;
        Object value94 = NamedValue.instance;
        Object value95 = NamedValue.instance;
        Object value96 = NamedValue.instance;
        Object value97 = NamedValue.instance;
        Object value98 = NamedValue.instance;
    }

    
    /**
     * The chars are boxed to Character on insertion into the raw map. If both keys are equal, the
     * second put replaces the first and only secondValue remains.
     */
    public static void putTwo(char firstValue, HashMap map, String firstKey, char secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    
    /**
     * The number is appended last even though it is the first parameter: (3, "x", "=", "[")
     * appends "x=[3".
     */
    public static void appendParts(int number, String first, String second, String third, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(number);
    }

    /** The strings, then the number: (7, "{", "a", ", ") appends "{a, 7", as appendParts. */
    public static void appendStringThenInt(int number, String first, String second, String third, StringBuilder builder) {
        appendParts(number, first, second, third, builder);
    }

    
    public static void logDebug(String message, String tag, int value) {
        // The value follows the message with no separator: ("count=", "Tag", 4) logs "count=4" at
        // debug level under "Tag".
        Log.d(tag, new StringBuilder(message).append(value).toString());
    }

    
    public static void appendWithFlag(String first, String second, String third, StringBuilder builder, boolean flag) {
        // The flag is written as the text true or false between first and second, so ("a", "b",
        // "c", sb, true) appends "atruebc".
        builder.append(first);
        builder.append(flag);
        builder.append(second);
        builder.append(third);
    }

    
    /**
     * Only 1 and 2 have names. Every other value returns the four-character string "null", not a
     * null reference, so the result can be concatenated directly.
     */
    public static String gestureName(int gesture) {
        if (gesture != 1) {
            if (gesture != 2) {
                return "null";
            }
            return "LONG_PRESS";
        }
        return "TAP";
    }

    
    /**
     * Names codes 1 to 18. As in gestureName, anything else, including 0, yields the string "null"
     * rather than throwing.
     */
    public static String errorCodeName(int code) {
        switch (code) {
            case 1: {
                return "NO_ERROR";
            }
            case 2: {
                return "PROTOCOL_ERROR";
            }
            case 3: {
                return "INVALID_STREAM";
            }
            case 4: {
                return "UNSUPPORTED_VERSION";
            }
            case 5: {
                return "STREAM_IN_USE";
            }
            case 6: {
                return "STREAM_ALREADY_CLOSED";
            }
            case 7: {
                return "INTERNAL_ERROR";
            }
            case 8: {
                return "FLOW_CONTROL_ERROR";
            }
            case 9: {
                return "STREAM_CLOSED";
            }
            case 10: {
                return "FRAME_TOO_LARGE";
            }
            case 11: {
                return "REFUSED_STREAM";
            }
            case 12: {
                return "CANCEL";
            }
            case 13: {
                return "COMPRESSION_ERROR";
            }
            case 14: {
                return "CONNECT_ERROR";
            }
            case 15: {
                return "ENHANCE_YOUR_CALM";
            }
            case 16: {
                return "INADEQUATE_SECURITY";
            }
            case 17: {
                return "HTTP_1_1_REQUIRED";
            }
            case 18: {
                return "INVALID_CREDENTIALS";
            }
            default:
        }
        return "null";
    }
}
