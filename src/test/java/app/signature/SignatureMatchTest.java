package app.signature;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The package signature check: a package signed by exactly one certificate matches the known
 * certificate with the same bytes. Nothing in the build runs the check yet (its caller,
 * SignatureCheckerKinds.isGooglePackage, is out, and the known certificates are not in the tree),
 * so the test makes its own.
 */
@RunWith(RobolectricTestRunner.class)
public class SignatureMatchTest {

    @Test
    public void onlyOneSignatureWithTheKnownBytesMatches() {
        byte[] bytes = new byte[40];
        Arrays.fill(bytes, (byte) 7);
        byte[] other = bytes.clone();
        other[39] = 8; // same 25-byte prefix (same hash), other certificate
        SignatureCertificate known = new SignatureCertificate(bytes);
        PackageInfo info = new PackageInfo();

        info.signatures = new Signature[] {new Signature(bytes)};
        assertSame(known, SignatureChecker.matchCertificate(info, new SignatureCertificate(other), known));
        info.signatures = new Signature[] {new Signature(other)};
        assertNull(SignatureChecker.matchCertificate(info, known));
        info.signatures = new Signature[] {new Signature(bytes), new Signature(bytes)};
        assertNull(SignatureChecker.matchCertificate(info, known));
    }
}
