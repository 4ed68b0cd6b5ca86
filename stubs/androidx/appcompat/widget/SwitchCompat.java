// Stand-in for androidx.appcompat's SwitchCompat (the appcompat AAR is served only from Google
// Maven, not here). The platform Switch draws and toggles it; the app's binders call only its
// thumb/track drawable and tint setters, which the platform Switch already has.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchCompat extends Switch {
    public SwitchCompat(Context context) {
        super(context);
    }

    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
