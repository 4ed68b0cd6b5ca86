/*
 * Turns a status number and an optional FetchError into nested VoiceConfig, ErrorLog and
 * VoiceRequest messages. logEvent fills the innermost VoiceConfig first and attaches it to an
 * ErrorLog. It then puts that ErrorLog and the converted status into a VoiceRequest. Each inner
 * part is taken from its builder's u() before the outer one is written. The shared ErrorConverter
 * maps the FetchError's ErrorCode back to a Lane2, whose number is what gets stored.
 */
package app.mapping.support;

import com.google.android.libraries.navigation.internal.proto.v_2;

import net.eldatra.error.FetchError;

import routes.RouteRequest;

import throwables.ThrowableEncoder;

public abstract class ReportBuilder {
    public static final ErrorConverter converter;

    static {
        converter = new ErrorConverter();
    }

    /**
     * A status of 0 throws NullPointerException through throw null, and 1 throws
     * IllegalArgumentException. Any other value is shifted down by two, so 5 gives 3 and 2 gives
     * 0.
     */
    public static int codeOf(final int n) {
        if (n == 0) {
            throw null;
        }
        if (n == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return n - 2;
    }

    public static void logEvent(final int n, final FetchError fetchError) {
        final EventBuilder eventBuilder = (EventBuilder)ErrorLog.defaultInstance.u();
        // With a null fetchError, the ErrorLog gets no detail or cause, and only the status part
        // of the VoiceRequest is written.
        if (fetchError != null) {
            final DetailBuilder detailBuilder = (DetailBuilder)VoiceConfig.defaultInstance.u();
            final Lane2 lane2 = (Lane2)ReportBuilder.converter.convertBackward((Object)fetchError.errorCode);
            // Every field write is preceded by this same o()/r() check on the builder's b; keep
            // that pairing for any field added.
            if (!detailBuilder.b.o()) {
                detailBuilder.r();
            }
            final VoiceConfig voiceConfig = (VoiceConfig)detailBuilder.b;
            voiceConfig.volume = lane2.getNumber();
            // Each field sets its own bit in rate: 0x1 for the code, 0x2 for the description and
            // 0x4 for the HTTP status. The last two are set only when the value is non-null.
            voiceConfig.rate |= 0x1;
            final String description = fetchError.description;
            if (description != null) {
                if (!detailBuilder.b.o()) {
                    detailBuilder.r();
                }
                final VoiceConfig voiceConfig2 = (VoiceConfig)detailBuilder.b;
                voiceConfig2.rate |= 0x2;
                voiceConfig2.voiceName = description;
            }
            final Integer httpStatus = fetchError.httpStatus;
            if (httpStatus != null) {
                final int intValue = httpStatus;
                if (!detailBuilder.b.o()) {
                    detailBuilder.r();
                }
                final VoiceConfig voiceConfig3 = (VoiceConfig)detailBuilder.b;
                voiceConfig3.rate |= 0x4;
                voiceConfig3.priority = intValue;
            }
            final VoiceConfig detail = (VoiceConfig)detailBuilder.u();
            if (!eventBuilder.b.o()) {
                eventBuilder.r();
            }
            final ErrorLog errorLog = (ErrorLog)eventBuilder.b;
            errorLog.detail = detail;
            errorLog.bitField |= 0x1;
            final Throwable cause = fetchError.cause;
            if (cause != null) {
                final v_2 causeBuilder = ThrowableEncoder.encode(cause);
                if (!eventBuilder.b.o()) {
                    eventBuilder.r();
                }
                final ErrorLog errorLog2 = (ErrorLog)eventBuilder.b;
                errorLog2.cause = (RouteRequest)causeBuilder.u();
                errorLog2.bitField |= 0x2;
            }
        }
        final StatusBuilder statusBuilder = (StatusBuilder)VoiceRequest.defaultInstance.u();
        if (!statusBuilder.b.o()) {
            statusBuilder.r();
        }
        final VoiceRequest voiceRequest = (VoiceRequest)statusBuilder.b;
        voiceRequest.volume = codeOf(n);
        voiceRequest.rate |= 0x1;
        final ErrorLog cacheStore = (ErrorLog)eventBuilder.u();
        if (!statusBuilder.b.o()) {
            statusBuilder.r();
        }
        final VoiceRequest voiceRequest2 = (VoiceRequest)statusBuilder.b;
        voiceRequest2.cacheStore = cacheStore;
        voiceRequest2.rate |= 0x10;
        final VoiceRequest voiceRequest3 = (VoiceRequest)statusBuilder.u();
    }
}
