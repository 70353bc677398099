/*
 * Wraps the order DAO behind a process-wide singleton: each method builds a fresh OrderDaoImpl
 * from the given Context, then adds, deletes, lists or looks up the first order matching a filter
 * on order_id and the is_report_fail column. No state is kept between calls apart from the
 * singleton itself, and the three lookup methods turn any exception into a null result.
 */
package com.eltator.gamesdk.sql.utils;

import android.content.Context;
import android.util.Log;

import com.eltator.gamesdk.sql.dao.Order;
import com.eltator.gamesdk.sql.dao.OrderDaoImpl;

import java.util.List;

/**
 * 用来保存订单信息
 *
 */
public class OrderDbUtils {

    /**
     * Volatile so that a thread reading it outside the lock in getDefault sees a fully constructed
     * instance.
     */
    public static volatile OrderDbUtils defaultInstance;

    public static OrderDbUtils getDefault() {
        // Double-checked locking: the unlocked check skips synchronization once the instance
        // exists, and the second check inside the lock stops two racing threads from each creating
        // one.
        if (defaultInstance == null) {
            synchronized (OrderDbUtils.class) {
                if (defaultInstance == null) {
                    defaultInstance = new OrderDbUtils();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * 保存订单
     */
    public void saveOrderInfo(Context context, Order userInfo) {
        OrderDaoImpl orderDao = new OrderDaoImpl(context);
        orderDao.add(userInfo);
        Log.e("eltator", "OrderDbUtils---保存订单:" + userInfo.getOrderId() );

    }

    /**
     * 删除订单
     *
     * @param context
     * @param orderId
     */
    public void delOrderInfo(Context context, String orderId, int type) {
        OrderDaoImpl orderDao = new OrderDaoImpl(context);
        orderDao.delete(orderId, type);
        Log.e("eltator", "OrderDbUtils---删除订单:" + orderId );

    }

    public void delOrderInfo(Context context, String orderId) {
        OrderDaoImpl orderDao = new OrderDaoImpl(context);
        // Same as the three-argument overload called with type 0.
        orderDao.delete(orderId, 0);
        Log.e("eltator", "OrderDbUtils---删除订单:" + orderId );

    }

    /**
     * 得到所有订单信息
     */
    public List<Order> queryOrderInfo(Context context) {
        OrderDaoImpl orderDao = new OrderDaoImpl(context);
        return orderDao.query();
    }

    /**
     * 得到 order_id and is_report_fail 的订单信息
     */
    public Order queryFirstOrderInfoByOrderId(Context context, String order_id, int to_report_service) {
        try {
            OrderDaoImpl orderDao = new OrderDaoImpl(context);
            String selection = "order_id=? and is_report_fail=?";
            // Both placeholders are bound as strings, so an int of 1 becomes "1" for the
            // is_report_fail comparison.
            String[] selectionArgs = {order_id, to_report_service + ""};
            return orderDao.queryFirst(selection, selectionArgs);
        } catch (Exception e) {
            // Any failure while building the DAO or querying is printed and reported to the caller
            // as null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 得到 is_report_fail 为 0 的订单信息
     */
    public Order queryFirstOrderInfoByPayFail(Context context) {
        try {
            OrderDaoImpl orderDao = new OrderDaoImpl(context);
            String selection = "is_report_fail=?";
            String[] selectionArgs = {"0"};
            return orderDao.queryFirst(selection, selectionArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 得到 is_report_fail 为 1 的订单信息
     */
    public Order queryFirstOrderInfoByReportFail(Context context) {
        try {
            OrderDaoImpl orderDao = new OrderDaoImpl(context);
            String selection = "is_report_fail=?";
            String[] selectionArgs = {"1"};
            return orderDao.queryFirst(selection, selectionArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
