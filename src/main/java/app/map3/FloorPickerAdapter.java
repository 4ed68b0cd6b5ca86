/*
 * Builds the rows of a floor picker list. The constructor fills the adapter with one FloorLabel
 * per floor from the dispatcher, with a FloorLabel holding null placed first when the building has
 * a default level. getView draws each row as a fixed-height RelativeLayout holding one centered
 * TextView, which is cached as the layout's tag so recycled rows reuse it. The row at the
 * controller's selectedPosition gets the dark text color and the selected background, and every
 * other row gets the normal text color and no background.
 */
package app.map3;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import beyondHal2000.hanyan.R;

import java.text.MessageFormat;
import java.util.List;

import app.channel.TaggedDispatcher;
import maps.render2.FloorInfo;
import app.level.Building;

public final class FloorPickerAdapter extends ArrayAdapter {
    public final FloorPickerView controller;
    public final ThemedResources resourceProvider;
    public FloorPickerAdapter(FloorPickerView controller, ThemedResources resourceProvider , TaggedDispatcher dispatcher) {
        // The resource id is -1 because getView is overridden and builds its own views, so
        // ArrayAdapter never inflates a layout.
        super(resourceProvider.appContext, -1);
        this.controller 		   = controller;
        this.resourceProvider = resourceProvider;
        // Adding the null-floor label before the loop puts it at position 0, which shifts every
        // real floor down by one position.
        if (((Building)dispatcher.target).hasDefaultLevel) {
            this.add(new FloorLabel(null));
        }
        List floors = dispatcher.toPlaceList();
        int index = 0;
        for(int count = floors.size(); index < count; ++index) {
            FloorInfo floor = (FloorInfo)floors.get(index);
            this.add(new FloorLabel(floor));
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        RelativeLayout layout;
        TextView label;
        RelativeLayout.LayoutParams params;
        selectedRow: {
            layout = (RelativeLayout)convertView;
            ThemedResources themedRes = this.resourceProvider;
            if (convertView == null) {
                layout = new RelativeLayout(themedRes.appContext);
                // The row is MATCH_PARENT (-1) wide and 44dp tall (unit 1 is COMPLEX_UNIT_DIP),
                // rounded to pixels; at density 2.0 that is 88 px.
                layout.setLayoutParams(new AbsListView.LayoutParams(-1, Math.round(TypedValue.applyDimension(1, 44.0F, themedRes.appContext.getResources().getDisplayMetrics()))));
            }

            RelativeLayout layout2 = layout;
            // A recycled row already carries its TextView as the tag, so the label is built and
            // added only once per layout and never duplicated.
            label = (TextView)layout.getTag();
            if (label == null) {
                label = new TextView(themedRes.getContext());
                label.setPadding(0, 0, 0, 0);
                label.setClickable(false);
                // Unit 0 is COMPLEX_UNIT_PX: 18 times the scaled density clamped to [0.125, 4].
                // For example, scaledDensity 3 gives 54 px, and 6 is clamped to 4, giving 72 px.
                label.setTextSize(0, Math.max(0.125F, Math.min(4.0F, themedRes.getDisplayMetrics2().scaledDensity)) * 18.0F);
                label.setTextColor(themedRes.loadColor(R.color.maps_floorpicker_text));
                // Gravity 17 is CENTER, and rule 10 below is ALIGN_PARENT_TOP, so the 36dp label
                // sits at the top of the 44dp row.
                label.setGravity(17);
                params = new RelativeLayout.LayoutParams(-1, Math.round(TypedValue.applyDimension(1, 36.0F, themedRes.appContext.getResources().getDisplayMetrics())));
                params.addRule(10);
                layout2.addView(label, params);
                layout2.setTag(label);
            }
            String text = String.valueOf(getItem(position));
            label.setText(text);
            // The localized level template is filled with the row's text to make the accessibility
            // description.
            label.setContentDescription(MessageFormat.format(themedRes.loadString(R.string.maps_LEVEL_ALT_TEXT), new Object[]{text}));
            // Colors and background are set on every bind, because a recycled row still shows
            // whatever state its previous position had.
            if (position == controller.selectedPosition) {
                label.setTextColor(themedRes.loadColor(R.color.maps_floorpicker_black));
                layout.setBackgroundDrawable(themedRes.loadDrawable(R.drawable.maps_floorpicker_bg_selected));
                break selectedRow;
            }
            label.setTextColor(themedRes.loadColor(R.color.maps_floorpicker_text));
            // The background is cleared only when one is set, so rows that were never selected
            // skip this work.
            if (layout.getBackground() != null) {
                layout.setBackgroundDrawable(null);
                layout.destroyDrawingCache();
            }
            return layout;
        }
        layout.destroyDrawingCache();
        return layout;
    }

    @Override
    public final boolean hasStableIds() { return true; }
}
