/*
 * Holds eight final values: a DurationCalculator, a CameraState, an Optional, an e_2, a v2_2, a
 * TrafficOptions2, a LocationUpdate2 and a ReportList. The constructor stores each reference as
 * given. equals and hashCode leave out the CameraState in account, so instances that differ only
 * there compare equal and hash alike. toString prints the eight fields followed by two fixed
 * entries.
 */
package app.mapping.support;

import positioning.CameraState;

import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.pk.e_2;

import navigation.route.DurationCalculator;

import java.util.Optional;

import app.config7.LocationUpdate2;
import app.config7.TrafficOptions2;

import app.imaging.ReportList;

public final class SessionState {
    public final DurationCalculator source;
    public final CameraState account;
    public final Optional optionalValue;
    public final e_2 credentialStore;
    public final v2_2 token;
    public final TrafficOptions2 retryPolicy;
    public final LocationUpdate2 config;
    public final ReportList extras;

    public SessionState(final DurationCalculator source, final CameraState account, final Optional optionalValue, final e_2 credentialStore, final v2_2 token, final TrafficOptions2 retryPolicy, final LocationUpdate2 config, final ReportList extras) {
        this.source = source;
        this.account = account;
        this.optionalValue = optionalValue;
        this.credentialStore = credentialStore;
        this.token = token;
        this.retryPolicy = retryPolicy;
        this.config = config;
        this.extras = extras;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SessionState) {
            final SessionState sessionState = (SessionState)o;
            // source, optionalValue and, below, retryPolicy use a direct equals call, so a null in
            // any of them in this instance throws NullPointerException. The other object fields
            // use the null-tolerant form, where two nulls count as equal.
            if (this.source.equals(sessionState.source) && this.optionalValue.equals(sessionState.optionalValue)) {
                final e_2 credentialStore = this.credentialStore;
                if (credentialStore == null ? sessionState.credentialStore == null : credentialStore.equals(sessionState.credentialStore)) {
                    final v2_2 token = this.token;
                    if ((token == null ? sessionState.token == null : token.equals(sessionState.token)) && this.retryPolicy.equals(sessionState.retryPolicy)) {
                        final LocationUpdate2 config = this.config;
                        if (config == null ? sessionState.config == null : config.equals(sessionState.config)) {
                            final ReportList extras = this.extras;
                            if (extras == null ? sessionState.extras == null : extras.equals(sessionState.extras)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The running value starts from the source hash mixed with fixed constants. Each later
        // field folds in as h = (h * 1000003) ^ fieldHash, and a null field adds 0.
        final int n = (this.source.hashCode() ^ 0xF4243) * -721379959 ^ this.optionalValue.hashCode();
        int s3 = 0;
        final e_2 credentialStore = this.credentialStore;
        final int n2 = (n * 1000003 ^ (credentialStore == null ? 0 : credentialStore.hashCode())) * 1000003;
        final v2_2 token = this.token;
        final int n3 = (n2 ^ (token == null ? 0 : token.hashCode())) * 1000003;
        final TrafficOptions2 retryPolicy = this.retryPolicy;
        int s2;
        // retryPolicy has no null check here, matching equals. When o() is false, a zero in az
        // means nothing is stored yet, so s() runs and its result is written back, and a zero
        // result is recomputed every time.
        if (retryPolicy.o()) {
            s2 = retryPolicy.s();
        }
        else {
            // cache the message hash in az
            s2 = retryPolicy.az;
            if (s2 == 0) {
                s2 = retryPolicy.s();
                retryPolicy.az = s2;
            }
        }
        final int n4 = (n3 ^ s2) * 1000003;
        final LocationUpdate2 config = this.config;
        int hashCode3;
        // config and extras follow the same pattern, but a null value contributes 0 instead of
        // throwing.
        if (config == null) {
            hashCode3 = 0;
        }
        else if (config.o()) {
            hashCode3 = config.s();
        }
        else {
            hashCode3 = config.az;
            if (hashCode3 == 0) {
                hashCode3 = config.s();
                config.az = hashCode3;
            }
        }
        final int n5 = (n4 ^ hashCode3) * 1000003;
        final ReportList extras = this.extras;
        if (extras != null) {
            if (extras.o()) {
                s3 = extras.s();
            }
            else {
                s3 = extras.az;
                if (s3 == 0) {
                    s3 = extras.s();
                    extras.az = s3;
                }
            }
        }
        // The last field is folded in with a different multiplier and a closing constant, not the
        // 1000003 step.
        return (n5 ^ s3) * -721379959 ^ 0x4D5;
    }

    @Override
    public final String toString() {
        final String string = String.valueOf(this.source);
        final String string2 = String.valueOf(this.account);
        final String string3 = String.valueOf(this.optionalValue);
        final String string4 = String.valueOf(this.credentialStore);
        final String string5 = String.valueOf(this.token);
        final String string6 = String.valueOf(this.retryPolicy);
        final String string7 = String.valueOf(this.config);
        final String string8 = String.valueOf(this.extras);
        // These two entries are constants, not fields. String.valueOf((Object) null) gives the
        // text null and String.valueOf(false) gives false, so every result ends with ", null,
        // false}".
        final String string9 = String.valueOf((Object) null);
        final String string10 = String.valueOf(false);
        final int length = string.length();
        final int length2 = string2.length();
        final int length3 = string3.length();
        final int length4 = string4.length();
        final int length5 = string5.length();
        final int length6 = string6.length();
        final int length7 = string7.length();
        final int length8 = string8.length();
        final int length9 = string9.length();
        final int length10 = string10.length();
        // Capacity is the ten lengths plus 20 punctuation characters: the opening brace, nine ", "
        // separators and the closing brace. With eight fields printing four characters each, that
        // gives 32 + 4 + 5 + 20 = 61.
        final StringBuilder sb = new StringBuilder(length + 3 + length2 + 2 + length3 + 2 + length4 + 2 + length5 + 2 + length6 + 2 + length7 + 2 + length8 + 2 + length9 + 2 + length10 + 1);
        sb.append("{");
        sb.append(string);
        sb.append(", ");
        sb.append(string2);
        sb.append(", ");
        sb.append(string3);
        sb.append(", ");
        sb.append(string4);
        sb.append(", ");
        sb.append(string5);
        sb.append(", ");
        sb.append(string6);
        sb.append(", ");
        sb.append(string7);
        sb.append(", ");
        sb.append(string8);
        sb.append(", ");
        sb.append(string9);
        sb.append(", ");
        sb.append(string10);
        sb.append("}");
        return sb.toString();
    }
}
