package oa0;

/** Marks a function object, whatever its number of arguments. */
public interface Function {
}
