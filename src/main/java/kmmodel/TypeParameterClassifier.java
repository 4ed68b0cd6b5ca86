package kmmodel;

import classifiers.Classifier;

/** A type's classifier that is a type parameter, by its id. */
public final class TypeParameterClassifier implements Classifier {
    public final int id;

    public TypeParameterClassifier(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "TypeParameter(" + id + ")";
    }
}
