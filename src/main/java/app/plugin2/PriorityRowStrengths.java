package app.plugin2;

import app.solver.core.PriorityRow;
import solver.core.SolverVariable;

/**
 * Prints a solver variable's nine strengths (the tag-5 kind of PlatformBridge, built with a priority row; moved here: kind-switched class split).
 */
public final class PriorityRowStrengths {
    public final int tag;
    public Object primary;
    public Object secondary;

    public PriorityRowStrengths(PriorityRow row) {
        this.tag = 5;
        this.secondary = row;
    }

    /**
     * Only tag 5 has its own text. It prints the nine strengths of the variable, or
     * just the brackets when it is null.
     */
    @Override
    public final String toString() {
        int i = this.tag;
        if (i != 5) {
            return super.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("[ ");
        SolverVariable solverVariable = (SolverVariable) this.primary;
        if (solverVariable != null) {
            for (int i2 = 0; i2 < 9; i2++) {
                sb2.append(((SolverVariable) this.primary).strengthsB[i2]).append(" ");
            }
        }
        sb2.append("] ").append((SolverVariable) this.primary);
        return sb2.toString();
    }
}
