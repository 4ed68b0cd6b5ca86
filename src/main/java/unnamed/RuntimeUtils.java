/*
 * Static helpers that share no state and need no call order. They include checks on int codes that
 * throw a NullPointerException for codes they don't accept, string building through StringBuilder,
 * small map helpers, and null-argument failures whose stack trace is passed through Preconditions.
 * closeQuietly releases several kinds of resources. Each helper works only on its arguments, the
 * current thread's stack or its interrupt flag.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import checks.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class RuntimeUtils {

    /** The non-null check of an int-coded enum: 0 is its unset value. */
    public static void checkMode(int i) {
        if (i == 0) {
            throw null;
        }
    }

    /**
     * Codes 1 to 3 give false and 4 and 5 give true; any other value, 0 included, throws a
     * NullPointerException.
     */
    public static boolean isTerminal(int i) {
        if (i == 1 || i == 2 || i == 3) {
            return false;
        }
        if (i == 4 || i == 5) {
            return true;
        }
        throw null;
    }

    /**
     * Only the first two codes move: 1 becomes 0 and 2 becomes 1, while 3 to 11 map to themselves.
     * No input yields 2, and 0 or anything above 11 throws.
     */
    public static int remapCode(int i) {
        switch (i) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
                return 9;
            case 10:
                return 10;
            case 11:
                return 11;
            default:
                throw null;
        }
    }

    /**
     * Plain int addition, so a total past Integer.MAX_VALUE wraps around to a negative value.
     */
    public static int sum9(int i7, int i8, int i9, int i10, int i11, int i12, int i13, int i14, int i15) {
        return i7 + i8 + i9 + i10 + i11 + i12 + i13 + i14 + i15;
    }

    /**
     * Advances the iterator once and dereferences the element, so an exhausted iterator throws
     * NoSuchElementException and a null element throws NullPointerException first; the new
     * exception is returned, not thrown.
     */
    public static ClassCastException newClassCastException(Iterator it) {
        it.next().getClass();
        return new ClassCastException();
    }

    /**
     * Interleaves as str, i, str2, i2; for example (3, 7, "a=", ", b=") gives "a=3, b=7".
     */
    public static String concatIntPair(int i, int i2, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    /**
     * Mutates the caller's builder and returns its whole text, not just the appended part; the
     * appendIntTail, appendPair and appendFour helpers work the same way.
     */
    public static String appendIntString(int i, String str, StringBuilder sb) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String concatMixed(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    public static String concatTwo(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * The throwable is appended as String.valueOf(th), so a null one shows as "null".
     */
    public static String concatThrowable(String str, Throwable th, String str2, String str3) {
        return new StringBuilder(str).append(th).append(str2).append(str3).toString();
    }

    public static String appendIntTail(StringBuilder sb, String str, int i, String str2) {
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendPair(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    /**
     * The number goes before str2, and the builder is returned unfinished for more appends; ("n=",
     * ";", 4) holds "n=4;".
     */
    public static StringBuilder newBuilderIntTail(String str, String str2, int i) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static HashMap mapOf(Class cls, factories.Factory factory) {
        HashMap map = new HashMap();
        map.put(cls, factory);
        return map;
    }

    /**
     * The copy keeps the result unaffected by later changes to hashMap, and the wrapper rejects
     * writes with UnsupportedOperationException.
     */
    public static Map unmodifiableCopy(HashMap hashMap) {
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    /**
     * Throws only when i is 0; the message names the first caller outside Preconditions and the
     * parameter str.
     */
    public static void throwParameterNull(int i, String str) {
        if (i == 0) {
            String className = Preconditions.class.getName();
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // Skip to the first frame after the Preconditions frames to find the caller.
            int i2 = 0;
            while (!stackTrace[i2].getClassName().equals(className)) {
                i2++;
            }
            while (stackTrace[i2].getClassName().equals(className)) {
                i2++;
            }
            StackTraceElement stackTraceElement = stackTrace[i2];
            NullPointerException NPE = new NullPointerException("Parameter specified as non-null is null: method " + stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + ", parameter " + str);
            Preconditions.sanitizeStackTrace(NPE, Preconditions.class.getName());
            throw NPE;
        }
    }

    /**
     * Accepts only null; any non-null object gets a ClassCastException.
     */
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * The boolean is appended last as true or false; nothing is returned, so the caller reads sb.
     */
    public static void appendFlag(String str, String str2, String str3, StringBuilder sb, boolean z) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(z);
    }

    public static void appendStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /** Appends the four strings in order (same as appendStrings). */
    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        appendStrings(sb, str, str2, str3, str4);
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    /**
     * A zero i marks the value as null; the message is str followed by " must not be null".
     */
    public static void checkNotNull(int i, String str) {
        if (i == 0) {
            NullPointerException NPE = new NullPointerException(concat(str, " must not be null"));
            Preconditions.sanitizeStackTrace(NPE, Preconditions.class.getName());
            throw NPE;
        }
    }

    /**
     * Dispatches on the runtime type, testing AutoCloseable first, so an object that is also one
     * of the later types is closed rather than recycled or released. Null and any unsupported type
     * fall through to IllegalArgumentException.
     */
    public static void closeQuietly(Object obj) throws Exception {
        if (obj instanceof AutoCloseable) {
            ((AutoCloseable) obj).close();
            return;
        }
        if (obj instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) obj;
            // The common pool is left alone because shutdown has no effect on it.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if (!isTerminated) {
                    executorService.shutdown();
                    boolean z = false;
                    // Waits in one-day slices until termination. The first interrupt escalates to
                    // shutdownNow, later ones are ignored, and the interrupt flag is set again
                    // once waiting ends.
                    while (!isTerminated) {
                        try {
                            isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!z) {
                                executorService.shutdownNow();
                                z = true;
                            }
                        }
                    }
                    if (z) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        if (obj instanceof TypedArray) {
            ((TypedArray) obj).recycle();
            return;
        }
        if (obj instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) obj).release();
            return;
        }
        if (obj instanceof MediaDrm) {
            ((MediaDrm) obj).release();
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Only codes 1 to 3 have names; any other value throws.
     */
    public static String modeName(int i) {
        switch (i) {
            case 1:
                return "OFF";
            case 2:
                return "GUIDING";
            case 3:
                return "CRUISING";
            default:
                throw null;
        }
    }


}
