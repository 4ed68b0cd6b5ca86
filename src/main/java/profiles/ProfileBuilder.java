package profiles;

import app.config7.SharingProfile;
import app.imaging.RateValue;
import app.proto13.SessionMessage2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/**
 * Builds a request's options profile from a route's profile and the travel mode asked for: the
 * vehicle message carries the travel mode's number with its travel-mode and filtering bits (1 and
 * 2, which RouteSessionFactory.buildRequest requires). primary, vehicle, spec and modifiers are set
 * by RouteSessionFactory.buildRoute; the tree does not say which fields of the profile they fill, so
 * build() keeps them out.
 */
public final class ProfileBuilder {
    public final SharingProfile profile;
    public final RateValue rate;
    public boolean primary;
    public Object vehicle;
    public Object spec;
    public Object modifiers;

    public ProfileBuilder(SharingProfile profile, RateValue rate) {
        this.profile = profile;
        this.rate = rate;
    }

    public SharingProfile build() {
        SharingProfile base = profile == null ? SharingProfile.DEFAULT_INSTANCE : profile;
        v_2 vehicleBuilder = SessionMessage2.DEFAULT_INSTANCE.v(base.vehicle == null ? SessionMessage2.DEFAULT_INSTANCE : base.vehicle);
        if (!vehicleBuilder.b.o()) {
            vehicleBuilder.r();
        }
        SessionMessage2 mode = (SessionMessage2) vehicleBuilder.b;
        if (rate != null) {
            mode.retryCount = rate.code;
        }
        mode.bitField0 |= 3;
        v_2 builder = SharingProfile.DEFAULT_INSTANCE.v(base);
        if (!builder.b.o()) {
            builder.r();
        }
        ((SharingProfile) builder.b).vehicle = (SessionMessage2) vehicleBuilder.u();
        return (SharingProfile) builder.u();
    }
}
