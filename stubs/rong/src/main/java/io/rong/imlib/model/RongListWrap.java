// Stand-in for the RongCloud SDK's io.rong.imlib.model.RongListWrap (a list sent over IPC).
package io.rong.imlib.model;

import java.util.List;

public class RongListWrap<T> {
    private final List<T> list;

    public RongListWrap(List<T> list) {
        this.list = list;
    }

    public List<T> getList() {
        return list;
    }
}
