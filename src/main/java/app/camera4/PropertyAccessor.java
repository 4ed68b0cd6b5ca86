/*
 * A fixed set of thirty shared accessors, each reading one value from a HUD controller for the
 * binding layer. index picks what invoke returns: a field, a getter result, a constant or the node
 * itself. Several indexes return the same member, so separate slots can each hold their own
 * instance while reading identical data.
 */
package app.camera4;

import app.adapter.ElementKey;
import app.adapter.ModelNode;
import app.adapter.ValueFunction;
import app.style.HudStyle;
import app.traffic.RoadStretchLayer;
import app.ui.navhud.NavHudController;
import flags2.AudioFlagsProvider;

public final class PropertyAccessor implements ValueFunction {
    /**
     * The constants cover indexes 0 to 29. Index 29, and any index past it, falls to the default
     * branch and reads hostContext.
     */
    public static final PropertyAccessor ACCESSOR_0 = new PropertyAccessor(0);
    public static final PropertyAccessor ACCESSOR_1 = new PropertyAccessor(1);
    public static final PropertyAccessor ACCESSOR_2 = new PropertyAccessor(2);
    public static final PropertyAccessor ACCESSOR_3 = new PropertyAccessor(3);
    public static final PropertyAccessor ACCESSOR_4 = new PropertyAccessor(4);
    public static final PropertyAccessor ACCESSOR_5 = new PropertyAccessor(5);
    public static final PropertyAccessor ACCESSOR_6 = new PropertyAccessor(6);
    public static final PropertyAccessor ACCESSOR_7 = new PropertyAccessor(7);
    public static final PropertyAccessor ACCESSOR_8 = new PropertyAccessor(8);
    public static final PropertyAccessor ACCESSOR_9 = new PropertyAccessor(9);
    public static final PropertyAccessor ACCESSOR_10 = new PropertyAccessor(10);
    public static final PropertyAccessor ACCESSOR_11 = new PropertyAccessor(11);
    public static final PropertyAccessor ACCESSOR_12 = new PropertyAccessor(12);
    public static final PropertyAccessor ACCESSOR_13 = new PropertyAccessor(13);
    public static final PropertyAccessor ACCESSOR_14 = new PropertyAccessor(14);
    public static final PropertyAccessor ACCESSOR_15 = new PropertyAccessor(15);
    public static final PropertyAccessor ACCESSOR_16 = new PropertyAccessor(16);
    public static final PropertyAccessor ACCESSOR_17 = new PropertyAccessor(17);
    public static final PropertyAccessor ACCESSOR_18 = new PropertyAccessor(18);
    public static final PropertyAccessor ACCESSOR_19 = new PropertyAccessor(19);
    public static final PropertyAccessor ACCESSOR_20 = new PropertyAccessor(20);
    public static final PropertyAccessor ACCESSOR_21 = new PropertyAccessor(21);
    public static final PropertyAccessor ACCESSOR_22 = new PropertyAccessor(22);
    public static final PropertyAccessor ACCESSOR_23 = new PropertyAccessor(23);
    public static final PropertyAccessor ACCESSOR_24 = new PropertyAccessor(24);
    public static final PropertyAccessor ACCESSOR_25 = new PropertyAccessor(25);
    public static final PropertyAccessor ACCESSOR_26 = new PropertyAccessor(26);
    public static final PropertyAccessor ACCESSOR_27 = new PropertyAccessor(27);
    public static final PropertyAccessor ACCESSOR_28 = new PropertyAccessor(28);
    public static final PropertyAccessor ACCESSOR_29 = new PropertyAccessor(29);
    public final int index;

