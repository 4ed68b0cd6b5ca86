package labels;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * The label changes of one placement pass (rh.he_2.w): labels added, removed and replaced, with the
 * completion tokens a change carries, and the auxiliary labels' changes. commit() closes the pass:
 * its events and pending tokens become the committed batch.
 */
public final class LabelGroup {
    /** The auxiliary labels added since the last commit (each once). */
    public final HashSet added = new HashSet();
    public final List<LabelEvent> events = new ArrayList<>();
    /** Completion tokens no change carried in the pass. */
    public final List pendingTokens = new ArrayList();
    /** The tokens the pass's changes carried. */
    public final List tokens = new ArrayList();
    /** The last committed pass: its events and tokens. */
    public List<LabelEvent> committedEvents = new ArrayList<>();
    public List committedTokens = new ArrayList();

    public synchronized void add(LabelLayer label, Collection completionTokens) {
        events.add(new LabelEvent(1, label));
        tokens.addAll(completionTokens);
    }

    public synchronized void remove(LabelLayer label, Collection completionTokens) {
        events.add(new LabelEvent(2, label));
        tokens.addAll(completionTokens);
    }

    public synchronized void replace(LabelLayer previous, LabelLayer label, Collection completionTokens) {
        events.add(new LabelEvent(3, label, previous));
        tokens.addAll(completionTokens);
    }

    public synchronized void replaceAuxiliary(LabelLayer previous, LabelLayer label) {
        events.add(new LabelEvent(4, label, previous));
    }

    public synchronized void removeAuxiliary(LabelLayer label) {
        added.remove(label);
        events.add(new LabelEvent(5, label));
    }

    public synchronized void commit() {
        committedEvents = new ArrayList<>(events);
        committedTokens = new ArrayList(tokens);
        committedTokens.addAll(pendingTokens);
        events.clear();
        tokens.clear();
        pendingTokens.clear();
        added.clear();
    }
}
