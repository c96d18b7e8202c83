// Maps the name sqlite.SqlDatabase to the real library API: androidx sqlite's SupportSQLiteDatabase.
package sqlite

/**
 * An alias only: code naming SqlDatabase takes any SupportSQLiteDatabase.
 */
typealias SqlDatabase = androidx.sqlite.db.SupportSQLiteDatabase
