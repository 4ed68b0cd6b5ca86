/*
 * Places one map label on screen and draws it. The constructor builds an ElementAnimator from the
 * update and sizes bound arrays for each origin and destination entry. It also derives a placement
 * kind for each text bound and decides from the update's extensions whether advanced placement
 * applies. Each frame, applyTo picks the anchor (override, animated point or model anchor),
 * projects it and stores the screen offset, rotation angle and rotation vector. drawLabel returns
 * false until that projection has succeeded, then refreshes bounds through updateBounds and draws
 * each texture group by one of three paths. placeLabel tests the text bounds against a hit tester
 * and returns a collision code.
 */
package labels;

import app.animation.TriangleHitTester;
import app.camera.MapCamera;
import app.camera.MapGeometry;
import app.camera2.CameraPosition;
import app.core3.IntValue;
import app.core3.Preconditions;
import app.geometry2.Matrix2D;
import app.velsaria.RenderTarget;
import app.maps.util.MapsUtils;
import app.messages4.CountMessage2;
import app.messages4.DescriptorRegistry;
import app.messages4.NamedItemMessage;
import app.messages4.PingRequest;
import app.messages4.PointMessage;
import app.proto11.FlagMessage;
import app.proto11.NavConfig;
import app.proto11.NavUpdate;
import app.proto11.NavigationStepProto;
import app.proto11.Segment;
import app.settings3.TimedMessage;
import app.settings3.TimedMessageExtensions;
import app.traffic.convert.CommonUtils;
import com.google.android.libraries.geo.mapcore.internal.model.c_2;
import com.google.android.libraries.geo.mapcore.renderer.LabelRenderer;
import com.google.android.libraries.geo.mapcore.renderer.bz_2;
import com.google.android.libraries.geo.mapcore.renderer.cr_2;
import com.google.android.libraries.geo.mapcore.renderer.ew_2;
import com.google.android.libraries.geo.mapcore.renderer.ey_2;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.y_2;
import com.google.android.libraries.navigation.internal.pk.m0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.r_2;
import hints.LabelHint;
import labelcontext.ViewContext;
import labelgroups.LabelGroup;
import logging.NativeLoader;
import levels.LogLevel;
import batches.RenderBatch;

import java.util.ArrayList;
import java.util.List;

/**
 * A label placed on the map: keeps its screen anchor, rotation and bounds and draws its
 * texture groups.
 */
public final class PlacedLabel implements LabelNode {
    /**
     * Logger passed to MapsUtils.logWarning when a perspective label is drawn with non-zero
     * element offsets.
     */
    public static final NativeLoader LOGGER = NativeLoader.create("com.google.android.libraries.navigation.internal.rh.bi");
    /**
     * Compared only with 2: in that mode drawLabel scales by MapGeometry.pixelScale at the model
     * anchor unless the camera is orthographic, and any other value keeps a pixel scale of 1.
     */
    public final int mode;
    public final c_2 model;
    public final ElementAnimator state;
    /**
     * Union of the element hints, rebuilt by updateBounds on each drawLabel; starts as
     * LabelGroup.EMPTY.
     */
    public LabelGroup bounds;
    /**
     * One hint per destination entry of the update, filled by updateBounds and tested by
     * placeLabel.
     */
    public final LabelHint[] textBounds;
    /**
     * Placement kind for each text bound, parallel to textBounds; only the values 2 and 3 change
     * what placeLabel returns.
     */
    public final int[] kinds;
    /**
     * One hint per origin entry; their union becomes bounds.
     */
    public final LabelHint[] elementBounds;
    /**
     * Set only when the update's location carries the named item extension with bit 2 and the
     * timed message extension with bit 1, otherwise null. Type 1 with a true payload turns on the
     * shadow for perspective labels, and type 2 feeds getPriority.
     */
    public final PointMessage attribute;
    /**
     * Timestamp from the timed message extension, set under the same condition as attribute, else
     * null.
     */
    public final Long priority;
    /**
     * Set by applyTo; false when the anchor did not project to the screen, which makes drawLabel
     * return false.
     */
    public boolean projected = false;
    /**
     * Decided once in the constructor; when false, placeLabel returns 1 without testing any
     * bounds.
     */
    public final boolean needsAdvancedPlacement;
    /**
     * Created lazily on the first perspective draw whose attribute asks for it and then reused;
     * its axes and anchor are rewritten on each such draw.
     */
    public ShadowBuffer shadow;
    /**
     * Label angle in radians, written by applyTo; 0 lets drawLabel skip rotating group offsets.
     */
    public double rotation;
    /**
     * Holds the cosine and sine of the label angle in a and b, or, in the projected-heading case,
     * the screen difference after r_2.k. updateBounds and every draw path read it.
     */
    public final r_2 rotationVector;
    /**
     * Screen position of the projected anchor in a and b, written by applyTo.
     */
    public final r_2 offset;
    /**
     * Multiplies every group opacity passed to the renderer: the update's progress when its bit
     * 131072 is set, else 1.
     */
    public final float scale;
    /**
     * When non-null, applyTo uses it in place of both the animated point and the model anchor.
     */
    public n0_2 anchorOverride;
    /**
     * The anchor last chosen by applyTo, kept even when its projection fails.
     */
    public n0_2 anchor;

