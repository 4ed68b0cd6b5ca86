// Stand-in for material's SideSheetBehavior (the material AAR is not served here): only the members
// the tree's side-sheet code uses (app.sidesheet.SideSheetSavedState, SideSheetStateChanger): `h`,
// the sheet's state; `p`, the sheet's view, held weakly (null until a sheet is laid out); r(state),
// which sets the state.
package com.google.android.material.sidesheet;

import java.lang.ref.Reference;

public class SideSheetBehavior {
    public int h;
    public Reference p;

    public void r(int state) {
        h = state;
    }
}
