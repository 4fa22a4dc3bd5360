/*
 * Renders an OK button that hides a dialog by setting the shared visibility flag to false.
 */
package app.activity

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun ActivityActionButton(dialogVisible: MutableState<Boolean>) {
    Button(onClick = remember { { dialogVisible.value = false } }) { Text("OK") }
}
