/*
 * Growable long array; PathClipper keeps per-point times here, and only the first size values
 * count.
 */
package com.google.android.libraries.navigation.internal.dispatch;

public final class LongBuffer {

    public long[] values;

    public int size;
}
