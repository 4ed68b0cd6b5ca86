package labels;

import flags.FlagType;

/**
 * The labeling pipeline of a LabelController (which builds it with 13 arguments and reads its
 * caches and render context; LabelController is not in the build). Only what listed files read is
 * here: the flag type LabelFilter reads, whose value the tree does not give (null).
 */
public final class FlagWrapper {
    public static FlagType FLAG_TYPE;

    private FlagWrapper() {
    }
}
