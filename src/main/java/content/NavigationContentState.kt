package content

import androidx.compose.runtime.mutableStateListOf

/**
 * What the navigation content shows: the entries on screen, in order.
 */
class NavigationContentState {
    val entries = mutableStateListOf<Any>()

    // Clears the content, so nothing is shown until entries are added again.
    fun reset() {
        entries.clear()
    }
}
