package q3;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * What a support open helper opens its database with: the context k, the database name l (null
 * for an in-memory database), the callback m, whether the file goes under the no-backup
 * directory (n), whether a file that cannot be opened may be deleted (o), and whether
 * write-ahead logging is on (q).
 */
public final class f_2 {
    public final Context k;
    public final String l;
    public final SupportSQLiteOpenHelper.Callback m;
    public final boolean n;
    public final boolean o;
    public boolean q;

    public f_2(Context k, String l, SupportSQLiteOpenHelper.Callback m, boolean n, boolean o) {
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
