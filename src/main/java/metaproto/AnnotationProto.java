package metaproto;

import java.util.ArrayList;
import java.util.List;

/** An annotation: the class-name index of its type and its named arguments. */
public final class AnnotationProto {
    public int id;
    public final List<Argument> arguments = new ArrayList<>();

    /** One argument: the string index of its name and its value. */
    public static final class Argument {
        public int nameId;
        public AnnotationArgumentValue value;
    }
}
