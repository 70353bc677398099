/*
 * Adds no members; HWBaseService parses 27 from this name, notification id 10027.
 */
package com.galtator.core.hwservice;

public final class HWService27 extends HWBaseService {
}
