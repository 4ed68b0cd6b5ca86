/*
 * Holds four int fields plus a kind that selects how toString renders them. The no-argument
 * constructor and withThird both produce kind 1 quads. withThird copies the other three fields
 * into a new object and leaves this one unchanged. toPair converts to a LogTag only when all four
 * fields are nonzero.
 */
package app.dispatch4;

import app.tags.LogTag;

import media.util.ConstantMaps;

public final class IntQuad {
    public int kind;
    public int first;
    public int second;
    public int third;
    public int fourth;

    public IntQuad(int kind) {
        this.kind = kind;
    }

    public IntQuad(int f1, int f2, int f3, int f4, int kind) {
        this.kind = kind;
        this.first = f1;
        this.second = f2;
        this.third = f3;
        this.fourth = f4;
    }

    public IntQuad() {
        this(0, 0, 0, 0, 1);
    }

    public IntQuad withThird(int newThird) {
        return new IntQuad(this.first, this.second, newThird, this.fourth, 1);
    }

    public LogTag toPair() {
        // Any zero field, including in the all-zero quad from the no-argument constructor, makes
        // this throw IllegalStateException.
        if (this.first != 0 && this.second != 0 && this.third != 0 && this.fourth != 0) {
            return new LogTag(this.first, this.second, this.third, this.fourth);
        }
        throw new IllegalStateException();
    }

    @Override
    public String toString() {
        // Kind 1 prints first, second, fourth, third in that order: fields 1, 2, 3, 4 give
        // "1,2,4,3". Every other kind falls back to Object.toString.
        switch (this.kind) {
            case 1:
                String f1 = Integer.toString(this.first);
                String f2 = Integer.toString(this.second);
                String f3 = Integer.toString(this.fourth);
                String f4 = Integer.toString(this.third);
                // the capacity is the summed length of the four numbers and three separators
                return new StringBuilder(ConstantMaps.sum(f1.length(), 1, f2.length(), 1, f3.length(), 1, f4.length()))
                        .append(this.first).append(",").append(this.second).append(",")
                        .append(this.fourth).append(",").append(this.third).toString();
            default:
                return super.toString();
        }
    }
}
