/*
 * Holds one message with ten values: typename, id, title, message text, label, a MessageCategory,
 * a ReadStatus and three Date values. Mapper reads each value by its FIELDS index, turning the
 * category and status strings into constants with safeValueOf and reading the three dates through
 * the k_2.c_2 path. marshaller() reverses this, turning the two constants back into their
 * rawValue() strings. Every reference goes through g_2.c in the constructor, and equality compares
 * all ten values. The hash and string form are cached after first use.
 */
package app.fragment;

import app.type.MessageCategory;
import app.type.ReadStatus;
import app.type.ScalarType;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class SimpleMessageFragment {
  /**
   * Indexes 5 and 6 are declared with k_2.k like the plain strings, so category and status travel
   * as strings. Indexes 1 and 7 to 9 carry ScalarType.ID and ScalarType.DATE and are the ones cast
   * to k_2.c_2.
   */
  static final k_2[] FIELDS = new k_2[]{
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.k("title", "title", null, false, Collections.emptyList()),
      k_2.k("message", "message", null, false, Collections.emptyList()),
      k_2.k("label", "label", null, false, Collections.emptyList()),
      k_2.k("displayKind", "displayKind", null, false, Collections.emptyList()),
      k_2.k("status", "status", null, false, Collections.emptyList()),
      k_2.e("timestamp", "timestamp", null, false, ScalarType.DATE, Collections.emptyList()),
      k_2.e("validFrom", "validFrom", null, false, ScalarType.DATE, Collections.emptyList()),
      k_2.e("validUntil", "validUntil", null, false, ScalarType.DATE, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Message"));

  final MessageCategory displayKind;

  final String id;

  final String label;

  final String message;

  final ReadStatus status;

  final Date timestamp;

  final String title;

  final String typename;

  final Date validFrom;

  final Date validUntil;

  public SimpleMessageFragment(String typename, String id, String title, String message, String label, MessageCategory displayKind, ReadStatus status, Date timestamp, Date validFrom, Date validUntil) {
    this.typename = g_2.c(typename, "__typename == null");
    this.id = g_2.c(id, "id == null");
    this.title = g_2.c(title, "title == null");
    this.message = g_2.c(message, "message == null");
    this.label = g_2.c(label, "label == null");
    this.displayKind = g_2.c(displayKind, "displayKind == null");
    this.status = g_2.c(status, "status == null");
    this.timestamp = g_2.c(timestamp, "timestamp == null");
    this.validFrom = g_2.c(validFrom, "validFrom == null");
    this.validUntil = g_2.c(validUntil, "validUntil == null");
  }

  public MessageCategory getDisplayKind() {
    return this.displayKind;
  }

  public String getId() {
    return this.id;
  }

  public String getLabel() {
    return this.label;
  }

  public m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        writer.e(SimpleMessageFragment.FIELDS[0], SimpleMessageFragment.this.typename);
        writer.b((k_2.c_2)SimpleMessageFragment.FIELDS[1], SimpleMessageFragment.this.id);
        writer.e(SimpleMessageFragment.FIELDS[2], SimpleMessageFragment.this.title);
        writer.e(SimpleMessageFragment.FIELDS[3], SimpleMessageFragment.this.message);
        writer.e(SimpleMessageFragment.FIELDS[4], SimpleMessageFragment.this.label);
        // rawValue() produces the string that Mapper later feeds to safeValueOf, so the two must
        // stay inverse for a value to survive a round trip.
        writer.e(SimpleMessageFragment.FIELDS[5], SimpleMessageFragment.this.displayKind.rawValue());
        writer.e(SimpleMessageFragment.FIELDS[6], SimpleMessageFragment.this.status.rawValue());
        // The Date objects themselves are passed through the k_2.c_2 path; no formatting happens
        // in this class.
        writer.b((k_2.c_2)SimpleMessageFragment.FIELDS[7], SimpleMessageFragment.this.timestamp);
          writer.b((k_2.c_2)SimpleMessageFragment.FIELDS[8], SimpleMessageFragment.this.validFrom);
          writer.b((k_2.c_2)SimpleMessageFragment.FIELDS[9], SimpleMessageFragment.this.validUntil);
      }
    };
  }

  public String getMessage() {
    return this.message;
  }

  public ReadStatus getStatus() {
    return this.status;
  }

  public Date getTimestamp() {
    return this.timestamp;
  }

  public String getTitle() {
    return this.title;
  }

  public Date getValidFrom() {
    return this.validFrom;
  }

  /**
   * The getters return the stored Date instances. Mutating one would leave the cached hash and
   * string out of step with the fields, so treat them as read-only.
   */
  public Date getValidUntil() {
    return this.validUntil;
  }

  @Override
  public String toString() {
    if (this.toStringCache == null) {
      this.toStringCache = "SimpleMessageFragment{__typename=" + this.typename + ", id=" + this.id + ", title=" + this.title + ", message=" + this.message + ", label=" + this.label + ", displayKind=" + this.displayKind + ", status=" + this.status + ", timestamp=" + this.timestamp + ", validFrom=" + this.validFrom + ", validUntil=" + this.validUntil + "}";
    }
    return this.toStringCache;
  }

  private transient volatile String toStringCache;

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true;
    boolean eq;
    if (o instanceof SimpleMessageFragment) {
      SimpleMessageFragment that = (SimpleMessageFragment)o;
      eq = (this.typename.equals(that.typename) && this.id.equals(that.id) && this.title.equals(that.title) && this.message.equals(that.message) && this.label.equals(that.label) && this.displayKind.equals(that.displayKind) && this.status.equals(that.status) && this.timestamp.equals(that.timestamp) && this.validFrom.equals(that.validFrom) && this.validUntil.equals(that.validUntil));
    } else {
      eq = false;
    }
    return eq;
  }

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeComputed;

  @Override
  public int hashCode() {
    // There are ten rounds, one per field in constructor order; moving a round changes every hash
    // value.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.message.hashCode();
      h *= 1000003;
      h ^= this.label.hashCode();
      h *= 1000003;
      h ^= this.displayKind.hashCode();
      h *= 1000003;
      h ^= this.status.hashCode();
      h *= 1000003;
      h ^= this.timestamp.hashCode();
      h *= 1000003;
      h ^= this.validFrom.hashCode();
      h *= 1000003;
      h ^= this.validUntil.hashCode();
      this.hashCodeValue = h;
      this.hashCodeComputed = true;
    }
    return this.hashCodeValue;
  }

  public static final class Mapper implements l_2<SimpleMessageFragment> {
    @Override
    public SimpleMessageFragment a(n reader) {
      String typename = reader.g(SimpleMessageFragment.FIELDS[0]);
      String id = (String)reader.a((k_2.c_2)SimpleMessageFragment.FIELDS[1]);
      String title = reader.g(SimpleMessageFragment.FIELDS[2]);
      String message = reader.g(SimpleMessageFragment.FIELDS[3]);
      String label = reader.g(SimpleMessageFragment.FIELDS[4]);
      String displayKind = reader.g(SimpleMessageFragment.FIELDS[5]);
      // A null string skips safeValueOf and leaves displayKindValue null, which the constructor
      // then passes to g_2.c. A non-null string is converted by MessageCategory.safeValueOf.
      MessageCategory displayKindValue = (displayKind != null) ? MessageCategory.safeValueOf(displayKind) : null;
      String status = reader.g(SimpleMessageFragment.FIELDS[6]);
      // The read status follows the same pattern, using ReadStatus.safeValueOf.
      ReadStatus statusValue = (status != null) ? ReadStatus.safeValueOf(status) : null;
      // The three dates come back from the c_2 read as Object and are cast directly, with no
      // parsing in this class.
      Date timestamp = (Date)reader.a((k_2.c_2)SimpleMessageFragment.FIELDS[7]);
      Date validFrom = (Date)reader.a((k_2.c_2)SimpleMessageFragment.FIELDS[8]);
      Date validUntil = (Date)reader.a((k_2.c_2)SimpleMessageFragment.FIELDS[9]);
      // Argument order must match the constructor's ten parameters exactly. Several are String, so
      // swapping title, message or label would still compile.
      return new SimpleMessageFragment(typename, id, title, message, label, displayKindValue, statusValue, timestamp, validFrom, validUntil);
    }
  }
}
