/*
 * Adds no members; HWBaseService parses 15 from this name, notification id 10015.
 */
package com.galtator.core.hwservice;

public final class HWService15 extends HWBaseService {
}
