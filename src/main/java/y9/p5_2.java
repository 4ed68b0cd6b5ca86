package y9;

/** How strongly a map made by d5_2 holds its keys or values. */
public enum p5_2 {
    STRONG,
    WEAK
}
