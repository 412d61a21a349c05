/*
 * Describes one GraphQL mutation that cancels a reminder for a required eventId and reads back a
 * payload whose event carries __typename and id. The outer class supplies the name, the mutation
 * text, a constant string from a(), the variables and the response mapper; d() returns the parsed
 * data unchanged. Parsing goes from CancelReminderDataMapper to CancelReminderPayloadMapper to
 * EventMapper, each reading its class's FIELDS by index, and the marshallers write the same
 * indices back. Every object field here is checked in its constructor, so the marshallers call
 * nested marshaller() methods without null tests.
 */
package app.cast;

import app.type.ScalarType;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.g_2.a_2;
import d.d.a.h.g_2.b_2;
import d.d.a.h.h_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CancelReminderMutation implements d.d.a.h.f_2<CancelReminderMutation.CancelReminderData, CancelReminderMutation.CancelReminderData, CancelReminderMutation.CancelReminderVariables> {
   public static final h_2 OPERATION_NAME = new h_2() {
      public String name() {
         return "CancelReminder";
      }
   };
   private final CancelReminderMutation.CancelReminderVariables variables;

   /**
    * The eventId is checked, then kept only inside CancelReminderVariables.
    */
   public CancelReminderMutation(String eventId) {
      d.d.a.h.r.g_2.c(eventId, "eventId == null");
      this.variables = new CancelReminderMutation.CancelReminderVariables(eventId);
   }

   public static CancelReminderMutation.CancelReminderBuilder builder() {
      return new CancelReminderMutation.CancelReminderBuilder();
   }

   public h_2 name() {
      return OPERATION_NAME;
   }

   public String a() {
      return "0ea777ea14906ef61c327c4154bb5e3d2c6a965a43ca53a72916a856b8997acc";
   }

   /**
    * eventId sits inside an input object, which is why the cancelReminder FIELDS entry builds
    * three levels of arguments.
    */
   public String c() {
      return "mutation CancelReminder($eventId: ID!) {\n  cancelReminder(input: {eventId: $eventId}) {\n    __typename\n    event {\n      __typename\n      id\n    }\n  }\n}";
   }

   public CancelReminderMutation.CancelReminderVariables e() {
      return this.variables;
   }

   public l_2<CancelReminderMutation.CancelReminderData> b() {
      return new CancelReminderMutation.CancelReminderData.CancelReminderDataMapper();
   }

   public CancelReminderMutation.CancelReminderData d(CancelReminderMutation.CancelReminderData data) {
      return data;
   }

   /**
    * build() checks eventId itself and the constructor checks it again.
    */
   public static final class CancelReminderBuilder {
      private String eventId;

      CancelReminderBuilder() {
      }

      public CancelReminderMutation.CancelReminderBuilder eventId(String eventId) {
         this.eventId = eventId;
         return this;
      }

      public CancelReminderMutation build() {
         d.d.a.h.r.g_2.c(this.eventId, "eventId == null");
         return new CancelReminderMutation(this.eventId);
      }
   }

   public static class CancelReminderData implements a_2 {
      /**
       * Argument tree: input maps to an object whose eventId entry is a Variable reference to
       * eventId, mirroring input: {eventId: $eventId}, and the sizes 1, 1 and 2 match the entries
       * added at each level. The fourth argument is false, and the constructor checks
       * cancelReminder.
       */
      static final k_2[] FIELDS = new k_2[]{k_2.j("cancelReminder", "cancelReminder", (new d.d.a.h.r.f_2(1)).b("input", (new d.d.a.h.r.f_2(1)).b("eventId", (new d.d.a.h.r.f_2(2)).b("kind", "Variable").b("variableName", "eventId").a()).a()).a(), false, Collections.emptyList())};
      final CancelReminderMutation.CancelReminderPayload cancelReminder;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public CancelReminderData(CancelReminderMutation.CancelReminderPayload cancelReminder) {
         // The stored value is the checked one, so a() calls cancelReminder.marshaller() and
         // equals and hashCode use it without null tests.
         this.cancelReminder = d.d.a.h.r.g_2.c(cancelReminder, "cancelReminder == null");
      }

      public m a() {
         return new m() {
            public void a(o writer) {
               writer.f(CancelReminderData.FIELDS[0], CancelReminderData.this.cancelReminder.marshaller());
            }
         };
      }

      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Data{cancelReminder=" + this.cancelReminder + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof CancelReminderMutation.CancelReminderData)) {
            return false;
         } else {
            CancelReminderMutation.CancelReminderData that = (CancelReminderMutation.CancelReminderData)o;
            return this.cancelReminder.equals(that.cancelReminder);
         }
      }

      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            // Example: h = 1 * 1000003, then XOR with the payload's hash; there is no null branch
            // because the constructor checks the field.
            h ^= this.cancelReminder.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public static final class CancelReminderDataMapper implements l_2<CancelReminderMutation.CancelReminderData> {
         final CancelReminderMutation.CancelReminderPayload.CancelReminderPayloadMapper cancelReminderMapper = new CancelReminderMutation.CancelReminderPayload.CancelReminderPayloadMapper();

         public CancelReminderDataMapper() {
         }

         /**
          * reader.b gets FIELDS[0] and a callback into the one CancelReminderPayloadMapper held by
          * this mapper.
          */
         public CancelReminderMutation.CancelReminderData a(n reader) {
            return new CancelReminderMutation.CancelReminderData(reader.b(CancelReminderMutation.CancelReminderData.FIELDS[0], new n.d_2<CancelReminderMutation.CancelReminderPayload>() {
               public CancelReminderMutation.CancelReminderPayload a(n reader) {
                  return CancelReminderDataMapper.this.cancelReminderMapper.a(reader);
               }
            }));
         }
      }
   }

   public static class CancelReminderPayload {
      /**
       * Index 0 is __typename and index 1 is event, both with false as the fourth argument, and
       * the constructor checks both.
       */
      static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.j("event", "event", null, false, Collections.emptyList())};
      final String typename;
      final CancelReminderMutation.Event2 event;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public CancelReminderPayload(String typename, CancelReminderMutation.Event2 event) {
         this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
         this.event = d.d.a.h.r.g_2.c(event, "event == null");
      }

      public m marshaller() {
         return new m() {
            public void a(o writer) {
               writer.e(CancelReminderPayload.FIELDS[0], CancelReminderPayload.this.typename);
               // event is written by delegating to its own marshaller, with no null branch since
               // the constructor checks it.
               writer.f(CancelReminderPayload.FIELDS[1], CancelReminderPayload.this.event.marshaller());
            }
         };
      }

      public String toString() {
         if (this.$toString == null) {
            this.$toString = "CancelReminder{__typename=" + this.typename + ", event=" + this.event + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof CancelReminderMutation.CancelReminderPayload)) {
            return false;
         } else {
            CancelReminderMutation.CancelReminderPayload that = (CancelReminderMutation.CancelReminderPayload)o;
            return this.typename.equals(that.typename) && this.event.equals(that.event);
         }
      }

      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.event.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public static final class CancelReminderPayloadMapper implements l_2<CancelReminderMutation.CancelReminderPayload> {
         final CancelReminderMutation.Event2.EventMapper eventMapper = new CancelReminderMutation.Event2.EventMapper();

         public CancelReminderPayloadMapper() {
         }

         public CancelReminderMutation.CancelReminderPayload a(n reader) {
            // Reads __typename first, then event through a callback into the shared EventMapper,
            // following FIELDS order.
            return new CancelReminderMutation.CancelReminderPayload(reader.g(CancelReminderMutation.CancelReminderPayload.FIELDS[0]), reader.b(CancelReminderMutation.CancelReminderPayload.FIELDS[1], new n.d_2<CancelReminderMutation.Event2>() {
               public CancelReminderMutation.Event2 a(n reader) {
                  return CancelReminderPayloadMapper.this.eventMapper.a(reader);
               }
            }));
         }
      }
   }

   public static class Event2 {
      /**
       * Index 1 is the ID field built with k_2.e and ScalarType.ID, so it is written with writer.b
       * and read with reader.a after a cast to k_2.c_2.
       */
      static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList())};
      final String typename;
      final String id;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Event2(String typename, String id) {
         this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
         this.id = d.d.a.h.r.g_2.c(id, "id == null");
      }

      public m marshaller() {
         return new m() {
            public void a(o writer) {
               writer.e(Event2.FIELDS[0], Event2.this.typename);
               writer.b((k_2.c_2)Event2.FIELDS[1], Event2.this.id);
            }
         };
      }

      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Event{__typename=" + this.typename + ", id=" + this.id + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof CancelReminderMutation.Event2)) {
            return false;
         } else {
            CancelReminderMutation.Event2 that = (CancelReminderMutation.Event2)o;
            return this.typename.equals(that.typename) && this.id.equals(that.id);
         }
      }

      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public static final class EventMapper implements l_2<CancelReminderMutation.Event2> {
         public EventMapper() {
         }

         public CancelReminderMutation.Event2 a(n reader) {
            // reader.a returns the ID as an Object, so it is cast to String before the constructor
            // check.
            return new CancelReminderMutation.Event2(reader.g(CancelReminderMutation.Event2.FIELDS[0]), (String)reader.a((k_2.c_2)CancelReminderMutation.Event2.FIELDS[1]));
         }
      }
   }

   public static final class CancelReminderVariables extends b_2 {
      /**
       * Insertion-ordered map with the single eventId entry, exposed read-only through b().
       */
      private final transient Map<String, Object> valueMap = new LinkedHashMap();
      private final String eventId;

      CancelReminderVariables(String eventId) {
         this.eventId = eventId;
         this.valueMap.put("eventId", eventId);
      }

      public c_2 a() {
         return new c_2() {
            public void a(d_2 writer) {
               // Written with ScalarType.ID to match the ID! type declared for $eventId in the
               // mutation text.
               writer.b("eventId", ScalarType.ID, CancelReminderVariables.this.eventId);
            }
         };
      }

      public Map<String, Object> b() {
         return Collections.unmodifiableMap(this.valueMap);
      }
   }
}
