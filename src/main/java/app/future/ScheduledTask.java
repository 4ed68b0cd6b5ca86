package app.future;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.concurrent.ScheduledFuture;

/** A listenable future for work that runs after a delay. */
public interface ScheduledTask extends bx_2, ScheduledFuture {
}
