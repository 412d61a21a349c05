/*
 * Describes one GraphQL query that takes a required appVersion string and reads back resource
 * bundles holding configuration and localization entries, each with id, version and url. The outer
 * class supplies the operation name, the query text, a constant string from a(), the variables and
 * a response mapper from b(); d() hands the parsed data back unchanged. Parsing flows down through
 * nested mappers: ApplicationConfigurationDataMapper calls ResourceBundlesMapper, which calls
 * ConfigurationMapper and LocalizationMapper, and each reads the fields listed in its class's
 * FIELDS array by index. Writing flows the other way through the marshallers, which use the same
 * indices. Each response class keeps only final fields and caches its toString and hashCode after
 * first use.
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

public final class ApplicationConfigurationQuery implements d.d.a.h.i_2<ApplicationConfigurationQuery.ApplicationConfigurationData, ApplicationConfigurationQuery.ApplicationConfigurationData, ApplicationConfigurationQuery.Variables> {
   /**
    * One shared instance, so every query object reports the same name.
    */
   public static final h_2 OPERATION_NAME = new h_2() {
      public String name() {
         return "ApplicationConfiguration";
      }
   };
   private final ApplicationConfigurationQuery.Variables variables;

   /**
    * The value goes through the check with the message "appVersion == null" before Variables
    * stores it, and Variables is the only place it is kept afterwards.
    */
   public ApplicationConfigurationQuery(String appVersion) {
      d.d.a.h.r.g_2.c(appVersion, "appVersion == null");
      this.variables = new ApplicationConfigurationQuery.Variables(appVersion);
   }

   /**
    * Builder route to the same constructor; build() checks appVersion itself and the constructor
    * checks it again.
    */
   public static ApplicationConfigurationQuery.ApplicationConfigurationBuilder builder() {
      return new ApplicationConfigurationQuery.ApplicationConfigurationBuilder();
   }

   public h_2 name() {
      return OPERATION_NAME;
   }

   public String a() {
      return "d615bf81d5e35b02229265c8e7852fda687de6b02c05338622cd779b0c5b6580";
   }

   /**
    * The text declares $appVersion as String!, which lines up with Variables writing appVersion as
    * a plain string; the selected field names line up with the FIELDS arrays of the nested
    * classes, which the mappers use to look the fields up.
    */
   public String c() {
      return "query ApplicationConfiguration($appVersion: String!) {\n  resourceBundles(appVersion: $appVersion) {\n    __typename\n    configuration {\n      __typename\n      id\n      version\n      url\n    }\n    localization {\n      __typename\n      id\n      version\n      url\n    }\n  }\n}";
   }

   public ApplicationConfigurationQuery.Variables e() {
      return this.variables;
   }

   /**
    * A new mapper on each call, and each mapper creates its own child mappers in field
    * initializers.
    */
   public l_2<ApplicationConfigurationQuery.ApplicationConfigurationData> b() {
      return new ApplicationConfigurationQuery.ApplicationConfigurationData.ApplicationConfigurationDataMapper();
   }

   /**
    * Response and result types are the same class, so the parsed data is passed through as is.
    */
   public ApplicationConfigurationQuery.ApplicationConfigurationData d(ApplicationConfigurationQuery.ApplicationConfigurationData data) {
      return data;
   }

   /**
    * Collects appVersion fluently; setting it more than once keeps the last value.
    */
   public static final class ApplicationConfigurationBuilder {
      private String appVersion;

      ApplicationConfigurationBuilder() {
      }

      public ApplicationConfigurationQuery.ApplicationConfigurationBuilder appVersion(String appVersion) {
         this.appVersion = appVersion;
         return this;
      }

      public ApplicationConfigurationQuery build() {
         d.d.a.h.r.g_2.c(this.appVersion, "appVersion == null");
         return new ApplicationConfigurationQuery(this.appVersion);
      }
   }

   public static class ApplicationConfigurationData implements a_2 {
      /**
       * The single entry describes resourceBundles: the nested builders pair the argument
       * appVersion with a reference whose kind is Variable and whose variableName is appVersion,
       * mirroring $appVersion in the query text, and the sizes 1 and 2 match the entries added at
       * each level. The fourth argument is true here, and this class is the one that accepts a
       * null resourceBundles.
       */
      static final k_2[] FIELDS = new k_2[]{k_2.j("resourceBundles", "resourceBundles", (new d.d.a.h.r.f_2(1)).b("appVersion", (new d.d.a.h.r.f_2(2)).b("kind", "Variable").b("variableName", "appVersion").a()).a(), true, Collections.emptyList())};
      final ApplicationConfigurationQuery.ResourceBundles resourceBundles;
      /**
       * Caches for toString and hashCode: volatile so a value written by one thread is seen by
       * others, transient so serialization skips them. Because every field is final, a racing
       * first call only recomputes the same value.
       */
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public ApplicationConfigurationData(ApplicationConfigurationQuery.ResourceBundles resourceBundles) {
         this.resourceBundles = resourceBundles;
      }

      public ApplicationConfigurationQuery.ResourceBundles getResourceBundles() {
         return this.resourceBundles;
      }

      /**
       * Writes resourceBundles under FIELDS[0]; a null value is passed on as null instead of
       * calling marshaller() on it.
       */
      public m a() {
         return new m() {
            public void a(o writer) {
               k_2 field = ApplicationConfigurationData.FIELDS[0];
               ApplicationConfigurationQuery.ResourceBundles bundles = ApplicationConfigurationData.this.resourceBundles;
               writer.f(field, bundles != null ? bundles.marshaller() : null);
            }
         };
      }

      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Data{resourceBundles=" + this.resourceBundles + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof ApplicationConfigurationQuery.ApplicationConfigurationData)) {
            return false;
         } else {
            ApplicationConfigurationQuery.ApplicationConfigurationData that = (ApplicationConfigurationQuery.ApplicationConfigurationData)o;
            // Null-tolerant comparison because resourceBundles is allowed to be null.
            return this.resourceBundles == null ? that.resourceBundles == null : this.resourceBundles.equals(that.resourceBundles);
         }
      }

      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            // Same mixing as the other classes: start at 1, multiply by 1000003, XOR in each
            // field's hash. With a null resourceBundles the result is 1 * 1000003 ^ 0 = 1000003.
            int h = 1;
            h *= 1000003;
            h ^= this.resourceBundles == null ? 0 : this.resourceBundles.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      /**
       * Reads the whole response: reader.b gets FIELDS[0] and a callback, and the callback
       * delegates to the one ResourceBundlesMapper held by this mapper, so repeated reads reuse
       * it.
       */
      public static final class ApplicationConfigurationDataMapper implements l_2<ApplicationConfigurationQuery.ApplicationConfigurationData> {
         final ApplicationConfigurationQuery.ResourceBundles.ResourceBundlesMapper resourceBundlesMapper = new ApplicationConfigurationQuery.ResourceBundles.ResourceBundlesMapper();

         public ApplicationConfigurationDataMapper() {
         }

         public ApplicationConfigurationQuery.ApplicationConfigurationData a(n reader) {
            return new ApplicationConfigurationQuery.ApplicationConfigurationData(reader.b(ApplicationConfigurationQuery.ApplicationConfigurationData.FIELDS[0], new n.d_2<ApplicationConfigurationQuery.ResourceBundles>() {
               public ApplicationConfigurationQuery.ResourceBundles a(n reader) {
                  return ApplicationConfigurationDataMapper.this.resourceBundlesMapper.a(reader);
               }
            }));
         }
      }
   }

   public static class ResourceBundles {
      /**
       * Order matters: index 0 is __typename, 1 is configuration and 2 is localization, and both
       * the marshaller and the mapper address fields by these indices. The fourth argument is
       * false only for __typename, the one value the constructor checks.
       */
      static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.j("configuration", "configuration", null, true, Collections.emptyList()), k_2.j("localization", "localization", null, true, Collections.emptyList())};
      final String typename;
      final ApplicationConfigurationQuery.Configuration2 configuration;
      final ApplicationConfigurationQuery.Localization localization;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public ResourceBundles(String typename, ApplicationConfigurationQuery.Configuration2 configuration, ApplicationConfigurationQuery.Localization localization) {
         // The checked value is what gets stored, and equals and hashCode below use typename
         // without a null test.
         this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
         this.configuration = configuration;
         this.localization = localization;
      }

      public ApplicationConfigurationQuery.Configuration2 getConfiguration() {
         return this.configuration;
      }

      /**
       * Writes __typename as a string, then the two nested objects; each of those may be null and
       * is then written as null without touching its marshaller.
       */
      public m marshaller() {
         return new m() {
            public void a(o writer) {
               writer.e(ResourceBundles.FIELDS[0], ResourceBundles.this.typename);
               k_2 field = ResourceBundles.FIELDS[1];
               ApplicationConfigurationQuery.Configuration2 config = ResourceBundles.this.configuration;
               writer.f(field, config != null ? config.marshaller() : null);
               field = ResourceBundles.FIELDS[2];
               ApplicationConfigurationQuery.Localization loc = ResourceBundles.this.localization;
               writer.f(field, loc != null ? loc.marshaller() : null);
            }
         };
      }

      public String toString() {
         if (this.$toString == null) {
            this.$toString = "ResourceBundles{__typename=" + this.typename + ", configuration=" + this.configuration + ", localization=" + this.localization + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof ApplicationConfigurationQuery.ResourceBundles)) {
            return false;
         } else {
            ApplicationConfigurationQuery.ResourceBundles that = (ApplicationConfigurationQuery.ResourceBundles)o;
            return this.typename.equals(that.typename) && (this.configuration == null ? that.configuration == null : this.configuration.equals(that.configuration)) && (this.localization == null ? that.localization == null : this.localization.equals(that.localization));
         }
      }

      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            // typename is hashed directly, while the two optional fields below contribute 0 when
            // null.
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.configuration == null ? 0 : this.configuration.hashCode();
            h *= 1000003;
            h ^= this.localization == null ? 0 : this.localization.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      /**
       * Both child mappers are created once per ResourceBundlesMapper and reused by every
       * callback.
       */
      public static final class ResourceBundlesMapper implements l_2<ApplicationConfigurationQuery.ResourceBundles> {
         final ApplicationConfigurationQuery.Configuration2.ConfigurationMapper configurationMapper = new ApplicationConfigurationQuery.Configuration2.ConfigurationMapper();
         final ApplicationConfigurationQuery.Localization.LocalizationMapper localizationMapper = new ApplicationConfigurationQuery.Localization.LocalizationMapper();

         public ResourceBundlesMapper() {
         }

         public ApplicationConfigurationQuery.ResourceBundles a(n reader) {
            // Values are read in FIELDS order: __typename through reader.g, then configuration and
            // localization through reader.b with callbacks into the child mappers.
            return new ApplicationConfigurationQuery.ResourceBundles(reader.g(ApplicationConfigurationQuery.ResourceBundles.FIELDS[0]), reader.b(ApplicationConfigurationQuery.ResourceBundles.FIELDS[1], new n.d_2<ApplicationConfigurationQuery.Configuration2>() {
               public ApplicationConfigurationQuery.Configuration2 a(n reader) {
                  return ResourceBundlesMapper.this.configurationMapper.a(reader);
               }
            }), reader.b(ApplicationConfigurationQuery.ResourceBundles.FIELDS[2], new n.d_2<ApplicationConfigurationQuery.Localization>() {
               public ApplicationConfigurationQuery.Localization a(n reader) {
                  return ResourceBundlesMapper.this.localizationMapper.a(reader);
               }
            }));
         }
      }
   }

   public static class Configuration2 {
      /**
       * Index 1 is built with k_2.e and ScalarType.ID, which is why the marshaller and mapper cast
       * it to k_2.c_2 and use writer.b and reader.a, while indices 0, 2 and 3 use the plain string
       * calls.
       */
      static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), k_2.k("version", "version", null, false, Collections.emptyList()), k_2.k("url", "url", null, false, Collections.emptyList())};
      final String typename;
      final String id;
      final String version;
      final String url;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      /**
       * All four values go through the check, so equals, hashCode and toString use them without
       * null tests.
       */
      public Configuration2(String typename, String id, String version, String url) {
         this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
         this.id = d.d.a.h.r.g_2.c(id, "id == null");
         this.version = d.d.a.h.r.g_2.c(version, "version == null");
         this.url = d.d.a.h.r.g_2.c(url, "url == null");
      }

      public String getVersion() {
         return this.version;
      }

      public String getUrl() {
         return this.url;
      }

      public m marshaller() {
         return new m() {
            public void a(o writer) {
               writer.e(Configuration2.FIELDS[0], Configuration2.this.typename);
               // The cast depends on FIELDS[1] staying the ID entry built with k_2.e.
               writer.b((k_2.c_2)Configuration2.FIELDS[1], Configuration2.this.id);
               writer.e(Configuration2.FIELDS[2], Configuration2.this.version);
               writer.e(Configuration2.FIELDS[3], Configuration2.this.url);
            }
         };
      }

      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Configuration{__typename=" + this.typename + ", id=" + this.id + ", version=" + this.version + ", url=" + this.url + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof ApplicationConfigurationQuery.Configuration2)) {
            return false;
         } else {
            ApplicationConfigurationQuery.Configuration2 that = (ApplicationConfigurationQuery.Configuration2)o;
            return this.typename.equals(that.typename) && this.id.equals(that.id) && this.version.equals(that.version) && this.url.equals(that.url);
         }
      }

      /**
       * For fields a, b, c, d this computes ((((1000003 ^ a) * 1000003 ^ b) * 1000003 ^ c) *
       * 1000003 ^ d), with int multiplication wrapping on overflow, so the field order changes the
       * result.
       */
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= this.version.hashCode();
            h *= 1000003;
            h ^= this.url.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public static final class ConfigurationMapper implements l_2<ApplicationConfigurationQuery.Configuration2> {
         public ConfigurationMapper() {
         }

         public ApplicationConfigurationQuery.Configuration2 a(n reader) {
            // reader.a returns the ID as an Object, so it is cast to String before the constructor
            // check.
            return new ApplicationConfigurationQuery.Configuration2(reader.g(ApplicationConfigurationQuery.Configuration2.FIELDS[0]), (String)reader.a((k_2.c_2)ApplicationConfigurationQuery.Configuration2.FIELDS[1]), reader.g(ApplicationConfigurationQuery.Configuration2.FIELDS[2]), reader.g(ApplicationConfigurationQuery.Configuration2.FIELDS[3]));
         }
      }
   }

   public static class Localization {
      /**
       * Same layout as Configuration2: index 1 is the ID field, read and written through the cast
       * to k_2.c_2.
       */
      static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), k_2.k("version", "version", null, false, Collections.emptyList()), k_2.k("url", "url", null, false, Collections.emptyList())};
      final String typename;
      final String id;
      final String version;
      final String url;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Localization(String typename, String id, String version, String url) {
         this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
         this.id = d.d.a.h.r.g_2.c(id, "id == null");
         this.version = d.d.a.h.r.g_2.c(version, "version == null");
         this.url = d.d.a.h.r.g_2.c(url, "url == null");
      }

      public m marshaller() {
         return new m() {
            public void a(o writer) {
               writer.e(Localization.FIELDS[0], Localization.this.typename);
               writer.b((k_2.c_2)Localization.FIELDS[1], Localization.this.id);
               writer.e(Localization.FIELDS[2], Localization.this.version);
               writer.e(Localization.FIELDS[3], Localization.this.url);
            }
         };
      }

      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Localization{__typename=" + this.typename + ", id=" + this.id + ", version=" + this.version + ", url=" + this.url + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof ApplicationConfigurationQuery.Localization)) {
            return false;
         } else {
            ApplicationConfigurationQuery.Localization that = (ApplicationConfigurationQuery.Localization)o;
            return this.typename.equals(that.typename) && this.id.equals(that.id) && this.version.equals(that.version) && this.url.equals(that.url);
         }
      }

      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= this.version.hashCode();
            h *= 1000003;
            h ^= this.url.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public static final class LocalizationMapper implements l_2<ApplicationConfigurationQuery.Localization> {
         public LocalizationMapper() {
         }

         public ApplicationConfigurationQuery.Localization a(n reader) {
            return new ApplicationConfigurationQuery.Localization(reader.g(ApplicationConfigurationQuery.Localization.FIELDS[0]), (String)reader.a((k_2.c_2)ApplicationConfigurationQuery.Localization.FIELDS[1]), reader.g(ApplicationConfigurationQuery.Localization.FIELDS[2]), reader.g(ApplicationConfigurationQuery.Localization.FIELDS[3]));
         }
      }
   }

   public static final class Variables extends b_2 {
      /**
       * Insertion-ordered map holding the single appVersion entry; transient so serialization
       * skips it, and b() exposes it only through a read-only view.
       */
      private final transient Map<String, Object> valueMap = new LinkedHashMap();
      private final String appVersion;

      Variables(String appVersion) {
         this.appVersion = appVersion;
         this.valueMap.put("appVersion", appVersion);
      }

      /**
       * Writes the variable as a plain string, matching String! in the query text, whereas
       * CancelReminder writes its eventId with ScalarType.ID.
       */
      public c_2 a() {
         return new c_2() {
            public void a(d_2 writer) {
               writer.f("appVersion", Variables.this.appVersion);
            }
         };
      }

      public Map<String, Object> b() {
         // The view reflects the backing map, which is filled only in the constructor.
         return Collections.unmodifiableMap(this.valueMap);
      }
   }
}
