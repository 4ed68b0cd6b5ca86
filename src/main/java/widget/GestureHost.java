/*
 * Host contract: open, close and reset, plus access to its listener and LongValue state.
 */
package widget;

import linestyle.LongValue;

public interface GestureHost {
    void open();

    void close();

    GestureListener getListener();

    void reset();

    LongValue getState();
}
