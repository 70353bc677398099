/*
 * Adds no members; HWBaseService parses 38 from this name, notification id 10038.
 */
package com.galtator.core.hwservice;

public final class HWService38 extends HWBaseService {
}
