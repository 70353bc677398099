package com.zx.box.common.expandabletextview.type;

/**
 *  Enum type for expandable and collapsible type
 *  1. STATUS_EXPAND to expand the view
 *  2. STATUS_CONTRACT to collapse the view
 *
 */
public enum StatusType {
    /**
     * Represent a status type as expanded
     */
    STATUS_EXPAND,

    /**
     * Represent a status type as collapsed.
     */
    STATUS_CONTRACT
}
