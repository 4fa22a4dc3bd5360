package lifecycle

import android.content.Context
import android.os.Bundle
import android.os.Parcelable

/**
 * The state a navigation controller for [context] restores from its saved bundle: its
 * navigators' state, its back stack, the destination ids with the back stack id each was saved
 * under, the saved back stacks by id, and whether its deep link was handled.
 */
class NavControllerState(val context: Context) {
    var navigatorState: Bundle? = null

    var backStack: Array<Parcelable>? = null

    val backStackIdMap = mutableMapOf<Int, String?>()

    val backStackStates = mutableMapOf<String, ArrayDeque<Parcelable>>()

    var deepLinkHandled = false
}
