/*
 * Tracks which animation owns each camera slot and decides between animations that compete for
 * one. An animation requests slots through the bitmask from computeFlags, where bit slot−1 stands
 * for that slot number. register grants what it can, notifies displaced owners and starts the
 * entry with the granted mask; unregister releases slots. Every method synchronizes on the
 * instance, the same monitor NavigationManager.processUpdate holds while it reads slots.
 */
package app.navigation6;

import app.animation.Animation2;
import app.animation.TransitionListener;
import app.camerastate.CameraTarget;
import app.maps.util2.NavigationHelpers;
import app.plugin2.PlatformBridge;

import java.util.HashSet;
import java.util.Iterator;

public final class SlotRegistry implements TransitionListener{
    public final Animation2[] slots;
    public final int[] slotIds;
    /**
     * Slot numbers in visiting order; register, unregister and hasVisibleTiles each read its first
     * 7 entries.
     */
    public final int[] order;
    /**
     * Scratch set of user-initiated owners displaced during one register call; they are
     * unregistered and the set is cleared before that call returns.
     */
    public final HashSet pendingRemovals;

    public SlotRegistry(PlatformBridge callbacks){
        int slotCount = CameraTarget.SLOT_COUNT;
        this.slots = new Animation2[slotCount];
        this.slotIds = new int[slotCount];
        this.order = NavigationHelpers.weekdayValues();
        this.pendingRemovals = new HashSet<>();
        // Only null-checked through getClass; the callbacks are not stored.
        callbacks.getClass();
    }

    /**
     * A user-initiated entry gets all its slots or none: if any requested slot has an owner whose
     * canMergeWith refuses it, 0 is returned before anything changes. Any other entry takes each
     * requested slot that is free or whose owner accepts the merge, and misses the rest. For
     * example, mask 0b101 with slot 3 held by a refusing owner grants a non-user-initiated entry
     * 0b001 and starts it with 1.
     */
    public synchronized int register(Animation2 entry) {
        entry.getClass();
        int requestedMask = entry.computeFlags();
        if(entry.isUserInitiated()){
            int[] priorityOrder = this.order;
            for (int i = 0; i < 7; i++) {
                int slot = priorityOrder[i];
                int slotIndex = slot - 1;
                if (slot == 0) {
                    throw null;  // force NPE
                }
                Animation2 existing = this.slots[slotIndex];
                if (((1 << slotIndex) & requestedMask) != 0 && existing != null && !existing.canMergeWith(entry)) {
                    for (int k = 0; k < 7; k++) {
                        if (priorityOrder[k] == slot) {
                            return 0;  // admission denied
                        }
                    }
                }
            }
        }
        int[] priorityOrder = this.order;
        int result = 0;
        int index = 0;
        while (index < 7) {
            int slot = priorityOrder[index];
            int slotIndex = slot - 1;
            if (slot == 0) {
                throw null;  // force NPE
            }
            int slotBit = 1 << slotIndex;
            if ((requestedMask & slotBit) != 0) {
                Animation2[] animations = this.slots;
                Animation2 previous = animations[slotIndex];
                // An exclusive entry takes the slot whatever canMergeWith says, because its admission
                // was already checked above.
                if (previous == null || entry.isUserInitiated() || previous.canMergeWith(entry)) {
                    result |= slotBit;
                    if (previous != null) {
                        previous.onPropertyChanged(entry, slot);
                        // The entry itself is never queued, so registering a current owner again
                        // does not unregister it.
                        if (previous.isUserInitiated() && previous != entry) {
                            this.pendingRemovals.add(previous);
                        }
                    }
                    animations[slotIndex] = entry;
                }
            } else if (this.slots[slotIndex] == entry) {
                result |= slotBit;
            }
            index++;
        }
        HashSet toRemove = this.pendingRemovals;
        Iterator iterator = toRemove.iterator();
        while (iterator.hasNext()) {
            Animation2 pending = (Animation2) iterator.next();
            // unregister never touches pendingRemovals, so this iteration is not disturbed by the
            // calls it makes.
            this.unregister(pending);
        }
        toRemove.clear();
        // A fully denied entry, with result 0, is not started.
        if (result != 0) {
            entry.start(result);
        }
        return result;
    }

    /**
     * A slot is released only if its owner's canMergeWith(null) returns true, and the owner is
     * notified with a null replacement before it is cleared. An owner that refuses keeps the slot.
     */
    public synchronized void unregister(Animation2 entry) {
        if (entry == null) {
            return;
        }
        int[] priorityOrder = this.order;
        for (int index = 0; index < 7; index++) {
            int slot = priorityOrder[index];
            int slotIndex = slot - 1;
            if (slot == 0) {
                throw null;  // force NPE
            }
            Animation2[] animations = this.slots;
            Animation2 current = animations[slotIndex];
            if (current == entry) {
                if (current.canMergeWith(null)) {
                    animations[slotIndex].onPropertyChanged(null, slot);
                    animations[slotIndex] = null;
                } else {
                    animations[slotIndex].getClass();
                }
            }
        }
    }

    @Override
    public synchronized boolean hasLoadingTiles() {
        // Scans every index below SLOT_COUNT instead of going through the 7-entry order.
        for (int i = 0; i < CameraTarget.SLOT_COUNT; i++) {
            Animation2 entry = this.slots[i];
            if (entry != null && entry.isInfinite()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized boolean hasVisibleTiles() {
        int[] priorityOrder = this.order;
        for (int index = 0; index < 7; index++) {
            int slot = priorityOrder[index];
            int slotIndex = slot - 1;
            if (slot == 0) {
                throw null;  // force NPE
            }
            Animation2 entry = this.slots[slotIndex];
            // A slot counts as visible only when it has an owner and a nonzero value in slotIds.
            if (entry != null && this.slotIds[slotIndex] != 0) {
                return true;
            }
        }
        return false;
    }


}
