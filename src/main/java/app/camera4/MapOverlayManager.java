/*
 * Manages the views layered over a map: bound layouts for the main, secondary, bottom and incident
 * panels, four slots for custom controls, and the HUD controller whose insets and offsets shape
 * the visible map area. setHudController binds the controller into the dimensions factory or main
 * layout and the secondary layout, so it has to run before the methods that read hudController
 * (visible rect, route hints, tablet checks, footer offset). setCustomControl routes a view to a
 * slot by position and animates the slot in or out. getVisibleRect starts from the renderer size
 * and HUD insets, then trims it by the header, footers and bottom bar that are showing.
 */
package app.camera4;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import beyondHal2000.hanyan.R;

import com.google.android.libraries.geo.mapcore.internal.ui.CompassButtonView;

import java.util.EnumMap;
import java.util.Objects;

import adapter.BoundLayout;
import observation.ChangeNotifier;
import app.adapter.HttpClientFactory;
import app.adapter.ViewState;
import adapter.ViewTree;
import app.camera3.CameraSetup;
import animation.Interpolators;
import app.async.TaskRunner;
import display.DisplayOptions;
import app.dispatch3.ActionConsumer;
import app.guidance2.SparseBitSet;
import app.ui.navhud.NavHudController;
import app.incident.Incident;
import map.MapModel;
import navigation.ControlPosition;
import navigation.PresenterHost;
import app.render.options.Provider;
import overlay.OverlayHost;
import app.plugin2.PlatformBridge;
import app.dispatch7.RequestHandler;
import app.routing.request.MapFragment;
import app.adapter.BindingEnvironment;
import navigation.ActiveSession;
import app.navigation.support.NavUtils;

public final class MapOverlayManager implements OverlayHost {
    /**
     * Generated once when the class loads, so every manager shares the same id, which does not
     * clash with other ids from View.generateViewId.
     */
    public static final int CONTAINER_ID = View.generateViewId();
    public BoundLayout bottomLayout;
    public MapFragment mapFragment;
    public BoundLayout incidentLayout;
    public Incident incident;
    public BoundLayout mainLayout;
    public BoundLayout secondaryLayout;
    public FrameLayout rootFrame;
    public View headerView;
    public View footerView;
    public ViewGroup bottomContainer;
    public ViewGroup incidentContainer;
    public ViewGroup bottomBarContainer;
    public CompassButtonView compassButton;
    public ViewGroup headerSlot;
    public ViewGroup startSlot;
    public ViewGroup endSlot;
    public ViewGroup footerSlot;
    public boolean initialized;
    public NavHudController hudController;
    public final TaskRunner taskRunner = new TaskRunner();
    /**
     * Holds controls per ControlPosition until the slots exist. A second put for the same position
     * replaces the first, so only the latest view per position waits.
     */
    public final EnumMap pendingControls = new EnumMap<>(ControlPosition.class);
    public final Context context;
    public final BindingEnvironment environment;
    public final HttpClientFactory viewFactory;
    public final PresenterHost presenterHost;
    public final MapModel mapModel;
    public final Object dependencies;
    public final PlatformBridge platformBridge;
    public final Provider provider;
    public final DimensionsFactory dimensionsFactory;
    public final RequestHandler requestHandler;
    /**
     * Fixed at construction as requestHandler != null, and requestHandler is final, so the two
     * never disagree.
     */
    public final boolean hasRequestHandler;
    /**
     * Created only when a dimensions factory is given without a request handler. getVisibleRect
     * reads it on exactly that path, so it is non-null where it is used.
     */
    public View mapView;
    /** The cards over the map in follow mode, the HUD they show with, their container and the header's model (MapFollowController re-attaches them). */
    public app.adapter.CardHolder firstCard;
    public app.adapter.CardHolder secondCard;
    public app.ui.navhud.HudModel navHud;
    public ViewGroup container;
    public Object headerModel;

