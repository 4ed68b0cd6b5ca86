// Stand-in for the Flutter engine's platform views channel handler of one platform view
// controller (io.flutter.plugin.platform, host code not in this tree). Without the engine there
// are no textures or composition layers: views are made by their registered factory and kept by
// id, and the requests act on those Android views directly.
package io.flutter.plugin.platform;

import android.content.Context;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.callbacks.ResultCallback;
import app.channel.CreationRequest;
import app.channel.PlatformViewHandler;
import app.channel.ResizeRequest;
import app.channel.TouchEvent;
import app.views.ViewFactory;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves a platform view controller's requests by acting on Android views directly: creating a
 * view looks up its factory by view type in the registry's map, decodes the creation params with
 * the factory's codec when there are any, and stores the view by id in the map it shares with the
 * controller. Each later request on a view finds it by id and throws for an unknown id. Resize and
 * offset scale logical sizes by the display density.
 */
public final class ViewsChannelHandler implements PlatformViewHandler {
  /** The controller this handler belongs to (s_2 or t_2). */
  public final Object b;
  private final q registry;
  private final Context context;
  private final SparseArray<i> views;
  private long nextTextureId;

  public ViewsChannelHandler(Object controller, q registry, Context context, SparseArray<i> views) {
    this.b = controller;
    this.registry = registry;
    this.context = context;
    this.views = views;
  }

  private View create(CreationRequest request) {
    ViewFactory factory = (ViewFactory) ((HashMap) registry.b).get(request.viewType);
    if (factory == null) {
      throw new IllegalStateException("Trying to create a platform view of unregistered type: " + request.viewType);
    }
    if (views.get(request.viewId) != null) {
      throw new IllegalStateException("Trying to create an already created platform view, view id: " + request.viewId);
    }
    ByteBuffer params = request.params;
    Object args = params != null ? factory.argsCodec.decode(params) : null;
    i platformView = factory.create(context, request.viewId, args);
    View view = platformView.a();
    if (view == null) {
      throw new IllegalStateException("PlatformView#getView() returned null, but an Android view reference was expected.");
    }
    view.setLayoutDirection(request.direction);
    views.put(request.viewId, platformView);
    return view;
  }

  private View viewOf(int viewId) {
    i platformView = views.get(viewId);
    if (platformView == null) {
      throw new IllegalStateException("Unknown platform view id: " + viewId);
    }
    return platformView.a();
  }

  @Override
  public void createForPlatformViewLayer(CreationRequest request) {
    create(request);
  }

  @Override
  public long createForTextureLayer(CreationRequest request) {
    create(request);
    // Unlike the engine, which registers a surface texture and returns that texture's id, this
    // stub allocates no texture and returns a counter that starts at 0.
    return nextTextureId++;
  }

  @Override
  public void createForVirtualDisplay(CreationRequest request) {
    create(request);
  }

  @Override
  public void dispose(int viewId) {
    viewOf(viewId);
    views.remove(viewId);
  }

  @Override
  public void resize(ResizeRequest request, ResultCallback callback) {
    View view = viewOf(request.viewId);
    float density = context.getResources().getDisplayMetrics().density;
    int width = (int) Math.round(request.newLogicalWidth * density);
    int height = (int) Math.round(request.newLogicalHeight * density);
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params == null) {
      params = new ViewGroup.LayoutParams(width, height);
    } else {
      params.width = width;
      params.height = height;
    }
    view.setLayoutParams(params);
    Map<String, Object> size = new HashMap<>();
    size.put("width", request.newLogicalWidth);
    size.put("height", request.newLogicalHeight);
    callback.onEvent(size);
  }

  @Override
  public void offset(double top, double left, int viewId) {
    View view = viewOf(viewId);
    float density = context.getResources().getDisplayMetrics().density;
    view.setTranslationX((float) (left * density));
    view.setTranslationY((float) (top * density));
  }

  @Override
  public void onTouch(TouchEvent touchEvent) {
    View view = viewOf(touchEvent.viewId);
    // The first pointer's coordinates; the engine sends each pointer's as a list whose entries 7
    // and 8 are x and y in physical pixels.
    float x = 0;
    float y = 0;
    if (touchEvent.rawPointerCoords instanceof List && !((List) touchEvent.rawPointerCoords).isEmpty()) {
      List first = (List) ((List) touchEvent.rawPointerCoords).get(0);
      x = ((Number) first.get(7)).floatValue();
      y = ((Number) first.get(8)).floatValue();
    }
    long now = SystemClock.uptimeMillis();
    long downTime = touchEvent.downTime != null ? touchEvent.downTime.longValue() : now;
    long eventTime = touchEvent.eventTime != null ? touchEvent.eventTime.longValue() : now;
    MotionEvent event = MotionEvent.obtain(downTime, eventTime, touchEvent.action, x, y, touchEvent.metaState);
    event.setSource(touchEvent.source);
    view.dispatchTouchEvent(event);
    event.recycle();
  }

  @Override
  public void setDirection(int viewId, int direction) {
    viewOf(viewId).setLayoutDirection(direction);
  }

  @Override
  public void clearFocus(int viewId) {
    viewOf(viewId).clearFocus();
  }

  @Override
  public void synchronizeToNativeViewHierarchy(boolean enabled) {
    if (b instanceof t_2) {
      ((t_2) b).r = enabled;
    }
  }

  @Override
  public boolean isSurfaceControlEnabled() {
    FlutterJNI jni = b instanceof s_2 ? ((s_2) b).e : null;
    return jni != null && jni.IsSurfaceControlEnabled();
  }
}
