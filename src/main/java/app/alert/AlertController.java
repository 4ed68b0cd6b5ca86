/*
 * Picks a vibration pattern for a prompt request and reports an alert's playback start and finish
 * back to its adapter. resolve chooses timings from the event kind, turn type and side: kind 0
 * wraps an Android Vibrator directly, while every other kind maps the event to a pattern number
 * and then to an _ALT array sent over the event bus. The playback listener methods treat target as
 * a FloorAdapter, run on the UI thread, and pass the outcome to its optional AlertCallback and to
 * its observer, which must be an AudioSession.
 */
package app.alert;

import android.media.AudioManager;
import android.os.Vibrator;

import solver.core.BitMask;
import collect.CollectionUtils2;
import app.eventbus.ListenerRegistry;
import app.prompt.PromptRequest;
import app.guidance.RouteEventKind;
import app.maneuver.TurnType;
import app.playback.Alert;
import app.playback.AlertCallback;
import app.playback.PlaybackListener;
import app.playback.VolumeState;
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
 * One class serves several roles, chosen by kind. Each method casts target to the type its role
 * needs: FloorAdapter, Vibrator, ListenerRegistry (the event bus), AudioSession, SoundLoader or RouteController. A
 * call on the wrong kind throws ClassCastException.
 */
public final class AlertController implements ItemResolver, PlaybackListener {
   /**
    * Arrays use the Vibrator pattern layout: a leading delay, then alternating on and off times in
    * milliseconds, so this one buzzes 200, pauses 300, buzzes 200, pauses 300 and buzzes 500.
    */
   public static final long[] SHORT_PATTERN = {0L, 200L, 300L, 200L, 300L, 500L};
   public static final long[] LONG_PATTERN = {0L, 500L, 300L, 200L, 300L, 200L};
   public static final long[] TRIPLE_PATTERN = {0L, 200L, 300L, 200L, 300L, 200L};
   public static final long[] LONG_PAIR_PATTERN = {0L, 1500L, 500L, 1500L};
   public static final long[] BRIEF_PATTERN = {0L, 500L};
   /**
    * The _ALT arrays repeat the values above and serve only the event-bus path in resolve, where
    * VibrationAlert copies them into a VibrationEvent.
    */
   public static final long[] SHORT_PATTERN_ALT = {0L, 200L, 300L, 200L, 300L, 500L};
   public static final long[] LONG_PATTERN_ALT = {0L, 500L, 300L, 200L, 300L, 200L};
   public static final long[] TRIPLE_PATTERN_ALT = {0L, 200L, 300L, 200L, 300L, 200L};
   public static final long[] LONG_PAIR_PATTERN_ALT = {0L, 1500L, 500L, 1500L};
   public static final long[] BRIEF_PATTERN_ALT = {0L, 500L};
   /**
    * Holds only the zero start delay with no on-period, so the event carries no vibration.
    */
   public static final long[] SILENT_PATTERN = {0L};
   public final int kind;
   public Object target;

