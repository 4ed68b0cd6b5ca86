package kmmodel;

import classifiers.Classifier;

/** A type's classifier that is a type alias, by its name. */
public final class TypeAliasClassifier implements Classifier {
    public final String name;

    public TypeAliasClassifier(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "TypeAlias(" + name + ")";
    }
}
