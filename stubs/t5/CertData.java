// Stand-in for Play services' certificate binder interface (ICertData, "com.google.android.gms.common.internal.ICertData"):
// the type a certificate handed over Binder has; the app's callers use no member of it.
package t5;

/** A certificate as it is exchanged over Binder. */
public interface CertData {
}
