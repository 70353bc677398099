/*
 * Adds no members; HWBaseService parses 11 from this name, notification id 10011.
 */
package com.galtator.core.hwservice;

public final class HWService11 extends HWBaseService {
}
