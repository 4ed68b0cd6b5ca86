/*
 * Keeps a set of input audio devices in step with the devices the platform reports as added or
 * removed, and turns Bluetooth SCO audio on or off to match. Both callbacks filter the reported
 * array the same way and update the HashSet in audioReceiver.pendingListeners, which both
 * callbacks share. They then inspect the whole set. Adding starts SCO when the set holds a SCO
 * device, SCO is available off call, and SCO is not already on. Removing stops SCO when no SCO
 * device remains.
 */
package app.audio2;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import app.core3.Preconditions;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import app.collections.ArrayCopy;
import app.collections.ListUtils;

public final class AudioRouteCallback extends AudioDeviceCallback {
    public final ScoAudioReceiver audioReceiver;

    public AudioRouteCallback(ScoAudioReceiver audioReceiver) {
        super();
        this.audioReceiver = audioReceiver;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        Preconditions.checkNotNullParameter("addedDevices", addedDevices);
        ScoAudioReceiver audioReceiver = this.audioReceiver;
        AbstractCollection abstractCollection = audioReceiver.pendingListeners;
        Iterable iterableAsList = (Iterable) ArrayCopy.asList(addedDevices);
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterableAsList) {
            AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) obj;
            // Input devices, except telephony (18), remote submix (25) and echo reference (28)
            if (audioDeviceInfo.isSource() && audioDeviceInfo.getType() != 18 && audioDeviceInfo.getType() != 25 && audioDeviceInfo.getType() != 28) {
                arrayList.add(obj);
            }
        }
        // Adding to a HashSet ignores devices already present, so a repeated report creates no
        // duplicate entries.
        abstractCollection.addAll(arrayList);
        HashSet hashSet = audioReceiver.pendingListeners;
        if (hashSet != null && hashSet.isEmpty()) {
            return;
        }
        // The first SCO device met decides the outcome, and devices of other types are skipped.
        // Example: with the set {built-in mic, SCO headset}, the mic is passed over and the
        // headset leads to startBluetoothSco, unless SCO is unavailable off call or already on.
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            // 7 is a Bluetooth SCO device
            if (((AudioDeviceInfo) it.next()).getType() != 7) {
                continue;
            }
            AudioManager audioManager = audioReceiver.audioManager;
            if (!audioManager.isBluetoothScoAvailableOffCall()) {
                return;
            }
            if (audioManager.isBluetoothScoOn()) {
                return;
            }
            audioManager.startBluetoothSco();
            return;
        }
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        Preconditions.checkNotNullParameter("removedDevices", removedDevices);
        ScoAudioReceiver audioReceiver = this.audioReceiver;
        AbstractCollection abstractCollection = audioReceiver.pendingListeners;
        Iterable iterableAsList = (Iterable) ArrayCopy.asList(removedDevices);
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterableAsList) {
            AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) obj;
            if (audioDeviceInfo.isSource() && audioDeviceInfo.getType() != 18 && audioDeviceInfo.getType() != 25 && audioDeviceInfo.getType() != 28) {
                arrayList.add(obj);
            }
        }
        // The same filter as in onAudioDevicesAdded is applied before removal, so only devices
        // that pass it are taken out of the set.
        abstractCollection.removeAll(ListUtils.toCollection(arrayList));
        HashSet hashSet = audioReceiver.pendingListeners;
        if (hashSet == null || !hashSet.isEmpty()) {
            // A remaining SCO device keeps SCO running. Example: with two SCO headsets stored and
            // one removed, the other is found and the method returns before stopping SCO.
            Iterator it = hashSet.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((AudioDeviceInfo) it.next()).getType() == 7) {
                    return;
                }
            }
        }
        // Reached when the set is empty or holds no SCO device; SCO is stopped only if it is
        // currently on.
        AudioManager audioManager = audioReceiver.audioManager;
        if (audioManager.isBluetoothScoOn()) {
            audioManager.stopBluetoothSco();
        }
    }
}
