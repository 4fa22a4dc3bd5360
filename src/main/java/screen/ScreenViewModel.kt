package screen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A screen's view model: the [state] the screen is drawn from, null before the first state, and
 * the loading of the items it lists.
 */
abstract class ScreenViewModel : ViewModel() {
    val state = MutableStateFlow<Any?>(null)

    // Loads the items the screen lists.
    abstract suspend fun loadItems(): List<Any?>
}
