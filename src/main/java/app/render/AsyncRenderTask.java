/*
 * Defers runnables until flushPending is called, then runs the backlog in one batch and runs later
 * tasks at once. It also holds one InputListener, to which dispatch forwards touch events. All
 * flags, the listener and the pending list are read and written under the instance monitor. Tasks
 * and listener calls always run after that lock is released.
 */
package app.render;

import tasks.DispatchTask;
import com.google.android.libraries.geo.mapcore.renderer.bi_2;
import map.render.InputListener;
import map.render.InteractiveLayer;
import map.render.TouchType;

import java.util.ArrayList;

import collect.ActivityDefaults;
import collect.Collector2;

public abstract class AsyncRenderTask implements InteractiveLayer {
   public final RenderTaskQueue handler;
   public InputListener listener = null;
   public boolean paused = false;
   public boolean flushed = false;
   public boolean destroyed = false;
   public final ArrayList<Runnable> pending = new ArrayList<>();

   public AsyncRenderTask(RenderTaskQueue handler) {
      this.handler = handler;
   }

   @Override
   public synchronized void addListener(InputListener listener) {
      this.listener = listener;
      this.paused = false;
   }

   public synchronized void release() {
      this.listener = null;
      this.paused = true;
   }

   /**
    * The destroyed check and the queue-or-run step take the lock separately, so the task never
    * runs while this object's monitor is held.
    */
   public final void runIfNotDestroyed(Runnable task) {
      synchronized (this) {
         if (this.destroyed) {
            return;
         }
      }

      this.runOrQueue(task);
   }

   public abstract void onEvent(TouchType type);

   /**
    * The listener is copied under the lock and called outside it. Ordinal 0 goes to onEvent and
    * ordinal 1 to onInput. Any other ordinal, or a null listener, drops the event.
    */
   public final void dispatch(TouchType type, AsyncRenderTask source) {
      InputListener current;
      synchronized (this) {
         current = this.listener;
      }

      if (current != null) {
         switch (type.ordinal()) {
         case 0:
            current.onEvent(source);
            return;
         case 1:
            current.onInput(source);
            return;
         default:
         }
      }
   }

   // Runs the task now once pending work was flushed, otherwise queues it.
   public final boolean runOrQueue(Runnable task) {
      boolean isFlushed;
      synchronized (this) {
         isFlushed = this.flushed;
         if (!isFlushed) {
            this.pending.add(task);
         }
      }

      // Returns true only when the task ran here; false means it waits in pending for the next
      // flushPending.
      if (isFlushed) {
         task.run();
         return true;
      }

      return false;
   }

   @Override
   public synchronized void onStart() {
      this.listener = null;
      this.paused = false;
   }

   public final void flushPending() {
      Collector2 batch = new Collector2(4);
      synchronized (this) {
         // flushed is set before the destroyed check, so once this is called, runOrQueue runs
         // tasks at once even if no batch is dispatched.
         this.flushed = true;
         if (this.destroyed) {
            return;
         }

         // The backlog is copied and cleared inside the lock, so tasks queued after this point are
         // not lost or run twice.
         ArrayList tasks = this.pending;
         batch.addAll(tasks);
         tasks.clear();
      }

      ActivityDefaults queued = batch.build();
      Runnable runAll = new DispatchTask(6, queued);
      // With a handler the batch goes through runOnMainThread; without one it runs inline on the
      // calling thread.
      if (this.handler != null) {
         this.runOnMainThread(runAll);
         return;
      }
      runAll.run();
   }

   public final void runOnMainThread(Runnable task) {
      RenderTaskQueue queue = this.handler;
      if (bi_2.a_4()) {
         task.run();
         return;
      }
      // When the check fails, the task is posted and the queue flushed right away rather than left
      // waiting.
      queue.postTask(task);
      queue.flushTasks();
   }

   /**
    * Drops queued tasks but leaves flushed unchanged.
    */
   public final synchronized void clearPending() {
      this.pending.clear();
   }
}
