package rb0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A fixed list of annotations. */
public final class i implements h_2 {
    private final List<AnnotationDescriptor> annotations;

    /** flags is unused (0 from the callers); annotations are copied in order. */
    public i(int flags, List annotations) {
        this.annotations = new ArrayList<>();
        for (Object annotation : annotations) {
            this.annotations.add((AnnotationDescriptor) annotation);
        }
    }

    @Override
    public Iterator<AnnotationDescriptor> iterator() {
        return annotations.iterator();
    }

    @Override
    public boolean isEmpty() {
        return annotations.isEmpty();
    }

    @Override
    public String toString() {
        return annotations.toString();
    }
}
