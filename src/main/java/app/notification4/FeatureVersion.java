/*
 * Parcelable record of a named feature's version and rollout state. A version of -1 means the
 * fallback version applies. Equality, hashing, the text form and the parcel all use that effective
 * version, so (name, 5, -1, true) equals (name, 0, 5, true).
 */
package app.notification4;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.CommonUtils;
import creators.ParcelableCreator;
import app.parcel.ParcelableInt;
import app.core3.Preconditions;
import navigation.callout.AnchorCache;
import text.ObjectStrings;

import java.util.Arrays;

public final class FeatureVersion extends ParcelableInt {
  public static final Parcelable.Creator<FeatureVersion> CREATOR = new ParcelableCreator(21);
  public final String name;
  public final int fallbackVersion;
  public final long version;
  public final boolean fullyRolledOut;

  public FeatureVersion(String name, int fallbackVersion, long version, boolean fullyRolledOut) {
    super(0);
    this.name = name;
    this.fallbackVersion = fallbackVersion;
    this.version = version;
    this.fullyRolledOut = fullyRolledOut;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof FeatureVersion)) {
      return false;
    }
    FeatureVersion featureVersion = (FeatureVersion) obj;
    return Preconditions.areEqual(this.name, featureVersion.name) && getVersion() == featureVersion.getVersion() && this.fullyRolledOut == featureVersion.fullyRolledOut;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion()), Boolean.valueOf(this.fullyRolledOut)});
  }

  public final long getVersion() {
    long j = this.version;
    // Only exactly -1 selects the fallback; other negative values are returned unchanged.
    return j == -1 ? this.fallbackVersion : j;
  }

  @Override
  public final String toString() {
    AnchorCache stringBuilder = ObjectStrings.toStringHelper(this);
    stringBuilder.add("name", this.name);
    stringBuilder.add("version", Long.valueOf(getVersion()));
    stringBuilder.add("is_fully_rolled_out", Boolean.valueOf(this.fullyRolledOut));
    return stringBuilder.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // Fields 1 to 4 are written with size tags of 4 or 8 bytes, matching their int or long width,
    // and the header is closed after the last field. Field 3 holds the effective version, so a raw
    // -1 is never written.
    int headerStart = CommonUtils.writeHeaderStart(parcel, 20293);
    CommonUtils.writeStringField(1, parcel, this.name);
    CommonUtils.writeSizeTag(parcel, 2, 4);
    parcel.writeInt(this.fallbackVersion);
    long version = getVersion();
    CommonUtils.writeSizeTag(parcel, 3, 8);
    parcel.writeLong(version);
    CommonUtils.writeSizeTag(parcel, 4, 4);
    parcel.writeInt(this.fullyRolledOut ? 1 : 0);
    CommonUtils.finishSizeTag(parcel, headerStart);
  }

}
