/*
 * Models a notification message read from a GraphQL response: its typename, an optional icon, and
 * the message fields carried by a SimpleMessageFragment. NotificationMessageFragmentMapper reads
 * the typename, then the icon object through NotificationMessageIconMapper, whose fragments mapper
 * requires an ImageInfo, and then the conditional message fragment through
 * NotificationMessageFragmentsMapper. The icon field takes width, height and flavour arguments
 * bound to query variables, so which icon comes back depends on the variables the enclosing
 * operation sends. Marshalling writes fields in FIELDS order and flattens each fragment's fields
 * into the same writer, and each value class caches its toString and hashCode after first use.
 */
package app.fragment;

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

public class NotificationMessageFragment {
    public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "Message"));
    /**
     * Index 1 is the only optional field (flag true), so the icon may be absent. Its argument map
     * turns width, height and flavour each into a variable reference, a kind/variableName pair
     * that the library resolves against the operation's variables. Index 2 keys the conditional
     * read on __typename and admits only the Message type.
     */
    static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("icon", "icon", new UnmodifiableMapBuilder<String, Object>(3)
    .put("width", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "iconWidth").build())
    .put("height", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "iconHeight").build())
    .put("flavour", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "iconFlavour").build())
    .build(), true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forFragment("__typename", "__typename", Arrays.asList("Message"))
    };

    final String typename;

    /**
     * May be null, matching the optional icon field.
     */
    final NotificationMessageIcon icon;

    private final NotificationMessageFragments fragments;

    // Lazily computed and cached
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename and fragments are checked and required; icon is stored as given, null included.
     */
    public NotificationMessageFragment(String typename,
            NotificationMessageIcon icon, NotificationMessageFragments fragments) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.icon = icon;
        this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public NotificationMessageFragment.NotificationMessageFragments getFragments() {
        return this.fragments;
    }

    public NotificationMessageFragment.NotificationMessageIcon getIcon() {
        return this.icon;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], NotificationMessageFragment.this.typename);
            // A null icon is handed to the writer as a null marshaller rather than skipped.
            writer.writeObject(FIELDS[1], NotificationMessageFragment.this.icon != null ? NotificationMessageFragment.this.icon.marshaller() : null);
            NotificationMessageFragment.this.fragments.marshaller().marshal(writer);
        }
        };
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "NotificationMessageFragment{"
                + "__typename=" + this.typename + ", "
                + "icon=" + this.icon + ", "
                + "fragments=" + this.fragments
                + "}";
        }
        return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NotificationMessageFragment) {
            NotificationMessageFragment that = (NotificationMessageFragment) o;
            // The icon is compared null-safely, so two messages without an icon can still be
            // equal.
            return this.typename.equals(that.typename)
                && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
                && this.fragments.equals(that.fragments);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            // A null icon contributes 0, so it still shifts through the later multiply like any
            // other value.
            h ^= (this.icon == null) ? 0 : this.icon.hashCode();
            h *= 1000003;
            h ^= this.fragments.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public static final class NotificationMessageFragmentMapper implements ResponseFieldMapper<NotificationMessageFragment> {
        final NotificationMessageFragment.NotificationMessageIcon.NotificationMessageIconMapper iconMapper = new NotificationMessageFragment.NotificationMessageIcon.NotificationMessageIconMapper();

        final NotificationMessageFragment.NotificationMessageFragments.NotificationMessageFragmentsMapper fragmentsMapper = new NotificationMessageFragment.NotificationMessageFragments.NotificationMessageFragmentsMapper();

        @Override
        public NotificationMessageFragment map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            // iconMapper builds the icon from the nested object's reader; the constructor below
            // accepts a null icon, since the field is optional.
            final NotificationMessageIcon icon = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<NotificationMessageIcon>() {
                @Override
                public NotificationMessageIcon read(ResponseReader reader) {
                    return iconMapper.map(reader);
                }
            });
            // The message's concrete type name decides, inside NotificationMessageFragmentsMapper,
            // whether SimpleMessageFragment is read.
            final NotificationMessageFragments fragments = reader.readConditional(FIELDS[2], new ResponseReader.ConditionalTypeReader<NotificationMessageFragments>() {
                @Override
                public NotificationMessageFragments read(String conditionalType, ResponseReader reader) {
                    return fragmentsMapper.parse(reader, conditionalType);
                }
            });
            return new NotificationMessageFragment(typename, icon, fragments);
        }
    }

    /**
     * The icon object: its typename plus the ImageInfo fragment, which its FIELDS admit only for
     * the Image type.
     */
    public static class NotificationMessageIcon {
        static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Image"))
        };

        final String typename;

        private final NotificationMessageIconFragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required; a null throws from checkNotNull.
         */
        public NotificationMessageIcon(String typename,
                NotificationMessageIconFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public NotificationMessageFragment.NotificationMessageIcon.NotificationMessageIconFragments getFragments(
            ) {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], NotificationMessageIcon.this.typename);
                // ImageInfo's fields are written into the same writer, flat beside the icon's
                // typename.
                NotificationMessageIcon.this.fragments.marshaller().marshal(writer);
            }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Icon{"
                    + "__typename=" + this.typename + ", "
                    + "fragments=" + this.fragments
                    + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NotificationMessageIcon) {
                NotificationMessageIcon that = (NotificationMessageIcon) o;
                return this.typename.equals(that.typename)
                    && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class NotificationMessageIconMapper implements ResponseFieldMapper<NotificationMessageIcon> {
            /**
             * Created once per icon mapper and reused for every icon it reads.
             */
            final NotificationMessageFragment.NotificationMessageIcon.NotificationMessageIconFragments.NotificationMessageIconFragmentsMapper fragmentsMapper = new NotificationMessageFragment.NotificationMessageIcon.NotificationMessageIconFragments.NotificationMessageIconFragmentsMapper();

            @Override
            public NotificationMessageIcon map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final NotificationMessageIconFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<NotificationMessageIconFragments>() {
                    @Override
                    public NotificationMessageIconFragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsMapper.parse(reader, conditionalType);
                    }
                });
                return new NotificationMessageIcon(typename, fragments);
            }
        }

        /**
         * Wraps the icon's ImageInfo, which the constructor requires to be non-null.
         */
        public static class NotificationMessageIconFragments {
            final ImageInfo imageInfo;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public NotificationMessageIconFragments(ImageInfo imageInfo) {
                this.imageInfo = Utils.checkNotNull(imageInfo, "imageInfo == null");
            }

            public ImageInfo getImageInfo() {
                return this.imageInfo;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    final ImageInfo $imageInfo = NotificationMessageIconFragments.this.imageInfo;
                    if ($imageInfo != null) {
                        $imageInfo.marshaller().marshal(writer);
                    }
                }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{"
                        + "imageInfo=" + this.imageInfo
                        + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof NotificationMessageIconFragments) {
                    NotificationMessageIconFragments that = (NotificationMessageIconFragments) o;
                    return this.imageInfo.equals(that.imageInfo);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // Only one field is mixed in, so the result is 1000003 XOR the ImageInfo hash.
                    h ^= this.imageInfo.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class NotificationMessageIconFragmentsMapper {
                final ImageInfo.ImageInfoMapper imageInfoMapper = new ImageInfo.ImageInfoMapper();

                // Reads the fragment only when the concrete type matches it
                public NotificationMessageIconFragments parse(ResponseReader reader, String conditionalType) {
                    ImageInfo imageInfo = null;
                    if (ImageInfo.POSSIBLE_TYPES.contains(conditionalType)) {
                        imageInfo = imageInfoMapper.map(reader);
                    }
                    // When the icon's type is not in ImageInfo.POSSIBLE_TYPES, imageInfo stays
                    // null and checkNotNull throws, so any icon that is present must carry image
                    // data.
                    return new NotificationMessageIconFragments(Utils.checkNotNull(imageInfo, "imageInfo == null"));
                }
            }
        }
    }

    /**
     * Holds the required SimpleMessageFragment, whose fields are spread directly into the message
     * rather than under their own key.
     */
    public static class NotificationMessageFragments {
        final SimpleMessageFragment simpleMessageFragment;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public NotificationMessageFragments(SimpleMessageFragment simpleMessageFragment) {
            this.simpleMessageFragment = Utils.checkNotNull(simpleMessageFragment, "simpleMessageFragment == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                final SimpleMessageFragment $simpleMessageFragment = NotificationMessageFragments.this.simpleMessageFragment;
                if ($simpleMessageFragment != null) {
                    $simpleMessageFragment.marshaller().marshal(writer);
                }
            }
            };
        }

        public SimpleMessageFragment getSimpleMessageFragment() {
            return this.simpleMessageFragment;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Fragments{"
                    + "simpleMessageFragment=" + this.simpleMessageFragment
                    + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NotificationMessageFragments) {
                NotificationMessageFragments that = (NotificationMessageFragments) o;
                return this.simpleMessageFragment.equals(that.simpleMessageFragment);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.simpleMessageFragment.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class NotificationMessageFragmentsMapper {
            final SimpleMessageFragment.Mapper simpleMessageFragmentMapper = new SimpleMessageFragment.Mapper();

            /**
             * Works like the icon's parse: when conditionalType is outside
             * SimpleMessageFragment.POSSIBLE_TYPES the value stays null and checkNotNull throws,
             * so a message of another type fails to parse rather than producing an empty wrapper.
             */
            public NotificationMessageFragments parse(ResponseReader reader, String conditionalType) {
                SimpleMessageFragment simpleMessageFragment = null;
                if (SimpleMessageFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                    simpleMessageFragment = simpleMessageFragmentMapper.map(reader);
                }
                return new NotificationMessageFragments(Utils.checkNotNull(simpleMessageFragment, "simpleMessageFragment == null"));
            }
        }
    }
}
