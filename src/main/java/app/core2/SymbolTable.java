package app.core2;

import java.util.HashMap;

/**
 * A session's symbol table (app.runtime2.SessionState.stateMachine): the index of each symbol.
 * Its one reader, app.runtime2.ValueComparator, ranks strings by lookup(); nothing in the tree adds
 * a symbol, so a string not in the table looks up as null.
 */
public final class SymbolTable {
    public final HashMap<String, Integer> indices = new HashMap<>();

    public Integer lookup(String symbol) {
        return indices.get(symbol);
    }
}
