/*
 * Draws one activity as a card row: an icon, a title joining type and date, a distance and
 * duration line, an optional too-short warning, and a status marker on the right. The caller
 * passes all labels already formatted, so the card only lays them out. It picks the marker from
 * the activity's status string and the tooShort flag.
 */
package app.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.fenberel.tracker.data.ActivityEntity

@Composable
internal fun ActivityCard(
    activity: ActivityEntity,
    onRetry: () -> Unit,
    tooShort: Boolean,
    icon: String,
    typeLabel: String,
    dateLabel: String,
    distanceKm: Double,
    durationLabel: String,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = icon, fontSize = 28.sp)
            Spacer(modifier = Modifier.width(12.dp))
            // Weight 1 gives the text column all the leftover width, which keeps the marker pinned
            // to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = "$typeLabel · $dateLabel", style = MaterialTheme.typography.bodyMedium)
                // For example, 5.0 and "30 мин" give "5.00 км · 30 мин". The decimal separator
                // follows the default locale of String.format.
                Text(
                    text = String.format("%.2f км · %s", distanceKm, durationLabel),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.bodySmall,
                )
                if (tooShort) {
                    Text(
                        text = "⚠️ Слишком короткая",
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            when {
                // Branch order matters here. A synced activity shows ✅ even if it is too short,
                // and a too-short activity hides the pending and error markers.
                activity.status == "synced" -> Text(text = "✅", fontSize = 20.sp)
                tooShort -> Text(text = "⚠️", fontSize = 20.sp)
                activity.status == "pending" -> Text(text = "⏳", fontSize = 20.sp)
                // Only an activity with error status that is not too short gets the retry button.
                // Any other status draws no marker.
                activity.status == "error" -> Button(onClick = onRetry) { Text("🔁 Повторить") }
            }
        }
    }
}
