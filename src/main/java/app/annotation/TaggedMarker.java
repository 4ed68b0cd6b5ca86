package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks a type as a tagged feature (see app.model3.MetricsHolder). */
@Target(ElementType.TYPE)
public @interface TaggedMarker {
}
