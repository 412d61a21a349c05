/*
 * Receives log output from LogHub: tagged text, errors, and keyed boolean, string, int and double
 * values.
 */
package com.branovex.common;

public interface LogConnection {

    void logMessage(String tag, String message);

    void logFlag(String key, boolean flag);

    void logText(String key, String text);

    void logError(Throwable throwable);

    void logInt(String key, int i);

    void logDouble(String key, double d);
}
