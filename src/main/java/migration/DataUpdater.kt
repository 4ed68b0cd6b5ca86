package migration

/** Stored data that can be replaced by a transform of its current value, one transform at a time. */
interface DataUpdater {
    suspend fun updateData(transform: MigrationUpdate): Any?
}
