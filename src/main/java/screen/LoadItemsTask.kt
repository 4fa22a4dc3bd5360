package screen

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the items of [viewModel]'s screen and shows them in place of [content].
 */
class LoadItemsTask(
    private val viewModel: ScreenViewModel,
    private val content: ContentState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items = viewModel.loadItems()
        // The loaded items replace the state only if the screen still shows the one the load
        // started from.
        viewModel.state.compareAndSet(content, ContentState(items))
    }
}