    public PropertyAccessor(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(ModelNode model) {
        int index = this.index;
        switch (index) {
            case 0:
                // Every branch except 3, 4 and 6 casts the node to NavHudController, so a node of
                // another RoadStretchLayer type fails with ClassCastException there.
                return ((NavHudController) (RoadStretchLayer) model).guidance;
            case 1:
                // The needsRerouteNotice() result is returned as is.
                return ((NavHudController) (RoadStretchLayer) model).needsRerouteNotice();
            case 2:
                return ((NavHudController) (RoadStretchLayer) model).isNavigationActive();
            case 3: {
                RoadStretchLayer route2 = (RoadStretchLayer) model;
                ElementKey elementKey = MapLayoutBuilder.spacerSpec;
                // The node is returned unchanged, so a binding receives the whole model.
                return route2;
            }
            case 4: {
                RoadStretchLayer route4 = (RoadStretchLayer) model;
                ElementKey elementKey2 = MapLayoutBuilder.spacerSpec;
                // Returns 0 when the audio flag is on and 80 otherwise, boxed as Integer; the node
                // is not read.
                return !AudioFlagsProvider.isEnabled() ? 80 : 0;
            }
            case 5: {
                RoadStretchLayer route5 = (RoadStretchLayer) model;
                ElementKey elementKey3 = MapLayoutBuilder.spacerSpec;
                // styleSelector must be a HudStyle here, and only its offset is returned.
                return ((HudStyle) ((NavHudController) route5).styleSelector).offset;
            }
            case 6: {
                RoadStretchLayer route6 = (RoadStretchLayer) model;
                ElementKey elementKey4 = MapLayoutBuilder.spacerSpec;
                return route6;
            }
            case 7:
                return ((NavHudController) (RoadStretchLayer) model).isEnabled();
            case 8: {
                boolean fixedMode = ((NavHudController) (RoadStretchLayer) model).fixedMode;
                // fixedMode is wrapped in a newly allocated Boolean.
                return new Boolean(fixedMode);
            }
            case 9:
                return ((NavHudController) (RoadStretchLayer) model).getDisplayState();
            case 10:
                // Indexes 10, 14, 19 and 23 return marginYBase; 11, 15, 20 and 24 return
                // getMarginY(); 12, 16, 21 and 25 return speedLimitX; 13, 17, 22 and 26 return
                // getMarginX().
                return ((NavHudController) (RoadStretchLayer) model).marginYBase;
            case 11:
                return ((NavHudController) (RoadStretchLayer) model).getMarginY();
            case 12:
                return ((NavHudController) (RoadStretchLayer) model).speedLimitX;
            case 13:
                return ((NavHudController) (RoadStretchLayer) model).getMarginX();
            case 14:
                return ((NavHudController) (RoadStretchLayer) model).marginYBase;
            case 15:
                return ((NavHudController) (RoadStretchLayer) model).getMarginY();
            case 16:
                return ((NavHudController) (RoadStretchLayer) model).speedLimitX;
            case 17:
                return ((NavHudController) (RoadStretchLayer) model).getMarginX();
            case 18:
                // Returns the selector itself, unlike index 5, which reads its offset.
                return ((NavHudController) (RoadStretchLayer) model).styleSelector;
            case 19:
                return ((NavHudController) (RoadStretchLayer) model).marginYBase;
            case 20:
                return ((NavHudController) (RoadStretchLayer) model).getMarginY();
            case 21:
                return ((NavHudController) (RoadStretchLayer) model).speedLimitX;
            case 22:
                return ((NavHudController) (RoadStretchLayer) model).getMarginX();
            case 23:
                return ((NavHudController) (RoadStretchLayer) model).marginYBase;
            case 24:
                return ((NavHudController) (RoadStretchLayer) model).getMarginY();
            case 25:
                return ((NavHudController) (RoadStretchLayer) model).speedLimitX;
            case 26:
                return ((NavHudController) (RoadStretchLayer) model).getMarginX();
            case 27: {
                NavHudController route3 = (NavHudController) ((RoadStretchLayer) model);
                // True only when the controller was bound or has an update pending and
                // needsRerouteNotice() is false. needsRerouteNotice() is called only in the first
                // case. For example, wasBound false, pendingUpdate true and no notice give true,
                // while both flags false give false without the call.
                return (!route3.wasBound && !route3.pendingUpdate) || route3.needsRerouteNotice().booleanValue() ? false : true;
            }
            case 28:
                // This returns the same value as index 0.
                return ((NavHudController) (RoadStretchLayer) model).guidance;
            default:
                return ((NavHudController) (RoadStretchLayer) model).hostContext;
        }
    }
}
