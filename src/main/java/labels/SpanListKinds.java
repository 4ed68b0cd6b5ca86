package labels;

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

/**
 * The caller-less members of labels.SpanList (no caller in the tree): partitionByName (label ordering) and
 * the registration-sized constructor. Out of the build until LabelInput.getName, sorting.Comparators,
 * selection.ConfigSelector, descriptors.Registration/Registrations and pa0.n_2.H0 exist.
 */
public final class SpanListKinds {
    public final ArrayList items;
    public final ArrayList buffer;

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


    public SpanListKinds(int x, String name, ConfigSelector configSelector) {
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
