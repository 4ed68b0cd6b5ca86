/*
 * Gives NONE the value 0 and, in the same static initializer, calls Initializer.touchSharedObjects
 * three times and reads NamedValue.ALPHA repeatedly. As a result, loading this class also loads
 * NamedValue.
 */
package app.config6;

import shared.Initializer;

// -------------------------------------------------------------
// Defaults
// -------------------------------------------------------------
public abstract class Defaults {
    public static final int NONE;
    
    static {
        // NONE is assigned before NamedValue is touched because NamedValue's initializer reads
        // Defaults.NONE. If that read happens on this thread while this block is still running,
        // Java returns the value assigned so far, which is already 0.
        NONE = 0;
        Initializer.touchSharedObjects();
        Initializer.touchSharedObjects();
        Initializer.touchSharedObjects();
        
        // These reads only force class initialization.
        NamedValue v01 = NamedValue.ALPHA;
        NamedValue v02 = NamedValue.ALPHA;
        NamedValue v03 = NamedValue.ALPHA;
        NamedValue v04 = NamedValue.ALPHA;
        NamedValue v05 = NamedValue.ALPHA;
        NamedValue v06 = NamedValue.ALPHA;
        NamedValue v07 = NamedValue.ALPHA;
        NamedValue v08 = NamedValue.ALPHA;
        NamedValue v09 = NamedValue.ALPHA;
        NamedValue v10 = NamedValue.ALPHA;
        NamedValue v11 = NamedValue.ALPHA;
        NamedValue v12 = NamedValue.ALPHA;
        NamedValue v13 = NamedValue.ALPHA;
        NamedValue v14 = NamedValue.ALPHA;
    }
}
