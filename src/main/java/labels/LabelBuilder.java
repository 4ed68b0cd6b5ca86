/*
 * Turns a label input into a pooled RouteRequest wrapped in a CurveSpline, or into one of the
 * sentinels CurveSpline.EMPTY or CurveSpline.UNIT. buildLabel builds up to three text layouts: one
 * from the request origin, one from the destination when bit 2 of the request's bitField0 is set,
 * and one from the guidance step info. It also derives alignment item lists from camera entries
 * and the resolved base tile, then picks an anchor and a render layer. Finally it fills a state
 * taken from the builder's pool. The Session2 given at construction is read only to find a
 * registered tile for tracked inputs, under a lock on its registry.
 */
package labels;

import android.content.res.Resources;
import android.util.SparseArray;

import app.channel.ChannelHandler;
import collect.ActivityDefaults;
import app.collect.CollectionUtils;
import collect.DefaultState;
import collect.ListBuilder;
import collect.ListCursor;
import formats.AlignmentValues;
import text.TextMeasurer;
import labelcontext.LabelContext;
import app.memory2.CacheManager;
import app.memory2.PoolSpec;
import app.messages4.AlignmentMode;
import app.messages4.Anchor;
import app.messages4.MessageExtensions;
import app.messages4.RouteRequest2;
import app.messages4.Settings2;
import app.messages4.WaypointList;
import app.pooling.BaseLabelBuilder;
import app.proto11.CameraProto;
import app.proto11.ExtensionDescriptors;
import app.proto11.FeatureFlags;
import app.proto11.ItemList;
import app.proto11.NavigationStepProto;
import app.proto11.RouteGuidance;
import app.proto12.PlacemarkSettings;
import app.proto2.ProtoConstants;
import app.render.LayerModelResolver;
import app.render.RegisteredTile;
import app.render.Session2;
import idsets.Filter;
import idsets.Snapshot;
import loading.TileEventListener;
import labels2.LabelLayout;

import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.LabelDrawOrder;
import com.google.android.libraries.geo.mapcore.internal.model.ModelFieldDescriptors;
import com.google.android.libraries.geo.mapcore.internal.model.c_2;
import com.google.android.libraries.geo.mapcore.internal.model.cd_2;
import com.google.android.libraries.geo.mapcore.internal.model.d_2;
import com.google.android.libraries.geo.mapcore.internal.model.m_2;
import com.google.android.libraries.geo.mapcore.renderer.ae_2;
import com.google.android.libraries.geo.mapcore.renderer.bz_2;
import com.google.android.libraries.geo.mapcore.renderer.cc_2;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.q;
import com.google.android.libraries.navigation.internal.proto.y_2;
import com.google.android.libraries.navigation.internal.proto.z;

import media.util.ConstantMaps;

import java.util.Arrays;
import java.util.Iterator;

public final class LabelBuilder extends BaseLabelBuilder {

    /**
     * Read in buildLabel only for its tileRegistry, and only when the input is tracked.
     */
    public final Session2 cache;

    public LabelBuilder(CacheManager cacheManager, Session2 cache) {
        super(cacheManager, PoolSpec.POINTS_LABELS);
        this.cache = cache;
    }

    /**
     * Supplies the per-label state for this builder; buildLabel casts each pooled state to
     * RouteRequest, which relies on states coming from here.
     */
    @Override
    public final LabelBase newState() {
        return new RouteRequest();
    }

