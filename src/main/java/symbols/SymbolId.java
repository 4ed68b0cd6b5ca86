package symbols;

/** Identifies a class read from metadata by its package and its class name within that package. */
public final class SymbolId {
    public final String packageName;
    public final String className;

    public SymbolId(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public String toString() {
        return packageName.isEmpty() ? className : packageName.replace('.', '/') + "/" + className;
    }
}
