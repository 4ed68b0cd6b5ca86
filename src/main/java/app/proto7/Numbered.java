package app.proto7;

/** A value that stands for a number (a flag or enum constant given by its number). */
public interface Numbered {
    int number();
}