    /**
     * Everything the draw and placement paths later read is derived here once: bound arrays,
     * kinds, the advanced-placement decision, scale, attribute and priority.
     */
    public PlacedLabel(NavUpdate update, ViewContext context, c_2 model, ArrayList anchors, int opacity, ArrayList texture, int mode, List speedFactor, List groups, PathProgress listener) {
        super();

        boolean advanced = false;
        this.anchorOverride = null;
        this.anchor = null;
        this.rotationVector = new r_2();
        this.offset = new r_2();
        // Checked before the animator is built. destination has no such check and may be any size,
        // including empty.
        Preconditions.checkArgument("anchorOffsets, textureGroups and placed elements must be the same size.", texture.size() == anchors.size() && texture.size() == update.origin.size());

        // The definition, motion and element list later read through state all come from this
        // animator.
        final ElementAnimator state1 = new ElementAnimator(update, new AnchorSource(model, null),
                context, anchors, texture, opacity, speedFactor, groups, listener);
        this.state = state1;
        this.model = model;
        this.mode = mode;
        // Sized by origin rather than anchors; the precondition above makes the two equal.
        this.elementBounds = new LabelHint[update.origin.size()];

        int index_2;
        for (index_2 = 0; index_2 < this.elementBounds.length; ++index_2) {
            this.elementBounds[index_2] = new LabelHint();
        }

        // Starts empty so getGroup and getLeftBox have a value before the first updateBounds.
        this.bounds = LabelGroup.EMPTY;
        this.textBounds = new LabelHint[update.destination.size()];

        for (int index_4 = 0; index_4 < this.textBounds.length; ++index_4) {
            this.textBounds[index_4] = new LabelHint();
        }

        this.kinds = new int[update.destination.size()];

        // Maps each option to a kind: 0 gives 1, 1 gives 2, 2 gives 3, and any other value gives
        // 0, which then falls back to 1. For example option 1 yields kind 2, which placeLabel
        // reports as a collision whatever its point argument.
        int index_5;
        for (index_5 = 0; index_5 < this.kinds.length; ++index_5) {
            int option = ((c0_2) update.options).p(index_5);
            byte lineWidth_1;
            if (option != 0) {
                if (option != 1) {
                    if (option != 2) {
                        lineWidth_1 = 0;
                    } else {
                        lineWidth_1 = 3;
                    }
                } else {
                    lineWidth_1 = 2;
                }
            } else {
                lineWidth_1 = 1;
            }

            byte kind;
            if (lineWidth_1 == 0) {
                kind = 1;
            } else {
                kind = lineWidth_1;
            }

            this.kinds[index_5] = kind;
        }

        // With no text bounds placeLabel has nothing to test, so advanced placement stays off.
        // Otherwise the location, or PingRequest.defaultInstance when it is null, is read below.
        // Each read passes the extension to extensions.e, then looks up extensions.z.a by the
        // extension's d key, using its b field when nothing is stored.
        if (this.textBounds.length > 0) {
            y_2 extensions = this.state.definition.location;
            if (extensions == null) {
                extensions = PingRequest.defaultInstance;
            }

            a0_2 countExtension = DescriptorRegistry.countMessage;
            extensions.e(countExtension);
            Object countValue = extensions.z.a.get(countExtension.d);
            // A count of exactly 1 skips every check below and leaves advanced at its initial
            // false.
            if (((CountMessage2) (countValue == null ? countExtension.b : countExtension.a(countValue))).count != 1) {
                a0_2 flagExtension = DescriptorRegistry.flagMessage;
                extensions.e(flagExtension);
                Object flagValue = extensions.z.a.get(flagExtension.d);
                boolean flag = ((FlagMessage) (flagValue == null ? flagExtension.b : flagExtension.a(flagValue))).enabled;
                a0_2 extensionK = DescriptorRegistry.descriptorK;
                extensions.e(extensionK);
                boolean hasK = extensions.z.i(extensionK.d);
                a0_2 extensionE = DescriptorRegistry.descriptorE;
                extensions.e(extensionE);
                boolean hasE = extensions.z.i(extensionE.d);
                a0_2 extensionJ = DescriptorRegistry.descriptorJ;
                extensions.e(extensionJ);
                boolean hasJ = extensions.z.i(extensionJ.d);
                a0_2 extensionQ = DescriptorRegistry.descriptorQ;
                extensions.e(extensionQ);
                boolean hasQ = extensions.z.i(extensionQ.d);
                a0_2 stepExtension = DescriptorRegistry.navigationStep;
                extensions.e(stepExtension);
                Object stepValue = extensions.z.a.get(stepExtension.d);
                NavigationStepProto step = (NavigationStepProto) (stepValue == null ? stepExtension.b : stepExtension.a(stepValue));
                int kind = step.kind;
                // The payload is read as a Boolean only when the step kind is 1; any other kind
                // gives false.
                boolean stepFlag = kind == 1 ? ((Boolean) step.payload).booleanValue() : false;
                boolean hasDuration = step.hasDuration;
                a0_2 extensionU = DescriptorRegistry.descriptorU;
                extensions.e(extensionU);
                boolean hasU = extensions.z.i(extensionU.d);
                a0_2 extensionT = DescriptorRegistry.descriptorT;
                extensions.e(extensionT);
                boolean hasT = extensions.z.i(extensionT.d);
                a0_2 extensionV = DescriptorRegistry.namedItemMessage;
                extensions.e(extensionV);
                boolean hasV = extensions.z.i(extensionV.d);
                a0_2 extensionW = DescriptorRegistry.descriptorW;
                extensions.e(extensionW);
                boolean hasW = extensions.z.i(extensionW.d);
                // Any single flag, any present extension, a duration, or step kind 2, 4, 5 or 35
                // is enough to turn advanced placement on.
                if (flag || hasW || hasK || kind == 2 || hasE || hasJ || hasQ || hasT || hasV || kind == 35 || hasU
                        || kind == 4 || kind == 5 || stepFlag || hasDuration) {
                    advanced = true;
                } else {
                    advanced = false;
                }
            }
        } else {
            advanced = false;
        }

        this.needsAdvancedPlacement = advanced;
        float scaleValue;
        // Example: with bit 131072 set and progress 0.5, a group at opacity 0.8 is submitted at
        // 0.4.
        if ((update.bitField & 131072) != 0) {
            scaleValue = update.progress;
        } else {
            scaleValue = 1.0F;
        }

        this.scale = scaleValue;
        y_2 location = update.location;
        if (location == null) {
            location = PingRequest.defaultInstance;
        }

        // attribute and priority are set only when three conditions hold in order: the named item
        // extension is present, its bitField has bit 2, and the timed message count has bit 1.
        // Every lookup re-reads update.location and substitutes the default instance when it is
        // null.
        a0_2 itemExtension = DescriptorRegistry.namedItemMessage;
        location.e(itemExtension);
        Object itemDefault = itemExtension.b;
        if (location.z.i(itemExtension.d)) {
            y_2 itemLocation = update.location;
            if (itemLocation == null) {
                itemLocation = PingRequest.defaultInstance;
            }

            itemLocation.e(itemExtension);
            Object itemValue = itemLocation.z.a.get(itemExtension.d);
            if ((((NamedItemMessage) (itemValue == null ? itemDefault : itemExtension.a(itemValue))).bitField & 2) != 0) {
                y_2 timedLocation = update.location;
                if (timedLocation == null) {
                    timedLocation = PingRequest.defaultInstance;
                }

                a0_2 timedExtension = TimedMessageExtensions.timedMessageExtension;
                timedLocation.e(timedExtension);
                Object timedDefault = timedExtension.b;
                Object timedValue = timedLocation.z.a.get(timedExtension.d);
                if ((((TimedMessage) (timedValue == null ? timedDefault : timedExtension.a(timedValue))).count & 1) != 0) {
                    y_2 pointLocation = update.location;
                    if (pointLocation == null) {
                        pointLocation = PingRequest.defaultInstance;
                    }

                    pointLocation.e(itemExtension);
                    Object pointValue = pointLocation.z.a.get(itemExtension.d);
                    PointMessage point = ((NamedItemMessage) (pointValue != null ? itemExtension.a(pointValue) : itemDefault)).point;
                    // A missing point falls back to PointMessage.defaultInstance, so attribute is
                    // non-null on this path.
                    this.attribute = point == null ? PointMessage.defaultInstance : point;
                    y_2 priorityLocation = update.location;
                    if (priorityLocation == null) {
                        priorityLocation = PingRequest.defaultInstance;
                    }

                    priorityLocation.e(timedExtension);
                    Object priorityValue = priorityLocation.z.a.get(timedExtension.d);
                    this.priority = ((TimedMessage) (priorityValue != null ? timedExtension.a(priorityValue) : timedDefault)).timestamp;
                    // Returns early so the null assignments below run only when a condition
                    // failed; each final field is still assigned exactly once.
                    return;
                }
            }
        }

        this.attribute = null;
        this.priority = null;
    }

