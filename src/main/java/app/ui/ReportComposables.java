package app.ui;

import androidx.compose.runtime.Composer;

/**
 * The report's composables called with an explicit composer, as their restart lambda
 * (ActivityDialogContent) does.
 */
public final class ReportComposables {
    private ReportComposables() {
    }

    public static void reportLine(String label, String value, Composer composer, int changed) {
        ReportLinesKt.ReportLine(label, value, composer, changed);
    }

    public static void reportHeader(String title, String date, Composer composer, int changed) {
        ReportLinesKt.ReportHeader(title, date, composer, changed);
    }
}
