/*
 * Builds and pools label renderers: createRenderer makes a fresh object chosen by kind, and
 * createLabel takes one from this.pool and fills it in for a single label. createLabel draws its
 * settings from the label input, the request's Config extension, the layer model resolver and the
 * tie-point position. It assigns them to the pooled renderer and ends by calling initialize on it.
 * The factory itself holds only kind, and all per-label state lives on the pooled renderer.
 */
package labels;

import android.content.res.Resources;

import collections.CollectionUtils;
import collect.CollectionUtils2;
import collect.Defaults;
import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.renderer.cc_2;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.q;
import com.google.android.libraries.navigation.internal.proto.y_2;
import com.google.android.libraries.navigation.internal.proto.z;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import logging.ErrorReporter;
import common.LabelFactoryBase;
import app.proto11.Config;
import app.proto11.ExtensionDescriptors;
import labelcontext.LabelContext;
import labelcontext.ViewContext;
import text.TextMeasurer;
import logging.LogKeys;
import app.memory2.CacheManager;
import app.memory2.PoolSpec;
import app.messages4.Anchor;
import app.messages4.AlignmentMode;
import app.messages4.WaypointList;
import app.render.LayerModelResolver;
import app.render.PickableLayer;
import app.render.RenderSurfaceBase;
import loading.TileEventListener;

public final class LabelFactory extends LabelFactoryBase {
    /**
     * Chooses what createRenderer builds: 0 yields PrimaryLabelRenderer, and any other value
     * yields PathLabel.
     */
    public final int kind;

    public LabelFactory(CacheManager cacheManager, PoolSpec poolSpec, int kind) {
        super(cacheManager, poolSpec);
        this.kind = kind;
    }

    @Override
    public final LabelBase createRenderer() {
        switch (this.kind) {
            case 0:
                return new PrimaryLabelRenderer();
            default:
                return new PathLabel();
        }
    }

