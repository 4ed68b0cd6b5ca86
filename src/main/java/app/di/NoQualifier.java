/*
 * Serves as the qualifier class of keys that carry no real qualifier.
 */
package app.di;

public @interface NoQualifier {}
