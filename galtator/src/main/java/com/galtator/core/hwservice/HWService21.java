/*
 * Adds no members; HWBaseService parses 21 from this name, notification id 10021.
 */
package com.galtator.core.hwservice;

public final class HWService21 extends HWBaseService {
}
