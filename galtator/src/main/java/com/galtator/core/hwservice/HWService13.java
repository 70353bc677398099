/*
 * Adds no members; HWBaseService parses 13 from this name, notification id 10013.
 */
package com.galtator.core.hwservice;

public final class HWService13 extends HWBaseService {
}
