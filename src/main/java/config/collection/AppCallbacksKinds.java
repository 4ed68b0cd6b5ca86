/*
 * Implements many unrelated callback interfaces with small methods that share no state and need no
 * call order. Most give fixed answers: a visual picked by a flag, null, false, or nothing at all.
 * The rest do real work. get builds a scheduling map for every priority. merge joins two
 * descriptors' item lists. m and o log profile install results. onEvent tracks changes of a string
 * value. reset clears two fields of a state message. The last a starts a client call and keeps it
 * as the latest task.
 */
package config.collection;

import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.builders.DescriptorBuilder;
import app.calls.ClientCall;
import app.clients.ClientHolder;
import app.clients.ClientTasks;
import app.descriptors.Descriptor;
import app.events.Event;
import app.events.EventCallback;
import app.events.EventSource;
import app.events.ValueEvent;
import app.items.ItemKey;
import app.items.ItemLoader;
import app.lifecycle.Releasable;
import app.mapmodel.ModelCallbacks;
import app.merge.DescriptorMerger;
import app.merge.DescriptorPair;
import app.proto.StateMessage;
import app.proto.StateMessageBuilder;
import app.render.DrawContext;
import app.styling.VisualProvider;
import app.threads.ThreadGuards;
import app.tracking.ValueTracker;
import app.visuals.Visual;
import app.visuals.catalog.Visuals;

import com.google.android.libraries.geo.mapcore.internal.model.cm_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.r_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import y9.k2_2;

/**
 * The interface roles of AppCallbacks (an R8-merged helper with no fields: each method serves one of the
 * unrelated interfaces), kept apart so AppCallbacks itself (its shared instances, and the member-less
 * app.callbacks.Callback that OptInOptionsChangedListenerStub hands to ServiceCache.execute2) builds. Out
 * of the build until the interfaces' types exist; the roles' users keep naming AppCallbacks; each role's
 * lines go back into it when its types exist.
 */
public class AppCallbacksKinds extends AppCallbacks implements EventCallback, zt.i, d2.c_2, DescriptorMerger, Releasable, ia.k_2, z4.e_2, ModelCallbacks, ItemLoader, r_2, VisualProvider, CallbackToFutureAdapter.Resolver, z3.f_2 {

  @Override
  public Visual visualFor(boolean active) {
    if (active) {
      return Visuals.ACTIVE;
    }
    return Visuals.INACTIVE;
  }

  @Override
  public void release() {}

  @Override
  public Object apply(Object value) {
    // The value must be a v2_2, or the cast throws ClassCastException.
    return ((v2_2) value).g();
  }

  @Override
  public Object load(ItemKey key) {
    // Every key loads to null, and handlesModel, handlesElement and findElement likewise match
    // nothing.
    return null;
  }

  @Override
  public boolean handlesModel(cn_2 model) {
    return false;
  }

  @Override
  public void e(z3.g_2 listener) {}

  @Override
  public boolean handlesElement(cm_2 element) {
    return false;
  }