    public MapOverlayManager(Context context, BindingEnvironment environment, HttpClientFactory viewFactory, PresenterHost presenterHost, MapModel mapModel, Object dependencies, PlatformBridge platformBridge, Provider provider, DimensionsFactory dimensionsFactory, RequestHandler requestHandler) {
        this.context = context;
        this.environment = environment;
        this.viewFactory = viewFactory;
        this.presenterHost = presenterHost;
        this.mapModel = mapModel;
        this.dependencies = dependencies;
        this.platformBridge = platformBridge;
        this.provider = provider;
        this.dimensionsFactory = dimensionsFactory;
        this.requestHandler = requestHandler;
        boolean nonNull = Objects.nonNull(requestHandler);
        this.hasRequestHandler = nonNull;
        // With a request handler the factory's view is not created, even if a factory is supplied.
        if (dimensionsFactory != null && requestHandler == null) {
            this.mapView = dimensionsFactory.createView();
        }
    }

    /**
     * False for a null session. Otherwise true only when the session state equals 8.
     */
    public static boolean isNavigating(ActiveSession navState) {
        return navState != null && navState.getState() == 8;
    }

    /**
     * Returns 1x1 when no camera is set, so callers never get a zero size. Otherwise returns the
     * two renderer values, in the same order getVisibleRect uses them as width and height.
     */
    public final Point getMapSize() {
        CameraSetup cameraState = this.mapModel.camera;
        if (cameraState == null) {
            return new Point(1, 1);
        }
        com.google.android.libraries.geo.mapcore.renderer.u_2 renderer = cameraState.engine;
        return new Point(renderer.A(), renderer.B());
    }

    /**
     * With a dimensions factory the controller goes to factory.update and mainLayout is left
     * untouched. Without a factory, mainLayout must already be set or this throws. The secondary
     * layout is bound only if present, and the binding is invalidated last so it sees the new
     * controller.
     */
    public final void setHudController(NavHudController savedState) {
        this.hudController = savedState;
        DimensionsFactory factory = this.dimensionsFactory;
        if (factory != null) {
            factory.update(savedState);
        } else {
            this.mainLayout.bind(savedState);
        }
        BoundLayout secondary = this.secondaryLayout;
        if (secondary != null) {
            secondary.bind(this.hudController);
        }
        NavHudController current = this.hudController;
        app.adapter.ViewBindings.invalidateBinding(current);
    }

    /**
     * Detaches and drops any previous incident layout and empties its container before storing the
     * new model. incidentContainer must be non-null whenever incidentLayout is. No new layout is
     * built here, so incidentLayout stays null afterward.
     */
    public final void setIncident(Incident reportIncidentModel) {
        BoundLayout current = this.incidentLayout;
        if (current != null) {
            current.detach();
            this.incidentLayout = null;
            this.incidentContainer.removeAllViews();
        }
        // The report-problem panel (app.article.ArticleLayout bound to app.reporting.ReportProblemModel over the
        // dependencies' view environment, client info, location, executor, clock, application and report submitter,
        // its dismiss action SparseBitSet kind 5) is left out: both are out of the build.
        this.incident = reportIncidentModel;
    }

    /** Shows the HUD model in the main layout. */
    public final void showHud(app.ui.navhud.HudModel model) {
        // The model is stored even when mainLayout is null; in that case nothing is bound.
        this.navHud = model;
        if (this.mainLayout != null) {
            this.mainLayout.bind(model);
        }
    }

    /**
     * Requires hudController to be set. With no routeHint consumer the hint is dropped.
     */
    public final void dispatchRouteHint(boolean value) {
        ActionConsumer consumer = this.hudController.routeHint;
        if (consumer != null) {
            consumer.accept(value);
        }
    }

