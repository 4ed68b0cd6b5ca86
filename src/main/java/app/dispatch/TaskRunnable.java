package app.dispatch;

import android.view.View;

import app.adapter.AnimationSpec;
import app.adapter.EndAction;
import app.adapter.ModelNode;
import app.trace.Checks;
import app.trace.Span;
import app.trace.SpanOptions;
import app.trace.TraceErrors;
import runtime.ValueHolder;

import java.util.Map;

/**
 * A runnable task chosen by kind (written: the tree gives no TaskRunnable; each body is written from its creator).
 * Kind 0x11 (app.trace.TraceWrappersKt.wrapRunnable) runs a runnable under the span that was current where it
 * was wrapped; while it runs, the holder keeps the span it replaced, which is put back afterwards. Kind 7 is the
 * speech metrics logger's timeout: run 60 s after an entry was put in one of the logger's pending maps, it drops
 * the speech message's entry from that map under the logger's lock, so a message that never ends or is never
 * cancelled does not stay pending. Kind 19 is a label entry's registration with its host (navsupport.RouteStore). Kind 12 is the session component's log task (app.runtime2.SessionComponent):
 * the tree gives it no body and no listed member of the session's logger logs such items, so the default throws.
 * The three-argument constructor is the view animation's end action (app.adapter.ViewAnimator2; a role, no kind
 * number). The throttled executor's tasks (app.queue.ThrottledExecutor, out of the build) are its other kinds;
 * an app.queue.LinkedNodeQueue node holds one and hands it back.
 */
public final class TaskRunnable implements Runnable {
    /** The end-action role's tag: its creator passes no kind number. */
    private static final int END_ACTION = -1;

    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable(AnimationSpec spec, View view, ModelNode node) {
        this(spec, view, node, END_ACTION);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0x11: {
                ValueHolder holder = (ValueHolder) target;
                SpanOptions options = Checks.current();
                holder.value = Checks.swap(options, (Span) first);
                try {
                    ((Runnable) second).run();
                } catch (Throwable th) {
                    TraceErrors.record(th);
                    throw th;
                } finally {
                    Checks.swap(options, (Span) holder.value);
                    holder.value = null;
                }
                return;
            }
            case 7:
                synchronized (target) {
                    ((Map) second).remove(first);
                }
                return;
            case END_ACTION: {
                // Read when the animation ends: the spec is mutable, and a cleared action does nothing.
                EndAction action = ((AnimationSpec) target).endAction;
                if (action != null) {
                    action.run((View) first, (ModelNode) second);
                }
                return;
            }
            case 19:
                // A label entry's registration (navsupport.RouteStore.register, run on its host's labeler): the host
                // makes the entry's label task from its request.
                ((labels.RenderHost) first).createTask((labels.LabelEntry) target, (requests.LabelRequest) second);
                return;
            // Kind 12 (the session log task) and the throttled executor's kinds are not given by the tree.
            default:
                throw new AssertionError(kind);
        }
    }

    @Override
    public final String toString() {
        return kind == 0x11 ? "propagating=[" + second + "]" : super.toString();
    }
}
