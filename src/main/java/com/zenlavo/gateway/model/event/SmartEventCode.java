/*
 * Declares four event codes as a plain enum with no behaviour.
 */
package com.zenlavo.gateway.model.event;

public enum SmartEventCode {
    DEVICE_DISCOVERED,
    QUERING_DEVICE,
    QUERING_FINAL,
    DEVICE_INCLUDED
}
