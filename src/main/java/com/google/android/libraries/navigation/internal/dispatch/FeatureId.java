/*
 * Holds an identifier as two signed longs, high and low, and converts it to and from text. parse
 * takes either a hex pair 0x<high>:0x<low> or a decimal number that becomes the low half with high
 * zero. Ordering checks high then low as signed values; equality and hashing use both halves.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import app.core3.Checks;
import app.maps.util2.NavigationHelpers;
import format.IdFormat;
import java.io.Serializable;
import java.util.Objects;
import strings.StringJoins;

public class FeatureId implements Serializable, Comparable {
    static final long serialVersionUID = 3249100930050580838L;
    public static final FeatureId ZERO = new FeatureId(0, 0);
    public final long high;
    public final long low;

    public FeatureId(long j, long j2) {
        this.high = j;
        this.low = j2;
    }

    public static FeatureId parse(String str) {
        Objects.requireNonNull(str);
        // A colon after position 0 selects the hex pair form. A string starting with a colon falls
        // through to the decimal path and is rejected there as a non-digit.
        int indexOf = str.indexOf(":");
        if (indexOf > 0) {
            Checks.checkArgument(str.length() > 6 && indexOf > 2);
            Checks.checkArgument(str.charAt(0) == '0' && str.charAt(1) == 'x');
            Checks.checkArgument(str.charAt(indexOf + 1) == '0' && str.charAt(indexOf + 2) == 'x');
            // Example: for "0x1a:0x2b" the colon is at 4, so high is read from "1a" and low from
            // "2b", both in radix 16.
            return new FeatureId(NavigationHelpers.parseUnsignedLong(16, str.substring(2, indexOf)), NavigationHelpers.parseUnsignedLong(16, str.substring(indexOf + 3)));
        }
        int length = str.length();
        malformed:
        if (length != 0) {
            boolean z = false;
            if (str.charAt(0) == '-') {
                z = true;
            }
            // Allows up to 20 characters, not counting a leading minus; longer strings or any
            // non-digit break out to the feature id error.
            if (length - (!z ? 0 : 1) <= 20) {
                for (int i = !z ? 0 : 1; i < length; i++) {
                    char charAt = str.charAt(i);
                    if (charAt < '0' || charAt > '9') {
                        break malformed;
                    }
                }
                try {
                    // A leading minus goes through Long.parseLong, so "-5" gives low -5;
                    // digit-only strings go through radix 10 parsing. A lone "-" passes the digit
                    // loop but fails here and is rethrown as a malformed cdocid.
                    return new FeatureId(0, str.indexOf(45) == 0 ? Long.parseLong(str) : NavigationHelpers.parseUnsignedLong(10, str));
                } catch (NumberFormatException e) {
                    StringBuilder sb = new StringBuilder(str.length() + 19);
                    throw new IllegalArgumentException(StringJoins.surround("malformed cdocid \"", str, "\"", sb), e);
                }
            }
        }
        StringBuilder sb2 = new StringBuilder(str.length() + 23);
        throw new IllegalArgumentException(StringJoins.surround("malformed feature id \"", str, "\"", sb2));
    }

    public static boolean isNonZero(long j) {
        return j != 0;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        FeatureId fid = (FeatureId) obj;
        Objects.requireNonNull(fid);
        if (this.high < fid.high) {
            return -1;
        }
        if (this.high == fid.high) {
            return Long.compare(this.low, fid.low);
        }
        return 1;
    }

    public final String getLow() {
        String hexString = Long.toHexString(this.high);
        String hexString2 = Long.toHexString(this.low);
        StringBuilder sb = new StringBuilder(String.valueOf(hexString).length() + 5 + String.valueOf(hexString2).length());
        return IdFormat.appendAll(sb, "", hexString, "", hexString2);
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof FeatureId)) {
            return false;
        }
        FeatureId fid = (FeatureId) obj;
        if (this.high != fid.high || this.low != fid.low) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        long j = this.low;
        long j2 = this.high;
        // XORs the upper and lower 32 bits of both halves together.
        return (int) (((j ^ j2) ^ (j2 >>> 32)) ^ (j >>> 32));
    }

    @Override // java.lang.Object
    public final String toString() {
        return getLow();
    }
}
