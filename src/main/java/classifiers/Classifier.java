package classifiers;

/** What a type refers to: a class, a type alias or a type parameter. */
public interface Classifier {
}
