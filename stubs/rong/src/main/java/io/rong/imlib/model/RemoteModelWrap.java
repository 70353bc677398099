// Stand-in for the RongCloud SDK's io.rong.imlib.model.RemoteModelWrap (a parcel wrapper over IPC).
package io.rong.imlib.model;

public class RemoteModelWrap {
    private final Object content;

    public RemoteModelWrap(Object content) {
        this.content = content;
    }

    public Object getContent() {
        return content;
    }
}
