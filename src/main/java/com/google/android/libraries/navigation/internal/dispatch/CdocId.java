/*
 * Wraps the two-long FeatureId as a cdoc identifier whose equality and hash depend only on the low
 * half. tryParse reuses FeatureId.parse and turns null or malformed input into a null result
 * instead of an exception.
 */
package com.google.android.libraries.navigation.internal.dispatch;

public final class CdocId extends FeatureId {
    public CdocId(long j, long j2) {
        super(j, j2);
    }

    /**
     * Returns null for null input or for any string that parse rejects with
     * IllegalArgumentException; otherwise it copies both halves into a new CdocId.
     */
    public static CdocId tryParse(String str) {
        FeatureId fid;
        if (str != null) {
            try {
                fid = FeatureId.parse(str);
            } catch (IllegalArgumentException e) {
                fid = null;
            }
        } else {
            fid = null;
        }
        if (fid != null) {
            return new CdocId(fid.high, fid.low);
        }
        return null;
    }

    @Override // com.google.android.libraries.navigation.internal.dispatch.FeatureId, java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CdocId) || this.low != ((CdocId) obj).low) {
            return false;
        }
        return true;
    }

    @Override // com.google.android.libraries.navigation.internal.dispatch.FeatureId, java.lang.Object
    public final int hashCode() {
        long j = this.low;
        return (int) (j ^ (j >>> 32));
    }
}
