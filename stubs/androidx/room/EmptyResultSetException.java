// Stand-in for androidx.room.EmptyResultSetException of room-rxjava2 2.2.5 (not served by any
// registry); the DAO implementations throw it when a single-row query finds no row.
package androidx.room;

/**
 * Thrown by a generated DAO when a query that must return one row returns none.
 */
public class EmptyResultSetException extends RuntimeException {

    /**
     * Creates the exception with the message naming the query that came back empty.
     */
    public EmptyResultSetException(String message) {
        super(message);
    }
}
