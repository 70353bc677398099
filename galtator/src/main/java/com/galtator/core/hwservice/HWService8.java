/*
 * Adds no members; HWBaseService parses 8 from this name, notification id 10008.
 */
package com.galtator.core.hwservice;

public final class HWService8 extends HWBaseService {
}
