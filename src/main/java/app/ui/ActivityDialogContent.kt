package app.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import app.ui.callbacks.ComposeInternals

internal class ActivityDialogContent(
  private val changed: Int,
  private val kind: Int,
  private val label: String,
  private val value: String,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int) {
    when (kind) {
        // The lowest bit of changed is always set and force is never read; kind 0
        // draws a report line, others the header.
        0 -> ReportComposables.reportLine(label, value, composer, ComposeInternals.updateChangedFlags(changed.or(1)))

        else -> ReportComposables.reportHeader(label, value, composer, ComposeInternals.updateChangedFlags(changed.or(1)))
    }
  }
}
