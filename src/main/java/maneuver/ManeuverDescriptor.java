/*
 * Pairs a maneuver label and side with an icon resource and a mirroring flag, and tests route
 * steps against that pair. It round-trips through a Parcel as four ints, which writeToParcel
 * writes and the Parcel constructor reads back in the same order.
 */
package maneuver;

import android.os.Parcel;
import android.os.Parcelable;

import maneuverproto.LabelBase;

import creators.ParcelableCreator;

import app.proto13.Side;

public class ManeuverDescriptor implements Parcelable {

    public final LabelBase maneuver;
    public final Side side;
    public final boolean mirrored;
    public final int iconResId;

    public ManeuverDescriptor(final LabelBase maneuver, final Side side, final boolean mirrored, final int iconDrawableResId) {
        this.maneuver = maneuver;
        this.side = side;
        this.mirrored = mirrored;
        this.iconResId = iconDrawableResId;
    }

    /**
     * The label is compared by identity, and SIDE_UNSPECIFIED on the descriptor accepts any side.
     * Both angle arguments are ignored here and used only by the TurnManeuverDescriptor override.
     */
    public boolean matches(final LabelBase maneuver, final Side side, final int turnAngle, final int magAngle) {

        return this.maneuver == maneuver && (this.side == Side.SIDE_UNSPECIFIED || this.side == side);
    }

    @Override
    public final int describeContents() {

        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {

        final LabelBase currentManeuver = this.maneuver;
        // A null label or a null side is written as -1.
        parcel.writeInt((currentManeuver == null) ? -1 : currentManeuver.number);

        final Side currentSide = this.side;
        parcel.writeInt((currentSide != null) ? currentSide.number : -1);

        parcel.writeInt(this.mirrored ? 1 : 0);
        parcel.writeInt(this.iconResId);
    }

    /**
     * The reads must stay in the same order as the writes in writeToParcel.
     */
    public ManeuverDescriptor(final Parcel parcel) {

        this.maneuver = LabelBase.forNumber(parcel.readInt());
        this.side = Side.forNumber(parcel.readInt());
        // The flag was written as 1 or 0, so any nonzero int reads back as true.
        this.mirrored = parcel.readInt() != 0;
        this.iconResId = parcel.readInt();
    }

    public static final Parcelable.Creator<ManeuverDescriptor> CREATOR = new ParcelableCreator(1);
}
