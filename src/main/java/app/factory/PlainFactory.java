/*
 * Stateless final Feature that uses Feature's default methods as they are.
 */
package app.factory;

import app.feature.Feature;

public final class PlainFactory implements Feature {}
