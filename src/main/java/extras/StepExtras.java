package extras;

/** The extras of the header's step rows (a dependency of the header view model). The tree names no member of it. */
public interface StepExtras {
}
