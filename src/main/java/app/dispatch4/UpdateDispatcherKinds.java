/*
 * Holds several unrelated kinds of view and map state in one object whose role is fixed by the
 * constructor used. The fields owner, helper, pending, postponed, extra and mode are untyped, and
 * each method casts them to what its role set up. The adapter role queues add, remove, update and
 * move ops (cmd 1, 2, 4, 8) in pending, and preProcess puts every move last. It then sends each op
 * to the callback right away or to the postponed list. Other roles tint a View's background, run a
 * camera animation across two threads, bucket label hints into 350 by 250 cells, and pool
 * PooledBuffers.
 */
package app.dispatch4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c_2;

import com.google.android.libraries.navigation.internal.pk.r_2;

import collect.ActivityMap;
import collect.CollectionUtils;
import collect.CollectionUtils2;
import collect.ProviderFactory;
import collect.SupplierMap;

import app.delegate.MiscUtils;
import common.ResourceRef;

import events.ListenerEntry;
import app.map3.MapSession;
import app.map3.TaskRunnable;

import features.FeatureDefaults;
import app.map2.PlaceFilter;

import flags.BugFixFlags;
import flags.BugFixFlagsType;

import app.util7.Provider;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

import buffers.PooledBuffer;

import labels.Grid;
import hints.LabelHint;

import app.messages5.TileType;

import logging.DistanceLogger;

import model.CameraUpdate;
import model.RemoteWrapper;

import navigation2.NavigationHandler;

import pools.ObjectPool;

import providers.IndexedSupplier;

import app.core2.TypedWorker;

import maps.render2.MapComponentFactory;

import res.Styleable;

import runnables.StateTask;

import app.mapdata.MapSettings;

import app.render.ArMode;

import app.core3.Endpoint;

import tasks.MapTask;
import app.navigation.bridge.HandlerExecutor;

import app.navigation.bridge2.Dimensions;
import app.navigation.bridge2.MainThreadGuard;
import app.navigation.bridge2.ThreadPools;

import tint.TintInfo;
import tint.TintManager;
import tint.TintModes;

import app.core4.StyledAttributes;

import updates.Descriptors;

import app.maps.util.MapsUtils;

import viewcompat.ViewFields;
import viewcompat.ViewTints;

import world.CameraResult;
import world.CameraSession;
import world.ModelHolder;
import world.TouchEvent;
import world.WorldModel;

/**
 * UpdateDispatcher's other roles (the buffer pool, adapter update ops, tints, camera and label buckets):
 * their classes (tint, world, updates, viewcompat...) are not in the build, while the feature role (the
 * tile types' switches that the wayfinding cache reads) is. Out of the build.
 */
public final class UpdateDispatcherKinds {
    public static final int DEFAULT_MODE = 0;
    /**
     * Adapter role: the ObjectPool of Descriptors ops. Tint role: the View. Camera role: the
     * HandlerExecutor from ThreadPools. Grid role: the Grid whose bounds define the cells. Buffer
     * role: the ArrayDeque of free buffers that acquire locks.
     */
    public final Object owner;
    /**
     * Adapter role: the c_2 callback that receives ops. Tint role: the TintManager. Camera role:
     * the MainThreadGuard whose assertions pin each camera method to, or away from, its expected
     * thread. Grid role: a second Grid.
     */
    public final Object helper;
    /**
     * Adapter role: ops not yet processed. Tint role: the internal TintInfo from the background
     * resource, or null. Camera role: the TouchEvent that adjusts animated updates. Grid role:
     * first-pass buckets, one PairList or null per cell.
     */
    public Object pending;
    /**
     * Adapter role: ops already handed to the callback as postponed, in order. Tint role: the
     * background TintInfo, made on first set. Camera role: the MapSession. Grid role: second-pass
     * buckets, laid out like pending.
     */
    public Object postponed;
    /**
     * Adapter role: the NavigationHandler whose callback supplies obtainOp to preProcess. Tint
     * role: the scratch TintInfo reused by applyBackgroundTint. Camera role: the current
     * CameraSession or null. Grid role: the IntQuad cell range from the last computeBucketRange.
     */
    public Object extra;
    /**
     * Adapter role: reset to 0 after each dispatch. Tint role: the background resource id, -1 for
     * none. Camera role: 0 without a session, 1 once one is set, 2 once it reports complete, 3
     * once stopAnimation has posted its tasks. Grid role: the column count. Buffer role: the
     * capacity for new buffers.
     */
    public int mode;

    /**
     * Buffer role: owner starts as an empty deque, so acquire creates new buffers of initialMode
     * capacity until the deque holds some.
     */
    public UpdateDispatcherKinds(int initialMode) {
        owner = new ArrayDeque<>();
        helper = new AtomicInteger(0);
        pending = new AtomicInteger(0);
        postponed = new AtomicInteger(0);
        extra = new AtomicInteger(0);
        mode = initialMode;
    }

