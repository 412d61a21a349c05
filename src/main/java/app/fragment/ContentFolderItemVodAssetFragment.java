/*
 * Holds one VODAsset entry of a content folder as a value object with final fields, plus five
 * nested wrapper types (thumbnail, metadata, entitlements, parental rating, personal VOD info);
 * each wrapper pairs a type name with a fragments holder around one separately defined fragment
 * class. Reading goes top-down: Mapper walks FIELDS in index order and hands each nested object to
 * its own mapper. Each nested mapper passes the reported type name to a readFragment method, which
 * builds the inner fragment only when that name is in the fragment's POSSIBLE_TYPES. Writing
 * mirrors this: each marshaller emits its FIELDS entries in the same order, and each fragments
 * holder writes its inner fragment into the writer of the object that contains it. Every value
 * class memoizes hashCode and toString in transient volatile fields derived from its final fields.
 */
package app.fragment;

import app.type.ScalarType;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * FIELDS indexes map one to one onto the constructor: 0 typename, 1 id, 2 duration, 3 thumbnail, 4
 * metadata, 5 vodAssetEntitlements, 6 parentalRating, 7 personalVodInfo. Mapper and marshaller
 * both address entries by these literal indexes, so inserting or reordering an entry means
 * updating both. Only the thumbnail and personalVODInfo entries pass true as the fourth flag, and
 * those are also the only two references the constructor stores without g_2.c.
 */
