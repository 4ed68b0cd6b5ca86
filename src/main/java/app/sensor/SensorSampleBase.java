/*
 * Abstract base that only declares it implements Feature.
 */
package app.sensor;

import app.feature.Feature;

public abstract class SensorSampleBase implements Feature {}