   public AlertController(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onPlaybackFinished(Alert alert) {
      ThreadExecutors.UI_THREAD.assertThread(true);
      FloorAdapter adapter = (FloorAdapter) this.target;
      adapter.activeAdapters.remove(adapter);
      AlertCallback callback = adapter.callback;
      if (callback != null) {
         if (adapter.cancelled.get()) {
            callback.onError(2, alert.getType());
            return;
         }
         if (BitMask.ordinal(alert.getType()) != 5) { // a stored value is the ordinal plus one
            callback.onError(3, alert.getType());
            return;
         }
         if (adapter.playbackState.isFinished(adapter.request)) {
            callback.onError(1, alert.getType());
            return;
         }
         callback.onError(4, alert.getType());
      }
   }

   @Override
   public Alert resolve(PromptRequest event) {
      int kind = this.kind;
      TurnType uturn = TurnType.UTURN;
      TurnType turn = TurnType.TURN;
      RouteEventKind error = RouteEventKind.ERROR;
      VibrationAlert alert = null;
      switch (kind) {
         case 0:
            if (event.payload != null) {
               RouteEventKind eventKind = event.kind;
               TurnType turnType = event.turnType;
               Side side = event.side;
               long[] pattern;
               // Error events get the long two-buzz pattern; a turn or U-turn with a known side
               // gets one pattern per side; every other case, including a missing side or turn
               // type, falls back to the single 500 ms buzz.
               if (eventKind == error) {
                  pattern = LONG_PAIR_PATTERN;
               } else if (side != null && turnType != null) {
                  CollectionUtils2 sides = TurnTables.SIDE_MAP;
                  if (turnType == turn || turnType == uturn) {
                     int ordinal = side.ordinal();
                     // Side ordinal 0 picks SHORT_PATTERN, 1 picks LONG_PATTERN and any later
                     // ordinal TRIPLE_PATTERN; for example ordinal 1 gives a 500 ms buzz followed
                     // by two 200 ms buzzes.
                     pattern = ordinal != 0 ? ordinal != 1 ? TRIPLE_PATTERN : LONG_PATTERN : SHORT_PATTERN;
                  } else {
                     pattern = BRIEF_PATTERN;
                  }
               } else {
                  pattern = BRIEF_PATTERN;
               }
               Vibrator vibrator = (Vibrator) this.target;
               alert = new VibrationAlert(vibrator, pattern);
            }
            return alert;
         default:
            {
               RouteEventKind eventKind = event.kind;
               // Event kind ordinal 0 yields number 7 and any ordinal above 1 yields 8; only
               // ordinal 1 looks at turn type and side, where side ordinals 0, 1 and 2 give 2, 3
               // and 4 and a higher side ordinal throws.
               int ordinal = eventKind.ordinal();
               int patternId;
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     patternId = 8;
                  } else {
                     TurnType turnType = event.turnType;
                     Side side = event.side;
                     if (eventKind == error) {
                        patternId = 6;
                     } else if (side != null && turnType != null) {
                        CollectionUtils2 sides = TurnTables.SIDE_MAP;
                        if (turnType == turn || turnType == uturn) {
                           int sideOrdinal = side.ordinal();
                           if (sideOrdinal != 0) {
                              if (sideOrdinal != 1) {
                                 if (sideOrdinal != 2) {
                                    throw new RuntimeException(null, null);
                                 }
                                 patternId = 4;
                              } else {
                                 patternId = 3;
                              }
                           } else {
                              patternId = 2;
                           }
                        } else {
                           patternId = 5;
                        }
                     } else {
                        patternId = 5;
                     }
                  }
               } else {
                  patternId = 7;
               }
               ListenerRegistry dispatcher = (ListenerRegistry) this.target;
               long[] pattern;
               // The switch is on the number minus one, so 7 lands on case 6 (BRIEF_PATTERN_ALT)
               // and 8 on case 7 (SILENT_PATTERN); for example a U-turn with side ordinal 2 gives
               // 4, case 3, TRIPLE_PATTERN_ALT.
               switch (patternId - 1) {
                  case 0:
                  case 7:
                     pattern = SILENT_PATTERN;
                     break;
                  case 1:
                     pattern = SHORT_PATTERN_ALT;
                     break;
                  case 2:
                     pattern = LONG_PATTERN_ALT;
                     break;
                  case 3:
                     pattern = TRIPLE_PATTERN_ALT;
                     break;
                  case 4:
                  case 6:
                     pattern = BRIEF_PATTERN_ALT;
                     break;
                  case 5:
                     pattern = LONG_PAIR_PATTERN_ALT;
                     break;
                  default:
                     throw new RuntimeException(null, null);
               }
               String keyId = event.id.id;
               return new VibrationAlert(dispatcher, pattern);
            }
      }
   }

   @Override
   public void onPlaybackStarted(Alert alert) {
      ThreadExecutors.UI_THREAD.assertThread(true);
      FloorAdapter adapter = (FloorAdapter) this.target;
      AlertCallback callback = adapter.callback;
      if (callback != null) {
         callback.onStarted(alert.getDuration(), alert.getType());
      }
      PlaybackObserver observer = adapter.observer;
      int id = adapter.request.item.id;
      ((AudioSession) observer).onPlaybackStarted(id);
   }

   /**
    * Sets only kind; kind 6 starts with target at VolumeState.UNMUTED, and every other kind leaves
    * target null.
    */
   public AlertController(int kind) {
      this.kind = kind;
      switch (kind) {
         case 6:
            new ConcurrentHashMap<>();
            this.target = VolumeState.UNMUTED;
            return;
         default:
            return;
      }
   }
}
