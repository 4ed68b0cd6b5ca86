package solver.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A row of the linear system: variable = constant + the sum of coefficient * term variable. Each term
 * variable lists the rows that use it (SolverVariable.rows); when a variable gets a value
 * (SolverVariable.updateConstant) or is defined by another row (SolverVariable.removeFromRows), every
 * row that uses it substitutes it away.
 */
public final class Condition2 {
    /** The variable this row defines (null for a row that defines none). */
    public SolverVariable variable;
    public float constant;
    public final LinkedHashMap<SolverVariable, Float> terms = new LinkedHashMap<>();

    /** Adds coefficient * term; a term whose coefficient sums to 0 leaves the row. */
    public void add(SolverVariable term, float coefficient) {
        float sum = terms.getOrDefault(term, 0f) + coefficient;
        if (sum == 0f) {
            terms.remove(term);
            term.removeRow(this);
        } else {
            terms.put(term, sum);
            term.addRow(this);
        }
    }

    /**
     * Replaces the term of a variable that now has a value by that value, folded into the
     * constant. With removeFromDefinition the row also leaves the variable's list of rows.
     */
    public void substituteVariable(RouteStore system, SolverVariable term, boolean removeFromDefinition) {
        Float coefficient = terms.remove(term);
        if (coefficient == null) {
            return;
        }
        constant += coefficient * term.value;
        if (removeFromDefinition) {
            term.removeRow(this);
        }
    }

    /**
     * Replaces the term of the variable another row defines by that row's expression. With
     * removeFromDefinition the row also leaves the defined variable's list of rows.
     */
    public void substituteRow(RouteStore system, Condition2 definition, boolean removeFromDefinition) {
        Float coefficient = terms.remove(definition.variable);
        if (coefficient == null) {
            return;
        }
        if (removeFromDefinition) {
            definition.variable.removeRow(this);
        }
        constant += coefficient * definition.constant;
        for (Map.Entry<SolverVariable, Float> entry : new ArrayList<>(definition.terms.entrySet())) {
            add(entry.getKey(), coefficient * entry.getValue());
        }
    }
}
