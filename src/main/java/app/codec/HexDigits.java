/*
 * Encodes the sixteen lowercase hexadecimal digits to bytes once at class load and checks the
 * result is non-null before assigning DIGITS.
 */
package app.codec;

import app.checks.Preconditions;

import app.text.TextEncoding;

public abstract class HexDigits {

    public static final byte[] DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(TextEncoding.DEFAULT_CHARSET);
        Preconditions.checkExpressionNotNull("getBytes(...)", bytes);
        DIGITS = bytes;
    }
}
