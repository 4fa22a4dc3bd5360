package app.ui

import h0.n_2
import h0.t_2
import kotlin.jvm.internal.Lambda
import app.coroutine.f0_2

internal class ActivityDialogContent(
  private val statusExpr: Int,
  private val indexEnd: Int,
  private val index: String,
  private val nodeTableConstraint: String,
) : Lambda<Unit>(2), Function2<n_2, Int, Unit> {
  override fun invoke(composer: n_2, fieldNumber: Int) {
    when (indexEnd) {
        // The lowest bit of statusExpr is always set and fieldNumber is never read; indexEnd 0
        // calls y, others w.
        0 -> f0_2.y(index, nodeTableConstraint, composer, t_2.m(statusExpr.or(1)))

        else -> f0_2.w(index, nodeTableConstraint, composer, t_2.m(statusExpr.or(1)))
    }
  }
}
