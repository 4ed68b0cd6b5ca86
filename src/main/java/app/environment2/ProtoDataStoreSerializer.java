/*
 * Reads and writes SettingsMessage as a Proto DataStore file, using the default instance as the
 * empty value. Any IOException on either path becomes a RouteException with code 13, the case
 * DefaultMessageProvider answers with the default settings.
 */
package app.environment2;

import androidx.datastore.preferences.protobuf.n_2;

import app.io.ProtoReader;

import app.routing2.RouteException;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.b2_2;
import com.google.android.libraries.navigation.internal.proto.o1_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.u1_2;
import com.google.android.libraries.navigation.internal.proto.v0_2;
import com.google.android.libraries.navigation.internal.proto.w0;

import java.io.FileInputStream;
import java.io.IOException;

import app.storage.ProtoOutput;
import app.storage.Serializer;

import w7.SettingsMessage;

public final class ProtoDataStoreSerializer
    implements Serializer {

    public static final ProtoDataStoreSerializer INSTANCE = new ProtoDataStoreSerializer();

    @Override
    public final Object getDefaultValue() {
        return SettingsMessage.defaultInstance;
    }

    @Override
    public final Object readFrom(FileInputStream input) {
        try {
            o_2 registry = o_2.b();
            b0_2 defaultMessage = SettingsMessage.defaultInstance;
            ProtoReader codedInput = ProtoReader.newInstance(input, 4096);
            b0_2 message = defaultMessage.r();
            try {
                // Lets the IOException catch below compile.
                if (false) {
                    throw (w0) null;
                }
                // The schema looked up for this message merges the stream into it with registry,
                // reusing codedInput's existing n_2 wrapper when one is set instead of creating a
                // new one.
                u1_2 schema = o1_2.c.b(message);
                n_2 reader = (n_2) codedInput.wrapper;
                schema.e(message, reader == null ? new n_2(codedInput) : reader, registry);
                schema.i(message);
            } catch (w0 e) {
                throw e.a ? new w0(e.getMessage(), e) : e;
            } catch (b2_2 e) {
                throw e.a();
            } catch (IOException e) {
                if (e.getCause() instanceof w0) {
                    throw (w0) e.getCause();
                }
                throw new w0(e.getMessage(), e);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof w0) {
                    throw (w0) e.getCause();
                }
                throw e;
            }
            b0_2.O(message);
            return (SettingsMessage) message;
        } catch (IOException e) {
            throw new RouteException("Failed to read Proto DataStore file", e, 13);
        }
    }

    @Override
    public final void writeTo(Object t, ProtoOutput output) {
        // Serialising goes through m on the message; a failed write is reported as RouteException
        // code 13, like a failed read.
        v0_2 message = (SettingsMessage) t;
        try {
            // Lets the IOException catch below compile.
            if (false) {
                throw (IOException) null;
            }
            message.m(output);
        } catch (IOException e) {
            throw new RouteException("Failed to write to Proto DataStore file", e, 13);
        }
    }
}
