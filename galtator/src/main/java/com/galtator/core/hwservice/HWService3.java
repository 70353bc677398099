/*
 * Adds no members; HWBaseService parses 3 from this name, notification id 10003.
 */
package com.galtator.core.hwservice;

public final class HWService3 extends HWBaseService {
}