    @Override
    public LabelGroup getGroup() {
        return this.bounds;
    }

    @Override
    public ElementAnimator getState() {
        return this.state;
    }

    /**
     * Chooses and projects the anchor, then derives the label's rotation from the camera, the
     * definition's width mode and speed, and any running heading animation. The results go into
     * anchor, projected, offset, rotation and rotationVector, which drawLabel and updateBounds
     * read afterwards.
     */
    @Override
    public void applyTo(RenderTarget target, MapCamera camera) {
        c_2 model_1 = this.model;
        float zoom = camera.getPosition().zoom;
        // Set before the zoom check, so a label skipped for zoom keeps projected true; drawLabel
        // repeats the same zoom check first and returns before reading it.
        this.projected = true;
        // The definition's bearing field works as a minimum zoom. Below it nothing is computed,
        // and the previous offset and rotation stay as they were.
        if (zoom < this.getState().definition.bearing) {
            return;
        }

        ElementAnimator animator = this.state;
        PathProgress progress = animator.motion;
        n0_2 point2 = null;
        if (progress != null) {
            // While an animation runs the label follows its current position.
            synchronized (progress) {
                // With a sink attached the latest point reached is used, otherwise the path's
                // endPoint; both are read under the progress object's lock.
                if (progress.sink != null) {
                    point2 = progress.lastPoint;
                } else {
                    point2 = progress.endPoint;
                }
            }
        }

        // Precedence is model anchor, then the animated point, then anchorOverride, with the last
        // non-null one winning.
        n0_2 arg6 = model_1.a;
        if (point2 != null) {
            arg6 = point2;
        }

        n0_2 anchorLock = this.anchorOverride;
        if (anchorLock != null) {
            arg6 = anchorLock;
        }

        this.anchor = arg6;
        n0_2 scratchAnchor = (n0_2) target.scratchPoint;
        float[] scratchFloats = (float[]) target.scratchFloats;
        // The screen coordinates land in scratchFloats[0] and [1]. These buffers come from the
        // render target and later projections overwrite them, so they are copied into locals
        // straight away.
        if (!MapGeometry.projectPoint(camera, arg6, scratchFloats, true)) {
            this.projected = false;
            return;
        }

        float screenX_1 = scratchFloats[0];
        float screenY_1 = scratchFloats[1];
        r_2 dir = this.rotationVector;
        CameraPosition camPos = camera.getPosition();
        // camBearing holds the camera tilt and camZoom the camera bearing. A tilt within 1.0E-4 of
        // zero selects the horizontal branch below.
        float camBearing = camPos.tilt;
        float camZoom = camPos.bearing;
        NavUpdate definition = animator.definition;
        int animOverride = 0;
        // Bit 4 of the definition's bitField turns the rotation logic on, and so does a running
        // heading animation.
        if ((definition.bitField & 4) != 0) {
            animOverride = 1;
        }

        float motionSpeed = definition.speed;
        PathProgress motionFactor = animator.motion;
        Float tableSpeed = null;
        // When the animation path has rotation, its current value replaces the definition speed as
        // the angle source.
        if (motionFactor != null && motionFactor.path.hasRotation) {
            float heading;
            synchronized (motionFactor) {
                heading = motionFactor.currentValue;
            }
            tableSpeed = heading;
        }

        if (tableSpeed != null) {
            animOverride = 1;
            motionSpeed = tableSpeed.floatValue();
        }

        double angleRad;
        int mapsUtils2Zoom;
        // Labels that are neither overridden nor single-element take the final else and stay
        // unrotated, with vector (1, 0).
        if (animOverride != 0 || LabelNode.isSingleElement(animator.definition)) {
            boolean horizontal = false;
            if ((camBearing > -1.0E-4F && camBearing < 1.0E-4F) || LabelNode.isSingleElement(animator.definition)) {
                horizontal = true;
            } else if (animOverride != 0) {
                // Uses the same width mapping as the constructor's kinds, except that unknown
                // values fall back to 2: width 0 gives alignment 1, 1 gives 2, 2 gives 3, and
                // others give 2. Only alignment 3 selects the horizontal branch here.
                mapsUtils2Zoom = definition.width;
                byte rawMode;
                if (mapsUtils2Zoom != 0) {
                    if (mapsUtils2Zoom != 1) {
                        if (mapsUtils2Zoom != 2) {
                            rawMode = 0;
                        } else {
                            rawMode = 3;
                        }
                    } else {
                        rawMode = 2;
                    }
                } else {
                    rawMode = 1;
                }

                byte alignment;
                if (rawMode == 0) {
                    alignment = 2;
                } else {
                    alignment = rawMode;
                }

                if (alignment == 3) {
                    horizontal = true;
                }
            }

            if (horizontal) {
                mapsUtils2Zoom = definition.width;
                byte rawMode;
                if (mapsUtils2Zoom != 0) {
                    if (mapsUtils2Zoom != 1) {
                        if (mapsUtils2Zoom != 2) {
                            rawMode = 0;
                        } else {
                            rawMode = 3;
                        }
                    } else {
                        rawMode = 2;
                    }
                } else {
                    rawMode = 1;
                }

                byte alignment;
                if (rawMode == 0) {
                    alignment = 2;
                } else {
                    alignment = rawMode;
                }

                // After the bearing is subtracted below, the angle in degrees is: speed, for
                // single-element with override and alignment 2; bearing plus speed, for
                // single-element with override and another alignment; bearing, for single-element
                // without override; speed minus bearing, for non-single with alignment 2; speed
                // otherwise. Example: speed 30, bearing 90, single element and alignment 2 give
                // 120 − 90 = 30 degrees, so the vector is (0.866, 0.5).
                if (LabelNode.isSingleElement(this.state.definition)) {
                    if (animOverride != 0) {
                        if (alignment == 2) {
                            motionSpeed += camZoom;
                            angleRad = motionSpeed;
                        } else {
                            angleRad = camZoom + camZoom + motionSpeed;
                        }
                    } else {
                        angleRad = camZoom + camZoom + 0.0F;
                    }
                } else if (animOverride == 0) {
                    angleRad = camZoom;
                } else {
                    if (alignment != 2) {
                        motionSpeed += camZoom;
                    }

                    angleRad = motionSpeed;
                }

                angleRad = Math.toRadians(angleRad - (double) camZoom);
                dir.a = (float) Math.cos(angleRad);
                dir.b = (float) Math.sin(angleRad);
            } else {
                // Project a point 100 units along the heading to find the on-screen direction.
                angleRad = Math.toRadians(-motionSpeed);
                // The heading is negated before conversion to radians. The distance is m0_2.a of
                // the camera zoom times 100, measured from model_1.a.
                float camZoomDepth = camPos.zoom;
                double radius = m0_2.a(camZoomDepth) * 100.0F;
                n0_2 modelAnchor = model_1.a;
                scratchAnchor.T(modelAnchor.a + (int) (Math.cos(angleRad) * radius), modelAnchor.b + (int) (Math.sin(angleRad) * radius));
                // If the offset point does not project, the label falls back to no rotation rather
                // than keeping an earlier direction.
                if (!MapGeometry.projectPoint(camera, scratchAnchor, scratchFloats, true)) {
                    dir.a = 1.0F;
                    dir.b = 0.0F;
                    angleRad = 0.0;
                } else {
                    dir.a = scratchFloats[0] - screenX_1;
                    dir.b = scratchFloats[1] - screenY_1;
                    // The difference passes through r_2.k, and atan2 of the resulting vector
                    // becomes the stored angle; for a vector (0, 1) that is π/2.
                    r_2.k(dir, dir);
                    angleRad = Math.atan2((double) dir.b, (double) dir.a);
                }
            }
        } else {
            dir.a = 1.0F;
            dir.b = 0.0F;
            angleRad = 0.0;
        }

        // offset is written only on paths that reach here; an early return above leaves the
        // previous values in place.
        this.rotation = angleRad;
        this.offset.a = screenX_1;
        this.offset.b = screenY_1;
    }

