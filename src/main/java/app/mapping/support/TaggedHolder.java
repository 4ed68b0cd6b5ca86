package app.mapping.support;

import android.content.res.ColorStateList;
import android.graphics.Shader;
import android.widget.ImageView;

import java.io.Serializable;

import app.proto13.Side;
import maneuverproto.LabelBase;
import navigation.route.TimedStep;

/**
 * One class serves many roles. What primary, secondary and index mean depends on type, which the
 * constructor sets. Types used here are 2 image tint, 3 service cache, 5 request retry, 6 label
 * service, 8 complex color, 12 header reader, 13 visitor chain, 14 status line and 15 LRU cache.
 * The roles whose types are missing from the build are in TaggedHolderKinds (out of
 * the build).
 */
public class TaggedHolder {

    public final int type;
    public Object primary;
    public int index;
    public Object secondary;

    public TaggedHolder(int type) {
        this.type = type;
    }

    public TaggedHolder(Object object, int i, Serializable serializable, int i2) {
        this.type = i2;
        this.primary = object;
        this.index = i;
        this.secondary = serializable;
    }

    /**
     * True only for a selector holder whose ColorStateList varies with state; gradient holders
     * always return false.
     */
    public boolean hasStatefulColor() {
        return (Shader) this.primary == null && this.secondary != null && ((ColorStateList) this.secondary).isStateful();
    }

    public TaggedHolder(Object object, Object obj, int i, int i2) {
        this.type = i2;
        this.primary = object;
        this.secondary = obj;
        this.index = i;
    }

    public TaggedHolder(ImageView imageView) {
        this.type = 2;
        this.index = 0;
        this.primary = imageView;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The token is the step's maneuver (ExitStep and RoundaboutStep, kind 4, pass their maneuver as
    // the primary).
    public boolean matches(TimedStep step) {
        // Tokens compare by identity. SIDE_UNSPECIFIED matches any step side.
        return ((LabelBase) primary == step.maneuver &&
                ((Side) secondary == Side.SIDE_UNSPECIFIED ||
                        (Side) secondary == step.side));
    }
}
