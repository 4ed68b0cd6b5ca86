package values;

import symbols.SymbolId;

/** A class literal read from metadata: the class and how many array levels wrap it. */
public final class LiteralValue {
    public final SymbolId classId;
    public final int arrayDepth;

    public LiteralValue(SymbolId classId, int arrayDepth) {
        this.classId = classId;
        this.arrayDepth = arrayDepth;
    }
}
