/*
 * Models a video-on-demand product fragment: type name, id, offer kind, optional video quality and
 * optional entitlement. The mapper reads kind and video quality as strings, converts them with
 * each enum's safeValueOf, and reads the entitlement as a nested object through EntitlementMapper.
 * Entitlement resolves its fragments conditionally on the type name in the response:
 * FragmentsMapper maps a VodProductEntitlementFragment only when that name is in that fragment's
 * POSSIBLE_TYPES. marshaller() walks the same tree back out, turning enums into raw strings and
 * delegating to the nested marshallers, and every class caches its hash and string form.
 */
package app.fragment;

import app.type.ScalarType;
import app.type.OfferType;
import app.type.VideoQuality;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VodDetailProductFragment {
  /**
   * Indices 0 to 4 are shared by mapper and marshaller. kind and videoQuality are declared as
   * string fields and converted to and from their enums around reads and writes; videoQuality and
   * entitlement are the optional (true) entries.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
    ResponseField.forString("kind", "kind", null, false, Collections.emptyList()),
    ResponseField.forString("videoQuality", "videoQuality", null, true, Collections.emptyList()),
    ResponseField.forObject("entitlement", "entitlement", null, true, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("VODProduct"));

  final String __typename;

  final String id;

  final OfferType kind;

  final VideoQuality videoQuality;

  final Entitlement entitlement;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only type name, id and kind are null-checked; videoQuality and entitlement may be null, and
   * equals, hashCode and the marshaller each test for that.
   */
  public VodDetailProductFragment(String __typename, String id, OfferType kind, VideoQuality videoQuality, Entitlement entitlement) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.kind = Utils.checkNotNull(kind, "kind == null");
    this.videoQuality = videoQuality;
    this.entitlement = entitlement;
  }

  public OfferType kind() {
    return this.kind;
  }

  /**
   * The same as kind(), under the name the app's callers use.
   */
  public OfferType getKind() {
    return kind();
  }

  public VideoQuality videoQuality() {
    return this.videoQuality;
  }

  /**
   * The same as videoQuality(), under the name the app's callers use.
   */
  public VideoQuality getVideoQuality() {
    return videoQuality();
  }

  public Entitlement entitlement() {
    return this.entitlement;
  }

  /**
   * The same as entitlement(), under the name the app's callers use.
   */
  public Entitlement getEntitlement() {
    return entitlement();
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], VodDetailProductFragment.this.__typename);
        writer.writeCustom((ResponseField.CustomTypeField)$responseFields[1], VodDetailProductFragment.this.id);
        // No null test is needed for kind because the constructor rejected null; rawValue() turns
        // the enum back into the string the mapper read.
        writer.writeString($responseFields[2], VodDetailProductFragment.this.kind.rawValue());
        // A missing quality is passed to the writer as null rather than being skipped.
        writer.writeString($responseFields[3], VodDetailProductFragment.this.videoQuality != null ? VodDetailProductFragment.this.videoQuality.rawValue() : null);
        // A null entitlement hands the writer a null marshaller instead of a nested object.
        writer.writeObject($responseFields[4], VodDetailProductFragment.this.entitlement != null ? VodDetailProductFragment.this.entitlement.marshaller() : null);
      }
    };
  }

  public String toString() {
    if (this.$toString == null)
      this.$toString = "VodDetailProductFragment{__typename=" + this.__typename + ", id=" + this.id + ", kind=" + this.kind + ", videoQuality=" + this.videoQuality + ", entitlement=" + this.entitlement + "}"; 
    return this.$toString;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof VodDetailProductFragment) {
      VodDetailProductFragment that = (VodDetailProductFragment)o;
      // Nullable fields compare equal when both are null; otherwise the left side's equals
      // decides.
      return (this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.kind.equals(that.kind) && ((this.videoQuality == null) ? (that.videoQuality == null) : this.videoQuality.equals(that.videoQuality)) && ((this.entitlement == null) ? (that.entitlement == null) : this.entitlement.equals(that.entitlement)));
    } 
    return false;
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Five-field multiply-and-XOR hash; a null videoQuality or entitlement contributes 0 at its
      // step.
      this.$hashCode = ((((this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.id.hashCode()) * 1000003 ^ this.kind.hashCode()) * 1000003 ^ ((this.videoQuality == null) ? 0 : this.videoQuality.hashCode())) * 1000003 ^ ((this.entitlement == null) ? 0 : this.entitlement.hashCode());
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public static final class VodDetailProductFragmentMapper implements ResponseFieldMapper<VodDetailProductFragment> {
    /**
     * Created once per mapper and reused for every entitlement this mapper reads.
     */
    final VodDetailProductFragment.Entitlement.EntitlementMapper entitlementFieldMapper = new VodDetailProductFragment.Entitlement.EntitlementMapper();

    @Override
    public VodDetailProductFragment map(ResponseReader reader) {
      final String __typename = reader.readString(VodDetailProductFragment.$responseFields[0]);
      final String id = (String)reader.readCustomType((ResponseField.CustomTypeField)VodDetailProductFragment.$responseFields[1]);
      final String kindStr = reader.readString(VodDetailProductFragment.$responseFields[2]);
      // A null kind string yields null, which the constructor then rejects; otherwise the enum
      // comes from OfferType.safeValueOf rather than valueOf.
      final OfferType kind = (kindStr != null) ? OfferType.safeValueOf(kindStr) : null;
      final String videoQualityStr = reader.readString(VodDetailProductFragment.$responseFields[3]);
      final VideoQuality videoQuality = (videoQualityStr != null) ? VideoQuality.safeValueOf(videoQualityStr) : null;
      // The anonymous ObjectReader only passes the reader it receives on to the shared
      // entitlementFieldMapper.
      final Entitlement entitlement = reader.readObject(VodDetailProductFragment.$responseFields[4], new ResponseReader.ObjectReader<Entitlement>() {
            @Override
            public VodDetailProductFragment.Entitlement read(ResponseReader reader) {
              return VodDetailProductFragment.VodDetailProductFragmentMapper.this.entitlementFieldMapper.map(reader);
            }
          });
      return new VodDetailProductFragment(__typename, id, kind, videoQuality, entitlement);
    }
  }

  /**
   * Nested entitlement object: its own type name plus a Fragments holder for the fragments
   * resolved against that name.
   */
  public static class Entitlement {
    /**
     * Both entries use the response key __typename: index 0 reads it as a plain string, index 1 is
     * the fragment field whose condition list names ProductEntitlement and drives readConditional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "ProductEntitlement" }))
    };

    final String __typename;

    private final Entitlement.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Entitlement(String __typename, Entitlement.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // fragments is required, so an Entitlement never exists without its resolved fragment
      // holder.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Entitlement.Fragments fragments() {
      return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public Entitlement.Fragments getFragments() {
      return fragments();
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(VodDetailProductFragment.Entitlement.$responseFields[0], VodDetailProductFragment.Entitlement.this.__typename);
            // Fragment fields go into the same writer as this object's __typename, not into a
            // nested object, so they sit flat beside it.
            VodDetailProductFragment.Entitlement.this.fragments.marshaller().marshal(writer);
          }
        };
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "Entitlement{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Entitlement) {
        Entitlement that = (Entitlement)o;
        // Both fields are non-null by construction, so no null-safe comparison is needed.
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Two-field form of the same hash scheme: seed XOR type-name hash, times 1000003, XOR the
        // fragments' hash.
        this.$hashCode = (this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.fragments.hashCode();
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    public static final class EntitlementMapper implements ResponseFieldMapper<Entitlement> {
      final VodDetailProductFragment.Entitlement.Fragments.FragmentsMapper fragmentsFieldMapper = new VodDetailProductFragment.Entitlement.Fragments.FragmentsMapper();

      @Override
      public VodDetailProductFragment.Entitlement map(ResponseReader reader) {
        final String __typename = reader.readString(VodDetailProductFragment.Entitlement.$responseFields[0]);
        // readConditional supplies the conditional type name to the callback, which forwards it to
        // FragmentsMapper.read to decide which fragments apply.
        final VodDetailProductFragment.Entitlement.Fragments fragments = reader.readConditional(VodDetailProductFragment.Entitlement.$responseFields[1], new ResponseReader.ConditionalTypeReader<VodDetailProductFragment.Entitlement.Fragments>() {
              @Override
              public VodDetailProductFragment.Entitlement.Fragments read(String conditionalType, ResponseReader reader) {
                return VodDetailProductFragment.Entitlement.EntitlementMapper.this.fragmentsFieldMapper.read(reader, conditionalType);
              }
            });
        return new VodDetailProductFragment.Entitlement(__typename, fragments);
      }
    }

    /**
     * Holds the fragments spread into an entitlement; here there is only a
     * VodProductEntitlementFragment, which the constructor requires.
     */
    public static class Fragments {
      final VodProductEntitlementFragment vodProductEntitlementFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(VodProductEntitlementFragment vodProductEntitlementFragment) {
        this.vodProductEntitlementFragment = Utils.checkNotNull(vodProductEntitlementFragment, "vodProductEntitlementFragment == null");
      }

      public VodProductEntitlementFragment vodProductEntitlementFragment() {
        return this.vodProductEntitlementFragment;
      }

      /**
       * The same as vodProductEntitlementFragment(), under the name the app's callers use.
       */
      public VodProductEntitlementFragment getRental() {
        return vodProductEntitlementFragment();
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              if (VodDetailProductFragment.Entitlement.Fragments.this.vodProductEntitlementFragment != null)
                VodDetailProductFragment.Entitlement.Fragments.this.vodProductEntitlementFragment.marshaller().marshal(writer); 
            }
          };
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{vodProductEntitlementFragment=" + this.vodProductEntitlementFragment + "}"; 
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.vodProductEntitlementFragment.equals(that.vodProductEntitlementFragment);
        } 
        return false;
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          // With a single field the hash is just the seed 0xF4243 XOR that fragment's hash, with
          // no multiplication step.
          this.$hashCode = 0xF4243 ^ this.vodProductEntitlementFragment.hashCode();
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      public static final class FragmentsMapper {
        /**
         * Created once and reused for every Fragments this mapper reads.
         */
        final VodProductEntitlementFragment.VodProductEntitlementFragmentMapper vodProductEntitlementFragmentFieldMapper = new VodProductEntitlementFragment.VodProductEntitlementFragmentMapper();

        public VodDetailProductFragment.Entitlement.Fragments read(ResponseReader reader, String conditionalType) {
          // The fragment is only read when the conditional type is one it applies to
          final VodProductEntitlementFragment vodProductEntitlementFragment = VodProductEntitlementFragment.POSSIBLE_TYPES.contains(conditionalType) ? this.vodProductEntitlementFragmentFieldMapper.map(reader) : null;
          // If the conditional type is not in POSSIBLE_TYPES, the fragment is null here and
          // checkNotNull throws, so an entitlement of another type fails to map instead of
          // yielding empty fragments.
          return new VodDetailProductFragment.Entitlement.Fragments(Utils.checkNotNull(vodProductEntitlementFragment, "vodProductEntitlementFragment == null"));
        }
      }
    }
  }
}
