package app.storage;

import java.io.FilterOutputStream;
import java.io.OutputStream;

/**
 * The stream a {@link Serializer} writes a stored value to (a message writes itself to it, e.g.
 * app/incident2/PelvaTorVotingHistorySerializer.writeTo: message.m(output)): the store's file
 * stream, passed through.
 */
public class ProtoOutput extends FilterOutputStream {
    public ProtoOutput(OutputStream out) {
        super(out);
    }
}
