package app.fragment;

import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * GraphQL fragment vodSeriesDetailsFragment on VODAsset: an episode of a VOD series, as a content
 * folder item together with its details.
 */
public class VodSeriesDetailsFragment {
    /** The fields in the order the mapper and the marshaller address them by index. */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.f("__typename", "__typename", Arrays.asList("VODAsset"))
    };

    /** The GraphQL text of the fragment, as the operation documents spell it out. */
    public static final String FRAGMENT_DEFINITION = "fragment vodSeriesDetailsFragment on VODAsset {\n"
            + "  __typename\n"
            + "  ...contentFolderItemVODAssetFragment\n"
            + "  ...vodAssetDetailsFragment\n"
            + "}";

    /** The concrete types the fragment applies to. */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("VODAsset"));

    final String typename;

    final Fragments fragments;

    /** Required fields are checked for null; optional ones are kept as given. */
    public VodSeriesDetailsFragment(String typename, Fragments fragments) {
        this.typename = g_2.c(typename, "__typename == null");
        this.fragments = g_2.c(fragments, "fragments == null");
    }

    /** The fragments field. */
    public Fragments fragments() {
        return this.fragments;
    }

    /** Writes the fields back in FIELDS order. */
    public m marshaller() {
        return new m() {
            @Override
            public void a(o writer) {
                writer.e(FIELDS[0], VodSeriesDetailsFragment.this.typename);
                VodSeriesDetailsFragment.this.fragments.marshaller().marshal(writer);
            }
        };
    }

    /** Equal when every field is equal. */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VodSeriesDetailsFragment)) {
            return false;
        }
        VodSeriesDetailsFragment that = (VodSeriesDetailsFragment) o;
        return Objects.equals(this.typename, that.typename)
            && Objects.equals(this.fragments, that.fragments);
    }

    /** Mixes the hash codes of every field. */
    @Override
    public int hashCode() {
        return Objects.hash(typename, fragments);
    }

    /** The fields by name, for logs. */
    @Override
    public String toString() {
        return "VodSeriesDetailsFragment{"
            + "__typename=" + typename
            + ", fragments=" + fragments
            + "}";
    }

    /** Reads the fragment from a response. */
    public static final class VodSeriesDetailsFragmentMapper implements l_2<VodSeriesDetailsFragment> {
        final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

        @Override
        public VodSeriesDetailsFragment a(n reader) {
            final String typename = reader.g(VodSeriesDetailsFragment.FIELDS[0]);
            final Fragments fragments = reader.e(VodSeriesDetailsFragment.FIELDS[1], new n.a_2<Fragments>() {
                @Override
                public Fragments a(String conditionalType, n reader) {
                    return fragmentsMapper.map(reader, conditionalType);
                }
            });
            return new VodSeriesDetailsFragment(typename, fragments);
        }
    }

    /**
     * The fragments spread into this object; each is present when the concrete type is one it
     * applies to.
     */
    public static class Fragments {
        final ContentFolderItemVodAssetFragment contentFolderItemVodAssetFragment;

        final VodAssetDetailsFragment vodAssetDetailsFragment;

        /** Required fragments are checked for null; optional ones are kept as given. */
        public Fragments(ContentFolderItemVodAssetFragment contentFolderItemVodAssetFragment, VodAssetDetailsFragment vodAssetDetailsFragment) {
            this.contentFolderItemVodAssetFragment = g_2.c(contentFolderItemVodAssetFragment, "contentFolderItemVodAssetFragment == null");
            this.vodAssetDetailsFragment = g_2.c(vodAssetDetailsFragment, "vodAssetDetailsFragment == null");
        }

        /** The contentFolderItemVodAssetFragment fragment. */
        public ContentFolderItemVodAssetFragment contentFolderItemVodAssetFragment() {
            return this.contentFolderItemVodAssetFragment;
        }

        /** The vodAssetDetailsFragment fragment. */
        public VodAssetDetailsFragment vodAssetDetailsFragment() {
            return this.vodAssetDetailsFragment;
        }

        /**
         * Writes each present fragment into the same writer, at the level of the enclosing object.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    if (contentFolderItemVodAssetFragment != null) {
                        contentFolderItemVodAssetFragment.marshaller().marshal(writer);
                    }
                    if (vodAssetDetailsFragment != null) {
                        vodAssetDetailsFragment.marshaller().marshal(writer);
                    }
                }
            };
        }

        /** Equal when every fragment is equal. */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Fragments)) {
                return false;
            }
            Fragments that = (Fragments) o;
            return Objects.equals(this.contentFolderItemVodAssetFragment, that.contentFolderItemVodAssetFragment)
                && Objects.equals(this.vodAssetDetailsFragment, that.vodAssetDetailsFragment);
        }

        /** Mixes the hash codes of every fragment. */
        @Override
        public int hashCode() {
            return Objects.hash(contentFolderItemVodAssetFragment, vodAssetDetailsFragment);
        }

        /** The fragments by name, for logs. */
        @Override
        public String toString() {
            return "Fragments{"
                + "contentFolderItemVodAssetFragment=" + contentFolderItemVodAssetFragment
                + ", vodAssetDetailsFragment=" + vodAssetDetailsFragment
                + "}";
        }

        /** Reads each fragment whose possible types hold the concrete type name. */
        public static final class Mapper {
            final ContentFolderItemVodAssetFragment.Mapper contentFolderItemVodAssetFragmentMapper = new ContentFolderItemVodAssetFragment.Mapper();

            final VodAssetDetailsFragment.VodAssetDetailsFragmentMapper vodAssetDetailsFragmentMapper = new VodAssetDetailsFragment.VodAssetDetailsFragmentMapper();

            /** Reads the fragments of an object whose __typename is conditionalType. */
            public Fragments map(n reader, String conditionalType) {
                final ContentFolderItemVodAssetFragment contentFolderItemVodAssetFragment = ContentFolderItemVodAssetFragment.POSSIBLE_TYPES.contains(conditionalType) ? contentFolderItemVodAssetFragmentMapper.map(reader) : null;
                final VodAssetDetailsFragment vodAssetDetailsFragment = VodAssetDetailsFragment.POSSIBLE_TYPES.contains(conditionalType) ? vodAssetDetailsFragmentMapper.map(reader) : null;
                return new Fragments(contentFolderItemVodAssetFragment, vodAssetDetailsFragment);
            }
        }
    }
}
