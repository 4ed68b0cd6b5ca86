/*
 * Certificate over full signature bytes, with the parent hashing only the first 25.
 */
package app.signature;

import java.util.Arrays;

public final class SignatureCertificate extends GoogleCertificate {
    public final byte[] bytes;

    public SignatureCertificate(byte[] bytes) {
        // Inputs shorter than 25 bytes are zero-padded by copyOfRange.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getCertificateBytes() {
        return this.bytes;
    }
}
