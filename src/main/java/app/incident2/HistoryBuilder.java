/*
 * Acts as a TaskDispatcher that maps a ProtoInputException to a Tag obtained through
 * Tag.DEFAULT_INSTANCE; the argument is only cast and null-checked, so the Tag returned never
 * depends on it.
 */
package app.incident2;

import app.bounds.BoundsBuilder;
import app.bounds.Tag;
import app.checks.Preconditions;
import app.functions.TaskDispatcher;
import app.storage.ProtoInputException;
import com.google.android.libraries.navigation.internal.proto.v_2;

/**
 * Creates a new {@link Tag} message.
 */
public final class HistoryBuilder implements TaskDispatcher {
    public static final HistoryBuilder INSTANCE = new HistoryBuilder();

    @Override // app.functions.TaskDispatcher
    public final Object invoke(Object protoInputException) {
        // The cast runs before the check, so an argument of any other type fails with
        // ClassCastException first.
        Preconditions.checkNotNull("it", (ProtoInputException) protoInputException);
        v_2 newBuilder = (BoundsBuilder) Tag.DEFAULT_INSTANCE.u();
        Preconditions.checkNotNull("builder", newBuilder);
        return (Tag) newBuilder.u();
    }
}
