package kmmodel;

import java.util.Map;

/** An annotation read from metadata: its class name and argument values by name. */
public final class AnnotationModel {
    public final String className;
    public final Map arguments;

    public AnnotationModel(String className, Map arguments) {
        this.className = className;
        this.arguments = arguments;
    }

    @Override
    public String toString() {
        return "@" + className + arguments;
    }
}
