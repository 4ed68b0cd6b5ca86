/*
 * Answers integer membership checks through a(int). Each of nine shared static instances holds a
 * kind code, and a(n) switches on that code to pick an accepted set of values, then reports
 * whether n is in it. Instances hold no other state and kind is final, so a constant answers the
 * same way each time it is asked. Callers such as NavigationMessage pass one of the constants
 * (SOURCE there) for later use. The constructor is public, so a kind outside 0–8 is also possible
 * and gets the fallback set 0–4.
 */
package app.proto10;

import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class ActionIdValidator implements h0_2 {
    /**
     * The static block builds each constant once, with kind codes 0 to 8 in declaration order,
     * from SOURCE = 0 through FLAG = 8; the accepted sets for each code are in a().
     */
    public static final ActionIdValidator SOURCE;
    public static final ActionIdValidator ACTION_TYPE;
    public static final ActionIdValidator MODE;
    public static final ActionIdValidator PHASE;
    public static final ActionIdValidator STATE;
    public static final ActionIdValidator LEVEL;
    public static final ActionIdValidator SCOPE;
    public static final ActionIdValidator TRIGGER;
    public static final ActionIdValidator FLAG;
    /**
     * Selects the branch taken in a(); it is fixed at construction, so an instance always returns
     * the same answer for the same n.
     */
    public final int kind;

    /**
     * Any int is taken without checks; a code beyond 0–8, for example 9 or -1, matches no case in
     * a() and gets the final range test, which accepts 0–4.
     */
    public ActionIdValidator(int n) {
        this.kind = n;
    }

    /**
     * Returns true only when n is in the set chosen by kind. Every case returns, so no kind falls
     * through into another kind's branch, and every set rejects negative n.
     */
    @Override
    public final boolean a(int n) {
        switch (this.kind) {
            case 0: {
                // SOURCE accepts exactly 0, 1 and 2; for example a(3) returns false.
                if (n == 0 || n == 1 || n == 2) {
                    return true;
                }
                return false;
            }
            case 1: {
                // valid only when the number maps to a known gesture
                GestureType gestureType;
                // Values 0 to 41 and 45 to 55 each assign a constant; 42, 43 and 44 have no case
                // and, like negatives or anything above 55, reach default.
                switch (n) {
                    case 0:
                        gestureType = GestureType.UNASSIGNED_USER_ACTION_ID;
                        break;
                    case 1:
                        gestureType = GestureType.AUTOMATED;
                        break;
                    case 2:
                        gestureType = GestureType.USER;
                        break;
                    case 3:
                        gestureType = GestureType.GENERIC_CLICK;
                        break;
                    case 4:
                        gestureType = GestureType.TAP;
                        break;
                    case 5:
                        gestureType = GestureType.KEYBOARD_ENTER;
                        break;
                    case 6:
                        gestureType = GestureType.MOUSE_CLICK;
                        break;
                    case 7:
                        gestureType = GestureType.LEFT_CLICK;
                        break;
                    case 8:
                        gestureType = GestureType.RIGHT_CLICK;
                        break;
                    case 9:
                        gestureType = GestureType.HOVER;
                        break;
                    case 10:
                        gestureType = GestureType.INTO_BOUNDING_BOX;
                        break;
                    case 11:
                        gestureType = GestureType.OUT_OF_BOUNDING_BOX;
                        break;
                    case 12:
                        gestureType = GestureType.PINCH;
                        break;
                    case 13:
                        gestureType = GestureType.PINCH_OPEN;
                        break;
                    case 14:
                        gestureType = GestureType.PINCH_CLOSED;
                        break;
                    case 15:
                        gestureType = GestureType.INPUT_TEXT;
                        break;
                    case 16:
                        gestureType = GestureType.INPUT_KEYBOARD;
                        break;
                    case 17:
                        gestureType = GestureType.INPUT_VOICE;
                        break;
                    case 18:
                        gestureType = GestureType.RESIZE_BROWSER;
                        break;
                    case 19:
                        gestureType = GestureType.ROTATE_SCREEN;
                        break;
                    case 20:
                        gestureType = GestureType.DIRECTIONAL_MOVEMENT;
                        break;
                    case 21:
                        gestureType = GestureType.SWIPE;
                        break;
                    case 22:
                        gestureType = GestureType.SCROLL_BAR;
                        break;
                    case 23:
                        gestureType = GestureType.MOUSE_WHEEL;
                        break;
                    case 24:
                        gestureType = GestureType.ARROW_KEYS;
                        break;
                    case 25:
                        gestureType = GestureType.NAVIGATE;
                        break;
                    case 26:
                        gestureType = GestureType.BACK_BUTTON;
                        break;
                    case 27:
                        gestureType = GestureType.UNKNOWN_ACTION;
                        break;
                    case 28:
                        gestureType = GestureType.HEAD_MOVEMENT;
                        break;
                    case 29:
                        gestureType = GestureType.SHAKE;
                        break;
                    case 30:
                        gestureType = GestureType.DRAG;
                        break;
                    case 31:
                        gestureType = GestureType.LONG_PRESS;
                        break;
                    case 32:
                        gestureType = GestureType.KEY_PRESS;
                        break;
                    case 33:
                        gestureType = GestureType.ACTION_BY_TIMER;
                        break;
                    case 34:
                        gestureType = GestureType.DOUBLE_CLICK;
                        break;
                    case 35:
                        gestureType = GestureType.DOUBLE_TAP;
                        break;
                    case 36:
                        gestureType = GestureType.ROLL;
                        break;
                    case 37:
                        gestureType = GestureType.DROP;
                        break;
                    case 38:
                        gestureType = GestureType.FORCE_TOUCH;
                        break;
                    case 39:
                        gestureType = GestureType.MULTI_KEY_PRESS;
                        break;
                    case 40:
                        gestureType = GestureType.TWO_FINGER_DRAG;
                        break;
                    case 41:
                        gestureType = GestureType.ENTER_PROXIMITY;
                        break;
                    // The labels jump from 41 to 45 here, so a(42) through a(44) return false for
                    // ACTION_TYPE.
                    case 45:
                        gestureType = GestureType.CAUSAL_USER_ACTION;
                        break;
                    case 46:
                        gestureType = GestureType.CAUSAL_AUTOMATED;
                        break;
                    case 47:
                        gestureType = GestureType.INPUT_STYLUS;
                        break;
                    case 48:
                        gestureType = GestureType.TWO_FINGER_DRAG_UP;
                        break;
                    case 49:
                        gestureType = GestureType.TWO_FINGER_DRAG_DOWN;
                        break;
                    case 50:
                        gestureType = GestureType.BROWSER_ACTION;
                        break;
                    case 51:
                        gestureType = GestureType.VIDEO_STATS;
                        break;
                    case 52:
                        gestureType = GestureType.DRAW_CIRCLE;
                        break;
                    case 53:
                        gestureType = GestureType.DRAW_STRIKETHROUGH;
                        break;
                    case 54:
                        gestureType = GestureType.SNAP;
                        break;
                    case 55:
                        gestureType = GestureType.TWO_FINGER_TAP;
                        break;
                    default:
                        gestureType = null;
                        break;
                }
                // Only whether the looked-up value is null is used, and default is the branch that
                // sets null, so a(55) yields true and a(56) false.
                return gestureType != null;
            }
            case 2: {
                // Labels 0 to 7 share one return true. Putting default first does not change
                // matching, since Java only takes default for unmatched values, so MODE accepts
                // 0–7 and a(8) is false.
                switch (n) {
                    default: {
                        return false;
                    }
                    case 0: 
                    case 1: 
                    case 2: 
                    case 3: 
                    case 4: 
                    case 5: 
                    case 6: 
                    case 7: {
                        return true;
                    }
                }
            }
            case 3: {
                // PHASE accepts 0 through 38; a(38) is true, while a(39) reaches default and
                // returns false.
                switch (n) {
                    default: {
                        return false;
                    }
                    case 0: 
                    case 1: 
                    case 2: 
                    case 3: 
                    case 4: 
                    case 5: 
                    case 6: 
                    case 7: 
                    case 8: 
                    case 9: 
                    case 10: 
                    case 11: 
                    case 12: 
                    case 13: 
                    case 14: 
                    case 15: 
                    case 16: 
                    case 17: 
                    case 18: 
                    case 19: 
                    case 20: 
                    case 21: 
                    case 22: 
                    case 23: 
                    case 24: 
                    case 25: 
                    case 26: 
                    case 27: 
                    case 28: 
                    case 29: 
                    case 30: 
                    case 31: 
                    case 32: 
                    case 33: 
                    case 34: 
                    case 35: 
                    case 36: 
                    case 37: 
                    case 38: {
                        return true;
                    }
                }
            }
            case 4: {
                // STATE accepts the same set as SOURCE: 0, 1 and 2.
                if (n == 0 || n == 1 || n == 2) {
                    return true;
                }
                return false;
            }
            case 5: {
                // Labels 0 to 14 have no body, so a match leaves the switch and reaches the return
                // true after it; only default returns false. LEVEL thus accepts 0–14, for example
                // a(14) true and a(15) false.
                switch (n) {
                    default: {
                        return false;
                    }
                    case 0: 
                    case 1: 
                    case 2: 
                    case 3: 
                    case 4: 
                    case 5: 
                    case 6: 
                    case 7: 
                    case 8: 
                    case 9: 
                    case 10: 
                    case 11: 
                    case 12: 
                    case 13: 
                    case 14: 
                }
                // Reached only from a matched label, because default has already returned.
                return true;
            }
            case 6: {
                // SCOPE uses the same exit-the-switch pattern with labels 0 to 13, so a(13) is
                // true and a(14) false.
                switch (n) {
                    default: {
                        return false;
                    }
                    case 0: 
                    case 1: 
                    case 2: 
                    case 3: 
                    case 4: 
                    case 5: 
                    case 6: 
                    case 7: 
                    case 8: 
                    case 9: 
                    case 10: 
                    case 11: 
                    case 12: 
                    case 13: 
                }
                return true;
            }
            case 7: {
                // TRIGGER accepts 0 to 5, so a(6) is false.
                if (n == 0 || n == 1 || n == 2 || n == 3 || n == 4 || n == 5) {
                    return true;
                }
                return false;
            }
            case 8: {
                // FLAG accepts 0 to 4, the same set as the fallback below.
                if (n == 0 || n == 1 || n == 2 || n == 3 || n == 4) {
                    return true;
                }
                return false;
            }
        }
        // Reached only when kind is outside 0–8, since each case above returns; for kind 9, a(4)
        // is true and a(5) false.
        if (n == 0 || n == 1 || n == 2 || n == 3 || n == 4) {
            return true;
        }
        return false;
    }

    static {
        // The codes given here must match the case labels in a(); changing one changes which set
        // that constant accepts.
        SOURCE = new ActionIdValidator(0);
        ACTION_TYPE = new ActionIdValidator(1);
        MODE = new ActionIdValidator(2);
        PHASE = new ActionIdValidator(3);
        STATE = new ActionIdValidator(4);
        LEVEL = new ActionIdValidator(5);
        SCOPE = new ActionIdValidator(6);
        TRIGGER = new ActionIdValidator(7);
        FLAG = new ActionIdValidator(8);
    }
}
