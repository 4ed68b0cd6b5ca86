/*
 * Strategy that turns a classifier descriptor into text, given the renderer currently in use.
 */
package app.render.options;

import descriptors.ClassifierDescriptor;

public interface ClassifierRenderer {
    String renderClassifier(ClassifierDescriptor classifierDescriptor, DescriptorRenderer descriptorRenderer);
}
