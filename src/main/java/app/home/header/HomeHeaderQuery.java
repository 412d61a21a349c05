/*
 * Defines the GraphQL query that fetches one profile's home header and turns the JSON response
 * into immutable value objects. A query is built once, either through the constructor or the
 * Builder, and its Variables hold the profile id and the image sizes used inside the query text.
 * The DataMapper returned by b() reads the response from the top down: Data, then HomeHeader, then
 * Items, then Fragments, which hands the items connection to ContentFolderHeaderItemsFragment.
 * Each value class can also write itself back through a marshaller. Each one caches its toString
 * and hashCode.
 */
package app.home.header;

import app.fragment.ContentFolderHeaderItemsFragment;
import app.type.Kind;
import app.type.ListOrder;
import app.type.ScalarType;
import d.d.a.h.h_2;
import d.d.a.h.i_2;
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
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Its three type arguments are Data, Data and Variables, so the response type and the result type
 * are the same class, which is why d() can hand its argument straight back.
 */
public final class HomeHeaderQuery implements i_2<HomeHeaderQuery.Data, HomeHeaderQuery.Data, HomeHeaderQuery.Variables> {
    /**
     * One shared instance, returned by name() for every query object; its string matches the
     * operation name written at the start of the text returned by c().
     */
    public static final h_2 operationName = new h_2() {
        @Override
        public String name() {
            return "homeHeader";
        }
    };

    /**
     * Set once in the constructor and returned as the same instance by every e() call.
     */
    private final HomeHeaderQuery.Variables variables;

    /**
     * Only the two reference arguments are passed to g_2.c with a message naming them; the five
     * int sizes are stored unchecked, so 0 or a negative value goes into the query as given.
     */
    public HomeHeaderQuery(String profileId, int channelLogoWidth, int channelLogoHeight,
        ListOrder channelLogoFlavour, int thumbnailHeight, int backgroundWidth, int backgroundHeight) {
        g_2.c(profileId, "profileId == null");
        g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
        this.variables = new HomeHeaderQuery.Variables(profileId, channelLogoWidth, channelLogoHeight, channelLogoFlavour, thumbnailHeight, backgroundWidth, backgroundHeight);
    }

    /**
     * Returns the same fixed string for every instance, whatever variables the query was built
     * with.
     */
    @Override
    public String a() {
        return "196087c69b67ba18a165a205c15623ca26e2e59bbe083a976440c29c56bd5156";
    }

