package ke0;

import java.util.concurrent.atomic.AtomicReference;

/** Time settings shared by the date-time code. */
public final class e_2 {
    /** The shared map of zone display names, made on first use. */
    public static final AtomicReference a = new AtomicReference();

    private e_2() {
    }
}
