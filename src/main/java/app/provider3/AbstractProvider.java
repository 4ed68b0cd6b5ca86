/*
 * Abstract base type implementing MigrationProvider, adding no members.
 */
package app.provider3;

import config.MigrationProvider;

public abstract class AbstractProvider implements MigrationProvider {
}
