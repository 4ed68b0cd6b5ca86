/*
 * RenderableBase whose output can be moved, rotated and scaled through a CameraState. setState and
 * setTilt record the change and invalidate the host. applyTransform later pushes the stored
 * position, rotation and scale onto the main renderable, its children, the polyline and the matrix
 * animator, but only while the dirty flag is set. buildRenderable encodes the route much like
 * StaticRenderer and also gives each line batch's GL state the minimum X and Y over all step
 * coordinates.
 */
package app.render;

import android.content.Context;
import android.opengl.Matrix;

import com.google.android.libraries.geo.mapcore.internal.model.g_2;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.geo.mapcore.renderer.ErrorState;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.pk.c0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.ArrayList;
import java.util.List;

import app.animation.Animatable;
import app.animation.MatrixAnimator;
import app.camera.MapCamera;
import app.geometry2.Vector3;
import app.map.api.TileFactory;
import app.maps.util2.ConversionUtil;
import app.messages4.BlobMessage;
import app.messages4.BlobMessageBuilder;
import app.messages4.RouteRequest;
import app.messages4.SensorReading;
import app.plugin.ServiceHolder;
import callbacks.RenderCallbacks;
import collect.DefaultState;
import collect.ListCursor;
import app.cache.FloatCache;
import map.render.CameraController;
import map.render.CameraState;
import map.render.CoordinateUnit;
import map.render.LayerContainer;

public final class TransformableLayer extends RenderableBase implements LayerContainer {

    /**
     * Passed to FloatCache.rotate when the transform matrix is built.
     */
    public static final Vector3 ZERO_VECTOR = new Vector3(0);

    /**
     * Holds the latest requested transform; it is read and written under this object's monitor.
     */
    public final CameraState state;
    /**
     * Set when state changes and cleared by applyTransform, so each change is applied once.
     */
    public boolean dirty;

    public TransformableLayer(SensorReading host, c0_2 sizer,
                              TileFactory provider, RenderCallbacks factory, CameraController initial,
                              Viewport renderer2, ServiceHolder context, dk_2 context2,
                              MapCamera surface, RenderTaskQueue helper,
                              RenderableManager renderer, boolean handler) {
        super(host, sizer, provider, factory, initial, renderer2, context, context2, surface, helper,
                renderer, handler);
        this.state = new CameraState();
        // Starts dirty so the first attached applyTransform pushes the initial state below.
        this.dirty = true;

        // The transform starts at the layer's own position, which also serves as the rotation
        // origin, with no rotation and unit PIXEL scale.
        state.position.B(position);
        state.rotationDegrees = 0;
        state.rotationOrigin.B(position);
        state.scale.a = 1;
        state.scale.b = 1;
        state.scaleType = CoordinateUnit.PIXEL;
    }

    public final void setState(CameraState newState) {
        synchronized (this) {
            // Every change is detected before copyFrom overwrites state, because the comparison
            // needs the old values.
            boolean positionChanged = !state.position.equals(newState.position);
            boolean scaleChanged = !state.scale.equals(newState.scale) || state.scaleType != newState.scaleType;
            boolean rotationChanged = state.rotationDegrees != newState.rotationDegrees
                    || !state.rotationOrigin.equals(newState.rotationOrigin);

            state.copyFrom(newState);

            // Only a real change invalidates the host. Resending an identical CameraState copies
            // it but leaves dirty and the host untouched.
            if (positionChanged || rotationChanged || scaleChanged) {
                dirty = true;
                host.invalidate();
            }
        }
    }

    /** The overlay's tilt (MapOverlayImpl.applyOptions); no line of the tree reads it back. */
    public volatile float tilt;

    public final void setTilt(Float tilt) {
        // Unboxing means a null tilt throws NullPointerException before anything is stored.
        this.tilt = tilt;
        host.invalidate();
    }

    public final CameraState copyState() {
        CameraState state = new CameraState();
        // All fields are read under the lock, so the result never mixes two setState calls.
        synchronized (this) {
            state.copyFrom(this.state);
        }

        return state;
    }

