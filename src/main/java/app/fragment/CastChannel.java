/*
 * Models a channel object from a GraphQL response, both reading it in and writing it back out.
 * CastChannelMapper reads the top-level fields in FIELDS index order. It hands each nested object
 * to that class's own mapper through a small ObjectReader adapter. ParentalRating2 and
 * PersonalInfo go one level further: they read their fragment data through readConditional, keyed
 * on the response __typename. Each marshaller writes the same FIELDS indices back in the same
 * order, so FIELDS, map and marshal must stay aligned whenever a field is added or moved. Every
 * instance is immutable after construction, and toString and hashCode fill lazy caches on first
 * use.
 */
package app.fragment;

import app.type.ScalarType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CastChannel {
    /**
     * Index positions here are shared by map and marshal, so an entry's position is its identity.
     * The logo field carries width, height and flavour arguments bound to the query variables
     * channelLogoWidth, channelLogoHeight and channelLogoFlavour. The personalInfo field carries a
     * profileId argument bound to the variable profileId. The fourth forObject argument marks
     * logo, personalInfo and entitlements as optional (true) and parentalRating as required
     * (false), which matches the constructor's null checks.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forObject("logo", "logo", new UnmodifiableMapBuilder<String, Object>(3).put("width", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "channelLogoWidth").build()).put("height", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "channelLogoHeight").build()).put("flavour", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "channelLogoFlavour").build()).build(), true, Collections.emptyList()), ResponseField.forObject("personalInfo", "personalInfo", new UnmodifiableMapBuilder<String, Object>(1).put("profileId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "profileId").build()).build(), true, Collections.emptyList()), ResponseField.forObject("entitlements", "entitlements", null, true, Collections.emptyList()), ResponseField.forObject("parentalRating", "parentalRating", null, false, Collections.emptyList())};
    /**
     * Unmodifiable list holding the single type name "Channel". The nested fragment mappers below
     * use the same kind of list, calling contains(typename) on it to decide whether to map a
     * fragment at all.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Channel"}));
    /**
     * Lazily built string cache; it is transient so it is not serialized, and volatile so a value
     * written by one thread is seen by others. Concurrent first calls may each build the string,
     * which is harmless because the result depends only on final fields.
     */
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    /**
     * Kept separate from cachedHashCode so that a computed hash of 0 still counts as memoized and
     * is not recomputed on every call.
     */
    private transient volatile boolean hashCodeMemoized;
    /**
     * May be null, since the entitlements field is optional in FIELDS and the constructor does not
     * check it.
     */
    final Entitlements2 entitlements;
    final String id;
    /**
     * May be null; the logo field is optional and the constructor stores it unchecked.
     */
    final Logo logo;
    final ParentalRating2 parentalRating;
    /**
     * May be null; the personalInfo field is optional and is not null-checked.
     */
    final PersonalInfo personalInfo;
    final String title;
    final String typename;

    /**
     * Holds one instance of each nested mapper, and every map call reuses them rather than
     * creating new ones.
     */
    public static final class CastChannelMapper implements ResponseFieldMapper<CastChannel> {
        final Entitlements2.EntitlementsMapper entitlementsMapper = new Entitlements2.EntitlementsMapper();
        final Logo.LogoMapper logoMapper = new Logo.LogoMapper();
        final ParentalRating2.ParentalRatingMapper parentalRatingMapper = new ParentalRating2.ParentalRatingMapper();
        final PersonalInfo.PersonalInfoMapper personalInfoMapper = new PersonalInfo.PersonalInfoMapper();

        /**
         * Adapts logoMapper to the ObjectReader callback that readObject expects. It is an inner
         * (non-static) class so that it can reach the enclosing mapper's field through
         * CastChannelMapper.this.
         */
        class LogoReader implements ResponseReader.ObjectReader<Logo> {
            @Override
            public Logo read(ResponseReader reader) {
                return CastChannelMapper.this.logoMapper.map(reader);
            }
        }

        /**
         * Same adapter pattern as LogoReader, delegating to personalInfoMapper.
         */
        class PersonalInfoReader implements ResponseReader.ObjectReader<PersonalInfo> {
            @Override
            public PersonalInfo read(ResponseReader reader) {
                return CastChannelMapper.this.personalInfoMapper.map(reader);
            }
        }

        /**
         * Same adapter pattern, delegating to entitlementsMapper.
         */
        class EntitlementsReader implements ResponseReader.ObjectReader<Entitlements2> {
            @Override
            public Entitlements2 read(ResponseReader reader) {
                return CastChannelMapper.this.entitlementsMapper.map(reader);
            }
        }

        /**
         * Same adapter pattern, delegating to parentalRatingMapper.
         */
        class ParentalRatingReader implements ResponseReader.ObjectReader<ParentalRating2> {
            @Override
            public ParentalRating2 read(ResponseReader reader) {
                return CastChannelMapper.this.parentalRatingMapper.map(reader);
            }
        }

        @Override
        public CastChannel map(ResponseReader reader) {
            // Reads FIELDS[0] through FIELDS[6] in order and passes them positionally into the
            // constructor, so the argument order here must match both the constructor signature
            // and the FIELDS layout. The id custom scalar is cast to String. A missing __typename,
            // id, title or parentalRating fails inside the constructor, while a missing logo,
            // personalInfo or entitlements object simply stays null.
            return new CastChannel(reader.readString(CastChannel.FIELDS[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) CastChannel.FIELDS[1]), reader.readString(CastChannel.FIELDS[2]), reader.readObject(CastChannel.FIELDS[3], new LogoReader()), reader.readObject(CastChannel.FIELDS[4], new PersonalInfoReader()), reader.readObject(CastChannel.FIELDS[5], new EntitlementsReader()), reader.readObject(CastChannel.FIELDS[6], new ParentalRatingReader()));
        }
    }

    /**
     * Nested object with __typename, an id and a liveTV flag. It follows the same mapper,
     * marshaller and cache pattern as the outer class.
     */
    public static class Entitlements2 {
        /**
         * All three fields are declared non-optional. Index 1 is read as a custom scalar, and
         * index 2 as a boolean.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forBoolean("liveTV", "liveTV", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final String id;
        final boolean liveTV;
        final String typename;

        public static final class EntitlementsMapper implements ResponseFieldMapper<Entitlements2> {
            @Override
            public Entitlements2 map(ResponseReader reader) {
                // readBoolean yields a Boolean, and booleanValue unboxes it into the primitive
                // constructor parameter. A null there would throw a NullPointerException before
                // the constructor runs.
                return new Entitlements2(reader.readString(Entitlements2.FIELDS[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) Entitlements2.FIELDS[1]), reader.readBoolean(Entitlements2.FIELDS[2]).booleanValue());
            }
        }

        /**
         * The typename and id must be non-null. The liveTV value is primitive, so it cannot be
         * null.
         */
        public Entitlements2(String __typename, String id, boolean liveTV) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.liveTV = liveTV;
        }

        public boolean liveTV() {
            return this.liveTV;
        }

        /**
         * Writes the fields in the same index order the mapper reads them, boxing liveTV back into
         * a Boolean for writeBoolean.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Entitlements2.FIELDS[0], Entitlements2.this.typename);
                    writer.writeCustom((ResponseField.CustomTypeField) Entitlements2.FIELDS[1], Entitlements2.this.id);
                    writer.writeBoolean(Entitlements2.FIELDS[2], Boolean.valueOf(Entitlements2.this.liveTV));
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // The label printed is "Entitlements", not the Java class name, so log output does
                // not show the 2 suffix.
                this.cachedToString = "Entitlements{__typename=" + this.typename + ", id=" + this.id + ", liveTV=" + this.liveTV + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Entitlements2)) {
                return false;
            }
            Entitlements2 that = (Entitlements2) o;
            // All three fields take part in equality, and the reference fields can use plain
            // equals because the constructor rejects null for them.
            if (this.typename.equals(that.typename) && this.id.equals(that.id) && this.liveTV == that.liveTV) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Folds each field in with xor, then multiplies by 1000003 between steps, in
                // declaration order. Ints overflow and wrap silently. Boolean.hashCode contributes
                // 1231 for true and 1237 for false, so two entitlements that differ only in liveTV
                // hash differently.
                this.cachedHashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ Boolean.valueOf(this.liveTV).hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * Nested logo object with __typename and an optional url string.
     */
    public static class Logo {
        /**
         * The url entry is marked optional, so a response may carry a null url.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;
        final String url;

        public static final class LogoMapper implements ResponseFieldMapper<Logo> {
            @Override
            public Logo map(ResponseReader reader) {
                // Reads typename then url. A null url passes through to the constructor, which
                // does not check it.
                return new Logo(reader.readString(Logo.FIELDS[0]), reader.readString(Logo.FIELDS[1]));
            }
        }

        public Logo(String __typename, String url) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            // Stored without a null check because url is optional.
            this.url = url;
        }

        public String url() {
            return this.url;
        }

        /**
         * Writes typename then url. A null url is handed to writeString as is.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Logo.FIELDS[0], Logo.this.typename);
                    writer.writeString(Logo.FIELDS[1], Logo.this.url);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Logo{__typename=" + this.typename + ", url=" + this.url + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Logo)) {
                return false;
            }
            Logo that = (Logo) o;
            // Compares typename first; if it matches, the result depends only on url. Two null
            // urls count as equal, and a null url never equals a non-null one.
            if (this.typename.equals(that.typename)) {
                if (this.url == null) {
                    if (that.url != null) {
                        z = false;
                    }
                } else if (!this.url.equals(that.url)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // A null url contributes 0 in its slot, so Logo values with the same typename and
                // no url all share one hash. This agrees with equals treating two null urls as
                // equal.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.url == null ? 0 : this.url.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * Nested parental-rating object whose only payload is a fragment, read conditionally according
     * to the response __typename.
     */
    public static class ParentalRating2 {
        /**
         * Index 1 is a fragment entry rather than a data field, with the type condition
         * "ParentalRating". It reuses the __typename name so the reader can pick the fragment
         * based on the value of that field.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"ParentalRating"}))};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        private final Fragments fragments;
        final String typename;

        public static final class ParentalRatingMapper implements ResponseFieldMapper<ParentalRating2> {
            /**
             * Created once per ParentalRatingMapper and shared by every readConditional call it
             * makes.
             */
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            class ParentalRatingFragmentsReader implements ResponseReader.ConditionalTypeReader<Fragments> {
                @Override
                public Fragments read(String typename, ResponseReader reader) {
                    // readConditional supplies the typename it resolved, and this method forwards
                    // it so that create can decide which fragment applies.
                    return ParentalRatingMapper.this.fragmentsMapper.create(reader, typename);
                }
            }

            @Override
            public ParentalRating2 map(ResponseReader reader) {
                // Reads __typename first, then resolves the fragment through readConditional. Both
                // results are required by the constructor.
                return new ParentalRating2(reader.readString(ParentalRating2.FIELDS[0]), reader.readConditional(ParentalRating2.FIELDS[1], new ParentalRatingFragmentsReader()));
            }
        }

        /**
         * Wraps the fragment data for this object; here that is a single ParentalRatingInfo.
         */
        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;
            final ParentalRatingInfo parentalRatingInfo;

            public static final class FragmentsMapper {
                final ParentalRatingInfo.Mapper parentalRatingInfoMapper = new ParentalRatingInfo.Mapper();

                /**
                 * Maps ParentalRatingInfo only when typename appears in
                 * ParentalRatingInfo.POSSIBLE_TYPES. For any other typename the local stays null
                 * and checkNotNull fails. So a parental rating can be built only when its response
                 * type matches that fragment.
                 */
                public Fragments create(ResponseReader reader, String typename) {
                    ParentalRatingInfo parentalRatingInfo = null;
                    if (ParentalRatingInfo.POSSIBLE_TYPES.contains(typename)) {
                        parentalRatingInfo = this.parentalRatingInfoMapper.map(reader);
                    }
                    return new Fragments(Utils.checkNotNull(parentalRatingInfo, "parentalRatingInfo == null"));
                }
            }

            /**
             * Rejects a null fragment, so parentalRatingInfo is always set once an instance
             * exists.
             */
            public Fragments(ParentalRatingInfo parentalRatingInfo) {
                this.parentalRatingInfo = Utils.checkNotNull(parentalRatingInfo, "parentalRatingInfo == null");
            }

            public ParentalRatingInfo parentalRatingInfo() {
                return this.parentalRatingInfo;
            }

            /**
             * Delegates to the fragment's own marshaller on the same writer. The fragment's fields
             * are therefore written into the enclosing object alongside __typename, not as a
             * nested object.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (Fragments.this.parentalRatingInfo != null) {
                            Fragments.this.parentalRatingInfo.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    // The label is "Fragments", the same text that PersonalInfoFragments uses, so
                    // the two are told apart only by their contents.
                    this.cachedToString = "Fragments{parentalRatingInfo=" + this.parentalRatingInfo + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                // Equality rests entirely on the wrapped fragment.
                return this.parentalRatingInfo.equals(((Fragments) o).parentalRatingInfo);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // A single term xored with 1000003. For example, a fragment hash of 3 gives
                    // 1000003 ^ 3 = 1000000, because the low two bits of 1000003 are both set.
                    this.cachedHashCode = 1000003 ^ this.parentalRatingInfo.hashCode();
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }
        }

        /**
         * Both the typename and fragments are required, which matches the non-optional __typename
         * entry and the null check in create.
         */
        public ParentalRating2(String __typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename through FIELDS[0], then lets the fragments marshaller write the
         * fragment's fields into the same writer. This mirrors the read order in map.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ParentalRating2.FIELDS[0], ParentalRating2.this.typename);
                    ParentalRating2.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "ParentalRating{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof ParentalRating2)) {
                return false;
            }
            ParentalRating2 that = (ParentalRating2) o;
            // Both typename and fragments must be equal; neither can be null here because the
            // constructor forbids it.
            if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same fold as the other classes: typename's term, multiplied by 1000003, then
                // xored with the fragments hash.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * Nested personal-info object. It has the same shape as ParentalRating2, but its fragment is
     * PlayerPersonalChannelInfoFragment.
     */
    public static class PersonalInfo {
        /**
         * Index 1 is a fragment entry with the type condition "PersonalChannelInfo", keyed on
         * __typename.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"PersonalChannelInfo"}))};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        private final PersonalInfoFragments fragments;
        final String typename;

        public static final class PersonalInfoMapper implements ResponseFieldMapper<PersonalInfo> {
            final PersonalInfoFragments.PersonalInfoFragmentsMapper fragmentsMapper = new PersonalInfoFragments.PersonalInfoFragmentsMapper();

            class PersonalInfoFragmentsReader implements ResponseReader.ConditionalTypeReader<PersonalInfoFragments> {
                @Override
                public PersonalInfoFragments read(String typename, ResponseReader reader) {
                    // Forwards the typename resolved by readConditional to create, which picks the
                    // fragment from it.
                    return PersonalInfoMapper.this.fragmentsMapper.create(reader, typename);
                }
            }

            @Override
            public PersonalInfo map(ResponseReader reader) {
                // Reads __typename, then the conditional fragment. Both are required by the
                // constructor.
                return new PersonalInfo(reader.readString(PersonalInfo.FIELDS[0]), reader.readConditional(PersonalInfo.FIELDS[1], new PersonalInfoFragmentsReader()));
            }
        }

        /**
         * Wraps the single PlayerPersonalChannelInfoFragment read for this object.
         */
        public static class PersonalInfoFragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;
            final PlayerPersonalChannelInfoFragment playerPersonalChannelInfoFragment;

            public static final class PersonalInfoFragmentsMapper {
                final PlayerPersonalChannelInfoFragment.PlayerPersonalChannelInfoMapper playerPersonalChannelInfoFragmentMapper = new PlayerPersonalChannelInfoFragment.PlayerPersonalChannelInfoMapper();

                /**
                 * Maps the fragment only when typename is in
                 * PlayerPersonalChannelInfoFragment.POSSIBLE_TYPES. Any other typename leaves it
                 * null, and the checkNotNull call then fails, so no instance is produced for an
                 * unmatched type.
                 */
                public PersonalInfoFragments create(ResponseReader reader, String typename) {
                    PlayerPersonalChannelInfoFragment playerPersonalChannelInfoFragment = null;
                    if (PlayerPersonalChannelInfoFragment.POSSIBLE_TYPES.contains(typename)) {
                        playerPersonalChannelInfoFragment = this.playerPersonalChannelInfoFragmentMapper.map(reader);
                    }
                    return new PersonalInfoFragments(Utils.checkNotNull(playerPersonalChannelInfoFragment, "playerPersonalChannelInfoFragment == null"));
                }
            }

            public PersonalInfoFragments(PlayerPersonalChannelInfoFragment playerPersonalChannelInfoFragment) {
                this.playerPersonalChannelInfoFragment = Utils.checkNotNull(playerPersonalChannelInfoFragment, "playerPersonalChannelInfoFragment == null");
            }

            public PlayerPersonalChannelInfoFragment playerPersonalChannelInfoFragment() {
                return this.playerPersonalChannelInfoFragment;
            }

            /**
             * Writes the fragment's fields directly into the caller's writer instead of as a
             * nested object.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (PersonalInfoFragments.this.playerPersonalChannelInfoFragment != null) {
                            PersonalInfoFragments.this.playerPersonalChannelInfoFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{playerPersonalChannelInfoFragment=" + this.playerPersonalChannelInfoFragment + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof PersonalInfoFragments)) {
                    return false;
                }
                // Equality depends only on the wrapped fragment.
                return this.playerPersonalChannelInfoFragment.equals(((PersonalInfoFragments) o).playerPersonalChannelInfoFragment);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Same single-term hash as ParentalRating2.Fragments: 1000003 xored with the
                    // fragment's hash.
                    this.cachedHashCode = 1000003 ^ this.playerPersonalChannelInfoFragment.hashCode();
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }
        }

        public PersonalInfo(String __typename, PersonalInfoFragments fragments) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public PersonalInfoFragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the fragment's fields, into the same writer, matching the order
         * used in map.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(PersonalInfo.FIELDS[0], PersonalInfo.this.typename);
                    PersonalInfo.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "PersonalInfo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof PersonalInfo)) {
                return false;
            }
            PersonalInfo that = (PersonalInfo) o;
            // Requires both typename and fragments to match; both are non-null by construction.
            if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }
    }

    /**
     * Writes fields 0 to 6 in FIELDS order. For the three optional objects, a null value is
     * written with a null marshaller rather than skipped. parentalRating is dereferenced directly
     * because the constructor guarantees it is present.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(CastChannel.FIELDS[0], CastChannel.this.typename);
                writer.writeCustom((ResponseField.CustomTypeField) CastChannel.FIELDS[1], CastChannel.this.id);
                writer.writeString(CastChannel.FIELDS[2], CastChannel.this.title);
                writer.writeObject(CastChannel.FIELDS[3], CastChannel.this.logo != null ? CastChannel.this.logo.marshaller() : null);
                writer.writeObject(CastChannel.FIELDS[4], CastChannel.this.personalInfo != null ? CastChannel.this.personalInfo.marshaller() : null);
                writer.writeObject(CastChannel.FIELDS[5], CastChannel.this.entitlements != null ? CastChannel.this.entitlements.marshaller() : null);
                writer.writeObject(CastChannel.FIELDS[6], CastChannel.this.parentalRating.marshaller());
            }
        };
    }

    @Override
    public String toString() {
        if (this.cachedToString == null) {
            // Nested objects are printed through their own cached toString, and null optional
            // objects print as "null".
            this.cachedToString = "CastChannel{__typename=" + this.typename + ", id=" + this.id + ", title=" + this.title + ", logo=" + this.logo + ", personalInfo=" + this.personalInfo + ", entitlements=" + this.entitlements + ", parentalRating=" + this.parentalRating + "}";
        }
        return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof CastChannel)) {
            return false;
        }
        CastChannel that = (CastChannel) o;
        // The required fields use plain equals. logo, personalInfo and entitlements use a
        // null-aware check, so two null values match and a null never equals a non-null.
        // parentalRating is compared last, only after everything else has matched.
        if (this.typename.equals(that.typename) && this.id.equals(that.id) && this.title.equals(that.title) && (this.logo == null ? that.logo == null : this.logo.equals(that.logo)) && (this.personalInfo == null ? that.personalInfo == null : this.personalInfo.equals(that.personalInfo)) && (this.entitlements == null ? that.entitlements == null : this.entitlements.equals(that.entitlements))) {
            if (!this.parentalRating.equals(that.parentalRating)) {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int h;
        if (!this.hashCodeMemoized) {
            // Folds typename, id, title and logo in order, multiplying by 1000003 after each term,
            // with a null logo contributing 0. Int overflow wraps silently. The partial result
            // stops before personalInfo is mixed in.
            int h2 = ((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.title.hashCode()) * 1000003) ^ (this.logo == null ? 0 : this.logo.hashCode())) * 1000003);
            // A null personalInfo contributes 0, matching equals treating two null values as
            // equal.
            if (this.personalInfo == null) {
                h = 0;
            } else {
                h = this.personalInfo.hashCode();
            }
            // Mixes in the personalInfo term, then entitlements (0 when null), then the required
            // parentalRating. Reordering any term would change every hash value.
            h = ((((h2 ^ h) * 1000003) ^ (this.entitlements == null ? 0 : this.entitlements.hashCode())) * 1000003) ^ this.parentalRating.hashCode();
            this.cachedHashCode = h;
            this.hashCodeMemoized = true;
        }
        return this.cachedHashCode;
    }

    public String id() {
        return this.id;
    }

    public String title() {
        return this.title;
    }

    /**
     * Returns null when the response had no logo.
     */
    public Logo logo() {
        return this.logo;
    }

    /**
     * Returns null when the response had no personalInfo.
     */
    public PersonalInfo personalInfo() {
        return this.personalInfo;
    }

    /**
     * Returns null when the response had no entitlements.
     */
    public Entitlements2 entitlements() {
        return this.entitlements;
    }

    public ParentalRating2 parentalRating() {
        return this.parentalRating;
    }

    /**
     * Rejects a null __typename, id, title or parentalRating, each with its own message. logo,
     * personalInfo and entitlements are stored as given and may be null.
     */
    public CastChannel(String __typename, String id, String title, Logo logo, PersonalInfo personalInfo, Entitlements2 entitlements, ParentalRating2 parentalRating) {
        this.typename = Utils.checkNotNull(__typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.title = Utils.checkNotNull(title, "title == null");
        this.logo = logo;
        this.personalInfo = personalInfo;
        this.entitlements = entitlements;
        this.parentalRating = Utils.checkNotNull(parentalRating, "parentalRating == null");
    }
}
