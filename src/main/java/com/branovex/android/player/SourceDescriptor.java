/*
 * Holds an int type code plus name, value and key strings, set once by the constructor in private
 * final fields.
 */
package com.branovex.android.player;

public class SourceDescriptor {
    private final int type;
    private final String name;
    private final String value;
    private final String key;


    public SourceDescriptor(int type, String name, String value, String key) {
        this.type = type;
        this.name = name;
        this.value = value;
        this.key = key;
    }
}
