/*
 * Base Parcelable carrying one int fixed at construction. describeContents returns 0 for every
 * value, flagging no special contents.
 */
package app.parcel;

import android.os.Parcelable;

public abstract class ParcelableInt implements Parcelable {
  public final int value;

  public ParcelableInt(int value) {
    this.value = value;
  }
  
  @Override // android.os.Parcelable
  public final int describeContents() {
    switch (value) {
      case 0: {
        return 0;
      }
      default: {
        return 0;
      }
    }
  }
}
