// Stand-in for ExoPlayer 2.11 drm.DrmSession in the vendor's form of a base class (only 2.14.2 is served, whose API the
// player SDK does not match).
package com.google.android.exoplayer2.drm;

public abstract class DrmSession<T extends h_2> {

    /** A failure of a DRM session. */
    public static class DrmSessionException extends Exception {

        /** A failure caused by cause. */
        public DrmSessionException(Throwable cause) {
            super(cause);
        }
    }

    /** The session state: 0 released, 1 error, 2 opening, 3 opened, 4 opened with keys. */
    public abstract int g();

    /** The state for the given offline license key set. */
    public abstract int h(byte[] offlineLicenseKeySetId);

    /** The error when the state is 1, else null. */
    public abstract DrmSessionException d();

    /** The crypto object for decoding, or null. */
    public abstract T e();

    /** Takes a reference to the session. */
    public abstract void a();

    /** Releases a reference to the session. */
    public abstract void j();

    /** Throws the session's error when the session is in the error state (1). */
    public void c() throws DrmSessionException {
        if (g() == 1) {
            DrmSessionException error = d();
            if (error != null) {
                throw error;
            }
        }
    }

    /** The crypto object to decode with now; the same as {@link #e()} unless a session hands over keys. */
    public T f() {
        return e();
    }
}
