package y9;

/** Where an image's pixels come from: a resource (a), an asset (b) or a bitmap in memory (c). */
public enum e7_2 {
    a,
    b,
    c
}
