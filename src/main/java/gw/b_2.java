package gw;

/** The bounds of a view: a the outer box (with margins) and b the visible box. */
public final class b_2 {
    public final cy.a_2 a;
    public final cy.a_2 b;

    public b_2(cy.a_2 outer, cy.a_2 inner) {
        this.a = outer;
        this.b = inner;
    }
}
