package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

// material3's Text, in the colour scheme's error colour when error is set.
private val dialogText: @Composable (String, Boolean) -> Unit = { text, error ->
    if (error) Text(text, color = MaterialTheme.colorScheme.error) else Text(text)
}

/**
 * Draws a text with the composer that the compiled dialog lambdas hold themselves: a composable
 * lambda is a ComposableLambda, invoked with its arguments, the composer and the changed flags.
 */
internal fun drawDialogText(text: String, error: Boolean, composer: Composer, changed: Int) {
    (dialogText as ComposableLambda).invoke(text, error, composer, changed)
}
