/*
 * Holds entries waiting for retry. Normal entries sit in two TreeSets that always gain and lose
 * entries together. Entries at or above a size flag sit in a priority queue. addEntry routes each
 * new entry and enforces a count limit, and reinsertAll raises retry counts and feeds entries back
 * through addEntry. pollNext hands out one entry, preferring the lower sequenceId, while
 * pollSmallest drains the smallest normal entries under count and byte caps; collection access
 * happens under the backlog's monitor.
 */
package app.map7;

import android.content.Context;

import jalronex.JalroNex;
import jalronex.FlagFactory;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.TreeSet;

import app.core3.TypedHolder;

import collect.CapacityPolicy;
import collect.CollectionUtils;
import collect.DefaultState;
import collect.ActivityDefaults;

/** Logical set of batch entries for later retry. */
public final class BatchBacklog {
  /**
   * Ordered by sequenceId through ENTRY_ORDER, so first() is the oldest normal entry and last()
   * the newest.
   */
  public final TreeSet<BatchEntry> entriesById =
      new TreeSet<>(Comparator.comparing(EntryMapper.ENTRY_ORDER));

  /**
   * Holds the same entries as entriesById, ordered by size. The sequenceId tie-break keeps two
   * entries of equal size from being treated as duplicates by the TreeSet.
   */
  public final TreeSet<BatchEntry> entriesBySize =
      new TreeSet<>(Comparator.comparing(EntryMapper.ENTRY_SIZE).thenComparing(EntryMapper.ENTRY_ID));

  /**
   * Ordered by BatchEntry.compareTo, i.e. by sequenceId. These entries never enter the TreeSets,
   * so pollSmallest never returns them.
   */
  public final PriorityQueue<BatchEntry> oversizedEntries = new PriorityQueue<>();

  public BatchBacklog() {}

  public synchronized int totalSize() {
    return  entriesById.size() + oversizedEntries.size();
  }

  /** Returns whether the queue's ID span is larger than twice the configured range. */
  public boolean isSpanTooLarge(TypedHolder ctx) {
    long maxRange;
    long actualRange;
    synchronized (this) {
      if (entriesById.size() < 2) {
        return false;
      }
      BatchEntry minId = entriesById.first();
      BatchEntry maxId = entriesById.last();
      if (minId == null || maxId == null) {
        return false;
      }
      // Example: a configured range of 100 gives a threshold of 200. Ids 10 and 250 (span 240)
      // report true, while ids 10 and 210 (span 200) do not.
      maxRange = JalroNex.getMaxRange(ctx.getContext()) * 2;
      actualRange = maxId.sequenceId - minId.sequenceId;
    }
    return actualRange > maxRange;
  }

  /** Offers a new entry. Returns whether the add was successful. */
  public synchronized boolean addEntry(BatchEntry entry, TypedHolder ctx) {
  	// The limit, read through JalroNex.getTimeoutMs, is checked before routing, so oversized
  	// entries count toward it and are rejected too. With a limit of 3 and three entries held, the
  	// next add fires the failure event and returns false.
  	int total = totalSize();
    long maxSize = JalroNex.getTimeoutMs(ctx.getContext());
    if (total >= maxSize) {
      ctx.enqueueEvent(BatchEvent.BACKLOG_ENTRY_ADDITION_FAILED);
      return false; 
    }
    Context context = ctx.getContext();
    JalroNex.INSTANCE.get();
    long maxEventSize = (Long) FlagFactory.flagFactory.longFlag(524288L, 5, "45735493").get(context);
    // A size equal to the flag value already counts as oversized.
    if (entry.sizeBytes >= maxEventSize) {
      oversizedEntries.add(entry);
      ctx.enqueueEvent(BatchEvent.BACKLOG_OVERSIZED_ENTRY_ADDED);
      return true;
    }
    entriesById.add(entry);
    entriesBySize.add(entry);
    ctx.enqueueEvent(BatchEvent.BACKLOG_ENTRY_ADDED);
    return true;
  }