public class ContentFolderItemVodAssetFragment {
    // Response fields, in the order they are read and written.
    static final d.d.a.h.k_2[] FIELDS = {d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), d.d.a.h.k_2.h("duration", "duration", null, false, Collections.emptyList()), d.d.a.h.k_2.j("thumbnail", "thumbnail", new d.d.a.h.r.f_2<>(1).b("height", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "thumbnailHeight").a()).a(), true, Collections.emptyList()), d.d.a.h.k_2.j("metadata", "metadata", null, false, Collections.emptyList()), d.d.a.h.k_2.j("vodAssetEntitlements", "entitlements", null, false, Collections.emptyList()), d.d.a.h.k_2.j("parentalRating", "parentalRating", null, false, Collections.emptyList()), d.d.a.h.k_2.j("personalVODInfo", "personalInfo", new d.d.a.h.r.f_2<>(1).b("profileId", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "profileId").a()).a(), true, Collections.emptyList())};
    /**
     * Holds the single type name "VODAsset". Nested readFragment methods test a reported type name
     * against this kind of list before they build a fragment.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("VODAsset"));
    /**
     * The three cache fields are transient, so they are not serialized, and volatile, so a value
     * one thread stores is visible to others. They are filled lazily by toString and hashCode.
     */
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    /**
     * A separate flag is needed because 0 is a valid hash result; testing cachedHashCode against 0
     * would recompute every time for objects whose hash happens to be 0. The flag is written after
     * the value, and because both are volatile, a thread that sees true also sees the stored hash.
     */
    private transient volatile boolean hashCodeMemoized;
    final String typename;
    final String id;
    final int duration;
    /**
     * Stored exactly as passed to the constructor, so this can be null. The top-level equals,
     * hashCode and marshaller all test it before use.
     */
    final Thumbnail thumbnail;
    final Metadata metadata;
    final VodAssetEntitlements vodAssetEntitlements;
    final ParentalRating2 parentalRating;
    /**
     * Like thumbnail, this is stored exactly as passed to the constructor and may be null. It is
     * the other FIELDS entry flagged true and the other entry that carries an argument map, with
     * profileId bound to the variable "profileId".
     */
    final PersonalVodInfo personalVodInfo;

    /**
     * One Mapper holds one mapper for each nested type, created once with the Mapper and reused on
     * every call to a. A single Mapper therefore serves many reads without allocating new child
     * mappers.
     */
    public static final class Mapper implements d.d.a.h.l_2<ContentFolderItemVodAssetFragment> {
        final Thumbnail.ThumbnailMapper thumbnailMapper = new Thumbnail.ThumbnailMapper();
        final Metadata.MetadataMapper metadataMapper = new Metadata.MetadataMapper();
        final VodAssetEntitlements.VodAssetEntitlementsMapper vodAssetEntitlementsMapper = new VodAssetEntitlements.VodAssetEntitlementsMapper();
        final ParentalRating2.ParentalRatingMapper parentalRatingMapper = new ParentalRating2.ParentalRatingMapper();
        final PersonalVodInfo.PersonalVodInfoMapper personalVodInfoMapper = new PersonalVodInfo.PersonalVodInfoMapper();

        @Override
        public ContentFolderItemVodAssetFragment a(d.d.a.h.n reader) {
            // Java evaluates constructor arguments left to right, so the reader is consulted for
            // FIELDS[0] through FIELDS[7] in index order. Index 1 is cast to k_2.c_2 because the
            // id entry was built with ScalarType.ID. The thumbnail entry carries an argument map
            // that binds height to the variable "thumbnailHeight". The entitlements and
            // personal-info entries use two different name strings
            // ("vodAssetEntitlements"/"entitlements", "personalVODInfo"/"personalInfo"), so
            // renaming either string changes how that entry is matched.
            return new ContentFolderItemVodAssetFragment(reader.g(ContentFolderItemVodAssetFragment.FIELDS[0]), (String) reader.a((d.d.a.h.k_2.c_2) ContentFolderItemVodAssetFragment.FIELDS[1]), reader.c(ContentFolderItemVodAssetFragment.FIELDS[2]), reader.b(ContentFolderItemVodAssetFragment.FIELDS[3], new d.d.a.h.n.d_2<Thumbnail>() {
                @Override
                public Thumbnail a(d.d.a.h.n reader) {
                    // Each anonymous callback only forwards to the matching field mapper held by
                    // this Mapper. The nested object is built from the reader instance passed into
                    // the callback, not the outer one.
                    return Mapper.this.thumbnailMapper.a(reader);
                }
            }), reader.b(ContentFolderItemVodAssetFragment.FIELDS[4], new d.d.a.h.n.d_2<Metadata>() {
                @Override
                public Metadata a(d.d.a.h.n reader) {
                    return Mapper.this.metadataMapper.a(reader);
                }
            }), reader.b(ContentFolderItemVodAssetFragment.FIELDS[5], new d.d.a.h.n.d_2<VodAssetEntitlements>() {
                @Override
                public VodAssetEntitlements a(d.d.a.h.n reader) {
                    return Mapper.this.vodAssetEntitlementsMapper.a(reader);
                }
            }), reader.b(ContentFolderItemVodAssetFragment.FIELDS[6], new d.d.a.h.n.d_2<ParentalRating2>() {
                @Override
                public ParentalRating2 a(d.d.a.h.n reader) {
                    return Mapper.this.parentalRatingMapper.a(reader);
                }
            }), reader.b(ContentFolderItemVodAssetFragment.FIELDS[7], new d.d.a.h.n.d_2<PersonalVodInfo>() {
                @Override
                public PersonalVodInfo a(d.d.a.h.n reader) {
                    return Mapper.this.personalVodInfoMapper.a(reader);
                }
            }));
        }
    }

    /**
     * Wraps the thumbnail object: its own type name plus a ThumbnailFragments holder. The other
     * four nested wrappers below follow this same shape and differ only in type lists, names and
     * the inner fragment class.
     */
    public static class Thumbnail {
        /**
         * Both entries use the key "__typename". Entry 0 is read as the object's own type name,
         * and entry 1 lists "Image" as its type condition. The mapper uses entry 1 together with a
         * callback that receives the type name.
         */
        static final d.d.a.h.k_2[] FIELDS = {d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Image"))};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;
        /**
         * Unlike typename, this field is private, so outside code reaches the inner fragment only
         * through getFragments.
         */
        private final ThumbnailFragments fragments;

        public static final class ThumbnailMapper implements d.d.a.h.l_2<Thumbnail> {
            final ThumbnailFragments.ThumbnailFragmentsMapper fragmentsMapper = new ThumbnailFragments.ThumbnailFragmentsMapper();

            @Override
            public Thumbnail a(d.d.a.h.n reader) {
                // The type name is read first through FIELDS[0]. FIELDS[1] then supplies the
                // callback with conditionalType, which readFragment uses to decide whether the
                // image fragment applies.
                return new Thumbnail(reader.g(Thumbnail.FIELDS[0]), reader.e(Thumbnail.FIELDS[1], new d.d.a.h.n.a_2<ThumbnailFragments>() {
                    @Override
                    public ThumbnailFragments a(String conditionalType, d.d.a.h.n reader) {
                        return ThumbnailMapper.this.fragmentsMapper.readFragment(reader, conditionalType);
                    }
                }));
            }
        }

        /**
         * Holds the single fragment that an Image thumbnail spreads in. It keeps its own caches,
         * so its hash and text are computed once, independently of the Thumbnail that owns it.
         */
        public static class ThumbnailFragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;
            final ThumbnailInfoFragment thumbnailInfo;

            public static final class ThumbnailFragmentsMapper {
                final ThumbnailInfoFragment.ThumbnailInfoMapper thumbnailInfoMapper = new ThumbnailInfoFragment.ThumbnailInfoMapper();

                /**
                 * Builds the inner fragment only when conditionalType appears in
                 * ThumbnailInfoFragment.POSSIBLE_TYPES. For example, if the reported type is not
                 * in that list, the local stays null and that null is passed to g_2.c with the
                 * message "thumbnailInfo == null".
                 */
                public ThumbnailFragments readFragment(d.d.a.h.n reader, String conditionalType) {
                    ThumbnailInfoFragment thumbnailInfo = null;
                    if (ThumbnailInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        thumbnailInfo = this.thumbnailInfoMapper.a(reader);
                    }
                    // The constructor passes its argument through the same g_2.c call again, so
                    // the value goes through that check twice on this path.
                    return new ThumbnailFragments(d.d.a.h.r.g_2.c(thumbnailInfo, "thumbnailInfo == null"));
                }
            }

            /**
             * This is the only constructor, and every path into it goes through g_2.c with the
             * "thumbnailInfo == null" message.
             */
            public ThumbnailFragments(ThumbnailInfoFragment thumbnailInfo) {
                this.thumbnailInfo = d.d.a.h.r.g_2.c(thumbnailInfo, "thumbnailInfo == null");
            }

            public ThumbnailInfoFragment getThumbnailInfo() {
                return this.thumbnailInfo;
            }

            /**
             * The same as getThumbnailInfo(), under the name the app's callers use.
             */
            public ThumbnailInfoFragment getImageFragment() {
                return getThumbnailInfo();
            }

            /**
             * The same as getThumbnailInfo(), under the name the app's callers use.
             */
            public ThumbnailInfoFragment getThumbnailInfoFragment() {
                return getThumbnailInfo();
            }

            /**
             * The marshaller writes no field entry of its own. It hands the same writer to the
             * inner fragment's marshaller, so the fragment's fields land inside the enclosing
             * thumbnail object, right after the type name the Thumbnail marshaller writes.
             */
            public d.d.a.h.m marshaller() {
                return new d.d.a.h.m() {
                    @Override
                    public void a(d.d.a.h.o writer) {
                        // When thumbnailInfo is null, nothing is written for this holder.
                        if (ThumbnailFragments.this.thumbnailInfo != null) {
                            ThumbnailFragments.this.thumbnailInfo.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                boolean result = true;
                if (o == this) {
                    return true;
                }
                if (!(o instanceof ThumbnailFragments)) {
                    return false;
                }
                // Equality rests only on the wrapped fragment's equals; two holders around equal
                // fragments compare equal even when they are distinct instances.
                if (!this.thumbnailInfo.equals(((ThumbnailFragments) o).thumbnailInfo)) {
                    result = false;
                }
                return result;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // The hash is 1000003 XOR the fragment's hash. For example, a fragment hash of
                    // 5 gives 1000003 ^ 5 = 1000006, since only the low three bits (011 ^ 101 =
                    // 110) change.
                    this.cachedHashCode = 1000003 ^ this.thumbnailInfo.hashCode();
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                // The text is built on the first call and reused afterward. Concurrent first calls
                // may each build it, but the inputs are final fields, so they produce equal
                // strings.
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{thumbnailInfo=" + this.thumbnailInfo + "}";
                }
                return this.cachedToString;
            }
        }

        /**
         * Both arguments pass through g_2.c, with the messages "__typename == null" and "fragments
         * == null".
         */
        public Thumbnail(String typename, ThumbnailFragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public ThumbnailFragments getFragments() {
            return this.fragments;
        }

        public d.d.a.h.m marshaller() {
            return new d.d.a.h.m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    // The type name is written before the fragment fields; this matches the read
                    // order, where FIELDS[0] is read before the conditional FIELDS[1].
                    writer.e(Thumbnail.FIELDS[0], Thumbnail.this.typename);
                    Thumbnail.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Thumbnail)) {
                return false;
            }
            Thumbnail that = (Thumbnail) o;
            // Both the type name and the fragments holder must be equal. The holder's equals in
            // turn compares the wrapped ThumbnailInfoFragment.
            if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                result = false;
            }
            return result;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // With typename hash T and fragments hash F, the hash is ((T ^ 1000003) * 1000003)
                // ^ F, and int multiplication wraps. For example, T = 1 and F = 0 give 1000002 *
                // 1000003 = 1000005000006, which wraps to -722379962.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // The output nests the fragments holder's own cached text, which starts with
                // "Fragments{".
                this.cachedToString = "Thumbnail{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Same structure as Thumbnail, for the metadata object. The differences are that its type
     * condition lists "Metadata" and its inner fragment is MetadataFragment.
     */
    public static class Metadata {
        /**
         * Entry 1 lists "Metadata" as its type condition; a reported type name outside
         * MetadataFragment.POSSIBLE_TYPES leaves the fragment unbuilt in readFragment.
         */
        static final d.d.a.h.k_2[] FIELDS = {d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Metadata"))};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;
        private final MetadataFragments fragments;

        public static final class MetadataMapper implements d.d.a.h.l_2<Metadata> {
            final MetadataFragments.MetadataFragmentsMapper fragmentsMapper = new MetadataFragments.MetadataFragmentsMapper();

            @Override
            public Metadata a(d.d.a.h.n reader) {
                // The reads happen in the same order as in Thumbnail: the type name first, then
                // the conditional entry, whose callback forwards conditionalType to readFragment.
                return new Metadata(reader.g(Metadata.FIELDS[0]), reader.e(Metadata.FIELDS[1], new d.d.a.h.n.a_2<MetadataFragments>() {
                    @Override
                    public MetadataFragments a(String conditionalType, d.d.a.h.n reader) {
                        return MetadataMapper.this.fragmentsMapper.readFragment(reader, conditionalType);
                    }
                }));
            }
        }

        public static class MetadataFragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;
            final MetadataFragment metaDataFragment;

            public static final class MetadataFragmentsMapper {
                final MetadataFragment.MetadataMapper metaDataFragmentMapper = new MetadataFragment.MetadataMapper();

                /**
                 * Builds MetadataFragment only when conditionalType is in
                 * MetadataFragment.POSSIBLE_TYPES. Otherwise null reaches g_2.c with the message
                 * "metaDataFragment == null", and the constructor repeats that call.
                 */
                public MetadataFragments readFragment(d.d.a.h.n reader, String conditionalType) {
                    MetadataFragment metaDataFragment = null;
                    if (MetadataFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        metaDataFragment = this.metaDataFragmentMapper.a(reader);
                    }
                    return new MetadataFragments(d.d.a.h.r.g_2.c(metaDataFragment, "metaDataFragment == null"));
                }
            }

            public MetadataFragments(MetadataFragment metaDataFragment) {
                this.metaDataFragment = d.d.a.h.r.g_2.c(metaDataFragment, "metaDataFragment == null");
            }

            public MetadataFragment getMetaDataFragment() {
                return this.metaDataFragment;
            }

            /**
             * The same as getMetaDataFragment(), under the name the app's callers use.
             */
            public MetadataFragment getMetadataFragment() {
                return getMetaDataFragment();
            }

            public d.d.a.h.m marshaller() {
                return new d.d.a.h.m() {
                    @Override
                    public void a(d.d.a.h.o writer) {
                        // This writes the metadata fragment's fields into the enclosing metadata
                        // object through the shared writer; when the field is null, nothing is
                        // written.
                        if (MetadataFragments.this.metaDataFragment != null) {
                            MetadataFragments.this.metaDataFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                boolean result = true;
                if (o == this) {
                    return true;
                }
                if (!(o instanceof MetadataFragments)) {
                    return false;
                }
                // Compares only the wrapped MetadataFragment, so equality of two holders depends
                // entirely on that class's equals.
                if (!this.metaDataFragment.equals(((MetadataFragments) o).metaDataFragment)) {
                    result = false;
                }
                return result;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // The same formula as the thumbnail holder: 1000003 XOR the wrapped fragment's
                    // hash, memoized behind hashCodeMemoized.
                    this.cachedHashCode = 1000003 ^ this.metaDataFragment.hashCode();
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{metaDataFragment=" + this.metaDataFragment + "}";
                }
                return this.cachedToString;
            }
        }

        public Metadata(String typename, MetadataFragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public MetadataFragments getFragments() {
            return this.fragments;
        }

        public d.d.a.h.m marshaller() {
            return new d.d.a.h.m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    // Writes the type name first, then lets the fragments holder append its
                    // fragment's fields to the same writer.
                    writer.e(Metadata.FIELDS[0], Metadata.this.typename);
                    Metadata.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Metadata)) {
                return false;
            }
            Metadata that = (Metadata) o;
            // Equal only when both the type name and the fragments holder match. A different type
            // name breaks equality even when the fragments compare equal.
            if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                result = false;
            }
            return result;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // ((T ^ 1000003) * 1000003) ^ F, with T the type name's hash and F the holder's
                // hash, computed once and cached.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // The text nests the holder's cached string, so a first call here also fills the
                // holder's toString cache.
                this.cachedToString = "Metadata{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Same structure as Thumbnail, for the entitlements object. Its type condition lists
     * "VODAssetEntitlementCatalog" and its inner fragment is VodAssetEntitlementsFragment.
     */
    public static class VodAssetEntitlements {
        /**
         * Entry 1 lists "VODAssetEntitlementCatalog". Whether the inner fragment gets built
         * depends on VodAssetEntitlementsFragment.POSSIBLE_TYPES, tested in readFragment.
         */
        static final d.d.a.h.k_2[] FIELDS = {d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("VODAssetEntitlementCatalog"))};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;
        private final VodAssetEntitlementsFragments fragments;

        public static final class VodAssetEntitlementsMapper implements d.d.a.h.l_2<VodAssetEntitlements> {
            final VodAssetEntitlementsFragments.VodAssetEntitlementsFragmentsMapper fragmentsMapper = new VodAssetEntitlementsFragments.VodAssetEntitlementsFragmentsMapper();

            @Override
            public VodAssetEntitlements a(d.d.a.h.n reader) {
                // Reads the type name through FIELDS[0], then FIELDS[1] with a callback that
                // forwards conditionalType to the holder's mapper.
                return new VodAssetEntitlements(reader.g(VodAssetEntitlements.FIELDS[0]), reader.e(VodAssetEntitlements.FIELDS[1], new d.d.a.h.n.a_2<VodAssetEntitlementsFragments>() {
                    @Override
                    public VodAssetEntitlementsFragments a(String conditionalType, d.d.a.h.n reader) {
                        return VodAssetEntitlementsMapper.this.fragmentsMapper.readFragment(reader, conditionalType);
                    }
                }));
            }
        }

        public static class VodAssetEntitlementsFragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;
            final VodAssetEntitlementsFragment vodAssetEntitlementsFragment;

            public static final class VodAssetEntitlementsFragmentsMapper {
                final VodAssetEntitlementsFragment.VodAssetEntitlementsFragmentMapper vodAssetEntitlementsFragmentMapper = new VodAssetEntitlementsFragment.VodAssetEntitlementsFragmentMapper();

                /**
                 * Builds the entitlements fragment only for a conditionalType listed in
                 * VodAssetEntitlementsFragment.POSSIBLE_TYPES. Any other name leaves null, which
                 * is passed to g_2.c with the message "vodAssetEntitlementsFragment == null".
                 */
                public VodAssetEntitlementsFragments readFragment(d.d.a.h.n reader, String conditionalType) {
                    VodAssetEntitlementsFragment vodAssetEntitlementsFragment = null;
                    if (VodAssetEntitlementsFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        vodAssetEntitlementsFragment = this.vodAssetEntitlementsFragmentMapper.a(reader);
                    }
                    return new VodAssetEntitlementsFragments(d.d.a.h.r.g_2.c(vodAssetEntitlementsFragment, "vodAssetEntitlementsFragment == null"));
                }
            }

            public VodAssetEntitlementsFragments(VodAssetEntitlementsFragment vodAssetEntitlementsFragment) {
                this.vodAssetEntitlementsFragment = d.d.a.h.r.g_2.c(vodAssetEntitlementsFragment, "vodAssetEntitlementsFragment == null");
            }

            public VodAssetEntitlementsFragment getVodAssetEntitlementsFragment() {
                return this.vodAssetEntitlementsFragment;
            }

            public d.d.a.h.m marshaller() {
                return new d.d.a.h.m() {
                    @Override
                    public void a(d.d.a.h.o writer) {
                        // This delegates to the inner fragment's marshaller with the same writer;
                        // no separate field entry is written for the holder itself.
                        if (VodAssetEntitlementsFragments.this.vodAssetEntitlementsFragment != null) {
                            VodAssetEntitlementsFragments.this.vodAssetEntitlementsFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                boolean result = true;
                if (o == this) {
                    return true;
                }
                if (!(o instanceof VodAssetEntitlementsFragments)) {
                    return false;
                }
                if (!this.vodAssetEntitlementsFragment.equals(((VodAssetEntitlementsFragments) o).vodAssetEntitlementsFragment)) {
                    result = false;
                }
                return result;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // The hash is 1000003 XOR the wrapped fragment's hash, stored once; the flag
                    // makes a zero result cacheable too.
                    this.cachedHashCode = 1000003 ^ this.vodAssetEntitlementsFragment.hashCode();
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{vodAssetEntitlementsFragment=" + this.vodAssetEntitlementsFragment + "}";
                }
                return this.cachedToString;
            }
        }

        public VodAssetEntitlements(String typename, VodAssetEntitlementsFragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public VodAssetEntitlementsFragments getFragments() {
            return this.fragments;
        }

        public d.d.a.h.m marshaller() {
            return new d.d.a.h.m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    // Writes the type name, then the fragments. Keeping this order matches FIELDS,
                    // where index 0 is the type name and index 1 the conditional spread.
                    writer.e(VodAssetEntitlements.FIELDS[0], VodAssetEntitlements.this.typename);
                    VodAssetEntitlements.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof VodAssetEntitlements)) {
                return false;
            }
            VodAssetEntitlements that = (VodAssetEntitlements) o;
            // Equality requires both the type name and the fragments holder to be equal.
            if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                result = false;
            }
            return result;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // The label "VodAssetEntitlements{" is followed by the holder's "Fragments{...}"
                // text.
                this.cachedToString = "VodAssetEntitlements{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Same structure as Thumbnail, for the parental rating object. Its type condition lists
     * "ParentalRating" and its inner fragment is ParentalRatingInfo.
     */
    public static class ParentalRating2 {
        /**
         * Entry 1 lists "ParentalRating". The inner ParentalRatingInfo is built only when its
         * POSSIBLE_TYPES contains the reported name.
         */
        static final d.d.a.h.k_2[] FIELDS = {d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("ParentalRating"))};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;
        private final ParentalRatingFragments fragments;

        public static final class ParentalRatingMapper implements d.d.a.h.l_2<ParentalRating2> {
            final ParentalRatingFragments.ParentalRatingFragmentsMapper fragmentsMapper = new ParentalRatingFragments.ParentalRatingFragmentsMapper();

            @Override
            public ParentalRating2 a(d.d.a.h.n reader) {
                // The type name is read first, then the conditional entry; the callback forwards
                // conditionalType to readFragment.
                return new ParentalRating2(reader.g(ParentalRating2.FIELDS[0]), reader.e(ParentalRating2.FIELDS[1], new d.d.a.h.n.a_2<ParentalRatingFragments>() {
                    @Override
                    public ParentalRatingFragments a(String conditionalType, d.d.a.h.n reader) {
                        return ParentalRatingMapper.this.fragmentsMapper.readFragment(reader, conditionalType);
                    }
                }));
            }
        }

        public static class ParentalRatingFragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;
            final ParentalRatingInfo parentalRatingInfo;

            public static final class ParentalRatingFragmentsMapper {
                /**
                 * The inner mapper here is ParentalRatingInfo.Mapper, whose name differs from the
                 * pattern the other holders use.
                 */
                final ParentalRatingInfo.Mapper parentalRatingInfoMapper = new ParentalRatingInfo.Mapper();

                /**
                 * Builds ParentalRatingInfo only when conditionalType is in
                 * ParentalRatingInfo.POSSIBLE_TYPES. Otherwise null reaches g_2.c with the message
                 * "parentalRatingInfo == null".
                 */
                public ParentalRatingFragments readFragment(d.d.a.h.n reader, String conditionalType) {
                    ParentalRatingInfo parentalRatingInfo = null;
                    if (ParentalRatingInfo.POSSIBLE_TYPES.contains(conditionalType)) {
                        parentalRatingInfo = this.parentalRatingInfoMapper.a(reader);
                    }
                    return new ParentalRatingFragments(d.d.a.h.r.g_2.c(parentalRatingInfo, "parentalRatingInfo == null"));
                }
            }

            public ParentalRatingFragments(ParentalRatingInfo parentalRatingInfo) {
                this.parentalRatingInfo = d.d.a.h.r.g_2.c(parentalRatingInfo, "parentalRatingInfo == null");
            }

            public ParentalRatingInfo getParentalRatingInfo() {
                return this.parentalRatingInfo;
            }

            public d.d.a.h.m marshaller() {
                return new d.d.a.h.m() {
                    @Override
                    public void a(d.d.a.h.o writer) {
                        // Writes the rating fragment's fields into the enclosing object's writer;
                        // when the field is null, nothing is written.
                        if (ParentalRatingFragments.this.parentalRatingInfo != null) {
                            ParentalRatingFragments.this.parentalRatingInfo.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                boolean result = true;
                if (o == this) {
                    return true;
                }
                if (!(o instanceof ParentalRatingFragments)) {
                    return false;
                }
                if (!this.parentalRatingInfo.equals(((ParentalRatingFragments) o).parentalRatingInfo)) {
                    result = false;
                }
                return result;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // The hash is 1000003 XOR the wrapped ParentalRatingInfo's hash, memoized on
                    // first call.
                    this.cachedHashCode = 1000003 ^ this.parentalRatingInfo.hashCode();
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{parentalRatingInfo=" + this.parentalRatingInfo + "}";
                }
                return this.cachedToString;
            }
        }

        public ParentalRating2(String typename, ParentalRatingFragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public ParentalRatingFragments getFragments() {
            return this.fragments;
        }

        public d.d.a.h.m marshaller() {
            return new d.d.a.h.m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    // The type name goes first, then the fragment fields, in the order FIELDS
                    // lists them.
                    writer.e(ParentalRating2.FIELDS[0], ParentalRating2.this.typename);
                    ParentalRating2.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof ParentalRating2)) {
                return false;
            }
            ParentalRating2 that = (ParentalRating2) o;
            // Equality requires both the type name and the fragments holder to be equal.
            if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                result = false;
            }
            return result;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // The same mixing as the other wrappers: ((T ^ 1000003) * 1000003) ^ F, with
                // wrapping int arithmetic.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // The label is "ParentalRating{", not the class name ParentalRating2, so log text
                // does not match the Java type name.
                this.cachedToString = "ParentalRating{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Same structure as Thumbnail, for personal VOD info. Its type condition lists
     * "PersonalVODInfo" and its inner fragment is PersonalVodInfoFragment. Unlike the other four,
     * the top-level object may hold null here.
     */
    public static class PersonalVodInfo {
        /**
         * Entry 1 lists "PersonalVODInfo"; the inner fragment is built only when
         * PersonalVodInfoFragment.POSSIBLE_TYPES contains the reported name.
         */
        static final d.d.a.h.k_2[] FIELDS = {d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("PersonalVODInfo"))};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;
        private final PersonalVodInfoFragments fragments;

        public static final class PersonalVodInfoMapper implements d.d.a.h.l_2<PersonalVodInfo> {
            final PersonalVodInfoFragments.PersonalVodInfoFragmentsMapper fragmentsMapper = new PersonalVodInfoFragments.PersonalVodInfoFragmentsMapper();

            @Override
            public PersonalVodInfo a(d.d.a.h.n reader) {
                // Reads the type name, then the conditional entry, whose callback forwards
                // conditionalType to readFragment.
                return new PersonalVodInfo(reader.g(PersonalVodInfo.FIELDS[0]), reader.e(PersonalVodInfo.FIELDS[1], new d.d.a.h.n.a_2<PersonalVodInfoFragments>() {
                    @Override
                    public PersonalVodInfoFragments a(String conditionalType, d.d.a.h.n reader) {
                        return PersonalVodInfoMapper.this.fragmentsMapper.readFragment(reader, conditionalType);
                    }
                }));
            }
        }

        public static class PersonalVodInfoFragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;
            final PersonalVodInfoFragment personalVodInfoFragment;

            public static final class PersonalVodInfoFragmentsMapper {
                final PersonalVodInfoFragment.PersonalVodInfoFragmentMapper personalVodInfoFragmentMapper = new PersonalVodInfoFragment.PersonalVodInfoFragmentMapper();

                /**
                 * Builds the fragment only for a conditionalType in
                 * PersonalVodInfoFragment.POSSIBLE_TYPES. Otherwise null reaches g_2.c with the
                 * message "personalVodInfoFragment == null".
                 */
                public PersonalVodInfoFragments readFragment(d.d.a.h.n reader, String conditionalType) {
                    PersonalVodInfoFragment personalVodInfoFragment = null;
                    if (PersonalVodInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        // This inner mapper is called through map rather than a, unlike the other
                        // four fragment mappers in this class.
                        personalVodInfoFragment = this.personalVodInfoFragmentMapper.map(reader);
                    }
                    return new PersonalVodInfoFragments(d.d.a.h.r.g_2.c(personalVodInfoFragment, "personalVodInfoFragment == null"));
                }
            }

            public PersonalVodInfoFragments(PersonalVodInfoFragment personalVodInfoFragment) {
                this.personalVodInfoFragment = d.d.a.h.r.g_2.c(personalVodInfoFragment, "personalVodInfoFragment == null");
            }

            public PersonalVodInfoFragment getPersonalVodInfoFragment() {
                return this.personalVodInfoFragment;
            }

            /**
             * The same as getPersonalVodInfoFragment(), under the name the app's callers use.
             */
            public PersonalVodInfoFragment getPersonalInfo() {
                return getPersonalVodInfoFragment();
            }

            /**
             * The same as getPersonalVodInfoFragment(), under the name the app's callers use.
             */
            public PersonalVodInfoFragment personalVodInfoFragment() {
                return getPersonalVodInfoFragment();
            }

            public d.d.a.h.m marshaller() {
                return new d.d.a.h.m() {
                    @Override
                    public void a(d.d.a.h.o writer) {
                        if (PersonalVodInfoFragments.this.personalVodInfoFragment != null) {
                            // The inner marshaller is invoked through marshal rather than a; it
                            // receives the same writer, so the fragment's fields land inside the
                            // personal-info object.
                            PersonalVodInfoFragments.this.personalVodInfoFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                boolean result = true;
                if (o == this) {
                    return true;
                }
                if (!(o instanceof PersonalVodInfoFragments)) {
                    return false;
                }
                if (!this.personalVodInfoFragment.equals(((PersonalVodInfoFragments) o).personalVodInfoFragment)) {
                    result = false;
                }
                return result;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // The hash is 1000003 XOR the wrapped fragment's hash, computed once.
                    this.cachedHashCode = 1000003 ^ this.personalVodInfoFragment.hashCode();
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{personalVodInfoFragment=" + this.personalVodInfoFragment + "}";
                }
                return this.cachedToString;
            }
        }

        public PersonalVodInfo(String typename, PersonalVodInfoFragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public PersonalVodInfoFragments getFragments() {
            return this.fragments;
        }

        /**
         * The same as getFragments(), under the name the app's callers use.
         */
        public PersonalVodInfoFragments fragments() {
            return getFragments();
        }

        public d.d.a.h.m marshaller() {
            return new d.d.a.h.m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    // Writes the type name, then the fragment fields through the holder's
                    // marshaller.
                    writer.e(PersonalVodInfo.FIELDS[0], PersonalVodInfo.this.typename);
                    PersonalVodInfo.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof PersonalVodInfo)) {
                return false;
            }
            PersonalVodInfo that = (PersonalVodInfo) o;
            // Equality requires both the type name and the fragments holder to be equal.
            if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                result = false;
            }
            return result;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // ((T ^ 1000003) * 1000003) ^ F, stored in cachedHashCode and guarded by
                // hashCodeMemoized.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // The label is "PersonalVODInfo{", which differs in case from the class name
                // PersonalVodInfo.
                this.cachedToString = "PersonalVODInfo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * typename, id, metadata, vodAssetEntitlements and parentalRating pass through g_2.c, each
     * with a "name == null" message. thumbnail and personalVodInfo are stored as given, and
     * duration is a primitive int. Passing null for one of the two unchecked references produces
     * an object whose equals, hashCode and marshaller all take the null branch for that field.
     */
    public ContentFolderItemVodAssetFragment(String typename, String id, int duration, Thumbnail thumbnail, Metadata metadata, VodAssetEntitlements vodAssetEntitlements, ParentalRating2 parentalRating, PersonalVodInfo personalVodInfo) {
        this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
        this.id = d.d.a.h.r.g_2.c(id, "id == null");
        this.duration = duration;
        this.thumbnail = thumbnail;
        this.metadata = d.d.a.h.r.g_2.c(metadata, "metadata == null");
        this.vodAssetEntitlements = d.d.a.h.r.g_2.c(vodAssetEntitlements, "vodAssetEntitlements == null");
        this.parentalRating = d.d.a.h.r.g_2.c(parentalRating, "parentalRating == null");
        this.personalVodInfo = personalVodInfo;
    }

    public String getId() {
        return this.id;
    }

    /**
     * The same as getId(), under the name the app's callers use.
     */
    public String id() {
        return getId();
    }

    /**
     * Returns the int the Mapper obtained through FIELDS[2]; no range is enforced here, so zero or
     * negative values are kept as given.
     */
    public int getDuration() {
        return this.duration;
    }

    /**
     * Returns null when the constructor received null; callers must test the result before
     * reaching getFragments.
     */
    public Thumbnail getThumbnail() {
        return this.thumbnail;
    }

    public VodAssetEntitlements getVodAssetEntitlements() {
        return this.vodAssetEntitlements;
    }

    /**
     * Like getThumbnail, this can return null. A non-null result carries a
     * PersonalVodInfoFragments holder whose inner fragment went through g_2.c.
     */
    public PersonalVodInfo getPersonalVodInfo() {
        return this.personalVodInfo;
    }

    public ParentalRating2 getParentalRating() {
        return this.parentalRating;
    }

    public Metadata getMetadata() {
        return this.metadata;
    }

    /**
     * Writes all eight FIELDS entries in index order, matching the Mapper's read order. For the
     * two nullable references, the writer receives null instead of a nested marshaller.
     */
    public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
            @Override
            public void a(d.d.a.h.o writer) {
                writer.e(ContentFolderItemVodAssetFragment.FIELDS[0], ContentFolderItemVodAssetFragment.this.typename);
                // The id entry is cast to k_2.c_2 here, just as on the read side, because it was
                // declared with ScalarType.ID.
                writer.b((d.d.a.h.k_2.c_2) ContentFolderItemVodAssetFragment.FIELDS[1], ContentFolderItemVodAssetFragment.this.id);
                writer.a(ContentFolderItemVodAssetFragment.FIELDS[2], ContentFolderItemVodAssetFragment.this.duration);
                // If thumbnail is null, null is handed to the writer for FIELDS[3] instead of a
                // marshaller; otherwise the Thumbnail marshaller writes the type name and the
                // image fragment.
                writer.f(ContentFolderItemVodAssetFragment.FIELDS[3], ContentFolderItemVodAssetFragment.this.thumbnail != null ? ContentFolderItemVodAssetFragment.this.thumbnail.marshaller() : null);
                writer.f(ContentFolderItemVodAssetFragment.FIELDS[4], ContentFolderItemVodAssetFragment.this.metadata.marshaller());
                writer.f(ContentFolderItemVodAssetFragment.FIELDS[5], ContentFolderItemVodAssetFragment.this.vodAssetEntitlements.marshaller());
                writer.f(ContentFolderItemVodAssetFragment.FIELDS[6], ContentFolderItemVodAssetFragment.this.parentalRating.marshaller());
                // personalVodInfo gets the same null treatment as thumbnail, for FIELDS[7].
                writer.f(ContentFolderItemVodAssetFragment.FIELDS[7], ContentFolderItemVodAssetFragment.this.personalVodInfo != null ? ContentFolderItemVodAssetFragment.this.personalVodInfo.marshaller() : null);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContentFolderItemVodAssetFragment)) {
            return false;
        }
        ContentFolderItemVodAssetFragment that = (ContentFolderItemVodAssetFragment) o;
        // The fields are compared in FIELDS order, and && stops at the first mismatch. thumbnail
        // and personalVodInfo count as equal when both are null. When this side is null but the
        // other is not, the comparison is false. The other five references are dereferenced
        // directly.
        if (this.typename.equals(that.typename) && this.id.equals(that.id) && this.duration == that.duration && ((this.thumbnail != null ? this.thumbnail.equals(that.thumbnail) : that.thumbnail == null) && this.metadata.equals(that.metadata) && this.vodAssetEntitlements.equals(that.vodAssetEntitlements) && this.parentalRating.equals(that.parentalRating) && (this.personalVodInfo != null ? this.personalVodInfo.equals(that.personalVodInfo) : that.personalVodInfo == null))) {
            return result;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeMemoized) {
            // h folds typename, id and duration into the running value, starting from 1 * 1000003.
            // Each step XORs in one hash and multiplies by 1000003. For example, a typename hash
            // of 1 first gives 1000003 ^ 1 = 1000002 before the next multiply.
            int h = ((((((1 * 1000003) ^ this.typename.hashCode()) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.duration) * 1000003;
            // Continues from h with thumbnail, metadata, entitlements and parentalRating, in that
            // order; a null thumbnail contributes 0. personalVodInfo's hash (0 when null) is XORed
            // last, after the final multiply, because * binds tighter than ^.
            this.cachedHashCode = (this.personalVodInfo != null ? this.personalVodInfo.hashCode() : 0) ^ ((((((((this.thumbnail != null ? this.thumbnail.hashCode() : 0) ^ h) * 1000003) ^ this.metadata.hashCode()) * 1000003) ^ this.vodAssetEntitlements.hashCode()) * 1000003) ^ this.parentalRating.hashCode()) * 1000003;
            this.hashCodeMemoized = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        if (this.cachedToString == null) {
            // Uses the label "ContentFolderItemVODAssetFragment{" and prints null for absent
            // thumbnail or personal info. The nested objects supply their own cached strings.
            this.cachedToString = "ContentFolderItemVODAssetFragment{__typename=" + this.typename + ", id=" + this.id + ", duration=" + this.duration + ", thumbnail=" + this.thumbnail + ", metadata=" + this.metadata + ", vodAssetEntitlements=" + this.vodAssetEntitlements + ", parentalRating=" + this.parentalRating + ", personalVODInfo=" + this.personalVodInfo + "}";
        }
        return this.cachedToString;
    }
}
