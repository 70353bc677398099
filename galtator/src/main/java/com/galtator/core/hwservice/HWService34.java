/*
 * Adds no members; HWBaseService parses 34 from this name, notification id 10034.
 */
package com.galtator.core.hwservice;

public final class HWService34 extends HWBaseService {
}
