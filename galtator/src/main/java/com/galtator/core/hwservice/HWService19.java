/*
 * Adds no members; HWBaseService parses 19 from this name, notification id 10019.
 */
package com.galtator.core.hwservice;

public final class HWService19 extends HWBaseService {
}