    /**
     * Reorders pending so every move follows all non-move ops, then hands each op on in list
     * order. Adds and moves go to the postponed list, while removes and updates are split by
     * position between first-pass dispatch and postponing. Ops are passed on or released to the
     * pool, and pending is empty on return.
     */
    public void preProcess() {
        ObjectPool pool = (ObjectPool) this.owner;
        c_2 callback = (c_2) this.helper;
        NavigationHandler reorderer = (NavigationHandler) this.extra;
        ArrayList ops = (ArrayList) pending;
        // Each pass swaps one move with the op right after it and rescans from the end; the loop
        // ends only when no move has a non-move after it.
        while (true) {
            // find the last move op that is followed by a non-move op
            int index = ops.size() - 1;
            // Scanning backward, foundNonMove turns on at the first non-move. The next move met is
            // the last move with a non-move after it, and every op between them is a non-move, so
            // the op at index + 1 is the one to swap with.
            int foundNonMove = 0;
            while (true) {
                if (index >= 0) {
                    if (((Descriptors) ops.get(index)).cmd != 8) {
                        foundNonMove = 1;
                        index--;
                        continue;
                    }
                    if (foundNonMove == 0) {
                        index--;
                        continue;
                    }
                } else {
                    index = -1;
                }
                if (index != -1) {
                    int nextIndex = index + 1;
                    // The NavigationHandler's callback supplies obtainOp and the pool that emptied
                    // ops return to, rather than this instance's own fields.
                    UpdateDispatcherKinds dispatcher = (UpdateDispatcherKinds) reorderer.callback;
                    ObjectPool reorderPool = (ObjectPool) dispatcher.owner;
                    Descriptors moveOp = (Descriptors) ops.get(index);
                    Descriptors nextOp = (Descriptors) ops.get(nextIndex);
                    int nextCmd = nextOp.cmd;
                    if (nextCmd != 1) {
                        if (nextCmd != 2) {
                            if (nextCmd != 4) {
                                break;
                            }
                            // swap a move with the following update
                            int moveTo = moveOp.itemCount;
                            int updateStart = nextOp.positionStart;
                            Descriptors extraUpdate;
                            // Example: move 2 to 5, then update 3 count 4. The moved item lies
                            // inside the update, so the update shrinks to count 3 and a one-item
                            // update is made at the move's source 2. Source 2 <= start 3 then
                            // shifts the start to 4, giving update 2 count 1, update 4 count 3,
                            // then the move.
                            if (moveTo < updateStart) {
                                updateStart--;
                                nextOp.positionStart = updateStart;
                                extraUpdate = null;
                            } else {
                                int updateCount = nextOp.itemCount;
                                if (moveTo < updateStart + updateCount) {
                                    updateCount--;
                                    nextOp.itemCount = updateCount;
                                    extraUpdate = dispatcher.obtainOp(4, moveOp.positionStart, 1);
                                } else {
                                    extraUpdate = null;
                                }
                            }
                            int moveFrom = moveOp.positionStart;
                            int start = nextOp.positionStart;
                            Descriptors splitUpdate;
                            if (moveFrom <= start) {
                                start++;
                                nextOp.positionStart = start;
                                splitUpdate = null;
                            } else {
                                int end = start + nextOp.itemCount;
                                // An update that spans the move's source is split: the part after
                                // the source goes to splitUpdate at source + 1, and the original
                                // keeps the rest.
                                if (moveFrom < end) {
                                    int remaining = end - moveFrom;
                                    moveFrom++;
                                    splitUpdate = dispatcher.obtainOp(4, moveFrom, remaining);
                                    nextOp.itemCount -= remaining;
                                } else {
                                    splitUpdate = null;
                                }
                            }
                            // The move takes the later slot. The update keeps the earlier slot
                            // unless it has no items left, in which case it is released. Extra and
                            // split updates are inserted at index, split last so it ends up first,
                            // all ahead of the move.
                            ops.set(nextIndex, moveOp);
                            if (nextOp.itemCount > 0) {
                                ops.set(index, nextOp);
                            } else {
                                ops.remove(index);
                                reorderPool.release(nextOp);
                            }
                            if (extraUpdate != null) {
                                ops.add(index, extraUpdate);
                            }
                            if (splitUpdate != null) {
                                ops.add(index, splitUpdate);
                            }
                            break;
                        }
                        // swap a move with the following remove
                        int moveFrom = moveOp.positionStart;
                        int moveTo = moveOp.itemCount;
                        int revertedMove;
                        int moveIsBackwards;
                        // revertedMove is set when the remove covers exactly the span the move
                        // shifted. For example, move 2 to 5 followed by remove 2 count 3 ends with
                        // only the adjusted remove, 3 count 3, and the move is released.
                        if (moveFrom < moveTo) {
                            revertedMove = nextOp.positionStart == moveFrom && nextOp.itemCount == moveTo - moveFrom ? 1 : 0;
                            moveIsBackwards = 0;
                        } else {
                            revertedMove = nextOp.positionStart == moveTo + 1 && nextOp.itemCount == moveFrom - moveTo ? 1 : 0;
                            moveIsBackwards = 1;
                        }
                        int removeStart = nextOp.positionStart;
                        if (moveTo < removeStart) {
                            removeStart--;
                            nextOp.positionStart = removeStart;
                        } else {
                            int removeCount = nextOp.itemCount;
                            // When the moved item is itself removed, the move turns into a
                            // one-item remove at its source and the other remove loses one item,
                            // vanishing if none are left. For example, move 1 to 4 then remove 3
                            // count 2 becomes remove 1 count 1 then remove 3 count 1.
                            if (moveTo < removeStart + removeCount) {
                                removeCount--;
                                nextOp.itemCount = removeCount;
                                moveOp.cmd = 2;
                                moveOp.itemCount = 1;
                                if (nextOp.itemCount == 0) {
                                    ops.remove(nextIndex);
                                    reorderPool.release(nextOp);
                                }
                                break;
                            }
                        }
                        int from = moveOp.positionStart;
                        int start = nextOp.positionStart;
                        Descriptors extraRemove;
                        if (from <= start) {
                            start++;
                            nextOp.positionStart = start;
                            extraRemove = null;
                        } else {
                            int end = start + nextOp.itemCount;
                            // A remove that spans the move's source is split: the part after the
                            // source goes to extraRemove at source + 1, and the original keeps
                            // only the items before the source.
                            if (from < end) {
                                int remaining = end - from;
                                from++;
                                extraRemove = dispatcher.obtainOp(2, from, remaining);
                                nextOp.itemCount = moveOp.positionStart - nextOp.positionStart;
                            } else {
                                extraRemove = null;
                            }
                        }
                        if (revertedMove != 0) {
                            ops.set(index, nextOp);
                            ops.remove(nextIndex);
                            reorderPool.release(moveOp);
                            break;
                        }
                        // The move's ends are shifted down by each remove before them; a backward
                        // move (source above target) compares with > and a forward one with >=.
                        // For example, move 5 to 2 followed by remove 0 count 1 becomes remove 0
                        // count 1 then move 4 to 1.
                        if (moveIsBackwards != 0) {
                            if (extraRemove != null) {
                                int extraFrom = moveOp.positionStart;
                                if (extraFrom > extraRemove.positionStart) {
                                    moveOp.positionStart = extraFrom - extraRemove.itemCount;
                                }
                                int extraTo = moveOp.itemCount;
                                if (extraTo > extraRemove.positionStart) {
                                    moveOp.itemCount = extraTo - extraRemove.itemCount;
                                }
                            }
                            int newFrom = moveOp.positionStart;
                            if (newFrom > nextOp.positionStart) {
                                moveOp.positionStart = newFrom - nextOp.itemCount;
                            }
                            int newTo = moveOp.itemCount;
                            if (newTo > nextOp.positionStart) {
                                moveOp.itemCount = newTo - nextOp.itemCount;
                            }
                        } else {
                            if (extraRemove != null) {
                                int extraFrom = moveOp.positionStart;
                                if (extraFrom >= extraRemove.positionStart) {
                                    moveOp.positionStart = extraFrom - extraRemove.itemCount;
                                }
                                int extraTo = moveOp.itemCount;
                                if (extraTo >= extraRemove.positionStart) {
                                    moveOp.itemCount = extraTo - extraRemove.itemCount;
                                }
                            }
                            int newFrom = moveOp.positionStart;
                            if (newFrom >= nextOp.positionStart) {
                                moveOp.positionStart = newFrom - nextOp.itemCount;
                            }
                            int newTo = moveOp.itemCount;
                            if (newTo >= nextOp.positionStart) {
                                moveOp.itemCount = newTo - nextOp.itemCount;
                            }
                        }
                        ops.set(index, nextOp);
                        // A move whose ends now meet does nothing, so it is dropped from the list
                        // instead of being kept after the remove.
                        if (moveOp.positionStart != moveOp.itemCount) {
                            ops.set(nextIndex, moveOp);
                        } else {
                            ops.remove(nextIndex);
                        }
                        if (extraRemove != null) {
                            ops.add(index, extraRemove);
                        }
                        break;
                    }
                    // swap a move with the following add
                    int moveTo = moveOp.itemCount;
                    int addStart = nextOp.positionStart;
                    int offset;
                    // Offset moves the add's start back into pre-move positions: -1 when the
                    // target lies before it and +1 when the source does. For example, move 1 to 4
                    // then add 3 count 2 gives offset 1; the target 4 >= 3 grows to 6, giving add
                    // 4 count 2 then move 1 to 6.
                    if (moveTo < addStart) {
                        offset = -1;
                    } else {
                        offset = 0;
                    }
                    int moveFrom = moveOp.positionStart;
                    if (moveFrom < addStart) {
                        offset++;
                    }
                    if (addStart <= moveFrom) {
                        moveOp.positionStart = moveFrom + nextOp.itemCount;
                    }
                    int addPosition = nextOp.positionStart;
                    if (addPosition <= moveTo) {
                        moveOp.itemCount = moveTo + nextOp.itemCount;
                    }
                    nextOp.positionStart = addPosition + offset;
                    ops.set(index, nextOp);
                    ops.set(nextIndex, moveOp);
                    break;
                }
                // With every move last, ops are handed on in order; adds and moves always go to
                // the postponed list as they are.
                int size = ops.size();
                for (int opIndex = 0; opIndex < size; opIndex++) {
                    Descriptors op = (Descriptors) ops.get(opIndex);
                    int cmd = op.cmd;
                    if (cmd != 1) {
                        if (cmd != 2) {
                            if (cmd != 4) {
                                if (cmd == 8) {
                                    addUpdateOp(op);
                                }
                            } else {
                                // An update is cut into runs by position. Type 0 positions, where
                                // callback.b returns null and no postponed op puts an item there,
                                // are dispatched now through dispatchRemoveOrUpdate; type 1
                                // positions are postponed. Updates don't shift positions, so start
                                // just jumps to each run's first position.
                                int position = op.positionStart;
                                int end = op.itemCount + position;
                                int start = position;
                                int type = -1;
                                int count = 0;
                                for (; position < end; position++) {
                                    if (callback.b(position) == null && !hasPendingUpdateForPosition(position)) {
                                        if (type == 1) {
                                            addUpdateOp(obtainOp(4, start, count));
                                            start = position;
                                            count = 0;
                                        }
                                        type = 0;
                                    } else {
                                        if (type == 0) {
                                            dispatchRemoveOrUpdate(obtainOp(4, start, count));
                                            start = position;
                                            count = 0;
                                        }
                                        type = 1;
                                    }
                                    count++;
                                }
                                // If the last run is shorter than the op, the op is released and a
                                // new one covers only that run; an op covering its whole range is
                                // passed on unchanged.
                                if (count != op.itemCount) {
                                    pool.release(op);
                                    op = obtainOp(4, start, count);
                                }
                                if (type == 0) {
                                    dispatchRemoveOrUpdate(op);
                                } else {
                                    addUpdateOp(op);
                                }
                            }
                        } else {
                            // Removes are split the same way, but a flushed run removes items, so
                            // later positions drop by its count while start stays put. Example:
                            // remove 2 count 3 with positions 2 and 3 of type 0 and 4 of type 1
                            // dispatches remove 2 count 2, then postpones remove 2 count 1.
                            int start = op.positionStart;
                            int end = op.itemCount + start;
                            int type = -1;
                            int count = 0;
                            for (int position = start; position < end; position++) {
                                int dispatched;
                                if (callback.b(position) == null && !hasPendingUpdateForPosition(position)) {
                                    if (type == 1) {
                                        addUpdateOp(obtainOp(2, start, count));
                                        dispatched = 1;
                                    } else {
                                        dispatched = 0;
                                    }
                                    type = 0;
                                } else {
                                    if (type == 0) {
                                        dispatchRemoveOrUpdate(obtainOp(2, start, count));
                                        dispatched = 1;
                                    } else {
                                        dispatched = 0;
                                    }
                                    type = 1;
                                }
                                // count restarts at 1 because the current position already belongs
                                // to the new run.
                                if (dispatched != 0) {
                                    position -= count;
                                    end -= count;
                                    count = 1;
                                } else {
                                    count++;
                                }
                            }
                            if (count != op.itemCount) {
                                pool.release(op);
                                op = obtainOp(2, start, count);
                            }
                            if (type == 0) {
                                dispatchRemoveOrUpdate(op);
                            } else {
                                addUpdateOp(op);
                            }
                        }
                    } else {
                        addUpdateOp(op);
                    }
                }
                // Every op was passed on or released above, so only the list itself is emptied
                // here.
                ops.clear();
                return;
            }
        }
    }

