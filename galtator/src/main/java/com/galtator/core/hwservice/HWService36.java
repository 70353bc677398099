/*
 * Adds no members; HWBaseService parses 36 from this name, notification id 10036.
 */
package com.galtator.core.hwservice;

public final class HWService36 extends HWBaseService {
}
