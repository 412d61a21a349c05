/*
 * Keeps one process-wide list of LogConnection sinks and passes every broadcast call to each
 * registered sink in registration order. With no sinks registered every broadcast does nothing, so
 * log calls may be made before anything registers.
 */
package com.branovex.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LogHub {

    /**
     * A plain ArrayList with no locking. If a sink is added from inside a broadcast, such as from
     * a sink's own log method, the list changes mid-loop and the iterator throws
     * ConcurrentModificationException.
     */
    private static final List<LogConnection> connections = new ArrayList<>();

    public static void addConnection(LogConnection logConnection) {
        Objects.requireNonNull(logConnection, "NULL connection can not be added");
        connections.add(logConnection);
    }

    public static void broadcastMessage(String tag, String message) {
        for (LogConnection connection : connections) {
            connection.logMessage(tag, message);
        }
    }

    public static void broadcastError(Throwable throwable) {
        for (LogConnection connection : connections) {
            connection.logError(throwable);
        }
    }

    public static void broadcastDouble(String key, double d) {
        for (LogConnection connection : connections) {
            connection.logDouble(key, d);
        }
    }

    public static void broadcastInt(String key, int i) {
        for (LogConnection connection : connections) {
            connection.logInt(key, i);
        }
    }

    public static void broadcastText(String key, String text) {
        for (LogConnection connection : connections) {
            connection.logText(key, text);
        }
    }

    public static void broadcastFlag(String key, boolean flag) {
        for (LogConnection connection : connections) {
            connection.logFlag(key, flag);
        }
    }
}
