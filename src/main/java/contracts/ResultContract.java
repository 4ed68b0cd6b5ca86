package contracts;

import android.content.Intent;

/** What an activity launch returns: turns the raw result into the value the caller's callback gets. */
public abstract class ResultContract {
    /** The value for a finished launch, from its result intent (may be null) and result code. */
    public abstract Object parseResult(Intent data, int resultCode);
}
