package migration

/** A change of stored data from an older form: applied when shouldMigrate says so, cleaned up after. */
interface DataMigration {
    suspend fun shouldMigrate(currentData: Any?): Boolean

    suspend fun migrate(currentData: Any?): Any?

    suspend fun cleanUp()
}
