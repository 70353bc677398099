package com.zx.box.common.expandabletextview.model;

import com.zx.box.common.expandabletextview.type.StatusType;

/**
 * Interface to implement status fix to an object,
 * note the implementing type would be fixed to have a Status type which
 * would let an expandable text view expand and collapse based on the current Status fixed to the Object.
 */
public interface ExpandableStatusFix {

    /**
     * Method to get the current Status of the object
     *
     * @return an enum of StatusType having the current status of the object
     * {@link StatusType#STATUS_EXPAND} and {@link StatusType#STATUS_CONTRACT} values.
     */
    StatusType getStatus();


    /**
     *  Method to set the current status of the object
     *
     * @param status an enum type to be setup as the current status of the object
     *               {@link StatusType#STATUS_EXPAND} and {@link StatusType#STATUS_CONTRACT} values
     */
    void setStatus(StatusType status);
}
