package lifecycle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Keeps the saved state handles of a view model store owner, by key, for as long as its store.
 */
class SavedStateHandlesViewModel : ViewModel() {
    val handles = mutableMapOf<String, SavedStateHandle>()
}
