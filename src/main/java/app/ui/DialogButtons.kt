package app.ui

import f0.b0_2
import f0.x0_2
import f0.z_2
import h0.n_2
import h0.r_2
import kotlin.jvm.internal.Lambda
import w.e0_2

/**
 * id picks the label; any id outside 0..3 falls through to the cancel text.
 */
internal class DialogButtonLabel(private val id: Int) : Lambda<Unit>(3), Function3<e0_2, n_2, Int, Unit> {
  override fun invoke(item: e0_2, composer: n_2, changed: Int) {
    when (id) {
        0 -> {
          // The label is emitted unless the masked change bits equal exactly 0x10 and B() holds;
          // then only P() runs. Every branch uses this check.
          if ((changed and 0x51) == 0x10 && (composer as r_2).B()) {
            composer.P()
          } else {
            x0_2.b("На главный экран", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
          }
          return
        }
        1 -> {
          if ((changed and 0x51) == 0x10 && (composer as r_2).B()) {
            composer.P()
          } else {
            // Same text as id 0; homeButtonAlt is a separate instance.
            x0_2.b("На главный экран", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
          }
          return
        }
        2 -> {
          if ((changed and 0x51) == 0x10 && (composer as r_2).B()) {
            composer.P()
          } else {
            x0_2.b("🗑 Удалить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
          }
          return
        }
        3 -> {
          if ((changed and 0x51) == 0x10 && (composer as r_2).B()) {
            composer.P()
          } else {
            // Text colour is read from the current colour scheme
            x0_2.b("Удалить", null, ((composer as r_2).m(b0_2.a) as z_2).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
          }
          return
        }
        else -> {
          if ((changed and 0x51) == 0x10 && (composer as r_2).B()) {
            composer.P()
          } else {
            x0_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
          }
          return
        }
    }
  }

  companion object {
    val homeButton: DialogButtonLabel = DialogButtonLabel(0)

    val homeButtonAlt: DialogButtonLabel = DialogButtonLabel(1)

    val deleteButton: DialogButtonLabel = DialogButtonLabel(2)

    val deleteTextButton: DialogButtonLabel = DialogButtonLabel(3)

    val cancelTextButton: DialogButtonLabel = DialogButtonLabel(4)
  }
}
