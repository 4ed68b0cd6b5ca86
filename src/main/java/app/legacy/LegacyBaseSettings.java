/*
 * Deprecated abstract base that only marks subclasses as a Feature.
 */
package app.legacy;

import app.feature.Feature;

@Deprecated
public abstract class LegacyBaseSettings implements Feature {}
