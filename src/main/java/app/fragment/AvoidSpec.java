package app.fragment;

/** One step of a fragment transaction: the command (3 removes) and the fragment it acts on. */
public final class AvoidSpec {
    public final int cmd;
    public final Fragment2 fragment;

    public AvoidSpec(int cmd, Fragment2 fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
