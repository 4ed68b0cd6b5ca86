/*
 * Solver variable that tracks its value, id and definition, plus the list of Condition2 rows that
 * use it. addRow and removeRow maintain that list. updateConstant fixes the value and asks every
 * listed row to substitute the variable, while removeFromRows asks each row to substitute a given
 * row; both then empty the list. Variables are ordered by id, and reset returns one to a blank
 * state.
 */
package solver.core;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public boolean marked;
    public float value;
    public int id = -1;
    public int definitionId = -1;
    public int strength = 0;
    public boolean hasValue = false;
    public final float[] strengths = new float[9];
    public final float[] goalStrengths = new float[9];
    public Condition2[] rows = new Condition2[16];
    public int rowCount = 0;
    public int usageCount = 0;
    public int type;

    public SolverVariable(int type) {
        this.type = type;
    }

    /**
     * Rows are compared by identity, so adding one that is already present does nothing. When the
     * array is full it doubles; for example, 16 slots become 32 on the seventeenth row.
     */
    public final void addRow(Condition2 row) {
        for (int i = 0; i < this.rowCount; i++) {
            if (this.rows[i] == row) {
                return;
            }
        }
        Condition2[] rowArray = this.rows;
        int i2 = this.rowCount;
        if (i2 >= rowArray.length) {
            this.rows = Arrays.copyOf(rowArray, rowArray.length * 2);
        }
        Condition2[] rowArray2 = this.rows;
        int i3 = this.rowCount;
        rowArray2[i3] = row;
        this.rowCount = i3 + 1;
    }

    /**
     * Only the first matching row is removed, and later rows shift down one place, so the order of
     * the rest is kept. An absent row leaves the list unchanged.
     */
    public final void removeRow(Condition2 row) {
        int i = this.rowCount;
        int i2 = 0;
        while (i2 < i) {
            if (this.rows[i2] == row) {
                // Shift the remaining rows down over the removed one
                while (i2 < i - 1) {
                    Condition2[] rowArray = this.rows;
                    int i3 = i2 + 1;
                    rowArray[i2] = rowArray[i3];
                    i2 = i3;
                }
                this.rowCount--;
                return;
            }
            i2++;
        }
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        SolverVariable other = (SolverVariable) obj;
        // Ordering uses the id difference: ids 3 and 7 give -4, so the variable with id 3 sorts
        // first.
        return this.id - other.id;
    }

    /**
     * reset sets type to 5 and zeroes goalStrengths, but does not touch strengths.
     */
    public final void reset() {
        this.type = 5;
        this.strength = 0;
        this.id = -1;
        this.definitionId = -1;
        this.value = 0.0f;
        this.hasValue = false;
        for (int i = 0; i < this.rowCount; i++) {
            this.rows[i] = null;
        }
        this.rowCount = 0;
        this.usageCount = 0;
        this.marked = false;
        Arrays.fill(this.goalStrengths, 0.0f);
    }

    /**
     * The row count is read before the loop, then set to zero once every row has substituted this
     * variable.
     */
    public final void updateConstant(RouteStore system, float f) {
        this.value = f;
        this.hasValue = true;
        int i = this.rowCount;
        this.definitionId = -1;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2].substituteVariable(system, this, false);
        }
        this.rowCount = 0;
    }

    public final void removeFromRows(RouteStore system, Condition2 row) {
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2].substituteRow(system, row, false);
        }
        this.rowCount = 0;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.id);
    }
}
