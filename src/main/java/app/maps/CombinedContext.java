/*
 * Stores a context as a chain in which each node holds an element and everything added before it
 * on its left, ending in a single element. get walks from the newest element leftward. fold
 * recurses into left first, so elements are visited oldest first. minusKey, equals and toString
 * build on these walks, and plus hands off to CoroutineContexts.plus.
 */
package app.maps;

import coroutines.context.EmptyCoroutineContext;
import coroutines.context.h_2;
import coroutines.context.i;
import coroutines.context.j_2;

import bb0.c_2;

/**
 * A coroutine context of two or more elements, as {@link CoroutineContexts#plus} builds it: the
 * context on the left and the element added last. Each key appears at most once; an interceptor is
 * kept as the outermost element so it is found first.
 */
public final class CombinedContext implements j_2 {
    public final j_2 left;
    public final h_2 element;

    public CombinedContext(j_2 left, h_2 element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public h_2 get(i key) {
        CombinedContext cur = this;
        // Loops rather than recursing through nested nodes; only the innermost left, which is not
        // a CombinedContext, is queried directly.
        while (true) {
            h_2 found = cur.element.get(key);
            if (found != null) {
                return found;
            }
            j_2 next = cur.left;
            if (next instanceof CombinedContext) {
                cur = (CombinedContext) next;
            } else {
                return next.get(key);
            }
        }
    }

    @Override
    public <R> R fold(R initial, c_2 operation) {
        return (R) operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public j_2 minusKey(i key) {
        // The key matched this node's element, so dropping it leaves exactly left.
        if (element.get(key) != null) {
            return left;
        }
        j_2 newLeft = left.minusKey(key);
        // An unchanged left means the key was absent, so this node is reused instead of copied.
        if (newLeft == left) {
            return this;
        }
        // A node needs two parts, so when removal empties left only the element remains.
        if (newLeft == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return new CombinedContext(newLeft, element);
    }

    @Override
    public j_2 plus(j_2 context) {
        return CoroutineContexts.plus(this, context);
    }

    private int size() {
        // Starts at 2 because the innermost left adds one element beyond the counted nodes; a
        // chain of three nodes holds four elements.
        int size = 2;
        CombinedContext cur = this;
        while (cur.left instanceof CombinedContext) {
            cur = (CombinedContext) cur.left;
            size++;
        }
        return size;
    }

    private boolean containsAll(CombinedContext context) {
        CombinedContext cur = context;
        while (true) {
            if (!cur.element.equals(get(cur.element.getKey()))) {
                return false;
            }
            j_2 next = cur.left;
            if (next instanceof CombinedContext) {
                cur = (CombinedContext) next;
            } else {
                h_2 last = (h_2) next;
                return last.equals(get(last.getKey()));
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Keys are unique, so equal sizes plus every element of this found in other means both
        // hold the same elements.
        return other instanceof CombinedContext && ((CombinedContext) other).size() == size()
                && ((CombinedContext) other).containsAll(this);
    }

    @Override
    public int hashCode() {
        return left.hashCode() + element.hashCode();
    }

    @Override
    public String toString() {
        // Two elements A then B print as "[A, B]".
        return "[" + fold("", (acc, e) -> {
            String s = (String) acc;
            return s.isEmpty() ? e.toString() : s + ", " + e;
        }) + "]";
    }
}
