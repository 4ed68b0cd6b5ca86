package deserialization;

import java.util.Collections;
import java.util.List;

/** The version requirements of a class file, referenced by index from declarations. */
public final class VersionRequirementTable {
    public static final VersionRequirementTable EMPTY = new VersionRequirementTable(Collections.emptyList());

    public final List requirements;

    public VersionRequirementTable(List requirements) {
        this.requirements = requirements;
    }
}
