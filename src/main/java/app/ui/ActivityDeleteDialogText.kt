package app.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * indexStart 0 gives the title; every other value gives the body text, so cancelDeleteText renders
 * the irreversible-deletion warning.
 */
internal class ActivityDeleteDialogText(private val indexStart: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, fieldNumber: Int) {
    when (indexStart) {
        0 -> {
          // Mask 0xb here, against 0x51 for the three-argument labels.
          if ((fieldNumber and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
          } else {
            drawDialogText("Удалить активность?", false, composer, 6)
          }
          return
        }
        else -> {
          if ((fieldNumber and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
          } else {
            drawDialogText("Активность будет удалена безвозвратно.", false, composer, 6)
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