    /**
     * The text holds the operation and every fragment it spreads, with shared fragments defined
     * once: bookmarkInfo serves three personal-info fragments, and imageInfo serves the channel
     * logo and all three backgroundImage aliases. Each $name here must match a key written by
     * Variables: $backgroundWidth and $backgroundHeight feed three background images,
     * $thumbnailHeight feeds two thumbnails, and $profileId is used at the root and in several
     * personalInfo fields. The root selection lists the same six fields as
     * HomeHeader.$responseFields.
     */
    @Override
    public String c() {
        return "query homeHeader($profileId: ID!, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $channelLogoFlavour: ImageFlavour!, $thumbnailHeight: Int!, $backgroundWidth: Int!, $backgroundHeight: Int!) {\n"
            + "  homeHeader(profileId: $profileId) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    title\n"
            + "    kind\n"
            + "    refreshAt\n"
            + "    items {\n"
            + "      __typename\n"
            + "      ...contentFolderHeaderItemsFragment\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment contentFolderHeaderItemsFragment on ContentFolderContentItemsConnection {\n"
            + "  __typename\n"
            + "  id\n"
            + "  edges {\n"
            + "    __typename\n"
            + "    id\n"
            + "    node {\n"
            + "      __typename\n"
            + "      ... on Cacheable {\n"
            + "        id\n"
            + "      }\n"
            + "      ...contentFolderHeaderEventFragment\n"
            + "      ...contentFolderHeaderNetworkRecordingFragment\n"
            + "      ...contentFolderHeaderVODAssetFragment\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment contentFolderHeaderEventFragment on Event {\n"
            + "  __typename\n"
            + "  ...channelEventFragment\n"
            + "  channel {\n"
            + "    __typename\n"
            + "    ...channelInfoFragment\n"
            + "  }\n"
            + "  eventBackgroundImage: backgroundImage(width: $backgroundWidth, height: $backgroundHeight) {\n"
            + "    __typename\n"
            + "    ...imageInfo\n"
            + "  }\n"
            + "  thumbnail(height: $thumbnailHeight) {\n"
            + "    __typename\n"
            + "    ...thumbnailInfo\n"
            + "  }\n"
            + "  eventMetadata: metadata {\n"
            + "    __typename\n"
            + "    episodeInfo {\n"
            + "      __typename\n"
            + "      ...episodeInfoFragment\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment channelEventFragment on Event {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  start\n"
            + "  end\n"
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
            + "  personalEventInfo: personalInfo(profileId: $profileId) {\n"
            + "    __typename\n"
            + "    ...personalEventInfoFragment\n"
            + "  }\n"
            + "  startOverTVBeforeTime\n"
            + "  startOverTVAfterTime\n"
            + "}\n"
            + "fragment entitlementsFragment on EventEntitlements {\n"
            + "  __typename\n"
            + "  id\n"
            + "  pauseLiveTV\n"
            + "  restartTV\n"
            + "  catchupTV\n"
            + "  catchupTVAvailableUntil\n"
            + "  networkRecording\n"
            + "  networkRecordingPlannableUntil\n"
            + "  ppvTV\n"
            + "}\n"
            + "fragment parentalRatingInfo on ParentalRating {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  rank\n"
            + "  adult\n"
            + "}\n"
            + "fragment personalEventInfoFragment on PersonalEventInfo {\n"
            + "  __typename\n"
            + "  id\n"
            + "  recordings(kindFilter: NETWORK) {\n"
            + "    __typename\n"
            + "    ...eventRecordingFragment\n"
            + "  }\n"
            + "  bookmark {\n"
            + "    __typename\n"
            + "    ...bookmarkInfo\n"
            + "  }\n"
            + "}\n"
            + "fragment eventRecordingFragment on NetworkRecording {\n"
            + "  __typename\n"
            + "  id\n"
            + "  start\n"
            + "  end\n"
            + "  size\n"
            + "  status\n"
            + "  availableUntil\n"
            + "  deleteProtected\n"
            + "  personalRecordingInfo: personalInfo(profileId: $profileId) {\n"
            + "    __typename\n"
            + "    ...personalRecordingInfoFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment personalRecordingInfoFragment on PersonalRecordingInfo {\n"
            + "  __typename\n"
            + "  id\n"
            + "  bookmark {\n"
            + "    __typename\n"
            + "    ...bookmarkInfo\n"
            + "  }\n"
            + "}\n"
            + "fragment bookmarkInfo on Bookmark {\n"
            + "  __typename\n"
            + "  id\n"
            + "  position\n"
            + "  audio\n"
            + "  subtitle\n"
            + "}\n"
            + "fragment channelInfoFragment on Channel {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n"
            + "    __typename\n"
            + "    ...imageInfo\n"
            + "  }\n"
            + "  personalInfo(profileId: $profileId) {\n"
            + "    __typename\n"
            + "    ...basicPersonalChannelInfoFragment\n"
            + "  }\n"
            + "  entitlements {\n"
            + "    __typename\n"
            + "    id\n"
            + "    liveTV\n"
            + "  }\n"
            + "}\n"
            + "fragment imageInfo on Image {\n"
            + "  __typename\n"
            + "  id\n"
            + "  width\n"
            + "  height\n"
            + "  url\n"
            + "}\n"
            + "fragment basicPersonalChannelInfoFragment on PersonalChannelInfo {\n"
            + "  __typename\n"
            + "  id\n"
            + "  blocked\n"
            + "}\n"
            + "fragment thumbnailInfo on Image {\n"
            + "  __typename\n"
            + "  id\n"
            + "  url\n"
            + "  height\n"
            + "  width\n"
            + "}\n"
            + "fragment episodeInfoFragment on EpisodeInfo {\n"
            + "  __typename\n"
            + "  id\n"
            + "  number\n"
            + "  title\n"
            + "  season\n"
            + "}\n"
            + "fragment contentFolderHeaderNetworkRecordingFragment on NetworkRecording {\n"
            + "  __typename\n"
            + "  id\n"
            + "  start\n"
            + "  end\n"
            + "  size\n"
            + "  status\n"
            + "  availableUntil\n"
            + "  deleteProtected\n"
            + "  personalRecordingInfo: personalInfo(profileId: $profileId) {\n"
            + "    __typename\n"
            + "    ...personalRecordingInfoFragment\n"
            + "  }\n"
            + "  channel {\n"
            + "    __typename\n"
            + "    ...channelInfoFragment\n"
            + "  }\n"
            + "  event {\n"
            + "    __typename\n"
            + "    ...channelEventFragment\n"
            + "    thumbnail(height: $thumbnailHeight) {\n"
            + "      __typename\n"
            + "      ...thumbnailInfo\n"
            + "    }\n"
            + "    eventMetadata: metadata {\n"
            + "      __typename\n"
            + "      episodeInfo {\n"
            + "        __typename\n"
            + "        ...episodeInfoFragment\n"
            + "      }\n"
            + "    }\n"
            + "    npvrBackgroundImage: backgroundImage(width: $backgroundWidth, height: $backgroundHeight) {\n"
            + "      __typename\n"
            + "      ...imageInfo\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment contentFolderHeaderVODAssetFragment on VODAsset {\n"
            + "  __typename\n"
            + "  id\n"
            + "  duration\n"
            + "  metadata {\n"
            + "    __typename\n"
            + "    ...metaDataFragment\n"
            + "  }\n"
            + "  vodAssetEntitlements: entitlements {\n"
            + "    __typename\n"
            + "    ...vodAssetEntitlementsFragment\n"
            + "  }\n"
            + "  parentalRating {\n"
            + "    __typename\n"
            + "    ...parentalRatingInfo\n"
            + "  }\n"
            + "  personalVODInfo: personalInfo(profileId: $profileId) {\n"
            + "    __typename\n"
            + "    ...personalVodInfoFragment\n"
            + "  }\n"
            + "  vodBackgroundImage: backgroundImage(width: $backgroundWidth, height: $backgroundHeight) {\n"
            + "    __typename\n"
            + "    ...imageInfo\n"
            + "  }\n"
            + "}\n"
            + "fragment metaDataFragment on Metadata {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  seriesInfo {\n"
            + "    __typename\n"
            + "    ...seriesInfoFragment\n"
            + "  }\n"
            + "  episodeInfo {\n"
            + "    __typename\n"
            + "    ...episodeInfoFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment seriesInfoFragment on SeriesInfo {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "}\n"
            + "fragment vodAssetEntitlementsFragment on VODAssetEntitlementCatalog {\n"
            + "  __typename\n"
            + "  id\n"
            + "  items {\n"
            + "    __typename\n"
            + "    ...vodAssetEntitlementFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment vodAssetEntitlementFragment on VODAssetEntitlement {\n"
            + "  __typename\n"
            + "  id\n"
            + "  playbackAvailableUntil\n"
            + "  playback\n"
            + "}\n"
            + "fragment personalVodInfoFragment on PersonalVODInfo {\n"
            + "  __typename\n"
            + "  id\n"
            + "  bookmark {\n"
            + "    __typename\n"
            + "    ...bookmarkInfo\n"
            + "  }\n"
            + "}";
    }

    /**
     * Identity step: since the data and result types are both Data, the parsed object is returned
     * unchanged.
     */
    @Override
    public HomeHeaderQuery.Data d(HomeHeaderQuery.Data data) {
        return data;
    }

    /**
     * A new DataMapper per call; each mapper creates its own child mappers once and reuses them
     * for every nested read.
     */
    @Override
    public l_2<HomeHeaderQuery.Data> b() {
        return new HomeHeaderQuery.Data.DataMapper();
    }

    @Override
    public HomeHeaderQuery.Variables e() {
        return variables;
    }

    @Override
    public h_2 name() {
        return operationName;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fluent setters that each return this so calls can be chained; any int setter not called
     * leaves its size at 0, and a reference setter not called leaves null for build() to meet.
     */
    public static final class Builder {
        private String profileId;
        private int channelLogoWidth;
        private int channelLogoHeight;
        private ListOrder channelLogoFlavour;
        private int thumbnailHeight;
        private int backgroundWidth;
        private int backgroundHeight;

        /**
         * Package-private, so outside code gets an instance through HomeHeaderQuery.builder().
         */
        Builder() {
        }

        public Builder profileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        public Builder channelLogoWidth(int channelLogoWidth) {
            this.channelLogoWidth = channelLogoWidth;
            return this;
        }

        public Builder channelLogoHeight(int channelLogoHeight) {
            this.channelLogoHeight = channelLogoHeight;
            return this;
        }

        public Builder channelLogoFlavour(ListOrder channelLogoFlavour) {
            this.channelLogoFlavour = channelLogoFlavour;
            return this;
        }

        public Builder thumbnailHeight(int thumbnailHeight) {
            this.thumbnailHeight = thumbnailHeight;
            return this;
        }

        public Builder backgroundWidth(int backgroundWidth) {
            this.backgroundWidth = backgroundWidth;
            return this;
        }

        public Builder backgroundHeight(int backgroundHeight) {
            this.backgroundHeight = backgroundHeight;
            return this;
        }

        /**
         * For example, builder().profileId(p).channelLogoFlavour(f).build() yields a query whose
         * five sizes are all 0; the same two checks run again inside the constructor.
         */
        public HomeHeaderQuery build() {
            g_2.c(profileId, "profileId == null");
            g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
            return new HomeHeaderQuery(profileId, channelLogoWidth, channelLogoHeight, channelLogoFlavour, thumbnailHeight, backgroundWidth, backgroundHeight);
        }
    }

    /**
     * Keeps each value twice: in typed fields, which a() writes into the request, and in valueMap,
     * which b() exposes as a read-only map.
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        private final String profileId;

        private final int channelLogoWidth;

        private final int channelLogoHeight;

        private final ListOrder channelLogoFlavour;

        private final int thumbnailHeight;

        private final int backgroundWidth;

        private final int backgroundHeight;

        /**
         * A LinkedHashMap, so b() iterates in the order the constructor puts the keys, starting
         * with profileId and ending with backgroundHeight; transient keeps it out of Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String profileId, int channelLogoWidth, int channelLogoHeight,
            ListOrder channelLogoFlavour, int thumbnailHeight, int backgroundWidth,
            int backgroundHeight) {
            this.profileId = profileId;
            this.channelLogoWidth = channelLogoWidth;
            this.channelLogoHeight = channelLogoHeight;
            this.channelLogoFlavour = channelLogoFlavour;
            this.thumbnailHeight = thumbnailHeight;
            this.backgroundWidth = backgroundWidth;
            this.backgroundHeight = backgroundHeight;
            // These keys must stay identical to the $ names in the query text, or the text would
            // refer to variables that this map does not hold.
            this.valueMap.put("profileId", profileId);
            this.valueMap.put("channelLogoWidth", channelLogoWidth);
            this.valueMap.put("channelLogoHeight", channelLogoHeight);
            this.valueMap.put("channelLogoFlavour", channelLogoFlavour);
            this.valueMap.put("thumbnailHeight", thumbnailHeight);
            this.valueMap.put("backgroundWidth", backgroundWidth);
            this.valueMap.put("backgroundHeight", backgroundHeight);
        }

        /**
         * Writes the seven variables under the same names as valueMap; profileId goes through the
         * ScalarType.ID variant, and the four sizes plus the thumbnail height go through the int
         * variant.
         */
        @Override
        public d.d.a.h.c_2 a() {
            return new d.d.a.h.c_2() {
                @Override
                public void a(d.d.a.h.d_2 writer) {
                    writer.b("profileId", ScalarType.ID, profileId);
                    writer.a("channelLogoWidth", channelLogoWidth);
                    writer.a("channelLogoHeight", channelLogoHeight);
                    // The flavour is sent as its rawValue() string rather than as the object; a
                    // null flavour would throw NullPointerException here, which the null checks in
                    // the query constructor and in build() stand before.
                    writer.f("channelLogoFlavour", channelLogoFlavour.rawValue());
                    writer.a("thumbnailHeight", thumbnailHeight);
                    writer.a("backgroundWidth", backgroundWidth);
                    writer.a("backgroundHeight", backgroundHeight);
                }
            };
        }

        /**
         * An unmodifiable view over the same map, so callers can read the variables but any put or
         * remove through it throws UnsupportedOperationException.
         */
        @Override
        public Map<String, Object> b() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the parsed response; its only content is homeHeader, which may be null.
     */
    public static class Data implements d.d.a.h.g_2.a_2 {
        /**
         * A single entry for the root field, whose argument map gives profileId the kind
         * "Variable" and the variableName "profileId", tying the field argument to the query
         * variable of that name.
         */
        static final k_2[] $responseFields = {
                k_2.j("homeHeader", "homeHeader", new f_2<String, Object>(1)
                .b("profileId", new f_2<String, Object>(2)
                .b("kind", "Variable")
                .b("variableName", "profileId")
                .a())
                .a(), true, Collections.emptyList())
        };

        /**
         * Not null-checked in the constructor, and the marshaller, equals and hashCode each allow
         * for null.
         */
        final HomeHeader homeHeader;

        /**
         * The three cache fields are volatile so that a value one thread stores is visible to
         * others, and transient so they are not serialized; the fields they are computed from are
         * final, so a cached value stays current.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(HomeHeader homeHeader) {
            this.homeHeader = homeHeader;
        }

        /**
         * Writes the one root field; an absent homeHeader is passed on as a null marshaller
         * instead of being dereferenced.
         */
        @Override
        public m a() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.f($responseFields[0], homeHeader != null ? homeHeader.marshaller() : null);
                }
            };
        }

        public HomeHeaderQuery.HomeHeader homeHeader() {
            return homeHeader;
        }

        /**
         * The same as homeHeader(), under the name the app's callers use.
         */
        public HomeHeaderQuery.HomeHeader homeHeader2() {
            return homeHeader();
        }

        @Override
        public String toString() {
            // Built on first call and reused afterward; two threads racing here both build the
            // same string, so either write is correct.
            if ($toString == null) {
                $toString = "Data{"
                        + "homeHeader=" + homeHeader
                        + "}";
            }
            return $toString;
        }

        /**
         * Two Data objects are equal when both homeHeader values are null or equal by
         * HomeHeader.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof HomeHeaderQuery.Data) {
                HomeHeaderQuery.Data that = (HomeHeaderQuery.Data) o;
                return ((this.homeHeader == null) ? (that.homeHeader == null) : this.homeHeader.equals(that.homeHeader));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once: with a null homeHeader, h = 1 × 1000003 XOR 0 = 1000003. $hashCode is
            // stored before the flag is set, so a thread that sees the volatile flag as true also
            // sees the stored value, not the default 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (homeHeader == null) ? 0 : homeHeader.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * One HomeHeaderMapper is created per DataMapper and reused for each response it maps.
         */
        public static final class DataMapper implements l_2<HomeHeaderQuery.Data> {
            final HomeHeaderQuery.HomeHeader.HomeHeaderMapper homeHeaderFieldMapper = new HomeHeaderQuery.HomeHeader.HomeHeaderMapper();

            @Override
            public HomeHeaderQuery.Data a(n reader) {
                // The callback runs for the nested homeHeader object with a reader scoped to it
                // and delegates the field-by-field work to HomeHeaderMapper.
                final HomeHeaderQuery.HomeHeader homeHeader = reader.b($responseFields[0], new n.d_2<HomeHeader>() {
                    @Override
                    public HomeHeader a(n reader) {
                        return homeHeaderFieldMapper.a(reader);
                    }
                });
                return new HomeHeaderQuery.Data(homeHeader);
            }
        }
    }

    /**
     * The header object; its $responseFields order is the order in which both the marshaller and
     * the mapper walk the fields by index.
     */
    public static class HomeHeader {
        /**
         * Entries 1 and 4 are built with k_2.e and a ScalarType and are cast to k_2.c_2 wherever
         * they are used, so reordering this array would change which entries receive that cast and
         * what each index reads.
         */
        static final k_2[] $responseFields = {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
                k_2.k("title", "title", null, false, Collections.emptyList()),
                k_2.k("kind", "kind", null, false, Collections.emptyList()),
                k_2.e("refreshAt", "refreshAt", null, true, ScalarType.DATE, Collections.emptyList()),
                k_2.j("items", "items", null, true, Collections.emptyList())
        };

        final String typename;

        final String id;

        final String title;

        final Kind kind;

        final Date refreshAt;

        final Items items;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * typename, id, title and kind each go through g_2.c with a message naming them, while
         * refreshAt and items are stored as given and may be null.
         */
        public HomeHeader(String typename, String id, String title, Kind kind, Date refreshAt,
            Items items) {
            this.typename = g_2.c(typename, "__typename == null");
            this.id = g_2.c(id, "id == null");
            this.title = g_2.c(title, "title == null");
            this.kind = g_2.c(kind, "kind == null");
            this.refreshAt = refreshAt;
            this.items = items;
        }

        /**
         * Writes fields in $responseFields order; items that are absent are written with a null
         * marshaller.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e($responseFields[0], typename);
                    writer.b((k_2.c_2) $responseFields[1], id);
                    writer.e($responseFields[2], title);
                    // The enum is written as its rawValue() string, the same form the mapper reads
                    // and passes to Kind.safeValueOf.
                    writer.e($responseFields[3], kind.rawValue());
                    writer.b((k_2.c_2) $responseFields[4], refreshAt);
                    writer.f($responseFields[5], items != null ? items.marshaller() : null);
                }
            };
        }

        public Date refreshAt() {
            return refreshAt;
        }

        /**
         * The same as refreshAt(), under the name the app's callers use.
         */
        public Date getRefreshAt() {
            return refreshAt();
        }

        public Items items() {
            return items;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "HomeHeader{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "title=" + title + ", "
                        + "kind=" + kind + ", "
                        + "refreshAt=" + refreshAt + ", "
                        + "items=" + items
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof HomeHeaderQuery.HomeHeader) {
                HomeHeaderQuery.HomeHeader that = (HomeHeaderQuery.HomeHeader) o;
                return this.typename.equals(that.typename)
                    && this.id.equals(that.id)
                    && this.title.equals(that.title)
                    && this.kind.equals(that.kind)
                    && ((this.refreshAt == null) ? (that.refreshAt == null) : this.refreshAt.equals(that.refreshAt))
                    && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Six multiply-then-XOR rounds, one per field in declaration order, with null
            // refreshAt or items contributing 0; for example, if every field hashed to 0 the
            // result would be 1000003 to the sixth power, wrapped to int.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= kind.hashCode();
                h *= 1000003;
                h ^= (refreshAt == null) ? 0 : refreshAt.hashCode();
                h *= 1000003;
                h ^= (items == null) ? 0 : items.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the six fields by index and builds the HomeHeader, leaving the required-field
         * checks to its constructor.
         */
        public static final class HomeHeaderMapper implements l_2<HomeHeaderQuery.HomeHeader> {
            final HomeHeaderQuery.Items.ItemsMapper itemsFieldMapper = new HomeHeaderQuery.Items.ItemsMapper();

            @Override
            public HomeHeaderQuery.HomeHeader a(n reader) {
                final String typename = reader.g($responseFields[0]);
                final String id = reader.a((k_2.c_2) $responseFields[1]);
                final String title = reader.g($responseFields[2]);
                final String kindStr = reader.g($responseFields[3]);
                // A missing kind string yields null rather than a call to Kind.safeValueOf, and
                // that null then reaches the kind check in the constructor.
                final Kind kind = kindStr != null ? Kind.safeValueOf(kindStr) : null;
                // The DATE-typed entry lets the reader return refreshAt as a Date directly; a null
                // here is kept, since the constructor accepts it.
                final Date refreshAt = reader.a((k_2.c_2) $responseFields[4]);
                // The callback runs only for a nested items object and delegates it to the reused
                // ItemsMapper.
                final Items items = reader.b($responseFields[5], new n.d_2<Items>() {
                    @Override
                    public Items a(n reader) {
                        return itemsFieldMapper.a(reader);
                    }
                });
                return new HomeHeaderQuery.HomeHeader(typename, id, title, kind, refreshAt, items);
            }
        }
    }

    /**
     * Wraps the items connection: the typename string plus the fragments parsed from the same
     * object.
     */
    public static class Items {
        /**
         * Both entries use the name "__typename": the first reads the plain string, and the second
         * carries the type list "ContentFolderContentItemsConnection" that the reader uses to
         * supply the concrete type to the fragments callback.
         */
        static final k_2[] $responseFields = {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.f("__typename", "__typename", Arrays.asList("ContentFolderContentItemsConnection"))
        };

        final String typename;

        final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both values go through g_2.c with a message naming them, so equals and hashCode
         * dereference them without null tests.
         */
        public Items(String typename, Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        /**
         * The fragment's marshaller writes into the same writer right after typename, so the
         * fragment's fields end up flat in this object rather than under a nested key.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e($responseFields[0], typename);
                    fragments.marshaller().a(writer);
                }
            };
        }

        public Fragments fragments() {
            return fragments;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Items{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof HomeHeaderQuery.Items) {
                HomeHeaderQuery.Items that = (HomeHeaderQuery.Items) o;
                return this.typename.equals(that.typename)
                    && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the typename first, then lets the reader call back with the conditional type
         * string, which decides inside FragmentsMapper whether the fragment is read.
         */
        public static final class ItemsMapper implements l_2<HomeHeaderQuery.Items> {
            final HomeHeaderQuery.Items.Fragments.FragmentsMapper fragmentsMapper = new HomeHeaderQuery.Items.Fragments.FragmentsMapper();

            @Override
            public HomeHeaderQuery.Items a(n reader) {
                final String typename = reader.g($responseFields[0]);
                // The callback receives the type name together with a reader and delegates both to
                // fragmentsMapper.map.
                final Fragments fragments = reader.e($responseFields[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new HomeHeaderQuery.Items(typename, fragments);
            }
        }

        /**
         * Holds the one fragment this selection spreads, ContentFolderHeaderItemsFragment.
         */
        public static class Fragments {
            final ContentFolderHeaderItemsFragment contentFolderHeaderItemsFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(ContentFolderHeaderItemsFragment contentFolderHeaderItemsFragment) {
                this.contentFolderHeaderItemsFragment = g_2.c(contentFolderHeaderItemsFragment, "contentFolderHeaderItemsFragment == null");
            }

            /**
             * Delegates entirely to the fragment's own marshaller.
             */
            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        final ContentFolderHeaderItemsFragment $contentFolderHeaderItemsFragment = contentFolderHeaderItemsFragment;
                        if ($contentFolderHeaderItemsFragment != null) {
                            $contentFolderHeaderItemsFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            public ContentFolderHeaderItemsFragment contentFolderHeaderItemsFragment() {
                return contentFolderHeaderItemsFragment;
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "contentFolderHeaderItemsFragment=" + contentFolderHeaderItemsFragment
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                // Equality rests only on the fragment, using its equals.
                if (o instanceof HomeHeaderQuery.Items.Fragments) {
                    HomeHeaderQuery.Items.Fragments that = (HomeHeaderQuery.Items.Fragments) o;
                    return this.contentFolderHeaderItemsFragment.equals(that.contentFolderHeaderItemsFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // With one field the hash is 1000003 XOR the fragment's hash, computed once and
                // cached in the same store-then-flag order as the other classes.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= contentFolderHeaderItemsFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Builds one ContentFolderHeaderItemsFragment mapper when created and reuses it for
             * every map call.
             */
            public static final class FragmentsMapper {
                final ContentFolderHeaderItemsFragment.ContentFolderHeaderItemsMapper contentFolderHeaderItemsFragmentMapper = new ContentFolderHeaderItemsFragment.ContentFolderHeaderItemsMapper();

                public Fragments map(n reader, String conditionalType) {
                    ContentFolderHeaderItemsFragment contentFolderHeaderItemsFragment = null;
                    // Only read the fragment when the concrete type is one it applies to
                    if (ContentFolderHeaderItemsFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        contentFolderHeaderItemsFragment = contentFolderHeaderItemsFragmentMapper.a(reader);
                    }
                    // When conditionalType is not in POSSIBLE_TYPES, the fragment stays null and
                    // that null is what g_2.c receives here, with the message naming the fragment.
                    return new HomeHeaderQuery.Items.Fragments(g_2.c(contentFolderHeaderItemsFragment, "contentFolderHeaderItemsFragment == null"));
                }
            }
        }
    }
}
