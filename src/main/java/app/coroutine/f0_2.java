package app.coroutine;

import androidx.compose.runtime.Composer;

import app.ui.ReportLinesKt;

/**
 * The report's composables called with an explicit composer, as their restart lambda
 * (ActivityDialogContent) does.
 */
public final class f0_2 {
    private f0_2() {
    }

    public static void y(String label, String value, Composer composer, int changed) {
        ReportLinesKt.ReportLine(label, value, composer, changed);
    }

    public static void w(String title, String date, Composer composer, int changed) {
        ReportLinesKt.ReportHeader(title, date, composer, changed);
    }
}
