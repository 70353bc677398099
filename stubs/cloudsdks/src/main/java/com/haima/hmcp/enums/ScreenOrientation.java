package com.haima.hmcp.enums;

/** Stand-in for the Haima SDK enum ScreenOrientation. */
public enum ScreenOrientation { PORTRAIT, LANDSCAPE }
