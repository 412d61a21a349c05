/*
 * Concrete immutable MqttMessage whose Builder checks each value, whose build() makes the
 * instance, and whose equals, hashCode and toString depend only on the two strings. The
 * constructor is private, so every instance comes from build(), which means topic and message are
 * never null.
 */
package com.lormeno.nexx4.android.mobile.data.models.mqtt;

final class AutoValue_MqttMessage extends MqttMessage {

  private final String topic;
  private final String message;

  private AutoValue_MqttMessage(
      String topic,
      String message) {
    this.topic = topic;
    this.message = message;
  }

  @Override
  public String topic() {
    return topic;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    return "MqttMessage{"
        + "topic=" + topic + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MqttMessage) {
      MqttMessage that = (MqttMessage) o;
      // Any MqttMessage counts as equal when both strings match, not only instances of this class.
      return (this.topic.equals(that.topic()))
           && (this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Start at 1, multiply by 1000003, XOR in the topic hash, then repeat for the message; int
    // overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= topic.hashCode();
    h$ *= 1000003;
    h$ ^= message.hashCode();
    return h$;
  }

  static final class Builder extends MqttMessage.Builder {
    private String topic;
    private String message;
    Builder() {
    }
    @Override
    public MqttMessage.Builder topic(String topic) {
      if (topic == null) {
        throw new NullPointerException("Null topic");
      }
      this.topic = topic;
      return this;
    }
    @Override
    public MqttMessage.Builder message(String message) {
      if (message == null) {
        throw new NullPointerException("Null message");
      }
      this.message = message;
      return this;
    }
    @Override
    public MqttMessage build() {
      // Gathers the name of each unset property, so a builder with nothing set fails with "Missing
      // required properties: topic message".
      String missing = "";
      if (topic == null) {
        missing += " topic";
      }
      if (message == null) {
        missing += " message";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MqttMessage(
          this.topic,
          this.message);
    }
  }

}
