/*
 * Receives Android sensor callbacks for a DetailsMessage owner and does all its work while holding
 * the owner's lock. Orientation, rotation-vector and game-rotation-vector readings are fed
 * straight to the owner's OrientationProcessor and never recorded. Magnetometer, accelerometer,
 * gyroscope and quaternion readings are copied into the owner's buffers and then pass a gate that
 * compares them with earlier values before DetailsMessage.record is called. Accuracy changes on
 * the orientation sensor are stored in avoidSpec and published to each registered listener's
 * registry.
 */
package animation;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.delegate.MiscUtils;
import app.model3.IntHolder;
import geometry.QuadrupletD;
import location.updates.UpdateFrequency;
import orientation.OrientationProcessor;
import orientation.SensorFusion;
import registry.ListenerRegistry;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class SensorListener implements SensorEventListener {
    public final DetailsMessage owner;

    public SensorListener(DetailsMessage detailsMessage) {
        this.owner = detailsMessage;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        DetailsMessage detailsMessage = this.owner;
        Object lock = detailsMessage.lock;
        synchronized (lock) {
            // Accuracy changes from every other sensor are ignored.
            if (sensor == detailsMessage.orientationSensor) {
                if (detailsMessage.options.enabled && detailsMessage.processor != null) {
                    float lastValue;
                    synchronized (lock) {
                        lastValue = detailsMessage.avoidSpec.lastValue;
                    }
                    // With orientation enabled and a processor present, the reported accuracy is
                    // replaced by a bucket taken from avoidSpec.lastValue truncated to an int.
                    accuracy = MiscUtils.getDistanceBucket((int) lastValue);
                }
                AvoidSpec avoidSpec = this.owner.avoidSpec;
                avoidSpec.accuracy = accuracy;
                // Each listener receives the stored accuracy wrapped in a new IntHolder, published
                // through the registry of that listener's owner.
                for (AccuracyListener listener : avoidSpec.listeners.keySet()) {
                    int accuracy2 = avoidSpec.accuracy;
                    IntHolder update = new IntHolder(accuracy2);
                    ((ListenerRegistry) listener.owner.registry).publish(update);
                }
            }
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        DetailsMessage detailsMessage = this.owner;
        Object lock = detailsMessage.lock;
        synchronized (lock) {
            AvoidSpec avoidSpec = detailsMessage.avoidSpec;
            // This value, from avoidSpec.timeSpan.elapsedMillis(), becomes the accelerometer or
            // gyroscope time below and is passed to record at the end.
            long nanos = avoidSpec.timeSpan.elapsedMillis();
            Sensor sensor = event.sensor;
            if (sensor == detailsMessage.magnetometerSensor) {
                System.arraycopy(event.values, 0, detailsMessage.magnetometerValues, 0, 3);
            } else if (sensor == detailsMessage.accelerometerSensor) {
                float[] accelerometerValues = detailsMessage.accelerometerValues;
                System.arraycopy(event.values, 0, accelerometerValues, 0, 3);
                // The raw copy stays in accelerometerValues and the filtered result goes to
                // accelerometerState, which the movement gate compares; the gyroscope branch works
                // the same way.
                DetailsMessage.lowPass(accelerometerValues, detailsMessage.accelerometerState);
                detailsMessage.accelerometerTime = nanos;
                OrientationProcessor orientationProcessor = detailsMessage.processor;
                if (orientationProcessor != null) {
                    long millis = TimeUnit.NANOSECONDS.toMillis(event.timestamp);
                    orientationProcessor.onSensorData(accelerometerValues, event.accuracy, millis);
                }
            } else if (sensor == detailsMessage.gyroscopeSensor) {
                float[] gyroscopeValues = detailsMessage.gyroscopeValues;
                System.arraycopy(event.values, 0, gyroscopeValues, 0, 3);
                DetailsMessage.lowPass(gyroscopeValues, detailsMessage.gyroscopeState);
                detailsMessage.gyroscopeTime = nanos;
            } else if (sensor == detailsMessage.quaternionSensor) {
                float f = 0.0f;
                float[] quaternionValues = detailsMessage.quaternionValues;
                // At most four values are copied, so any extra fields, such as the one read at
                // index 4 below, stay out of the buffer.
                System.arraycopy(event.values, 0, quaternionValues, 0, Math.min(event.values.length, 4));
                if (event.values.length == 3) {
                    // Only the vector part was delivered; derive the scalar part of the unit quaternion
                    int i = 0;
                    while (i < 3) {
                        float f2 = quaternionValues[i];
                        i++;
                        f += f2 * f2;
                    }
                    // Example: a vector part of (0.6, 0, 0) gives a sum of 0.36 and w = 0.8;
                    // clamping the sum at 1 keeps the square root real when rounding pushes it
                    // slightly above 1.
                    quaternionValues[3] = (float) Math.sqrt(1.0 - Math.min(f, 1.0f));
                }
                // A skipped quaternion sample is neither recorded nor used to update the light
                // level.
                if (DetailsMessage.shouldSkip(detailsMessage.quaternionSensor, quaternionValues)) {
                    return;
                }
                if (event.values.length >= 5) {
                    synchronized (lock) {
                        avoidSpec.lightLevel = event.values[4];
                    }
                }
            } else if (sensor == detailsMessage.orientationSensor) {
                OrientationProcessor orientationProcessor2 = detailsMessage.processor;
                if (orientationProcessor2 != null && event.values.length >= 3) {
                    float[] copyOf = Arrays.copyOf(event.values, 3);
                    long millis2 = TimeUnit.NANOSECONDS.toMillis(event.timestamp);
                    orientationProcessor2.onSensorData(copyOf, event.accuracy, millis2);
                }
                return;
            } else if (sensor == detailsMessage.rotationVectorSensor && detailsMessage.gameRotationVectorSensor == null) {
                OrientationProcessor orientationProcessor3 = detailsMessage.processor;
                if (orientationProcessor3 != null) {
                    float[] fArr = event.values;
                    long j = event.timestamp;
                    int i2 = detailsMessage.displayRotation;
                    long lastTimestamp = orientationProcessor3.lastTimestamp;
                    // Start over after a gap of more than a second between samples
                    if (lastTimestamp > 0 && j - lastTimestamp > TimeUnit.SECONDS.toNanos(1)) {
                        // The reset puts both quaternions back to identity, clears the sample
                        // flags, restores the 0.02 weight and marks that no fix has been received
                        // yet.
                        QuadrupletD startQuat = orientationProcessor3.startQuat;
                        startQuat.x = 0.0f;
                        startQuat.y = 0.0f;
                        startQuat.z = 0.0f;
                        startQuat.w = 1.0f;
                        QuadrupletD orientationQuat = orientationProcessor3.orientationQuat;
                        orientationQuat.x = 0.0f;
                        orientationQuat.y = 0.0f;
                        orientationQuat.z = 0.0f;
                        orientationQuat.w = 1.0f;
                        orientationProcessor3.hasPreviousSample = false;
                        orientationProcessor3.hasPendingFix = false;
                        orientationProcessor3.lastFixEpochMillis = Long.MIN_VALUE;
                        orientationProcessor3.gyroMagnetometerWeight = 0.02f;
                        orientationProcessor3.lastPose = null;
                    }
                    System.arraycopy(fArr, 0, orientationProcessor3.sensorSample, 0, 3);
                    // The timestamp is stored before processing, so the next gap check measures
                    // from this sample.
                    orientationProcessor3.lastTimestamp = j;
                    orientationProcessor3.processRotationVector(j, i2);
                }
                return;
            } else if (sensor == detailsMessage.gameRotationVectorSensor && detailsMessage.rotationVectorSensor == null) {
                OrientationProcessor orientationProcessor4 = detailsMessage.processor;
                if (orientationProcessor4 != null) {
                    if (DetailsMessage.shouldSkip(detailsMessage.gameRotationVectorSensor, event.values)) {
                        return;
                    }
                    float[] fArr2 = event.values;
                    long j2 = event.timestamp;
                    int i3 = detailsMessage.displayRotation;
                    long millis3 = TimeUnit.NANOSECONDS.toMillis(j2);
                    float[] rotationMatrixScratch = orientationProcessor4.rotationMatrixScratch;
                    // Game rotation samples are used only when both the matrix scratch and a
                    // SensorFusion are present; otherwise they are dropped.
                    if (rotationMatrixScratch != null) {
                        SensorFusion sensorFusion = orientationProcessor4.sensorFusion;
                        if (sensorFusion != null) {
                            float[] quaternionScratch = orientationProcessor4.quaternionScratch;
                            // Android fills this array in w, x, y, z order, hence the reordering
                            // into the x, y, z, w fields below.
                            SensorManager.getQuaternionFromVector(quaternionScratch, fArr2);
                            QuadrupletD q = orientationProcessor4.currentSensorQuat;
                            float x = quaternionScratch[1];
                            float y = quaternionScratch[2];
                            float z = quaternionScratch[3];
                            float w = quaternionScratch[0];
                            q.x = x;
                            q.y = y;
                            q.z = z;
                            q.w = w;
                            // The first sample only seeds orientationQuat from the scratch matrix
                            // and stores the sample as previous; nothing is fused or emitted until
                            // a second sample arrives.
                            if (!orientationProcessor4.hasPreviousSample) {
                                float[] fusionMatrixScratch = orientationProcessor4.fusionMatrixScratch;
                                System.arraycopy(rotationMatrixScratch, 0, fusionMatrixScratch, 0, 9);
                                orientationProcessor4.orientationQuat.fromMatrix(fusionMatrixScratch);
                                QuadrupletD previous = orientationProcessor4.previousSensorQuat;
                                previous.x = q.x;
                                previous.y = q.y;
                                previous.z = q.z;
                                previous.w = q.w;
                                orientationProcessor4.hasPreviousSample = true;
                            } else {
                                QuadrupletD delta = orientationProcessor4.deltaQuat;
                                QuadrupletD previous = orientationProcessor4.previousSensorQuat;
                                float pw = previous.w;
                                float px = previous.x;
                                float py = previous.y;
                                float pz = previous.z;
                                // Rotation between the previous sample and the current one
                                delta.x = pz * y + (pw * x - px * w - py * z);
                                delta.y = pw * y + px * z - py * w - pz * x;
                                delta.z = pw * z - px * y + py * x - pz * w;
                                delta.w = pw * w + px * x + py * y + pz * z;
                                previous.x = q.x;
                                previous.y = q.y;
                                previous.z = q.z;
                                previous.w = q.w;
                                QuadrupletD orientationQuat = orientationProcessor4.orientationQuat;
                                // The delta is multiplied into orientationQuat, and normalize is
                                // then called on the result.
                                orientationQuat.multiply(orientationQuat, delta);
                                orientationQuat.normalize(orientationQuat);
                                SensorManager.getRotationMatrixFromVector(orientationProcessor4.rotationMatrix, fArr2);
                                sensorFusion.fuse(OrientationProcessor.packOrientation(i3, orientationProcessor4.rotationMatrix), millis3);
                                // Besides the raw matrix fused on every sample, the accumulated
                                // orientation is fused once the gap since lastFlushMillis exceeds
                                // one second; with lastFlushMillis 5000, a sample at 6001 flushes
                                // and one at 6000 does not.
                                if (millis3 - orientationProcessor4.lastFlushMillis > 1000L) {
                                    float[] fusionMatrixScratch = orientationProcessor4.fusionMatrixScratch;
                                    orientationQuat.toMatrix(fusionMatrixScratch);
                                    sensorFusion.fuse(OrientationProcessor.packOrientation(i3, fusionMatrixScratch), millis3);
                                    orientationProcessor4.lastFlushMillis = millis3;
                                }
                                orientationProcessor4.emit(millis3);
                            }
                        }
                    }
                }
                return;
            } else {
                DetailsMessage.logUnknownSensor(sensor);
                return;
            }
            // Only magnetometer, accelerometer, gyroscope and unskipped quaternion samples reach
            // this gate; Java monitors are reentrant, so taking the lock already held does not
            // block.
            Sensor eventSensor = event.sensor;
            synchronized (detailsMessage.lock) {
                if (eventSensor != detailsMessage.magnetometerSensor) {
                    if (eventSensor == detailsMessage.quaternionSensor) {
                        // Before stableStartTime is set, every quaternion sample is recorded;
                        // after that, a sample is recorded if any component's NaN state differs
                        // from the previous value.
                        if (detailsMessage.stableStartTime != Long.MIN_VALUE) {
                            int i4 = 0;
                            while (true) {
                                if (i4 >= 4) {
                                    double distanceLimit = detailsMessage.updateFrequency == UpdateFrequency.UPDATE_FREQUENCY_FAST ? DetailsMessage.FAST_STATIC_THRESHOLD : DetailsMessage.STATIC_THRESHOLD;
                                    // Otherwise a sample is recorded only if its distance from the
                                    // previous quaternion is below the limit, which is tighter or
                                    // looser by update frequency; larger changes return without
                                    // recording.
                                    if (Math.abs(DetailsMessage.vectorDistance(detailsMessage.quaternionValues, detailsMessage.previousQuaternionValues)) < distanceLimit) {
                                        break;
                                    }
                                    return;
                                } else if (Float.isNaN(detailsMessage.quaternionValues[i4]) != Float.isNaN(detailsMessage.previousQuaternionValues[i4])) {
                                    break;
                                } else {
                                    i4++;
                                }
                            }
                        }
                    } else {
                        if (eventSensor == detailsMessage.rotationVectorSensor || eventSensor == detailsMessage.gameRotationVectorSensor) {
                            return;
                        }
                        // Accelerometer and gyroscope samples are dropped when the two sensors'
                        // stored times are further apart than MAX_SENSOR_TIME_GAP.
                        if (Math.abs(detailsMessage.accelerometerTime - detailsMessage.gyroscopeTime) > DetailsMessage.MAX_SENSOR_TIME_GAP) {
                            return;
                        }
                        if (detailsMessage.stableStartTime != Long.MIN_VALUE) {
                            double moveThreshold = detailsMessage.updateFrequency == UpdateFrequency.UPDATE_FREQUENCY_FAST ? DetailsMessage.FAST_MOVE_THRESHOLD : DetailsMessage.MOVE_THRESHOLD;
                            // Once stableStartTime is set, a sample is dropped only when both the
                            // accelerometer and gyroscope states have moved at least the threshold
                            // from their previous values; if either stays below it, the sample is
                            // recorded.
                            if (!(DetailsMessage.vectorDistance(detailsMessage.accelerometerState, detailsMessage.previousAccelerometerState) < moveThreshold) && !(DetailsMessage.vectorDistance(detailsMessage.gyroscopeState, detailsMessage.previousGyroscopeState) < moveThreshold)) {
                                return;
                            }
                        }
                    }
                }
            }
            if (detailsMessage.processor != null) {
                // lastEventMillis is only kept while a processor exists, and only for samples that
                // passed the gate.
                detailsMessage.lastEventMillis = TimeUnit.NANOSECONDS.toMillis(event.timestamp);
            }
            detailsMessage.record(nanos, event.sensor);
        }
    }
}
