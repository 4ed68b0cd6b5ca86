/*
 * List view that shows the floors of one building and tracks the chosen floor. bindLevel switches
 * to a new building, fading the list in with a fresh adapter when the building has enough floor
 * entries and fading it out otherwise, then selects the given row. selectPosition records the row
 * and asks the tile cache either to prefetch that floor or, when the row has no floor entry, to
 * load the building's indoor data. After a size change, a posted FloorPickerTask scrolls back to
 * the selection. bindLevel asserts it runs on the thread guarded by MainThreadGuard.MAIN.
 */
package app.map3;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ListView;

import beyondHal2000.hanyan.R;

import app.channel.TaggedDispatcher;
import app.delegate.MiscUtils;
import app.delegate2.IndoorLevelResolver;
import dispatch.ItemAdapter;
import app.level.Building;
import app.navigation.bridge2.MainThreadGuard;
import logging.Distance2;
import tilecache.LoadCallback;
import tilecache.TileCache2;

public final class FloorPickerView extends ListView {
    public FloorPickerView(ThemedResources themeContext) {
        super(themeContext.appContext, null);
        this.themeContext = themeContext;
        this.updateHandler = MainThreadGuard.MAIN;
    }

    /**
     * Does nothing when the row is already selected; otherwise redraws the rows, then fetches data
     * only for a real row inside the adapter's range and only when a controller is set.
     */
    public final void selectPosition(int pos) {
        if (pos != this.selectedPosition) {
            this.selectedPosition = pos;
            this.adapter.notifyDataSetChanged();
            if (pos != -1 && this.controller != null && pos < this.adapter.getCount()) {
                FloorLabel level = (FloorLabel) getItemAtPosition(pos);
                if (level == null) {
                    Distance2.isLoggable(3, "INDOOR");
                } else if (level.info != null) {
                    this.controller.getClass();
                    MiscUtils.checkNotNullWithMessage("levelId", level.info.level.levelId.id);
                    ((TileCache2) this.controller.delegate).prefetch(level.info.level.levelId.id);
                } else if (this.selected != null) {
                    IndoorLevelResolver provider = this.controller;
                    com.google.android.libraries.navigation.internal.pk.a0_2 indoorMapId = ((Building) this.selected.target).footprint;
                    TileCache2 cache = (TileCache2) provider.delegate;
                    if (cache.isActive()) {
                        long requestId = cache.clock.nextCounter();
                        // The loader is read and used under the cache's lock, matching how
                        // FloorPickerTask reads the active building.
                        synchronized (cache) {
                            ItemAdapter loader = cache.loader;
                            if (loader != null) {
                                loader.request(indoorMapId, new LoadCallback(cache, requestId));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * cares becomes true when the building changes: a switch to or from null, or two non-null
     * buildings with unequal footprints. The same object, or buildings with equal footprints, keep
     * the current adapter and only update the selection.
     */
    public final void bindLevel(TaggedDispatcher providerObj, int selectedIndex) {
        boolean cares;
        this.updateHandler.assertOnExpectedThread();
        if (providerObj != this.selected) {
            if (providerObj != null && this.selected != null) {
                cares = !((Building) providerObj.target).footprint.equals(((Building) this.selected.target).footprint);
            } else {
                cares = true;
            }
        } else {
            cares = false;
        }
        if (cares) {
            clearAnimation();
            this.selected = null;
            this.selectedPosition = -1;
            boolean shown = false;
            // A building is shown only with at least two floor entries, or one when
            // singleLevelVisible is set; e.g. one entry with the flag off leaves selected null and
            // the picker fades out.
            if (providerObj != null && providerObj.toPlaceList().size() >= (((Building) providerObj.target).singleLevelVisible ? 1 : 2)) {
                // The background drawable is loaded just once, the first time the picker is shown.
                if (!this.backgroundSet) {
                    this.backgroundSet = true;
                    setBackgroundDrawable(this.themeContext.loadDrawable(R.drawable.maps_floorpicker_bar));
                }
                this.selected = providerObj;
                setVisibility(0);
                // Fade in over 500 ms; fill-after keeps full alpha once the animation ends.
                Animation fadeAnim = new AlphaAnimation(0.0F, 1.0F);
                fadeAnim.setFillAfter(true);
                fadeAnim.setDuration(500L);
                fadeAnim.setAnimationListener(new FloorPickerAnimationListener(this, 0));
                startAnimation(fadeAnim);
                FloorPickerAdapter floorAdapter = new FloorPickerAdapter(this, this.themeContext, this.selected);
                this.adapter = floorAdapter;
                setAdapter(floorAdapter);
            }
            // Fade out only when the picker ends up unbound while still visible.
            if (this.selected == null && getVisibility() == VISIBLE) {
                shown = true;
            }
            if (shown) {
                Animation fadeAnim = new AlphaAnimation(1.0F, 0.0F);
                fadeAnim.setDuration(500L);
                fadeAnim.setAnimationListener(new FloorPickerAnimationListener(this, 1));
                startAnimation(fadeAnim);
            }
        }
        if (this.selected != null) {
            // Any negative index becomes -1, meaning no selection.
            int mappedIndex = (selectedIndex == -1 || selectedIndex < 0) ? -1 : selectedIndex;
            selectPosition(mappedIndex);
            if (this.selectedPosition != -1) {
                smoothScrollToPosition(this.selectedPosition);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Scrolling is posted so it runs after the list has been laid out at its new size.
        post(new FloorPickerTask(this, 0));
    }

    public IndoorLevelResolver controller;
    /**
     * Building currently shown; null while the picker is unbound.
     */
    public TaggedDispatcher selected;
    public FloorPickerAdapter adapter;
    /**
     * -1 means no row is selected.
     */
    public int selectedPosition = -1;
    public boolean backgroundSet = false;
    public final ThemedResources themeContext;
    public final MainThreadGuard updateHandler;
}
