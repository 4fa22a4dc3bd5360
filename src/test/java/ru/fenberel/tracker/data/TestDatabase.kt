package ru.fenberel.tracker.data

/**
 * Robolectric keeps static fields between tests while each test gets a new application, so the
 * database singleton is closed and forgotten after every test that opens it.
 */
fun forgetDatabaseInstance() {
    val field = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (field.get(null) as AppDatabase?)?.close()
    field.set(null, null)
}
