/*
 * Icon renderer that decides once, at construction, whether its icons use a shadow.
 * ANCHOR_POSITIONS is a constant of three anchors, top right, top and top left, built once in the
 * static block.
 */
package app.callout;

import android.content.res.Resources;

import config.ConfigSource;
import config.ConfigSourceImpl;

import app.render.Group;

import app.proto3.NavigationOptions;

import app.messages4.Anchor;

import y9.k2_2;
import y9.o7_2;

public final class AnchoredIconRenderer extends IconRenderer {
    public static final o7_2 ANCHOR_POSITIONS;
    public final Boolean useShadow;

    static {
        Anchor top = Anchor.TOP;
        Anchor topLeft = Anchor.TOP_LEFT;
        ANCHOR_POSITIONS = k2_2.R(Anchor.TOP_RIGHT, top, topLeft);
    }

    public AnchoredIconRenderer(Group group, Resources resources, boolean bl, boolean bl2, ConfigSource configSource, NavigationOptions navigationOptions) {
        super(group, resources, bl);
        boolean bl3 = false;
        if (bl2) {
            ((ConfigSourceImpl) configSource).getClass();
            // Shadows apply only when bl2 is true. The flag then comes from the static
            // configuration, so configSource only has to pass the ConfigSourceImpl cast above.
            if (ConfigSourceImpl.configuration.shadowEnabled || navigationOptions.shadowRequested) {
                bl3 = true;
            }
        }
        this.useShadow = bl3;
    }
}
