/*
 * Defines a GraphQL query that fetches a profile's reminders in an optional date range, along with
 * its variables, a builder and an immutable response model. The query text, with the two fragments
 * it uses, is a constant string. The variables are captured once in the constructor; they are
 * exposed both as an ordered map and through a writer callback, and each date is included only
 * when its b flag is set. Parsing runs top-down: RemindersDataMapper reads the single reminders
 * field through ReminderMapper, each item goes through ItemMapper and FragmentsMapper, and the
 * fragment itself goes to SimpleReminderFragment's mapper. Marshalling follows the same nesting,
 * each object's marshaller writing its own fields and delegating nested ones, and every response
 * class caches its toString and hashCode after first use.
 */
package app.cast;

import app.fragment.SimpleReminderFragment;
import app.type.ScalarType;
import d.d.a.h.b_2;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.g_2;
import d.d.a.h.h_2;
import d.d.a.h.i_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The only per-instance state is the variables object built in the constructor; every overridden
 * method returns a constant, that object, or a freshly built mapper.
 */
public final class RemindersQuery
    implements i_2<RemindersQuery.RemindersData, RemindersQuery.RemindersData, RemindersQuery.RemindersVariables> {
  /**
   * Keep in step with the response classes below: each selected field here has a matching
   * $responseFields entry and mapper, and __typename is requested at every level to match the
   * __typename entries of those arrays.
   */
  private static final String OPERATION_DEFINITION =
      "query Reminders($profileId: ID!, $startDate: Date, $endDate: Date) {\n"
          + "  reminders(profileId: $profileId, startDate: $startDate, endDate: $endDate) {\n"
          + "    __typename\n"
          + "    id\n"
          + "    items {\n"
          + "      __typename\n"
          + "      ...simpleReminderFragment\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment simpleReminderFragment on Reminder {\n"
          + "  __typename\n"
          + "  id\n"
          + "  beforeTime\n"
          + "  event {\n"
          + "    __typename\n"
          + "    id\n"
          + "    title\n"
          + "    start\n"
          + "    parentalRating {\n"
          + "      __typename\n"
          + "      ...parentalRatingInfo\n"
          + "    }\n"
          + "    channel {\n"
          + "      __typename\n"
          + "      id\n"
          + "      title\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment parentalRatingInfo on ParentalRating {\n"
          + "  __typename\n"
          + "  id\n"
          + "  title\n"
          + "  rank\n"
          + "  adult\n"
          + "}";

  /**
   * Returns the same name as the query declared in OPERATION_DEFINITION.
   */
  public static final h_2 OPERATION_NAME = new h_2() {
    @Override public String name() {
      return "Reminders";
    }
  };

  private final RemindersVariables variables;

  /**
   * Each argument passes through g_2.c with a message naming it. Whether a date is sent depends on
   * its b flag (see RemindersVariables), not on whether the Date is null.
   */
  public RemindersQuery(String profileId, b_2<Date> startDate,
      b_2<Date> endDate) {
    d.d.a.h.r.g_2.c(profileId, "profileId == null");
    d.d.a.h.r.g_2.c(startDate, "startDate == null");
    d.d.a.h.r.g_2.c(endDate, "endDate == null");
    variables = new RemindersVariables(profileId, startDate, endDate);
  }

  /**
   * The builder exposes only profileId; its date fields keep the b_2.a() values they start with.
   */
  public static RemindersQueryBuilder builder() {
    return new RemindersQueryBuilder();
  }

  @Override
  public String a() {
    return "d8d9e3e47af600b5ad1b9e1f69e54d48fa11e4bc852ff5317dbfa1481abe4d07";
  }

  @Override
  public String c() {
    return OPERATION_DEFINITION;
  }

  /**
   * The data type and the wrapped type are the same class, so the parsed RemindersData is handed
   * back unchanged.
   */
  @Override public RemindersData d(RemindersData data) {
    return data;
  }

  /**
   * Returns the one variables object made in the constructor, so repeated calls share it.
   */
  @Override public RemindersVariables e() {
    return variables;
  }

  /**
   * Built on each call; RemindersDataMapper holds a ReminderMapper, which holds an ItemMapper, so
   * one call builds the whole mapper chain.
   */
  @Override
  public l_2<RemindersData> b() {
    return new RemindersData.RemindersDataMapper();
  }

  @Override public h_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Exposes the variables in two forms, the b() map and the a() writer, and both follow the same
   * rule: profileId is always present and each date only when its b flag is true.
   */
  public static final class RemindersVariables extends g_2.b_2 {
    /**
     * LinkedHashMap keeps insertion order, so b() yields profileId, then startDate, then endDate;
     * transient leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String profileId;

    private final b_2<Date> startDate;

    private final b_2<Date> endDate;

    RemindersVariables(String profileId, b_2<Date> startDate,
        b_2<Date> endDate) {
      this.profileId = profileId;
      this.startDate = startDate;
      this.endDate = endDate;
      this.valueMap.put("profileId", profileId);
      // Example: with startDate.b false and endDate.b true, the map holds only profileId and
      // endDate; a true flag with a null value still adds the key, mapped to null.
      if (startDate.b) {
        this.valueMap.put("startDate", startDate.a);
      }
      if (endDate.b) {
        this.valueMap.put("endDate", endDate.a);
      }
    }

    /**
     * Read-only view over valueMap, so callers cannot add or remove variables through it.
     */
    @Override public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call returns a new callback. It reads the final fields rather than valueMap, so it can
     * attach the ID or DATE scalar type to each value.
     */
    @Override public c_2 a() {
      return new c_2() {
        @Override public void a(d_2 writer) {
          writer.b("profileId", ScalarType.ID, profileId);
          if (startDate.b) {
            writer.b("startDate", ScalarType.DATE, startDate.a != null ? startDate.a : null);
          }
          if (endDate.b) {
            writer.b("endDate", ScalarType.DATE, endDate.a != null ? endDate.a : null);
          }
        }
      };
    }
  }

  public static final class RemindersQueryBuilder {
    private String profileId;

    private b_2<Date> startDate = b_2.a();

    private b_2<Date> endDate = b_2.a();

    RemindersQueryBuilder() {
    }

    public RemindersQueryBuilder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    /**
     * profileId must be set before build(); the two dates go to the constructor as they stand.
     */
    public RemindersQuery build() {
      d.d.a.h.r.g_2.c(profileId, "profileId == null");
      return new RemindersQuery(profileId, startDate, endDate);
    }
  }

  public static class RemindersData implements g_2.a_2 {
    /**
     * A single entry for the reminders field, whose argument map ties each of the three arguments
     * to the query variable of the same name; the marshaller and RemindersDataMapper both address
     * it as index 0.
     */
    static final k_2[] $responseFields = {
        k_2.j("reminders", "reminders", new d.d.a.h.r.f_2<String, Object>(3)
              .b("profileId", new d.d.a.h.r.f_2<String, Object>(2)
                .b("kind", "Variable")
        .b("variableName", "profileId")
                .a())
              .b("startDate", new d.d.a.h.r.f_2<String, Object>(2)
                .b("kind", "Variable")
        .b("variableName", "startDate")
                .a())
              .b("endDate", new d.d.a.h.r.f_2<String, Object>(2)
                .b("kind", "Variable")
        .b("variableName", "endDate")
                .a())
            .a(), true, Collections.emptyList())
    };

    /**
     * Not checked in the constructor, so it may be null; equals, hashCode and the marshaller each
     * handle that case.
     */
    final Reminder reminders;

    /**
     * Caches filled on the first toString or hashCode call. Because they are volatile rather than
     * locked, two concurrent first calls may both compute the value, but from the same final
     * field.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RemindersData(Reminder reminders) {
      this.reminders = reminders;
    }

    public Reminder reminders() {
      return this.reminders;
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          // Passes null to the writer when reminders is absent instead of calling marshaller() on
          // it.
          writer.f($responseFields[0], reminders != null ? reminders.marshaller() : null);
        }
      };
    }



    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "reminders=" + reminders
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemindersData) {
        RemindersData that = (RemindersData) o;
        return ((this.reminders == null) ? (that.reminders == null) : this.reminders.equals(that.reminders));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked value: with reminders null, h = 1 * 1000003 ^ 0 = 1000003; otherwise the reminder's
      // hash is XORed into 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (reminders == null) ? 0 : reminders.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RemindersDataMapper implements l_2<RemindersData> {
      final Reminder.ReminderMapper reminderMapper = new Reminder.ReminderMapper();

      @Override
      public RemindersData a(n reader) {
        // The nested-object callback delegates to the shared reminderMapper, so Reminder parsing
        // lives in one place.
        final Reminder reminders = reader.b($responseFields[0], new n.d_2<Reminder>() {
          @Override
          public Reminder a(n reader) {
            return reminderMapper.a(reader);
          }
        });
        return new RemindersData(reminders);
      }
    }
  }

  public static class Reminder {
    /**
     * Both the marshaller and ReminderMapper rely on the index order typename, id, items. Entry 1
     * is cast to k_2.c_2 in both places, so it must stay the entry built with ScalarType.ID.
     */
    static final k_2[] $responseFields = {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        k_2.i("items", "items", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final List<ReminderItem> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Reminder(String typename, String id, List<ReminderItem> items) {
      // Each field passes through g_2.c with a message naming it; equals and hashCode later call
      // methods on all three fields directly, with no null checks of their own.
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.id = d.d.a.h.r.g_2.c(id, "id == null");
      this.items = d.d.a.h.r.g_2.c(items, "items == null");
    }

    public List<ReminderItem> items() {
      return this.items;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e($responseFields[0], typename);
          writer.b((k_2.c_2) $responseFields[1], id);
          // The list callback writes each item through that item's own marshaller, in list order.
          writer.c($responseFields[2], items, new o.b_2() {
            @Override
            public void a(List items, o.a_2 listItemWriter) {
              for (ReminderItem $item : (List<ReminderItem>) items) {
                listItemWriter.b($item.marshaller());
              }
            }
          });
        }
      };
    }



    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Reminders{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Reminder) {
        Reminder that = (Reminder) o;
        // items is compared with List.equals, so two Reminders are equal only if their items match
        // in order, element by element.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003, with int overflow wrapping, then XORs in the next
        // field's hash. For example, after the first step h is 1000003 ^ typename.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ReminderMapper implements l_2<Reminder> {
      final ReminderItem.ItemMapper itemMapper = new ReminderItem.ItemMapper();

      @Override
      public Reminder a(n reader) {
        final String typename = reader.g($responseFields[0]);
        final String id = (String) reader.a((k_2.c_2) $responseFields[1]);
        // Each list element is read as a nested object and handed to itemMapper, so items keep the
        // order they have in the response.
        final List<ReminderItem> items = reader.d($responseFields[2], new n.c_2<ReminderItem>() {
          @Override
          public ReminderItem a(n.b_2 listItemReader) {
            return listItemReader.b(new n.d_2<ReminderItem>() {
              @Override
              public ReminderItem a(n reader) {
                return itemMapper.a(reader);
              }
            });
          }
        });
        return new Reminder(typename, id, items);
      }
    }
  }

  public static class ReminderItem {
    /**
     * Both entries use the name __typename. The first is read as the plain type name; the second
     * is limited to type "Reminder" and drives the fragment read in ItemMapper.
     */
    static final k_2[] $responseFields = {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.f("__typename", "__typename", Arrays.asList("Reminder"))
    };

    final String typename;

    final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ReminderItem(String typename, Fragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e($responseFields[0], typename);
          // No separate fragments field is written: the fragment's fields go straight onto the
          // same writer, next to __typename.
          fragments.marshaller().a(writer);
        }
      };
    }



    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReminderItem) {
        ReminderItem that = (ReminderItem) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ItemMapper implements l_2<ReminderItem> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public ReminderItem a(n reader) {
        final String typename = reader.g($responseFields[0]);
        // The callback receives a conditional type string along with the reader and forwards both
        // to FragmentsMapper, which decides whether the fragment is parsed.
        final Fragments fragments = reader.e($responseFields[1], new n.a_2<Fragments>() {
        @Override
        public Fragments a(String conditionalType, n reader) {
          return fragmentsMapper.map(reader, conditionalType);
        }
      });
        return new ReminderItem(typename, fragments);
      }
    }

    public static class Fragments {
      final SimpleReminderFragment simpleReminderFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(SimpleReminderFragment simpleReminderFragment) {
        this.simpleReminderFragment = d.d.a.h.r.g_2.c(simpleReminderFragment, "simpleReminderFragment == null");
      }

      public SimpleReminderFragment simpleReminderFragment() {
        return this.simpleReminderFragment;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // Copies the field into a local before the null check and the call.
            final SimpleReminderFragment $simpleReminderFragment = simpleReminderFragment;
            if ($simpleReminderFragment != null) {
              $simpleReminderFragment.marshaller().a(writer);
            }
          }
        };
      }
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "simpleReminderFragment=" + simpleReminderFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.simpleReminderFragment.equals(that.simpleReminderFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same scheme as the other classes, giving 1000003 ^ simpleReminderFragment.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= simpleReminderFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper {
        final SimpleReminderFragment.SimpleReminderFragmentMapper simpleReminderFragmentFieldMapper = new SimpleReminderFragment.SimpleReminderFragmentMapper();

        // The fragment is only read when the conditional type is one it applies to
        public Fragments map(n reader, String conditionalType) {
          // When conditionalType is not in POSSIBLE_TYPES, this stays null and null is what
          // reaches g_2.c below.
          SimpleReminderFragment simpleReminderFragment = null;
          if (SimpleReminderFragment.POSSIBLE_TYPES.contains(conditionalType)) {
          simpleReminderFragment = simpleReminderFragmentFieldMapper.a(reader);
        }
          return new Fragments(d.d.a.h.r.g_2.c(simpleReminderFragment, "simpleReminderFragment == null"));
      }
      }
    }
  }
}
