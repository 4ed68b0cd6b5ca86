/*
 * Declares three operations, each mapping two doubles to one double.
 */
package tormera;

public interface BinaryFunction {
    double evaluateFirst(double a, double b);
    double evaluateSecond(double a, double b);
    double evaluate(double a, double b);
}
