/*
 * Adds no members; HWBaseService parses 9 from this name, notification id 10009.
 */
package com.galtator.core.hwservice;

public final class HWService9 extends HWBaseService {
}
