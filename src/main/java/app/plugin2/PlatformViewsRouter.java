package app.plugin2;

import android.view.View;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.m_2;
import io.flutter.plugin.platform.s_2;
import java.nio.ByteBuffer;
import java.util.HashMap;
import app.channel.CreationRequest;
import app.channel.PlatformViewHandler;
import app.channel.ResizeRequest;
import app.channel.TouchEvent;
import app.views.ViewFactory;
import app.callbacks.ResultCallback;

/**
 * The platform views channel's handler over the engine's two view controllers: calls for a view the second controller owns go there, the rest to the first (the platform-view kind of PlatformBridge, moved here: kind-switched class split).
 */
public final class PlatformViewsRouter implements m_2, PlatformViewHandler {
    public final int tag;
    public Object primary;
    public Object secondary;

    public PlatformViewsRouter(int tag, Object primary, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Returns false while no engine is attached.
     */
    @Override
    public boolean isSurfaceControlEnabled() {
        FlutterJNI flutterJNI = ((s_2) this.secondary).e;
        if (flutterJNI == null) {
            return false;
        }
        return flutterJNI.IsSurfaceControlEnabled();
    }

    @Override
    public final void b(io.flutter.view.m_2 bridge) {
        ((io.flutter.plugin.platform.t_2) this.primary).i.a = bridge;
        ((s_2) this.secondary).h.a = bridge;
    }

    /**
     * The platform view methods below send a view id to the secondary controller when it owns that
     * id, and to the primary one otherwise.
     */
    @Override
    public final void setDirection(int viewId, int direction) {
        s_2 controller = (s_2) this.secondary;
        if (controller.e(viewId) != null) {
            controller.q.setDirection(viewId, direction);
            return;
        }
        ((io.flutter.plugin.platform.t_2) this.primary).w.setDirection(viewId, direction);
    }

    @Override
    public final View e(int viewId) {
        s_2 controller = (s_2) this.secondary;
        if (controller.e(viewId) != null) {
            return controller.e(viewId);
        }
        return ((io.flutter.plugin.platform.t_2) this.primary).e(viewId);
    }

    /**
     * The view type must be registered, or this throws. Null params give null creation args, and a
     * factory whose view is null is rejected before anything is stored.
     */
    @Override
    public final void createForPlatformViewLayer(CreationRequest request) {
        s_2 controller = (s_2) ((s_2) this.secondary).q.b;
        io.flutter.plugin.platform.q registry = controller.a;
        String viewType = request.viewType;
        int viewId = request.viewId;
        ViewFactory factory = (ViewFactory) ((HashMap) registry.b).get(viewType);
        if (factory == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewType);
        }
        ByteBuffer params = request.params;
        Object args = params != null ? factory.argsCodec.decode(params) : null;
        io.flutter.plugin.platform.i platformView = factory.create(controller.c, viewId, args);
        View view = platformView.a();
        if (view == null) {
            throw new IllegalStateException("PlatformView#getView() returned null, but an Android view reference was expected.");
        }
        // The layout direction is set before the view is registered under its id.
        view.setLayoutDirection(request.direction);
        controller.i.put(viewId, platformView);
    }

    /**
     * Returns false for views owned by the secondary controller without asking the primary one.
     */
    @Override
    public final boolean j(int viewId) {
        if (((s_2) this.secondary).e(viewId) != null) {
            return false;
        }
        return ((io.flutter.plugin.platform.t_2) this.primary).j(viewId);
    }

    @Override
    public final void createForVirtualDisplay(CreationRequest request) {
        ((io.flutter.plugin.platform.t_2) this.primary).w.createForVirtualDisplay(request);
    }

    @Override
    public final void onTouch(TouchEvent touchEvent) {
        s_2 controller = (s_2) this.secondary;
        if (controller.e(touchEvent.viewId) != null) {
            controller.q.onTouch(touchEvent);
            return;
        }
        ((io.flutter.plugin.platform.t_2) this.primary).w.onTouch(touchEvent);
    }

    /**
     * Views owned by the secondary controller are not offset here; the call simply returns. resize
     * behaves the same way.
     */
    @Override
    public final void offset(double top, double left, int viewId) {
        if (((s_2) this.secondary).e(viewId) != null) {
            return;
        }
        ((io.flutter.plugin.platform.t_2) this.primary).w.offset(top, left, viewId);
    }

    @Override
    public final void dispose(int viewId) {
        s_2 controller = (s_2) this.secondary;
        if (controller.e(viewId) != null) {
            controller.q.dispose(viewId);
            return;
        }
        ((io.flutter.plugin.platform.t_2) this.primary).w.dispose(viewId);
    }

    @Override
    public final long createForTextureLayer(CreationRequest request) {
        return ((io.flutter.plugin.platform.t_2) this.primary).w.createForTextureLayer(request);
    }

    /**
     * The primary controller is handled first, then the secondary one.
     */
    @Override
    public final void u() {
        ((io.flutter.plugin.platform.t_2) this.primary).u();
        ((s_2) this.secondary).u();
    }

    @Override
    public final void clearFocus(int viewId) {
        s_2 controller = (s_2) this.secondary;
        if (controller.e(viewId) != null) {
            controller.q.clearFocus(viewId);
            return;
        }
        ((io.flutter.plugin.platform.t_2) this.primary).w.clearFocus(viewId);
    }

    @Override
    public final void resize(ResizeRequest request, ResultCallback callback) {
        if (((s_2) this.secondary).e(request.viewId) != null) {
            return;
        }
        ((io.flutter.plugin.platform.t_2) this.primary).w.resize(request, callback);
    }

    @Override
    public final void synchronizeToNativeViewHierarchy(boolean enabled) {
        ((io.flutter.plugin.platform.t_2) ((io.flutter.plugin.platform.t_2) this.primary).w.b).r = enabled;
    }
}
