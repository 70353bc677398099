/*
 * Adds no members; HWBaseService parses 16 from this name, notification id 10016.
 */
package com.galtator.core.hwservice;

public final class HWService16 extends HWBaseService {
}
