package navigation

/**
 * One query parameter of a deep link: the argument names its value fills.
 */
class NavRouteEntry(val argumentNames: List<String>)
