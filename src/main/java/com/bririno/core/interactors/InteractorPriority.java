/*
 * Three priority levels, each carrying a fixed int: LOW 0, MID 500, HIGH 1000.
 */
package com.bririno.core.interactors;

public enum InteractorPriority {

    LOW(0),
    MID(500),
    HIGH(1000);

    private final int value;

    private InteractorPriority(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
