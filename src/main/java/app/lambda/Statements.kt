package app.lambda

import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * A new statement compiled from this statement's query. Room's own member of this name is
 * private; this calls it through the accessor Kotlin generated for it.
 */
fun SharedSQLiteStatement.createNewStatement(): SupportSQLiteStatement = LibraryInternals.createNewStatement(this)
