/*
 * Describes a GraphQL mutation that removes an item from a profile's favourites and maps the
 * server's reply into immutable value objects. A caller builds the operation through the
 * constructor or Builder with an ItemInput and a profile id, which Variables stores and writes out
 * under the names the query text declares. The reply is read top-down: DataMapper reads the
 * payload, the payload mapper reads the item, and FavouritableItemMapper tries four concrete item
 * types in turn before falling back to a typename-only object. Each concrete item carries a
 * personal-info object with its own id and a favourited flag. Every value class can write itself
 * back in the order of its static FIELDS array, and each caches its hash code and string form
 * after the first call.
 */
package app.cast;

import app.type.ItemInput;
import app.type.ScalarType;

import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.g_2;
import d.d.a.h.h_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data fills both result type parameters of the implemented interface, which is why d(Data) below
 * can return its argument unchanged. Variables fills the third.
 */
public final class UnfavouriteItemMutation implements d.d.a.h.f_2<UnfavouriteItemMutation.Data, UnfavouriteItemMutation.Data, UnfavouriteItemMutation.Variables> {
  /**
   * The name returned here, "UnfavouriteItem", is the same word that follows "mutation" in the
   * query text from c(), so renaming the operation means editing both places.
   */
  public static final h_2 OPERATION_NAME = new h_2() {
    @Override
    public String name() {
      return "UnfavouriteItem";
    }
  };

  /**
   * Built once in the constructor and returned as-is by e(), so every call on this instance sees
   * the same input and profileId.
   */
  private final UnfavouriteItemMutation.Variables variables;

  /**
   * Both arguments go through the check call, with a message naming the argument, before Variables
   * is built. The package-private Variables constructor runs no checks of its own, so within this
   * file such checks happen only here and in Builder.build().
   */
  public UnfavouriteItemMutation(ItemInput input, String profileId) {
    d.d.a.h.r.g_2.c(input, "input == null");
    d.d.a.h.r.g_2.c(profileId, "profileId == null");
    variables = new UnfavouriteItemMutation.Variables(input, profileId);
  }

