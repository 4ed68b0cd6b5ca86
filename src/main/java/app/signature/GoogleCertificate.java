/*
 * Represents a signing certificate as a binder stub for the ICertData interface. It is identified
 * by a hash of a 25-byte prefix and compared by its full bytes. Subclasses supply the full bytes
 * through getCertificateBytes, while the constructor only sees the prefix. equals and hashCode use
 * certHash as a quick filter before comparing full bytes. onTransact serves the same two values to
 * remote callers: code 1 returns the wrapped bytes and code 2 returns the hash.
 */
package app.signature;

import app.wrapper.ObjectWrapper;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import t5.CertData;

public abstract class GoogleCertificate extends b6.BinderStub implements CertData {
    /**
     * Arrays.hashCode of the 25-byte prefix given to the constructor; certificates with equal
     * prefixes share it even when their full bytes differ.
     */
    public final int certHash;

    public GoogleCertificate(byte[] bytes) {
        super("com.google.android.gms.common.internal.ICertData", 1);
        // Only an array of exactly 25 bytes is accepted; any other length, empty included, throws
        // before certHash is set.
        if (bytes.length != 25) {
            throw new IllegalArgumentException();
        }
        this.certHash = Arrays.hashCode(bytes);
    }

    /**
     * ISO-8859-1 maps each char from 0 to 255 to one byte, and every JVM must support it, so the
     * catch only satisfies the checked exception.
     */
    public static byte[] getLatin1Bytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        byte[] certificateBytes;
        if (obj != null && (obj instanceof CertData)) {
            try {
                // Lets the RemoteException handler below compile; nothing here throws it
                if (false) {
                    throw (RemoteException) null;
                }
                CertData certData = (CertData) obj;
                // Unequal hashes skip the byte comparison and fall through to false; equal hashes
                // still need Arrays.equals on the full bytes to match.
                if (((GoogleCertificate) certData).certHash == this.certHash) {
                    byte[] certificateBytes2 = ((GoogleCertificate) certData).getCertificateBytes();
                    ObjectWrapper objectWrapper = new ObjectWrapper(certificateBytes2);
                    certificateBytes = (byte[]) objectWrapper.wrapped;
                    return Arrays.equals(getCertificateBytes(), certificateBytes);
                }
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.certHash;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        ObjectWrapper objectWrapper;
        // Code 1 replies with the full certificate bytes wrapped as a binder and code 2 with
        // certHash; any other code returns false, reporting the transaction as unhandled.
        if (i == 1) {
            byte[] certificateBytes = getCertificateBytes();
            objectWrapper = new ObjectWrapper(certificateBytes);
            // The no-exception header must be written before the payload so the remote side reads
            // a success status before the result.
            parcel2.writeNoException();
            int flag = d6.ParcelUtils.FLAG;
            parcel2.writeStrongBinder(objectWrapper);
        } else {
            if (i != 2) {
                return false;
            }
            parcel2.writeNoException();
            parcel2.writeInt(this.certHash);
        }
        return true;
    }

    public abstract byte[] getCertificateBytes();
}
