/*
 * Adds no members; HWBaseService parses 12 from this name, notification id 10012.
 */
package com.galtator.core.hwservice;

public final class HWService12 extends HWBaseService {
}
