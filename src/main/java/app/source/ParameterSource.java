/*
 * Three parameter sources, with UNKNOWN declared first so its ordinal is 0.
 */
package app.source;

public enum ParameterSource {
   UNKNOWN,
   GWS,
   PHENOTYPE;
}
