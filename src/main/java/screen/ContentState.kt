package screen

/**
 * The state of a screen that lists [items].
 */
class ContentState(val items: List<Any?>)
