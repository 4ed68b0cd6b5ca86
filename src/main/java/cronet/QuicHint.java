/*
 * Immutable value describing a host with a port and an alternate port; equals, hashCode and
 * toString all use these three fields.
 */
package cronet;

public final class QuicHint {
    public final String host;
    public final int port;
    public final int alternatePort;

    public QuicHint(int port, int alternatePort, String host) {
        // Only host is checked; any int is accepted for both ports.
        if (host == null) {
            throw new NullPointerException("Null host");
        }
        this.host = host;
        this.port = port;
        this.alternatePort = alternatePort;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QuicHint)) {
            return false;
        }
        QuicHint other = (QuicHint) obj;
        if (this.host.equals(other.host) && this.port == other.port && this.alternatePort == other.alternatePort) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Host, port and alternatePort are mixed in that order with multiplier 1000003, so
        // swapping the two ports usually changes the hash.
        return ((((this.host.hashCode() ^ 1000003) * 1000003) ^ this.port) * 1000003) ^ this.alternatePort;
    }

    @Override
    public final String toString() {
        String str = this.host;
        int i = this.port;
        int i2 = this.alternatePort;
        String valueOf = String.valueOf(i);
        String valueOf2 = String.valueOf(i2);
        // 21 is the length of "QuicHint{host=" (14) plus ", port=" (7), 16 is the length of ",
        // alternatePort=", and 1 is the closing brace.
        StringBuilder builder = new StringBuilder(str.length() + 21 + valueOf.length() + 16 + valueOf2.length() + 1);
        media.util.ConstantMaps.appendParts(i, "QuicHint{host=", str, ", port=", builder);
        return unnamed.RuntimeUtils.appendIntTail(builder, ", alternatePort=", i2, "}");
    }
}
