package navigation

/**
 * The argument names a deep link fills: those in its path, those of each query parameter, by the
 * parameter's name, and those in its fragment.
 */
class ControllerKeys(
    val baseArgumentNames: List<String>,
    val queryEntries: Lazy<Map<String, NavRouteEntry>>,
    val extraArgumentNames: Lazy<List<String>>,
)