    /**
     * Must run on the main thread, since it mutates views and starts animations.
     */
    public final void setCustomControl(View view, ControlPosition overlayPosition) {
        NavUtils.assertMainThread();
        RequestHandler customControl = this.requestHandler;
        boolean hasHandler = this.hasRequestHandler;
        if (customControl == null || hasHandler) {
            // Controls set before the slots exist are kept until they are created.
            if (hasHandler && this.headerSlot == null) {
                this.pendingControls.put(overlayPosition, view);
                return;
            }
            // A view that already has a parent is refused with an error log rather than added,
            // because ViewGroup.addView would throw IllegalStateException for it.
            if (view != null && view.getParent() != null) {
                Log.println(Log.ERROR, "Google Navigation SDK", "Error: Custom control already has a parent view.");
                return;
            }
            // Picks the slot by ordinal: 0 header, 1 start, 2 end, and any other ordinal the
            // footer.
            int ordinal = overlayPosition.ordinal();
            ViewGroup container;
            if (ordinal == 0) {
                container = this.headerSlot;
            } else if (ordinal == 1) {
                container = this.startSlot;
            } else if (ordinal == 2) {
                container = this.endSlot;
            } else {
                container = this.footerSlot;
            }
            // Sets the slide direction. Ordinal 2 is skipped entirely on tablets and slides with
            // -1; every other position uses +1.
            int direction;
            if (overlayPosition.ordinal() == 2) {
                if (isTablet()) {
                    return;
                }
                direction = -1;
            } else {
                direction = 1;
            }
            // A null view hides the slot. For FOOTER, the HUD's footer height is first zeroed and
            // the change announced. The slot then slides for 330 ms by (header height + slot
            // height) * direction. For example, a 120 px header and an 80 px slot give 200, or
            // -200 for ordinal 2. AnimationEndListener receives the slot and position when the
            // slide ends.
            if (view == null) {
                if (overlayPosition == ControlPosition.FOOTER) {
                    NavHudController controller = this.hudController;
                    controller.footerHeight = 0;
                    ChangeNotifier.notifyChanged(controller);
                }
                ViewPropertyAnimator animator = container.animate().setInterpolator(Interpolators.STANDARD).setDuration(330L);
                int measuredHeight = container.getMeasuredHeight();
                animator.translationY((this.headerView.getMeasuredHeight() + measuredHeight) * direction).setListener(new AnimationEndListener(this, container, overlayPosition))
                        .start();
                return;
            }
            // Replaces whatever control the slot held before.
            container.removeAllViews();
            container.addView(view);
            // The secondary header is marked visible before notifying. requireNonNull throws if
            // the controller's secondaryHeader() is null, and then no notification is sent.
            if (overlayPosition == ControlPosition.SECONDARY_HEADER) {
                NavHudController controller = this.hudController;
                controller.secondaryHeaderVisible = true;
                Objects.requireNonNull(controller.secondaryHeader());
                ChangeNotifier.notifyChanged(controller);
            }
            // A visible slot is made invisible and a DeferredTask is posted to run later on the UI
            // thread with the position, slot and direction. A slot that is not VISIBLE keeps its
            // visibility and gets no task.
            if (container.getVisibility() == View.VISIBLE) {
                container.setVisibility(View.INVISIBLE);
                container.post(new DeferredTask(this, overlayPosition, container, direction));
            }
        }
    }

