package declarations;

/** A type parameter declaration. */
public interface TypeParam extends qb0.h_2 {
}
