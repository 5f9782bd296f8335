/*
 * Sets, clears and reads one bit of an int mask; modifyBit accepts only 0 or 1 as the value and
 * throws for anything else.
 */
package com.zenlavo.btstar.commands.devices.configuration;

public class BitmaskHelper {

    public static int modifyBit(int mask, int bit, int value) {
        if(value == 0) return mask & ~(1<<bit);
        if(value == 1) return mask | (1<<bit);
        throw new IllegalStateException("Bit value can be only 0 or 1 but was " + value);
    }

    public static int getBit(int mask, int bit) {
        return (mask >> bit) & 1;
    }
}
