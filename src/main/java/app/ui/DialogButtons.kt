/*
 * Supplies shared composable row-content lambdas for dialog buttons; each instance keeps a fixed
 * id chosen in the companion, and invoke maps that id to one label drawn through drawDialogText.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class DialogButtonLabel(private val id: Int) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(item: RowScope, composer: Composer, changed: Int) {
    // Ids 0 and 1 draw the same label; any id from 4 upward falls to the else branch.
    when (id) {
        0 -> {
          // The label is emitted unless the masked change bits equal exactly 0x10 and the composer
          // is skipping; then only skipToGroupEnd() runs. Every branch uses this check.
          if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
          } else {
            drawDialogText("На главный экран", false, composer, 6)
          }
          return
        }
        1 -> {
          if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
          } else {
            drawDialogText("На главный экран", false, composer, 6)
          }
          return
        }
        2 -> {
          if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
          } else {
            drawDialogText("🗑 Удалить", false, composer, 6)
          }
          return
        }
        3 -> {
          if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
          } else {
            // Text colour is read from the current colour scheme
            drawDialogText("Удалить", true, composer, 6)
          }
          return
        }
        else -> {
          if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
          } else {
            drawDialogText("Отмена", false, composer, 6)
          }
          return
        }
    }
  }

  /**
   * Each val holds one instance built once when the companion initializes; the id passed here
   * alone decides which label is drawn.
   */
  companion object {
    val homeButton: DialogButtonLabel = DialogButtonLabel(0)

    val homeButtonAlt: DialogButtonLabel = DialogButtonLabel(1)

    val deleteButton: DialogButtonLabel = DialogButtonLabel(2)

    /**
     * The only id that draws with the true flag.
     */
    val deleteTextButton: DialogButtonLabel = DialogButtonLabel(3)

    val cancelTextButton: DialogButtonLabel = DialogButtonLabel(4)
  }
}
