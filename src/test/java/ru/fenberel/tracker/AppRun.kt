package ru.fenberel.tracker

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.session.UiState
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start here (not part of the test suite): starts the tracker stand-in, launches
 * MainActivity under Robolectric with the deep link given as -Dlink=... (or none), prints the
 * texts on the screen and saves target/screen.png.
 *
 *     ./build.sh -Dtest=AppRun -Dlink='fenberel://auth?token=token-7&player_id=7'
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    @get:Rule
    val app = AppRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        app.launch(System.getProperty("link")?.ifEmpty { null }).use { scenario ->
            var state: UiState = UiState.Loading
            compose.waitUntilIdle {
                scenario.onActivity { state = it.viewModel.state.value }
                state != UiState.Loading
            }
            compose.waitForIdle()
            val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
                .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            println("Screen:\n" + texts.joinToString("\n") { "  $it" })
            scenario.onActivity {
                val view = it.window.decorView
                val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(shot))
                File("target/screen.png").outputStream().use { out -> shot.compress(Bitmap.CompressFormat.PNG, 100, out) }
                println("Screenshot: target/screen.png")
            }
        }
    }
}