    /**
     * Returns each op to the pool and empties the list; the ops must not be used afterwards, since
     * obtainOp can hand them out again.
     */
    public void recycleUpdateOps(ArrayList list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Descriptors op = (Descriptors) list.get(i);
            ((ObjectPool) this.owner).release(op);
        }
        list.clear();
    }

    /**
     * A non-null list fills the internal TintInfo, reusing it when present; null drops it
     * entirely, so applyBackgroundTint falls back to the background tint alone.
     */
    public void setInternalTintList(ColorStateList tintList) {
        if (tintList != null) {
            if (pending == null) {
                pending = new TintInfo();
            }
            TintInfo internalTint = (TintInfo) pending;
            internalTint.tintList = tintList;
            internalTint.hasTintList = true;
        } else {
            pending = null;
        }
        applyBackgroundTint();
    }

    /**
     * Creates the background TintInfo on first use and marks the list as set even when it is null,
     * so a null list still counts as a background tint.
     */
    public void setBackgroundTintList(ColorStateList tintList) {
        if (postponed == null) {
            postponed = new TintInfo();
        }
        TintInfo backgroundTint = (TintInfo) postponed;
        backgroundTint.tintList = tintList;
        backgroundTint.hasTintList = true;
        applyBackgroundTint();
    }

    public void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (postponed == null) {
            postponed = new TintInfo();
        }
        TintInfo backgroundTint = (TintInfo) postponed;
        backgroundTint.tintMode = tintMode;
        backgroundTint.hasTintMode = true;
        applyBackgroundTint();
    }

    /**
     * Walks the postponed ops newest first, moving position into the coordinates before them. For
     * cmd 1 or 2 it also shifts each op for an add or remove at position. Example: postponed add 0
     * count 2 and a remove at 5 gives 3. A postponed remove 4 count 1 and an update at 2 leaves
     * both unchanged and gives 2.
     */
    public int findPositionOffset(int position, int cmd) {
        ObjectPool pool = (ObjectPool) this.owner;
        ArrayList list = (ArrayList) postponed;
        for (int index = list.size() - 1; index >= 0; index--) {
            Descriptors op = (Descriptors) list.get(index);
            int opCmd = op.cmd;
            if (opCmd == 8) {
                int from = op.positionStart;
                int to = op.itemCount;
                int start;
                int end;
                if (from < to) {
                    start = from;
                    end = to;
                } else {
                    end = from;
                    start = to;
                }
                // Position within a move's span: for a forward move the target end grows or
                // shrinks and position goes up by one; for a backward move the source end does and
                // position goes down by one.
                if (position >= start && position <= end) {
                    if (start == from) {
                        if (cmd == 1) {
                            to++;
                            op.itemCount = to;
                        } else if (cmd == 2) {
                            to--;
                            op.itemCount = to;
                        }
                        position++;
                    } else {
                        if (cmd == 1) {
                            from++;
                            op.positionStart = from;
                        } else if (cmd == 2) {
                            from--;
                            op.positionStart = from;
                        }
                        position--;
                    }
                } else if (position < from) {
                    if (cmd == 1) {
                        from++;
                        op.positionStart = from;
                        to++;
                        op.itemCount = to;
                    } else if (cmd == 2) {
                        from--;
                        op.positionStart = from;
                        to--;
                        op.itemCount = to;
                    }
                }
            } else {
                // An op starting at or before position moves it back past an add or forward past a
                // remove. An op starting after it is itself shifted by the new add or remove.
                // Update ops change neither.
                int start = op.positionStart;
                if (start <= position) {
                    if (opCmd == 1) {
                        position -= op.itemCount;
                    } else if (opCmd == 2) {
                        position += op.itemCount;
                    }
                } else if (cmd == 1) {
                    start++;
                    op.positionStart = start;
                } else if (cmd == 2) {
                    start--;
                    op.positionStart = start;
                }
            }
        }
        // Moves whose ends meet or whose target went negative, and other ops with no items left,
        // are removed and released.
        for (int index = list.size() - 1; index >= 0; index--) {
            Descriptors op = (Descriptors) list.get(index);
            if (op.cmd == 8) {
                int to = op.itemCount;
                if (to == op.positionStart || to < 0) {
                    list.remove(index);
                    pool.release(op);
                }
            } else if (op.itemCount <= 0) {
                list.remove(index);
                pool.release(op);
            }
        }
        return position;
    }

    /**
     * Only the poll holds the deque's lock; a new buffer is created outside it, with mode as its
     * capacity.
     */
    public PooledBuffer acquire() {
        ArrayDeque queue = (ArrayDeque) this.owner;
        synchronized (queue) {
            PooledBuffer buffer = (PooledBuffer) queue.poll();
            if (buffer != null) {
                return buffer;
            }
        }
        int capacity = mode;
        return new PooledBuffer(this, capacity);
    }

    /**
     * Reports a new session's state to the MapSession and its observers, queues its target camera
     * on the world model, then makes it the current session. A null session skips the reporting
     * and only clears the current one; the previous session is finished either way.
     */
    public void onCameraStateChanged(CameraSession session, Object worldModelState) {
        ((MainThreadGuard) this.helper).assertOnExpectedThread();
        MapsUtils.checkNotNullWithMessage("worldModelState", worldModelState);
        if (session != null) {
            MapSession mapSession = (MapSession) postponed;
            int state = session.getState();
            mapSession.threadChecker.assertOnExpectedThread();
            // pendingCount grows on every non-null session, changed or not, under the MapSession's
            // lock; stopAnimation reads it under the same lock.
            synchronized (mapSession) {
                mapSession.pendingCount++;
            }
            // changed is 0 for a repeat of the current state and for -4, except that 4 counts as a
            // change every time. For example, current 2 then 2 reports nothing, but current 4 then
            // 4 reports again.
            int changed = mapSession.currentState == state && state != 4 || state == -4 ? 0 : 1;
            mapSession.currentState = state;
            mapSession.stateReported = true;
            if (state == 1) {
                mapSession.gestureStarted = true;
            }
            if (changed != 0) {
                // The copy-on-write set iterates a snapshot, so observers added or removed during
                // notification don't affect this pass. Active observers are deactivated on any
                // state but 4, and inactive ones are activated on 4. RemoteException is rethrown
                // wrapped in RemoteWrapper, which the method need not declare.
                for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) mapSession.observers) {
                    if (entry.active) {
                        if (state != 4) {
                            entry.active = false;
                            entry.tracker.reset();
                            entry.listener.notifyState(state == 1);
                            TypedWorker worker = entry.worker;
                            if (worker != null) {
                                try {
                                    worker.dispose();
                                } catch (RemoteException e) {
                                    throw new RemoteWrapper(e);
                                }
                            }
                        }
                        continue;
                    }
                    if (state == 4) {
                        entry.active = true;
                        TypedWorker worker = entry.worker;
                        if (worker != null) {
                            try {
                                worker.release();
                            } catch (RemoteException e) {
                                throw new RemoteWrapper(e);
                            }
                        }
                    }
                }
                // Maps states to the callback's codes: 1 to 1, 2 and 4 to 2, 3 to 3, and any other
                // state throws. -4 never gets here, because it never counts as changed.
                ResourceRef callback = mapSession.callback;
                if (callback != null) {
                    try {
                        int cameraState;
                        if (state != 1) {
                            cameraState = 2;
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        throw new IllegalStateException("Unknown camera state");
                                    }
                                } else {
                                    cameraState = 3;
                                }
                            }
                        } else {
                            cameraState = 1;
                        }
                        callback.handle.setCameraState(cameraState);
                    } catch (RemoteException e) {
                        throw new RemoteWrapper(e);
                    }
                }
            }
            // A WorldModel is used directly; anything else must be a ModelHolder, which is flushed
            // before its world is read. The enqueue holds the world's lock either way.
            CameraUpdate target = session.getTargetPosition();
            if (target != null) {
                if (worldModelState instanceof WorldModel) {
                    WorldModel world = (WorldModel) worldModelState;
                    synchronized (world) {
                        world.cameraQueue.enqueue(MapComponentFactory.toCameraUpdate(target, null));
                    }
                } else {
                    ModelHolder holder = (ModelHolder) worldModelState;
                    holder.flush();
                    WorldModel world = holder.world;
                    synchronized (world) {
                        world.cameraQueue.enqueue(MapComponentFactory.toCameraUpdate(target, null));
                    }
                }
            }
        }
        // Session and mode change under this object's lock, the same one held by updateCameraState
        // and stopAnimation, so they are seen together.
        CameraSession previous;
        synchronized (this) {
            DistanceLogger.logEvent(3, "c");
            previous = (CameraSession) this.extra;
            this.extra = session;
            mode = session != null ? 1 : 0;
        }
        // The replaced session is finished with true after the lock is released.
        if (previous != null) {
            previous.finish(true);
            BugFixFlags.INSTANCE.get();
            Boolean triggerOnInterrupted = (Boolean) BugFixFlagsType.FLAGS
                    .booleanFlag(18, "BugFixes__trigger_on_camera_move_on_animation_interrupted", true)
                    .get();
        }
    }

    /**
     * True only when the item's hint touches the grid and no bucket in its cell range holds a
     * match. Pass 2 also checks the second-pass buckets, while other passes ignore them. The range
     * is written into extra, which every call overwrites.
     */
    public boolean checkForInteractions(KeyedItem item, PairComparator comparator, int pass) {
        Grid grid = (Grid) this.owner;
        LabelHint hint = item.type;
        if (grid.intersects(hint.bounds)) {
            computeBucketRange(hint);
            IntQuad range = (IntQuad) this.extra;
            for (int x = range.first; x < range.third; x++) {
                for (int y = range.second; y < range.fourth; y++) {
                    ArrayList buckets = (ArrayList) pending;
                    // Buckets are stored row by row with mode columns; for example, cell x 2, y 1
                    // in a 3-column grid is index 5.
                    int bucketIndex = mode * y + x;
                    PairList bucket = (PairList) buckets.get(bucketIndex);
                    if (bucket != null && bucket.containsMatch(item, comparator)) {
                        return false;
                    }
                    if (pass == 2) {
                        PairList secondBucket = (PairList) ((ArrayList) postponed).get(bucketIndex);
                        if (secondBucket != null && secondBucket.containsMatch(item, comparator)) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Chooses one tint. When an internal tint exists, the view's own background tint list or mode
     * wins if either is set. Otherwise the background tint applies, then the internal one. Nothing
     * is applied without a background drawable.
     */
    public void applyBackgroundTint() {
        View view = (View) this.owner;
        Drawable background = view.getBackground();
        if (background != null) {
            if (pending != null) {
                if (this.extra == null) {
                    this.extra = new TintInfo();
                }
                TintInfo tempTint = (TintInfo) this.extra;
                tempTint.tintList = null;
                tempTint.hasTintList = false;
                tempTint.tintMode = null;
                tempTint.hasTintMode = false;
                Field tintField = ViewFields.TINT_FIELD;
                ColorStateList tintList = ViewTints.getBackgroundTintList(view);
                if (tintList != null) {
                    tempTint.hasTintList = true;
                    tempTint.tintList = tintList;
                }
                PorterDuff.Mode tintMode = ViewTints.getBackgroundTintMode(view);
                if (tintMode != null) {
                    tempTint.hasTintMode = true;
                    tempTint.tintMode = tintMode;
                }
                if (tempTint.hasTintList || tempTint.hasTintMode) {
                    TintManager.applyTint(background, tempTint, view.getDrawableState());
                    return;
                }
            }
            TintInfo backgroundTint = (TintInfo) postponed;
            if (backgroundTint != null) {
                TintManager.applyTint(background, backgroundTint, view.getDrawableState());
                return;
            }
            TintInfo internalTint = (TintInfo) pending;
            if (internalTint != null) {
                TintManager.applyTint(background, internalTint, view.getDrawableState());
            }
        }
    }

    /**
     * Fills result with the session's next camera, adjusted by the TouchEvent, or with the world's
     * current camera and zoom when there is none. Holding this object's lock keeps mode and the
     * session fixed against onCameraStateChanged and stopAnimation.
     */
    public synchronized void updateCameraState(CameraResult result, WorldModel world) {
        ((MainThreadGuard) helper).assertNotOnExpectedThread();
        CameraSession session = (CameraSession) this.extra;
        if (session != null && mode == 1) {
            result.animating = true;
            result.targetValue = session.getTarget();
            CameraUpdate update = ((CameraSession) this.extra).advance(world, AnimationUtils.currentAnimationTimeMillis());
            if (update != null) {
                TouchEvent constraint = (TouchEvent) pending;
                MiscUtils.checkNotNullWithMessage("worldModelState", world);
                double zoomLimit;
                synchronized (world) {
                    world.cameraQueue.prepare();
                    // The value passed to adjust is always 30; only the queue preparation needs
                    // the world lock.
                    zoomLimit = 30.0F;
                }
                Dimensions dimensions = world.getDimensions();
                boolean gestureActive;
                synchronized (world) {
                    gestureActive = world.hasActiveGesture;
                }
                CameraUpdate adjusted = constraint.adjust(update, zoomLimit, dimensions, gestureActive, world.viewport);
                boolean changed;
                // The comparison is by reference, so any different object returned by adjust
                // counts as changed, even an equal one.
                if (adjusted != update) {
                    changed = true;
                } else {
                    changed = false;
                }
                result.changed = changed;
                // A changed update that the session rejects is dropped and rejected is set, so the
                // current camera is reported instead.
                if (changed && !((CameraSession) this.extra).isValid(adjusted, world)) {
                    result.rejected = true;
                    update = null;
                } else {
                    update = adjusted;
                }
            }
            // Completion sets mode 2 even when this step still produced an update, and later steps
            // keep running until stopAnimation moves mode to 3.
            if (((CameraSession) this.extra).isComplete()) {
                result.finished = true;
                mode = 2;
            }
            if (update != null) {
                result.cameraUpdate = update;
                result.secondaryValue = ((CameraSession) this.extra).getPadding();
                return;
            }
            result.cameraUpdate = world.getCurrentCamera();
            result.secondaryValue = world.getCurrentZoom();
            return;
        }
        result.cameraUpdate = world.getCurrentCamera();
        result.secondaryValue = world.getCurrentZoom();
    }

    /**
     * Adds item to every cell of its range once checkForInteractions finds no clash; pass 2 writes
     * the second-pass buckets and any other pass the first. Empty cells get a new PairList.
     * Returns false when the hint misses the grid or clashes.
     */
    public boolean addToBucket(KeyedItem item, PairComparator comparator, int pass) {
        int columns = mode;
        Grid grid = (Grid) this.owner;
        LabelHint hint = item.type;
        if (grid.intersects(hint.bounds)) {
            computeBucketRange(hint);
            if (checkForInteractions(item, comparator, pass)) {
                IntQuad range = (IntQuad) this.extra;
                for (int x = range.first; x < range.third; x++) {
                    for (int y = range.second; y < range.fourth; y++) {
                        if (pass - 1 != 1) {
                            ArrayList buckets = (ArrayList) pending;
                            int bucketIndex = y * columns + x;
                            PairList bucket = (PairList) buckets.get(bucketIndex);
                            if (bucket == null) {
                                bucket = new PairList();
                                buckets.set(bucketIndex, bucket);
                            }
                            bucket.items.add(item);
                        } else {
                            ArrayList buckets = (ArrayList) postponed;
                            int bucketIndex = y * columns + x;
                            PairList bucket = (PairList) buckets.get(bucketIndex);
                            if (bucket == null) {
                                bucket = new PairList();
                                buckets.set(bucketIndex, bucket);
                            }
                            bucket.items.add(item);
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * With a session in mode 1 or 2, queues a TaskRunnable on the MapSession's scheduler. In mode
     * 2 it also moves to mode 3, posts a StateTask with the session to owner's executor, and
     * schedules a MapTask with the current pendingCount. In mode 3, later calls do nothing.
     */
    public synchronized void stopAnimation() {
        ((MainThreadGuard) helper).assertNotOnExpectedThread();
        if (this.extra != null) {
            int state = mode;
            if (state == 1 || state == 2) {
                MapSession mapSession = (MapSession) postponed;
                mapSession.threadChecker.assertNotOnExpectedThread();
                TaskRunnable task = new TaskRunnable(0, mapSession);
                mapSession.scheduler.execute(task);
            }
            if (mode == 2) {
                mode = 3;
                CameraSession session = (CameraSession) this.extra;
                ((HandlerExecutor) owner).execute(new StateTask(10, this, session));
                MapSession mapSession = (MapSession) postponed;
                mapSession.threadChecker.assertNotOnExpectedThread();
                int pendingCount;
                synchronized (mapSession) {
                    pendingCount = mapSession.pendingCount;
                }
                mapSession.scheduler.execute(new MapTask(mapSession, pendingCount, 1));
                return;
            }
        }
    }

    /**
     * Bounds the hint's four corners and turns the box into a half-open cell range, 350 units per
     * column and 250 per row from the grid's minimum corner, clamped to the grid. Example: origin
     * 0 and x from 100 to 800 in a 3-column grid give columns 0 up to 3, from floor(100/350) = 0
     * and ceil(800/350) = 3.
     */
    public void computeBucketRange(LabelHint hint) {
        float minX = hint.bounds2(0).a;
        float minY = hint.bounds2(0).b;
        float maxY = minY;
        float maxX = minX;
        for (int i = 1; i < 4; i++) {
            r_2 corner = hint.bounds2(i);
            float x = corner.a;
            minX = Math.min(x, minX);
            float y = corner.b;
            minY = Math.min(y, minY);
            maxX = Math.max(x, maxX);
            maxY = Math.max(y, maxY);
        }
        Grid grid = (Grid) this.owner;
        float originX = grid.minX;
        float originY = grid.minY;
        IntQuad range = (IntQuad) this.extra;
        range.first = (int) Math.max(0.0, Math.floor((minX - originX) / 350.0F));
        double columns = mode;
        range.third = (int) Math.min(columns, Math.ceil((maxX - originX) / 350.0F));
        range.second = (int) Math.max(0.0, Math.floor((minY - originY) / 250.0F));
        // The row count is the bucket count divided by the columns.
        range.fourth = (int) Math.min(((ArrayList) pending).size() / columns, Math.ceil((maxY - originY) / 250.0F));
    }

    /**
     * True only when mode is 4 and stable is true.
     */
    public boolean isInStableState(boolean stable) {
        return mode == 4 && stable;
    }

    /**
     * Tells whether a postponed add or move puts an item at position, after carrying it through
     * every later postponed op; removes and updates never count. For example, postponed add 1
     * count 1 then add 0 count 1 moves the added item to 2, so position 2 gives true.
     */
    public boolean hasPendingUpdateForPosition(int position) {
        ArrayList list = (ArrayList) postponed;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Descriptors op = (Descriptors) list.get(i);
            int cmd = op.cmd;
            if (cmd == 8) {
                if (findPositionAfterOps(op.itemCount, i + 1) != position) {
                    continue;
                }
                return true;
            }
            if (cmd == 1) {
                int start = op.positionStart;
                int end = op.itemCount + start;
                for (; start < end; start++) {
                    if (findPositionAfterOps(start, i + 1) == position) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Hands each postponed op to the callback's a, then returns them all to the pool and resets
     * mode.
     */
    public void clearPendingUpdates() {
        ArrayList list = (ArrayList) postponed;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((c_2) helper).a((Descriptors) list.get(i));
        }
        recycleUpdateOps(list);
        mode = 0;
    }

    /**
     * Empties the postponed list first, then dispatches every pending op straight to the callback
     * without reordering or splitting; removes use the same calls as dispatchFirstPassOp.
     */
    public void dispatchUpdatesToRecycler() {
        c_2 callback = (c_2) this.helper;
        clearPendingUpdates();
        ArrayList ops = (ArrayList) pending;
        int size = ops.size();
        for (int i = 0; i < size; i++) {
            Descriptors op = (Descriptors) ops.get(i);
            int cmd = op.cmd;
            if (cmd != 1) {
                if (cmd != 2) {
                    if (cmd != 4) {
                        if (cmd == 8) {
                            callback.a(op);
                            callback.e(op.positionStart, op.itemCount);
                        }
                    } else {
                        callback.a(op);
                        callback.c(op.positionStart, op.itemCount);
                    }
                } else {
                    callback.a(op);
                    int start = op.positionStart;
                    int count = op.itemCount;
                    RecyclerView recyclerView = callback.a;
                    recyclerView.T(start, count, true);
                    recyclerView.be = true;
                    recyclerView.bd.c += count;
                }
            } else {
                callback.a(op);
                callback.d(op.positionStart, op.itemCount);
            }
        }
        recycleUpdateOps(ops);
        mode = 0;
    }

    /**
     * Maps each item of a remove or update through the postponed ops with findPositionOffset,
     * which also adjusts those ops, and dispatches contiguous runs as first-pass ops. The input op
     * and each temporary op are released to the pool.
     */
    public void dispatchRemoveOrUpdate(Descriptors descriptors) {
        ObjectPool pool = (ObjectPool) this.owner;
        int cmd = descriptors.cmd;
        if (cmd == 1 || cmd == 8) {
            throw new IllegalArgumentException("should not dispatch add or move for pre layout");
        }
        int tmpStart = findPositionOffset(descriptors.positionStart, cmd);
        int offsetStart = descriptors.positionStart;
        int opCmd = descriptors.cmd;
        int positionMultiplier;
        // After earlier items are removed, a remove's later items sit at the same start, so their
        // position is start + 0 * p; an update's items are at start + p.
        if (opCmd != 2) {
            if (opCmd != 4) {
                throw new IllegalArgumentException("op should be remove or update." + descriptors);
            }
            positionMultiplier = 1;
        } else {
            positionMultiplier = 0;
        }
        int tmpCount = 1;
        for (int p = 1; p < descriptors.itemCount; p++) {
            int updatedPosition = findPositionOffset(positionMultiplier * p + descriptors.positionStart, descriptors.cmd);
            int currentCmd = descriptors.cmd;
            // A remove extends the run while items map to the same position; an update extends it
            // only when the mapped position is tmpStart + 1. Example with no postponed ops: remove
            // 4 count 3 maps every item to 4 and dispatches one remove 4 count 3.
            if (currentCmd != 2 ? currentCmd == 4 && updatedPosition == tmpStart + 1 : updatedPosition == tmpStart) {
                tmpCount++;
            } else {
                Descriptors tmp = obtainOp(currentCmd, tmpStart, tmpCount);
                dispatchFirstPassOp(tmp, offsetStart);
                pool.release(tmp);
                if (descriptors.cmd == 4) {
                    // offsetStart is where the dispatched run begins in the op's own coordinates;
                    // it advances only for updates, since removed items close the gap.
                    offsetStart += tmpCount;
                }
                tmpCount = 1;
                tmpStart = updatedPosition;
            }
        }
        pool.release(descriptors);
        if (tmpCount > 0) {
            Descriptors tmp = obtainOp(descriptors.cmd, tmpStart, tmpCount);
            dispatchFirstPassOp(tmp, offsetStart);
            pool.release(tmp);
        }
    }

    /**
     * Sends a first-pass op to the callback at offsetStart rather than at its own start. Updates
     * go through c; removes go through T with true, set be and add the count to bd.c. Any other
     * cmd throws.
     */
    public void dispatchFirstPassOp(Descriptors descriptors, int offsetStart) {
        c_2 callback = (c_2) this.helper;
        callback.a(descriptors);
        int cmd = descriptors.cmd;
        if (cmd != 2) {
            if (cmd != 4) {
                throw new IllegalArgumentException("only remove and update ops can be dispatched in first pass");
            }
            callback.c(offsetStart, descriptors.itemCount);
            return;
        }
        int count = descriptors.itemCount;
        RecyclerView recyclerView = callback.a;
        recyclerView.T(offsetStart, count, true);
        recyclerView.be = true;
        recyclerView.bd.c += count;
    }

    /**
     * Reads mode under the lock so a session change made by onCameraStateChanged is seen; idle
     * means mode 0.
     */
    public boolean isIdle() {
        int state;
        synchronized (this) {
            state = mode;
        }
        return state == 0;
    }

    /**
     * Carries position through postponed ops from firstIndex on, returning -1 once a remove covers
     * it. A move from position sends it to the target, and other moves shift it by one. Removes
     * before it pull it back and adds at or before it push it on. Example: 3 through add 1 count
     * 2, then remove 0 count 1, gives 5 and then 4.
     */
    public int findPositionAfterOps(int position, int firstIndex) {
        ArrayList list = (ArrayList) postponed;
        int size = list.size();
        for (; firstIndex < size; firstIndex++) {
            Descriptors op = (Descriptors) list.get(firstIndex);
            int cmd = op.cmd;
            if (cmd == 8) {
                int from = op.positionStart;
                if (from == position) {
                    position = op.itemCount;
                } else {
                    if (from < position) {
                        position--;
                    }
                    if (op.itemCount <= position) {
                        position++;
                    }
                }
            } else {
                int start = op.positionStart;
                if (start <= position) {
                    if (cmd == 2) {
                        int count = op.itemCount;
                        if (position < start + count) {
                            return -1;
                        }
                        position -= count;
                    } else if (cmd == 1) {
                        position += op.itemCount;
                    }
                }
            }
        }
        return position;
    }

    /**
     * Null until a background tint list or mode has been set.
     */
    public ColorStateList getBackgroundTintList() {
        TintInfo backgroundTint = (TintInfo) postponed;
        if (backgroundTint != null) {
            return (ColorStateList) backgroundTint.tintList;
        }
        return null;
    }

    public PorterDuff.Mode getBackgroundTintMode() {
        TintInfo backgroundTint = (TintInfo) postponed;
        if (backgroundTint != null) {
            return (PorterDuff.Mode) backgroundTint.tintMode;
        }
        return null;
    }

    /**
     * Only ops not yet processed count; postponed ops are ignored.
     */
    public boolean hasPendingUpdates() {
        return ((ArrayList) pending).size() > 0;
    }

    /**
     * Reads attribute 0 as the background resource id and resolves its internal tint. Attribute 1
     * becomes the view's background tint list, and attribute 2 its tint mode, with -1 and null as
     * defaults. The styled attributes are recycled in finally, so they are released even when a
     * read throws.
     */
    public void loadFromAttributes(AttributeSet attributeSet, int defStyle) {
        View view = (View) this.owner;
        Context context = view.getContext();
        int[] attrs = Styleable.ATTRS;
        StyledAttributes tintArray = StyledAttributes.obtainAttributes(context, attributeSet, attrs, defStyle);
        TypedArray typedArray = (TypedArray) tintArray.secondary;
        View target = (View) this.owner;
        ViewFields.saveAttributeDataForStyleable(target, target.getContext(), attrs, attributeSet, (TypedArray) tintArray.secondary, defStyle);
        try {
            if (typedArray.hasValue(0)) {
                mode = typedArray.getResourceId(0, -1);
                TintManager tintManager = (TintManager) this.helper;
                Context viewContext = view.getContext();
                int resId = mode;
                ColorStateList tintList;
                synchronized (tintManager) {
                    tintList = tintManager.resources.getTintList(viewContext, resId);
                }
                if (tintList != null) {
                    setInternalTintList(tintList);
                }
            }
            if (typedArray.hasValue(1)) {
                ViewTints.setBackgroundTintList(view, tintArray.getColorStateListAttr(1));
            }
            if (typedArray.hasValue(2)) {
                ViewTints.setBackgroundTintMode(view, TintModes.fromInt(typedArray.getInt(2, -1), null));
            }
        } finally {
            tintArray.recycle();
        }
    }

    /**
     * Reuses a pooled op when the pool returns one and allocates otherwise; all three fields are
     * overwritten either way, so no earlier values carry over.
     */
    public Descriptors obtainOp(int cmd, int positionStart, int itemCount) {
        Descriptors descriptors = (Descriptors) ((ObjectPool) owner).acquire();
        if (descriptors == null) {
            Descriptors created = new Descriptors();
            created.cmd = cmd;
            created.positionStart = positionStart;
            created.itemCount = itemCount;
            return created;
        }
        descriptors.cmd = cmd;
        descriptors.positionStart = positionStart;
        descriptors.itemCount = itemCount;
        return descriptors;
    }

    /**
     * A drawable set directly has no resource id, so mode becomes -1 and the internal tint is
     * dropped before the tint is reapplied.
     */
    public void onSetBackgroundDrawable() {
        mode = -1;
        setInternalTintList(null);
        applyBackgroundTint();
    }

    /**
     * Stores resid and resolves its tint list through the TintManager under the manager's lock;
     * without a manager, or when nothing resolves, the internal tint is cleared.
     */
    public void setBackgroundResource(int resid) {
        mode = resid;
        TintManager tintManager = (TintManager) this.helper;
        ColorStateList tintList;
        if (tintManager != null) {
            Context context = ((View) owner).getContext();
            synchronized (tintManager) {
                tintList = tintManager.resources.getTintList(context, resid);
            }
        } else {
            tintList = null;
        }
        setInternalTintList(tintList);
        applyBackgroundTint();
    }

    /**
     * Appends the op to postponed before notifying the callback by cmd. A remove goes through T
     * with false and sets be, but leaves bd.c unchanged, unlike the first-pass path. An unknown
     * cmd throws after the op has already been appended.
     */
    public void addUpdateOp(Descriptors descriptors) {
        c_2 callback = (c_2) this.helper;
        ((ArrayList) postponed).add(descriptors);
        int cmd = descriptors.cmd;
        if (cmd != 1) {
            if (cmd != 2) {
                if (cmd != 4) {
                    if (cmd != 8) {
                        throw new IllegalArgumentException("Unknown update op type for " + descriptors);
                    }
                    callback.e(descriptors.positionStart, descriptors.itemCount);
                    return;
                }
                callback.c(descriptors.positionStart, descriptors.itemCount);
                return;
            }
            int start = descriptors.positionStart;
            int count = descriptors.itemCount;
            RecyclerView recyclerView = callback.a;
            recyclerView.T(start, count, false);
            recyclerView.be = true;
            return;
        }
        callback.d(descriptors.positionStart, descriptors.itemCount);
    }

    /**
     * Grid role: cells are 350 by 250 from the grid's minimum corner, rounded up, and both bucket
     * lists start with one null per cell. For example, a 1000 by 600 grid gives 3 columns and 3
     * rows, so 9 cells in each list.
     */
    public UpdateDispatcherKinds(Grid grid, Grid secondGrid) {
        pending = new ArrayList<>();
        postponed = new ArrayList<>();
        extra = new IntQuad(0);
        this.owner = grid;
        this.helper = secondGrid;
        int columns = (int) Math.ceil((grid.maxX - grid.minX) / 350.0F);
        int rows = (int) Math.ceil((grid.maxY - grid.minY) / 250.0F);
        mode = columns;
        for (int i = 0; i < columns * rows; i++) {
            ((ArrayList) pending).add(null);
            ((ArrayList) postponed).add(null);
        }
    }

    /**
     * Camera role: starts with no session and mode 0, and the guard is checked to be non-null
     * before it is stored.
     */
    public UpdateDispatcherKinds(MapSession mapSession, TouchEvent touchEvent) {
        HandlerExecutor executor = ThreadPools.createMainHandler();
        MainThreadGuard threadChecker = MainThreadGuard.MAIN;
        postponed = mapSession;
        pending = touchEvent;
        this.owner = executor;
        MiscUtils.checkNotNullWithMessage("UI ThreadChecker cannot be null.", threadChecker);
        this.helper = threadChecker;
        synchronized (this) {
            extra = null;
            mode = 0;
            return;
        }
    }

    /**
     * Tint role: mode -1 means no background resource, and every TintInfo is created on demand.
     */
    public UpdateDispatcherKinds(View view) {
        mode = -1;
        this.owner = view;
        this.helper = TintManager.create();
    }

    /**
     * Adapter role: ops come from a pool sized 30, and the NavigationHandler is given this
     * instance.
     */
    public UpdateDispatcherKinds(c_2 adapter) {
        this.owner = new ObjectPool(30);
        pending = new ArrayList<>();
        postponed = new ArrayList<>();
        mode = 0;
        this.helper = adapter;
        extra = new NavigationHandler(17, this);
    }
}
