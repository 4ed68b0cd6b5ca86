package d8;

/**
 * Options for prompt looks: v enables custom looks, B turns them off for this session, and T()
 * tells whether the device can show them.
 */
public final class b_2 {
    public boolean v;
    public boolean B;
    public boolean supported;

    public boolean T() {
        return supported;
    }
}
