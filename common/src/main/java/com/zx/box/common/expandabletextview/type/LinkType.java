package com.zx.box.common.expandabletextview.type;

/**
 *  Enum type for link click event support to represent
 *  1. any hyperlink as LINK_TYPE
 *  2. a mention (@example) as MENTION_TYPE
 *  3. self-defined content as SELF
 *
 */
public enum LinkType {
    LINK_TYPE,
    MENTION_TYPE,
    /**
     * Self-defined content, neither a hyperlink nor an @ mention.
     */
    SELF
}
