/*
 * Captures a Locale and, when applied to a SupportSQLiteDatabase, passes it with that database to
 * AutoClosingSupportSQLiteDatabase._lambda$setLocale$10, returning null.
 */
package app.db.callbacks;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Locale;

public final class LocaleSetter implements Function {
    /**
     * Stored as given and forwarded unchanged on every apply call.
     */
    public final Locale locale;

    public LocaleSetter(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final Object apply(Object o) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$setLocale$10(
                locale, (SupportSQLiteDatabase) o);
        return null;
    }
}
