package com.haima.hmcp.enums;

/** Stand-in for the Haima SDK enum NetWorkState. */
public enum NetWorkState { NO_NETWORK, ISWIFI, NOTWIFI }
