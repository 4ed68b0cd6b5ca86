/*
 * Settable rendering switches that presets write through. Setters replace the modifier,
 * excluded-annotation, name-policy and classifier choices, and enable and disable methods flip
 * single features. getExcludedAnnotations is the only value read back.
 */
package app.render.options;

import java.util.LinkedHashSet;
import java.util.Set;

public interface RendererOptions {
    void enableReceiverAfterName();

    void enableDebugMode();

    void enableCompanionObjectName();

    void setModifiers(Set modifiers);

    void setParameterNamePolicy(LogTag policy);

    void setExcludedAnnotations(LinkedHashSet excludedAnnotations);

    void disableTypeParameters();

    void setClassifierRenderer(ClassifierRenderer classifierRenderer);

    void enableStartFromName();

    void disableDefinedIn();

    Set getExcludedAnnotations();

    void enableAnnotationArguments();

    void disableSuperTypes();
}
