// Stand-in for the app's backend (not served by any registry): an error answer with the code the app reads.
package standin.backend.gql;

/** A failed field: becomes an entry of errors[] with a top-level errorCode. */
public final class GqlError extends RuntimeException {

    /** Unknown id or invalid argument. */
    public static final String NOT_FOUND = "0x01000001";
    /** A document that does not parse or validate. */
    public static final String INVALID_REQUEST = "0x01000002";
    /** Anything unexpected. */
    public static final String INTERNAL = "0x01000003";
    /** The request's device is not registered (a retryable login code). */
    public static final String DEVICE_NOT_REGISTERED = "0x02000209";
    /** The token or session is not valid. */
    public static final String NOT_AUTHENTICATED = "0x02000201";
    /** The household has as many unmanaged devices as allowed. */
    public static final String DEVICE_LIMIT = "0x02000211";
    /** A pincode does not match. */
    public static final String WRONG_PINCODE = "0x02000401";
    /** Playing on a device that is not registered to the household. */
    public static final String STREAM_DEVICE_NOT_REGISTERED = "0x02000707";
    /** The recording quota is used up. */
    public static final String QUOTA_EXCEEDED = "0x04020001";
    /** The content is not entitled (not purchased, not in a package, or not allowed now). */
    public static final String NOT_ENTITLED = "0x04020003";
    /** As many streams run as the household may have at once. */
    public static final String CONCURRENCY_LIMIT = "0x04020007";
    /** The action is not allowed on this item. */
    public static final String NOT_ALLOWED = "0x04020005";

    /** The code put under errorCode. */
    public final String code;

    /** An error with a code and a message. */
    public GqlError(String code, String message) {
        super(message);
        this.code = code;
    }
}
