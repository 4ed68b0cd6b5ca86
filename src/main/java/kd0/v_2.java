package kd0;

import java.util.List;

/** A type: its annotations, its constructor and the arguments given to it. */
public abstract class v_2 {
    public abstract rb0.h_2 getAnnotations();

    /** The type arguments (kd0.m0_2), in order. */
    public abstract List m0();

    public abstract TypeConstructor E0();

    /** True when the type is written with '?'. */
    public abstract boolean isMarkedNullable();

    public List<m0_2> getArguments() {
        return m0();
    }

    public TypeConstructor getConstructor() {
        return E0();
    }

    /** The declarations reachable through a value of this type (none are modelled: the empty scope). */
    public scopes.MemberScope getMemberScope() {
        return scopes.EmptyScope.INSTANCE;
    }
}
