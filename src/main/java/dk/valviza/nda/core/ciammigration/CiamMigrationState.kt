/*
 * The migration outcomes the view model can publish; Unknown is both the starting and fallback
 * value.
 */
package dk.valviza.nda.core.ciammigration

sealed class CiamMigrationState {
    object Unknown : CiamMigrationState()
    object Migrated : CiamMigrationState()
    object MigratedBefore : CiamMigrationState()
    object MigrationNudge : CiamMigrationState()
    object MigrationForce : CiamMigrationState()
}
