/*
 * Supplies two reusable composable lambdas for the activity delete dialog, each drawing one fixed
 * text through drawDialogText or skipping when Compose reports nothing changed.
 */
package app.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * part 0 gives the title; every other value gives the body text, so deleteWarningText renders
 * the irreversible-deletion warning.
 */
internal class ActivityDeleteDialogText(private val part: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    when (part) {
        0 -> {
          // Skips only when the masked bits equal 2: changed = 2 gives 2 and 0xb = 2, so a
          // skipping composer jumps ahead; changed = 3 gives 3 and draws.
          if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
          } else {
            drawDialogText("Удалить активность?", false, composer, 6)
          }
          return
        }
        else -> {
          if ((changed and 0xb) == 2 && composer.skipping) {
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

    val deleteWarningText: ActivityDeleteDialogText = ActivityDeleteDialogText(1)
  }
}
