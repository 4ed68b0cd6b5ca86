package kmmodel;

import classifiers.Classifier;

/** A type's classifier that is a class, by its name. */
public final class ClassClassifier implements Classifier {
    public final String name;

    public ClassClassifier(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Class(" + name + ")";
    }
}
