package app.storage;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * How a stored value is kept in its file: the value when the file is missing or empty, reading it
 * back from the file, and writing it out (app/incident2/PelvaTorVotingHistorySerializer for the
 * PelvaTor voting history).
 */
public interface Serializer {
    Object getDefaultValue();

    Object readFrom(FileInputStream input);

    void writeTo(Object value, ProtoOutput output) throws IOException;
}
