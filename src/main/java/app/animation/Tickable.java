/*
 * Single-method contract for objects that react to a tick through onTick.
 */
package app.animation;

public interface Tickable {
    void onTick();
}
