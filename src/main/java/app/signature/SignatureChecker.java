/*
 * Holds static helpers for bundle values and package signature checks, plus a callout title
 * formatter. matchCertificate turns a package's single signature into a SignatureCertificate and
 * returns the first known certificate equal to it. getSignatures reads a package's signatures
 * through PackageManager.
 */
package app.signature;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import beyondHal2000.hanyan.R;

import app.future.ClockSource;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import app.readiness.ReadinessCache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import collect.ActivityDefaults;

/**
 * Static helpers for share-info bundles, the timeout queue and package signature checks, plus
 * small implementations of the interfaces listed here. The members and interfaces whose types are not
 * in the build are in SignatureCheckerKinds.
 */
public class SignatureChecker implements app.callout.NameFormatter {
	public static SignatureChecker sharedInstance;
	public static final SignatureChecker primaryChecker = new SignatureChecker();
	public static final SignatureChecker secondaryChecker = new SignatureChecker();
	public static final SignatureChecker tertiaryChecker = new SignatureChecker();

	public SignatureChecker(app.navrequest.RequestBuilder requestBuilder, ClockSource actionTimeoutHolder) {
	}

	/**
	 * Writes the key only for a non-null value, so an absent Integer leaves the key out of the
	 * bundle instead of storing 0.
	 */
	public static void putOptionalInt(Bundle bundle, String str, Integer num) {
		if (num != null) {
			bundle.putInt(str, num);
		}
	}

	/**
	 * Returns the matching known certificate, or null when signatures are missing, their count is
	 * not one, or none of knownCerts matches.
	 */
	public static final GoogleCertificate matchCertificate(PackageInfo packageInfo, GoogleCertificate... knownCerts) {
		Signature[] signatureArr = packageInfo.signatures;
		if (signatureArr != null) {
			// Any count other than one, including an empty array, ends here with this warning and
			// a null result.
			if (signatureArr.length != 1) {
				Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
			} else {
				SignatureCertificate signatureCertificate = new SignatureCertificate(packageInfo.signatures[0].toByteArray());
				for (int i = 0; i < knownCerts.length; i++) {
					// equals on the known certificate compares prefix hashes first and then the
					// full signature bytes, so order in knownCerts decides which match is
					// returned.
					if (knownCerts[i].equals(signatureCertificate)) {
						return knownCerts[i];
					}
				}
			}
		}
		return null;
	}

	public SignatureChecker() {
	}

	public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
		// An unknown package name throws NameNotFoundException to the caller rather than returning
		// null.
		return packageManager.getPackageInfo(str, 64).signatures;
	}

	/** The narrow-road callout's title: shown only for hidden, dashed routes (SignatureCheckerKinds' format). */
	@Override
	public String format(app.callout.OverlayConfig overlay, app.callout.RouteConfig routeConfig) {
		// Any route not both hidden and dashed yields null, meaning no title is shown.
		return (routeConfig.hidden && routeConfig.dashed) ? overlay.resources.getString(beyondHal2000.hanyan.R.string.DRIVING_DECORATIONS_NARROW_ROAD) : null;
	}
}
