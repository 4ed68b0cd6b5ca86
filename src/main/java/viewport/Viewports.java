package viewport;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.j0_2;

/** Viewports a vote compares with (IncidentVotePresenter.submitVote): EMPTY, the bounds of no area, is sent as none. */
public final class Viewports {
    public static final j0_2 EMPTY = new j0_2(new h0_2(0.0, 0.0), new h0_2(0.0, 0.0));

    private Viewports() {
    }
}
