/*
 * Maps connection kinds to the fixed integers 0 to 6 and back.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum ConnectionType implements f0_2 {
    OTHER_NETWORK(0),
    DISCONNECTED(1),
    WIFI(2),
    CELL(3),
    BLUETOOTH(4),
    ETHERNET(5),
    SATELLITE(6);

    public final int number;

    ConnectionType(int value) {
        this.number = value;
    }

    /**
     * Reverse lookup by number; any value outside 0..6, such as 7 or -1, returns null, so callers
     * must handle null.
     */
    public static ConnectionType forNumber(int value) {
        switch (value) {
            case 0:
                return OTHER_NETWORK;
            case 1:
                return DISCONNECTED;
            case 2:
                return WIFI;
            case 3:
                return CELL;
            case 4:
                return BLUETOOTH;
            case 5:
                return ETHERNET;
            case 6:
                return SATELLITE;
            default:
                return null;
        }
    }

    @Override
    public final int a() {
        return number;
    }

    /**
     * Prints the number, not the constant name: WIFI.toString() gives "2".
     */
    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
