package lifecycle

import android.content.Context

/**
 * Creates the navigation controllers whose saved state is restored.
 */
object NavControllerFactory {
    fun create(context: Context): NavControllerState = NavControllerState(context)
}
