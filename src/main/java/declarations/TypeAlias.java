package declarations;

/** A typealias declaration: the type it stands for. */
public interface TypeAlias extends qb0.h_2 {
    kd0.v_2 getUnderlyingType();
}
