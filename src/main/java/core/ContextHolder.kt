package core

import android.content.Context

/**
 * Keeps the application context, which outlives every activity.
 */
class ContextHolder(val context: Context)
