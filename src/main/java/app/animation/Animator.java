package app.animation;

import com.google.android.libraries.navigation.internal.pk.n0_2;

/** Holds where a renderable is centred and how much it is scaled. */
public class Animator {
    public n0_2 center;
    public float scale = 1.0f;

    public void setCenter(n0_2 center) {
        this.center = center;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
