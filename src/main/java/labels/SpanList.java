package labels;

import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;

import app.descriptors.registry.EmptyRegistration;
import app.descriptors.registry.ListRegistration;
import cb0.j_2;
import descriptors.Registration;
import descriptors.Registrations;
import pa0.n_2;
import selection.ConfigSelector;
import sorting.Comparators;

import java.util.ArrayList;
import java.util.Collections;

public final class SpanList {
    public final ArrayList items;
    public final ArrayList buffer;

    /**
     * Chooses starting capacities: 1 gives empty lists, 3 gives default ones, and anything else
     * gives 200 items and 4 in the buffer.
     */
    public SpanList(int limit) {
        switch (limit) {
            case 1:
                this.items = new ArrayList(0);
                this.buffer = new ArrayList(0);
                return;
            case 3:
                this.items = new ArrayList();
                this.buffer = new ArrayList();
                return;
            default:
                this.items = new ArrayList(200);
                this.buffer = new ArrayList(4);
                return;
        }
    }


    public void applySpans(SpannableStringBuilder spannableStringBuilder, int scale, int start, int end) {
        ArrayList characterStyles = this.items;
        int size = characterStyles.size();
        for (int i = 0; i < size; i++) {
            CharacterStyle characterStyle = (CharacterStyle) characterStyles.get(i);
            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and the third argument is shifted into the span
            // priority bits.
            int flags = (scale << 16) | 33;
            // Wrapping gives each call its own span object, so one style can be set on many
            // ranges.
            spannableStringBuilder.setSpan(CharacterStyle.wrap(characterStyle), start, end, flags);
        }
    }

    /**
     * Appends unnamed items in input order, then named ones sorted by LABEL_ORDER with equal names
     * kept together. items serves as scratch and is cleared on return; anything already in it is
     * sorted in with the input.
     */
    public void partitionByName(ArrayList inputList, ArrayList resultList) {
        ArrayList groupingList = this.items; // Used for temporary grouping
        int i = 0;

        // Items without a name go straight to the result, the rest are grouped
        while (i < inputList.size()) {
            LabelInput item = (LabelInput) inputList.get(i);
            if (item.getName().isEmpty()) {
                resultList.add(item);
            } else {
                groupingList.add(item);
            }
            i++;
        }

        Collections.sort(groupingList, Comparators.LABEL_ORDER);

        int j = 0;
        // Find the start and end of each run of equal names
        while (j < groupingList.size()) {
            int k = j;
            String currentName = ((LabelInput) groupingList.get(j)).getName();
            int nextGroupStartIdx = j + 1;

            // Look ahead to find where the next name block starts
            while (nextGroupStartIdx < groupingList.size() &&
                    currentName.equals(((LabelInput) groupingList.get(nextGroupStartIdx)).getName())) {
                nextGroupStartIdx++;
            }

            // Prepare temporary list for the current group
            ArrayList temporaryBucket = this.buffer;
            temporaryBucket.clear();

            int indexInSource;
            for (indexInSource = k; indexInSource < nextGroupStartIdx; indexInSource++) {
                temporaryBucket.add((LabelInput) groupingList.get(indexInSource));
            }

            // Copy the group into the result list
            resultList.addAll(temporaryBucket);
            j = nextGroupStartIdx;

            temporaryBucket.size();
        }

        groupingList.clear();
    }

    public void addBoldSpan() {
        // Style 1 is Typeface.BOLD.
        StyleSpan span = new StyleSpan(1);
        ArrayList<CharacterStyle> targetList = this.items;
        targetList.add(span);
    }

    public SpanList(int x, String name, ConfigSelector configSelector) {
        j_2.e("name", name);
        this.items = new ArrayList(1);

        Registration.DEFAULT.getClass();

        Iterable iterable = (Iterable) Registrations.all();

        ArrayList sourceRegistry = new ArrayList(n_2.H0(iterable));

        for (Registration registration : (Iterable<Registration>) iterable) {
            ((EmptyRegistration) registration).getClass();
            // buffer gets one ListRegistration per registration, in iteration order, after being
            // sized from the same iterable.
            sourceRegistry.add(new ListRegistration());
        }

        this.buffer = sourceRegistry;
    }
}
