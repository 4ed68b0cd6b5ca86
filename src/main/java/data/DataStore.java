package data;

/** A store of persisted data that features hand around; its holders read no members of it. */
public interface DataStore {
}
