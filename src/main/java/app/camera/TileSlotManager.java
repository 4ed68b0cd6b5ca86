/*
 * Assigns Animation2 objects to per-property slots of a camera position, advances them each frame
 * into a CameraPositionBuilder, and measures how fast the result changes per second. attachTile
 * gives a tile the slots in its flag mask, replacing or merging with the current holders. update
 * writes each held slot's value, applies the constraints, records a rate from the last two
 * samples, and detaches tiles whose update returned 0. Slots are reached through levels: a level L
 * maps to slot L-1 and to bit 1 << (L-1), and a level of 0 throws. Every method is synchronized on
 * the manager.
 */
package app.camera;

import app.animation.Animation2;
import app.animation.TransitionListener;
import app.camera2.CameraPosition;
import app.camera2.CameraPositionBuilder;
import app.maps.util2.NavigationHelpers;
import app.math.MathUtils;

import java.util.HashSet;

public final class TileSlotManager implements TransitionListener {
    public final TimerPair timing;
    public final CameraConstraints listener;
    /**
     * Indexed by level - 1. One tile may hold several slots at once.
     */
    public final Animation2[] slots = new Animation2[CameraPosition.PROPERTY_COUNT];
    /**
     * Last update result for each slot. 0 means done or empty, and the values are ORed into
     * update's return value.
     */
    public final int[] slotValues = new int[CameraPosition.PROPERTY_COUNT];
    public final int[] levels = NavigationHelpers.weekdayValues();
    /**
     * User-initiated tiles that lost a slot during attachTile. They are detached after the slot
     * loop, which also removes them from slots the new tile did not request.
     */
    public final HashSet pendingTiles = new HashSet();

    public TileSlotManager(CameraConstraints listener) {
        // 初始化 TimerPair（timing）
        TimerPair timing = new TimerPair();
        timing.previous = new ItemAdapter(0);
        timing.current = new ItemAdapter(0);
        // -1 marks that there is no earlier sample, so the first update records a sample but
        // computes no rate.
        timing.lastTimestamp = -1L;

        this.timing = timing;
        this.listener = listener;
    }

    public final synchronized int attachTile(Animation2 tile) {
        tile.getClass();
        int slotMask = tile.computeFlags();

        // 检查是否已存在不兼容 tile
        if (tile.isUserInitiated()) {
            // Pre-check for user-initiated tiles: if any requested slot holds a tile that cannot
            // merge with it, 0 is returned before any slot is changed.
            for (int i = 0; i < 7; i++) {
                int level = levels[i];
                int slot = level - 1;
                if (level == 0) {
                    throw new NullPointerException();
                }
                Animation2 existing = slots[slot];
                if ((slotMask & (1 << slot)) != 0
                        && existing != null
                        && !existing.canMergeWith(tile)) {

                    for (int j = 0; j < 7; j++) {
                        if (levels[j] == level) {
                            return 0;
                        }
                    }
                }
            }
        }

        int attachedMask = 0;

        // 尝试注册 tile 到槽位
        for (int i = 0; i < 7; i++) {
            int level = levels[i];
            int slot = level - 1;
            if (level == 0) {
                throw new NullPointerException();
            }

            int bit = 1 << slot;

            if ((slotMask & bit) != 0) {
                Animation2 existingTile = slots[slot];

                // An exclusive tile gets here only when every tile in its requested slots yields
                // (checked above: else it takes none and 0 is returned), so it takes them all.
                if (existingTile == null
                        || tile.isUserInitiated()
                        || existingTile.canMergeWith(tile)) {

                    attachedMask |= bit;

                    if (existingTile != null) {
                        // The previous holder is told which tile replaced it and on which level
                        // before the slot is overwritten.
                        existingTile.onPropertyChanged(tile, level);

                        if (existingTile.isUserInitiated()
                                && existingTile != tile) {
                            pendingTiles.add(existingTile);
                        }
                    }

                    slots[slot] = tile;
                }

            } else if (slots[slot] == tile) {
                attachedMask |= bit;
            }
        }

        // 卸载需要移除的 pending tiles
        for (Animation2 pending : (HashSet<Animation2>) pendingTiles) {
            detachTile(pending);
        }
        pendingTiles.clear();

        // start is called only when at least one slot was gained or kept.
        if (attachedMask != 0) {
            tile.start(attachedMask);
        }

        return attachedMask;
    }

