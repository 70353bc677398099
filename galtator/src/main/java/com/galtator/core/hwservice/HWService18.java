/*
 * Adds no members; HWBaseService parses 18 from this name, notification id 10018.
 */
package com.galtator.core.hwservice;

public final class HWService18 extends HWBaseService {
}