    /**
     * Returns 0,0,1,1 when there is no camera. Without a request handler but with a dimensions
     * factory, the result is simply the map view's bounds shrunk by the padding.
     */
    public final Rect getVisibleRect() {
        CameraSetup cameraState = this.mapModel.camera;
        if (cameraState == null) {
            return new Rect(0, 0, 1, 1);
        }
        int padding = this.context.getResources().getDimensionPixelOffset(R.dimen.map_visiblerect_padding);
        if (!this.hasRequestHandler && this.dimensionsFactory != null) {
            View view = this.mapView;
            Rect vr = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            vr.inset(padding, padding);
            return vr;
        }
        com.google.android.libraries.geo.mapcore.renderer.u_2 renderer = cameraState.engine;
        int width = renderer.A();
        int height = renderer.B();
        BoundLayout main = this.mainLayout;
        int left;
        int right;
        // Layout direction is read from the main layout's root view, else the secondary one. With
        // neither layout, LTR is assumed. In RTL the start and end insets swap sides.
        if (main == null && this.secondaryLayout == null || (main != null ? main.tree.view : this.secondaryLayout.tree.view).getLayoutDirection() != View.LAYOUT_DIRECTION_RTL) {
            NavHudController controller = this.hudController;
            left = controller.startInset;
            right = controller.endInset;
        } else {
            NavHudController controller = this.hudController;
            left = controller.endInset;
            right = controller.startInset;
        }
        // For example, a 1080x1920 renderer with start 0, end 40, top 100 and bottom 200 insets
        // gives, in LTR, (0, 100, 1040, 1720).
        Rect vr = new Rect(left, this.hudController.topInset().intValue(), width - right, height - this.hudController.bottomInset().intValue());
        View header = this.headerView;
        // A shown header pushes the top below its bottom edge. In side layout it also reserves its
        // measured width on the start edge: left in LTR, or right in RTL. In RTL with width 1080
        // and a 400 px header, right becomes min(right, 680).
        if (header != null && header.isShown()) {
            vr.top = Math.max(vr.top, this.headerView.getBottom());
            if (isSideLayout()) {
                BoundLayout mainAgain = this.mainLayout;
                if (mainAgain == null && this.secondaryLayout == null || (mainAgain != null ? mainAgain.tree.view : this.secondaryLayout.tree.view).getLayoutDirection() != View.LAYOUT_DIRECTION_RTL) {
                    vr.left = Math.max(vr.left, this.headerView.getMeasuredWidth());
                } else {
                    vr.right = Math.min(vr.right, width - this.headerView.getMeasuredWidth());
                }
            }
        }
        // The footer and footer slot limit the bottom only outside side layout, and only when
        // shown with a nonzero top.
        if (!isSideLayout()) {
            View footer = this.footerView;
            if (footer != null && footer.isShown() && this.footerView.getTop() != 0) {
                vr.bottom = Math.min(vr.bottom, this.footerView.getTop());
            }
        }
        if (!isSideLayout()) {
            View slot = this.footerSlot;
            if (slot != null && slot.isShown() && this.footerSlot.getTop() != 0) {
                vr.bottom = Math.min(vr.bottom, this.footerSlot.getTop());
            }
        }
        // Prefers the bottom bar when it exists with a nonzero top, otherwise uses
        // bottomContainer, which must then be non-null. A top of 0 leaves the bottom unchanged.
        if (!isSideLayout() && this.bottomLayout != null) {
            View bar = this.bottomBarContainer;
            View anchor;
            if (bar != null && bar.getTop() != 0) {
                anchor = this.bottomBarContainer;
            } else {
                anchor = this.bottomContainer;
            }
            if (anchor.getTop() != 0) {
                vr.bottom = Math.min(vr.bottom, anchor.getTop());
            }
        }
        // Padding is taken last, on all four sides. With 16 px, the example above becomes (16,
        // 116, 1024, 1704).
        vr.inset(padding, padding);
        return vr;
    }

    /**
     * Requires mapFragment and hudController. With bottomOffset 300, the offset is 150 on tablets,
     * 300 on phones with a request handler, and -1 otherwise. The bottom layout then has its
     * current state re-applied and is updated with 2.
     */
    public final void updateFooterOffset() {
        MapFragment fragment = this.mapFragment;
        fragment.hasOffset = true;
        fragment.offset = isTablet() ? this.hudController.bottomOffset / 2 : this.requestHandler != null ? this.hudController.bottomOffset : -1;
        BoundLayout bottom = this.bottomLayout;
        if (bottom != null) {
            ViewTree tree = bottom.tree;
            ViewState state = tree.state;
            tree.state = state;
            tree.apply(state);
            tree.update(state, 2);
        }
    }

    public final boolean isTablet() {
        return TabletLayoutUtils.isTablet(this.hudController, this.context);
    }

    /**
     * True only on tablets whose display options do not ask for a stacked layout. options.get()
     * must yield a DisplayOptions, or the cast throws.
     */
    public final boolean isSideLayout() {
        return isTablet() && !((DisplayOptions) this.hudController.options.get()).stackedLayout;
    }
}