    @Override
    public final PolylineRenderable buildRenderable(RenderableBase request, ServiceHolder context,
                                                    TileFactory provider, c0_2 sizer, g_2 region,
                                                    SensorReading host, CameraController initial) {
        RouteRequest header = host.header;
        if (header == null) {
            header = RouteRequest.defaultInstance;
        }

        DefaultState stepList = resolveSegments(header, sizer);
        // In place of StaticRenderer's accuracy, the region's c value goes to addSegment.
        int stride = region.c;
        int batchSize = host.batchSize;
        int type = ConversionUtil.convert(host.sampleRate);
        // A sample rate that converts to 0 is replaced by 1.
        type = type == 0 ? 1 : type;

        BlobMessageBuilder blob = (BlobMessageBuilder) BlobMessage.defaultInstance.newBuilder();
        int i = 0;
        ListCursor stepIterator = stepList.listIterator(0);
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;

        while (stepIterator.hasNext()) {
            v2_2 step = (v2_2) stepIterator.next();
            int size = sizer.a(step);

            addSegment(blob, size, step, initial, stride, batchSize, type);

            // The sizer fills interleaved x,y pairs, so the array holds twice the size, and the
            // loop ignores any trailing odd element.
            float[] coords = new float[size + size];
            sizer.i(step, i, coords);

            // X and Y minimums are tracked separately across all steps: points (3,8) and (5,2)
            // give (3,2). With no coordinates at all, both stay Float.MAX_VALUE.
            for (int j = 0; j < coords.length - 1; j += 2) {
                minX = Math.min(coords[j], minX);
                minY = Math.min(coords[j + 1], minY);
            }
        }
        BlobMessage message = (BlobMessage) blob.build();

        float density = ((Context) context.primary).getResources().getDisplayMetrics().density;
        RenderEnvironment environment = (RenderEnvironment) context.secondary;
        PolylineRenderable origRenderable = new PolylineRenderable(environment, environment.viewport,
                (dk_2) context.tertiary, (RenderTaskQueue) context.extra, (MapCamera) context.quaternary,
                density, message, request, provider, sizer);
        if (origRenderable != RenderEnvironment.EMPTY) {
            // GL states are first gathered from every line batch and then updated in a second
            // pass.
            List<Animatable> glStates = new ArrayList<>();
            for (int j = 0; j < origRenderable.lineList.count; j++) {
                LineBatch batch = (LineBatch) origRenderable.lineList.get(j);
                glStates.add(batch.glState);
            }
            for (int j = 0, batchesSize = glStates.size(); j < batchesSize; j++) {
                Animatable glState = glStates.get(j);
                if (glState.flagged) {
                    ErrorState errorState = ErrorState.INVALID;
                }
                float[] coords = glState.coords;
                // Each batch's GL state coords become (minX, minY, 0), and dirty marks the state
                // as changed.
                coords[0] = minX;
                coords[1] = minY;
                coords[2] = 0;
                glState.dirty = true;
            }
            return origRenderable;
        }

        return null;
    }

