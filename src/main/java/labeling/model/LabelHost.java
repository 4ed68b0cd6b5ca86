/*
 * Contract for a host of labels tied to one LabelKey: it exposes the model, tile type and state,
 * takes camera updates and LabelOptions, runs timed work through process and advance, and reports
 * visible, total, pending and dropped label counts.
 */
package labeling.model;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;

import app.camera.MapCamera;

import app.messages5.TileType;

import app.time.TimeSpan;

import options.LabelOptions;

public interface LabelHost {
    cn_2 getModel();
    TileType getTileType();
    void invalidate();
    void refresh();
    int getState();
    boolean isVisible();
    boolean isLoaded();
    boolean process(TimeSpan maxTime);
    void clear();
    boolean supports(int value);
    void updateCamera(MapCamera camera);
    void release();
    boolean hasPending();
    boolean advance(long value);
    void setTime(long value);
    long getTime();
    void reset();
    boolean isReady();
    void prepare(MapCamera mapCamera, LabelOptions labelOptions);
    void applyOptions(LabelOptions labelOptions);
    int getVisibleCount();
    int getLabelCount();
    int getPendingCount();
    int getDroppedCount();
    LabelKey getKey();
}
