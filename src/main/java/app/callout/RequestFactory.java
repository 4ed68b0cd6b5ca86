/*
 * Creates an IntValue from a single boolean flag given by the caller.
 */
package app.callout;

import app.values.IntValue;

public interface RequestFactory {
    IntValue create(boolean flag);
}
