// Maps the name query.BindableQuery to the real library API: sqlite's SupportSQLiteQuery.
package query

typealias BindableQuery = androidx.sqlite.db.SupportSQLiteQuery
