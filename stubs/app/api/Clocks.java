// Stand-in for the Play services clock (outside code, not served here) a client is made with
// (app.client.ApiClient): SYSTEM reads the wall clock.
package app.api;

public interface Clocks {
    Clocks SYSTEM = System::currentTimeMillis;

    /** Now, in milliseconds since the epoch. */
    long currentTimeMillis();
}