    /**
     * Returns CurveSpline.EMPTY when a layout it needs cannot be created (null), CurveSpline.UNIT
     * when the origin layout has no groups, and otherwise a CurveSpline around the filled
     * RouteRequest. Destination or guidance layouts that come back with no groups are not
     * failures; they are just left out.
     */
    public final CurveSpline buildLabel(LabelInput labelInput, int level, int rank, LabelContext labelContext, TextMeasurer textMeasurer, LayerModelResolver layerModelResolver, TileEventListener tileEventListener, Resources resources, ay.c_2 labelParams, boolean extraFlag) {
        int layerType2;
        AlignmentMode alignmentMode1;
        d_2 anchorPoint2;
        // Fallback wherever a camera zoom level or the request interval does not map to an
        // AlignmentMode.
        AlignmentMode alignmentMode = AlignmentMode.CENTER_LEFT_TO_CENTER_RIGHT;
        WaypointList waypointList = labelInput.request().origin;
        if (waypointList == null) {
            waypointList = WaypointList.DEFAULT_INSTANCE;
        }
        // Starts empty so the origin layout is built with no alignment items; once guidance exists
        // it is replaced by the guidance items and later stored as guidanceItems.
        DefaultState defaultState = ActivityDefaults.EMPTY;
        LabelLayout ll = LabelLayout.create(waypointList, labelInput, level, defaultState, resources, labelContext, textMeasurer, layerModelResolver, tileEventListener, labelParams, true, extraFlag);
        if (ll != null) {
            if (!ll.groups.isEmpty()) {
                Filter modelSource = LabelInput.toView(labelInput.request());
                Snapshot snapshot = new Snapshot(modelSource);
                // Negative levels are clamped to 0 before being passed to section.e, so level -3
                // reads the same entry as level 0.
                int max = Math.max(0, level);
                cd_2 section = layerModelResolver.resolveBaseTile(labelInput, snapshot);
                long baseId = section.a;
                am_2 config = section.e(max);
                ListBuilder listBuilder = new ListBuilder(4);
                y_2 message = labelInput.request();
                a0_2 generatedExtension = ExtensionDescriptors.pointExt;
                // Items from the point extension are added first and config.x after them, so when
                // the extension has entries the first primary item, which sets the primary
                // alignment, comes from the extension.
                message.e(generatedExtension);
                if (message.z.i(generatedExtension.d)) {
                    y_2 message2 = labelInput.request();
                    message2.e(generatedExtension);
                    q fieldSet = message2.z;
                    z fieldDescriptor = generatedExtension.d;
                    Object rawValue = fieldSet.a.get(fieldDescriptor);
                    ItemList itemList = (ItemList) (rawValue == null ? generatedExtension.b : generatedExtension.a(rawValue));
                    CollectionUtils.checkNonNegative(4, "initialCapacity");
                    Object[] array = new Object[4];
                    Iterator it = itemList.entries.iterator();
                    int count = 0;
                    while (it.hasNext()) {
                        CameraProto camera = (CameraProto) it.next();
                        // Each camera entry becomes an m_2 of an alignment mode and a tilt code;
                        // an unknown zoom level falls back to the default mode, and a tilt code of
                        // 0 becomes 2.
                        AlignmentMode orDefault = AlignmentMode.fromValue(camera.zoomLevel);
                        if (orDefault == null) {
                            orDefault = alignmentMode;
                        }
                        int layerType3 = AlignmentValues.forNumber(camera.tiltLevel);
                        if (layerType3 == 0) {
                            layerType3 = 2;
                        }
                        m_2 modelItem = new m_2(orDefault, layerType3);
                        // Manual growth: with four slots, the fifth entry gives newLength 5, and
                        // the array is copied only if expandedCapacity returns more than 4; count
                        // ends as the number of filled slots handed to fromArray.
                        int length = array.length;
                        int newLength = count + 1;
                        int newCapacity = ListBuilder.expandedCapacity(length, newLength);
                        if (newCapacity > length) {
                            array = Arrays.copyOf(array, newCapacity);
                        }
                        array[count] = modelItem;
                        count = newLength;
                    }
                    listBuilder.addAll(DefaultState.fromArray(count, array));
                }
                listBuilder.addAll(config.x);
                DefaultState primaryItems = listBuilder.build().toList();
                // Primary alignment is 0 unless bit 2 of bitField0 is set; then it comes from the
                // first primary item or, with no items, from the request interval, using the same
                // default mode.
                if ((labelInput.request().bitField0 & 2) != 0) {
                    if (!primaryItems.isEmpty()) {
                        layerType2 = RouteRequest.alignmentCode(((m_2) primaryItems.get(0)).a());
                    } else {
                        alignmentMode1 = AlignmentMode.fromValue(labelInput.request().interval);
                        layerType2 = RouteRequest.alignmentCode(alignmentMode1 != null ? alignmentMode1 : alignmentMode);
                    }
                } else {
                    layerType2 = 0;
                }

                RouteGuidance guidance = labelInput.guidance();
                if (guidance != null) {
                    ListBuilder listBuilder2 = new ListBuilder(4);
                    // Guidance extras are converted with the same zoom and tilt fallbacks as the
                    // extension cameras.
                    for (Object extra : guidance.extras) {
                        CameraProto camera2 = (CameraProto) extra;
                        AlignmentMode orDefault2 = AlignmentMode.fromValue(camera2.zoomLevel);
                        if (orDefault2 == null) {
                            orDefault2 = alignmentMode;
                        }
                        int layerType4 = AlignmentValues.forNumber(camera2.tiltLevel);
                        if (layerType4 == 0) {
                            layerType4 = 2;
                        }
                        listBuilder2.add(new m_2(orDefault2, layerType4));
                    }
                    defaultState = listBuilder2.build().toList();
                }
                // Guidance alignment is 0 with no guidance, 4 when guidance has no extras, and
                // otherwise the code of the first guidance item.
                int layerType5 = labelInput.guidance() == null ? 0 :
                        defaultState.isEmpty() ? 4 : RouteRequest.alignmentCode(((m_2) defaultState.get(0)).a());

                LabelLayout ll2 = null;
                // The destination layout takes the primary items as its alignment list; a null
                // result aborts the whole label, while an empty one is dropped and later recorded
                // as hasSecondaryLayout false.
                if ((labelInput.request().bitField0 & 2) != 0) {
                    WaypointList waypointList2 = labelInput.request().destination;
                    if (waypointList2 == null) {
                        waypointList2 = WaypointList.DEFAULT_INSTANCE;
                    }
                    ll2 = LabelLayout.create(waypointList2, labelInput, level, primaryItems, resources, labelContext, textMeasurer, layerModelResolver, tileEventListener, labelParams, true, extraFlag);
                    if (ll2 == null) {
                        return CurveSpline.EMPTY;
                    }
                    if (ll2.groups.isEmpty()) {
                        ll2 = null;
                    }
                }
                LabelLayout ll3 = null;
                RouteGuidance guidance2 = labelInput.guidance();
                if (guidance2 != null) {
                    WaypointList stepInfo = guidance2.stepInfo;
                    if (stepInfo == null) {
                        stepInfo = WaypointList.DEFAULT_INSTANCE;
                    }
                    // Built from stepInfo with the guidance items, with the same null and empty
                    // handling as the destination layout.
                    ll3 = LabelLayout.create(stepInfo, labelInput, level, defaultState, resources, labelContext, textMeasurer, layerModelResolver, tileEventListener, labelParams, true, extraFlag);
                    if (ll3 == null) {
                        return CurveSpline.EMPTY;
                    }
                    if (ll3.groups.isEmpty()) {
                        ll3 = null;
                    }
                }
                // Anchor priority is config.w when present, then options.version when bit 2 of
                // options.pageIndex is set (values that do not map give CENTER), else d_2.c.
                Anchor anchor = config.w;
                if (anchor != null) {
                    anchorPoint2 = d_2.a(anchor);
                } else {
                    Settings2 settings = labelInput.request().options;
                    if (((settings == null ? Settings2.defaultInstance : settings).pageIndex & 2) != 0) {
                        Settings2 settings2 = labelInput.request().options;
                        Anchor anchorValue = Anchor.fromValue((settings2 == null ? Settings2.defaultInstance : settings2).version);
                        if (anchorValue == null) {
                            anchorValue = Anchor.CENTER;
                        }
                        anchorPoint2 = d_2.a(anchorValue);
                    } else {
                        anchorPoint2 = d_2.c;
                    }
                }

                // Pick the render layer for this label.
                ae_2 legacyType;
                // Checks run in a fixed order and the first match wins, so an info window stays
                // SDK_INFO_WINDOW even if it is also an ad or a search result.
                if (labelInput.isInfoWindow) {
                    legacyType = cc_2.SDK_INFO_WINDOW;
                } else if (labelInput.type == 11) {
                    legacyType = cc_2.BLUE_DOT_CALLOUT;
                } else if (labelInput.isStar()) {
                    legacyType = cc_2.STARS;
                } else if (ProtoConstants.getOptions(labelInput.request()).arMaps) {
                    legacyType = cc_2.AR_MAPS_LABELS;
                } else {
                    NavigationStepProto streetViewOptions = ProtoConstants.getOptions(labelInput.request());
                    // Friend layers apply only when kind maps to legacy type 3; the payload is
                    // read as FeatureFlags only when kind is 4, otherwise the default instance's
                    // enabled flag chooses between cluster and single friend.
                    FeatureFlags featureFlags = ConstantMaps.toLegacyType(streetViewOptions.kind) == 3 ? (streetViewOptions.kind == 4 ? (FeatureFlags) streetViewOptions.payload : FeatureFlags.DEFAULT_INSTANCE) : null;
                    if (featureFlags != null) {
                        legacyType = featureFlags.enabled ? cc_2.FRIEND_CLUSTER : cc_2.FRIEND;
                    } else if (labelInput.type == 6) {
                        legacyType = cc_2.TRANSIT_VEHICLE;
                    } else if (labelInput.isAd()) {
                        legacyType = labelInput.forNavigation ? cc_2.NAVIGATION_ADS : cc_2.ADS;
                    } else if (labelInput.isSearchResult()) {
                        // Search results get icons only when the input has an icon and its icon
                        // flags lack flag 2; otherwise they use measles.
                        boolean showIcons = (!labelInput.hasIcon() || ProtoConstants.hasFlag(labelInput.iconFlags(), 2)) ? false : true;
                        legacyType = showIcons ? cc_2.SEARCH_RESULT_ICONS : cc_2.SEARCH_RESULT_MEASLES;
                    } else if (labelInput.isTrafficIncident) {
                        legacyType = cc_2.TRAFFIC_INCIDENTS;
                    } else if (labelInput.isMyMaps()) {
                        legacyType = cc_2.MY_MAPS_LABELS;
                    } else if (!labelInput.isPlacemark()) {
                        // For non-placemark inputs the settings extension selects PLACEMARK_LABELS
                        // only when it is present and bit 1 of its mode is set.
                        y_2 message3 = labelInput.request();
                        a0_2 generatedExtension2 = MessageExtensions.routeRequestSettings;
                        message3.e(generatedExtension2);
                        z fieldDescriptor2 = generatedExtension2.d;
                        boolean enabled = message3.z.i(fieldDescriptor2);
                        if (enabled) {
                            message3.e(generatedExtension2);
                            Object rawValue2 = message3.z.a.get(fieldDescriptor2);
                            PlacemarkSettings placemarkSettings = (PlacemarkSettings) (rawValue2 == null ? generatedExtension2.b : generatedExtension2.a(rawValue2));
                            if ((placemarkSettings.mode & 1) != 0) {
                                boolean levelMatches = placemarkSettings.level == 1;
                                if (!levelMatches) {
                                    levelMatches = true;
                                }
                                enabled = levelMatches;
                            } else {
                                enabled = false;
                            }
                        }
                        if (enabled) {
                            legacyType = cc_2.PLACEMARK_LABELS;
                        } else if (labelInput.type == 8) {
                            legacyType = cc_2.VISUAL_EXPLORE_CLUSTER;
                        } else if (labelInput.type == 9) {
                            legacyType = cc_2.BIKESHARING_VEHICLE;
                        } else {
                            // Without the draw order extension, or with a value other than the two
                            // client-injected ones, the label falls back to bz_2.LABELS.
                            y_2 message4 = labelInput.request();
                            a0_2 generatedExtension3 = ModelFieldDescriptors.labelDrawOrderDescriptor;
                            message4.e(generatedExtension3);
                            z fieldDescriptor3 = generatedExtension3.d;
                            if (message4.z.i(fieldDescriptor3)) {
                                y_2 message5 = labelInput.request();
                                message5.e(generatedExtension3);
                                q fieldSet2 = message5.z;
                                z fieldDescriptor4 = generatedExtension3.d;
                                Object rawValue3 = fieldSet2.a.get(fieldDescriptor4);
                                LabelDrawOrder injectedLabelType = (LabelDrawOrder) (rawValue3 == null ? generatedExtension3.b : generatedExtension3.a(rawValue3));
                                if (injectedLabelType == LabelDrawOrder.CLIENT_INJECTED_LABELS) {
                                    legacyType = cc_2.CLIENT_INJECTED_AREAS_ABOVE_LABELS;
                                } else {
                                    legacyType = injectedLabelType == LabelDrawOrder.CLIENT_INJECTED_LABELS_ABOVE_CALLOUTS ? cc_2.CLIENT_INJECTED_AREAS_ABOVE_LABELS_AND_CALLOUTS : bz_2.LABELS;
                                }
                            } else {
                                legacyType = bz_2.LABELS;
                            }
                        }
                    } else {
                        legacyType = cc_2.PLACEMARK_LABELS;
                    }
                }
                LabelTask pool = this.pool;
                // The owning pool is recorded on the acquired state before it is filled.
                LabelBase state = (LabelBase) pool.acquire();
                state.task = pool;
                RouteRequest route = (RouteRequest) state;
                RegisteredTile registeredTile = null;
                Session2 session2 = this.cache;
                // Tracked inputs look up a registered tile keyed by the identity hash of the
                // request object, so a distinct request instance with equal contents gives a
                // different key; on a miss the fallback request is tried. Each read of the
                // SparseArray holds the registry lock.
                if (labelInput.isTracked()) {
                    RouteRequest2 routeRequest2 = labelInput.request();
                    ChannelHandler channelHandler = session2.tileRegistry;
                    synchronized (channelHandler) {
                        registeredTile = (RegisteredTile) ((SparseArray) channelHandler.first).get(System.identityHashCode(routeRequest2));
                    }
                    RouteRequest2 routeRequest22 = labelInput.fallbackRequest();
                    if (registeredTile == null && routeRequest22 != null) {
                        ChannelHandler channelHandler2 = session2.tileRegistry;
                        synchronized (channelHandler2) {
                            registeredTile = (RegisteredTile) ((SparseArray) channelHandler2.first).get(System.identityHashCode(routeRequest22));
                        }
                    }
                }
                c_2 modelKey = labelInput.modelKey().point;
                // getClass throws NullPointerException when the model key has no point, before
                // bind runs on the pooled state.
                modelKey.getClass();
                boolean clickable = labelInput.isClickable();
                boolean supportsItemHit = labelInput.supportsItemHit;
                // bind runs first, so the assignments below override anything it sets on the same
                // fields; writing them explicitly keeps values from an earlier use of a pooled
                // state from carrying over.
                route.bind(labelInput, rank, legacyType, labelParams);
                route.modelKey = modelKey;
                route.primaryLayout = ll;
                route.anchor = anchorPoint2;
                route.secondaryLayout = ll2;
                route.guidanceLayout = ll3;
                route.primaryAlignment = layerType2;
                route.guidanceAlignment = layerType5;
                route.clickable = clickable;
                route.collidable = labelInput.isCollidable();
                route.supportsItemHit = supportsItemHit;
                route.registeredTile = registeredTile;
                route.primaryItems = primaryItems;
                route.guidanceItems = defaultState;
                route.extraFlag = extraFlag;
                route.hasSecondaryLayout = ll2 != null;
                route.hasGuidanceLayout = ll3 != null;
                route.pending = false;
                // Scales start at 1 and pending at false for each new label.
                route.primaryScale = 1.0f;
                route.secondaryScale = 1.0f;
                route.minZoom = config.A;
                route.maxZoom = config.B;
                route.zoomStep = config.C;
                // A config.R of 0 gives collision mode 2.
                route.collisionMode = config.R != 0 ? config.R : 2;
                RouteGuidance guidance3 = labelInput.guidance();
                // Without guidance the count is 0.
                route.guidanceCount = guidance3 != null ? guidance3.count : 0.0f;
                return new CurveSpline(route);
            }
            return CurveSpline.UNIT;
        }
        return CurveSpline.EMPTY;
    }
}
