package app.fragment;

import app.type.OfferType;
import app.type.ScalarType;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.f_2;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * GraphQL fragment vodProductFragment on VODProduct: a product (package of VOD assets) shown as an
 * item of a content folder.
 */
public class VodProductFragment {
    /** The fields in the order the mapper and the marshaller address them by index. */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        k_2.k("title", "title", null, false, Collections.emptyList()),
        k_2.k("kind", "kind", null, false, Collections.emptyList()),
        k_2.j("thumbnail", "thumbnail", new f_2<String, Object>(1).b("height", new f_2<String, Object>(2).b("kind", "Variable").b("variableName", "thumbnailHeight").a()).a(), true, Collections.emptyList())
    };

    /** The GraphQL text of the fragment, as the operation documents spell it out. */
    public static final String FRAGMENT_DEFINITION = "fragment vodProductFragment on VODProduct {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  kind\n"
            + "  thumbnail(height: $thumbnailHeight) {\n"
            + "    __typename\n"
            + "    ...thumbnailInfo\n"
            + "  }\n"
            + "}";

    /** The concrete types the fragment applies to. */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("VODProduct"));

    final String typename;

    final String id;

    final String title;

    final OfferType kind;

    final Thumbnail thumbnail;

    /** Required fields are checked for null; optional ones are kept as given. */
    public VodProductFragment(String typename, String id, String title, OfferType kind, Thumbnail thumbnail) {
        this.typename = g_2.c(typename, "__typename == null");
        this.id = g_2.c(id, "id == null");
        this.title = g_2.c(title, "title == null");
        this.kind = g_2.c(kind, "kind == null");
        this.thumbnail = thumbnail;
    }

    /** The id field. */
    public String getId() {
        return this.id;
    }

    /** The title field. */
    public String getTitle() {
        return this.title;
    }

    /** The kind field. */
    public OfferType getKind() {
        return this.kind;
    }

    /** The thumbnail field, null when the response has none. */
    public Thumbnail getThumbnail() {
        return this.thumbnail;
    }

    /** Writes the fields back in FIELDS order. */
    public m marshaller() {
        return new m() {
            @Override
            public void a(o writer) {
                writer.e(FIELDS[0], VodProductFragment.this.typename);
                writer.b(FIELDS[1], VodProductFragment.this.id);
                writer.e(FIELDS[2], VodProductFragment.this.title);
                writer.e(FIELDS[3], VodProductFragment.this.kind != null ? VodProductFragment.this.kind.rawValue() : null);
                writer.f(FIELDS[4], VodProductFragment.this.thumbnail != null ? VodProductFragment.this.thumbnail.marshaller() : null);
            }
        };
    }

    /** Equal when every field is equal. */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VodProductFragment)) {
            return false;
        }
        VodProductFragment that = (VodProductFragment) o;
        return Objects.equals(this.typename, that.typename)
            && Objects.equals(this.id, that.id)
            && Objects.equals(this.title, that.title)
            && Objects.equals(this.kind, that.kind)
            && Objects.equals(this.thumbnail, that.thumbnail);
    }

    /** Mixes the hash codes of every field. */
    @Override
    public int hashCode() {
        return Objects.hash(typename, id, title, kind, thumbnail);
    }

    /** The fields by name, for logs. */
    @Override
    public String toString() {
        return "VodProductFragment{"
            + "__typename=" + typename
            + ", id=" + id
            + ", title=" + title
            + ", kind=" + kind
            + ", thumbnail=" + thumbnail
            + "}";
    }

    /** Reads the fragment from a response. */
    public static final class VodProductFragmentMapper implements l_2<VodProductFragment> {
        final Thumbnail.Mapper thumbnailMapper = new Thumbnail.Mapper();

        @Override
        public VodProductFragment a(n reader) {
            final String typename = reader.g(VodProductFragment.FIELDS[0]);
            final String id = reader.a(VodProductFragment.FIELDS[1]);
            final String title = reader.g(VodProductFragment.FIELDS[2]);
            final String kindRaw = reader.g(VodProductFragment.FIELDS[3]);
            final OfferType kind = kindRaw != null ? OfferType.safeValueOf(kindRaw) : null;
            final Thumbnail thumbnail = reader.b(VodProductFragment.FIELDS[4], new n.d_2<Thumbnail>() {
                @Override
                public Thumbnail a(n reader) {
                    return thumbnailMapper.a(reader);
                }
            });
            return new VodProductFragment(typename, id, title, kind, thumbnail);
        }
    }

    /** The thumbnail of the product. */
    public static class Thumbnail {
        /** The fields in the order the mapper and the marshaller address them by index. */
        static final k_2[] FIELDS = new k_2[] {
            k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            k_2.f("__typename", "__typename", Arrays.asList("Image"))
        };

        final String typename;

        final Fragments fragments;

        /** Required fields are checked for null; optional ones are kept as given. */
        public Thumbnail(String typename, Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        /** The fragments field. */
        public Fragments getFragments() {
            return this.fragments;
        }

        /** Writes the fields back in FIELDS order. */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], Thumbnail.this.typename);
                    Thumbnail.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /** Equal when every field is equal. */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Thumbnail)) {
                return false;
            }
            Thumbnail that = (Thumbnail) o;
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
            return "Thumbnail{"
                + "__typename=" + typename
                + ", fragments=" + fragments
                + "}";
        }

        /** Reads the object from a response. */
        public static final class Mapper implements l_2<Thumbnail> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public Thumbnail a(n reader) {
                final String typename = reader.g(Thumbnail.FIELDS[0]);
                final Fragments fragments = reader.e(Thumbnail.FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new Thumbnail(typename, fragments);
            }
        }

        /**
         * The fragments spread into this object; each is present when the concrete type is one it
         * applies to.
         */
        public static class Fragments {
            final ThumbnailInfoFragment thumbnailInfo;

            /** Required fragments are checked for null; optional ones are kept as given. */
            public Fragments(ThumbnailInfoFragment thumbnailInfo) {
                this.thumbnailInfo = g_2.c(thumbnailInfo, "thumbnailInfo == null");
            }

            /** The thumbnailInfo fragment. */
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
             * Writes each present fragment into the same writer, at the level of the enclosing
             * object.
             */
            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (thumbnailInfo != null) {
                            thumbnailInfo.marshaller().marshal(writer);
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
                return Objects.equals(this.thumbnailInfo, that.thumbnailInfo);
            }

            /** Mixes the hash codes of every fragment. */
            @Override
            public int hashCode() {
                return Objects.hash(thumbnailInfo);
            }

            /** The fragments by name, for logs. */
            @Override
            public String toString() {
                return "Fragments{"
                    + "thumbnailInfo=" + thumbnailInfo
                    + "}";
            }

            /** Reads each fragment whose possible types hold the concrete type name. */
            public static final class Mapper {
                final ThumbnailInfoFragment.ThumbnailInfoMapper thumbnailInfoMapper = new ThumbnailInfoFragment.ThumbnailInfoMapper();

                /** Reads the fragments of an object whose __typename is conditionalType. */
                public Fragments map(n reader, String conditionalType) {
                    final ThumbnailInfoFragment thumbnailInfo = ThumbnailInfoFragment.POSSIBLE_TYPES.contains(conditionalType) ? thumbnailInfoMapper.map(reader) : null;
                    return new Fragments(thumbnailInfo);
                }
            }
        }
    }
}
