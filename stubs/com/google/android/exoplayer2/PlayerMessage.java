// Stand-in for ExoPlayer 2.11 PlayerMessage (only 2.14.2 is served, whose API the player SDK does not match):
// a message of a type and payload to a target such as a renderer.
package com.google.android.exoplayer2;

public final class PlayerMessage {

    /** Receives player messages. */
    public interface Target {

        /** Handles a message of the given type with its payload. */
        void handleMessage(int messageType, Object payload) throws ExoPlaybackException;
    }

    private final Target target;
    private int type;
    private Object payload;
    private boolean delivered;

    /** A message to the target. */
    public PlayerMessage(Target target) {
        this.target = target;
    }

    /** Sets the message type. */
    public PlayerMessage n(int messageType) {
        this.type = messageType;
        return this;
    }

    /** Sets the payload. */
    public PlayerMessage m(Object messagePayload) {
        this.payload = messagePayload;
        return this;
    }

    /** Delivers the message to its target now; an error of the target is kept as not delivered. */
    public PlayerMessage l() {
        try {
            target.handleMessage(type, payload);
            synchronized (this) {
                delivered = true;
                notifyAll();
            }
        } catch (ExoPlaybackException e) {
            android.util.Log.w("PlayerMessage", "Message not delivered", e);
        }
        return this;
    }

    /** Whether the message was delivered; it is handed over at once, so this never waits. */
    public synchronized boolean a() throws InterruptedException {
        return delivered;
    }
}