    @Override
    public float getOpacity() {
        return this.offset.b;
    }

    @Override
    public boolean isOccluded() {
        return this.needsAdvancedPlacement;
    }

    @Override
    public LabelHint getLeftBox() {
        // Converts the current union through CommonUtils.rectToShape. bounds starts as EMPTY but
        // is a public field, so a null set from outside yields a fresh empty hint.
        LabelGroup group = this.bounds;
        LabelHint hint;
        if (group != null) {
            hint = CommonUtils.rectToShape(group);
        } else {
            hint = new LabelHint();
        }

        return hint;
    }

    /**
     * Returns true when the label's work for this call is finished (drawn, below its zoom or done)
     * and false while elements are pending or the anchor did not project. Bounds are refreshed
     * before any drawing. Each texture group is then drawn one of three ways: per-element
     * instances when the animator has transitions, four projected corners for a single-element
     * label, or one rotated quad.
     */
    @Override
    public boolean drawLabel(RenderTarget context, MapCamera camera, LabelRenderer renderer) {
        if (camera.getPosition().zoom < this.getState().definition.bearing) {
            return true;
        }

        ElementAnimator animator = this.state;
        // Pending elements are checked before done, so a label with both returns false.
        if (animator.pendingCount.get() > 0) {
            return false;
        }

        if (animator.done.get()) {
            return true;
        }

        if (!this.projected) {
            return false;
        }

        float pixelScale;
        if (this.mode == 2) {
            // Matrices are updated first so the orthographic flag read next matches the current
            // camera.
            camera.updateMatrices();
            if (!camera.getRenderState().orthographic) {
                pixelScale = MapGeometry.pixelScale(camera, this.model.a);
            } else {
                pixelScale = 1.0F;
            }
        } else {
            pixelScale = 1.0F;
        }

        float displayScale = camera.getScale();
        // Example: pixel scale 1.5 and camera scale 2 give bounds computed at scale 3.
        this.updateBounds(pixelScale * displayScale);

        for (int groupIndex = 0; groupIndex < animator.allElements().size(); ++groupIndex) {
            TextureGroupInfo group = animator.allElements().get(groupIndex);
            ey_2 layout = group.textureGroup;
            float[] opacities = group.textureOpacities;
            float[] pivotY = group.yLayerAnchors;
            float[] pivotX = group.xLayerAnchors;
            r_2 groupOffset = group.anchorOffset;
            // Groups without a texture group are skipped entirely.
            if (layout != null) {
                float offsetX = groupOffset.a * pixelScale;
                float offsetY = groupOffset.b * pixelScale;
                Matrix2D matrix = (Matrix2D) context.matrix;
                float[] values = matrix.matrix;
                float[] temp = matrix.rotation;
                float[] scratch = matrix.scratch;
                float[] identity = Matrix2D.IDENTITY;
                // The render target's shared matrix is reset to identity for every group, so no
                // transform carries over between groups.
                Matrix2D.copy(identity, values);
                double rotation = this.rotation;
                r_2 dir = this.rotationVector;
                float rotatedY;
                // Rotates the scaled group offset by the cosine and sine in rotationVector. At 90
                // degrees (cos 0, sin 1) an offset (10, 0) becomes (0, 10); at angle 0 the offsets
                // pass through unchanged.
                if (rotation != 0.0) {
                    float cos = dir.a;
                    float sin = dir.b;
                    rotatedY = offsetY * cos + offsetX * sin;
                    offsetX = offsetX * cos + -sin * offsetY;
                } else {
                    rotatedY = offsetY;
                }

                ArrayList instances = (ArrayList) context.instances;
                // The instance list is shared through the render target and cleared per group, so
                // each renderer.g call receives only this group's instances.
                instances.clear();
                boolean hasTransitions = animator.hasTransitions;
                float labelScale = this.scale;
                r_2 screenOffset = this.offset;
                if (hasTransitions) {
                    // At most six elements per group are handled, however many the layout reports;
                    // each element's instance comes from context.instancePool at the same index.
                    for (int element = 0; element < layout.a() && element < 6; ++element) {
                        float x = screenOffset.a + offsetX * displayScale;
                        float y = screenOffset.b + rotatedY * displayScale;
                        double angle = this.rotation;
                        ey_2 elementLayout = group.textureGroup;
                        if (elementLayout != null) {
                            float[] point = (float[]) context.scratchPair;
                            point[0] = pivotX[element];
                            point[1] = pivotY[element];
                            float width = elementLayout.a * pixelScale;
                            float height = elementLayout.b * pixelScale;
                            ew_2 elementDrawable = elementLayout.b(element);
                            float drawableWidth;
                            float drawableHeight;
                            if (elementDrawable != null) {
                                drawableWidth = elementDrawable.a() * pixelScale;
                                drawableHeight = elementDrawable.b() * pixelScale;
                            } else {
                                drawableHeight = height;
                                drawableWidth = width;
                            }

                            // When the element's drawable is smaller than the group layout, the
                            // pivot is pulled toward the centre by the size ratio. With pivotX 1.0
                            // and a drawable 50 wide in a layout 100 wide, widthRatio is 0.5,
                            // centeredX is 0.5 and pivotU is 0.75.
                            float extraWidth = width - drawableWidth;
                            float widthRatio = drawableWidth / width;
                            float centeredX = pivotX[element] + -0.5F;
                            float pivotU = widthRatio * centeredX + 0.5F;
                            float extraHeight = height - drawableHeight;
                            float centeredY = pivotY[element] + -0.5F;
                            float pivotV = drawableHeight / height * centeredY + 0.5F;
                            int index;
                            if (element == 0) {
                                // The first element places the whole group at the label's screen position.
                                matrix.translate(-0.5F, -0.5F);
                                // The unit square is centred on the origin, scaled to the group
                                // size and moved to the rotated screen position. It is then
                                // shifted by the size difference times the centred pivot, which
                                // keeps a smaller drawable aligned with its pivot.
                                scratch[0] = width;
                                scratch[1] = 0.0F;
                                scratch[2] = 0.0F;
                                scratch[3] = 0.0F;
                                scratch[4] = height;
                                scratch[5] = 0.0F;
                                Matrix2D.copy(values, temp);
                                Matrix2D.multiply(scratch, temp, values);
                                matrix.translate(x, y);
                                matrix.translate(-extraWidth * centeredX, -extraHeight * centeredY);
                                index = 0;
                            } else {
                                index = element;
                            }

                            // The pivot is mapped through the matrix as it stands; for elements
                            // after the first, that is whatever the previous iteration left in
                            // values.
                            matrix.mapPoints(point, point);
                            // The matrix is then rebuilt from identity in this order: pivot to
                            // origin, element scale, element rotation, layer offset, label
                            // rotation and finally the mapped pivot position.
                            Matrix2D.copy(identity, values);
                            matrix.translate(-pivotU, -pivotV);
                            float scaleX = group.xScales[index] * width;
                            float scaleY = group.yScales[index] * height;
                            scratch[0] = scaleX;
                            scratch[1] = 0.0F;
                            scratch[2] = 0.0F;
                            scratch[3] = 0.0F;
                            scratch[4] = scaleY;
                            scratch[5] = 0.0F;
                            Matrix2D.copy(values, temp);
                            Matrix2D.multiply(scratch, temp, values);
                            // Rotations are stored in turns: 0.25 turns becomes (0.25 + 0.25) × π
                            // = π/2 radians.
                            float turns = group.rotations[index];
                            matrix.rotate((turns + turns) * 3.1415927F);
                            matrix.translate(group.xLayerOffsets[index] * width, group.yLayerOffsets[index] * height);
                            matrix.rotate((float) angle);
                            matrix.translate(point[0], point[1]);
                            Matrix2D.copy(values, values);
                        }

                        ew_2 drawable = layout.b(element);
                        // Elements with no drawable or zero opacity get no instance and are not
                        // drawn, though the matrix work above has already run for them.
                        if (drawable != null && opacities[element] != 0.0F) {
                            cr_2 instance = ((cr_2[]) context.instancePool)[element];
                            instances.add(instance);
                            instance.a = opacities[element];
                            instance.b = drawable;
                            float ratioX = drawable.a() / layout.a;
                            float ratioY = drawable.b() / layout.b;
                            // Applies, in the order written, a shift by 0.5, a scale by the
                            // drawable-to-layout size ratios and a shift back by 0.5. For a
                            // drawable 40 wide in a layout 80 wide, the quad is halved
                            // horizontally around x = 0.5.
                            scratch[0] = 1.0F;
                            scratch[1] = 0.0F;
                            scratch[2] = 0.5F;
                            scratch[3] = 0.0F;
                            scratch[4] = 1.0F;
                            scratch[5] = 0.5F;
                            Matrix2D.copy(values, temp);
                            Matrix2D.multiply(temp, scratch, values);
                            scratch[0] = ratioX;
                            scratch[1] = 0.0F;
                            scratch[2] = 0.0F;
                            scratch[3] = 0.0F;
                            scratch[4] = ratioY;
                            scratch[5] = 0.0F;
                            Matrix2D.copy(values, temp);
                            Matrix2D.multiply(temp, scratch, values);
                            scratch[0] = 1.0F;
                            scratch[1] = 0.0F;
                            scratch[2] = -0.5F;
                            scratch[3] = 0.0F;
                            scratch[4] = 1.0F;
                            scratch[5] = -0.5F;
                            Matrix2D.copy(values, temp);
                            Matrix2D.multiply(temp, scratch, values);
                            Matrix2D instanceMatrix = instance.c;
                            // The finished transform is copied into the pooled instance, because
                            // values is reused by the next element.
                            Matrix2D.copy(values, instanceMatrix.matrix);
                        }
                    }

                    // Group opacity times the label scale is the alpha for the whole batch.
                    if (!instances.isEmpty()) {
                        renderer.g(instances, bz_2.LABELS, group.textureGroupOpacity * labelScale);
                    }
                } else {
                    // Without transitions only the first drawable is used, and its four edge
                    // fields are passed to the renderer unchanged.
                    ew_2 drawable = layout.b(0);
                    if (drawable != null) {
                        int edgeE = drawable.e;
                        int edgeD = drawable.d;
                        int edgeC = drawable.c;
                        int edgeB = drawable.b;
                        if (LabelNode.isSingleElement(animator.definition)) {
                            // Perspective label: its four corners are projected one by one.
                            r_2 labelOffset = (r_2) context.labelOffset;
                            // labelOffset is negated below to give the left and top edges. For a
                            // drawable 40 × 20 with group offset (5, 0) at display scale 2, it is
                            // (20 − 10, 10 − 0) = (10, 10).
                            float halfWidth = drawable.a() * 0.5F;
                            float scaledX = groupOffset.a * displayScale;
                            float halfHeight = drawable.b() * 0.5F;
                            float scaledY = groupOffset.b * displayScale;
                            labelOffset.a = halfWidth - scaledX;
                            labelOffset.b = halfHeight - scaledY;
                            r_2 elementCenter = (r_2) context.elementCenter;
                            // Only the first origin entry is consulted for the element centre.
                            LabelNode.computeElementCenter((NavConfig) animator.definition.origin.get(0), elementCenter);
                            PointMessage attribute = this.attribute;
                            // The shadow is created once, when the attribute has type 1 and a true
                            // payload, and this object never clears it.
                            if (attribute != null && attribute.type == 1 && (Boolean) attribute.payload && this.shadow == null) {
                                this.shadow = new ShadowBuffer();
                            }

                            float alpha = group.textureGroupOpacity * labelScale;
                            bz_2 layer = bz_2.LABELS;
                            ShadowBuffer shadow = this.shadow;
                            r_2 elementOffset = elementCenter;
                            // The element offset is still applied after the warning, and drawing
                            // continues.
                            if (elementOffset.a(elementOffset) > 0.1) {
                                MapsUtils.logWarning(LogLevel.WARNING,
                                        "Rendering a perspective label with element offsets; this won't work.",
                                        '\u045a', PlacedLabel.LOGGER);
                            }

                            float anchorX = screenOffset.a;
                            float anchorY = screenOffset.b;
                            r_2 rotated = (r_2) context.rotatedOffset;
                            // The element centre is rotated by the label direction, scaled by
                            // pixelScale and added to the screen anchor, and the result is
                            // converted to a world point.
                            r_2.f(elementOffset, dir, rotated);
                            float screenX = rotated.a * pixelScale + anchorX;
                            float screenY = rotated.b * pixelScale + anchorY;
                            n0_2 worldPoint = (n0_2) context.scratchPoint;
                            float[] screen = (float[]) context.scratchFloats;
                            // Any failed conversion here or in the corner projections below ends
                            // drawing for this group without notice, and drawLabel still returns
                            // true.
                            if (MapGeometry.screenToWorld(camera, screenX, screenY, worldPoint, screen)) {
                                int baseX = worldPoint.a;
                                int baseY = worldPoint.b;
                                float inverseScale = 1.0F / camera.getScale();
                                float worldScale = m0_2.a(camera.getPosition().zoom) * pixelScale;
                                float left = -labelOffset.a;
                                float top = -labelOffset.b;
                                float width = drawable.a();
                                // World size per drawable pixel is m0_2.a of the zoom times
                                // pixelScale, divided by the camera scale; left, top, right and
                                // bottom are the label edges in those units.
                                float unit = inverseScale * worldScale;
                                float scaledHeight = drawable.b() * unit;
                                // The world axes use the direction with its y component negated:
                                // (cos, −dir.b) along the label's x axis and (−dir.b, −cos) along
                                // its y axis.
                                double cos = dir.a;
                                float negSin = -dir.b;
                                float topScaled = top * unit;
                                float bottom = scaledHeight + topScaled;
                                double sin = negSin;
                                float leftScaled = left * unit;
                                float right = width * unit + leftScaled;
                                double negCos = -cos;
                                // The shadow gets the label's full width and height along these
                                // two axes, in world units.
                                if (shadow != null) {
                                    double spanX = right - leftScaled;
                                    r_2 xAxis = (r_2) shadow.xAxis;
                                    xAxis.a = (float) (spanX * cos);
                                    xAxis.b = (float) (spanX * sin);
                                    double spanY = bottom - topScaled;
                                    r_2 yAxis = (r_2) shadow.yAxis;
                                    yAxis.a = (float) (spanY * sin);
                                    yAxis.b = (float) (spanY * negCos);
                                }

                                double leftD = leftScaled;
                                double baseXD = baseX;
                                double bottomD = bottom;
                                double bottomX = bottomD * sin;
                                double baseYD = baseY;
                                double leftY = leftD * sin + baseYD;
                                double bottomY = bottomD * negCos;
                                double leftX = baseXD + leftD * cos;
                                // The corners are projected in the order bottom, top, top-right,
                                // bottom-right by the local names, and the renderer receives them
                                // in that order.
                                worldPoint.T((int) (leftX + bottomX), (int) (leftY + bottomY));
                                if (MapGeometry.worldToScreen(camera, worldPoint, screen)) {
                                    float x1 = screen[0];
                                    float y1 = screen[1];
                                    double topD = topScaled;
                                    double topX = topD * sin;
                                    double topY = topD * negCos;
                                    worldPoint.T((int) (leftX + topX), (int) (leftY + topY));
                                    // shadow.anchor records the second corner's world point.
                                    if (shadow != null) {
                                        ((n0_2) shadow.anchor).B(worldPoint);
                                    }

                                    if (MapGeometry.worldToScreen(camera, worldPoint, screen)) {
                                        float x2 = screen[0];
                                        float y2 = screen[1];
                                        double rightD = right;
                                        double rightY = rightD * sin + baseYD;
                                        double rightX = baseXD + cos * rightD;
                                        worldPoint.T((int) (rightX + topX), (int) (topY + rightY));
                                        if (MapGeometry.worldToScreen(camera, worldPoint, screen)) {
                                            float x3 = screen[0];
                                            float y3 = screen[1];
                                            worldPoint.T((int) (rightX + bottomX), (int) (rightY + bottomY));
                                            if (MapGeometry.worldToScreen(camera, worldPoint, screen)) {
                                                float x4 = screen[0];
                                                float y4 = screen[1];
                                                float texB = edgeB;
                                                float texC = edgeC;
                                                float texD = edgeD;
                                                float texE = edgeE;
                                                com.google.android.libraries.geo.mapcore.renderer.y_2 batcher = renderer.b;
                                                // A null token from batcher.d skips the quad; an
                                                // obtained token goes to renderer.f and then to
                                                // batcher.e.
                                                RenderBatch token = batcher.d(drawable.i, layer, 1);
                                                if (token != null) {
                                                    renderer.f(x1, y1, x2, y2, x3, y3, x4, y4, texB, texC,
                                                            texD, texE, alpha, token);
                                                    batcher.e(token);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // The flat path draws one quad at the rotated group offset, oriented
                            // by rotationVector and sized by pixelScale.
                            renderer.d(drawable, bz_2.LABELS, screenOffset.a + offsetX * displayScale, screenOffset.b + rotatedY * displayScale, dir.a, dir.b, drawable.a() * pixelScale,
                                    drawable.b() * pixelScale, edgeB, edgeC, edgeD, edgeE, group.textureGroupOpacity * labelScale);
                        }
                    }
                }
            }
        }

        // Also reached when no group drew anything.
        return true;
    }

    /**
     * Tests the text bounds in order against context.glBounds.shape and returns the first hit's
     * code: 2 for a kind 2 bound, 3 for a kind 3 bound only when point is true, and otherwise 1.
     * When advanced placement applies, destination receives the model anchor even if nothing hits.
     * Example: kinds {3, 2}, both hit and point false, skip the first bound and return 2.
     */
    @Override
    public int placeLabel(TriangleHitTester context, boolean point, n0_2 destination) {
        if (!this.needsAdvancedPlacement) {
            return 1;
        }

        destination.B(this.model.a);
        int i = 0;
        while (i < this.textBounds.length) {
            LabelHint hint = this.textBounds[i];
            int kind = this.kinds[i];
            if (kind != 2) {
                if (point && kind == 3 && hint.intersects(context.glBounds.shape)) {
                    return 3;
                }
            } else if (hint.intersects(context.glBounds.shape)) {
                return 2;
            }
            int i2 = i + 1;
            i = i2;
        }
        return 1;
    }

    /**
     * Recomputes every element and text hint from the definition's segments, using the current
     * rotation, rotationVector and screen offset, so the values come from the last applyTo.
     * drawLabel passes pixelScale times the camera scale. Only the element hints form bounds; the
     * text hints serve placeLabel.
     */
    public void updateBounds(float scale) {
        ElementAnimator state = this.state;
        NavUpdate definition = state.definition;
        List origin = definition.origin;
        int textIndex = 0;

        for (int elementIndex = 0; elementIndex < this.elementBounds.length; ++elementIndex) {
            NavConfig config = (NavConfig) origin.get(elementIndex);
            LabelHint hint = this.elementBounds[elementIndex];
            Segment segment = config.routeParams;
            // A missing route segment is replaced by Segment.DEFAULT_INSTANCE, so every element
            // hint is still refreshed.
            if (segment == null) {
                segment = Segment.DEFAULT_INSTANCE;
            }

            // A new IntValue wraps rotationVector on each call.
            CommonUtils.drawRotated(segment, scale, this.rotation, new IntValue(this.rotationVector), this.offset, hint);
        }

        // Iterates definition.destination, whose size set the length of textBounds when the
        // constructor ran.
        for (; textIndex < definition.destination.size(); textIndex++) {
            Segment segment = (Segment) state.definition.destination.get(textIndex);
            double rotation = this.rotation;
            LabelHint hint = this.textBounds[textIndex];
            CommonUtils.drawRotated(segment, scale, rotation, new IntValue(this.rotationVector), this.offset, hint);
        }

        this.bounds = CommonUtils.unionBounds(this.elementBounds);
    }

    /**
     * Reads the priority from attribute's payload, not from the priority field: a type 2 payload
     * as a Long, while a null attribute or any other type gives null.
     */
    public Long getPriority() {
        PointMessage point = this.attribute;
        int type;
        if (point != null) {
            type = point.type;
        } else {
            type = 0;
        }

        Long result;
        if (type == 2) {
            long value;
            if (type == 2) {
                value = ((Long) point.payload).longValue();
            } else {
                value = 0L;
            }

            result = Long.valueOf(value);
        } else {
            result = null;
        }

        return result;
    }
}
