package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One number of the activity report: its label on the left, its value on the right.
 */
@Composable
fun ReportLine(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(text = label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Text(text = value, style = MaterialTheme.typography.bodyLarge, fontWeight = FontWeight.Bold)
    }
}

/**
 * The report's heading: the activity type and, below it, its date.
 */
@Composable
fun ReportHeader(title: String, date: String) {
    Column(modifier = Modifier.padding(bottom = 8.dp)) {
        Text(text = title, style = MaterialTheme.typography.headlineSmall)
        Text(text = date, style = MaterialTheme.typography.bodyMedium)
    }
}
