/*
 * Shows the delete-confirmation sentence with type, date and the distance rounded to two decimals,
 * for example 3.456 shown as 3.46.
 */
package app.activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun DeleteWarningText(type: String, date: String, distanceKm: Double) {
    Text(
        text = String.format(
            "$type $date · %.2f км будет удалена безвозвратно.",
            distanceKm
        )
    )
}
