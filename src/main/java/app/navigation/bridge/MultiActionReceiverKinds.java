/*
 * Dispatches each broadcast to the object this receiver was made with, picking the branch by kind:
 * kind 0 passes it to a broadcast handler, kind 2 tracks whether an MRI player's active network is
 * Wi-Fi, kind 4 reports Bluetooth adapter state changes to a plugin, kind 5 forwards ACL connect
 * and disconnect events, kind 6 checks a network watcher, and any other kind hands the intent to a
 * VoiceLocaleReceiver for a voice alert manager. The target is cast to the type the kind expects,
 * so a mismatched pair throws ClassCastException on the first broadcast.
 */
package app.navigation.bridge;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import app.alert.DefaultLanguageSupport;
import app.alert.DefaultSpeechEngine;
import app.alert.LanguageSupport;
import app.alert.SpeechEngine;
import app.alert.VoiceAlertManager;
import app.alert.VoiceLoader;
import app.async.DeferredFuture;
import app.bluetooth.BluetoothPlugin;
import app.checks.Preconditions;
import app.config2.AppConfig;
import app.events.EventDispatcher;
import app.events.ListenerRegistry;
import app.feature.FeatureEvent;
import app.future.BaseFuture;
import app.identity.scope.ObjectHolder;
import logging.NativeLoader;
import app.locale.LocaleUtils;
import app.logging.Logger;
import app.monitor.NetworkWatcher;
import app.netstate.NetworkState;
import app.player.AbstractMRIPlayer;
import app.runtime2.AclStateListener;
import app.tts.ErrorDispatcher;
import app.tts.TtsEngine;
import app.upload.UploadSource;
import media.util.ConstantMaps;

/**
 * The kinds of MultiActionReceiver whose classes are still missing (0 broadcast handler, 2 MRI player
 * Wi-Fi state, 4 Bluetooth plugin adapter state, 5 ACL state, 6 network watcher, 8 locale change, default
 * voice alert manager); out of the build until their classes exist. MultiActionReceiver keeps kinds 1, 3
 * and 7; the default kind's lines are in VoiceLocaleReceiver (delegated below).
 */
public final class MultiActionReceiverKinds extends BroadcastReceiver {
   /**
    * Chooses the branch of onReceive; fixed at construction.
    */
   public final int kind;
   /**
    * Untyped; each branch of onReceive casts it to the type its kind needs.
    */
   public final Object target;

   public MultiActionReceiverKinds(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Same as the (6, watcher) constructor, typed to the network watcher.
    */
   public MultiActionReceiverKinds(NetworkWatcher watcher) {
      this.kind = 6;
      this.target = watcher;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      switch (this.kind) {
         case 0:
            ((BroadcastHandler)this.target).handleBroadcast();
            return;
         // The player's initialized flag is false while the active network is Wi-Fi and true
         // otherwise, including when there is no connectivity service or no active network. A
         // FeatureEvent is posted to the player's settings dispatcher only when the flag flips, so
         // repeated broadcasts in the same state post nothing.
         case 2: {
            AbstractMRIPlayer player = (AbstractMRIPlayer)this.target;
            Context playerContext = player.context;
            EventDispatcher dispatcher = player.settings;
            // A null service skips the Wi-Fi test and takes the non-Wi-Fi path below.
            ConnectivityManager connectivityManager = (ConnectivityManager)playerContext.getSystemService("connectivity");
            if (connectivityManager != null) {
               NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
               // Network type 1 is Wi-Fi.
               if (networkInfo != null && networkInfo.getType() == 1) {
                  if (player.initialized) {
                     player.initialized = false;
                     FeatureEvent event = new FeatureEvent();
                     ((ListenerRegistry)dispatcher).post(event);
                  }

                  return;
               }
            }

            if (!player.initialized) {
               player.initialized = true;
               FeatureEvent event = new FeatureEvent();
               ((ListenerRegistry)dispatcher).post(event);
            }

            return;
         }
         case 4: {
            BluetoothPlugin plugin = (BluetoothPlugin)this.target;
            String action = intent.getAction();
            // Any other action is ignored: nothing is logged, reported or disconnected.
            if (action != null && "android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {
               // A missing extra yields Integer.MIN_VALUE, which takes both default branches: the
               // name is built by ConstantMaps.withInt and the reported state is 0.
               int adapterState = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
               StringBuilder message = new StringBuilder("OnAdapterStateChanged: ");

               String stateName;
               switch (adapterState) {
                  case 10:
                     stateName = "off";
                     break;
                  case 11:
                     stateName = "turningOn";
                     break;
                  case 12:
                     stateName = "on";
                     break;
                  case 13:
                     stateName = "turningOff";
                     break;
                  default:
                     stateName = ConstantMaps.withInt("UNKNOWN_ADAPTER_STATE (", ")", adapterState);
               }

               plugin.log(5, message.append(stateName).toString());
               // When the adapter comes back on, a scan the plugin still marks as running is
               // stopped with its own callback. If the adapter or scanner is null, isScanning
               // stays true.
               if (adapterState == 12) {
                  BluetoothAdapter adapter = plugin.bluetoothAdapter;
                  if (adapter != null && plugin.isScanning) {
                     BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
                     if (scanner != null) {
                        plugin.log(5, "calling stopScan (Bluetooth Restarted)");
                        scanner.stopScan(plugin.getScanCallback());
                        plugin.isScanning = false;
                     }
                  }
               }

               HashMap arguments = new HashMap();
               int reportedState;
               // Maps the platform state to the value sent under adapter_state: for example 12
               // (on) is reported as 4, 10 (off) as 6, and an unknown state as 0.
               switch (adapterState) {
                  case 10:
                     reportedState = 6;
                     break;
                  case 11:
                     reportedState = 3;
                     break;
                  case 12:
                     reportedState = 4;
                     break;
                  case 13:
                     reportedState = 5;
                     break;
                  default:
                     reportedState = 0;
               }

               arguments.put("adapter_state", reportedState);
               plugin.invokeMethod("OnAdapterStateChanged", arguments);
               // The state is reported before the connections are dropped, so the plugin's callers
               // see the adapter turning off before the adapterTurnOff disconnects.
               if (adapterState == 13 || adapterState == 10) {
                  plugin.disconnectAll("adapterTurnOff");
               }
            }

            return;
         }
         case 5: {
            String action = intent.getAction();
            // Other device actions are ignored.
            if ("android.bluetooth.device.action.ACL_CONNECTED".equals(action) || "android.bluetooth.device.action.ACL_DISCONNECTED".equals(action)) {
               // Reads the static loader before the listener is called.
               NativeLoader loader = AclStateListener.loader;
               ((AclStateListener)this.target).onAclChanged();
            }

            return;
         }
         case 6: {
            NetworkWatcher watcher = (NetworkWatcher)this.target;
            if (com.bumptech.glide.d_2.j((Context)watcher.primary)) {
               synchronized(watcher) {
               }
            }

            return;
         }
         // A new VoiceLocaleReceiver is made for each broadcast and given the same context and
         // intent.
         default: {
            // VoiceLocaleReceiver is the voice alert manager's locale-change receiver.
            new VoiceLocaleReceiver((VoiceAlertManager)this.target).onReceive(context, intent);
            return;
         }
      }
   }
}
