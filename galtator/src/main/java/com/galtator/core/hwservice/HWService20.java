/*
 * Adds no members; HWBaseService parses 20 from this name, notification id 10020.
 */
package com.galtator.core.hwservice;

public final class HWService20 extends HWBaseService {
}
