/*
 * Adds no members; HWBaseService parses 10 from this name, notification id 10010.
 */
package com.galtator.core.hwservice;

public final class HWService10 extends HWBaseService {
}
