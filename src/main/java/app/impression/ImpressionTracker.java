/*
 * Logs a view's impression once, on the first draw pass in which the view has a non-empty route
 * and overlaps the device display. Attaching resets the logged flag, stores the display's full
 * size as a rect in the shared buffers and registers the pre-draw listener. Each pre-draw then
 * tests route, size and overlap, picks a tracker and tags the view with the result. Detaching
 * removes the listener and clears that tag, so a later attach can log again. onGlobalLayout does
 * nothing.
 */
package app.impression;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import beyondHal2000.hanyan.R;

import app.core.LabelBase;
import app.core.TrackerHolder;

import app.dispatch7.RequestHandler;

import app.navigation.support.NavUtils;

import java.lang.ref.WeakReference;

import repository.RouteRepository;

import app.core3.EmptyPayload;
import app.core3.IntValue;

import viewtags.ViewRouteLookup;

public final class ImpressionTracker implements ViewTreeObserver.OnPreDrawListener, ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    public final View view;
    public final RequestHandler buffers;
    public final TrackerHolder holder;
    public final WeakReference trackerRef;
    public final EmptyPayload sink;
    /**
     * Set after a successful log so later pre-draws skip all work; it is reset only in
     * onViewAttachedToWindow.
     */
    public boolean impressionLogged;

    public ImpressionTracker(View view, TrackerHolder holder) {
        this.view = view;
        this.holder = holder;
        this.impressionLogged = false;
        // Scratch objects read by onPreDraw: primary is the screen-location array, secondary the
        // view's bounds and tertiary the display bounds written on attach.
        this.buffers = new RequestHandler(11);
        this.trackerRef = new WeakReference(null);
        this.sink = EmptyPayload.INSTANCE;
    }

    @Override
    public void onGlobalLayout() {
    }

    @Override
    public boolean onPreDraw() {
        if (!this.impressionLogged) {
            final View target = this.view;
            // Views with no route or the EMPTY route are skipped, and the flag stays false so the
            // next draw checks again.
            final RouteRepository forView = ViewRouteLookup.lookup(target);
            if (forView != null && !forView.equals(RouteRepository.EMPTY)) {
                final int width = target.getWidth();
                final int height = target.getHeight();
                // Route mode 1 needs a non-zero width and height, while any other mode may log a
                // zero-sized view; for example, mode 1 with width 0 waits for a later draw.
                if (forView.options.mode != 1 || width != 0 && height != 0) {
                    final RequestHandler buffers = this.buffers;
                    final int[] primary = (int[]) buffers.primary;
                    target.getLocationOnScreen(primary);
                    final int left = primary[0];
                    final int top = primary[1];
                    final int right = target.getWidth() + left;
                    final int bottom = target.getHeight() + primary[1];
                    final Rect rect = (Rect) buffers.secondary;
                    rect.set(left, top, right, bottom);
                    // Turns the exclusive right and bottom edges into the last covered pixel and
                    // keeps zero-size edges as they are: left 100 and width 50 give right 150 and
                    // lastColumn 149, while width 0 gives 100.
                    final int lastColumn = rect.left != rect.right ? rect.right - 1 : rect.right;
                    final int lastRow = rect.bottom != rect.top ? rect.bottom - 1 : rect.bottom;
                    // Set by onViewAttachedToWindow to (0, 0, width, height); with a
                    // 1920-pixel-high display, a view whose top is at 1920 or whose lastRow is -1
                    // is not logged.
                    final Rect display = (Rect) buffers.tertiary;
                    // Log only once the view overlaps the visible display area.
                    if (lastColumn >= display.left && rect.left < display.right && lastRow >= display.top && rect.top < display.bottom) {
                        final TrackerHolder trackerHolder = this.holder;
                        // This getClass() call and the ones below only force a
                        // NullPointerException when the value is null.
                        trackerHolder.getClass();
                        // The tracker comes from the view's own tag, else from the nearest
                        // ancestor ViewGroup carrying that tag, else from the holder.
                        LabelBase holderTag = (LabelBase) target.getTag(R.animator.chevron_checked_unchecked);
                        if (holderTag == null) {
                            for (ViewParent viewParent = target.getParent(); viewParent != null; viewParent = viewParent.getParent()) {
                                if (viewParent instanceof ViewGroup) {
                                    holderTag = (LabelBase) ((ViewGroup) viewParent).getTag(R.animator.chevron_checked_unchecked);
                                    if (holderTag != null) {
                                        break;
                                    }
                                }
                            }
                            if (holderTag == null) {
                                holderTag = trackerHolder.getTracker();
                            }
                        }
                        final LabelBase tracker = holderTag;
                        tracker.getClass();
                        NavUtils.assertMainThread();
                        final RouteRepository route = ViewRouteLookup.lookup(target);
                        route.getClass();
                        // The value returned by trackImpression is kept under the
                        // logged_impression tag until detach clears it.
                        target.setTag(R.id.logged_impression, tracker.trackImpression(route, new IntValue(target), EmptyPayload.INSTANCE));
                        this.impressionLogged = true;
                    }
                }
            }
        }
        // Returning true lets the draw go ahead whether or not anything was logged.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(final View view) {
        // Resetting here lets each new attach log one impression.
        this.impressionLogged = false;
        final Display defaultDisplay = ((WindowManager)view.getContext().getSystemService("window")).getDefaultDisplay();
        final Point point = new Point();
        // getRealSize reports the full display size in pixels, including areas used by system
        // decorations.
        defaultDisplay.getRealSize(point);
        final int x = point.x;
        final int y = point.y;
        ((Rect)this.buffers.tertiary).set(0, 0, x, y);
        // The pre-draw listener is present only while the view is attached;
        // onViewDetachedFromWindow removes it.
        view.getViewTreeObserver().addOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)this);
    }

    @Override
    public void onViewDetachedFromWindow(final View view) {
        view.getViewTreeObserver().removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)this);
        final LabelBase trackerBase = (LabelBase)this.trackerRef.get();
        this.sink.getClass();
        // Clearing the tag drops the result that onPreDraw stored.
        this.view.setTag(R.id.logged_impression, (Object)null);
    }
}
