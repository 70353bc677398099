package com.haima.hmcp.enums;

/** Stand-in for the Haima SDK enum CloudPlayerKeyboardStatus. */
public enum CloudPlayerKeyboardStatus { SHOW, HIDE }
