package com.haima.hmcp.enums;

/** Stand-in for the Haima SDK enum ErrorType. */
public enum ErrorType { OTHER, TIMEOUT, NETWORK }
