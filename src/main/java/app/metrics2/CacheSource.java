/*
 * Six constants whose public int code equals their ordinal, 0 to 5.
 */
package app.metrics2;

public enum CacheSource {
    NOT_CACHED(0), MEMORY(1), SQLITE(2), OFFROAD(3), NETWORK(4), NETWORK_UPDATE(5);

    public final int code;

    CacheSource(int i) {
        this.code = i;
    }
}
