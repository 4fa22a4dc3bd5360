package lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates a store's SavedStateHandlesViewModel; asking it for another class throws
 * ClassCastException.
 */
class SavedStateHandlesFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(SavedStateHandlesViewModel())!!
}
