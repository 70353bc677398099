package com.eltator.gamesdk.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 订单数据库: eltator_order_table keeps orders whose payment or report is pending.
 */
public class MyDatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "eltator_order.db";
    private static final int DB_VERSION = 1;
    private static volatile MyDatabaseHelper instance;

    public static MyDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (MyDatabaseHelper.class) {
                if (instance == null) {
                    instance = new MyDatabaseHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private MyDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE eltator_order_table (id INTEGER PRIMARY KEY AUTOINCREMENT, order_id TEXT,"
                + " pay_params TEXT, type TEXT, is_report_fail INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
