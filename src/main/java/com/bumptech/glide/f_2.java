/*
 * Holds an abstract base whose subclasses carry an int kind tag, implement a float property read
 * and write on a Transition, and get a kind-based toString, plus a set of mostly independent
 * static helpers. The helpers cover compatible Bundle reads, navigation state readers, log level
 * to severity mapping, executor selection, packing numbers into protobuf byte payloads, and
 * turning developer-check exceptions into API exceptions. They also cover a cached emulator check,
 * a code successor table, SVG path parsing and copying, recursive structural equality, and
 * road-closure extraction from incident lists. Shared state is limited to the two static fields of
 * the emulator check. Short names g and m only delegate, and parseSvgPath relies on resizeFloats
 * to trim its number buffer.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import app.future.ClockSource;

import com.google.android.libraries.navigation.apiexception.ApiIllegalArgumentException;
import com.google.android.libraries.navigation.apiexception.ApiIllegalStateException;
import com.google.android.libraries.navigation.apiexception.ApiNullPointerException;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import timezone.Chronology;

import app.messages4.ExtensionBuilder;
import app.messages4.BlobSpec;
import app.messages4.CounterMessage;
import app.messages4.CounterMessageBuilder;



import app.proto11.ExtensionDescriptors;

import app.maps.util.MapsUtils;

import y9.a2_2;
import y9.c0_2;
import y9.e1_2;
import y9.g2_2;
import y9.k2_2;
import collect.ListCursor;
import y9.o7_2;

import app.proto13.IncidentType;
import app.proto13.IncidentDetails;
import app.proto13.MapConfigMessage;
import app.proto13.ClosureInfo;
import protos.ProblemDetails;

import app.proto4.ConfigMessage;
import app.proto4.NameValueMessage;
import app.proto4.Route;
import app.proto4.TripMessage;

import ai.ClientConfig;
import camera.AppContext;
import exceptions.DeveloperArgumentException;
import exceptions.RequiredValueException;
import exceptions.DeveloperStateException;
import events.Event;
import items.ItemContainer;
import legs.LegSpec;
import linestyle.SegmentedLineStyles;
import app.guidance.NavigationState;
import app.shape.Transition;
import scheduling.ClockExecutor;
import scheduling.SerialClock;

public abstract class f_2 implements calendars.ValueType {
    /**
     * Fixed per instance at construction; toString switches on it, and kind 12 gives the Converter
     * form.
     */
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    // The float property's write and read (kind 13: app.shape.ItemAdapter).
    public abstract void writeFloatProperty(Transition transition, float value);

    public abstract float readFloatProperty(Transition transition);

    /**
     * Reads a Parcelable of the requested class from the bundle and returns null when the key is
     * absent or the stored value has another type.
     */
    public static Object getParcelableCompat(Bundle bundle, String key, Class type) {
        // API 34 added the typed getParcelable overload, which is the only one used from that
        // level on.
        if (Build.VERSION.SDK_INT >= 34) {
            return bundle.getParcelable(key, type);
        } else {
            Parcelable parcelable = bundle.getParcelable(key);
            Object result;
            // isInstance is false for null, so a missing key also ends up as null here.
            if (type.isInstance(parcelable)) {
                result = parcelable;
            } else {
                result = null;
            }

            return result;
        }
    }


    /**
     * The index of the step a state's guided route is on; -1 without route data or a current step.
     * NavigationEventHandler kinds 1 and 4 compare it from state to state (one more: the next step).
     */
    public static int u(NavigationState state) {
        routedata.RouteData data = state.guidance.routeData;
        status.RouteStatus status = data == null ? null : data.snapshot.status();
        // A missing routeData and a null status both give -1, so callers never read stepIndex
        // through a null.
        return status == null ? -1 : status.stepIndex;
    }

    /**
     * The navigation level of a state: the mapped type of the route header; 4 is the level the
     * road-graph gate and NavigationStateHandler test for.
     */
    public static int getGuidanceMode(NavigationState update) {
        NameValueMessage msg = update.routeData.header;
        if (msg == null) {
            msg = NameValueMessage.DEFAULT_INSTANCE;
        }

        int type = msg.number;
        int mode = com.google.android.libraries.navigation.internal.akp.g_2.c(type);
        // A mapped value of 0 is replaced by 5, so this method never returns 0; any other mapped
        // value passes through unchanged.
        if (mode == 0) {
            mode = 5;
        }

        return mode;
    }

    /**
     * Buckets a java.util.logging level by its int value using the standard thresholds SEVERE
     * 1000, WARNING 900, INFO 800 and FINE 500. For example, CONFIG (700) is below INFO and at
     * least FINE, so it gives 3, while FINER (400) falls to 2. Custom levels map by value in the
     * same way.
     */
    public static int toSeverity(Level level) {
        int value = level.intValue();
        int severe = Level.SEVERE.intValue();
        if (value >= severe) {
            return 6;
        } else {
            int warning = Level.WARNING.intValue();
            if (value >= warning) {
                return 5;
            } else {
                int info = Level.INFO.intValue();
                if (value >= info) {
                    return 4;
                } else {
                    int fine = Level.FINE.intValue();
                    return value >= fine ? 3 : 2;
                }
            }
        }
    }

    /** The name callers use for sequentialExecutor. */
    /** Adds the item to the list unless it is null (AlertTask's candidate alerts). */
    public static void p(Object item, java.util.List list) {
        // Null items are skipped. Duplicates are still appended, because the list is not searched
        // first.
        if (item != null) {
            list.add(item);
        }
    }

    public static Executor g(ClockSource source) {
        return sequentialExecutor(source);
    }

    public static Executor sequentialExecutor(ClockSource source) {
        Executor executor;
        // A SerialClock supplies its own serial executor under the label "<sequential>"; any other
        // ClockSource, including null, is wrapped in a new ClockExecutor.
        if (source instanceof SerialClock) {
            executor = ((SerialClock) source).asSerialExecutor("<sequential>", 1, null);
        } else {
            executor = new ClockExecutor(source);
        }

        return executor;
    }

    // Packs the point's two int coordinates little-endian into the message payload.
    public static CounterMessage toPointProto(n0_2 point) {
        // Two 4-byte ints fill exactly 8 bytes, so the backing array holds nothing but the
        // coordinates.
        ByteBuffer byteBuffer = ByteBuffer.allocate(8);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The int view takes the buffer's byte order at the time it is created, so the order must
        // be set before this call. With H()=1 and N()=2 the array becomes 01 00 00 00 02 00 00 00.
        IntBuffer intBuffer = byteBuffer.asIntBuffer();
        intBuffer.put(point.H());
        intBuffer.put(point.N());
        v_2 builder = (CounterMessageBuilder) CounterMessage.defaultInstance.u();
        byte[] bytes = byteBuffer.array();
        u2_2 data = v2_2.K0(bytes, 0, bytes.length);
        // The builder's message is passed to r() when o() is false, before any field below is
        // written into builder.b.
        if (!builder.b.o()) {
            builder.r();
        }

        CounterMessage counterMessage = (CounterMessage) builder.b;
        // getClass() throws NullPointerException if the byte string is null, before the message is
        // changed.
        data.getClass();
        // Sets bit 0 of count along with storing the payload in flags, and then u() builds the
        // finished message.
        counterMessage.count |= 1;
        counterMessage.flags = data;
        return (CounterMessage) builder.u();
    }



    /**
     * A DeveloperArgumentException from the check is rethrown as ApiIllegalArgumentException
     * carrying only the type text; unlike applyRequiredOption, the original exception is not
     * passed on as the cause. A null type gives the message "null".
     */
    public static void applyOption(String type, boolean optionalFlag) {
        try {
            MapsUtils.checkDeveloperErrorState(type, optionalFlag);
        } catch (DeveloperArgumentException e) {
            throw new ApiIllegalArgumentException(String.valueOf(type));
        }
    }

    /**
     * Holds the cached lookup result; it stays null until the first successful isGoldfishEmulator
     * call.
     */
    public static Boolean isEmulator;
    /**
     * Holds the cached lookup failure; once set, later calls throw this same exception object
     * again.
     */
    public static Exception emulatorCheckError;

    // Both the result and a failure of the lookup are cached.
    public static boolean isGoldfishEmulator() {
        try {
            Boolean cached = isEmulator;
            if (cached != null) {
                return cached;
            }

            Exception failure = emulatorCheckError;
            if (failure != null) {
                // Throwing here goes to the outer catch, which passes the stored exception on
                // unchanged through rethrow.
                throw failure;
            }

            Boolean result;
            try {
                Class clazz = Class.forName("android.os.Build");
                Field hardwareField = clazz.getField("HARDWARE");
                hardwareField.setAccessible(true);
                // HARDWARE is static, so the argument to get is ignored. The assignment caches the
                // value at the same time it is returned.
                result = isEmulator = Objects.equals((String) hardwareField.get(clazz), "goldfish");
            } catch (RuntimeException | ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
                emulatorCheckError = e;
                throw e;
            }

            return result;
        } catch (Throwable thrown) {
            // rethrow lets the checked reflection exceptions leave this method unwrapped even
            // though none is declared.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns code + 1 for 0–14, 27–33, 36–68 and 70–82, and 0 for every other input. For example,
     * 5 gives 6, while 20, 34, 69 or -1 each give 0.
     */
    public static int nextCode(int code) {
        int result = 0;
        switch(code) {
        case 0:
            result = 1;
            break;
        case 1:
            result = 2;
            break;
        case 2:
            result = 3;
            break;
        case 3:
            result = 4;
            break;
        case 4:
            result = 5;
            break;
        case 5:
            result = 6;
            break;
        case 6:
            result = 7;
            break;
        case 7:
            result = 8;
            break;
        case 8:
            result = 9;
            break;
        case 9:
            result = 10;
            break;
        case 10:
            result = 11;
            break;
        case 11:
            result = 12;
            break;
        case 12:
            result = 13;
            break;
        case 13:
            result = 14;
            break;
        case 14:
            result = 15;
            break;
        case 15:
        case 16:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
        case 24:
        case 25:
        case 26:
        default:
            // Codes 15–26, and any code outside the listed cases, drop through the nested switches
            // with result still 0.
            switch(code) {
            case 27:
                result = 28;
                break;
            case 28:
                result = 29;
                break;
            case 29:
                result = 30;
                break;
            case 30:
                result = 31;
                break;
            case 31:
                result = 32;
                break;
            case 32:
                result = 33;
                break;
            case 33:
                result = 34;
                break;
            default:
                switch(code) {
                case 36:
                    result = 37;
                    break;
                case 37:
                    result = 38;
                    break;
                case 38:
                    result = 39;
                    break;
                case 39:
                    result = 40;
                    break;
                case 40:
                    result = 41;
                    break;
                case 41:
                    result = 42;
                    break;
                case 42:
                    result = 43;
                    break;
                case 43:
                    result = 44;
                    break;
                case 44:
                    result = 45;
                    break;
                case 45:
                    result = 46;
                    break;
                case 46:
                    result = 47;
                    break;
                case 47:
                    result = 48;
                    break;
                case 48:
                    result = 49;
                    break;
                case 49:
                    result = 50;
                    break;
                case 50:
                    result = 51;
                    break;
                case 51:
                    result = 52;
                    break;
                case 52:
                    result = 53;
                    break;
                case 53:
                    result = 54;
                    break;
                case 54:
                    result = 55;
                    break;
                case 55:
                    result = 56;
                    break;
                case 56:
                    result = 57;
                    break;
                case 57:
                    result = 58;
                    break;
                case 58:
                    result = 59;
                    break;
                case 59:
                    result = 60;
                    break;
                case 60:
                    result = 61;
                    break;
                case 61:
                    result = 62;
                    break;
                case 62:
                    result = 63;
                    break;
                case 63:
                    result = 64;
                    break;
                case 64:
                    result = 65;
                    break;
                case 65:
                    result = 66;
                    break;
                case 66:
                    result = 67;
                    break;
                case 67:
                    result = 68;
                    break;
                case 68:
                    result = 69;
                    break;
                default:
                    switch(code) {
                    case 70:
                        result = 71;
                        break;
                    case 71:
                        result = 72;
                        break;
                    case 72:
                        result = 73;
                        break;
                    case 73:
                        result = 74;
                        break;
                    case 74:
                        result = 75;
                        break;
                    case 75:
                        result = 76;
                        break;
                    case 76:
                        result = 77;
                        break;
                    case 77:
                        result = 78;
                        break;
                    case 78:
                        result = 79;
                        break;
                    case 79:
                        result = 80;
                        break;
                    case 80:
                        result = 81;
                        break;
                    case 81:
                        result = 82;
                        break;
                    case 82:
                        result = 83;
                    }
                }
            }
        // Execution falls out of the default branch into this label, so the nested switches'
        // result is returned here, and 34 and 35 return the initial 0.
        case 34:
        case 35:
            return result;
        }

        return result;
    }

    /**
     * Writes each double as 8 little-endian bytes. An empty array gives a zero-length buffer, and
     * {1.0} gives 00 00 00 00 00 00 F0 3F.
     */
    public static u2_2 doublesToByteString(double[] arr) {
        ByteBuffer buffer;
        buffer = ByteBuffer.allocate(arr.length * 8);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // Writes through the view leave the ByteBuffer's position at 0 and its limit at the full
        // length, so T0 receives the whole buffer.
        buffer.asDoubleBuffer().put(arr);
        return v2_2.T0(buffer);
    }

    /**
     * Turns a DeveloperStateException into ApiIllegalStateException, keeping the original as the
     * cause; a null name gives the message "null".
     */
    public static void applyRequiredOption(String name, boolean flag) {
        try {
            MapsUtils.checkDeveloperState(name, flag);
        } catch (DeveloperStateException e) {
            throw new ApiIllegalStateException(String.valueOf(name), e);
        }
    }


    /** The name enum verifiers use for mapEnumIndex (0 = unknown number). */
    public static int m(int index) {
        return mapEnumIndex(index);
    }

    /**
     * Maps 0, 1, 2 and 3 to 1, 2, 3 and 4; any other index, including negatives, gives 0.
     */
    public static int mapEnumIndex(int index) {
        byte result;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        result = 0;
                    } else {
                        result = 4;
                    }
                } else {
                    result = 3;
                }
            } else {
                result = 2;
            }
        } else {
            result = 1;
        }

        return result;
    }

    /**
     * A RequiredValueException from the null check becomes ApiNullPointerException with the key as
     * its message and no chained cause.
     */
    public static void requireOption(String key, Object obj) {
        try {
            MapsUtils.checkNotNullWithMessage(key, obj);
        } catch (RequiredValueException e) {
            throw new ApiNullPointerException(key);
        }
    }

    /**
     * Returns a new array of exactly size elements, filled from the front of src. Negative size
     * throws IllegalArgumentException, and a null src throws NullPointerException.
     */
    public static float[] resizeFloats(int size, float[] src) {
        if (size < 0) {
            throw new IllegalArgumentException();
        } else {
            int length = src.length;
            if (length < 0) {
                throw new ArrayIndexOutOfBoundsException();
            } else {
                // Extra slots stay 0.0f. With src {1,2,3}, size 5 gives {1,2,3,0,0} and size 2
                // gives {1,2}.
                int count = Math.min(size, length);
                float[] result = new float[size];
                System.arraycopy(src, 0, result, 0, count);
                return result;
            }
        }
    }

    // Splits SVG path data into one segment per command letter with its numeric arguments.
    public static u0.d_2[] parseSvgPath(String s) {
        ArrayList segments = new ArrayList<>();
        int start = 0;
        int end;

        // end starts at 1 because position 0 is taken to hold the first command letter. After each
        // segment the loop's end++ moves past the letter that became the new start.
        for (end = 1; end < s.length(); end++) {
            // Advance to the next command letter; 'e' and 'E' belong to exponents.
            for (; end < s.length(); end++) {
                char c = s.charAt(end);
                // The products are at most zero exactly when c lies between 'A' and 'Z' or between
                // 'a' and 'z', so this stops at any ASCII letter other than an exponent marker.
                if (((c - 90) * (c - 65) <= 0 || (c - 122) * (c - 97) <= 0) && c != 'e' && c != 'E') {
                    break;
                }
            }

            // The segment runs from its command letter up to, but not including, the next letter;
            // trimming removes padding around it.
            String command = s.substring(start, end).trim();
            if (!command.isEmpty()) {
                float[] values;
                // Close commands take no numbers; every other letter has its arguments parsed
                // after index 0.
                if (command.charAt(0) != 'z' && command.charAt(0) != 'Z') {
                    try {
                        // Each number takes at least one character, so the command length is a
                        // safe upper bound on how many values can be found.
                        float[] parsed = new float[command.length()];
                        int length = command.length();
                        int count = 0;
                        int tokenStart = 1;

                        while (tokenStart < length) {
                            boolean afterExponent = false;
                            boolean seenDot = false;
                            boolean tokenEnded = false;
                            boolean keepSeparator = false;
                            int tokenEnd;

                            for (tokenEnd = tokenStart; tokenEnd < command.length(); tokenEnd++) {
                                char c = command.charAt(tokenEnd);
                                if (c != ' ') {
                                    if (c != 'E' && c != 'e') {
                                        switch (c) {
                                            // A comma or space ends the token and is skipped,
                                            // because tokenStart moves one past it below.
                                            case ',':
                                                afterExponent = false;
                                                tokenEnded = true;
                                                break;
                                            case '-':
                                                // A minus starts a new number unless it follows an exponent.
                                                if (tokenEnd != tokenStart && !afterExponent) {
                                                    afterExponent = false;
                                                    tokenEnded = true;
                                                    keepSeparator = true;
                                                    break;
                                                }
                                                afterExponent = false;
                                                break;
                                            case '.':
                                                // A second dot starts a new number.
                                                if (!seenDot) {
                                                    afterExponent = false;
                                                    seenDot = true;
                                                    break;
                                                }
                                                afterExponent = false;
                                                tokenEnded = true;
                                                keepSeparator = true;
                                                break;
                                            default:
                                                afterExponent = false;
                                                break;
                                        }
                                    } else {
                                        afterExponent = true;
                                    }
                                } else {
                                    // Runs of spaces or commas produce empty tokens, which the
                                    // tokenStart < tokenEnd test below drops.
                                    afterExponent = false;
                                    tokenEnded = true;
                                }

                                if (tokenEnded) {
                                    break;
                                }
                            }

                            // Only non-empty tokens are parsed. For example, "M10-20" gives 10 and
                            // -20, and "l1.5.5" gives 1.5 and .5.
                            if (tokenStart < tokenEnd) {
                                parsed[count] = Float.parseFloat(command.substring(tokenStart, tokenEnd));
                                count++;
                            }

                            // A minus or second dot that ended the token also starts the next
                            // number, so it is not skipped.
                            if (keepSeparator) {
                                tokenStart = tokenEnd;
                            } else {
                                tokenStart = tokenEnd + 1;
                            }
                        }

                        // Trims the oversized buffer to the count of numbers actually found.
                        values = resizeFloats(count, parsed);
                    } catch (NumberFormatException e) {
                        StringBuilder message = new StringBuilder("error in parsing \"");
                        message.append(command);
                        message.append('"');
                        throw new RuntimeException(message.toString(), e);
                    }
                } else {
                    values = new float[0];
                }

                char type = command.charAt(0);
                segments.add(new u0.d_2(type, values));
            }

            // The letter that stopped the scan begins the next segment.
            start = end;
        }

        // A final single-letter command whose loop iteration never ran is added here with no
        // values. In "M1 2Z", Z is at start 4 with end 5, so it is added. After "M1 2L3 4" start
        // equals the length, so nothing is added. An empty string gives an empty array, and "Z"
        // alone gives one segment.
        if (end - start == 1 && start < s.length()) {
            char type = s.charAt(start);
            float[] values = new float[0];
            segments.add(new u0.d_2(type, values));
        }

        return (u0.d_2[]) segments.toArray(new u0.d_2[0]);
    }


    public static u0.d_2[] copySegments(u0.d_2[] original) {
        u0.d_2[] copy = new u0.d_2[original.length];

        for(int idx = 0; idx < original.length; ++idx) {
            // Each element goes through the u0.d_2 copy constructor, so the result holds new
            // instances rather than the original references; a null array throws
            // NullPointerException.
            copy[idx] = new u0.d_2(original[idx]);
        }

        return copy;
    }

    // Structural equality for primitive arrays, object arrays, lists and maps.
    public static boolean deepEquals(Object a, Object b) {
        // Only byte, int, long and double arrays get Arrays.equals here. Arrays of other primitive
        // types, and pairs of different kinds such as an int[] with a List, reach cb0.j_2.a at the
        // end.
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[])a, (byte[])b);
        } else if (a instanceof int[] && b instanceof int[]) {
            return Arrays.equals((int[])a, (int[])b);
        } else if (a instanceof long[] && b instanceof long[]) {
            return Arrays.equals((long[])a, (long[])b);
        } else if (a instanceof double[] && b instanceof double[]) {
            return Arrays.equals((double[])a, (double[])b);
        } else if (a instanceof Object[] && b instanceof Object[]) {
            Object[] array1 = (Object[]) a;
            int length = array1.length;
            Object[] array2 = (Object[]) b;
            // Unequal lengths fail at once, before any element is compared.
            if (length != array2.length) {
                return false;
            }

            // Indices run from 0 to length - 1 in steps of 1, and each position is compared
            // recursively, so nested arrays, lists and maps are compared structurally.
            gb0.a_2 indices = new gb0.c_2(0, array1.length - 1, 1);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator iterator = indices.iterator();
                int index;
                do {
                    gb0.b_2 cursor = (gb0.b_2) iterator;
                    // The cursor's c flag is checked before each nextInt. Running out of indices
                    // means every position matched, while the first unequal pair ends the loop and
                    // returns false.
                    if (!cursor.c) {
                        return true;
                    }
                    index = cursor.nextInt();
                } while (deepEquals(array1[index], array2[index]));
                return false;
            }
        } else if (a instanceof List && b instanceof List) {
            List list1 = (List) a;
            int size = list1.size();
            List list2 = (List) b;
            if (size != list2.size()) {
                return false;
            }

            // Lists use the same index walk as arrays, with indices taken from the first list and
            // get used on both.
            gb0.a_2 indices = pa0.m_2.A0((Collection) a);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator iterator = indices.iterator();
                int index;
                do {
                    gb0.b_2 cursor = (gb0.b_2) iterator;
                    if (!cursor.c) {
                        return true;
                    }
                    index = cursor.nextInt();
                } while (deepEquals(list1.get(index), list2.get(index)));
                return false;
            }
        } else {
            if (!(a instanceof Map) || !(b instanceof Map)) {
                // Pairs that are not two maps, including nulls and mixed kinds, are decided by
                // cb0.j_2.a.
                return cb0.j_2.a(a, b);
            }

            Map map1 = (Map) a;
            int size = map1.size();
            Map map2 = (Map) b;
            if (size != map2.size()) {
                return false;
            }

            if (!map1.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) map1.entrySet()) {
                    // Sizes are already equal, so finding every key of the first map in the
                    // second, with deepEquals values, leaves no extra key in the second.
                    if (map2.containsKey(entry.getKey()) && deepEquals(entry.getValue(), map2.get(entry.getKey()))) {
                        continue;
                    }
                    return false;
                }
            }
        }

        return true;
    }




    @Override
    public String toString() {
        switch (this.kind) {
            case 12:
                // c() is called twice, and a null result prints "Converter[null]"; every other
                // kind uses Object's toString.
                return "Converter[" + (c() == null ? "null" : c().getName()) + "]";
            default:
                return super.toString();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable propagates as-is, including
        // checked types, without being wrapped. The RuntimeException return type lets callers
        // write throw rethrow(t) so the compiler sees the statement end.
        throw (T) thrown;
    }

    /**
     * Collects the ClosureInfo of every incident whose closure kind is 4 and whose type is
     * INCIDENT_ROAD_CLOSED, keeping input order, into a list built from a growable array.
     */
    public static o7_2 extractRoadClosures(k2_2 incidents) {
        e1_2 listConstant = k2_2.b;
        c0_2.V1(4, "initialCapacity");
        Object[] objs = new Object[4];
        int size = 0;
        // Walks the incidents from index 0 with a cursor, so each element is read once.
        ListCursor iterator = incidents.listIterator(0);

        while (iterator.hasNext()) {
            MapConfigMessage incident = (MapConfigMessage) iterator.next();
            // payload is read as ProblemDetails only when valueCase is 22. Otherwise the default
            // payload's details are used, and missing details become the default instance.
            ClosureInfo details = (incident.valueCase == 22 ? (ProblemDetails) incident.value : ProblemDetails.DEFAULT_INSTANCE).closure;
            if (details == null) {
                details = ClosureInfo.DEFAULT_INSTANCE;
            }

            // Incidents without kind 4 are skipped, including those that fell back to the default
            // closure above.
            if (details.kind == 4) {
                // An unknown mask number becomes INCIDENT_OTHER, which then fails the road-closed
                // test below.
                IncidentType incidentType = IncidentType.forNumber(incident.mask);
                if (incidentType == null) {
                    incidentType = IncidentType.INCIDENT_OTHER;
                }

                if (incidentType.equals(IncidentType.INCIDENT_ROAD_CLOSED)) {
                    // This repeats the read of details, so the stored value is the same
                    // ClosureInfo that passed the kind test.
                    ClosureInfo closure = (incident.valueCase == 22 ? (ProblemDetails) incident.value : ProblemDetails.DEFAULT_INSTANCE).closure;
                    if (closure == null) {
                        closure = ClosureInfo.DEFAULT_INSTANCE;
                    }

                    closure.getClass();
                    int length = objs.length;
                    int newSize = size + 1;
                    // The array grows only when a2_2.e returns more than the current length;
                    // otherwise the next free slot is written in place.
                    int capacity = a2_2.e(length, newSize);
                    if (capacity > length) {
                        objs = Arrays.copyOf(objs, capacity);
                    }

                    objs[size] = closure;
                    size = newSize;
                }
            }
        }

        // Only the first size slots are meaningful, and the count is passed along with the array;
        // no matching incident gives a size of 0.
        return k2_2.v0(size, objs);
    }
}
