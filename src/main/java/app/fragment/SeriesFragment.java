package app.fragment;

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
 * GraphQL fragment seriesFragment on Series: a series of events on a channel, shown as an item of a
 * content folder or of the search results.
 */
public class SeriesFragment {
    /** The fields in the order the mapper and the marshaller address them by index. */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        k_2.k("title", "title", null, false, Collections.emptyList()),
        k_2.k("subtitle", "subtitle", null, true, Collections.emptyList()),
        k_2.j("channel", "channel", null, true, Collections.emptyList()),
        k_2.j("thumbnail", "thumbnail", new f_2<String, Object>(1).b("height", new f_2<String, Object>(2).b("kind", "Variable").b("variableName", "thumbnailHeight").a()).a(), true, Collections.emptyList()),
        k_2.j("parentalRating", "parentalRating", null, false, Collections.emptyList()),
        k_2.h("episodeCount", "episodeCount", null, false, Collections.emptyList())
    };

    /** The GraphQL text of the fragment, as the operation documents spell it out. */
    public static final String FRAGMENT_DEFINITION = "fragment seriesFragment on Series {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  subtitle\n"
            + "  channel {\n"
            + "    __typename\n"
            + "    id\n"
            + "    title\n"
            + "    logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n"
            + "      __typename\n"
            + "      ...imageInfo\n"
            + "    }\n"
            + "    personalInfo(profileId: $profileId) {\n"
            + "      __typename\n"
            + "      ...basicPersonalChannelInfoFragment\n"
            + "    }\n"
            + "  }\n"
            + "  thumbnail(height: $thumbnailHeight) {\n"
            + "    __typename\n"
            + "    ...thumbnailInfo\n"
            + "  }\n"
            + "  parentalRating {\n"
            + "    __typename\n"
            + "    ...parentalRatingInfo\n"
            + "  }\n"
            + "  episodeCount\n"
            + "}";

    /** The concrete types the fragment applies to. */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Series"));

    final String typename;

    final String id;

    final String title;

    final String subtitle;

    final Channel channel;

    final Thumbnail thumbnail;

    final ParentalRating parentalRating;

    final int episodeCount;

    /** Required fields are checked for null; optional ones are kept as given. */
    public SeriesFragment(String typename, String id, String title, String subtitle, Channel channel, Thumbnail thumbnail, ParentalRating parentalRating, int episodeCount) {
        this.typename = g_2.c(typename, "__typename == null");
        this.id = g_2.c(id, "id == null");
        this.title = g_2.c(title, "title == null");
        this.subtitle = subtitle;
        this.channel = channel;
        this.thumbnail = thumbnail;
        this.parentalRating = g_2.c(parentalRating, "parentalRating == null");
        this.episodeCount = episodeCount;
    }

    /** The id field. */
    public String id() {
        return this.id;
    }

    /**
     * The same as id(), under the name the app's callers use.
     */
    public String getId() {
        return id();
    }

    /** The title field. */
    public String title() {
        return this.title;
    }

    /**
     * The same as title(), under the name the app's callers use.
     */
    public String getTitle() {
        return title();
    }

    /** The subtitle field, null when the response has none. */
    public String subtitle() {
        return this.subtitle;
    }

    /** The channel field, null when the response has none. */
    public Channel channel() {
        return this.channel;
    }

    /**
     * The same as channel(), under the name the app's callers use.
     */
    public Channel getChannel() {
        return channel();
    }

    /** The thumbnail field, null when the response has none. */
    public Thumbnail thumbnail() {
        return this.thumbnail;
    }

    /**
     * The same as thumbnail(), under the name the app's callers use.
     */
    public Thumbnail getThumbnail() {
        return thumbnail();
    }

    /** The parentalRating field. */
    public ParentalRating parentalRating() {
        return this.parentalRating;
    }

    /**
     * The same as parentalRating(), under the name the app's callers use.
     */
    public ParentalRating getParentalRating() {
        return parentalRating();
    }

    /** The episodeCount field. */
    public int episodeCount() {
        return this.episodeCount;
    }

    /** Writes the fields back in FIELDS order. */
    public m marshaller() {
        return new m() {
            @Override
            public void a(o writer) {
                writer.e(FIELDS[0], SeriesFragment.this.typename);
                writer.b(FIELDS[1], SeriesFragment.this.id);
                writer.e(FIELDS[2], SeriesFragment.this.title);
                writer.e(FIELDS[3], SeriesFragment.this.subtitle);
                writer.f(FIELDS[4], SeriesFragment.this.channel != null ? SeriesFragment.this.channel.marshaller() : null);
                writer.f(FIELDS[5], SeriesFragment.this.thumbnail != null ? SeriesFragment.this.thumbnail.marshaller() : null);
                writer.f(FIELDS[6], SeriesFragment.this.parentalRating != null ? SeriesFragment.this.parentalRating.marshaller() : null);
                writer.a(FIELDS[7], SeriesFragment.this.episodeCount);
            }
        };
    }

    /** Equal when every field is equal. */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SeriesFragment)) {
            return false;
        }
        SeriesFragment that = (SeriesFragment) o;
        return Objects.equals(this.typename, that.typename)
            && Objects.equals(this.id, that.id)
            && Objects.equals(this.title, that.title)
            && Objects.equals(this.subtitle, that.subtitle)
            && Objects.equals(this.channel, that.channel)
            && Objects.equals(this.thumbnail, that.thumbnail)
            && Objects.equals(this.parentalRating, that.parentalRating)
            && Objects.equals(this.episodeCount, that.episodeCount);
    }

    /** Mixes the hash codes of every field. */
    @Override
    public int hashCode() {
        return Objects.hash(typename, id, title, subtitle, channel, thumbnail, parentalRating, episodeCount);
    }

    /** The fields by name, for logs. */
    @Override
    public String toString() {
        return "SeriesFragment{"
            + "__typename=" + typename
            + ", id=" + id
            + ", title=" + title
            + ", subtitle=" + subtitle
            + ", channel=" + channel
            + ", thumbnail=" + thumbnail
            + ", parentalRating=" + parentalRating
            + ", episodeCount=" + episodeCount
            + "}";
    }

    /** Reads the fragment from a response. */
    public static final class SeriesFragmentMapper implements l_2<SeriesFragment> {
        final Channel.Mapper channelMapper = new Channel.Mapper();

        final Thumbnail.Mapper thumbnailMapper = new Thumbnail.Mapper();

        final ParentalRating.Mapper parentalRatingMapper = new ParentalRating.Mapper();

        @Override
        public SeriesFragment a(n reader) {
            final String typename = reader.g(SeriesFragment.FIELDS[0]);
            final String id = reader.a(SeriesFragment.FIELDS[1]);
            final String title = reader.g(SeriesFragment.FIELDS[2]);
            final String subtitle = reader.g(SeriesFragment.FIELDS[3]);
            final Channel channel = reader.b(SeriesFragment.FIELDS[4], new n.d_2<Channel>() {
                @Override
                public Channel a(n reader) {
                    return channelMapper.a(reader);
                }
            });
            final Thumbnail thumbnail = reader.b(SeriesFragment.FIELDS[5], new n.d_2<Thumbnail>() {
                @Override
                public Thumbnail a(n reader) {
                    return thumbnailMapper.a(reader);
                }
            });
            final ParentalRating parentalRating = reader.b(SeriesFragment.FIELDS[6], new n.d_2<ParentalRating>() {
                @Override
                public ParentalRating a(n reader) {
                    return parentalRatingMapper.a(reader);
                }
            });
            final int episodeCount = reader.c(SeriesFragment.FIELDS[7]);
            return new SeriesFragment(typename, id, title, subtitle, channel, thumbnail, parentalRating, episodeCount);
        }
    }

    /** The channel the series is on. */
    public static class Channel {
        /** The fields in the order the mapper and the marshaller address them by index. */
        static final k_2[] FIELDS = new k_2[] {
            k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
            k_2.k("title", "title", null, false, Collections.emptyList()),
            k_2.j("logo", "logo", new f_2<String, Object>(3).b("width", new f_2<String, Object>(2).b("kind", "Variable").b("variableName", "channelLogoWidth").a()).b("height", new f_2<String, Object>(2).b("kind", "Variable").b("variableName", "channelLogoHeight").a()).b("flavour", new f_2<String, Object>(2).b("kind", "Variable").b("variableName", "channelLogoFlavour").a()).a(), true, Collections.emptyList()),
            k_2.j("personalInfo", "personalInfo", new f_2<String, Object>(1).b("profileId", new f_2<String, Object>(2).b("kind", "Variable").b("variableName", "profileId").a()).a(), true, Collections.emptyList())
        };

        final String typename;

        final String id;

        final String title;

        final Logo logo;

        final PersonalInfo personalInfo;

        /** Required fields are checked for null; optional ones are kept as given. */
        public Channel(String typename, String id, String title, Logo logo, PersonalInfo personalInfo) {
            this.typename = g_2.c(typename, "__typename == null");
            this.id = g_2.c(id, "id == null");
            this.title = g_2.c(title, "title == null");
            this.logo = logo;
            this.personalInfo = personalInfo;
        }

        /** The id field. */
        public String id() {
            return this.id;
        }

        /**
         * The same as id(), under the name the app's callers use.
         */
        public String getId() {
            return id();
        }

        /** The title field. */
        public String title() {
            return this.title;
        }

        /**
         * The same as title(), under the name the app's callers use.
         */
        public String getTitle() {
            return title();
        }

        /** The logo field, null when the response has none. */
        public Logo logo() {
            return this.logo;
        }

        /**
         * The same as logo(), under the name the app's callers use.
         */
        public Logo getLogo() {
            return logo();
        }

        /** The personalInfo field, null when the response has none. */
        public PersonalInfo personalInfo() {
            return this.personalInfo;
        }

        /** Writes the fields back in FIELDS order. */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], Channel.this.typename);
                    writer.b(FIELDS[1], Channel.this.id);
                    writer.e(FIELDS[2], Channel.this.title);
                    writer.f(FIELDS[3], Channel.this.logo != null ? Channel.this.logo.marshaller() : null);
                    writer.f(FIELDS[4], Channel.this.personalInfo != null ? Channel.this.personalInfo.marshaller() : null);
                }
            };
        }

        /** Equal when every field is equal. */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Channel)) {
                return false;
            }
            Channel that = (Channel) o;
            return Objects.equals(this.typename, that.typename)
                && Objects.equals(this.id, that.id)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.logo, that.logo)
                && Objects.equals(this.personalInfo, that.personalInfo);
        }

        /** Mixes the hash codes of every field. */
        @Override
        public int hashCode() {
            return Objects.hash(typename, id, title, logo, personalInfo);
        }

        /** The fields by name, for logs. */
        @Override
        public String toString() {
            return "Channel{"
                + "__typename=" + typename
                + ", id=" + id
                + ", title=" + title
                + ", logo=" + logo
                + ", personalInfo=" + personalInfo
                + "}";
        }

        /** Reads the object from a response. */
        public static final class Mapper implements l_2<Channel> {
            final Logo.Mapper logoMapper = new Logo.Mapper();

            final PersonalInfo.Mapper personalInfoMapper = new PersonalInfo.Mapper();

            @Override
            public Channel a(n reader) {
                final String typename = reader.g(Channel.FIELDS[0]);
                final String id = reader.a(Channel.FIELDS[1]);
                final String title = reader.g(Channel.FIELDS[2]);
                final Logo logo = reader.b(Channel.FIELDS[3], new n.d_2<Logo>() {
                    @Override
                    public Logo a(n reader) {
                        return logoMapper.a(reader);
                    }
                });
                final PersonalInfo personalInfo = reader.b(Channel.FIELDS[4], new n.d_2<PersonalInfo>() {
                    @Override
                    public PersonalInfo a(n reader) {
                        return personalInfoMapper.a(reader);
                    }
                });
                return new Channel(typename, id, title, logo, personalInfo);
            }
        }

        /** The logo of the channel. */
        public static class Logo {
            /** The fields in the order the mapper and the marshaller address them by index. */
            static final k_2[] FIELDS = new k_2[] {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.f("__typename", "__typename", Arrays.asList("Image"))
            };

            final String typename;

            final Fragments fragments;

            /** Required fields are checked for null; optional ones are kept as given. */
            public Logo(String typename, Fragments fragments) {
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
                        writer.e(FIELDS[0], Logo.this.typename);
                        Logo.this.fragments.marshaller().marshal(writer);
                    }
                };
            }

            /** Equal when every field is equal. */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Logo)) {
                    return false;
                }
                Logo that = (Logo) o;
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
                return "Logo{"
                    + "__typename=" + typename
                    + ", fragments=" + fragments
                    + "}";
            }

            /** Reads the object from a response. */
            public static final class Mapper implements l_2<Logo> {
                final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

                @Override
                public Logo a(n reader) {
                    final String typename = reader.g(Logo.FIELDS[0]);
                    final Fragments fragments = reader.e(Logo.FIELDS[1], new n.a_2<Fragments>() {
                        @Override
                        public Fragments a(String conditionalType, n reader) {
                            return fragmentsMapper.map(reader, conditionalType);
                        }
                    });
                    return new Logo(typename, fragments);
                }
            }

            /**
             * The fragments spread into this object; each is present when the concrete type is one
             * it applies to.
             */
            public static class Fragments {
                final ImageInfo imageInfo;

                /** Required fragments are checked for null; optional ones are kept as given. */
                public Fragments(ImageInfo imageInfo) {
                    this.imageInfo = g_2.c(imageInfo, "imageInfo == null");
                }

                /** The imageInfo fragment. */
                public ImageInfo imageInfo() {
                    return this.imageInfo;
                }

                /**
                 * Writes each present fragment into the same writer, at the level of the enclosing
                 * object.
                 */
                public m marshaller() {
                    return new m() {
                        @Override
                        public void a(o writer) {
                            if (imageInfo != null) {
                                imageInfo.marshaller().marshal(writer);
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
                    return Objects.equals(this.imageInfo, that.imageInfo);
                }

                /** Mixes the hash codes of every fragment. */
                @Override
                public int hashCode() {
                    return Objects.hash(imageInfo);
                }

                /** The fragments by name, for logs. */
                @Override
                public String toString() {
                    return "Fragments{"
                        + "imageInfo=" + imageInfo
                        + "}";
                }

                /** Reads each fragment whose possible types hold the concrete type name. */
                public static final class Mapper {
                    final ImageInfo.ImageInfoMapper imageInfoMapper = new ImageInfo.ImageInfoMapper();

                    /** Reads the fragments of an object whose __typename is conditionalType. */
                    public Fragments map(n reader, String conditionalType) {
                        final ImageInfo imageInfo = ImageInfo.POSSIBLE_TYPES.contains(conditionalType) ? imageInfoMapper.map(reader) : null;
                        return new Fragments(imageInfo);
                    }
                }
            }
        }

        /** The profile's settings for the channel. */
        public static class PersonalInfo {
            /** The fields in the order the mapper and the marshaller address them by index. */
            static final k_2[] FIELDS = new k_2[] {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.f("__typename", "__typename", Arrays.asList("PersonalChannelInfo"))
            };

            final String typename;

            final Fragments fragments;

            /** Required fields are checked for null; optional ones are kept as given. */
            public PersonalInfo(String typename, Fragments fragments) {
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
                        writer.e(FIELDS[0], PersonalInfo.this.typename);
                        PersonalInfo.this.fragments.marshaller().marshal(writer);
                    }
                };
            }

            /** Equal when every field is equal. */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof PersonalInfo)) {
                    return false;
                }
                PersonalInfo that = (PersonalInfo) o;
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
                return "PersonalInfo{"
                    + "__typename=" + typename
                    + ", fragments=" + fragments
                    + "}";
            }

            /** Reads the object from a response. */
            public static final class Mapper implements l_2<PersonalInfo> {
                final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

                @Override
                public PersonalInfo a(n reader) {
                    final String typename = reader.g(PersonalInfo.FIELDS[0]);
                    final Fragments fragments = reader.e(PersonalInfo.FIELDS[1], new n.a_2<Fragments>() {
                        @Override
                        public Fragments a(String conditionalType, n reader) {
                            return fragmentsMapper.map(reader, conditionalType);
                        }
                    });
                    return new PersonalInfo(typename, fragments);
                }
            }

            /**
             * The fragments spread into this object; each is present when the concrete type is one
             * it applies to.
             */
            public static class Fragments {
                final PersonalChannelInfoFragment basicPersonalChannelInfoFragment;

                /** Required fragments are checked for null; optional ones are kept as given. */
                public Fragments(PersonalChannelInfoFragment basicPersonalChannelInfoFragment) {
                    this.basicPersonalChannelInfoFragment = g_2.c(basicPersonalChannelInfoFragment, "basicPersonalChannelInfoFragment == null");
                }

                /** The basicPersonalChannelInfoFragment fragment. */
                public PersonalChannelInfoFragment basicPersonalChannelInfoFragment() {
                    return this.basicPersonalChannelInfoFragment;
                }

                /**
                 * Writes each present fragment into the same writer, at the level of the enclosing
                 * object.
                 */
                public m marshaller() {
                    return new m() {
                        @Override
                        public void a(o writer) {
                            if (basicPersonalChannelInfoFragment != null) {
                                basicPersonalChannelInfoFragment.marshaller().marshal(writer);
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
                    return Objects.equals(this.basicPersonalChannelInfoFragment, that.basicPersonalChannelInfoFragment);
                }

                /** Mixes the hash codes of every fragment. */
                @Override
                public int hashCode() {
                    return Objects.hash(basicPersonalChannelInfoFragment);
                }

                /** The fragments by name, for logs. */
                @Override
                public String toString() {
                    return "Fragments{"
                        + "basicPersonalChannelInfoFragment=" + basicPersonalChannelInfoFragment
                        + "}";
                }

                /** Reads each fragment whose possible types hold the concrete type name. */
                public static final class Mapper {
                    final PersonalChannelInfoFragment.PersonalChannelInfoFragmentMapper basicPersonalChannelInfoFragmentMapper = new PersonalChannelInfoFragment.PersonalChannelInfoFragmentMapper();

                    /** Reads the fragments of an object whose __typename is conditionalType. */
                    public Fragments map(n reader, String conditionalType) {
                        final PersonalChannelInfoFragment basicPersonalChannelInfoFragment = PersonalChannelInfoFragment.POSSIBLE_TYPES.contains(conditionalType) ? basicPersonalChannelInfoFragmentMapper.map(reader) : null;
                        return new Fragments(basicPersonalChannelInfoFragment);
                    }
                }
            }
        }
    }

    /** The thumbnail of the series. */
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
        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * The same as fragments(), under the name the app's callers use.
         */
        public Fragments getFragments() {
            return fragments();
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
            public ThumbnailInfoFragment thumbnailInfo() {
                return this.thumbnailInfo;
            }

            /**
             * The same as thumbnailInfo(), under the name the app's callers use.
             */
            public ThumbnailInfoFragment imageFragment() {
                return thumbnailInfo();
            }

            /**
             * The same as thumbnailInfo(), under the name the app's callers use.
             */
            public ThumbnailInfoFragment getThumbnailInfoFragment() {
                return thumbnailInfo();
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

    /** The parental rating of the series. */
    public static class ParentalRating {
        /** The fields in the order the mapper and the marshaller address them by index. */
        static final k_2[] FIELDS = new k_2[] {
            k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            k_2.f("__typename", "__typename", Arrays.asList("ParentalRating"))
        };

        final String typename;

        final Fragments fragments;

        /** Required fields are checked for null; optional ones are kept as given. */
        public ParentalRating(String typename, Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        /** The fragments field. */
        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * The same as fragments(), under the name the app's callers use.
         */
        public Fragments getFragments() {
            return fragments();
        }

        /** Writes the fields back in FIELDS order. */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], ParentalRating.this.typename);
                    ParentalRating.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /** Equal when every field is equal. */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ParentalRating)) {
                return false;
            }
            ParentalRating that = (ParentalRating) o;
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
            return "ParentalRating{"
                + "__typename=" + typename
                + ", fragments=" + fragments
                + "}";
        }

        /** Reads the object from a response. */
        public static final class Mapper implements l_2<ParentalRating> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public ParentalRating a(n reader) {
                final String typename = reader.g(ParentalRating.FIELDS[0]);
                final Fragments fragments = reader.e(ParentalRating.FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new ParentalRating(typename, fragments);
            }
        }

        /**
         * The fragments spread into this object; each is present when the concrete type is one it
         * applies to.
         */
        public static class Fragments {
            final ParentalRatingInfo parentalRatingInfo;

            /** Required fragments are checked for null; optional ones are kept as given. */
            public Fragments(ParentalRatingInfo parentalRatingInfo) {
                this.parentalRatingInfo = g_2.c(parentalRatingInfo, "parentalRatingInfo == null");
            }

            /** The parentalRatingInfo fragment. */
            public ParentalRatingInfo parentalRatingInfo() {
                return this.parentalRatingInfo;
            }

            /**
             * The same as parentalRatingInfo(), under the name the app's callers use.
             */
            public ParentalRatingInfo parentalRatingFragment() {
                return parentalRatingInfo();
            }

            /**
             * The same as parentalRatingInfo(), under the name the app's callers use.
             */
            public ParentalRatingInfo parentalRatingInfoFragment() {
                return parentalRatingInfo();
            }

            /**
             * The same as parentalRatingInfo(), under the name the app's callers use.
             */
            public ParentalRatingInfo getParentalRatingInfoFragment() {
                return parentalRatingInfo();
            }

            /**
             * The same as parentalRatingInfo(), under the name the app's callers use.
             */
            public ParentalRatingInfo getParentalRatingInfo() {
                return parentalRatingInfo();
            }

            /**
             * Writes each present fragment into the same writer, at the level of the enclosing
             * object.
             */
            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (parentalRatingInfo != null) {
                            parentalRatingInfo.marshaller().marshal(writer);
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
                return Objects.equals(this.parentalRatingInfo, that.parentalRatingInfo);
            }

            /** Mixes the hash codes of every fragment. */
            @Override
            public int hashCode() {
                return Objects.hash(parentalRatingInfo);
            }

            /** The fragments by name, for logs. */
            @Override
            public String toString() {
                return "Fragments{"
                    + "parentalRatingInfo=" + parentalRatingInfo
                    + "}";
            }

            /** Reads each fragment whose possible types hold the concrete type name. */
            public static final class Mapper {
                final ParentalRatingInfo.Mapper parentalRatingInfoMapper = new ParentalRatingInfo.Mapper();

                /** Reads the fragments of an object whose __typename is conditionalType. */
                public Fragments map(n reader, String conditionalType) {
                    final ParentalRatingInfo parentalRatingInfo = ParentalRatingInfo.POSSIBLE_TYPES.contains(conditionalType) ? parentalRatingInfoMapper.map(reader) : null;
                    return new Fragments(parentalRatingInfo);
                }
            }
        }
    }
}