  // Scheduling configuration for each priority.
  @Override
  public Object get() {
    vt.g_2 clock = new vt.g_2();
    HashMap map = new HashMap<>();
    Set flags = Collections.EMPTY_SET;
    if (flags == null) {
      throw new NullPointerException("Null flags");
    }
    // DEFAULT and HIGHEST share the empty flag set and differ only in the first argument, 30000
    // against 1000.
    i5.c_2 defaultConfig = new i5.c_2(30000L, 86400000L, flags);
    map.put(app.types.ModeState.DEFAULT, defaultConfig);
    if (flags == null) {
      throw new NullPointerException("Null flags");
    }
    i5.c_2 highestConfig = new i5.c_2(1000L, 86400000L, flags);
    map.put(app.types.ModeState.HIGHEST, highestConfig);
    if (flags == null) {
      throw new NullPointerException("Null flags");
    }
    i5.d_2[] idleFlagArray = {i5.d_2.DEVICE_IDLE};
    Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlagArray)));
    if (idleFlags == null) {
      throw new NullPointerException("Null flags");
    }
    // Only VERY_LOW carries a flag, DEVICE_IDLE, in an unmodifiable set.
    i5.c_2 veryLowConfig = new i5.c_2(86400000L, 86400000L, idleFlags);
    map.put(app.types.ModeState.VERY_LOW, veryLowConfig);
    // The map holds just three keys, so this throws as soon as ModeState has any value besides
    // DEFAULT, HIGHEST and VERY_LOW.
    if (map.keySet().size() < app.types.ModeState.values().length) {
      throw new IllegalStateException("Not all priorities have been configured");
    }
    new HashMap<>();
    return new i5.b_2(clock, map);
  }

  @Override
  public void onModel(cn_2 model) {}

  @Override
  public k2_2 merge(Descriptor first, Descriptor second) {
    DescriptorPair original = new DescriptorPair(first, second);
    ArrayList items = new ArrayList<>(first.items);
    DescriptorBuilder builder = Descriptor.builder();
    // The merged descriptor keeps the first's id, name, label and tag, and a null in any of them
    // throws NullPointerException.
    String id = first.id;
    Objects.requireNonNull(id);
    builder.id = id;
    String name = first.name;
    Objects.requireNonNull(name);
    builder.name = name;
    String label = first.label;
    Objects.requireNonNull(label);
    builder.label = label;
    String tag = first.tag;
    Objects.requireNonNull(tag);
    builder.tag = tag;
    // Items keep their order: the first's items, then the second's. Merging [a, b] with [c] gives
    // [a, b, c], and duplicates are kept.
    items.addAll(second.items);
    builder.setItems(k2_2.g0(items));
    // The returned pair pairs the untouched inputs with the merged descriptor plus an empty built
    // descriptor.
    return k2_2.N(original, new DescriptorPair(builder.build(), Descriptor.builder().build()));
  }

  @Override
  public void m() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }

  @Override
  public void o(int code, Object data) {
    String message;
    switch (code) {
      case 1:
        message = "RESULT_INSTALL_SUCCESS";
        break;
      case 2:
        message = "RESULT_ALREADY_INSTALLED";
        break;
      case 3:
        message = "RESULT_UNSUPPORTED_ART_VERSION";
        break;
      case 4:
        message = "RESULT_NOT_WRITABLE";
        break;
      case 5:
        message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        break;
      case 6:
        message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        break;
      case 7:
        message = "RESULT_IO_EXCEPTION";
        break;
      case 8:
        message = "RESULT_PARSE_EXCEPTION";
        break;
      case 10:
        message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        break;
      case 11:
        message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        break;
      // Codes not listed, such as 0 or 9, log an empty message.
      default:
        message = "";
        break;
    }
    // Only codes 6, 7 and 8 are logged as errors, with data cast to Throwable. Every other code
    // logs at debug and ignores data.
    if (code != 6 && code != 7 && code != 8) {
      Log.d("ProfileInstaller", message);
      return;
    }
    Log.e("ProfileInstaller", message, (Throwable) data);
  }

  @Override
  public void a(DrawContext drawContext, n0_2 state, float value, float[] values) {
    // Forwards to t_2.b with a null third argument and both flags false.
    com.google.android.libraries.geo.mapcore.internal.vector.gl.t_2.b(
        drawContext, state, null, value, false, false, values);
  }

  @Override
  public void c(z3.g_2 listener) {
    // The listener is started at once, while e leaves the listener untouched.
    listener.onStart();
  }

  @Override
  public cm_2 findElement(cn_2 model) {
    return null;
  }

  @Override
  public void onEvent(EventSource source, Event event) {
    v9.k_2.s(source instanceof ValueTracker);
    v9.k_2.s(event instanceof ValueEvent);
    ValueTracker tracker = (ValueTracker) source;
    ValueEvent valueEvent = (ValueEvent) (Object) event;
    Objects.requireNonNull(tracker);
    ThreadGuards.CURRENT.verify(true);
    String value = (String) valueEvent.getValue();
    String lastValue = tracker.lastValue;
    // A change away from a known value triggers owner.update(true) and leaves lastValue as it was.
    // With "UNKNOWN" stored, "A" is recorded. Then "B" triggers the update while "A" stays stored.
    if (!lastValue.equals(value) && !lastValue.equals("UNKNOWN")) {
      tracker.owner.update(true);
      return;
    }
    // Reached on an equal value, or when the stored one is still "UNKNOWN".
    tracker.lastValue = value;
  }

  @Override
  public void onElement(cn_2 model, cm_2 element) {}

  // Clears the payload and the level together with their presence bits.
  @Override
  public void reset(StateMessageBuilder builder) {
    // builder.r() runs whenever the held message's o() is false, and builder.b is read again
    // afterwards, so each write lands on the message the builder then holds.
    if (!builder.b.o()) {
      builder.r();
    }
    b0_2 current = builder.b;
    StateMessage message = (StateMessage) current;
    message.payload = null;
    // The mask 8 clears bit 3, the payload's presence bit.
    message.bitField0 &= ~8;
    if (!current.o()) {
      builder.r();
    }
    StateMessage updated = (StateMessage) builder.b;
    // This mask clears only bit 28, the level's presence bit, before the level returns to zero.
    updated.bitField0 &= 0xefffffff;
    updated.level = 0;
  }

  @Override
  public void a(Object holder) {
    yt.o_2 client = ((ClientHolder) holder).client;
    AtomicReference lastTask = ClientTasks.LAST_TASK;
    zt.p_2 callBuilder = new zt.p_2();
    callBuilder.a = new ClientCall(12, client);
    callBuilder.e = 4501;
    // Each call replaces LAST_TASK, so only the newest call's result is kept.
    lastTask.set(client.b(0, callBuilder.a()));
  }
}
