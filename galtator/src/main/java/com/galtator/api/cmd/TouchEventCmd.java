/*
 * Declares an empty command class with no fields or methods.
 */
package com.galtator.api.cmd;

public class TouchEventCmd {
}
