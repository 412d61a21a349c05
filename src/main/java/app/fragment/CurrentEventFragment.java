/*
 * Maps a GraphQL Channel selection into an immutable tree of value objects and writes it back out.
 * The tree holds the events found at a requested time, with their items, thumbnails and catalog
 * details, plus the personal info for a profile and the entitlements. Reading starts at
 * Mapper.map, which reads the four top-level fields in $responseFields order and hands each object
 * field to a nested mapper. Those nested mappers hand fragment spreads to the mappers of other
 * fragment classes, chosen by the object's __typename. Writing runs the other way through
 * marshaller(), and each level uses the same ResponseField descriptors as reading. Each value
 * class builds its toString and hashCode on first call and caches them.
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

// GraphQL fragment on Channel: the events at the current time, the profile's personal channel info and the entitlements.
public class CurrentEventFragment {
    /**
     * Runtime GraphQL type name of the object. The constructor rejects null here, while the three
     * object fields below may be null because $responseFields marks them optional.
     */
    final String __typename;

    final CurrentEventFragment.EventsAt eventsAt;

    final CurrentEventFragment.PersonalInfo personalInfo;

    final CurrentEventFragment.Entitlements entitlements;

    /**
     * Holds the rendering built on the first toString call. It is transient so Java serialization
     * skips it, and volatile so a value written by one thread is seen by others.
     */
    private transient volatile String $toString;

    /**
     * Holds the hash once it is computed; its value counts only after $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value and so cannot also mean "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. eventsAt, personalInfo and entitlements are stored as given,
     * null included, which matches the optional flags of descriptors 1 to 3.
     */
    public CurrentEventFragment(String __typename, CurrentEventFragment.EventsAt eventsAt, CurrentEventFragment.PersonalInfo personalInfo, CurrentEventFragment.Entitlements entitlements) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.eventsAt = eventsAt;
        this.personalInfo = personalInfo;
        this.entitlements = entitlements;
    }

    /**
     * May return null when the response had no eventsAt object.
     */
    public CurrentEventFragment.EventsAt eventsAt() {
        return this.eventsAt;
    }

    /**
     * May return null when the response had no personalInfo object.
     */
    public CurrentEventFragment.PersonalInfo personalInfo() {
        return this.personalInfo;
    }

    /**
     * Returns a marshaller that writes the four fields in $responseFields order. A non-null child
     * contributes its own marshaller, and a null child is passed to writeObject as null instead of
     * being dereferenced.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(CurrentEventFragment.$responseFields[0], CurrentEventFragment.this.__typename);
                writer.writeObject(CurrentEventFragment.$responseFields[1], CurrentEventFragment.this.eventsAt != null ? CurrentEventFragment.this.eventsAt.marshaller() : null);
                writer.writeObject(CurrentEventFragment.$responseFields[2], CurrentEventFragment.this.personalInfo != null ? CurrentEventFragment.this.personalInfo.marshaller() : null);
                writer.writeObject(CurrentEventFragment.$responseFields[3], CurrentEventFragment.this.entitlements != null ? CurrentEventFragment.this.entitlements.marshaller() : null);
            }
        };
    }

    @Override
    public String toString() {
        // Builds the string lazily, once. Concurrent first calls may each build it, but every
        // build reads the same final fields, so the strings they store are equal.
        if (this.$toString == null) {
            this.$toString = "CurrentEventFragment{" +
                    "__typename=" + this.__typename + ", " +
                    "eventsAt=" + this.eventsAt + ", " +
                    "personalInfo=" + this.personalInfo + ", " +
                    "entitlements=" + this.entitlements +
                    "}";
        }
        return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CurrentEventFragment) {
            CurrentEventFragment that = (CurrentEventFragment)o;
            // __typename is compared directly because the constructor guarantees it is non-null.
            // Each optional child gets a null-aware test, so two objects that both lack a child
            // still count as equal.
            return this.__typename.equals(that.__typename) && (this.eventsAt == null ? that.eventsAt == null : this.eventsAt.equals(that.eventsAt)) && (this.personalInfo == null ? that.personalInfo == null : this.personalInfo.equals(that.personalInfo)) && (this.entitlements == null ? that.entitlements == null : this.entitlements.equals(that.entitlements));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field into h by multiplying by 1000003 and then XOR-ing in the field's hash,
        // so the order of fields changes the result. A null child contributes 0.
        if (!$hashCodeMemoized) {
            int h = 1;
            // Starting from h = 1, this step gives 1000003 before __typename's hash is XOR-ed in.
            // Later multiplications overflow int, which Java wraps silently, and the wrap only
            // mixes bits further.
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= (eventsAt == null) ? 0 : eventsAt.hashCode();
            h *= 1000003;
            h ^= (personalInfo == null) ? 0 : personalInfo.hashCode();
            h *= 1000003;
            h ^= (entitlements == null) ? 0 : entitlements.hashCode();
            // The hash is stored before the flag is set. A thread that reads the volatile flag as
            // true therefore also sees the stored hash, not the default 0.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * Field descriptors shared by every marshal and map method for this level. Index 0 is the
     * non-optional __typename and indexes 1 to 3 are optional objects. eventsAt is requested with
     * argument time bound to the query variable currentTime and with literal previous and
     * following of 0. personalInfo binds its profileId argument to the variable of the same name,
     * and entitlements takes no arguments. Both directions hard-code the index positions, so
     * reordering this array means changing every index use to match.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("eventsAt", "eventsAt", new UnmodifiableMapBuilder<String, Object>(3)
                    .put("time", new UnmodifiableMapBuilder<String, Object>(2)
                            .put("kind", "Variable")
                            .put("variableName", "currentTime")
                            .build())
                    .put("previous", 0)
                    .put("following", 0)
                    .build(), true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("personalInfo", "personalInfo", new UnmodifiableMapBuilder<String, Object>(1)
                    .put("profileId", new UnmodifiableMapBuilder<String, Object>(2)
                            .put("kind", "Variable")
                            .put("variableName", "profileId")
                            .build())
                    .build(), true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("entitlements", "entitlements", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The GraphQL types this fragment can apply to, here only Channel. The Fragments mappers below
     * test other fragment classes' POSSIBLE_TYPES lists in the same way before mapping a spread.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Channel"
    ));

    /**
     * Entitlements object, holding a non-null id read as the ID custom scalar and a required
     * liveTV flag. No field at this level may be null.
     */
    public static class Entitlements {
        final String __typename;

        final String id;

        /**
         * Primitive, so an Entitlements object always carries either true or false.
         */
        final boolean liveTV;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename or id; liveTV needs no check because it is primitive.
         */
        public Entitlements(String __typename, String id, boolean liveTV) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.liveTV = liveTV;
        }

        /**
         * Writes __typename, id and liveTV in $responseFields order. id goes through writeCustom,
         * so the ID scalar type in its descriptor controls how it is encoded.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(CurrentEventFragment.Entitlements.$responseFields[0], CurrentEventFragment.Entitlements.this.__typename);
                    // The cast holds only because index 1 is built with forCustomType. Putting
                    // another kind of field there would fail at run time with ClassCastException.
                    writer.writeCustom((ResponseField.CustomTypeField) CurrentEventFragment.Entitlements.$responseFields[1], CurrentEventFragment.Entitlements.this.id);
                    writer.writeBoolean(CurrentEventFragment.Entitlements.$responseFields[2], CurrentEventFragment.Entitlements.this.liveTV);
                }
            };
        }

      /**
       * All three descriptors pass false as the optional flag. Index 1 carries ScalarType.ID,
       * which both writeCustom and readCustomType rely on.
       */
      static  final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("liveTV", "liveTV", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Entitlements{" +
                        "__typename=" + this.__typename + ", " +
                        "id=" + this.id + ", " +
                        "liveTV=" + this.liveTV +
                        "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CurrentEventFragment.Entitlements) {
                CurrentEventFragment.Entitlements that = (CurrentEventFragment.Entitlements)o;
                // liveTV is compared with == because it is primitive; id and __typename are
                // non-null by construction, so they need no null test.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.liveTV == that.liveTV;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                // Boolean.valueOf(true).hashCode() is 1231 and false gives 1237, so two objects
                // that differ only in liveTV still XOR different values into h.
                h ^= Boolean.valueOf(liveTV).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the three fields by descriptor index, in the same order marshal writes them, and
         * passes them to the constructor. The constructor fails on a null __typename or id.
         */
        public static final class EntitlementsMapper implements ResponseFieldMapper<CurrentEventFragment.Entitlements> {
            @Override
            public CurrentEventFragment.Entitlements map(ResponseReader reader) {
                final String __typename = reader.readString(CurrentEventFragment.Entitlements.$responseFields[0]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) CurrentEventFragment.Entitlements.$responseFields[1]);
                final boolean liveTV = reader.readBoolean(CurrentEventFragment.Entitlements.$responseFields[2]);
                return new CurrentEventFragment.Entitlements(__typename, id, liveTV);
            }
        }
    }

    /**
     * Personal info object. Besides __typename, its only content is the PersonalChannelInfo
     * fragment spread held in fragments.
     */
    public static class PersonalInfo {
        final String __typename;

        /**
         * Never null after construction; marshal, equals and hashCode all dereference it without a
         * check.
         */
        private final CurrentEventFragment.PersonalInfo.Fragments fragments;

        /**
         * Both arguments are required, so a PersonalInfo always carries a mapped spread.
         */
        public PersonalInfo(String __typename, CurrentEventFragment.PersonalInfo.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public CurrentEventFragment.PersonalInfo.Fragments fragments() {
            return this.fragments;
        }

       /**
        * Index 1 is a fragment descriptor keyed on __typename with the type condition
        * PersonalChannelInfo. It is read through readConditional rather than as a nested object,
        * so the spread's fields come from this same object level.
        */
       static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("PersonalChannelInfo"))
        };

        /**
         * Writes __typename and then lets the fragments marshaller write the spread's fields into
         * the same writer. The spread's fields therefore sit beside __typename instead of in a
         * nested object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(CurrentEventFragment.PersonalInfo.$responseFields[0], CurrentEventFragment.PersonalInfo.this.__typename);
                    CurrentEventFragment.PersonalInfo.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Cached the same way as the outer toString: built once and reused, since both fields are
         * final.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "PersonalInfo{" +
                        "__typename=" + this.__typename + ", " +
                        "fragments=" + this.fragments +
                        "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CurrentEventFragment.PersonalInfo) {
                CurrentEventFragment.PersonalInfo that = (CurrentEventFragment.PersonalInfo)o;
                // Both fields are non-null by construction, so equality needs no null tests.
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads __typename, then the conditional fragment. readConditional passes the object's
         * type name to the callback, and Fragments.Mapper uses that name to decide whether the
         * spread applies.
         */
        public static final class PersonalInfoMapper implements ResponseFieldMapper<CurrentEventFragment.PersonalInfo> {
            /**
             * Created once per PersonalInfoMapper and reused for every object this mapper reads.
             */
            final CurrentEventFragment.PersonalInfo.Fragments.Mapper fragmentsFieldMapper = new CurrentEventFragment.PersonalInfo.Fragments.Mapper();

            @Override
            public CurrentEventFragment.PersonalInfo map(ResponseReader reader) {
                final String __typename = reader.readString(CurrentEventFragment.PersonalInfo.$responseFields[0]);
                final CurrentEventFragment.PersonalInfo.Fragments fragments = reader.readConditional(CurrentEventFragment.PersonalInfo.$responseFields[1], new ResponseReader.ConditionalTypeReader<CurrentEventFragment.PersonalInfo.Fragments>() {
                    @Override
                    public CurrentEventFragment.PersonalInfo.Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                // The constructor's checkNotNull on fragments is redundant here, because
                // Fragments.Mapper already fails before returning null.
                return new CurrentEventFragment.PersonalInfo(__typename, fragments);
            }
        }

        /**
         * Holds the PersonalChannelInfoFragment spread. The spread is required here, unlike the
         * catalog spread under EventsAt.
         */
        public static class Fragments {
            final PersonalChannelInfoFragment personalChannelInfoFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(PersonalChannelInfoFragment personalChannelInfoFragment) {
                this.personalChannelInfoFragment = Utils.checkNotNull(personalChannelInfoFragment, "basicPersonalChannelInfoFragment == null");
            }

            /**
             * Never returns null, because the constructor rejects a null spread.
             */
            public PersonalChannelInfoFragment personalChannelInfoFragment() {
                return this.personalChannelInfoFragment;
            }

            /**
             * Hands writing to the spread's own marshaller, which writes into the enclosing
             * object's writer.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (personalChannelInfoFragment != null) {
                            personalChannelInfoFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                // Built once on first call and then reused; the single field is final.
                if (this.$toString == null) {
                    this.$toString = "Fragments{" +
                            "basicPersonalChannelInfoFragment=" + this.personalChannelInfoFragment +
                            "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CurrentEventFragment.PersonalInfo.Fragments) {
                    CurrentEventFragment.PersonalInfo.Fragments that = (CurrentEventFragment.PersonalInfo.Fragments)o;
                    // The field is non-null by construction, so it is compared directly.
                    return this.personalChannelInfoFragment.equals(that.personalChannelInfoFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // With h starting at 1, the result is 1000003 XOR the spread's hash; a spread
                    // hashing to 0 would give exactly 1000003.
                    h ^= personalChannelInfoFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Turns the conditional type name into a Fragments holder by mapping the spread only
             * when it applies.
             */
            public static final class Mapper {
                /**
                 * Reused across calls; map holds no other state of its own.
                 */
                final PersonalChannelInfoFragment.PersonalChannelInfoFragmentMapper personalChannelInfoFragmentFieldMapper = new PersonalChannelInfoFragment.PersonalChannelInfoFragmentMapper();

                /**
                 * Maps the spread only when conditionalType is in
                 * PersonalChannelInfoFragment.POSSIBLE_TYPES. For any other type the local stays
                 * null and checkNotNull rejects it, so an object of a non-matching type fails to
                 * map instead of producing an empty holder.
                 */
                public CurrentEventFragment.PersonalInfo.Fragments map(ResponseReader reader, String conditionalType) {
                    PersonalChannelInfoFragment personalChannelInfoFragment = null;
                    if (PersonalChannelInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        personalChannelInfoFragment = personalChannelInfoFragmentFieldMapper.map(reader);
                    }
                    return new CurrentEventFragment.PersonalInfo.Fragments(Utils.checkNotNull(personalChannelInfoFragment, "basicPersonalChannelInfoFragment == null"));
                }
            }
        }
    }

    /**
     * Thumbnail object, built by Item's mapper. Like PersonalInfo, it carries __typename plus a
     * required fragment spread, here ThumbnailInfoFragment under the Image type condition.
     */
    public static class Thumbnail {
        final String __typename;

        /**
         * Never null after construction; marshal, equals and hashCode dereference it directly.
         */
        private final CurrentEventFragment.Thumbnail.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Thumbnail(String __typename, CurrentEventFragment.Thumbnail.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public CurrentEventFragment.Thumbnail.Fragments fragments() {
            return this.fragments;
        }

      /**
       * Index 1 is a fragment descriptor with the type condition Image. Its fields are read from
       * the thumbnail object itself through readConditional.
       */
      static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Image"))
        };

        /**
         * Writes __typename, then the spread's fields flat into the same writer, mirroring the
         * read order in ThumbnailMapper.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(CurrentEventFragment.Thumbnail.$responseFields[0], CurrentEventFragment.Thumbnail.this.__typename);
                    CurrentEventFragment.Thumbnail.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Thumbnail{" +
                        "__typename=" + this.__typename + ", " +
                        "fragments=" + this.fragments +
                        "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CurrentEventFragment.Thumbnail) {
                CurrentEventFragment.Thumbnail that = (CurrentEventFragment.Thumbnail)o;
                // Both fields are non-null by construction, so equality uses direct calls.
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads __typename, then hands the type name and reader to Fragments.Mapper through
         * readConditional. The result is required by the Thumbnail constructor.
         */
        public static final class ThumbnailMapper implements ResponseFieldMapper<CurrentEventFragment.Thumbnail> {
            /**
             * One reused instance per ThumbnailMapper.
             */
            final CurrentEventFragment.Thumbnail.Fragments.Mapper fragmentsFieldMapper = new CurrentEventFragment.Thumbnail.Fragments.Mapper();

            @Override
            public CurrentEventFragment.Thumbnail map(ResponseReader reader) {
                final String __typename = reader.readString(CurrentEventFragment.Thumbnail.$responseFields[0]);
                final CurrentEventFragment.Thumbnail.Fragments fragments = reader.readConditional(CurrentEventFragment.Thumbnail.$responseFields[1], new ResponseReader.ConditionalTypeReader<CurrentEventFragment.Thumbnail.Fragments>() {
                    @Override
                    public CurrentEventFragment.Thumbnail.Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new CurrentEventFragment.Thumbnail(__typename, fragments);
            }
        }

        /**
         * Holds the required ThumbnailInfoFragment spread of a thumbnail.
         */
        public static class Fragments {
            final ThumbnailInfoFragment thumbnailInfoFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(ThumbnailInfoFragment thumbnailInfoFragment) {
                this.thumbnailInfoFragment = Utils.checkNotNull(thumbnailInfoFragment, "thumbnailInfo == null");
            }

            public ThumbnailInfoFragment thumbnailInfoFragment() {
                return this.thumbnailInfoFragment;
            }

            /**
             * Hands writing to the spread's marshaller using the enclosing object's writer.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (thumbnailInfoFragment != null) {
                            thumbnailInfoFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{" +
                            "thumbnailInfo=" + this.thumbnailInfoFragment +
                            "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CurrentEventFragment.Thumbnail.Fragments) {
                    CurrentEventFragment.Thumbnail.Fragments that = (CurrentEventFragment.Thumbnail.Fragments)o;
                    return this.thumbnailInfoFragment.equals(that.thumbnailInfoFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // As with the other single-field holders, the result is 1000003 XOR the
                    // spread's hash.
                    h ^= thumbnailInfoFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Decides from the conditional type name whether the ThumbnailInfoFragment spread
             * applies.
             */
            public static final class Mapper {
                final ThumbnailInfoFragment.ThumbnailInfoMapper thumbnailInfoFragmentFieldMapper = new ThumbnailInfoFragment.ThumbnailInfoMapper();

                /**
                 * For a conditionalType not in ThumbnailInfoFragment.POSSIBLE_TYPES the local
                 * stays null and construction fails through checkNotNull. A thumbnail of another
                 * type is therefore an error, not an empty holder.
                 */
                public CurrentEventFragment.Thumbnail.Fragments map(ResponseReader reader, String conditionalType) {
                    ThumbnailInfoFragment thumbnailInfoFragment = null;
                    if (ThumbnailInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        thumbnailInfoFragment = thumbnailInfoFragmentFieldMapper.map(reader);
                    }
                    return new CurrentEventFragment.Thumbnail.Fragments(Utils.checkNotNull(thumbnailInfoFragment, "thumbnailInfo == null"));
                }
            }
        }
    }

    /**
     * One entry of EventsAt.items, made of __typename, an optional thumbnail and a required Event
     * fragment spread held in fragments.
     */
    public static class Item {
        final String __typename;

        /**
         * May be null: the descriptor marks it optional, and equals, hashCode and marshal all test
         * for null before using it.
         */
        final CurrentEventFragment.Thumbnail thumbnail;

        private final CurrentEventFragment.Item.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * thumbnail is stored as given; __typename and fragments are rejected if null.
         */
        public Item(String __typename, CurrentEventFragment.Thumbnail thumbnail, CurrentEventFragment.Item.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.thumbnail = thumbnail;
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public CurrentEventFragment.Thumbnail thumbnail() {
            return this.thumbnail;
        }

        public CurrentEventFragment.Item.Fragments fragments() {
            return this.fragments;
        }

       /**
        * thumbnail is requested with argument height bound to the query variable thumbnailHeight.
        * Index 2 is the fragment descriptor with the type condition Event, read through
        * readConditional.
        */
       static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("thumbnail", "thumbnail", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("height", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "thumbnailHeight")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Event"))
        };

        /**
         * Writes __typename, then the thumbnail as a nested object (null passed through), then the
         * spread's fields flat into this item's writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(CurrentEventFragment.Item.$responseFields[0], CurrentEventFragment.Item.this.__typename);
                    writer.writeObject(CurrentEventFragment.Item.$responseFields[1], CurrentEventFragment.Item.this.thumbnail != null ? CurrentEventFragment.Item.this.thumbnail.marshaller() : null);
                    CurrentEventFragment.Item.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{" +
                        "__typename=" + this.__typename + ", " +
                        "thumbnail=" + this.thumbnail + ", " +
                        "fragments=" + this.fragments +
                        "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CurrentEventFragment.Item) {
                CurrentEventFragment.Item that = (CurrentEventFragment.Item)o;
                // Only thumbnail needs a null-aware test; the other two fields are non-null by
                // construction.
                return this.__typename.equals(that.__typename) && (this.thumbnail == null ? that.thumbnail == null : this.thumbnail.equals(that.thumbnail)) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // A missing thumbnail contributes 0, so it still changes h through the following
                // multiplication.
                h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads fields in descriptor order: __typename, then the nested thumbnail through
         * ThumbnailMapper, then the conditional spread through Fragments.Mapper. The thumbnail is
         * stored as readObject returns it, while the fragments are required.
         */
        public static final class ItemMapper implements ResponseFieldMapper<CurrentEventFragment.Item> {
            /**
             * Both sub-mappers are created once per ItemMapper and reused for every item in a
             * list.
             */
            final CurrentEventFragment.Thumbnail.ThumbnailMapper thumbnailFieldMapper = new CurrentEventFragment.Thumbnail.ThumbnailMapper();

            final CurrentEventFragment.Item.Fragments.Mapper fragmentsFieldMapper = new CurrentEventFragment.Item.Fragments.Mapper();

            @Override
            public CurrentEventFragment.Item map(ResponseReader reader) {
                final String __typename = reader.readString(CurrentEventFragment.Item.$responseFields[0]);
                final CurrentEventFragment.Thumbnail thumbnail = reader.readObject(CurrentEventFragment.Item.$responseFields[1], new ResponseReader.ObjectReader<CurrentEventFragment.Thumbnail>() {
                    @Override
                    public CurrentEventFragment.Thumbnail read(ResponseReader reader) {
                        return thumbnailFieldMapper.map(reader);
                    }
                });
                final CurrentEventFragment.Item.Fragments fragments = reader.readConditional(CurrentEventFragment.Item.$responseFields[2], new ResponseReader.ConditionalTypeReader<CurrentEventFragment.Item.Fragments>() {
                    @Override
                    public CurrentEventFragment.Item.Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new CurrentEventFragment.Item(__typename, thumbnail, fragments);
            }
        }

        /**
         * Holds the required ChannelEvent2 spread of an item.
         */
        public static class Fragments {
            final ChannelEvent2 channelEventFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(ChannelEvent2 channelEventFragment) {
                this.channelEventFragment = Utils.checkNotNull(channelEventFragment, "channelEventFragment == null");
            }

            public ChannelEvent2 channelEventFragment() {
                return this.channelEventFragment;
            }

            /**
             * Hands writing to the spread's marshaller, so the event fields land in the item's own
             * writer.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (channelEventFragment != null) {
                            channelEventFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{" +
                            "channelEventFragment=" + this.channelEventFragment +
                            "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CurrentEventFragment.Item.Fragments) {
                    CurrentEventFragment.Item.Fragments that = (CurrentEventFragment.Item.Fragments)o;
                    return this.channelEventFragment.equals(that.channelEventFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // 1000003 XOR the spread's hash, as in the other single-field holders.
                    h ^= channelEventFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Chooses whether the ChannelEvent2 spread applies from the conditional type name.
             */
            public static final class Mapper {
                final ChannelEvent2.ChannelEventMapper channelEventFragmentFieldMapper = new ChannelEvent2.ChannelEventMapper();

                /**
                 * Maps the spread only when conditionalType is in ChannelEvent2.POSSIBLE_TYPES.
                 * Otherwise checkNotNull fails, so an item whose type does not match cannot be
                 * built.
                 */
                public CurrentEventFragment.Item.Fragments map(ResponseReader reader, String conditionalType) {
                    ChannelEvent2 channelEventFragment = null;
                    if (ChannelEvent2.POSSIBLE_TYPES.contains(conditionalType)) {
                        channelEventFragment = channelEventFragmentFieldMapper.map(reader);
                    }
                    return new CurrentEventFragment.Item.Fragments(Utils.checkNotNull(channelEventFragment, "channelEventFragment == null"));
                }
            }
        }
    }

    /**
     * Result of eventsAt, made of __typename, an ID-typed id, the list of items, and a holder for
     * the optional catalog spread. All four constructor arguments are required, though the holder
     * may wrap a null catalog.
     */
    public static class EventsAt {
        final String __typename;

        final String id;

        /**
         * Stored as the caller's list, not a copy. The cached hash and string are computed from
         * its contents on first use.
         */
        final List<CurrentEventFragment.Item> items;

        private final CurrentEventFragment.EventsAt.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects null for every argument; an empty items list is accepted.
         */
        public EventsAt(String __typename, String id, List<Item> items, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.items = Utils.checkNotNull(items, "items == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public List<CurrentEventFragment.Item> items() {
            return this.items;
        }

      /**
       * items is a non-optional list. Index 3 is a fragment descriptor whose type condition names
       * many catalog types, so any of them can carry the catalog spread.
       */
      static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("ProfileCatalog","EventCatalog","TrailerCatalog","VODAssetEntitlementCatalog","ProductCatalog","DeviceCatalog","StringCatalog","LanguageCatalog","CommunityCatalog","ParentalRatingCatalog","ChannelListCatalog","ChannelProductCatalog","ReminderCatalog","GenreCatalog","RecommendationListCatalog","RecommendationList","VODProductCatalog","KeywordCatalog","ActionCatalog"))
        };

        /**
         * Writes __typename, id through the ID scalar, the items list, and then the catalog
         * spread's fields flat into this object's writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(CurrentEventFragment.EventsAt.$responseFields[0], CurrentEventFragment.EventsAt.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) CurrentEventFragment.EventsAt.$responseFields[1], CurrentEventFragment.EventsAt.this.id);
                    // The ListWriter gets the items list back as value and writes each Item as an
                    // object through that item's own marshaller, in list order.
                    writer.writeList(CurrentEventFragment.EventsAt.$responseFields[2], CurrentEventFragment.EventsAt.this.items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List is cast because the ListWriter callback is untyped; the
                            // elements are the Items this object was built with.
                            for (Item item : (List<Item>) value) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    CurrentEventFragment.EventsAt.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "EventsAt{" +
                        "__typename=" + this.__typename + ", " +
                        "id=" + this.id + ", " +
                        "items=" + this.items + ", " +
                        "fragments=" + this.fragments +
                        "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CurrentEventFragment.EventsAt) {
                CurrentEventFragment.EventsAt that = (CurrentEventFragment.EventsAt)o;
                // List equality compares element by element in order, so the same items in another
                // order are not equal.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.items.equals(that.items) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                // List.hashCode depends on element order and on each Item's hashCode, which is
                // itself memoized.
                h ^= items.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads __typename, id, then the items and finally the conditional catalog spread, in the
         * same order marshal writes them.
         */
        public static final class EventsAtMapper implements ResponseFieldMapper<CurrentEventFragment.EventsAt> {
            /**
             * Reused for every list element and every EventsAt this mapper reads.
             */
            final CurrentEventFragment.Item.ItemMapper itemFieldMapper = new CurrentEventFragment.Item.ItemMapper();

            final CurrentEventFragment.EventsAt.Fragments.Mapper fragmentsFieldMapper = new CurrentEventFragment.EventsAt.Fragments.Mapper();

            @Override
            public CurrentEventFragment.EventsAt map(ResponseReader reader) {
                final String __typename = reader.readString(CurrentEventFragment.EventsAt.$responseFields[0]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) CurrentEventFragment.EventsAt.$responseFields[1]);
                // Each list element is read as an object and mapped through the shared
                // itemFieldMapper. The returned list keeps the response order.
                final List<Item> items = reader.readList(CurrentEventFragment.EventsAt.$responseFields[2], new ResponseReader.ListReader<Item>() {
                    @Override
                    public Item read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                            @Override
                            public Item read(ResponseReader reader) {
                                return itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The catalog spread is read from this same object level. Its holder is always
                // built, even when the type does not match.
                final CurrentEventFragment.EventsAt.Fragments fragments = reader.readConditional(CurrentEventFragment.EventsAt.$responseFields[3], new ResponseReader.ConditionalTypeReader<CurrentEventFragment.EventsAt.Fragments>() {
                    @Override
                    public CurrentEventFragment.EventsAt.Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new CurrentEventFragment.EventsAt(__typename, id, items, fragments);
            }
        }

        /**
         * Holds the optional CatalogInfo spread. Unlike the other Fragments classes, the
         * constructor accepts null, so a type outside CatalogInfo.POSSIBLE_TYPES yields a holder
         * with no catalog.
         */
        public static class Fragments {
            final CatalogInfo catalogInfoFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(CatalogInfo catalogInfoFragment) {
                this.catalogInfoFragment = catalogInfoFragment;
            }

            /**
             * Here the null test matters: when no catalog was mapped, nothing from the spread is
             * written.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (catalogInfoFragment != null) {
                            catalogInfoFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{" +
                            "catalogInfo=" + this.catalogInfoFragment +
                            "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CurrentEventFragment.EventsAt.Fragments) {
                    CurrentEventFragment.EventsAt.Fragments that = (CurrentEventFragment.EventsAt.Fragments)o;
                    // Null-aware, so two holders without a catalog are equal.
                    return this.catalogInfoFragment == null ? that.catalogInfoFragment == null : this.catalogInfoFragment.equals(that.catalogInfoFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // A null catalog contributes 0, giving 1 * 1000003 XOR 0 = 1000003.
                    h ^= (catalogInfoFragment == null) ? 0 : catalogInfoFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Chooses whether the CatalogInfo spread applies from the conditional type name.
             */
            public static final class Mapper {
                final CatalogInfo.Mapper catalogInfoFragmentFieldMapper = new CatalogInfo.Mapper();

                /**
                 * Unlike the other Fragments mappers, a non-matching conditionalType is not an
                 * error: the holder is built with null instead.
                 */
                public CurrentEventFragment.EventsAt.Fragments map(ResponseReader reader, String conditionalType) {
                    CatalogInfo catalogInfoFragment = null;
                    if (CatalogInfo.POSSIBLE_TYPES.contains(conditionalType)) {
                        catalogInfoFragment = catalogInfoFragmentFieldMapper.map(reader);
                    }
                    return new CurrentEventFragment.EventsAt.Fragments(catalogInfoFragment);
                }
            }
        }
    }

    /**
     * Entry point for reading a whole fragment. It maps __typename and the three optional object
     * fields, each through a nested mapper, and builds the result.
     */
    public static final class Mapper implements ResponseFieldMapper<CurrentEventFragment> {
        /**
         * The three nested mappers are created once per Mapper and reused on every map call.
         */
        final CurrentEventFragment.EventsAt.EventsAtMapper eventsAtFieldMapper = new CurrentEventFragment.EventsAt.EventsAtMapper();

        final CurrentEventFragment.PersonalInfo.PersonalInfoMapper personalInfoFieldMapper = new CurrentEventFragment.PersonalInfo.PersonalInfoMapper();

        final CurrentEventFragment.Entitlements.EntitlementsMapper entitlementsFieldMapper = new CurrentEventFragment.Entitlements.EntitlementsMapper();

        @Override
        public CurrentEventFragment map(ResponseReader reader) {
            // Fields are read in descriptor order, which matches the write order in marshal.
            final String __typename = reader.readString(CurrentEventFragment.$responseFields[0]);
            final CurrentEventFragment.EventsAt eventsAt = reader.readObject(CurrentEventFragment.$responseFields[1], new ResponseReader.ObjectReader<CurrentEventFragment.EventsAt>() {
                @Override
                public CurrentEventFragment.EventsAt read(ResponseReader reader) {
                    return eventsAtFieldMapper.map(reader);
                }
            });
            final CurrentEventFragment.PersonalInfo personalInfo = reader.readObject(CurrentEventFragment.$responseFields[2], new ResponseReader.ObjectReader<CurrentEventFragment.PersonalInfo>() {
                @Override
                public CurrentEventFragment.PersonalInfo read(ResponseReader reader) {
                    return personalInfoFieldMapper.map(reader);
                }
            });
            final CurrentEventFragment.Entitlements entitlements = reader.readObject(CurrentEventFragment.$responseFields[3], new ResponseReader.ObjectReader<CurrentEventFragment.Entitlements>() {
                @Override
                public CurrentEventFragment.Entitlements read(ResponseReader reader) {
                    return entitlementsFieldMapper.map(reader);
                }
            });
            // Whatever readObject returned for each object field, null included, goes to the
            // constructor, which checks only __typename.
            return new CurrentEventFragment(__typename, eventsAt, personalInfo, entitlements);
        }
    }
}
