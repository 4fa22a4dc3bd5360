/*
 * Holds two lambdas: one returns an activity's id, the other always returns null.
 */
package app.activity

import ru.fenberel.tracker.data.ActivityEntity

private val idMapper: (ActivityEntity) -> Long? = { it.id }

private val nullMapper: (Int) -> Long? = { null }
