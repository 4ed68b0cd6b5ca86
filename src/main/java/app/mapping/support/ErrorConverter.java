/*
 * Maps between the Lane2 enum and ErrorCode constants in both directions. ReportBuilder uses it to
 * turn a FetchError's ErrorCode into a Lane2. Both directions switch on the argument's ordinal,
 * not on the constant itself, so each mapping depends on the declaration order of the enum it
 * reads, and reordering or inserting constants changes the results without any error. An ordinal
 * without a case throws IllegalArgumentException quoting the value. An argument of another type
 * fails the cast with ClassCastException.
 */
package app.mapping.support;

import conversion.TwoWayConverter;

import net.eldatra.error.ErrorCode;

public final class ErrorConverter extends TwoWayConverter {
    @Override
    public final Object forward(final Object o) {
        // Lane2 ordinals 0, 1 and 20 all yield PROTOCOL_ERROR_INVALID_CONTENT_TYPE, so several
        // Lane2 values share one code here. Ordinals 2 to 19 each get a code of their own.
        switch (((Lane2) o).ordinal()) {
            default: {
                // Reached for any Lane2 ordinal above 20. A null argument fails earlier, with
                // NullPointerException on ordinal().
                throw new IllegalArgumentException("unknown enum value: ".concat(String.valueOf(o)));
            }
            case 0:
            case 1: {
                return ErrorCode.PROTOCOL_ERROR_INVALID_CONTENT_TYPE;
            }
            case 2: {
                return ErrorCode.PROTOCOL_ERROR_VERSION_MISMATCH;
            }
            case 3: {
                return ErrorCode.HTTP_BAD_REQUEST;
            }
            case 4: {
                return ErrorCode.HTTP_NOT_FOUND;
            }
            case 5: {
                return ErrorCode.HTTP_SERVER_ERROR;
            }
            case 6: {
                return ErrorCode.HTTP_UNKNOWN_STATUS_CODE;
            }
            case 7: {
                return ErrorCode.IO_ERROR;
            }
            case 8: {
                return ErrorCode.NO_CONNECTIVITY;
            }
            case 9: {
                return ErrorCode.INVALID_API_TOKEN;
            }
            case 10: {
                return ErrorCode.INVALID_GAIA_AUTH_TOKEN;
            }
            case 11: {
                return ErrorCode.MALFORMED_MESSAGE;
            }
            case 12: {
                return ErrorCode.SINGLE_REQUEST_ERROR;
            }
            case 13: {
                return ErrorCode.SINGLE_REQUEST_FATAL_ERROR;
            }
            case 14: {
                return ErrorCode.REQUEST_TIMEOUT;
            }
            case 15: {
                return ErrorCode.CAPACITY_LIMIT_EXCEEDED;
            }
            case 16: {
                return ErrorCode.CANCELED;
            }
            case 17: {
                return ErrorCode.UNSUPPORTED_REQUEST_TYPE;
            }
            case 18: {
                return ErrorCode.CANNOT_CREATE_REQUEST;
            }
            case 19: {
                return ErrorCode.HTTP_GONE;
            }
            case 20: {
                return ErrorCode.PROTOCOL_ERROR_INVALID_CONTENT_TYPE;
            }
        }
    }

    @Override
    public final Object backward(final Object o) {
        // Covers ErrorCode ordinals 0 to 18, nineteen cases in all. Any ErrorCode constant
        // declared after ordinal 18 ends in the default branch.
        switch (((ErrorCode) o).ordinal()) {
            default: {
                throw new IllegalArgumentException("unknown enum value: ".concat(String.valueOf(o)));
            }
            case 0: {
                return Lane2.PROTOCOL_ERROR_INVALID_CONTENT_TYPE;
            }
            case 1: {
                return Lane2.PROTOCOL_ERROR_VERSION_MISMATCH;
            }
            case 2: {
                return Lane2.HTTP_BAD_REQUEST;
            }
            case 3: {
                return Lane2.HTTP_NOT_FOUND;
            }
            case 4: {
                return Lane2.HTTP_SERVER_ERROR;
            }
            case 5: {
                return Lane2.HTTP_UNKNOWN_STATUS_CODE;
            }
            case 6: {
                return Lane2.IO_ERROR;
            }
            case 7: {
                return Lane2.NO_CONNECTIVITY;
            }
            case 8: {
                return Lane2.INVALID_API_TOKEN;
            }
            case 9: {
                return Lane2.INVALID_GAIA_AUTH_TOKEN;
            }
            case 10: {
                return Lane2.MALFORMED_MESSAGE;
            }
            case 11: {
                return Lane2.SINGLE_REQUEST_ERROR;
            }
            case 12: {
                return Lane2.SINGLE_REQUEST_FATAL_ERROR;
            }
            case 13: {
                return Lane2.REQUEST_TIMEOUT;
            }
            case 14: {
                return Lane2.CAPACITY_LIMIT_EXCEEDED;
            }
            case 15: {
                return Lane2.CANCELED;
            }
            case 16: {
                return Lane2.UNSUPPORTED_REQUEST_TYPE;
            }
            case 17: {
                return Lane2.CANNOT_CREATE_REQUEST;
            }
            case 18: {
                return Lane2.HTTP_GONE;
            }
        }
    }

    /**
     * Passes 0 to the TwoWayConverter constructor; ReportBuilder keeps one shared instance of this
     * converter in a static field.
     */
    public ErrorConverter() {
        super(0);
    }
}
