/*
 * Native entry points that take a long handle to begin work, end work or initialize.
 */
package app.routing;

public interface BelteTorTileNative {
    void nativeBeginBelteTorTileWork(long j);

    void nativeEndBelteTorTileWork(long j);

    void nativePerformExpensiveInitialization(long j);
}
