/*
 * Routes events to subscribers held in a map keyed by annotation class, where each subscriber maps
 * to the executor that will run its delivery. register and unregister change that map under the
 * bus lock, and handle reads it to hand each subscriber a TaskRunnable2 carrying the event. While
 * the pending queue exists, handle only enqueues and nothing is delivered.
 */
package app.di;

import app.navigation.bridge.TaskRunnable2;
import app.recorder.Subscriber;
import bus.Subscribe;
import concurrent.MainThreadPoster;
import event.Event;
import event.EventHandler;
import event.EventRegistry;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** Queues published events, or dispatches them to each registered subscriber on its executor. */
public final class EventBus implements EventRegistry, EventHandler {
  /**
   * Only the Subscribe.class entry is ever written here, and its inner map is dropped once its
   * last subscriber leaves.
   */
  public final HashMap<Class, ConcurrentHashMap<Object, Executor>> subscribers = new HashMap<>();

  /**
   * Non-null from construction; while it stays non-null every handled event is queued instead of
   * delivered.
   */
  public ArrayDeque<Event> pendingEvents = new ArrayDeque<>();
  public final MainThreadPoster poster;

  public EventBus() {
    this.poster = MainThreadPoster.INSTANCE;
  }

  @Override
  public void handle(Event event) {
    Objects.requireNonNull(event);
    synchronized (this) {
      if (pendingEvents != null) {
        pendingEvents.add(event);
        return;
      }
    }

    // Delivery runs outside the lock on the live entry view of a ConcurrentHashMap, which iterates
    // without ConcurrentModificationException even if subscribers change mid-loop.
    Set<Map.Entry<Object, Executor>> subscribers = getSubscribers(Subscribe.class);
    for (Map.Entry<Object, Executor> subscriber : subscribers) {
      subscriber.getValue().execute(new TaskRunnable2(subscriber, event));
    }
  }

  private Set<Map.Entry<Object, Executor>> getSubscribers(Class annotationClass) {
    synchronized (this) {
      Map<Object, Executor> subscribers = this.subscribers.get(annotationClass);
      return subscribers == null ? Collections.emptySet() : subscribers.entrySet();
    }
  }

  public void register(Subscriber subscriber) {
    // Every subscriber gets the same main-thread poster as its executor; registering a subscriber
    // again just replaces its entry, so it is still delivered once per event.
    Executor delegate = poster;
    synchronized (this) {
      Objects.requireNonNull(delegate);
      if (!subscribers.containsKey(Subscribe.class)) {
        subscribers.put(Subscribe.class, new ConcurrentHashMap<>());
      }
      // A null subscriber makes this put throw NullPointerException, since ConcurrentHashMap
      // rejects null keys.
      subscribers.get(Subscribe.class).put(subscriber, delegate);
    }
  }

  public void unregister(Subscriber subscriber) {
    synchronized (this) {
      Objects.requireNonNull(subscriber);
      if (!subscribers.containsKey(Subscribe.class)) return;
      ConcurrentHashMap<Object, Executor> subscribers = this.subscribers.get(Subscribe.class);
      subscribers.remove(subscriber);
      // Dropping the empty inner map makes later lookups return the empty set rather than an empty
      // map's entries.
      if (subscribers.isEmpty()) this.subscribers.remove(Subscribe.class);
    }
  }
}
