package app.fragment;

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
 * GraphQL fragment eventDetailsFragment on Event: everything the event details screen shows of one
 * event.
 */
public class EventDetailsFragment {
    /** The fields in the order the mapper and the marshaller address them by index. */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.f("__typename", "__typename", Arrays.asList("Event")),
        k_2.j("channel", "channel", null, false, Collections.emptyList()),
        k_2.j("backgroundImage", "backgroundImage", new f_2<String, Object>(2).b("width", new f_2<String, Object>(2).b("kind", "Variable").b("variableName", "backgroundImageWidth").a()).b("height", new f_2<String, Object>(2).b("kind", "Variable").b("variableName", "backgroundImageHeight").a()).a(), true, Collections.emptyList()),
        k_2.j("eventMetadata", "metadata", null, false, Collections.emptyList()),
        k_2.j("streamInfo", "streamInfo", null, true, Collections.emptyList()),
        k_2.j("parentalRating", "parentalRating", null, false, Collections.emptyList()),
        k_2.j("personalEventInfo", "personalInfo", new f_2<String, Object>(1).b("profileId", new f_2<String, Object>(2).b("kind", "Variable").b("variableName", "profileId").a()).a(), true, Collections.emptyList()),
        k_2.h("startOverPlaybackStartPosition", "startOverPlaybackStartPosition", null, true, Collections.emptyList())
    };

    /** The GraphQL text of the fragment, as the operation documents spell it out. */
    public static final String FRAGMENT_DEFINITION = "fragment eventDetailsFragment on Event {\n"
            + "  __typename\n"
            + "  ...standAloneEventFragment\n"
            + "  channel {\n"
            + "    __typename\n"
            + "    ...channelInfoFragment\n"
            + "    parentalRating {\n"
            + "      __typename\n"
            + "      ...parentalRatingInfo\n"
            + "    }\n"
            + "  }\n"
            + "  backgroundImage(width: $backgroundImageWidth, height: $backgroundImageHeight) {\n"
            + "    __typename\n"
            + "    ...imageInfo\n"
            + "  }\n"
            + "  eventMetadata: metadata {\n"
            + "    __typename\n"
            + "    ...detailMetaDataFragment\n"
            + "  }\n"
            + "  streamInfo {\n"
            + "    __typename\n"
            + "    ...streamInfoFragment\n"
            + "  }\n"
            + "  parentalRating {\n"
            + "    __typename\n"
            + "    ...parentalRatingInfoDetail\n"
            + "  }\n"
            + "  personalEventInfo: personalInfo(profileId: $profileId) {\n"
            + "    __typename\n"
            + "    favourited\n"
            + "    ...seriesRecordingPersonalEventInfoFragment\n"
            + "  }\n"
            + "  startOverPlaybackStartPosition\n"
            + "}";

    /** The concrete types the fragment applies to. */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Event"));

    final String typename;

    final Fragments fragments;

    final Channel2 channel;

    final BackgroundImage backgroundImage;

    final EventMetadata eventMetadata;

    final StreamInfo2 streamInfo;

    final ParentalRating parentalRating;

    final PersonalEventInfo personalEventInfo;

    final Integer startOverPlaybackStartPosition;

    /** Required fields are checked for null; optional ones are kept as given. */
    public EventDetailsFragment(String typename, Fragments fragments, Channel2 channel, BackgroundImage backgroundImage, EventMetadata eventMetadata, StreamInfo2 streamInfo, ParentalRating parentalRating, PersonalEventInfo personalEventInfo, Integer startOverPlaybackStartPosition) {
        this.typename = g_2.c(typename, "__typename == null");
        this.fragments = g_2.c(fragments, "fragments == null");
        this.channel = g_2.c(channel, "channel == null");
        this.backgroundImage = backgroundImage;
        this.eventMetadata = g_2.c(eventMetadata, "eventMetadata == null");
        this.streamInfo = streamInfo;
        this.parentalRating = g_2.c(parentalRating, "parentalRating == null");
        this.personalEventInfo = personalEventInfo;
        this.startOverPlaybackStartPosition = startOverPlaybackStartPosition;
    }

    /** The fragments field. */
    public Fragments getFragments() {
        return this.fragments;
    }

    /** The channel field. */
    public Channel2 getChannel() {
        return this.channel;
    }

    /** The backgroundImage field, null when the response has none. */
    public BackgroundImage getBackgroundImage() {
        return this.backgroundImage;
    }

    /** The eventMetadata (metadata) field. */
    public EventMetadata getEventMetadata() {
        return this.eventMetadata;
    }

    /** The streamInfo field, null when the response has none. */
    public StreamInfo2 getStreamInfo() {
        return this.streamInfo;
    }

    /** The parentalRating field. */
    public ParentalRating getParentalRating() {
        return this.parentalRating;
    }

    /**
     * The same as getParentalRating(), under the name the app's callers use.
     */
    public ParentalRating parentalRating() {
        return getParentalRating();
    }

    /** The personalEventInfo (personalInfo) field, null when the response has none. */
    public PersonalEventInfo getPersonalEventInfo() {
        return this.personalEventInfo;
    }

    /** The startOverPlaybackStartPosition field, null when the response has none. */
    public Integer getStartOverPlaybackStartPosition() {
        return this.startOverPlaybackStartPosition;
    }

    /** Writes the fields back in FIELDS order. */
    public m marshaller() {
        return new m() {
            @Override
            public void a(o writer) {
                writer.e(FIELDS[0], EventDetailsFragment.this.typename);
                EventDetailsFragment.this.fragments.marshaller().marshal(writer);
                writer.f(FIELDS[2], EventDetailsFragment.this.channel != null ? EventDetailsFragment.this.channel.marshaller() : null);
                writer.f(FIELDS[3], EventDetailsFragment.this.backgroundImage != null ? EventDetailsFragment.this.backgroundImage.marshaller() : null);
                writer.f(FIELDS[4], EventDetailsFragment.this.eventMetadata != null ? EventDetailsFragment.this.eventMetadata.marshaller() : null);
                writer.f(FIELDS[5], EventDetailsFragment.this.streamInfo != null ? EventDetailsFragment.this.streamInfo.marshaller() : null);
                writer.f(FIELDS[6], EventDetailsFragment.this.parentalRating != null ? EventDetailsFragment.this.parentalRating.marshaller() : null);
                writer.f(FIELDS[7], EventDetailsFragment.this.personalEventInfo != null ? EventDetailsFragment.this.personalEventInfo.marshaller() : null);
                writer.a(FIELDS[8], EventDetailsFragment.this.startOverPlaybackStartPosition);
            }
        };
    }

    /** Equal when every field is equal. */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EventDetailsFragment)) {
            return false;
        }
        EventDetailsFragment that = (EventDetailsFragment) o;
        return Objects.equals(this.typename, that.typename)
            && Objects.equals(this.fragments, that.fragments)
            && Objects.equals(this.channel, that.channel)
            && Objects.equals(this.backgroundImage, that.backgroundImage)
            && Objects.equals(this.eventMetadata, that.eventMetadata)
            && Objects.equals(this.streamInfo, that.streamInfo)
            && Objects.equals(this.parentalRating, that.parentalRating)
            && Objects.equals(this.personalEventInfo, that.personalEventInfo)
            && Objects.equals(this.startOverPlaybackStartPosition, that.startOverPlaybackStartPosition);
    }

    /** Mixes the hash codes of every field. */
    @Override
    public int hashCode() {
        return Objects.hash(typename, fragments, channel, backgroundImage, eventMetadata, streamInfo, parentalRating, personalEventInfo, startOverPlaybackStartPosition);
    }

    /** The fields by name, for logs. */
    @Override
    public String toString() {
        return "EventDetailsFragment{"
            + "__typename=" + typename
            + ", fragments=" + fragments
            + ", channel=" + channel
            + ", backgroundImage=" + backgroundImage
            + ", eventMetadata=" + eventMetadata
            + ", streamInfo=" + streamInfo
            + ", parentalRating=" + parentalRating
            + ", personalEventInfo=" + personalEventInfo
            + ", startOverPlaybackStartPosition=" + startOverPlaybackStartPosition
            + "}";
    }

    /** Reads the fragment from a response. */
    public static final class EventDetailsFragmentMapper implements l_2<EventDetailsFragment> {
        final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

        final Channel2.Mapper channelMapper = new Channel2.Mapper();

        final BackgroundImage.Mapper backgroundImageMapper = new BackgroundImage.Mapper();

        final EventMetadata.Mapper eventMetadataMapper = new EventMetadata.Mapper();

        final StreamInfo2.Mapper streamInfoMapper = new StreamInfo2.Mapper();

        final ParentalRating.Mapper parentalRatingMapper = new ParentalRating.Mapper();

        final PersonalEventInfo.Mapper personalEventInfoMapper = new PersonalEventInfo.Mapper();

        @Override
        public EventDetailsFragment a(n reader) {
            final String typename = reader.g(EventDetailsFragment.FIELDS[0]);
            final Fragments fragments = reader.e(EventDetailsFragment.FIELDS[1], new n.a_2<Fragments>() {
                @Override
                public Fragments a(String conditionalType, n reader) {
                    return fragmentsMapper.map(reader, conditionalType);
                }
            });
            final Channel2 channel = reader.b(EventDetailsFragment.FIELDS[2], new n.d_2<Channel2>() {
                @Override
                public Channel2 a(n reader) {
                    return channelMapper.a(reader);
                }
            });
            final BackgroundImage backgroundImage = reader.b(EventDetailsFragment.FIELDS[3], new n.d_2<BackgroundImage>() {
                @Override
                public BackgroundImage a(n reader) {
                    return backgroundImageMapper.a(reader);
                }
            });
            final EventMetadata eventMetadata = reader.b(EventDetailsFragment.FIELDS[4], new n.d_2<EventMetadata>() {
                @Override
                public EventMetadata a(n reader) {
                    return eventMetadataMapper.a(reader);
                }
            });
            final StreamInfo2 streamInfo = reader.b(EventDetailsFragment.FIELDS[5], new n.d_2<StreamInfo2>() {
                @Override
                public StreamInfo2 a(n reader) {
                    return streamInfoMapper.a(reader);
                }
            });
            final ParentalRating parentalRating = reader.b(EventDetailsFragment.FIELDS[6], new n.d_2<ParentalRating>() {
                @Override
                public ParentalRating a(n reader) {
                    return parentalRatingMapper.a(reader);
                }
            });
            final PersonalEventInfo personalEventInfo = reader.b(EventDetailsFragment.FIELDS[7], new n.d_2<PersonalEventInfo>() {
                @Override
                public PersonalEventInfo a(n reader) {
                    return personalEventInfoMapper.a(reader);
                }
            });
            final Integer startOverPlaybackStartPosition = reader.c(EventDetailsFragment.FIELDS[8]);
            return new EventDetailsFragment(typename, fragments, channel, backgroundImage, eventMetadata, streamInfo, parentalRating, personalEventInfo, startOverPlaybackStartPosition);
        }
    }

    /**
     * The fragments spread into this object; each is present when the concrete type is one it
     * applies to.
     */
    public static class Fragments {
        final StandAloneEventFragment standAloneEventFragment;

        /** Required fragments are checked for null; optional ones are kept as given. */
        public Fragments(StandAloneEventFragment standAloneEventFragment) {
            this.standAloneEventFragment = g_2.c(standAloneEventFragment, "standAloneEventFragment == null");
        }

        /** The standAloneEventFragment fragment. */
        public StandAloneEventFragment getStandAloneEventFragment() {
            return this.standAloneEventFragment;
        }

        /**
         * The same as getStandAloneEventFragment(), under the name the app's callers use.
         */
        public StandAloneEventFragment getEventFragment() {
            return getStandAloneEventFragment();
        }

        /**
         * The same as getStandAloneEventFragment(), under the name the app's callers use.
         */
        public StandAloneEventFragment getEventInfo() {
            return getStandAloneEventFragment();
        }

        /**
         * The same as getStandAloneEventFragment(), under the name the app's callers use.
         */
        public StandAloneEventFragment getAiringFragment() {
            return getStandAloneEventFragment();
        }

        /**
         * Writes each present fragment into the same writer, at the level of the enclosing object.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    if (standAloneEventFragment != null) {
                        standAloneEventFragment.marshaller().marshal(writer);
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
            return Objects.equals(this.standAloneEventFragment, that.standAloneEventFragment);
        }

        /** Mixes the hash codes of every fragment. */
        @Override
        public int hashCode() {
            return Objects.hash(standAloneEventFragment);
        }

        /** The fragments by name, for logs. */
        @Override
        public String toString() {
            return "Fragments{"
                + "standAloneEventFragment=" + standAloneEventFragment
                + "}";
        }

        /** Reads each fragment whose possible types hold the concrete type name. */
        public static final class Mapper {
            final StandAloneEventFragment.Mapper standAloneEventFragmentMapper = new StandAloneEventFragment.Mapper();

            /** Reads the fragments of an object whose __typename is conditionalType. */
            public Fragments map(n reader, String conditionalType) {
                final StandAloneEventFragment standAloneEventFragment = StandAloneEventFragment.POSSIBLE_TYPES.contains(conditionalType) ? standAloneEventFragmentMapper.map(reader) : null;
                return new Fragments(standAloneEventFragment);
            }
        }
    }

    /** The channel of the event. */
    public static class Channel2 {
        /** The fields in the order the mapper and the marshaller address them by index. */
        static final k_2[] FIELDS = new k_2[] {
            k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            k_2.f("__typename", "__typename", Arrays.asList("Channel")),
            k_2.j("parentalRating", "parentalRating", null, false, Collections.emptyList())
        };

        final String typename;

        final Fragments fragments;

        final ParentalRating parentalRating;

        /** Required fields are checked for null; optional ones are kept as given. */
        public Channel2(String typename, Fragments fragments, ParentalRating parentalRating) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
            this.parentalRating = g_2.c(parentalRating, "parentalRating == null");
        }

        /** The fragments field. */
        public Fragments getFragments() {
            return this.fragments;
        }

        /** The parentalRating field. */
        public ParentalRating getParentalRating() {
            return this.parentalRating;
        }

        /** Writes the fields back in FIELDS order. */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], Channel2.this.typename);
                    Channel2.this.fragments.marshaller().marshal(writer);
                    writer.f(FIELDS[2], Channel2.this.parentalRating != null ? Channel2.this.parentalRating.marshaller() : null);
                }
            };
        }

        /** Equal when every field is equal. */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Channel2)) {
                return false;
            }
            Channel2 that = (Channel2) o;
            return Objects.equals(this.typename, that.typename)
                && Objects.equals(this.fragments, that.fragments)
                && Objects.equals(this.parentalRating, that.parentalRating);
        }

        /** Mixes the hash codes of every field. */
        @Override
        public int hashCode() {
            return Objects.hash(typename, fragments, parentalRating);
        }

        /** The fields by name, for logs. */
        @Override
        public String toString() {
            return "Channel2{"
                + "__typename=" + typename
                + ", fragments=" + fragments
                + ", parentalRating=" + parentalRating
                + "}";
        }

        /** Reads the object from a response. */
        public static final class Mapper implements l_2<Channel2> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            final ParentalRating.Mapper parentalRatingMapper = new ParentalRating.Mapper();

            @Override
            public Channel2 a(n reader) {
                final String typename = reader.g(Channel2.FIELDS[0]);
                final Fragments fragments = reader.e(Channel2.FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                final ParentalRating parentalRating = reader.b(Channel2.FIELDS[2], new n.d_2<ParentalRating>() {
                    @Override
                    public ParentalRating a(n reader) {
                        return parentalRatingMapper.a(reader);
                    }
                });
                return new Channel2(typename, fragments, parentalRating);
            }
        }

        /**
         * The fragments spread into this object; each is present when the concrete type is one it
         * applies to.
         */
        public static class Fragments {
            final ChannelInfoFragment channelInfoFragment;

            /** Required fragments are checked for null; optional ones are kept as given. */
            public Fragments(ChannelInfoFragment channelInfoFragment) {
                this.channelInfoFragment = g_2.c(channelInfoFragment, "channelInfoFragment == null");
            }

            /** The channelInfoFragment fragment. */
            public ChannelInfoFragment getChannelInfoFragment() {
                return this.channelInfoFragment;
            }

            /**
             * The same as getChannelInfoFragment(), under the name the app's callers use.
             */
            public ChannelInfoFragment getChannelInfo() {
                return getChannelInfoFragment();
            }

            /**
             * Writes each present fragment into the same writer, at the level of the enclosing
             * object.
             */
            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (channelInfoFragment != null) {
                            channelInfoFragment.marshaller().marshal(writer);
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
                return Objects.equals(this.channelInfoFragment, that.channelInfoFragment);
            }

            /** Mixes the hash codes of every fragment. */
            @Override
            public int hashCode() {
                return Objects.hash(channelInfoFragment);
            }

            /** The fragments by name, for logs. */
            @Override
            public String toString() {
                return "Fragments{"
                    + "channelInfoFragment=" + channelInfoFragment
                    + "}";
            }

            /** Reads each fragment whose possible types hold the concrete type name. */
            public static final class Mapper {
                final ChannelInfoFragment.ChannelInfoFragmentMapper channelInfoFragmentMapper = new ChannelInfoFragment.ChannelInfoFragmentMapper();

                /** Reads the fragments of an object whose __typename is conditionalType. */
                public Fragments map(n reader, String conditionalType) {
                    final ChannelInfoFragment channelInfoFragment = ChannelInfoFragment.POSSIBLE_TYPES.contains(conditionalType) ? channelInfoFragmentMapper.map(reader) : null;
                    return new Fragments(channelInfoFragment);
                }
            }
        }

        /** The parental rating of the channel. */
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
            public Fragments getFragments() {
                return this.fragments;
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
             * The fragments spread into this object; each is present when the concrete type is one
             * it applies to.
             */
            public static class Fragments {
                final ParentalRatingInfo parentalRatingInfo;

                /** Required fragments are checked for null; optional ones are kept as given. */
                public Fragments(ParentalRatingInfo parentalRatingInfo) {
                    this.parentalRatingInfo = g_2.c(parentalRatingInfo, "parentalRatingInfo == null");
                }

                /** The parentalRatingInfo fragment. */
                public ParentalRatingInfo getParentalRatingInfo() {
                    return this.parentalRatingInfo;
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

    /** The background image of the event. */
    public static class BackgroundImage {
        /** The fields in the order the mapper and the marshaller address them by index. */
        static final k_2[] FIELDS = new k_2[] {
            k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            k_2.f("__typename", "__typename", Arrays.asList("Image"))
        };

        final String typename;

        final Fragments fragments;

        /** Required fields are checked for null; optional ones are kept as given. */
        public BackgroundImage(String typename, Fragments fragments) {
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
                    writer.e(FIELDS[0], BackgroundImage.this.typename);
                    BackgroundImage.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /** Equal when every field is equal. */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof BackgroundImage)) {
                return false;
            }
            BackgroundImage that = (BackgroundImage) o;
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
            return "BackgroundImage{"
                + "__typename=" + typename
                + ", fragments=" + fragments
                + "}";
        }

        /** Reads the object from a response. */
        public static final class Mapper implements l_2<BackgroundImage> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public BackgroundImage a(n reader) {
                final String typename = reader.g(BackgroundImage.FIELDS[0]);
                final Fragments fragments = reader.e(BackgroundImage.FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new BackgroundImage(typename, fragments);
            }
        }

        /**
         * The fragments spread into this object; each is present when the concrete type is one it
         * applies to.
         */
        public static class Fragments {
            final ImageInfo imageInfo;

            /** Required fragments are checked for null; optional ones are kept as given. */
            public Fragments(ImageInfo imageInfo) {
                this.imageInfo = g_2.c(imageInfo, "imageInfo == null");
            }

            /** The imageInfo fragment. */
            public ImageInfo getImageInfo() {
                return this.imageInfo;
            }

            /**
             * The same as getImageInfo(), under the name the app's callers use.
             */
            public ImageInfo getEventFragImg() {
                return getImageInfo();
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

    /** The metadata of the event. */
    public static class EventMetadata {
        /** The fields in the order the mapper and the marshaller address them by index. */
        static final k_2[] FIELDS = new k_2[] {
            k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            k_2.f("__typename", "__typename", Arrays.asList("Metadata"))
        };

        final String typename;

        final Fragments fragments;

        /** Required fields are checked for null; optional ones are kept as given. */
        public EventMetadata(String typename, Fragments fragments) {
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
                    writer.e(FIELDS[0], EventMetadata.this.typename);
                    EventMetadata.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /** Equal when every field is equal. */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof EventMetadata)) {
                return false;
            }
            EventMetadata that = (EventMetadata) o;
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
            return "EventMetadata{"
                + "__typename=" + typename
                + ", fragments=" + fragments
                + "}";
        }

        /** Reads the object from a response. */
        public static final class Mapper implements l_2<EventMetadata> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public EventMetadata a(n reader) {
                final String typename = reader.g(EventMetadata.FIELDS[0]);
                final Fragments fragments = reader.e(EventMetadata.FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new EventMetadata(typename, fragments);
            }
        }

        /**
         * The fragments spread into this object; each is present when the concrete type is one it
         * applies to.
         */
        public static class Fragments {
            final DetailMetaDataFragment detailMetaDataFragment;

            /** Required fragments are checked for null; optional ones are kept as given. */
            public Fragments(DetailMetaDataFragment detailMetaDataFragment) {
                this.detailMetaDataFragment = g_2.c(detailMetaDataFragment, "detailMetaDataFragment == null");
            }

            /** The detailMetaDataFragment fragment. */
            public DetailMetaDataFragment getDetailMetaDataFragment() {
                return this.detailMetaDataFragment;
            }

            /**
             * The same as getDetailMetaDataFragment(), under the name the app's callers use.
             */
            public DetailMetaDataFragment getDetailMetaData() {
                return getDetailMetaDataFragment();
            }

            /**
             * Writes each present fragment into the same writer, at the level of the enclosing
             * object.
             */
            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (detailMetaDataFragment != null) {
                            detailMetaDataFragment.marshaller().marshal(writer);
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
                return Objects.equals(this.detailMetaDataFragment, that.detailMetaDataFragment);
            }

            /** Mixes the hash codes of every fragment. */
            @Override
            public int hashCode() {
                return Objects.hash(detailMetaDataFragment);
            }

            /** The fragments by name, for logs. */
            @Override
            public String toString() {
                return "Fragments{"
                    + "detailMetaDataFragment=" + detailMetaDataFragment
                    + "}";
            }

            /** Reads each fragment whose possible types hold the concrete type name. */
            public static final class Mapper {
                final DetailMetaDataFragment.DetailMetaDataFragmentMapper detailMetaDataFragmentMapper = new DetailMetaDataFragment.DetailMetaDataFragmentMapper();

                /** Reads the fragments of an object whose __typename is conditionalType. */
                public Fragments map(n reader, String conditionalType) {
                    final DetailMetaDataFragment detailMetaDataFragment = DetailMetaDataFragment.POSSIBLE_TYPES.contains(conditionalType) ? detailMetaDataFragmentMapper.map(reader) : null;
                    return new Fragments(detailMetaDataFragment);
                }
            }
        }
    }

    /** The audio and subtitle tracks of the event's stream. */
    public static class StreamInfo2 {
        /** The fields in the order the mapper and the marshaller address them by index. */
        static final k_2[] FIELDS = new k_2[] {
            k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            k_2.f("__typename", "__typename", Arrays.asList("StreamInfo"))
        };

        final String typename;

        final Fragments fragments;

        /** Required fields are checked for null; optional ones are kept as given. */
        public StreamInfo2(String typename, Fragments fragments) {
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
                    writer.e(FIELDS[0], StreamInfo2.this.typename);
                    StreamInfo2.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /** Equal when every field is equal. */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof StreamInfo2)) {
                return false;
            }
            StreamInfo2 that = (StreamInfo2) o;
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
            return "StreamInfo2{"
                + "__typename=" + typename
                + ", fragments=" + fragments
                + "}";
        }

        /** Reads the object from a response. */
        public static final class Mapper implements l_2<StreamInfo2> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public StreamInfo2 a(n reader) {
                final String typename = reader.g(StreamInfo2.FIELDS[0]);
                final Fragments fragments = reader.e(StreamInfo2.FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new StreamInfo2(typename, fragments);
            }
        }

        /**
         * The fragments spread into this object; each is present when the concrete type is one it
         * applies to.
         */
        public static class Fragments {
            final app.fragment.StreamInfo streamInfoFragment;

            /** Required fragments are checked for null; optional ones are kept as given. */
            public Fragments(app.fragment.StreamInfo streamInfoFragment) {
                this.streamInfoFragment = g_2.c(streamInfoFragment, "streamInfoFragment == null");
            }

            /** The streamInfoFragment fragment. */
            public app.fragment.StreamInfo getStreamInfoFragment() {
                return this.streamInfoFragment;
            }

            /**
             * Writes each present fragment into the same writer, at the level of the enclosing
             * object.
             */
            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (streamInfoFragment != null) {
                            streamInfoFragment.marshaller().marshal(writer);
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
                return Objects.equals(this.streamInfoFragment, that.streamInfoFragment);
            }

            /** Mixes the hash codes of every fragment. */
            @Override
            public int hashCode() {
                return Objects.hash(streamInfoFragment);
            }

            /** The fragments by name, for logs. */
            @Override
            public String toString() {
                return "Fragments{"
                    + "streamInfoFragment=" + streamInfoFragment
                    + "}";
            }

            /** Reads each fragment whose possible types hold the concrete type name. */
            public static final class Mapper {
                final app.fragment.StreamInfo.StreamInfoMapper streamInfoFragmentMapper = new app.fragment.StreamInfo.StreamInfoMapper();

                /** Reads the fragments of an object whose __typename is conditionalType. */
                public Fragments map(n reader, String conditionalType) {
                    final app.fragment.StreamInfo streamInfoFragment = app.fragment.StreamInfo.POSSIBLE_TYPES.contains(conditionalType) ? streamInfoFragmentMapper.map(reader) : null;
                    return new Fragments(streamInfoFragment);
                }
            }
        }
    }

    /** The parental rating of the event. */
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
        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * The same as getFragments(), under the name the app's callers use.
         */
        public Fragments fragments() {
            return getFragments();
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
            final ParentalRatingInfoDetail parentalRatingInfoDetail;

            /** Required fragments are checked for null; optional ones are kept as given. */
            public Fragments(ParentalRatingInfoDetail parentalRatingInfoDetail) {
                this.parentalRatingInfoDetail = g_2.c(parentalRatingInfoDetail, "parentalRatingInfoDetail == null");
            }

            /** The parentalRatingInfoDetail fragment. */
            public ParentalRatingInfoDetail getParentalRatingInfoDetail() {
                return this.parentalRatingInfoDetail;
            }

            /**
             * The same as getParentalRatingInfoDetail(), under the name the app's callers use.
             */
            public ParentalRatingInfoDetail getParentalRating() {
                return getParentalRatingInfoDetail();
            }

            /**
             * The same as getParentalRatingInfoDetail(), under the name the app's callers use.
             */
            public ParentalRatingInfoDetail parentalRatingInfoDetail() {
                return getParentalRatingInfoDetail();
            }

            /**
             * Writes each present fragment into the same writer, at the level of the enclosing
             * object.
             */
            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (parentalRatingInfoDetail != null) {
                            parentalRatingInfoDetail.marshaller().marshal(writer);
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
                return Objects.equals(this.parentalRatingInfoDetail, that.parentalRatingInfoDetail);
            }

            /** Mixes the hash codes of every fragment. */
            @Override
            public int hashCode() {
                return Objects.hash(parentalRatingInfoDetail);
            }

            /** The fragments by name, for logs. */
            @Override
            public String toString() {
                return "Fragments{"
                    + "parentalRatingInfoDetail=" + parentalRatingInfoDetail
                    + "}";
            }

            /** Reads each fragment whose possible types hold the concrete type name. */
            public static final class Mapper {
                final ParentalRatingInfoDetail.Mapper parentalRatingInfoDetailMapper = new ParentalRatingInfoDetail.Mapper();

                /** Reads the fragments of an object whose __typename is conditionalType. */
                public Fragments map(n reader, String conditionalType) {
                    final ParentalRatingInfoDetail parentalRatingInfoDetail = ParentalRatingInfoDetail.POSSIBLE_TYPES.contains(conditionalType) ? parentalRatingInfoDetailMapper.map(reader) : null;
                    return new Fragments(parentalRatingInfoDetail);
                }
            }
        }
    }

    /** The profile's own data for the event. */
    public static class PersonalEventInfo {
        /** The fields in the order the mapper and the marshaller address them by index. */
        static final k_2[] FIELDS = new k_2[] {
            k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            k_2.d("favourited", "favourited", null, false, Collections.emptyList()),
            k_2.f("__typename", "__typename", Arrays.asList("PersonalEventInfo"))
        };

        final String typename;

        final boolean favourited;

        final Fragments fragments;

        /** Required fields are checked for null; optional ones are kept as given. */
        public PersonalEventInfo(String typename, boolean favourited, Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.favourited = favourited;
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        /** The favourited field. */
        public boolean getFavourited() {
            return this.favourited;
        }

        /**
         * The same as getFavourited(), under the name the app's callers use.
         */
        public boolean isFavourited() {
            return getFavourited();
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
                    writer.e(FIELDS[0], PersonalEventInfo.this.typename);
                    writer.d(FIELDS[1], PersonalEventInfo.this.favourited);
                    PersonalEventInfo.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /** Equal when every field is equal. */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof PersonalEventInfo)) {
                return false;
            }
            PersonalEventInfo that = (PersonalEventInfo) o;
            return Objects.equals(this.typename, that.typename)
                && Objects.equals(this.favourited, that.favourited)
                && Objects.equals(this.fragments, that.fragments);
        }

        /** Mixes the hash codes of every field. */
        @Override
        public int hashCode() {
            return Objects.hash(typename, favourited, fragments);
        }

        /** The fields by name, for logs. */
        @Override
        public String toString() {
            return "PersonalEventInfo{"
                + "__typename=" + typename
                + ", favourited=" + favourited
                + ", fragments=" + fragments
                + "}";
        }

        /** Reads the object from a response. */
        public static final class Mapper implements l_2<PersonalEventInfo> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public PersonalEventInfo a(n reader) {
                final String typename = reader.g(PersonalEventInfo.FIELDS[0]);
                final boolean favourited = reader.f(PersonalEventInfo.FIELDS[1]);
                final Fragments fragments = reader.e(PersonalEventInfo.FIELDS[2], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new PersonalEventInfo(typename, favourited, fragments);
            }
        }

        /**
         * The fragments spread into this object; each is present when the concrete type is one it
         * applies to.
         */
        public static class Fragments {
            final SeriesRecordingPersonalEventInfoFragment seriesRecordingPersonalEventInfoFragment;

            /** Required fragments are checked for null; optional ones are kept as given. */
            public Fragments(SeriesRecordingPersonalEventInfoFragment seriesRecordingPersonalEventInfoFragment) {
                this.seriesRecordingPersonalEventInfoFragment = g_2.c(seriesRecordingPersonalEventInfoFragment, "seriesRecordingPersonalEventInfoFragment == null");
            }

            /** The seriesRecordingPersonalEventInfoFragment fragment. */
            public SeriesRecordingPersonalEventInfoFragment getSeriesRecordingPersonalEventInfoFragment() {
                return this.seriesRecordingPersonalEventInfoFragment;
            }

            /**
             * Writes each present fragment into the same writer, at the level of the enclosing
             * object.
             */
            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (seriesRecordingPersonalEventInfoFragment != null) {
                            seriesRecordingPersonalEventInfoFragment.marshaller().marshal(writer);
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
                return Objects.equals(this.seriesRecordingPersonalEventInfoFragment, that.seriesRecordingPersonalEventInfoFragment);
            }

            /** Mixes the hash codes of every fragment. */
            @Override
            public int hashCode() {
                return Objects.hash(seriesRecordingPersonalEventInfoFragment);
            }

            /** The fragments by name, for logs. */
            @Override
            public String toString() {
                return "Fragments{"
                    + "seriesRecordingPersonalEventInfoFragment=" + seriesRecordingPersonalEventInfoFragment
                    + "}";
            }

            /** Reads each fragment whose possible types hold the concrete type name. */
            public static final class Mapper {
                final SeriesRecordingPersonalEventInfoFragment.SeriesRecordingPersonalEventInfoFragmentMapper seriesRecordingPersonalEventInfoFragmentMapper = new SeriesRecordingPersonalEventInfoFragment.SeriesRecordingPersonalEventInfoFragmentMapper();

                /** Reads the fragments of an object whose __typename is conditionalType. */
                public Fragments map(n reader, String conditionalType) {
                    final SeriesRecordingPersonalEventInfoFragment seriesRecordingPersonalEventInfoFragment = SeriesRecordingPersonalEventInfoFragment.POSSIBLE_TYPES.contains(conditionalType) ? seriesRecordingPersonalEventInfoFragmentMapper.map(reader) : null;
                    return new Fragments(seriesRecordingPersonalEventInfoFragment);
                }
            }
        }
    }
}
