package com.eltator.gamesdk.sql.dao;

import java.util.List;

public interface OrderDao {
    void add(Order order);

    void delete(String orderId, int isReportFail);

    List<Order> query();

    void replace(Order order);

    void update(Order order);
}
