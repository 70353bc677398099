/*
 * Adds no members; HWBaseService parses 17 from this name, notification id 10017.
 */
package com.galtator.core.hwservice;

public final class HWService17 extends HWBaseService {
}
