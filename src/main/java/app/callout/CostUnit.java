/*
 * Two constants, TIME and DISTANCE, with no fields or behaviour.
 */
package app.callout;

public enum CostUnit {
    TIME,
    DISTANCE;

    CostUnit() {
    }
}
