/*
 * Captures a page size and, when applied to a SupportSQLiteDatabase, passes both to
 * AutoClosingSupportSQLiteDatabase._lambda$setPageSize$3, returning null.
 */
package app.db.callbacks;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class PageSizeSetter implements Function {
    /**
     * Passed through unchecked; no range test happens in this class.
     */
    public final long pageSize;

    public PageSizeSetter(long pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public final Object apply(Object o) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$setPageSize$3(
                pageSize, (SupportSQLiteDatabase) o);
        return null;
    }
}
