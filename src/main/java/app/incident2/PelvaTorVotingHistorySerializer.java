/*
 * Reads a Tag from a file stream and writes one to a ProtoOutput, and gives the shared default Tag
 * as the empty value, for a storage layer that works through the Serializer interface. readFrom
 * runs a schema looked up for a fresh message over a ProtoReader built on the stream. It then
 * routes failures into one path: exceptions of type w0, and those carrying a w0 cause, end up
 * wrapped in a ProtoInputException. Checked exceptions leave readFrom through sneakyThrow, so the
 * method declares none.
 */
package app.incident2;

import app.bounds.Tag;
import app.checks.Preconditions;
import app.io.ProtoReader;
import app.storage.ProtoInputException;
import app.storage.ProtoOutput;
import app.storage.Serializer;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.b2_2;
import com.google.android.libraries.navigation.internal.proto.m2_2;
import com.google.android.libraries.navigation.internal.proto.o1_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.u1_2;
import com.google.android.libraries.navigation.internal.proto.w0;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Serializer for the PelvaTorVotingInteractionHistory proto.
 */
public final class PelvaTorVotingHistorySerializer implements Serializer {
    public static final PelvaTorVotingHistorySerializer INSTANCE = new PelvaTorVotingHistorySerializer();
    public static final Tag DEFAULT_INSTANCE;

    static {
        // Copied once at class load after a non-null check, so this field and Tag.DEFAULT_INSTANCE
        // hold the same reference, which getDefaultValue returns on every call.
        Tag defaultInstance = Tag.DEFAULT_INSTANCE;
        Preconditions.checkNotNullExpressionValue("getDefaultInstance(...)", defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    @Override // app.storage.Serializer
    public final Object getDefaultValue() {
        return DEFAULT_INSTANCE;
    }

    @Override // app.storage.Serializer
    public final Object readFrom(FileInputStream fileInputStream) {
        try {
            try {
                b0_2 generatedMessage = Tag.DEFAULT_INSTANCE;
                ProtoReader newInstance = ProtoReader.newInstance(fileInputStream, 4096);
                o_2 registry = o_2.b;
                int i = m2_2.a;
                o_2 extensionRegistry = o_2.c;
                // Data goes into the object r returns for the default instance, not into the
                // shared default itself; that object is what is later passed to b0_2.O and
                // returned.
                b0_2 message = generatedMessage.r();
                try {
                    // Lets the checked catches below compile.
                    if (false) {
                        throw (w0) null;
                    }
                    u1_2 schema = o1_2.c.b(message);
                    // The reader's existing wrapper is used when its field is set; a new n_2
                    // around the reader is built only when the field is null.
                    androidx.datastore.preferences.protobuf.n_2 wrapper = (androidx.datastore.preferences.protobuf.n_2) newInstance.wrapper;
                    schema.e(message, wrapper == null ? new androidx.datastore.preferences.protobuf.n_2(newInstance) : wrapper, extensionRegistry);
                    schema.i(message);
                } catch (w0 e) {
                    // A w0 whose a flag is set is rewrapped in a new w0 with the same message and
                    // the original as cause; otherwise the same object is rethrown.
                    throw e.a ? new w0(e.getMessage(), e) : e;
                } catch (b2_2 e) {
                    throw e.a();
                } catch (IOException e) {
                    // An IOException wrapping a w0 is unwrapped to that w0; any other becomes a
                    // new w0 with the IOException as cause, so it reaches the ProtoInputException
                    // handler below.
                    if (e.getCause() instanceof w0) {
                        throw (w0) e.getCause();
                    }
                    throw new w0(e.getMessage(), e);
                } catch (RuntimeException e) {
                    // Only runtime exceptions whose cause is a w0 are unwrapped; the rest skip the
                    // w0 handler and leave through sneakyThrow unchanged.
                    if (e.getCause() instanceof w0) {
                        throw (w0) e.getCause();
                    }
                    throw e;
                }
                // This call sits outside the inner handlers, so a w0 thrown here goes straight to
                // the ProtoInputException wrapping.
                b0_2.O(message);
                return (Tag) message;
            } catch (w0 e) {
                // Each w0 from the steps above, including those thrown by the inner handlers, is
                // reported with this fixed message and kept as the cause.
                throw new ProtoInputException("Cannot read PelvaTorVotingInteractionHistory proto from file.", e);
            }
        } catch (Throwable undeclared) {
            // Also catches the ProtoInputException just thrown, plus runtime exceptions and
            // errors, and rethrows each unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * A value that is not a Tag fails with ClassCastException before anything is written.
     */
    @Override // app.storage.Serializer
    public final void writeTo(Object obj, ProtoOutput protoOutput) throws java.io.IOException {
        ((Tag) obj).m(protoOutput);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable escapes as is; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
