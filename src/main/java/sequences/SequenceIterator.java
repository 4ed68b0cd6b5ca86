package sequences;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the values a sequence block yields. nextStep runs the block (see
 * helpers.NavigationHelpers.createCoroutine); the iterator runs it when values are first asked for.
 */
public class SequenceIterator implements Iterator {
    public Runnable nextStep;
    private final ArrayDeque pending = new ArrayDeque();

    /** Called by the block for each value of the sequence. */
    public void yield(Object value) {
        pending.add(value);
    }

    @Override
    public boolean hasNext() {
        while (pending.isEmpty() && nextStep != null) {
            Runnable step = nextStep;
            nextStep = null;
            step.run();
        }
        return !pending.isEmpty();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return pending.poll();
    }
}
