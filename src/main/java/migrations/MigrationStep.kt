// Maps the name migrations.MigrationStep to the real library API: room's Migration.
package migrations

/**
 * An alias only; a step moves the database from a start version to an end version.
 */
typealias MigrationStep = androidx.room.migration.Migration
