/*
 * Owns one Operations queue; run executes and flushes every operation pending in it against the
 * given applier, slot writer and remember manager.
 */
package steps;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.Operations;

public final class StepRunner {
    public final Operations processor = new Operations();

    public final void run(Applier applier, SlotWriter slots, RememberManager rememberManager) {
        this.processor.executeAndFlushAllPendingOperations(applier, slots, rememberManager);
    }
}
