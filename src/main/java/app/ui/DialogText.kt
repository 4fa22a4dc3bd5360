package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// material3's Text, in the colour scheme's error colour when error is set.
private val dialogText: @Composable (String, Boolean) -> Unit = { text, error ->
    if (error) Text(text, color = MaterialTheme.colorScheme.error) else Text(text)
}

/**
 * Draws a text with the composer that the compiled dialog lambdas hold themselves: a composable
 * lambda is invoked as a function of its arguments, the composer and the changed flags.
 */
@Suppress("UNCHECKED_CAST")
internal fun drawDialogText(text: String, error: Boolean, composer: Composer, changed: Int) {
    (dialogText as (String, Boolean, Composer, Int) -> Unit)(text, error, composer, changed)
}