  /**
   * Each call returns a new Builder with both fields starting null. Setters can be chained in any
   * order before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The two declared variables, $input and $profileId, match the keys that Variables writes. Each
   * aliased personalInfo selection is the response name that the matching FIELDS entry reads. Any
   * edit to the text must be mirrored in those arrays, or the mappers will look for names the
   * reply does not contain.
   */
  @Override
  public String c() {
    // Every selection set asks for __typename first, and every mapper reads it as entry 0. The
    // four inline fragment type names are the same four strings that FavouritableItemMapper passes
    // as its single-type conditions.
    return "mutation UnfavouriteItem($input: UnfavouriteItemInput!, $profileId: ID!) {\n"
        + "  unfavouriteItem(input: $input) {\n"
        + "    __typename\n"
        + "    item {\n"
        + "      __typename\n"
        + "      ... on VODAsset {\n"
        + "        id\n"
        + "        personalVODAssetInfo: personalInfo(profileId: $profileId) {\n"
        + "          __typename\n"
        + "          id\n"
        + "          favourited\n"
        + "        }\n"
        + "      }\n"
        + "      ... on VODProduct {\n"
        + "        id\n"
        + "        personalVODProductInfo: personalInfo(profileId: $profileId) {\n"
        + "          __typename\n"
        + "          id\n"
        + "          favourited\n"
        + "        }\n"
        + "      }\n"
        + "      ... on Event {\n"
        + "        id\n"
        + "        personalEventInfo: personalInfo(profileId: $profileId) {\n"
        + "          __typename\n"
        + "          id\n"
        + "          favourited\n"
        + "        }\n"
        + "      }\n"
        + "      ... on NetworkRecording {\n"
        + "        id\n"
        + "        personalRecordingInfo: personalInfo(profileId: $profileId) {\n"
        + "          __typename\n"
        + "          id\n"
        + "          favourited\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  /**
   * Returns a fixed string literal for this operation. Nothing here derives it from the query
   * text, so editing c() leaves this value unchanged.
   */
  @Override
  public String a() {
    return "2b5cee172472d4f346abded6aea88dc9c3da4bd20013c70b5f480bdcb7b01529";
  }

  /**
   * Returns the shared static OPERATION_NAME instance, not a new object per call.
   */
  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Creates a new DataMapper on each call. Each new mapper builds its own chain of child mappers,
   * from the payload down to the personal-info classes.
   */
  @Override
  public l_2<UnfavouriteItemMutation.Data> b() {
    return new UnfavouriteItemMutation.Data.DataMapper();
  }

  /**
   * Hands out the same Variables object built in the constructor, not a copy.
   */
  @Override
  public UnfavouriteItemMutation.Variables e() {
    return variables;
  }

  /**
   * Returns the argument unchanged, since the raw and wrapped result types are both Data.
   */
  @Override
  public Data d(Data data) {
    return data;
  }

  /**
   * Common type for the item in the reply. marshaller() lets any of the five implementations write
   * itself back without the caller knowing which concrete class it holds.
   */
  public interface FavouritableItem {
    m marshaller();

    /**
     * One instance of each concrete mapper is created with this mapper and reused for every read
     * it performs.
     */
    final class FavouritableItemMapper implements l_2<FavouritableItem> {
      final UnfavouriteItemMutation.AsVODAsset.AsVODAssetMapper vodAssetMapper = new UnfavouriteItemMutation.AsVODAsset.AsVODAssetMapper();

      final UnfavouriteItemMutation.AsVODProduct.AsVODProductMapper vodProductMapper = new UnfavouriteItemMutation.AsVODProduct.AsVODProductMapper();

      final UnfavouriteItemMutation.AsEvent.AsEventMapper eventMapper = new UnfavouriteItemMutation.AsEvent.AsEventMapper();

      final UnfavouriteItemMutation.AsNetworkRecording.AsNetworkRecordingMapper networkRecordingMapper = new UnfavouriteItemMutation.AsNetworkRecording.AsNetworkRecordingMapper();

      final UnfavouriteItemMutation.AsFavouritableItem.AsFavouritableItemMapper favouritableItemMapper = new UnfavouriteItemMutation.AsFavouritableItem.AsFavouritableItemMapper();

      /**
       * Tries the concrete types in a fixed order: VODAsset, VODProduct, Event, NetworkRecording.
       * Each attempt passes a condition listing exactly one type name, and a null result moves on
       * to the next attempt. For example, with __typename Event the first two attempts give null
       * and the third returns an AsEvent, so the NetworkRecording attempt is never made.
       */
      @Override
      public FavouritableItem a(n reader) {
        // The callback receives the type name but does not use it. The condition list already
        // decides whether this branch runs, and the delegate mapper reads __typename again itself.
        UnfavouriteItemMutation.AsVODAsset asVODAsset = reader.e(k_2.g("__typename", "__typename", Arrays.asList(new String[] {"VODAsset"})), new n.a_2<UnfavouriteItemMutation.AsVODAsset>() {
          @Override
          public UnfavouriteItemMutation.AsVODAsset a(String typename, n reader) {
            return vodAssetMapper.a(reader);
          }
        });
        // Returning as soon as one branch yields a value keeps later attempts from reading the
        // same item a second time.
        if (asVODAsset != null) {
          return asVODAsset;
        }
        UnfavouriteItemMutation.AsVODProduct asVODProduct = reader.e(k_2.g("__typename", "__typename", Arrays.asList(new String[] {"VODProduct"})), new n.a_2<UnfavouriteItemMutation.AsVODProduct>() {
          @Override
          public UnfavouriteItemMutation.AsVODProduct a(String typename, n reader) {
            return vodProductMapper.a(reader);
          }
        });
        if (asVODProduct != null) {
          return asVODProduct;
        }
        UnfavouriteItemMutation.AsEvent asEvent = reader.e(k_2.g("__typename", "__typename", Arrays.asList(new String[] {"Event"})), new n.a_2<UnfavouriteItemMutation.AsEvent>() {
          @Override
          public UnfavouriteItemMutation.AsEvent a(String typename, n reader) {
            return eventMapper.a(reader);
          }
        });
        if (asEvent != null) {
          return asEvent;
        }
        UnfavouriteItemMutation.AsNetworkRecording asNetworkRecording = reader.e(k_2.g("__typename", "__typename", Arrays.asList(new String[] {"NetworkRecording"})), new n.a_2<UnfavouriteItemMutation.AsNetworkRecording>() {
          @Override
          public UnfavouriteItemMutation.AsNetworkRecording a(String typename, n reader) {
            return networkRecordingMapper.a(reader);
          }
        });
        if (asNetworkRecording != null) {
          return asNetworkRecording;
        }
        // No concrete type matched: fall back to the plain favouritable item
        return favouritableItemMapper.a(reader);
      }
    }
  }

  /**
   * Fallback for any reply type other than the four fragment types. It keeps only __typename, with
   * no id or favourited state.
   */
  public static class AsFavouritableItem implements FavouritableItem {
    public static final class AsFavouritableItemMapper implements l_2<AsFavouritableItem> {
      @Override
      public AsFavouritableItem a(n reader) {
        // Reads only FIELDS[0], so any other fields in the reply are left unread.
        String typename = reader.g(AsFavouritableItem.FIELDS[0]);

        return new UnfavouriteItemMutation.AsFavouritableItem(typename);
      }
    }

    /**
     * A single entry, so marshaller() writes back exactly one field.
     */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Lazy caches for toString and hashCode. transient keeps them out of Java serialization, and
     * volatile makes a value written by one thread visible to the others.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode is stored. Because both fields are volatile, a thread that
     * sees true here also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    public AsFavouritableItem(String typename) {
      // The stored typename is whatever the check call returns for its first argument.
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
    }

    @Override
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares only typename, so two fallback items with the same type name are equal whatever
      // else the reply held.
      if (o instanceof UnfavouriteItemMutation.AsFavouritableItem) {
        UnfavouriteItemMutation.AsFavouritableItem that = (UnfavouriteItemMutation.AsFavouritableItem) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on first call and then reused. A race can let two threads both compute it, but
      // they store the same number because typename is final. Example: typename "ab" has String
      // hash 97*31+98 = 3105, so h = 1 * 1000003 ^ 3105 = 1003106.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built once and reused. A racing thread may build an equal string a second time, which is
      // harmless because the fields it reads are final.
      if (cachedToString == null) {
        cachedToString = "AsFavouritableItem{"
          + "__typename=" + typename
          + "}";
      }
      return cachedToString;
    }
  }

  /**
   * Root of the reply, holding the single unfavouriteItem payload.
   */
  public static class Data implements g_2.a_2 {
    public static final class DataMapper implements l_2<Data> {
      /**
       * Created once per DataMapper, so one Data read makes a single payload mapper and, through
       * it, one item mapper.
       */
      final UnfavouriteItemMutation.UnfavouriteItemPayload.UnfavouriteItemPayloadMapper unfavouriteItemPayloadMapper = new UnfavouriteItemMutation.UnfavouriteItemPayload.UnfavouriteItemPayloadMapper();

      @Override
      public Data a(n reader) {
        // Reads FIELDS[0] as a nested object and delegates its contents to
        // UnfavouriteItemPayloadMapper. The result is then wrapped in Data.
        UnfavouriteItemMutation.UnfavouriteItemPayload unfavouriteItem = reader.b(UnfavouriteItemMutation.Data.FIELDS[0], new n.d_2<UnfavouriteItemMutation.UnfavouriteItemPayload>() {
          @Override
          public UnfavouriteItemMutation.UnfavouriteItemPayload a(n reader) {
            return unfavouriteItemPayloadMapper.a(reader);
          }
        });
        return new Data(unfavouriteItem);
      }
    }

    /**
     * The argument entry "input" names kind Variable and variableName input. That ties this
     * field's argument to $input in the query text and to the "input" key written by Variables.
     * The fourth argument is false here, in step with the constructor's check, whereas the
     * payload's item entry uses true and accepts null.
     */
    static final k_2[] FIELDS = new k_2[] {
        k_2.j("unfavouriteItem", "unfavouriteItem", new d.d.a.h.r.f_2<>(1)
        .b("input", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "input").a())
        .a(), false, Collections.emptyList())
    };

    final UnfavouriteItemMutation.UnfavouriteItemPayload unfavouriteItem;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(UnfavouriteItemPayload unfavouriteItem) {
      // Unlike UnfavouriteItemPayload.item, this field goes through the check call. a(), equals
      // and hashCode then use it without a null test.
      this.unfavouriteItem = d.d.a.h.r.g_2.c(unfavouriteItem, "unfavouriteItem == null");
    }

    /**
     * Returns a new anonymous writer callback each time. The callback reads the final field when
     * it runs.
     */
    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          // Delegates to the payload's own marshaller, so each nested class controls how its
          // fields are written.
          writer.f(FIELDS[0], unfavouriteItem.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfavouriteItemMutation.Data) {
        UnfavouriteItemMutation.Data that = (UnfavouriteItemMutation.Data) o;
        return this.unfavouriteItem.equals(that.unfavouriteItem);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same caching scheme as AsFavouritableItem. Here the XOR input is the payload's hash, which
      // the payload itself caches.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= unfavouriteItem.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "unfavouriteItem=" + unfavouriteItem
          + "}";
      }
      return cachedToString;
    }
  }

  /**
   * Holds the payload's __typename and an item that may be null. The constructor stores the item
   * without a check, and marshaller, equals, hashCode and toString each handle null.
   */
  public static class UnfavouriteItemPayload {
    public static final class UnfavouriteItemPayloadMapper implements l_2<UnfavouriteItemPayload> {
      /**
       * Reused for every payload this mapper reads; it carries its own five concrete mappers.
       */
      final UnfavouriteItemMutation.FavouritableItem.FavouritableItemMapper favouritableItemMapper = new UnfavouriteItemMutation.FavouritableItem.FavouritableItemMapper();

      @Override
      public UnfavouriteItemPayload a(n reader) {
        // Reads __typename before item, following the FIELDS order.
        String typename = reader.g(UnfavouriteItemPayload.FIELDS[0]);
        // FavouritableItemMapper, not this class, decides which concrete item class is built.
        UnfavouriteItemMutation.FavouritableItem item = reader.b(UnfavouriteItemPayload.FIELDS[1], new n.d_2<UnfavouriteItemMutation.FavouritableItem>() {
          @Override
          public UnfavouriteItemMutation.FavouritableItem a(n reader) {
            return favouritableItemMapper.a(reader);
          }
        });
        return new UnfavouriteItemPayload(typename, item);
      }
    }

    /**
     * Both entries are used by position in the mapper and in marshaller. Reordering the array
     * without updating both would read or write the wrong field.
     */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.j("item", "item", null, true, Collections.emptyList())
    };

    final String typename;

    final UnfavouriteItemMutation.FavouritableItem item;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UnfavouriteItemPayload(String typename, UnfavouriteItemMutation.FavouritableItem item) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      // Stored as given; a null item is allowed here.
      this.item = item;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          // Passes null to the writer rather than calling item.marshaller() on a null reference,
          // which would throw a NullPointerException.
          writer.f(FIELDS[1], item != null ? item.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfavouriteItemMutation.UnfavouriteItemPayload) {
        UnfavouriteItemMutation.UnfavouriteItemPayload that = (UnfavouriteItemMutation.UnfavouriteItemPayload) o;
        // Items are compared null-aware, so two payloads with the same typename and both items
        // null are equal.
        return this.typename.equals(that.typename)
         && (this.item == null ? that.item == null : this.item.equals(that.item));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null item contributes 0, so in that case the hash is (1000003 ^ typename hash) *
        // 1000003, with the multiplication wrapping on int overflow as Java int arithmetic does.
        h ^= (item == null) ? 0 : item.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label is "UnfavouriteItem", the query's field name, not the class name
        // UnfavouriteItemPayload.
        cachedToString = "UnfavouriteItem{"
          + "__typename=" + typename + ", "
          + "item=" + item
          + "}";
      }
      return cachedToString;
    }
  }

  /**
   * Item built when the reply's type is Event. It holds the item id plus the per-profile info read
   * under the alias personalEventInfo, which may be null.
   */
  public static class AsEvent implements FavouritableItem {
    public static final class AsEventMapper implements l_2<AsEvent> {
      /**
       * One child mapper per AsEventMapper, reused for every Event read.
       */
      final UnfavouriteItemMutation.PersonalEventInfo.PersonalEventInfoMapper personalEventInfoMapper = new UnfavouriteItemMutation.PersonalEventInfo.PersonalEventInfoMapper();

      @Override
      public AsEvent a(n reader) {
        // Reads in FIELDS order: __typename, then id through the ID-typed entry, then the nested
        // personal info.
        String typename = reader.g(AsEvent.FIELDS[0]);
        // The cast relies on FIELDS[1] being the entry built by k_2.e with ScalarType.ID.
        // Reordering the array would hand the cast a different entry.
        String id = reader.a((k_2.c_2) AsEvent.FIELDS[1]);
        UnfavouriteItemMutation.PersonalEventInfo personalEventInfo = reader.b(AsEvent.FIELDS[2], new n.d_2<UnfavouriteItemMutation.PersonalEventInfo>() {
          @Override
          public UnfavouriteItemMutation.PersonalEventInfo a(n reader) {
            return personalEventInfoMapper.a(reader);
          }
        });
        return new AsEvent(typename, id, personalEventInfo);
      }
    }

    /**
     * Entry 2 reads the server field personalInfo under the response name personalEventInfo, with
     * its profileId argument bound to $profileId. Its fourth argument is true, matching the
     * unchecked constructor parameter below.
     */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        k_2.j("personalEventInfo", "personalInfo", new d.d.a.h.r.f_2<>(1)
        .b("profileId", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "profileId").a())
        .a(), true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final UnfavouriteItemMutation.PersonalEventInfo personalEventInfo;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AsEvent(String typename, String id,
        UnfavouriteItemMutation.PersonalEventInfo personalEventInfo) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.id = d.d.a.h.r.g_2.c(id, "id == null");
      // Stored without a check; null is permitted here and in marshaller, equals and hashCode.
      this.personalEventInfo = personalEventInfo;
    }

    @Override
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          // Uses the same cast as the mapper, so the id is written through the ID-typed entry.
          writer.b((k_2.c_2) FIELDS[1], id);
          writer.f(FIELDS[2], personalEventInfo != null ? personalEventInfo.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfavouriteItemMutation.AsEvent) {
        UnfavouriteItemMutation.AsEvent that = (UnfavouriteItemMutation.AsEvent) o;
        // typename and id are compared directly. Only personalEventInfo needs the null-aware form,
        // since it alone may be null.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && (this.personalEventInfo == null ? that.personalEventInfo == null : this.personalEventInfo.equals(that.personalEventInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // Three multiply-XOR rounds in field order. When personalEventInfo is null, the last XOR
        // adds 0, so only the preceding multiply changes the value.
        h ^= (personalEventInfo == null) ? 0 : personalEventInfo.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsEvent{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "personalEventInfo=" + personalEventInfo
          + "}";
      }
      return cachedToString;
    }
  }

  /**
   * Per-profile info attached to an Event, with its own id and the favourited flag as returned in
   * the reply.
   */
  public static class PersonalEventInfo {
    public static final class PersonalEventInfoMapper implements l_2<PersonalEventInfo> {
      @Override
      public PersonalEventInfo a(n reader) {
        String typename = reader.g(PersonalEventInfo.FIELDS[0]);
        String id = reader.a((k_2.c_2) PersonalEventInfo.FIELDS[1]);
        // favourited is a primitive boolean, so unlike the string fields there is no null case to
        // pass through the check call.
        boolean favourited = reader.f(PersonalEventInfo.FIELDS[2]);
        return new PersonalEventInfo(typename, id, favourited);
      }
    }

    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        k_2.d("favourited", "favourited", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final boolean favourited;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only the two strings go through the check call; the boolean needs none.
     */
    public PersonalEventInfo(String typename, String id, boolean favourited) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.id = d.d.a.h.r.g_2.c(id, "id == null");
      this.favourited = favourited;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          writer.b((k_2.c_2) FIELDS[1], id);
          writer.d(FIELDS[2], favourited);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfavouriteItemMutation.PersonalEventInfo) {
        UnfavouriteItemMutation.PersonalEventInfo that = (UnfavouriteItemMutation.PersonalEventInfo) o;
        // The boolean is compared with ==, and both strings with equals.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.favourited == that.favourited;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false. Two infos that differ only in
        // favourited therefore have hashes that differ by an XOR of 26 (1231 ^ 1237) in this last
        // step.
        h ^= Boolean.valueOf(favourited).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PersonalEventInfo{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "favourited=" + favourited
          + "}";
      }
      return cachedToString;
    }
  }

  /**
   * Second type tried by FavouritableItemMapper. Its shape matches AsEvent, with per-profile info
   * under the alias personalVODProductInfo.
   */
  public static class AsVODProduct implements FavouritableItem {
    public static final class AsVODProductMapper implements l_2<AsVODProduct> {
      final UnfavouriteItemMutation.PersonalVODProductInfo.PersonalVODProductInfoMapper personalVODProductInfoMapper = new UnfavouriteItemMutation.PersonalVODProductInfo.PersonalVODProductInfoMapper();

      @Override
      public AsVODProduct a(n reader) {
        String typename = reader.g(AsVODProduct.FIELDS[0]);
        // The same positional cast as in AsEvent: FIELDS[1] must remain the ID-typed entry.
        String id = reader.a((k_2.c_2) AsVODProduct.FIELDS[1]);
        UnfavouriteItemMutation.PersonalVODProductInfo personalVODProductInfo = reader.b(AsVODProduct.FIELDS[2], new n.d_2<UnfavouriteItemMutation.PersonalVODProductInfo>() {
          @Override
          public UnfavouriteItemMutation.PersonalVODProductInfo a(n reader) {
            return personalVODProductInfoMapper.a(reader);
          }
        });
        return new AsVODProduct(typename, id, personalVODProductInfo);
      }
    }

    /**
     * The alias personalVODProductInfo must match the one in the query text. Its fourth argument
     * is true, like the Event and VODAsset entries.
     */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        k_2.j("personalVODProductInfo", "personalInfo", new d.d.a.h.r.f_2<>(1)
        .b("profileId", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "profileId").a())
        .a(), true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final UnfavouriteItemMutation.PersonalVODProductInfo personalVODProductInfo;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AsVODProduct(String typename, String id,
        UnfavouriteItemMutation.PersonalVODProductInfo personalVODProductInfo) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.id = d.d.a.h.r.g_2.c(id, "id == null");
      // Not checked, so a VODProduct reply without personal info still produces an object.
      this.personalVODProductInfo = personalVODProductInfo;
    }

    @Override
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          writer.b((k_2.c_2) FIELDS[1], id);
          // A null info is passed to the writer as null rather than dereferenced.
          writer.f(FIELDS[2], personalVODProductInfo != null ? personalVODProductInfo.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfavouriteItemMutation.AsVODProduct) {
        UnfavouriteItemMutation.AsVODProduct that = (UnfavouriteItemMutation.AsVODProduct) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && (this.personalVODProductInfo == null ? that.personalVODProductInfo == null : this.personalVODProductInfo.equals(that.personalVODProductInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // A null personalVODProductInfo contributes 0 to the final XOR.
        h ^= (personalVODProductInfo == null) ? 0 : personalVODProductInfo.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsVODProduct{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "personalVODProductInfo=" + personalVODProductInfo
          + "}";
      }
      return cachedToString;
    }
  }

  /**
   * Per-profile info for a VODProduct. Its fields, checks, write order and hashing match
   * PersonalEventInfo.
   */
  public static class PersonalVODProductInfo {
    public static final class PersonalVODProductInfoMapper implements l_2<PersonalVODProductInfo> {
      @Override
      public PersonalVODProductInfo a(n reader) {
        String typename = reader.g(PersonalVODProductInfo.FIELDS[0]);
        String id = reader.a((k_2.c_2) PersonalVODProductInfo.FIELDS[1]);
        // The boolean read is the third and last, following FIELDS order.
        boolean favourited = reader.f(PersonalVODProductInfo.FIELDS[2]);
        return new PersonalVODProductInfo(typename, id, favourited);
      }
    }

    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        k_2.d("favourited", "favourited", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final boolean favourited;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PersonalVODProductInfo(String typename, String id, boolean favourited) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.id = d.d.a.h.r.g_2.c(id, "id == null");
      this.favourited = favourited;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          writer.b((k_2.c_2) FIELDS[1], id);
          // Written last, matching its position in FIELDS and in the mapper's read order.
          writer.d(FIELDS[2], favourited);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfavouriteItemMutation.PersonalVODProductInfo) {
        UnfavouriteItemMutation.PersonalVODProductInfo that = (UnfavouriteItemMutation.PersonalVODProductInfo) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.favourited == that.favourited;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // As in PersonalEventInfo, flipping favourited changes this XOR input between 1231 and
        // 1237.
        h ^= Boolean.valueOf(favourited).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PersonalVODProductInfo{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "favourited=" + favourited
          + "}";
      }
      return cachedToString;
    }
  }

  /**
   * Fourth and last concrete type tried before the fallback. Unlike the other three concrete
   * items, its personal info has no null handling.
   */
  public static class AsNetworkRecording implements FavouritableItem {
    public static final class AsNetworkRecordingMapper implements l_2<AsNetworkRecording> {
      final UnfavouriteItemMutation.PersonalRecordingInfo.PersonalRecordingInfoMapper personalRecordingInfoMapper = new UnfavouriteItemMutation.PersonalRecordingInfo.PersonalRecordingInfoMapper();

      @Override
      public AsNetworkRecording a(n reader) {
        String typename = reader.g(AsNetworkRecording.FIELDS[0]);
        String id = reader.a((k_2.c_2) AsNetworkRecording.FIELDS[1]);
        // The nested info read here is passed straight to the constructor, which sends it through
        // the same check call as typename and id.
        UnfavouriteItemMutation.PersonalRecordingInfo personalRecordingInfo = reader.b(AsNetworkRecording.FIELDS[2], new n.d_2<UnfavouriteItemMutation.PersonalRecordingInfo>() {
          @Override
          public UnfavouriteItemMutation.PersonalRecordingInfo a(n reader) {
            return personalRecordingInfoMapper.a(reader);
          }
        });
        return new AsNetworkRecording(typename, id, personalRecordingInfo);
      }
    }

    /**
     * The fourth argument of the personalRecordingInfo entry is false, where the other three
     * aliases use true. This matches the constructor's check and the null-free uses below.
     */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        k_2.j("personalRecordingInfo", "personalInfo", new d.d.a.h.r.f_2<>(1)
        .b("profileId", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "profileId").a())
        .a(), false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final UnfavouriteItemMutation.PersonalRecordingInfo personalRecordingInfo;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AsNetworkRecording(String typename, String id,
        UnfavouriteItemMutation.PersonalRecordingInfo personalRecordingInfo) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.id = d.d.a.h.r.g_2.c(id, "id == null");
      // Goes through the check call, unlike the personal info of AsEvent, AsVODProduct and
      // AsVODAsset.
      this.personalRecordingInfo = d.d.a.h.r.g_2.c(personalRecordingInfo, "personalRecordingInfo == null");
    }

    @Override
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          writer.b((k_2.c_2) FIELDS[1], id);
          // Called without a null test, so this code relies on personalRecordingInfo being
          // present.
          writer.f(FIELDS[2], personalRecordingInfo.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfavouriteItemMutation.AsNetworkRecording) {
        UnfavouriteItemMutation.AsNetworkRecording that = (UnfavouriteItemMutation.AsNetworkRecording) o;
        // All three fields are compared with equals directly, with no null branch.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.personalRecordingInfo.equals(that.personalRecordingInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // XORs in the info's own cached hash directly, with no 0 substitute for null.
        h ^= personalRecordingInfo.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsNetworkRecording{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "personalRecordingInfo=" + personalRecordingInfo
          + "}";
      }
      return cachedToString;
    }
  }

  /**
   * First type tried by FavouritableItemMapper, so a VODAsset reply never reaches the other three
   * attempts.
   */
  public static class AsVODAsset implements FavouritableItem {
    public static final class AsVODAssetMapper implements l_2<AsVODAsset> {
      final UnfavouriteItemMutation.PersonalVODAssetInfo.PersonalVODAssetInfoMapper personalVODAssetInfoMapper = new UnfavouriteItemMutation.PersonalVODAssetInfo.PersonalVODAssetInfoMapper();

      @Override
      public AsVODAsset a(n reader) {
        String typename = reader.g(AsVODAsset.FIELDS[0]);
        // The same positional ID cast as the other concrete mappers.
        String id = reader.a((k_2.c_2) AsVODAsset.FIELDS[1]);
        UnfavouriteItemMutation.PersonalVODAssetInfo personalVODAssetInfo = reader.b(AsVODAsset.FIELDS[2], new n.d_2<UnfavouriteItemMutation.PersonalVODAssetInfo>() {
          @Override
          public UnfavouriteItemMutation.PersonalVODAssetInfo a(n reader) {
            return personalVODAssetInfoMapper.a(reader);
          }
        });
        return new AsVODAsset(typename, id, personalVODAssetInfo);
      }
    }

    /**
     * The alias personalVODAssetInfo must match the query text, and its profileId argument is
     * bound to $profileId.
     */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        k_2.j("personalVODAssetInfo", "personalInfo", new d.d.a.h.r.f_2<>(1)
        .b("profileId", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "profileId").a())
        .a(), true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final UnfavouriteItemMutation.PersonalVODAssetInfo personalVODAssetInfo;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AsVODAsset(String typename, String id,
        UnfavouriteItemMutation.PersonalVODAssetInfo personalVODAssetInfo) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.id = d.d.a.h.r.g_2.c(id, "id == null");
      // Stored without a check; null is allowed.
      this.personalVODAssetInfo = personalVODAssetInfo;
    }

    @Override
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          writer.b((k_2.c_2) FIELDS[1], id);
          // A null info is passed to the writer as null rather than dereferenced.
          writer.f(FIELDS[2], personalVODAssetInfo != null ? personalVODAssetInfo.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfavouriteItemMutation.AsVODAsset) {
        UnfavouriteItemMutation.AsVODAsset that = (UnfavouriteItemMutation.AsVODAsset) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && (this.personalVODAssetInfo == null ? that.personalVODAssetInfo == null : this.personalVODAssetInfo.equals(that.personalVODAssetInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // A null personalVODAssetInfo contributes 0, as in AsEvent and AsVODProduct.
        h ^= (personalVODAssetInfo == null) ? 0 : personalVODAssetInfo.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsVODAsset{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "personalVODAssetInfo=" + personalVODAssetInfo
          + "}";
      }
      return cachedToString;
    }
  }

  /**
   * Per-profile info for a VODAsset, the same three fields as the other personal-info classes.
   */
  public static class PersonalVODAssetInfo {
    public static final class PersonalVODAssetInfoMapper implements l_2<PersonalVODAssetInfo> {
      @Override
      public PersonalVODAssetInfo a(n reader) {
        String typename = reader.g(PersonalVODAssetInfo.FIELDS[0]);
        String id = reader.a((k_2.c_2) PersonalVODAssetInfo.FIELDS[1]);
        // Read after __typename and id, following the FIELDS order.
        boolean favourited = reader.f(PersonalVODAssetInfo.FIELDS[2]);
        return new PersonalVODAssetInfo(typename, id, favourited);
      }
    }

    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        k_2.d("favourited", "favourited", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final boolean favourited;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PersonalVODAssetInfo(String typename, String id, boolean favourited) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.id = d.d.a.h.r.g_2.c(id, "id == null");
      this.favourited = favourited;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          writer.b((k_2.c_2) FIELDS[1], id);
          // The last write, so the output order is __typename, id, favourited.
          writer.d(FIELDS[2], favourited);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfavouriteItemMutation.PersonalVODAssetInfo) {
        UnfavouriteItemMutation.PersonalVODAssetInfo that = (UnfavouriteItemMutation.PersonalVODAssetInfo) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.favourited == that.favourited;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // Toggling favourited changes only this final XOR input, between 1231 and 1237.
        h ^= Boolean.valueOf(favourited).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PersonalVODAssetInfo{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "favourited=" + favourited
          + "}";
      }
      return cachedToString;
    }
  }

  /**
   * Per-profile info for a NetworkRecording. It is reached only through AsNetworkRecording, which
   * requires it to be present.
   */
  public static class PersonalRecordingInfo {
    public static final class PersonalRecordingInfoMapper implements l_2<PersonalRecordingInfo> {
      @Override
      public PersonalRecordingInfo a(n reader) {
        String typename = reader.g(PersonalRecordingInfo.FIELDS[0]);
        String id = reader.a((k_2.c_2) PersonalRecordingInfo.FIELDS[1]);
        // The three reads follow the same index order as the other personal-info mappers.
        boolean favourited = reader.f(PersonalRecordingInfo.FIELDS[2]);
        return new PersonalRecordingInfo(typename, id, favourited);
      }
    }

    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        k_2.d("favourited", "favourited", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final boolean favourited;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PersonalRecordingInfo(String typename, String id, boolean favourited) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.id = d.d.a.h.r.g_2.c(id, "id == null");
      this.favourited = favourited;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          writer.b((k_2.c_2) FIELDS[1], id);
          // Written last, as in the other personal-info marshallers.
          writer.d(FIELDS[2], favourited);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfavouriteItemMutation.PersonalRecordingInfo) {
        UnfavouriteItemMutation.PersonalRecordingInfo that = (UnfavouriteItemMutation.PersonalRecordingInfo) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.favourited == that.favourited;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // The same boolean hashing as the other three personal-info classes.
        h ^= Boolean.valueOf(favourited).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PersonalRecordingInfo{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "favourited=" + favourited
          + "}";
      }
      return cachedToString;
    }
  }

  /**
   * A mutable builder whose setters accept any value, including null. Nothing is checked until
   * build().
   */
  public static final class Builder {
    private ItemInput input;

    private String profileId;

    Builder() {
    }

    /**
     * Returns this builder so calls can be chained. A later call replaces the earlier value.
     */
    public Builder input(ItemInput input) {
      this.input = input;
      return this;
    }

    /**
     * Stored as given, with no format or null check at this point.
     */
    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    /**
     * Applies the same two checks as the constructor, then calls it, so each argument passes
     * through a check twice.
     */
    public UnfavouriteItemMutation build() {
      d.d.a.h.r.g_2.c(input, "input == null");
      d.d.a.h.r.g_2.c(profileId, "profileId == null");
      return new UnfavouriteItemMutation(input, profileId);
    }
  }

  /**
   * Holds the two inputs and exposes them both as a writer callback, a(), and as a name-to-value
   * map, b().
   */
  public static final class Variables extends g_2.b_2 {
    private final ItemInput input;

    private final String profileId;

    /**
     * A LinkedHashMap keeps insertion order, so b() yields input before profileId. transient keeps
     * the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(ItemInput input, String profileId) {
      this.input = input;
      this.profileId = profileId;
      // The keys are the variable names from the query text without the $ sign. A mismatch would
      // leave the query's variables unmatched by these values.
      this.valueMap.put("input", input);
      this.valueMap.put("profileId", profileId);
    }

    @Override
    public c_2 a() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          // input is handed to the writer through its own marshaller, and profileId is tagged as
          // ScalarType.ID, in line with the ID! type declared for $profileId.
          writer.d("input", input.marshaller());
          writer.b("profileId", ScalarType.ID, profileId);
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // A read-only view over valueMap. Callers cannot modify it through the view, and each call
      // wraps the same underlying map.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
