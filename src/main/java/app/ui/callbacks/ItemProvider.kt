package app.ui.callbacks

/**
 * Provides the items of a lazy list to its layout.
 */
interface ItemProvider
