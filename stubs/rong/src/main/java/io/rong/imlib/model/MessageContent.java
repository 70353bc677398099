// Stand-in for the RongCloud SDK's io.rong.imlib.model.MessageContent: the base of every message
// content; a custom type gives its wire form in encode().
package io.rong.imlib.model;

public abstract class MessageContent {
    private String extra;

    public abstract byte[] encode();

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
