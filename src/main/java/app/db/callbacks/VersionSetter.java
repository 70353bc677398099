/*
 * Captures a version number and, when applied to a SupportSQLiteDatabase, passes both to
 * AutoClosingSupportSQLiteDatabase._lambda$setVersion$1, returning null.
 */
package app.db.callbacks;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class VersionSetter implements Function {
    /**
     * Fixed at construction, so every apply call forwards the same version.
     */
    public final int version;

    public VersionSetter(int version) {
        this.version = version;
    }

    @Override
    public final Object apply(Object o) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$setVersion$1(
                version, (SupportSQLiteDatabase) o);
        return null;
    }
}
