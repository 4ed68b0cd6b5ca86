package sequences;

import app.core3.TraceFunction;

import java.util.Iterator;

/** A view over an iterable whose elements can be mapped lazily; each iteration reads the source again. */
public final class Sequence implements Iterable {
    private final Iterable source;

    private Sequence(Iterable source) {
        this.source = source;
    }

    public static Sequence of(Iterable source) {
        return new Sequence(source);
    }

    /** The elements passed through {@code function} as they are iterated. */
    public Sequence map(TraceFunction function) {
        Iterable source = this.source;
        return new Sequence(() -> new Iterator() {
            private final Iterator elements = source.iterator();

            @Override
            public boolean hasNext() {
                return elements.hasNext();
            }

            @Override
            public Object next() {
                return function.apply(elements.next());
            }
        });
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
