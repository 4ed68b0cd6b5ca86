/*
 * A message holding a ViewportInfo, a bg.o_2 place, a boolean and a presence bit field. Class init
 * makes one default instance and registers it before bo can return it. bo maps method ids to a
 * q1_2, a new VoteContext, a VoteContextBuilder, the default instance, or parserFor's result.
 */
package votecontext;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** The context of an incident vote (IncidentVotePresenter.submitVote, NavigationStatus.voteContext, bit 0x400): the viewport the driver saw (bit 1), the incident's place (bit 2) and whether it was unverified (bit 4). */
public final class VoteContext extends b0_2 implements h1_2 {
    public static final VoteContext DEFAULT_INSTANCE;
    public int bitField;
    public ViewportInfo viewport;
    public bg.o_2 incidentLatLng;
    public boolean unverified;

    static {
        VoteContext defaultInstance = new VoteContext();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        // Registration comes after the field assignment, so b0_2.aC and DEFAULT_INSTANCE refer to
        // the same object.
        b0_2.aC.put(VoteContext.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                // Always 1, whatever the fields hold, because method ids are shifted down by one.
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new VoteContext();
            case 4:
                return new VoteContextBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                // Id 2 and any id past 7 land here and give null without touching any field.
                return null;
        }
    }
}
