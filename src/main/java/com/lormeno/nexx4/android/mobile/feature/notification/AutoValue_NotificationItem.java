/*
 * Holds one notification record as an immutable value whose id and workerId can never be null,
 * with value-based equals, hashCode and toString over all five properties. The nested Gson adapter
 * turns the record into a JSON object with one key per property and back again. Reading goes
 * through the same constructor, so JSON lacking id or workerId fails with a NullPointerException
 * instead of producing an item. The String and Date adapters are fetched from the Gson instance on
 * first use and kept for later calls.
 */
package com.lormeno.nexx4.android.mobile.feature.notification;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.Objects;

/**
 * Immutable value behind NotificationItem, with its Gson adapter; id and workerId are required.
 */
final class AutoValue_NotificationItem extends NotificationItem {

  private final String id;

  private final String profileId;

  private final String workerId;

  private final Date date;

  private final Date timestamp;

  /** Rejects a null id or worker id; the other properties may be null. */
  AutoValue_NotificationItem(String id, String profileId, String workerId, Date date, Date timestamp) {
    // Checks each required value just before storing it; a null id throws before any field is set.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.profileId = profileId;
    if (workerId == null) {
      throw new NullPointerException("Null workerId");
    }
    this.workerId = workerId;
    this.date = date;
    this.timestamp = timestamp;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getProfileId() {
    return profileId;
  }

  @Override
  public String getWorkerId() {
    return workerId;
  }

  @Override
  public Date getDate() {
    return date;
  }

  @Override
  public Date getTimestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    // Null properties print as the word null, e.g. NotificationItem{id=a, profileId=null, ...}.
    return "NotificationItem{"
        + "id=" + id + ", "
        + "profileId=" + profileId + ", "
        + "workerId=" + workerId + ", "
        + "date=" + date + ", "
        + "timestamp=" + timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationItem) {
      NotificationItem that = (NotificationItem) o;
      // Accepts any NotificationItem and compares through its getters, so an instance of another
      // subclass with the same values is equal; id and workerId call equals directly because the
      // constructor rules out null for them.
      return this.id.equals(that.getId())
          && Objects.equals(this.profileId, that.getProfileId())
          && this.workerId.equals(that.getWorkerId())
          && Objects.equals(this.date, that.getDate())
          && Objects.equals(this.timestamp, that.getTimestamp());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003, then XORs in the next property's hash, with null counting
    // as 0; overflow wraps silently. With id "a" (hash 97), h after this step and the XOR is
    // 1000003 ^ 97 = 999970.
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= (profileId == null) ? 0 : profileId.hashCode();
    h *= 1000003;
    h ^= workerId.hashCode();
    h *= 1000003;
    h ^= (date == null) ? 0 : date.hashCode();
    h *= 1000003;
    h ^= (timestamp == null) ? 0 : timestamp.hashCode();
    return h;
  }

  /**
   * Writes the item as {"id", "profileId", "workerId", "date", "timestamp"}; reading skips unknown
   * keys and treats a JSON null as an unset property.
   */
  static final class GsonTypeAdapter extends TypeAdapter<NotificationItem> {
    private final Gson gson;
    /**
     * Being volatile, an adapter stored by one thread is seen whole by others; two threads may
     * both look it up, and either result is kept.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Date> dateAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /** The String adapter, looked up from gson on first use. */
    private TypeAdapter<String> strings() {
      // Reads the field once into a local so the null test and the return see the same value.
      TypeAdapter<String> adapter = stringAdapter;
      if (adapter == null) {
        adapter = stringAdapter = gson.getAdapter(String.class);
      }
      return adapter;
    }

    /** The Date adapter, looked up from gson on first use. */
    private TypeAdapter<Date> dates() {
      TypeAdapter<Date> adapter = dateAdapter;
      if (adapter == null) {
        adapter = dateAdapter = gson.getAdapter(Date.class);
      }
      return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, NotificationItem object) throws IOException {
      // A null item becomes a JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      strings().write(jsonWriter, object.getId());
      jsonWriter.name("profileId");
      // Nullable properties reach the adapter as null and come out as a JSON null, unless the
      // writer is set to leave nulls out.
      strings().write(jsonWriter, object.getProfileId());
      jsonWriter.name("workerId");
      strings().write(jsonWriter, object.getWorkerId());
      jsonWriter.name("date");
      dates().write(jsonWriter, object.getDate());
      jsonWriter.name("timestamp");
      dates().write(jsonWriter, object.getTimestamp());
      jsonWriter.endObject();
    }

    @Override
    public NotificationItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      String profileId = null;
      String workerId = null;
      Date date = null;
      Date timestamp = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null value is consumed and skipped, so that property stays null as if the key were
        // missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A key repeated in the input is read again and its last value wins.
        switch (name) {
          case "id":
            id = strings().read(jsonReader);
            break;
          case "profileId":
            profileId = strings().read(jsonReader);
            break;
          case "workerId":
            workerId = strings().read(jsonReader);
            break;
          case "date":
            date = dates().read(jsonReader);
            break;
          case "timestamp":
            timestamp = dates().read(jsonReader);
            break;
          default:
            // Unknown keys are skipped rather than causing a failure.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // With {"profileId":"p"} the id is still null here, so the constructor throws "Null id" out
      // of read.
      return new AutoValue_NotificationItem(id, profileId, workerId, date, timestamp);
    }
  }
}
