package app.dispatch4;

// Simple interface for comparing two KeyedItems
public interface PairComparator {
    // 1 means a match, 2 means no match
    int compare(KeyedItem left, KeyedItem right);
}
