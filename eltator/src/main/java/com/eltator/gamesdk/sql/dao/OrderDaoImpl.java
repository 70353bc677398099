/*
 * Stores payment orders in the SQLite table eltator_order_table, using the database helper
 * returned by MyDatabaseHelper.getInstance. Each method opens the database from the helper and
 * maps Order fields to the columns order_id, pay_params, type and is_report_fail, and the reads
 * also fill id. replace empties the table and inserts one order inside a transaction; update
 * matches rows on order_id, and delete matches both order_id and the report flag.
 */
package com.eltator.gamesdk.sql.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.eltator.gamesdk.sql.MyDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderDaoImpl implements OrderDao {

    public MyDatabaseHelper myDatabaseHelper;

    public OrderDaoImpl(Context context) {
        this.myDatabaseHelper = MyDatabaseHelper.getInstance(context);
    }

    @Override
    public void add(Order order) {
        SQLiteDatabase db = myDatabaseHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("order_id", order.getOrderId());
        values.put("pay_params", order.getPayParams());
        values.put("type", order.getType());
        values.put("is_report_fail", order.getIsReportFail());
        db.insert("eltator_order_table", null, values);
        values.clear();
    }

    @Override
    public void delete(String orderId, int isReportFail) {
        SQLiteDatabase db = myDatabaseHelper.getWritableDatabase();
        // The flag is passed as a string because selection arguments are strings. Both values must
        // match, so a row with the same order id but a different flag stays.
        db.delete("eltator_order_table", "order_id=? and is_report_fail=?", new String[]{orderId, "" + isReportFail});
    }

    @Override
    public List<Order> query() {
        SQLiteDatabase db = myDatabaseHelper.getReadableDatabase();
        // Reads every row and every column, with no ordering.
        Cursor cursor = db.query("eltator_order_table", null, null, null, null, null, null);
        // An empty table gives an empty list.
        List<Order> orders = null;
        if (cursor != null) {
            orders = new ArrayList<>();
            while (cursor.moveToNext()) {
                Order order = new Order();
                order.setId(cursor.getInt(cursor.getColumnIndex("id")));
                order.setOrderId(cursor.getString(cursor.getColumnIndex("order_id")));
                order.setPayParams(cursor.getString(cursor.getColumnIndex("pay_params")));
                order.setType(cursor.getString(cursor.getColumnIndex("type")));
                order.setIsReportFail(cursor.getInt(cursor.getColumnIndex("is_report_fail")));
                orders.add(order);
            }
        }
        cursor.close();
        return orders;
    }

    /**
     * selection uses ? placeholders filled from selectionArgs, e.g. "order_id=?" with {"A1"}.
     * Returns the first matching row, or null when none match.
     */
    public Order queryFirst(String selection, String[] selectionArgs) {
        SQLiteDatabase db = myDatabaseHelper.getReadableDatabase();
        Cursor cursor = db.query("eltator_order_table", null, selection, selectionArgs, null, null, null);
        Order order = null;
        if (cursor != null && cursor.moveToFirst()) {
            order = new Order();
            order.setId(cursor.getInt(cursor.getColumnIndex("id")));
            order.setOrderId(cursor.getString(cursor.getColumnIndex("order_id")));
            order.setPayParams(cursor.getString(cursor.getColumnIndex("pay_params")));
            order.setType(cursor.getString(cursor.getColumnIndex("type")));
            order.setIsReportFail(cursor.getInt(cursor.getColumnIndex("is_report_fail")));
            cursor.close();
            return order;
        }
        cursor.close();
        return null;
    }

    @Override
    public void replace(Order order) {
        SQLiteDatabase db = myDatabaseHelper.getWritableDatabase();
        // The delete and the insert commit together: if insert throws, endTransaction runs without
        // setTransactionSuccessful and the delete is rolled back. On success the table holds one
        // row, with type and is_report_fail not set by this method.
        db.beginTransaction();
        try {
            //先清空一下老的
            db.delete("eltator_order_table", null, null);
            ContentValues values = new ContentValues();
            values.put("order_id", order.getOrderId());
            values.put("pay_params", order.getPayParams());
            db.insert("eltator_order_table", null, values);
            db.setTransactionSuccessful();
            values.clear();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(Order order) {
        SQLiteDatabase db = myDatabaseHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("order_id", order.getOrderId());
        values.put("pay_params", order.getPayParams());
        values.put("type", order.getType());
        values.put("is_report_fail", order.getIsReportFail());
        // Updates every row with that order_id, overwriting all four columns.
        db.update("eltator_order_table", values, "order_id=?", new String[]{String.valueOf(order.getOrderId())});
        values.clear();
    }
}