    public final synchronized int update(long timestamp, CameraPositionBuilder builder) {
        int result = 0;

        // 推进 tile 动画状态
        for (int i = 0; i < 7; i++) {
            int level = levels[i];
            int slot = level - 1;
            if (level == 0) {
                throw new NullPointerException();
            }

            Animation2 tile = slots[slot];

            if (tile != null) {
                boolean duplicated = false;

                // A tile holding several slots is advanced once per call. Later slots copy the
                // result from the lower-index slot that holds the same tile.
                for (int k = 0; k < slot; k++) {
                    if (slots[k] == tile) {
                        slotValues[slot] = slotValues[k];
                        duplicated = true;
                        break;
                    }
                }

                if (!duplicated) {
                    slotValues[slot] = tile.update(timestamp);
                }

                // The value is written even when update returned 0, so a finishing tile still
                // delivers its last value before it is detached below.
                builder.setProperty(level, tile.getValue(level));

            } else {
                slotValues[slot] = 0;
            }
        }

        // 更新 listener
        listener.applyConstraints(builder);

        TimerPair timing = this.timing;
        long prevTimestamp = timing.lastTimestamp;
        long deltaMs = timestamp - prevTimestamp;

        // 根据两次采样的差值计算每秒变化量
        if (prevTimestamp >= 0) {
            ItemAdapter current = (ItemAdapter) timing.current;
            ItemAdapter previous = (ItemAdapter) timing.previous;

            current.sample(builder);
            // Rate is the normalized change divided by the elapsed seconds. For example, a change
            // of 0.5 over 100 ms gives 0.5 * 10 = 5 per second.
            current.value = (1.0f / (deltaMs / 1000.0f))
                    * MathUtils.normalizeDelta(current.value - previous.value);
        }

        timing.lastTimestamp = timestamp;
        ((ItemAdapter) timing.previous).sample(builder);

        // 清理已完成的 tile
        for (int i = 0; i < 7; i++) {
            int level = levels[i];
            int slot = level - 1;
            if (level == 0) {
                throw new NullPointerException();
            }

            Animation2 tile = slots[slot];
            // A zero result means the tile is finished. detachTile clears every slot it holds, not
            // only this one.
            if (tile != null && slotValues[slot] == 0) {
                detachTile(tile);
            }

            result |= slotValues[slot];
        }

        return result;
    }

    @Override
    public final synchronized boolean hasLoadingTiles() {
        // Scans all slots directly, not through levels, for a tile that reports itself as
        // infinite.
        for (int i = 0; i < CameraPosition.PROPERTY_COUNT; i++) {
            Animation2 tile = slots[i];
            if (tile != null && tile.isInfinite()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final synchronized boolean hasVisibleTiles() {
        for (int i = 0; i < 7; i++) {
            int level = levels[i];
            int slot = level - 1;
            if (level == 0) {
                throw new NullPointerException();
            }

            if (slots[slot] != null
                    && slotValues[slot] != 0) {
                return true;
            }
        }
        return false;
    }

    public final synchronized boolean collectTileValues(CameraPositionBuilder builder) {
        boolean hasValues = false;

        for (int i = 0; i < 7; i++) {
            int level = levels[i];
            Animation2[] tiles = slots;
            int slot = level - 1;
            if (level == 0) {
                throw new NullPointerException();
            }

            Animation2 tile = tiles[slot];
            if (tile != null) {
                // Only non-null start values are written. The result tells whether any was.
                Object value = tile.getStartValue(level);
                if (value != null) {
                    builder.setProperty(level, value);
                    hasValues = true;
                }
            }
        }

        return hasValues;
    }

    public final synchronized void detachTile(Animation2 tile) {
        if (tile == null) return;

        for (int i = 0; i < 7; i++) {
            int level = levels[i];
            int slot = level - 1;

            if (level == 0) {
                throw new NullPointerException();
            }

            Animation2 current = slots[slot];

            if (current == tile) {
                // The slot is cleared, with the tile notified for that level, only when the tile
                // accepts merging with null. Otherwise the tile stays in place.
                if (current.canMergeWith(null)) {
                    slots[slot].onPropertyChanged(null, level);
                    slots[slot] = null;
                } else {
                    slots[slot].getClass();
                }
            }
        }
    }
}
