/*
 * Each method of this class treats the shared target as a different type: restoreVolume as an
 * AudioSession, reportRouteChange as a SoundLoader, and onRouteSelected as a RouteController. A
 * call whose method does not match the target's type fails at its cast. The constructor shown
 * stores a RouteController, so calls on it should use onRouteSelected.
 */
package app.alert;

import android.media.AudioManager;
import android.os.Vibrator;

import solver.core.BitMask;
import collect.CollectionUtils2;
import app.eventbus.ListenerRegistry;
import app.guidance.RouteEvent;
import app.guidance.RouteEventKind;
import app.maneuver.TurnType;
import app.playback.Alert;
import app.playback.AlertCallback;
import app.playback.PlaybackListener;
import app.playback.VolumeState;
import app.proto.request.RequestBuilder;
import app.proto.request.RequestMessage;
import app.proto.route2.ContainerBuilder;
import app.proto.route2.ContainerMessage;
import app.proto.route2.RouteMessageBuilder;
import app.proto.route2.SegmentMessage;
import app.proto.route2.StepBuilder;
import app.proto.route2.StepMessage;
import app.proto13.Side;
import app.runtime2.SessionComponent;
import app.runtime2.SessionComponentProvider;
import threading.ThreadExecutors;
import app.tts.Mode;
import app.turns.TurnTables;
import com.google.android.libraries.navigation.internal.proto.v_2;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * AlertController's roles whose classes are not in the build: the audio session's volume restore
 * (AudioSession, SessionHolder, SessionTask: no body in the tree), the sound loader's route-change report
 * (SoundLoader, out; the request messages) and the media-route state machine with kind 8's constructor
 * (RouteController, out). Out of the build; creators keep naming AlertController; the lines go back when
 * their classes exist.
 */
final class AlertControllerKinds {
   /**
    * The role tag; the constructor shown always sets 8.
    */
   public final int kind;
   /**
    * Public and cast fresh by each method, so whatever is stored here decides which method is
    * usable.
    */
   public Object target;

   /**
    * Adds the pending volume delta to the current level of stream 3 and clamps the result to
    * 0..max. For example, current 5 with delta -3 gives 2, and delta -8 gives 0. The delta is then
    * zeroed, so a second call does not apply it twice. The policy change and the SessionTask post
    * run even when there was no delta.
    */
   public void restoreVolume() {
      AudioSession session = (AudioSession) this.target;
      AtomicInteger volumeDelta = session.volumeDelta;
      if (volumeDelta.get() != 0) {
         AudioManager audioManager = session.audioManager;
         int streamVolume = audioManager.getStreamVolume(3);
         int volume = volumeDelta.get() + streamVolume;
         int maxVolume = audioManager.getStreamMaxVolume(3);
         audioManager.setStreamVolume(3, Math.min(Math.max(volume, 0), maxVolume), 1);
         volumeDelta.set(0);
      }

      session.applyPolicy(AlertPolicy.READY_TO_PLAY_ALERT);
      SessionHolder holder = session.sessionHolder;
      if (holder != null) {
         SessionTask task = new SessionTask(holder, 0);
         holder.executor.execute(task);
      }
   }

   /**
    * When changed is true, the loader is told at once and no request is sent. Otherwise a segment
    * holding the key's text as its origin step is wrapped in a container of kind 2. It is sent as
    * a single request with limit 120, and the loader is told only if either cache is missing.
    */
   public void reportRouteChange(Mode key, boolean changed, boolean succeeded) {
      SoundLoader loader = (SoundLoader) this.target;
      if (changed) {
         loader.onRouteChanged(key);
         return;
      }
      v_2 segmentBuilder = (RouteMessageBuilder) SegmentMessage.DEFAULT_INSTANCE.u();
      // cols becomes outcome - 2: a success gives 3 - 2 = 1, a failure gives 4 - 2 = 2.
      int outcome = succeeded ? 3 : 4;
      // Each write to a builder's message is preceded by r() whenever o() reports false; keep that
      // pair in front of any new write.
      if (!segmentBuilder.b.o()) {
         segmentBuilder.r();
      }
      SegmentMessage segment = (SegmentMessage) segmentBuilder.b;
      segment.cols = outcome - 2;
      segment.presenceBits |= 1;
      v_2 stepBuilder = (StepBuilder) StepMessage.DEFAULT_INSTANCE.u();
      String text = key.toString();
      if (!stepBuilder.b.o()) {
         stepBuilder.r();
      }
      StepMessage step = (StepMessage) stepBuilder.b;
      // bitField0_ is StepMessage's presence word.
      step.bitField0_ |= 1;
      step.text = text;
      if (!segmentBuilder.b.o()) {
         segmentBuilder.r();
      }
      SegmentMessage segmentWithStep = (SegmentMessage) segmentBuilder.b;
      segmentWithStep.origin = (StepMessage) stepBuilder.u();
      // Bit 2 marks origin as set, alongside bit 1 for cols.
      segmentWithStep.presenceBits |= 2;
      SegmentMessage builtSegment = (SegmentMessage) segmentBuilder.u();
      SessionComponent component = ((SessionComponentProvider) loader.settings).create();
      v_2 requestBuilder = (RequestBuilder) RequestMessage.DEFAULT_INSTANCE.u();
      v_2 containerBuilder = (ContainerBuilder) ContainerMessage.DEFAULT_INSTANCE.u();
      if (!containerBuilder.b.o()) {
         containerBuilder.r();
      }
      ContainerMessage container = (ContainerMessage) containerBuilder.b;
      container.body = builtSegment;
      container.kind = 2;
      if (!requestBuilder.b.o()) {
         requestBuilder.r();
      }
      RequestMessage request = (RequestMessage) requestBuilder.b;
      request.container = (ContainerMessage) containerBuilder.u();
      request.limit = 120;
      component.fetchAll(Arrays.asList(new RequestMessage[]{(RequestMessage) requestBuilder.u()}));
      if (loader.getPrimaryCache() != null && loader.getSecondaryCache() != null) {
         return;
      }
      loader.onRouteChanged(key);
   }

   /**
    * The state steps through 2, 3, 4 and back to 1. In state 2 it moves to 3 and restores the
    * pending route's volume. In state 3 it only records the route. In state 4 it returns to 1,
    * ends the pending route's session, resets its holder to the default state and clears the
    * route. Other nonzero states do nothing.
    */
   public void onRouteSelected(a2.e0_2 route) {
      RouteController controller = (RouteController) this.target;
      int state = controller.state;
      int step = state - 1;
      if (state == 0) {
         throw null;
      }
      if (step != 1) {
         if (step == 2) {
            controller.selectedRoute = route;
            return;
         }
         if (step == 3) {
            controller.state = 1;
            AlertController listener = controller.pendingRoute;
            if (listener != null) {
               // pendingRoute's target must be an AudioSession for this cast to succeed.
               AudioSession session = (AudioSession) listener.target;
               session.endSession();
               SessionHolder holder = session.sessionHolder;
               if (holder != null) {
                  holder.applyState(holder.defaultState);
               }
            }
            controller.selectedRoute = null;
            return;
         }
      } else {
         controller.state = 3;
         AlertController listener = controller.pendingRoute;
         if (listener != null) {
            listener.restoreVolume();
         }
      }
   }

   public AlertControllerKinds(RouteController controller) {
      this.kind = 8;
      // A null controller fails here, before any field is set.
      Objects.requireNonNull(controller);
      this.target = controller;
   }
}
