/*
 * Describes a failed fetch as an error code plus an optional description, cause, HTTP status and
 * detail map, and turns throwables and HTTP status codes into such values. The shared constants
 * carry only a code, and withCause and withDescription derive copies from them, so the constants
 * themselves stay unchanged. getCanonicalCode first looks up httpStatus in CANONICAL_CODE_MAP and
 * only then maps the errorCode. FetchException wraps an instance so it can travel through
 * exception chains, and fromThrowable unwraps it again.
 */
package net.eldatra.error;

import app.metrics.CanonicalCode;
import oi.s_2;
import media.MapJoiner;
import app.core3.k_2;
import y9.o2_2;
import y9.t7_2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class FetchError {

  public final ErrorCode errorCode;
  public final String description;
  public final Throwable cause;
  public final Integer httpStatus;
  public final Map<String, String> errorDetails;

  public FetchError(ErrorCode errorCode,
                    String description,
                    Throwable cause,
                    Integer httpStatus,
                    Map<String, String> errorDetails) {
    // errorCode is the one required field, and a null one throws NullPointerException here; the
    // other four may be null, as they are in every constant below.
    this.errorCode = Objects.requireNonNull(errorCode);
    this.description = description;
    this.cause = cause;
    this.httpStatus = httpStatus;
    this.errorDetails = errorDetails;
  }

  /**
   * Walks from throwable down through getCause() and returns at the first link that matches,
   * checking each link for timeout, FetchException, cancellation and security in that order. For
   * example, an ExecutionException whose cause is a TimeoutException yields REQUEST_TIMEOUT with
   * the outer ExecutionException as its cause. A null throwable, or a chain with no match, yields
   * UNKNOWN_STATUS.
   */
  public static FetchError fromThrowable(Throwable throwable) {
    Throwable tracer = throwable;
    while (tracer != null) {
      if (tracer instanceof TimeoutException) {
        return REQUEST_TIMEOUT.withCause(throwable);
      }
      // The wrapped error is returned as it was stored, without throwable attached as its cause.
      if (tracer instanceof FetchException) {
        return ((FetchException) tracer).error;
      }
      if (tracer instanceof CancellationException) {
        return CANCELED.withCause(throwable);
      }
      if (tracer instanceof SecurityException) {
        return INVALID_AUTH_TOKEN.withCause(throwable);
      }
      tracer = tracer.getCause();
    }
    return UNKNOWN_STATUS.withCause(throwable);
  }

  /**
   * Returns the shared constants as they are, with no cause or httpStatus set. Both 500 and 503
   * give SERVER_ERROR, and any unlisted code, such as 502, gives UNKNOWN_STATUS.
   */
  public static FetchError fromHttpStatus(int statusCode) {
    switch (statusCode) {
      case 400:
        return BAD_REQUEST;
      case 401:
        return INVALID_AUTH_TOKEN;
      case 403:
        return INVALID_API_TOKEN;
      case 404:
        return NOT_FOUND;
      case 410:
        return GONE;
      case 501:
        return VERSION_MISMATCH;
      case 503:
      case 500:
        return SERVER_ERROR;
      default:
        return UNKNOWN_STATUS;
    }
  }

  /**
   * Returns this when the cause is already equal, else a copy that differs only in cause;
   * withDescription below does the same for the description.
   */
  public FetchError withCause(Throwable cause) {
    if (Objects.equals(this.cause, cause)) {
      return this;
    }
    return new FetchError(errorCode, description, cause, httpStatus, errorDetails);
  }

  public FetchError withDescription(String description) {
    if (Objects.equals(this.description, description)) {
      return this;
    }
    return new FetchError(errorCode, description, cause, httpStatus, errorDetails);
  }

  /**
   * An httpStatus found in the map wins over errorCode, so an error with code HTTP_NOT_FOUND and
   * httpStatus 14 gives UNAVAILABLE. Otherwise each errorCode maps to the canonical code of the
   * same name.
   */
  public CanonicalCode getCanonicalCode() {
    if (CANONICAL_CODE_MAP.containsKey(httpStatus)) {
      return (CanonicalCode) CANONICAL_CODE_MAP.get(httpStatus);
    }
    switch (errorCode) {
      case NO_CONNECTIVITY:
        return CanonicalCode.NO_CONNECTIVITY;
      case CANCELED:
        return CanonicalCode.CANCELED;
      case REQUEST_TIMEOUT:
        return CanonicalCode.REQUEST_TIMEOUT;
      case MALFORMED_MESSAGE:
        return CanonicalCode.MALFORMED_MESSAGE;
      case UNSUPPORTED_REQUEST_TYPE:
        return CanonicalCode.UNSUPPORTED_REQUEST_TYPE;
      case HTTP_SERVER_ERROR:
        return CanonicalCode.HTTP_SERVER_ERROR;
      case HTTP_NOT_FOUND:
        return CanonicalCode.HTTP_NOT_FOUND;
      case HTTP_BAD_REQUEST:
        return CanonicalCode.HTTP_BAD_REQUEST;
      case INVALID_API_TOKEN:
        return CanonicalCode.INVALID_API_TOKEN;
      case INVALID_GAIA_AUTH_TOKEN:
        return CanonicalCode.INVALID_GAIA_AUTH_TOKEN;
      case IO_ERROR:
        return CanonicalCode.IO_ERROR;
      case PROTOCOL_ERROR_VERSION_MISMATCH:
        return CanonicalCode.PROTOCOL_ERROR_VERSION_MISMATCH;
      case PROTOCOL_ERROR_INVALID_CONTENT_TYPE:
        return CanonicalCode.PROTOCOL_ERROR_INVALID_CONTENT_TYPE;
      case CANNOT_CREATE_REQUEST:
        return CanonicalCode.CANNOT_CREATE_REQUEST;
      case HTTP_GONE:
        return CanonicalCode.HTTP_GONE;
      // Codes without a case of their own, such as SINGLE_REQUEST_FATAL_ERROR, end up here.
      default:
        return CanonicalCode.HTTP_UNKNOWN_STATUS_CODE;
    }
  }

  /**
   * Equality and hashCode use only errorCode, so REQUEST_TIMEOUT.withCause(e) equals
   * REQUEST_TIMEOUT even though its cause differs.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == null || !(obj instanceof FetchError)) {
      return false;
    }
    return ((FetchError) obj).errorCode.equals(errorCode);
  }

  @Override
  public int hashCode() {
    return errorCode.hashCode();
  }

  @Override
  public String toString() {
    // The cause is rendered as its full stack trace, or as empty text when there is none.
    String causeText;
    if (cause == null) {
      causeText = "";
    } else {
      StringWriter writer = new StringWriter();
      cause.printStackTrace(new PrintWriter(writer));
      causeText = writer.toString();
    }
    return k_2.g(this)
        .o("errorCode", errorCode)
        .o("description", description)
        .o("cause", causeText)
        .o("errorDetails", new MapJoiner(String.valueOf('='), new s_2(String.valueOf(','))).o(errorDetails))
        .toString();
  }

  /**
   * Shared instances that each hold only an error code, with t7_2.h as details; fromHttpStatus
   * returns them directly and the other factories copy them.
   */
  public static final FetchError UNKNOWN_STATUS =
      new FetchError(ErrorCode.HTTP_UNKNOWN_STATUS_CODE, null, null, null, t7_2.h);
  public static final FetchError BAD_REQUEST =
      new FetchError(ErrorCode.HTTP_BAD_REQUEST, null, null, null, t7_2.h);
  public static final FetchError NOT_FOUND =
      new FetchError(ErrorCode.HTTP_NOT_FOUND, null, null, null, t7_2.h);
  public static final FetchError GONE =
      new FetchError(ErrorCode.HTTP_GONE, null, null, null, t7_2.h);
  public static final FetchError INVALID_AUTH_TOKEN =
      new FetchError(ErrorCode.INVALID_GAIA_AUTH_TOKEN, null, null, null, t7_2.h);
  public static final FetchError INVALID_API_TOKEN =
      new FetchError(ErrorCode.INVALID_API_TOKEN, null, null, null, t7_2.h);
  public static final FetchError UNSUPPORTED_REQUEST =
      new FetchError(ErrorCode.UNSUPPORTED_REQUEST_TYPE, null, null, null, t7_2.h);
  public static final FetchError VERSION_MISMATCH =
      new FetchError(ErrorCode.PROTOCOL_ERROR_VERSION_MISMATCH, null, null, null, t7_2.h);
  public static final FetchError INVALID_CONTENT_TYPE =
      new FetchError(ErrorCode.PROTOCOL_ERROR_INVALID_CONTENT_TYPE, null, null, null, t7_2.h);
  public static final FetchError REQUEST_TIMEOUT =
      new FetchError(ErrorCode.REQUEST_TIMEOUT, null, null, null, t7_2.h);
  public static final FetchError IO_ERROR =
      new FetchError(ErrorCode.IO_ERROR, null, null, null, t7_2.h);
  public static final FetchError CANCELED =
      new FetchError(ErrorCode.CANCELED, null, null, null, t7_2.h);
  public static final FetchError MALFORMED_MESSAGE =
      new FetchError(ErrorCode.MALFORMED_MESSAGE, null, null, null, t7_2.h);
  public static final FetchError CANNOT_CREATE_REQUEST =
      new FetchError(ErrorCode.CANNOT_CREATE_REQUEST, null, null, null, t7_2.h);
  public static final FetchError NO_CONNECTIVITY =
      new FetchError(ErrorCode.NO_CONNECTIVITY, null, null, null, t7_2.h);
  public static final FetchError SERVER_ERROR =
      new FetchError(ErrorCode.HTTP_SERVER_ERROR, null, null, null, t7_2.h);
  public static final FetchError SINGLE_REQUEST_FATAL =
      new FetchError(ErrorCode.SINGLE_REQUEST_FATAL_ERROR, null, null, null, t7_2.h);
  /**
   * Filled once in the static block below, and consulted by getCanonicalCode before the errorCode
   * switch.
   */
  public static final t7_2 CANONICAL_CODE_MAP;

  // Canonical codes keyed by numeric status code.
  static {
    o2_2 builder = new o2_2(4);
    builder.e(3, CanonicalCode.INVALID_ARGUMENT);
    builder.e(9, CanonicalCode.FAILED_PRECONDITION);
    builder.e(11, CanonicalCode.OUT_OF_RANGE);
    builder.e(13, CanonicalCode.INTERNAL);
    builder.e(14, CanonicalCode.UNAVAILABLE);
    builder.e(4, CanonicalCode.DEADLINE_EXCEEDED);
    builder.e(7, CanonicalCode.PERMISSION_DENIED);
    builder.e(16, CanonicalCode.UNAUTHENTICATED);
    CANONICAL_CODE_MAP = builder.g(true);
  }
}
