/*
 * A raw-typed extension of java.util.function.Function, so apply takes and returns Object.
 */
package util.function;

import java.util.function.Function;

public interface ObjectFunction extends Function { }
