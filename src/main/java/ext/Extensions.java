package ext;

import app.future.BaseFuture;
import app.future.SettableFuture;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Helpers of the type mapper and of the user-unlock task. */
public final class Extensions {
    private Extensions() {}

    /** The built-ins the type belongs to (one set for the whole program). */
    public static nb0.i builtInsOf(kd0.v_2 type) {
        return nb0.i.DEFAULT;
    }

    public static kd0.m0_2 asProjection(kd0.v_2 type) {
        return new kd0.m0_2(type);
    }

    /** The type as the mapper takes it: a flexible type by its lower bound, another type as it is. */
    public static kd0.v_2 normalizeNode(kd0.v_2 type) {
        return type instanceof kd0.FlexibleNode ? ((kd0.FlexibleNode) type).lowerBound : type;
    }

    public static kd0.v_2 underlyingNodeOf(declarations.TypeAlias alias) {
        return alias.getUnderlyingType();
    }

    public static kd0.v_2 makeNullable(kd0.v_2 type) {
        if (type instanceof kd0.z) {
            return ((kd0.z) type).withNullability(true);
        }
        if (type instanceof kd0.FlexibleNode) {
            kd0.FlexibleNode flexible = (kd0.FlexibleNode) type;
            return new kd0.FlexibleNode(flexible.lowerBound.withNullability(true), flexible.upperBound.withNullability(true));
        }
        return type;
    }

    /** The given scopes that hold declarations (nulls and empty scopes dropped). */
    public static ScopeList nonEmptyScopes(List scopes) {
        ScopeList result = new ScopeList();
        for (Object scope : scopes) {
            if (scope != null && !((scopes.MemberScope) scope).isEmpty()) {
                result.add((scopes.MemberScope) scope);
            }
        }
        return result;
    }

    /** Runs the task on the executor; the future gets its result or failure. */
    public static BaseFuture submit(Callable task, Executor executor) {
        SettableFuture future = SettableFuture.create();
        executor.execute(() -> {
            if (future.isDone()) {
                return;
            }
            try {
                future.set(task.call());
            } catch (Throwable e) {
                future.setException(e);
            }
        });
        return future;
    }
}
