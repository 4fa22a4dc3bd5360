package app.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import app.coroutine.f0_2
import app.ui.callbacks.ComposeInternals

internal class ActivityDialogContent(
  private val statusExpr: Int,
  private val indexEnd: Int,
  private val index: String,
  private val nodeTableConstraint: String,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, fieldNumber: Int) {
    when (indexEnd) {
        // The lowest bit of statusExpr is always set and fieldNumber is never read; indexEnd 0
        // calls y, others w.
        0 -> f0_2.y(index, nodeTableConstraint, composer, ComposeInternals.updateChangedFlags(statusExpr.or(1)))

        else -> f0_2.w(index, nodeTableConstraint, composer, ComposeInternals.updateChangedFlags(statusExpr.or(1)))
    }
  }
}
