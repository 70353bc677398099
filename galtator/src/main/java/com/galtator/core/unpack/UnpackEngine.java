/*
 * Contract: extract archive into destination and report success as a boolean.
 */
package com.galtator.core.unpack;

public interface UnpackEngine {
    public boolean unpack(String archive, String destination);
}
