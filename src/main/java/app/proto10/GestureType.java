/*
 * Gives each gesture constant a fixed wire number held in code, which a() reports; forNumber turns
 * a number back into its constant by scanning every value in turn.
 */
package app.proto10;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field with their wire numbers. */
public enum GestureType implements f0_2 {
    UNASSIGNED_USER_ACTION_ID(0),
    AUTOMATED(1),
    USER(2),
    GENERIC_CLICK(3),
    TAP(4),
    KEYBOARD_ENTER(5),
    MOUSE_CLICK(6),
    LEFT_CLICK(7),
    RIGHT_CLICK(8),
    HOVER(9),
    INTO_BOUNDING_BOX(10),
    OUT_OF_BOUNDING_BOX(11),
    PINCH(12),
    PINCH_OPEN(13),
    PINCH_CLOSED(14),
    INPUT_TEXT(15),
    INPUT_KEYBOARD(16),
    INPUT_VOICE(17),
    RESIZE_BROWSER(18),
    ROTATE_SCREEN(19),
    DIRECTIONAL_MOVEMENT(20),
    SWIPE(21),
    SCROLL_BAR(22),
    MOUSE_WHEEL(23),
    ARROW_KEYS(24),
    NAVIGATE(25),
    BACK_BUTTON(26),
    UNKNOWN_ACTION(27),
    HEAD_MOVEMENT(28),
    SHAKE(29),
    DRAG(30),
    LONG_PRESS(31),
    KEY_PRESS(32),
    ACTION_BY_TIMER(33),
    DOUBLE_CLICK(34),
    DOUBLE_TAP(35),
    ROLL(36),
    DROP(37),
    FORCE_TOUCH(38),
    MULTI_KEY_PRESS(39),
    TWO_FINGER_DRAG(40),
    ENTER_PROXIMITY(41),
    /**
     * Numbering jumps from 41 to 45 here, so 42, 43 and 44 have no constant and forNumber returns
     * null for them.
     */
    CAUSAL_USER_ACTION(45),
    CAUSAL_AUTOMATED(46),
    INPUT_STYLUS(47),
    TWO_FINGER_DRAG_UP(48),
    TWO_FINGER_DRAG_DOWN(49),
    BROWSER_ACTION(50),
    VIDEO_STATS(51),
    DRAW_CIRCLE(52),
    DRAW_STRIKETHROUGH(53),
    SNAP(54),
    TWO_FINGER_TAP(55);

    public final int code;

    GestureType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }

    /** The value with this wire number, or null when the number is unknown. */
    public static GestureType forNumber(int number) {
        // Linear search over values(), which returns a fresh array on each call; for example
        // forNumber(21) stops at SWIPE.
        for (GestureType value : values()) {
            if (value.code == number) {
                return value;
            }
        }
        // Reached for numbers with no constant, such as negatives, the 42 to 44 gap or anything
        // above 55.
        return null;
    }
}
