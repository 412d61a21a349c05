/*
 * Immutable wrapper around one non-null Event, created through the nested Builder and turned back
 * into one by toBuilder(); equality, hashing and text form all depend on that Event alone.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions;

import com.lormeno.nexx4.android.mobile.data.models.Event;

final class AutoValue_EventRecordingItem extends EventRecordingItem {

    private final Event event;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any EventRecordingItem with an equal event matches, whatever its concrete class.
        if (o instanceof EventRecordingItem) {
            EventRecordingItem that = (EventRecordingItem) o;
            return (this.event.equals(that.event()));
        }
        return false;
    }

    @Override
    public Event event() {
        return event;
    }

    @Override
    public int hashCode() {
        // With one property the result is 1000003 XOR the event's hash; an event hashing to 0
        // gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= this.event.hashCode();
        return h;
    }

    @Override
    public EventRecordingItem.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        return "EventRecordingItem{"
            + "event=" + event
            + "}";
    }

    private AutoValue_EventRecordingItem(
            Event event) {
        this.event = event;
    }

    static final class Builder extends EventRecordingItem.Builder {
        private Event event;
        Builder() {
        }
        private Builder(EventRecordingItem source) {
            this.event = source.event();
        }

        @Override
        public com.lormeno.nexx4.android.mobile.data.models.actions.EventRecordingItem build() {
            // event is the only required property; since the setter already rejects null, this
            // catches only a builder whose event was never set.
            String missing = "";
            if (this.event == null) {
                missing += " event";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_EventRecordingItem(
                this.event);
        }

        @Override
        public EventRecordingItem.Builder event(Event event) {
            if (event == null) {
                throw new NullPointerException("Null event");
            }
            this.event = event;
            return this;
        }

    }

}
