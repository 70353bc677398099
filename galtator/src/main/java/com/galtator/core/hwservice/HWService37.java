/*
 * Adds no members; HWBaseService parses 37 from this name, notification id 10037.
 */
package com.galtator.core.hwservice;

public final class HWService37 extends HWBaseService {
}
