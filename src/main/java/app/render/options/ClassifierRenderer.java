package app.render.options;

import app.elements.ClassifierDescriptor;

public interface ClassifierRenderer {
    String renderClassifier(ClassifierDescriptor classifierDescriptor, DescriptorRenderer descriptorRenderer);
}