    @Override
    public final synchronized void applyTransform() {
        ErrorState invalidState = ErrorState.INVALID;
        // An unattached layer returns before clearing dirty, so a pending change is applied on a
        // later call made while attached.
        if (!this.attached) {
            return;
        }

        // The base transform runs on every attached call; only the layer-specific part below
        // depends on dirty.
        super.applyTransform();

        if (!dirty) {
            return;
        }
        // dirty is cleared before the work, so it stays cleared even when an unsupported scale
        // type throws below.
        dirty = false;

        CameraState state = this.state;
        n0_2 position = new n0_2(state.position.a, state.position.b, state.position.c);
        // The renderables get the negated rotation: rotationDegrees 30 gives angle -30 here, and
        // the matrix below rotates by -angle, which is 30.
        float angle = -state.rotationDegrees;
        int rx = state.rotationOrigin.a;
        int ry = state.rotationOrigin.b;
        int rz = state.rotationOrigin.c;
        float scaleX = state.scale.a;
        float scaleY = state.scale.b;
        n0_2 position2 = this.position;
        CoordinateUnit scaleType = state.scaleType;

        // Rotate around the rotation origin
        n0_2 rotated;
        // A nonzero angle turns the position about the rotation origin by shifting the origin to
        // zero, rotating by the angle in radians and shifting back. With angle 0 the position is
        // used unchanged.
        if (angle != 0.0f) {
            rotated = new n0_2(position.a - rx, position.b - ry, position.c - rz);

            rotated.y(Math.toRadians(angle));

            rotated.a += rx;
            rotated.b += ry;
            rotated.c += rz;
        } else {
            rotated = position;
        }

        // The main renderable and each child receive the same rotated origin, rotation and dirty
        // flag, so they move together.
        DoublePassRenderable mainRn = this.renderable;
        mainRn.setOrigin(rotated);
        for (Animatable animatable : getChildren()) {
            animatable.setOrigin(rotated);
        }
        if (mainRn.flagged) {
            ErrorState errorState = ErrorState.INVALID;
        }
        mainRn.rotation = angle;
        mainRn.dirty = true;
        for (Animatable anim : getChildren()) {
            if (anim.flagged) {
                ErrorState errorState = ErrorState.INVALID;
            }
            anim.rotation = angle;
            anim.dirty = true;
        }

        // Scale
        if (scaleType == CoordinateUnit.PIXEL) {
            if (mainRn.flagged) {
                ErrorState errorState2 = ErrorState.INVALID;
            }
            mainRn.scale[0] = scaleX;
            mainRn.scale[1] = scaleY;
            mainRn.scale[2] = 1;
            mainRn.scaleDirty = true;
            mainRn.dirty = true;

            for (Animatable anim : getChildren()) {
                if (anim.flagged) {
                    ErrorState errorState2 = ErrorState.INVALID;
                }
                anim.scale[0] = scaleX;
                anim.scale[1] = scaleY;
                anim.scale[2] = 1;
                anim.scaleDirty = true;
                anim.dirty = true;
            }

            PolylineRenderable renderable = this.polyline;
            if (renderable != null) {
                renderable.params.visible = true;
                // Alpha is the zoom factor divided by scaleX: scaleX 2 with zoomFactor 1 gives
                // 0.5, and scaleX 0 gives infinity.
                renderable.params.alpha = 1.0F / scaleX * renderable.zoomFactor;
                renderable.refresh();
            }

        } else if (scaleType == CoordinateUnit.WORLD) {
            // WORLD scaling applies scaleX uniformly, so scaleY is not used in this branch.
            mainRn.setScale(scaleX);
            for (Animatable animatable : getChildren()) {
                animatable.setScale(scaleX);
            }
            // With scaleX 0 the polyline is left unchanged, so worldScale never becomes infinite.
            if (scaleX != 0) {
                PolylineRenderable polylineRenderable = this.polyline;
                if (polylineRenderable != null) {
                    RenderParams params;

                    polylineRenderable.worldScale = 1 / scaleX;
                    params = polylineRenderable.params;
                    params.visible = false;
                    params.alpha = 1;
                    polylineRenderable.refresh();
                }
            }
        } else {
            // Any other scale type throws after the origin, rotation and dirty flags have already
            // been updated above.
            throw new UnsupportedOperationException("This scale type is not supported yet.");
        }

        // Compute transform
        FloatCache matrix = new FloatCache(15);
        // The matrix first shifts by the offset from the state position to the layer position. It
        // then places the rotation between a move to (rx, ry) and a move back, so the rotation
        // turns about the rotation origin instead of the matrix origin.
        int dx = position2.a - position.a;
        int dy = position2.b - position.b;
        Matrix.translateM((float[]) matrix.values, 0, dx, dy, 0);
        matrix.dirty = false;
        Matrix.translateM((float[]) matrix.values, 0, rx, ry, 0);
        matrix.dirty = false;
        matrix.rotate(ZERO_VECTOR, -angle);
        Matrix.translateM((float[]) matrix.values, 0, -rx, -ry, 0);
        matrix.dirty = false;

        MatrixAnimator animator = this.animator;
        if (animator != null) {
            // In WORLD mode both animator scales take scaleX, matching the uniform setScale above;
            // otherwise x and y keep their own values.
            if (scaleType == CoordinateUnit.WORLD) {
                // The matrix, scales and mode are written under the animator's monitor, so they
                // change together.
                synchronized (animator) {
                    animator.target.setMatrix(matrix);
                    animator.scaleX = scaleX;
                    animator.scaleY = scaleX;
                    animator.worldMode = true;
                }
            } else {
                synchronized (animator) {
                    animator.target.setMatrix(matrix);
                    animator.scaleX = scaleX;
                    animator.scaleY = scaleY;
                    animator.worldMode = false;
                }
            }
        }
    }

}
