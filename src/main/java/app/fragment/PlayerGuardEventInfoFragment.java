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
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * GraphQL fragment playerGuardEventInfoFragment on Event: an event before or after a recording
 * (guard time), with the rules the player checks for it.
 */
public class PlayerGuardEventInfoFragment {
    /** The fields in the order the mapper and the marshaller address them by index. */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        k_2.d("blackout", "blackout", null, true, Collections.emptyList()),
        k_2.d("ppv", "ppv", null, false, Collections.emptyList()),
        k_2.j("eventEntitlements", "entitlements", null, true, Collections.emptyList()),
        k_2.j("parentalRating", "parentalRating", null, false, Collections.emptyList()),
        k_2.j("backgroundImage", "backgroundImage", new f_2<String, Object>(2).b("width", new f_2<String, Object>(2).b("kind", "Variable").b("variableName", "eventBackgroundImageWidth").a()).b("height", new f_2<String, Object>(2).b("kind", "Variable").b("variableName", "eventBackgroundImageHeight").a()).a(), true, Collections.emptyList()),
        k_2.e("start", "start", null, false, ScalarType.DATE, Collections.emptyList()),
        k_2.e("end", "end", null, false, ScalarType.DATE, Collections.emptyList())
    };

    /** The GraphQL text of the fragment, as the operation documents spell it out. */
    public static final String FRAGMENT_DEFINITION = "fragment playerGuardEventInfoFragment on Event {\n"
            + "  __typename\n"
            + "  id\n"
            + "  blackout\n"
            + "  ppv\n"
            + "  eventEntitlements: entitlements {\n"
            + "    __typename\n"
            + "    ...entitlementsFragment\n"
            + "  }\n"
            + "  parentalRating {\n"
            + "    __typename\n"
            + "    ...parentalRatingInfo\n"
            + "  }\n"
            + "  backgroundImage(width: $eventBackgroundImageWidth, height: $eventBackgroundImageHeight) {\n"
            + "    __typename\n"
            + "    ...imageInfo\n"
            + "  }\n"
            + "  start\n"
            + "  end\n"
            + "}";

    /** The concrete types the fragment applies to. */
    public static final List<String> possibleTypes = Collections.unmodifiableList(Arrays.asList("Event"));

    final String typename;

    final String id;

    final Boolean blackout;

    final boolean ppv;

    final EventEntitlements eventEntitlements;

    final ParentalRating parentalRating;

    final BackgroundImage backgroundImage;

    final Date start;

    final Date end;

    /** Required fields are checked for null; optional ones are kept as given. */
    public PlayerGuardEventInfoFragment(String typename, String id, Boolean blackout, boolean ppv, EventEntitlements eventEntitlements, ParentalRating parentalRating, BackgroundImage backgroundImage, Date start, Date end) {
        this.typename = g_2.c(typename, "__typename == null");
        this.id = g_2.c(id, "id == null");
        this.blackout = blackout;
        this.ppv = ppv;
        this.eventEntitlements = eventEntitlements;
        this.parentalRating = g_2.c(parentalRating, "parentalRating == null");
        this.backgroundImage = backgroundImage;
        this.start = g_2.c(start, "start == null");
        this.end = g_2.c(end, "end == null");
    }

    /** The id field. */
    public String getId() {
        return this.id;
    }

    /** The blackout field, null when the response has none. */
    public Boolean getBlackout() {
        return this.blackout;
    }

    /** The ppv field. */
    public boolean getPpv() {
        return this.ppv;
    }

    /** The eventEntitlements (entitlements) field, null when the response has none. */
    public EventEntitlements getEventEntitlements() {
        return this.eventEntitlements;
    }

    /** The parentalRating field. */
    public ParentalRating getParentalRating() {
        return this.parentalRating;
    }

    /** The backgroundImage field, null when the response has none. */
    public BackgroundImage getBackgroundImage() {
        return this.backgroundImage;
    }

    /** The start field. */
    public Date getStart() {
        return this.start;
    }

    /** The end field. */
    public Date getEnd() {
        return this.end;
    }

    /** Writes the fields back in FIELDS order. */
    public m marshaller() {
        return new m() {
            @Override
            public void a(o writer) {
                writer.e(FIELDS[0], PlayerGuardEventInfoFragment.this.typename);
                writer.b(FIELDS[1], PlayerGuardEventInfoFragment.this.id);
                writer.d(FIELDS[2], PlayerGuardEventInfoFragment.this.blackout);
                writer.d(FIELDS[3], PlayerGuardEventInfoFragment.this.ppv);
                writer.f(FIELDS[4], PlayerGuardEventInfoFragment.this.eventEntitlements != null ? PlayerGuardEventInfoFragment.this.eventEntitlements.marshaller() : null);
                writer.f(FIELDS[5], PlayerGuardEventInfoFragment.this.parentalRating != null ? PlayerGuardEventInfoFragment.this.parentalRating.marshaller() : null);
                writer.f(FIELDS[6], PlayerGuardEventInfoFragment.this.backgroundImage != null ? PlayerGuardEventInfoFragment.this.backgroundImage.marshaller() : null);
                writer.b(FIELDS[7], PlayerGuardEventInfoFragment.this.start);
                writer.b(FIELDS[8], PlayerGuardEventInfoFragment.this.end);
            }
        };
    }

    /** Equal when every field is equal. */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlayerGuardEventInfoFragment)) {
            return false;
        }
        PlayerGuardEventInfoFragment that = (PlayerGuardEventInfoFragment) o;
        return Objects.equals(this.typename, that.typename)
            && Objects.equals(this.id, that.id)
            && Objects.equals(this.blackout, that.blackout)
            && Objects.equals(this.ppv, that.ppv)
            && Objects.equals(this.eventEntitlements, that.eventEntitlements)
            && Objects.equals(this.parentalRating, that.parentalRating)
            && Objects.equals(this.backgroundImage, that.backgroundImage)
            && Objects.equals(this.start, that.start)
            && Objects.equals(this.end, that.end);
    }

    /** Mixes the hash codes of every field. */
    @Override
    public int hashCode() {
        return Objects.hash(typename, id, blackout, ppv, eventEntitlements, parentalRating, backgroundImage, start, end);
    }

    /** The fields by name, for logs. */
    @Override
    public String toString() {
        return "PlayerGuardEventInfoFragment{"
            + "__typename=" + typename
            + ", id=" + id
            + ", blackout=" + blackout
            + ", ppv=" + ppv
            + ", eventEntitlements=" + eventEntitlements
            + ", parentalRating=" + parentalRating
            + ", backgroundImage=" + backgroundImage
            + ", start=" + start
            + ", end=" + end
            + "}";
    }

    /** Reads the fragment from a response. */
    public static final class PlayerGuardEventInfoFragmentMapper implements l_2<PlayerGuardEventInfoFragment> {
        final EventEntitlements.Mapper eventEntitlementsMapper = new EventEntitlements.Mapper();

        final ParentalRating.Mapper parentalRatingMapper = new ParentalRating.Mapper();

        final BackgroundImage.Mapper backgroundImageMapper = new BackgroundImage.Mapper();

        @Override
        public PlayerGuardEventInfoFragment a(n reader) {
            final String typename = reader.g(PlayerGuardEventInfoFragment.FIELDS[0]);
            final String id = reader.a(PlayerGuardEventInfoFragment.FIELDS[1]);
            final Boolean blackout = reader.f(PlayerGuardEventInfoFragment.FIELDS[2]);
            final boolean ppv = reader.f(PlayerGuardEventInfoFragment.FIELDS[3]);
            final EventEntitlements eventEntitlements = reader.b(PlayerGuardEventInfoFragment.FIELDS[4], new n.d_2<EventEntitlements>() {
                @Override
                public EventEntitlements a(n reader) {
                    return eventEntitlementsMapper.a(reader);
                }
            });
            final ParentalRating parentalRating = reader.b(PlayerGuardEventInfoFragment.FIELDS[5], new n.d_2<ParentalRating>() {
                @Override
                public ParentalRating a(n reader) {
                    return parentalRatingMapper.a(reader);
                }
            });
            final BackgroundImage backgroundImage = reader.b(PlayerGuardEventInfoFragment.FIELDS[6], new n.d_2<BackgroundImage>() {
                @Override
                public BackgroundImage a(n reader) {
                    return backgroundImageMapper.a(reader);
                }
            });
            final Date start = reader.a(PlayerGuardEventInfoFragment.FIELDS[7]);
            final Date end = reader.a(PlayerGuardEventInfoFragment.FIELDS[8]);
            return new PlayerGuardEventInfoFragment(typename, id, blackout, ppv, eventEntitlements, parentalRating, backgroundImage, start, end);
        }
    }

    /** The entitlements of the event. */
    public static class EventEntitlements {
        /** The fields in the order the mapper and the marshaller address them by index. */
        static final k_2[] FIELDS = new k_2[] {
            k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            k_2.f("__typename", "__typename", Arrays.asList("EventEntitlements"))
        };

        final String typename;

        final Fragments fragments;

        /** Required fields are checked for null; optional ones are kept as given. */
        public EventEntitlements(String typename, Fragments fragments) {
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
                    writer.e(FIELDS[0], EventEntitlements.this.typename);
                    EventEntitlements.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /** Equal when every field is equal. */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof EventEntitlements)) {
                return false;
            }
            EventEntitlements that = (EventEntitlements) o;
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
            return "EventEntitlements{"
                + "__typename=" + typename
                + ", fragments=" + fragments
                + "}";
        }

        /** Reads the object from a response. */
        public static final class Mapper implements l_2<EventEntitlements> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public EventEntitlements a(n reader) {
                final String typename = reader.g(EventEntitlements.FIELDS[0]);
                final Fragments fragments = reader.e(EventEntitlements.FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new EventEntitlements(typename, fragments);
            }
        }

        /**
         * The fragments spread into this object; each is present when the concrete type is one it
         * applies to.
         */
        public static class Fragments {
            final EntitlementsFragment entitlementsFragment;

            /** Required fragments are checked for null; optional ones are kept as given. */
            public Fragments(EntitlementsFragment entitlementsFragment) {
                this.entitlementsFragment = g_2.c(entitlementsFragment, "entitlementsFragment == null");
            }

            /** The entitlementsFragment fragment. */
            public EntitlementsFragment getEntitlementsFragment() {
                return this.entitlementsFragment;
            }

            /**
             * Writes each present fragment into the same writer, at the level of the enclosing
             * object.
             */
            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (entitlementsFragment != null) {
                            entitlementsFragment.marshaller().marshal(writer);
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
                return Objects.equals(this.entitlementsFragment, that.entitlementsFragment);
            }

            /** Mixes the hash codes of every fragment. */
            @Override
            public int hashCode() {
                return Objects.hash(entitlementsFragment);
            }

            /** The fragments by name, for logs. */
            @Override
            public String toString() {
                return "Fragments{"
                    + "entitlementsFragment=" + entitlementsFragment
                    + "}";
            }

            /** Reads each fragment whose possible types hold the concrete type name. */
            public static final class Mapper {
                final EntitlementsFragment.EntitlementsFragmentMapper entitlementsFragmentMapper = new EntitlementsFragment.EntitlementsFragmentMapper();

                /** Reads the fragments of an object whose __typename is conditionalType. */
                public Fragments map(n reader, String conditionalType) {
                    final EntitlementsFragment entitlementsFragment = EntitlementsFragment.POSSIBLE_TYPES.contains(conditionalType) ? entitlementsFragmentMapper.map(reader) : null;
                    return new Fragments(entitlementsFragment);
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
            public ImageInfo getThumbnailInfo() {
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
}