  /** Adds back all entries of a dropped batch that have retries left. */
  public void reinsertAll(DefaultState entries, TypedHolder ctx) 
{
    // Copy of the entries of the batch that is going to be dropped.
    DefaultState retried = DefaultState.copyOf(entries);
    Context context = ctx.getContext();
    JalroNex.INSTANCE.get();
    final long MAX_RETRIES =
    (Long) FlagFactory.flagFactory.longFlag(5L, 4, "45735495").get(context);
    ctx.enqueueEvent(BatchEvent.BACKLOG_REINSERT_STARTED);

    List<?> list = retried.asList();
    int count = list.size();
    for (int i = 0; i < count; i++) {
      BatchEntry e = (BatchEntry) list.get(i);
      synchronized (e) {
        e.retryCount++;
      }
      int retries;
      synchronized (e) {
        retries = e.retryCount;
      }
    // With a limit of 5, an entry reinserted a sixth time reaches 6 and is dropped with an event.
    // Dropping continues the loop, but the first rejected addEntry ends it, leaving later entries
    // neither counted nor reinserted.
    if (retries > MAX_RETRIES) {
        ctx.enqueueEvent(BatchEvent.BACKLOG_ENTRY_DROPPED_DUE_TO_MAX_RETRIES_REACHED);
      } else if (!addEntry(e, ctx)) {
        // If this method starts failing, abandon completely.
        break;
      }
    }
  }

  /** Removes and returns the next batch to retry. */
  public synchronized ParcelableBatch pollNext() {
    // The TreeSet stream yields the lowest sequenceId first. The normal entry wins only if its id
    // is strictly lower than the oversized one; otherwise the oversized entry goes.
    BatchEntry firstOldest = entriesById.stream().findFirst().orElse(null);
    BatchEntry firstOversized = oversizedEntries.stream().findFirst().orElse(null);
    if (firstOldest != null && firstOversized != null) {
      if (firstOldest.sequenceId < firstOversized.sequenceId) {
        entriesById.remove(firstOldest);
        entriesBySize.remove(firstOldest);
        return ParcelableBatch.fromEntries(DefaultState.of(firstOldest));
      } else {
        oversizedEntries.remove(firstOversized);
        return ParcelableBatch.fromEntries(DefaultState.of(firstOversized));
      }
    } else if (firstOldest != null) {
      entriesById.remove(firstOldest);
      entriesBySize.remove(firstOldest);
      return ParcelableBatch.fromEntries(DefaultState.of(firstOldest));
    } else if (firstOversized != null) {
      oversizedEntries.remove(firstOversized);
      return ParcelableBatch.fromEntries(DefaultState.of(firstOversized));
    } else {
      // An empty backlog yields a batch with no entries rather than null.
      return ParcelableBatch.fromEntries(ActivityDefaults.EMPTY);
    }
  }

  /**
   * Removes and returns the smallest entries, stopping before the total size exceeds
   * {@code maxBytes} or the count exceeds {@code maxEntries}.
   */
  public ParcelableBatch pollSmallest(long maxEntries, long maxBytes) {
    CollectionUtils.checkNonnegative(4, "initialCapacity");
    Object[] selected = new Object[4];
    int selectedCount;
    synchronized (this) {
      Iterator<BatchEntry> iterator = entriesBySize.iterator();
      int taken = 0;
      long totalBytes = 0L;
      selectedCount = 0;
      while (iterator.hasNext()) {
        BatchEntry entry = iterator.next();
        totalBytes += entry.sizeBytes;
        // Bytes are added before the check, so the entry that would overflow stays and the walk
        // ends; since the set is size-ordered, no later entry would fit. Example: sizes 100, 200,
        // 300 with maxBytes 350 take two, then 600 > 350 stops.
        if (totalBytes > maxBytes) {
          break;
        }
        taken++;
        // taken includes the current entry, so maxEntries 2 stops at the third and maxEntries 0
        // returns an empty batch.
        if (taken > maxEntries) {
          break;
        }
        int length = selected.length;
        int newCount = selectedCount + 1;
        int capacity = CapacityPolicy.expandedCapacity(length, newCount);
        if (capacity > length) {
          selected = Arrays.copyOf(selected, capacity);
        }
        selected[selectedCount] = entry;
        // iterator.remove drops the entry from entriesBySize mid-walk, and the explicit remove
        // keeps entriesById matching.
        iterator.remove();
        entriesById.remove(entry);
        selectedCount = newCount;
      }
    }
    return ParcelableBatch.fromEntries(DefaultState.fromArray(selectedCount, selected));
  }

}
