package app.ui

import f0.x0_2
import h0.n_2
import h0.r_2
import kotlin.jvm.internal.Lambda

/**
 * indexStart 0 gives the title; every other value gives the body text, so cancelDeleteText renders
 * the irreversible-deletion warning.
 */
internal class ActivityDeleteDialogText(private val indexStart: Int) : Lambda<Unit>(2), Function2<n_2, Int, Unit> {
  override fun invoke(composer: n_2, fieldNumber: Int) {
    when (indexStart) {
        0 -> {
          // Mask 0xb here, against 0x51 for the three-argument labels.
          if ((fieldNumber and 0xb) == 2 && (composer as r_2).B()) {
            composer.P()
          } else {
            x0_2.b("Удалить активность?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
          }
          return
        }
        else -> {
          if ((fieldNumber and 0xb) == 2 && (composer as r_2).B()) {
            composer.P()
          } else {
            x0_2.b("Активность будет удалена безвозвратно.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
          }
          return
        }
    }
  }

  companion object {
    val confirmDeleteText: ActivityDeleteDialogText = ActivityDeleteDialogText(0)

    val cancelDeleteText: ActivityDeleteDialogText = ActivityDeleteDialogText(1)
  }
}
