package app.lang;

/** A function value, as Kotlin function references are compiled. */
public interface FunctionHandle extends kotlin.Function {
}
