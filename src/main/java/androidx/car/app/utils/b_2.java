/*
 * Bundles a mode number with three untyped slots (d, c, b) and an optional ScheduleCallback, and
 * run() casts the slots to the types that mode expects. Mode 0 runs a d_2 task only while a
 * Lifecycle is at least CREATED. Mode 1 runs one and passes its return value or failure to k_2.
 * Mode 2 looks up a transport backend by name and schedules a decorated event through the
 * manager's guard. Modes 3 and 4 invoke a MethodChannel method if the channel is open, mode 5
 * starts an emoji font load, and every other mode handles an Intent. Whoever builds an instance
 * must fill the slots to match the mode, or run() fails with ClassCastException.
 */
package androidx.car.app.utils;

import android.content.Intent;
import android.util.Log;

import androidx.car.app.IOnDoneCallback;
import androidx.lifecycle.Lifecycle;

import backend.EventBackend;

import app.delegate.FontLoadCallback;

import app.channel.MethodChannel;

import config.ThreadLocalHolder;

import emoji.AvoidSpec;

import factory.Heading;

import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import listeners.ScheduleCallback;

import tasks.ResultCallback;

import transport.EventContext;

/** Runs one of several queued tasks, selected by {@code a}. */
public final class b_2 implements Runnable {
    public final int a;
    public final Object d;
	public final Object c;
	public final Object b;
	/**
	 * Set only by the scheduling constructor; the other two leave it null, so only mode 2 reads
	 * it.
	 */
	public final ScheduleCallback e;

    /**
     * Always selects case 2; the callback is told the outcome.
     */
    public b_2(scheduling.Descriptors manager, EventContext context, ScheduleCallback callback, transport.ItemAdapter event) {
		this.a = 2;
		this.d = manager;
		this.c = context;
		this.b = event;
		this.e = callback;
    }

    /**
     * Stores tag in b and paramA in c, the same layout the generic constructor uses, so either one
     * serves the modes that read a String from b.
     */
    public b_2(Object target, String tag, Object paramA, int mode) {
		this.a = mode;
		this.d = target;
		this.b = tag;
		this.c = paramA;
		this.e = null;
    }

	public b_2(Object target, Object value, Object data, int mode) {
		this.a = mode;
		this.d = target;
		this.c = value;
		this.b = data;
		this.e = null;
	}

    public void run() {

		switch (this.a) {
			case 0: {
				Lifecycle finalLifecycle = (Lifecycle) this.d;
				d_2 stub = (d_2) this.c;
				String tag = (String) this.b;

				try {
					if (false) {
						throw (androidx.car.app.serialization.f_2) null;
					}

					boolean isCreated = false;

					// A null lifecycle is treated like one not yet created: the task is skipped
					// with a warning instead of throwing.
					if (finalLifecycle != null && finalLifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
						isCreated = true;
					}

					if (isCreated) {
						stub.a();
					} else {
						Log.w("CarApp.Dispatch", "Lifecycle is not at least created when dispatching " + stub);
					}
				} catch (androidx.car.app.serialization.f_2 ex) {
					Log.e("CarApp.Dispatch", "Serialization failure in ".concat(tag), ex);
				}

				return;
			}
			case 1: {
				IOnDoneCallback taskFinalCallback = (IOnDoneCallback) this.d;
				String ourTag = (String) this.b;
				d_2 dispatchTask = (d_2) this.c;

				try {
					if (false) {
						throw (androidx.car.app.serialization.f_2) null;
					}
					k_2.g(taskFinalCallback, ourTag, dispatchTask.a());
				} catch (RuntimeException ex) {
					k_2.f(taskFinalCallback, ourTag, ex);
					throw new RuntimeException(ex);
				} catch (androidx.car.app.serialization.f_2 serializationException) {
					k_2.f(taskFinalCallback, ourTag, serializationException);
				}
				return;
			}
			case 2: {
				scheduling.Descriptors manager = (scheduling.Descriptors) this.d;
				EventContext event = (EventContext) this.c;
				String backendName = event.backendName;
				transport.ItemAdapter event2 = (transport.ItemAdapter) this.b;
				Logger LOGGER = scheduling.Descriptors.logger;

				try {
					EventBackend backend = manager.backends.get(backendName);
					// An unknown backend name logs a warning and drops the event; the callback gets
					// the error.
					if (backend == null) {
						String msg = "Transport backend '" + backendName + "' is not registered";
						LOGGER.warning(msg);
						this.e.onSchedule(new IllegalArgumentException(msg));
					} else {
						transport.ItemAdapter eventFinal2 = ((delivery.RouteStore) backend).decorate(event2);
						sync.RouteStore scheduler = manager.guard;
						a_2 task = new a_2(manager, event, eventFinal2, 3);
						((persistence.ItemAdapter) scheduler).runGuarded(task);
						this.e.onSchedule(null);
					}
				} catch (Exception ex) {
					// Any failure while scheduling is logged and handed to the callback.
					LOGGER.warning("Error scheduling event " + ex.getMessage());
					this.e.onSchedule(ex);
				}

				return;
			}
			case 3: {
				bridge.ItemAdapter channel = (bridge.ItemAdapter) this.d;
				String method = (String) this.b;
				HashMap finalArgs = (HashMap) this.c;


				MethodChannel currChannel = channel.channel;
				// A null channel means closed: the call is dropped and only logged, whereas mode 4
				// drops it without logging.
				if (currChannel != null) {
					currChannel.invokeMethod(method, finalArgs, null);
				} else {
					channel.log(3, "invokeMethodUIThread: tried to call method on closed channel: ".concat(method));
				}

				return;
			}
			case 4: {
				plugin.LocationPipeline currChannel = (plugin.LocationPipeline) this.d;
				String method = (String) this.b;
				Object finalArgs = this.c;
				MethodChannel channel = currChannel.channel;
				if (channel != null) {
					channel.invokeMethod(method, finalArgs, null);
				}

				return;
			}
			case 5: {
				AvoidSpec stub = (AvoidSpec) this.d;
				FontLoadCallback finalCallback = (FontLoadCallback) this.c;
				ThreadPoolExecutor finalExecutor = (ThreadPoolExecutor) this.b;
				try {
					ThreadLocalHolder config = Heading.create(stub.context);
					if (config != null) {
						emoji.LogTag emojiCompat = (emoji.LogTag) config.loader;
						// The executor is assigned under the loader's lock, before load starts.
						synchronized (emojiCompat.lock) {
							emojiCompat.executor = finalExecutor;
						}

						((emoji.Loader) config.loader).load(new emoji.LoadCallback(finalCallback, finalExecutor));

						return;
					}

					throw new RuntimeException("EmojiCompat font provider not available on this device.");
				} catch (Throwable ex) {
					finalCallback.onFailed(ex);
					finalExecutor.shutdown();
				}

				return;
			}
			default: {
				receiver.LocationPipeline recorderClient = (receiver.LocationPipeline) this.d;
				Intent currIntent = (Intent) this.c;
				ResultCallback finalTaskCompletionSource = (ResultCallback) this.b;
				try {
					recorderClient.handle(currIntent);
				} finally {
					finalTaskCompletionSource.setResult(null);
				}
				return;
			}
		}
    }
}
