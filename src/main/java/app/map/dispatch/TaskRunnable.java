/*
 * Packs one of several deferred actions into a single Runnable: an integer kind selects the branch
 * in run(), which casts target and argument to the types that branch expects. Constructors only
 * store fields, and nothing happens until run() is called. Six kinds (0, 2, 4, 5, 9, 19) do work,
 * a fixed list of other kinds throws AssertionError, and any remaining value is handled as an
 * event dispatch.
 */
package app.map.dispatch;


import navigation.api.NavEventDispatcher;

import android.view.View;

import app.map3.MapMarker;
import app.map3.MapUiSettings;
import app.map3.MarkerManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;


import app.proto7.IntEnumB;

import app.future.BaseFuture;
import app.scheduling.HandlerScheduler;

import app.navigation7.LocationTracker;
import app.navigation7.LabelBase;

public final class TaskRunnable implements Runnable
{
    /**
     * Selects the branch in run(); if target or argument was stored with a type other than the one
     * that branch casts to, run() throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Takes the argument before the target.
    public TaskRunnable(int kind, Object argument, Object target, boolean reversed)
    {
        // The boolean only tells this overload apart from the three-argument one; the fields end
        // up the same.
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    public TaskRunnable(HandlerScheduler scheduler, Runnable runnable)
    {
        this.kind = 4;
        this.target = scheduler;
        // The BaseFuture cast happens here, so a runnable of another type fails at construction
        // rather than in run().
        this.argument = (BaseFuture) runnable;
    }

    public TaskRunnable(PickListenerRegistry registry, app.overlay4.Snapshot snapshot, app.overlay4.Anchor anchor)
    {
        // run() later passes the snapshot to the registry's logInteraction.
        this.kind = 0;
        this.target = registry;
        this.argument = snapshot;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 2:
            {
                LocationTracker locationOverlayImpl = (LocationTracker) this.argument;
                LabelBase renderedOverlay = (LabelBase) this.target;
                try
                {
                    // onRequest runs before the flag is set; completed and notifyAll happen under
                    // the overlay's monitor so waiting threads see the flag, and if onRequest
                    // throws, neither happens while finally still clears the request.
                    renderedOverlay.runner.onRequest(renderedOverlay);
                    synchronized (renderedOverlay)
                    {
                        renderedOverlay.completed = true;
                        renderedOverlay.notifyAll();
                    }
                } finally
                {
                    locationOverlayImpl.clearRequest(renderedOverlay);
                }
                return;
            }
            case 4:
                ((HandlerScheduler) this.target).mainHandler.removeCallbacks((Runnable) (BaseFuture) this.argument);
                return;
            // Completes the future with the callable's value. On failure the exception is set on
            // the future.
            case 5:
            {
                int i = HandlerScheduler.DEFAULT_FLAGS;
                BaseFuture m = (BaseFuture) this.target;
                Callable callable = (Callable) this.argument;
                try
                {
                    // Any Exception from call(), checked or unchecked, goes to setException; an
                    // Error propagates out of run().
                    m.set(callable.call());
                } catch (Exception e)
                {
                    m.setException(e);
                }
                return;
            }
            case 9:
            {
                // Active markers get visibility 0 (View.VISIBLE) and all others 4 (View.INVISIBLE,
                // which keeps their layout space); with markers A and B and only A active, A shows
                // and B hides.
                ArrayList mapGestureController = ((MapUiSettings) this.argument).getGestureDetector().getActive();
                ConcurrentHashMap mapObjects = ((MarkerManager) this.target).markerViews;
                // Iteration over ConcurrentHashMap keys is weakly consistent, so a marker added
                // during the loop may or may not be visited.
                for (Iterator markerOptions = mapObjects.keySet().iterator(); markerOptions.hasNext(); )
                {
                    MapMarker marker = (MapMarker) markerOptions.next();
                    if (mapGestureController.contains(marker))
                    {
                        ((View) mapObjects.get(marker)).setVisibility(0);
                    } else
                    {
                        ((View) mapObjects.get(marker)).setVisibility(4);
                    }
                }
                return;
            }
            case 0:
                ((PickListenerRegistry) this.target).logInteraction((app.overlay4.Snapshot) this.argument);
                return;
            case 19:
            {
                app.map5.MapOverlayImpl overlay = (app.map5.MapOverlayImpl) this.target;
                map.render.CameraController style = (map.render.CameraController) this.argument;
                map.render.CameraController previousStyle;
                // The pending-style removal and the swap happen together under the overlay's
                // monitor; removeLayer then runs outside the lock on the style that was current
                // before the swap.
                synchronized (overlay)
                {
                    overlay.pendingStyles.remove(style);
                    previousStyle = overlay.style;
                    overlay.style = style;
                }
                overlay.styleHost.removeLayer(previousStyle);
                return;
            }
            // Kinds 1, 3, 6-8, 10-18, 20-28 are in TaskRunnableKinds (out of the build): their classes
            // are not in the build or nothing creates them.
            // They throw here rather than fall to the default below.
            case 1: case 3: case 6: case 7: case 8: case 10: case 11: case 12: case 13: case 14:
            case 15: case 16: case 17: case 18: case 20: case 21: case 22: case 23: case 24: case 25:
            case 26: case 27: case 28:
                // The kind value is boxed into the AssertionError message.
                throw new AssertionError(this.kind);
            default:
                ((NavEventDispatcher) this.target).dispatch((IntEnumB) this.argument);
                return;
        }
    }
}