    public final PrimaryLabelRenderer createLabel(LabelInput labelInput, AlignmentMode tiePointPosition, int i, float f, LabelContext labelContext, LayerModelResolver layerModelResolver, TextMeasurer textMeasurer, TileEventListener labelContext2, Resources resources, Anchor anchor, ViewContext labelEntry, PickableLayer pickableLayer) {
        // Callouts use the plain callout layer unless the request's Config extension is enabled,
        // which moves them over placemarks.
        cc_2 calloutLabel = cc_2.CALLOUT_LABEL;
        y_2 message = ((RenderSurfaceBase) pickableLayer).request.request;
        a0_2 extension = ExtensionDescriptors.stepListExt;
        message.e(extension);
        q extensions = message.z;
        z descriptor = extension.d;
        Object value = extensions.a.get(descriptor);
        // When the extension map holds no entry, the extension's default value (extension.b)
        // decides the flag.
        if (((Config) (value == null ? extension.b : extension.a(value))).enabled) {
            calloutLabel = cc_2.CALLOUT_LABEL_OVER_PLACEMARKS;
        }
        LabelTask taskPool = (LabelTask) this.pool;
        // The pooled item records its pool in task; the cast below throws ClassCastException if
        // the pool hands back any other LabelBase type.
        LabelBase pooledItem = (LabelBase) taskPool.acquire();
        pooledItem.task = taskPool;
        PrimaryLabelRenderer primaryLabel = (PrimaryLabelRenderer) pooledItem;
        primaryLabel.input = labelInput;
        WaypointList origin = labelInput.request.origin;
        // A request with no origin uses WaypointList.defaultInstance, so the model lookup never
        // receives null.
        primaryLabel.model = layerModelResolver.getModelForKey(origin != null ? origin : WaypointList.defaultInstance, labelInput, 0);
        primaryLabel.configure(labelInput, i, calloutLabel, labelEntry);
        primaryLabel.enabled = true;
        AnchorSource anchorSource = labelInput.anchor;
        // hasAnchor tells later code whether anchorPoint holds the input's point; without a point,
        // anchorPoint is left as it was.
        if (anchorSource.hasPoint()) {
            n0_2 mercatorPoint = anchorSource.point.point;
            primaryLabel.anchorPoint.B(mercatorPoint);
            primaryLabel.hasAnchor = true;
        } else {
            primaryLabel.hasAnchor = false;
        }
        primaryLabel.resolver = layerModelResolver;
        primaryLabel.textMeasurer = textMeasurer;
        primaryLabel.labelContext = labelContext;
        primaryLabel.scale = f;
        primaryLabel.tileListener = labelContext2;
        // A null anchor falls back to the first entry of the model's anchor collection when
        // model.d() is true, else of Defaults.DEFAULT, with BOTTOM_LEFT as the final default.
        if (anchor == null) {
            am_2 labelConfig = primaryLabel.model;
            anchor = (Anchor) CollectionUtils.firstOrDefault(labelConfig.d() ? CollectionUtils2.toSet(labelConfig.s.m) : Defaults.DEFAULT, Anchor.BOTTOM_LEFT);
        }
        primaryLabel.anchorPosition = anchor;
        // A null tie point leaves horizontalAlignment and verticalAlignment untouched, so they
        // keep whatever values the renderer already holds.
        if (tiePointPosition != null) {
            TiePointAlignment fallbackAlignment = TiePointAlignment.SECONDARY_FIRST;
            TiePointAlignment horizontalAlignment;
            // Each ordinal gets a horizontal alignment here and a vertical one in the next switch;
            // for example ordinal 6 gives SECONDARY_FIRST horizontally and CENTERED vertically,
            // and ordinal 13 gives CENTERED horizontally and PRIMARY_FIRST vertically.
            switch (tiePointPosition.ordinal()) {
                case 0:
                case 5:
                case 6:
                case 7:
                case 11:
                    horizontalAlignment = TiePointAlignment.SECONDARY_FIRST;
                    break;
                case 1:
                case 12:
                    horizontalAlignment = TiePointAlignment.TRAILING_EDGE_ALIGNED;
                    break;
                case 2:
                case 13:
                    horizontalAlignment = TiePointAlignment.CENTERED;
                    break;
                case 3:
                case 14:
                    horizontalAlignment = TiePointAlignment.LEADING_EDGE_ALIGNED;
                    break;
                case 4:
                case 8:
                case 9:
                case 10:
                case 15:
                    horizontalAlignment = TiePointAlignment.PRIMARY_FIRST;
                    break;
                // Any ordinal outside 0 to 15 is logged and falls back to PRIMARY_FIRST
                // horizontally.
                default:
                    TiePointAlignment.logger.at(LogKeys.LEVEL).withId(1095)
                            .log("Saw TiePointPosition encountered that isn't handled. Saw %s. Defaulting to a horizontal alignment of PRIMARY_FIRST.",
                            tiePointPosition);
                    horizontalAlignment = TiePointAlignment.PRIMARY_FIRST;
                    break;
            }
            primaryLabel.horizontalAlignment = horizontalAlignment;
            TiePointAlignment verticalAlignment;
            // Vertically, ordinals 0 to 4 share SECONDARY_FIRST and 11 to 15 share PRIMARY_FIRST,
            // while the middle ordinals pair off.
            switch (tiePointPosition.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    verticalAlignment = TiePointAlignment.SECONDARY_FIRST;
                    break;
                case 5:
                case 8:
                    verticalAlignment = TiePointAlignment.LEADING_EDGE_ALIGNED;
                    break;
                case 6:
                case 9:
                    verticalAlignment = TiePointAlignment.CENTERED;
                    break;
                case 7:
                case 10:
                    verticalAlignment = TiePointAlignment.TRAILING_EDGE_ALIGNED;
                    break;
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    verticalAlignment = TiePointAlignment.PRIMARY_FIRST;
                    break;
                // Unhandled ordinals fall back to CENTERED here, unlike the PRIMARY_FIRST
                // horizontal default.
                default:
                    TiePointAlignment.logger.at(LogKeys.LEVEL).withId(1098)
                            .log("Saw TiePointPosition encountered that isn't handled. Saw %s. Defaulting to a vertical alignment of CENTERED.",
                            tiePointPosition);
                    verticalAlignment = TiePointAlignment.CENTERED;
                    break;
            }
            primaryLabel.verticalAlignment = verticalAlignment;
        }
        // Opacity is set to full on every call, so a reused renderer starts opaque.
        primaryLabel.opacity = 1.0f;
        primaryLabel.resources = resources;
        primaryLabel.renderSurface = pickableLayer;
        // initialize runs after all fields above are assigned, so it sees this call's
        // configuration.
        primaryLabel.initialize();
        return primaryLabel;
    }
}
