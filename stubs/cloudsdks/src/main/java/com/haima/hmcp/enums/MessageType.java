package com.haima.hmcp.enums;

/** Stand-in for the Haima SDK enum MessageType. */
public enum MessageType { PAY_TYPE, TEXT_TYPE }
