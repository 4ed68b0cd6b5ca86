package migration

/**
 * The transform that runs the migrations (DataMigration) over the stored data in order; each
 * migration that applied adds its clean-up to cleanUps, run by the caller once the data is stored.
 */
class MigrationUpdate(
    val migrations: List<*>,
    val cleanUps: MutableList<suspend () -> Unit>,
    val completion: Any?
) {
    suspend fun transform(startingData: Any?): Any? {
        var data = startingData
        for (item in migrations) {
            val migration = item as DataMigration
            if (migration.shouldMigrate(data)) {
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        return data
    }
}
