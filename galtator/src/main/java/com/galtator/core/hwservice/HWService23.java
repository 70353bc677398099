/*
 * Adds no members; HWBaseService parses 23 from this name, notification id 10023.
 */
package com.galtator.core.hwservice;

public final class HWService23 extends HWBaseService {
}
