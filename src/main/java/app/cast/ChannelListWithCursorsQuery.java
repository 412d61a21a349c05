/*
 * Defines the ChannelListWithCursors GraphQL query, which fetches one page of a channel list's
 * channels using a first count and an optional after cursor, together with page info, a cursor per
 * edge, channel details with entitlements and each channel's parental rating. The outer class
 * pairs the fixed query text and id with a Variables object, built once from the constructor or
 * the Builder; e() returns that object and b() returns a new DataMapper. A response is read
 * top-down through nested mappers: DataMapper, then ChannelListMapper, then ChannelsMapper, which
 * reads PageInfo and then each Edge, whose NodeMapper reads the ParentalRating and the channel
 * fragment. Each response class keeps its fields in final fields set by its constructor, can write
 * them back through an m marshaller, and caches its hashCode and toString after the first call.
 */
package app.cast;

import d.d.a.h.b_2;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.h_2;
import d.d.a.h.i_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.f_2;
import d.d.a.h.r.g_2;

import app.fragment.ChannelInfoWithEntitlementsFragment;
import app.fragment.ChannelListFragment;
import app.fragment.PageInfoFragment;
import app.fragment.ParentalRatingInfo;
import app.type.ListOrder;
import app.type.ScalarType;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChannelListWithCursorsQuery implements i_2<ChannelListWithCursorsQuery.Data, ChannelListWithCursorsQuery.Data, ChannelListWithCursorsQuery.Variables> {
  /**
   * Returned unchanged by a(). Nothing in this class computes it from QUERY_DOCUMENT, so the two
   * strings are only paired by being declared side by side.
   */
  public static final String OPERATION_ID = "1b600bc0e510e190d0b71bb2c525e48bfebba020d1b50da0687e9f75066f7b0f";

  /**
   * GraphQL text returned by c(). Its selection tree matches the nested classes: channelList maps
   * to ChannelList, channels to Channels, pageInfo to PageInfo, edges to Edge, node to Node and
   * parentalRating to ParentalRating. Every __typename it asks for fills a typename field. The
   * variable names declared in the header must match the keys that Variables writes and the
   * variableName entries in the RESPONSE_FIELDS arrays. Every fragment the query uses is defined
   * in the same string, including the nested imageInfo and basicPersonalChannelInfoFragment.
   */
  public static final String QUERY_DOCUMENT = "query ChannelListWithCursors($channelListId: ID!, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $channelLogoFlavour: ImageFlavour, $profileId: ID!, $firstCount: Int!, $afterCursor: String) {\n"
      + "  channelList(id: $channelListId) {\n"
      + "    __typename\n"
      + "    ...channelListFragment\n"
      + "    channels(first: $firstCount, after: $afterCursor) {\n"
      + "      __typename\n"
      + "      id\n"
      + "      pageInfo {\n"
      + "        __typename\n"
      + "        ...pageInfoFragment\n"
      + "      }\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        id\n"
      + "        cursor\n"
      + "        node {\n"
      + "          __typename\n"
      + "          ...channelInfoWithEntitlementsFragment\n"
      + "          parentalRating {\n"
      + "            __typename\n"
      + "            ...parentalRatingInfo\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment channelListFragment on ChannelList {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  kind\n"
      + "}\n"
      + "fragment pageInfoFragment on PageInfo {\n"
      + "  __typename\n"
      + "  hasNextPage\n"
      + "  hasPreviousPage\n"
      + "  startCursor\n"
      + "  endCursor\n"
      + "}\n"
      + "fragment channelInfoWithEntitlementsFragment on Channel {\n"
      + "  __typename\n"
      + "  ...channelInfoFragment\n"
      + "  entitlements {\n"
      + "    __typename\n"
      + "    id\n"
      + "    liveTV\n"
      + "    restartTV\n"
      + "    catchupTV\n"
      + "    networkRecording\n"
      + "    householdConfirmedReplayPermissions\n"
      + "  }\n"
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
      + "fragment parentalRatingInfo on ParentalRating {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  rank\n"
      + "  adult\n"
      + "}";

  /**
   * One shared instance returned by name(). The string it gives back is the operation name written
   * in the first line of QUERY_DOCUMENT.
   */
  public static final h_2 OPERATION_NAME = new h_2() {
    @Override
    public String name() {
      return "ChannelListWithCursors";
    }
  };

  /**
   * Set once in the constructor and handed out as is by e(), so every caller of e() sees the same
   * Variables object and the same value map.
   */
  private final Variables variables;

  /**
   * Each reference argument passes through g_2.c with a message naming that argument. The three
   * ints go through unchecked, so 0 or negative sizes and counts reach the query as given. The
   * Builder calls this constructor after it has already checked the two ID strings.
   */
  public ChannelListWithCursorsQuery(String channelListId, int channelLogoWidth,
      int channelLogoHeight, b_2<ListOrder> channelLogoFlavour, String profileId, int firstCount,
      b_2<String> afterCursor) {
    g_2.c(channelListId, "channelListId == null");
    g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
    g_2.c(profileId, "profileId == null");
    g_2.c(afterCursor, "afterCursor == null");
    variables = new Variables(channelListId, channelLogoWidth, channelLogoHeight, channelLogoFlavour, profileId, firstCount, afterCursor);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String a() {
    return OPERATION_ID;
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Returns a new DataMapper on each call. That mapper builds its ChannelListMapper in a field
   * initializer, which builds the deeper mappers the same way, so each call yields a fresh chain
   * of mappers.
   */
  @Override
  public l_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public Data d(Data data) {
    return data;
  }

  @Override
  public Variables e() {
    return variables;
  }

  /**
   * Mutable setter chain that collects the seven inputs. The int fields default to 0, so an unset
   * firstCount sends first: 0, and unset logo sizes send width and height 0.
   */
  public static final class Builder {
    private String channelListId;

    private int channelLogoWidth;

    private int channelLogoHeight;

    /**
     * Starts as b_2.a(). Only the channelLogoFlavour setter replaces it, wrapping the chosen value
     * with b_2.b.
     */
    private b_2<ListOrder> channelLogoFlavour = b_2.a();

    private String profileId;

    private int firstCount;

    /**
     * Starts as b_2.a(). If the setter is never called, this value reaches Variables, which adds
     * an afterCursor entry only when its b flag is true.
     */
    private b_2<String> afterCursor = b_2.a();

    Builder() {
    }

    public Builder channelListId(String channelListId) {
      this.channelListId = channelListId;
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
      // Wraps the enum value so that Variables can tell a value set through this setter from the
      // b_2.a() default.
      this.channelLogoFlavour = b_2.b(channelLogoFlavour);
      return this;
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public Builder firstCount(int firstCount) {
      this.firstCount = firstCount;
      return this;
    }

    public Builder afterCursor(String afterCursor) {
      // The string becomes the after argument of the channels field. Edge.cursor() exposes the
      // cursor strings that a response returns for each edge.
      this.afterCursor = b_2.b(afterCursor);
      return this;
    }

    /**
     * Only the two ID strings are checked here. The b_2 fields are checked again by the
     * constructor, and the ints are passed through unchanged.
     */
    public ChannelListWithCursorsQuery build() {
      g_2.c(channelListId, "channelListId == null");
      g_2.c(profileId, "profileId == null");
      return new ChannelListWithCursorsQuery(channelListId, channelLogoWidth, channelLogoHeight, channelLogoFlavour, profileId, firstCount, afterCursor);
    }
  }

  /**
   * The channelList object in the response: its __typename, the channels connection for the
   * requested page, and the channelListFragment fields held in Fragments.
   */
  public static class ChannelList {
    /**
     * Index 0 is __typename and index 1 is channels. The argument entries for channels tie first
     * to the firstCount variable and after to the afterCursor variable by name. Index 2 carries
     * the type list containing ChannelList, and ChannelListMapper reads the fragment through it.
     * The mapper and the marshaller address these entries by index, so reordering the array
     * changes which field each index reads or writes.
     */
    final static k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.j("channels", "channels", new f_2<String, Object>(2)
        .b("first", new f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "firstCount")
        .a())
        .b("after", new f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "afterCursor")
        .a())
      .a(), false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("ChannelList"))
    };

    final String typename;

    final Channels channels;

    private final Fragments fragments;

    /**
     * Filled on the first toString call and returned from then on, so the text reflects the fields
     * at that moment.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * hashCode writes $hashCode before it sets this flag. Both are volatile, so a thread that
     * reads the flag as true also sees the stored hash. Two threads calling hashCode at the same
     * time may both compute it.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument goes through g_2.c with a message naming it, including the __typename name for
     * typename.
     */
    public ChannelList(String typename, Channels channels, Fragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.channels = g_2.c(channels, "channels == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public Channels channels() {
      return this.channels;
    }

    /**
     * The same as channels(), under the name the app's callers use.
     */
    public Channels getChannels() {
      return channels();
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public Fragments getFragments() {
      return fragments();
    }

    /**
     * Writes typename and then the channels object under their RESPONSE_FIELDS entries. The
     * fragment's own fields are then written into the same writer rather than under a nested key,
     * matching the way the query spreads channelListFragment into channelList.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(RESPONSE_FIELDS[0], ChannelList.this.typename);
          writer.f(RESPONSE_FIELDS[1], ChannelList.this.channels.marshaller());
          ChannelList.this.fragments.marshaller().a(writer);
        }
      };
    }

    /**
     * Equal when all three fields are equal. The test uses instanceof, so an instance of a
     * subclass can also compare equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChannelList) {
        ChannelList that = (ChannelList) o;
        return this.typename.equals(that.typename)
         && this.channels.equals(that.channels)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1. For each field in turn it is multiplied by 1000003 and then XORed with that
      // field's hash. For a ChannelList this is ((1000003 ^ t) * 1000003 ^ c) * 1000003 ^ f, where
      // t, c and f are the three field hashes. Int multiplication wraps on overflow, so the result
      // can be negative.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.channels.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChannelList{"
          + "__typename=" + this.typename + ", "
          + "channels=" + this.channels + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Holds the channelListFragment data that the query spreads into channelList, that is the id,
     * name and kind selected by that fragment.
     */
    public static class Fragments {
      final ChannelListFragment channelListFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ChannelListFragment channelListFragment) {
        this.channelListFragment = g_2.c(channelListFragment, "channelListFragment == null");
      }

      public ChannelListFragment channelListFragment() {
        return this.channelListFragment;
      }

      /**
       * The same as channelListFragment(), under the name the app's callers use.
       */
      public ChannelListFragment getChannelListFragment() {
        return channelListFragment();
      }

      /**
       * Writes the fragment's fields straight into the writer it receives, at the same level as
       * ChannelList's own fields.
       */
      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            final ChannelListFragment $channelListFragment = Fragments.this.channelListFragment;
            if ($channelListFragment != null) {
              $channelListFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.channelListFragment.equals(that.channelListFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.channelListFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "channelListFragment=" + this.channelListFragment
            + "}";
        }
        return $toString;
      }

      /**
       * Builds Fragments from the type name that the reader passes along with the fragment entry.
       */
      public static final class FragmentsMapper {
        final ChannelListFragment.ChannelListMapper channelListFragmentMapper = new ChannelListFragment.ChannelListMapper();

        public Fragments map(n n, String conditionalType) {
          ChannelListFragment channelListFragment = null;
          // The fragment is read only when conditionalType is one of
          // ChannelListFragment.POSSIBLE_TYPES. Otherwise the local stays null and goes to g_2.c
          // with the channelListFragment message.
          if (ChannelListFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            channelListFragment = channelListFragmentMapper.a(n);
          }
          return new Fragments(g_2.c(channelListFragment, "channelListFragment == null"));
        }
      }
    }

    /**
     * Reads one channelList object. It holds one ChannelsMapper and one FragmentsMapper, which it
     * reuses for every object it reads.
     */
    public static final class ChannelListMapper implements l_2<ChannelList> {
      final Channels.ChannelsMapper channelsFieldMapper = new Channels.ChannelsMapper();

      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public ChannelList a(n reader) {
        // Fields are read by their RESPONSE_FIELDS index, in the order __typename, channels,
        // fragment. The nested channels object is handed to ChannelsMapper through a callback.
        final String $typename = reader.g(RESPONSE_FIELDS[0]);
        final Channels $channels = reader.b(RESPONSE_FIELDS[1], new n.d_2<Channels>() {
          @Override
          public Channels a(n reader) {
            return channelsFieldMapper.a(reader);
          }
        });
        // The n.a_2 callback receives a type name together with the reader, and that name decides
        // in FragmentsMapper whether the fragment is read.
        final Fragments $fragments = reader.e(RESPONSE_FIELDS[2], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, n reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new ChannelList($typename, $channels, $fragments);
      }
    }
  }

  /**
   * The channels connection for the requested page: its __typename, an id, the page info, and the
   * list of edges in the order the reader returns them.
   */
  public static class Channels {
    /**
     * Index 1 is built with ScalarType.ID, which is why the mapper and the marshaller cast that
     * entry to k_2.c_2. Index 3 holds the edges list. Moving entries would break those casts and
     * index reads.
     */
    final static k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.j("pageInfo", "pageInfo", null, false, Collections.emptyList()),
      k_2.i("edges", "edges", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final PageInfo pageInfo;

    /**
     * Passed to the constructor and stored without a copy. toString and hashCode cache their
     * results, so they describe the list as it was at their first call.
     */
    final List<Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Channels(String typename, String id, PageInfo pageInfo, List<Edge> edges) {
      this.typename = g_2.c(typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
      this.pageInfo = g_2.c(pageInfo, "pageInfo == null");
      this.edges = g_2.c(edges, "edges == null");
    }

    public PageInfo pageInfo() {
      return this.pageInfo;
    }

    public List<Edge> edges() {
      return this.edges;
    }

    /**
     * The same as edges(), under the name the app's callers use.
     */
    public List<Edge> getEdges() {
      return edges();
    }

    /**
     * Writes typename, then id through the ID entry, then the pageInfo object, then the edges.
     * Each edge is written by its own marshaller through the list item writer.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(RESPONSE_FIELDS[0], Channels.this.typename);
          // The cast to k_2.c_2 relies on index 1 being the entry built with ScalarType.ID.
          writer.b((k_2.c_2) RESPONSE_FIELDS[1], Channels.this.id);
          writer.f(RESPONSE_FIELDS[2], Channels.this.pageInfo.marshaller());
          writer.c(RESPONSE_FIELDS[3], Channels.this.edges, new o.b_2() {
            @Override
            public void a(List items, o.a_2 listItemWriter) {
              // The callback receives a raw List, which is cast to List<Edge>. It works because
              // the list written here is always this.edges.
              for (Edge $item : (List<Edge>) items) {
                listItemWriter.b($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Channels) {
        Channels that = (Channels) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.pageInfo.equals(that.pageInfo)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.pageInfo.hashCode();
        h *= 1000003;
        h ^= this.edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Channels{"
          + "__typename=" + this.typename + ", "
          + "id=" + this.id + ", "
          + "pageInfo=" + this.pageInfo + ", "
          + "edges=" + this.edges
          + "}";
      }
      return $toString;
    }

    /**
     * Reads one channels object. It holds one PageInfoMapper and one EdgeMapper, which it reuses
     * for the page info and for every edge.
     */
    public static final class ChannelsMapper implements l_2<Channels> {
      final PageInfo.PageInfoMapper pageInfoFieldMapper = new PageInfo.PageInfoMapper();

      final Edge.EdgeMapper edgeFieldMapper = new Edge.EdgeMapper();

      @Override
      public Channels a(n reader) {
        final String $typename = reader.g(RESPONSE_FIELDS[0]);
        // The ID value comes back from the reader as Object and is cast to String.
        final String $id = (String) reader.a((k_2.c_2) RESPONSE_FIELDS[1]);
        final PageInfo $pageInfo = reader.b(RESPONSE_FIELDS[2], new n.d_2<PageInfo>() {
          @Override
          public PageInfo a(n reader) {
            return pageInfoFieldMapper.a(reader);
          }
        });
        // The list callback is called once for each item. Each item reader then hands a nested
        // object reader to EdgeMapper, so every element becomes a full Edge.
        final List<Edge> $edges = reader.d(RESPONSE_FIELDS[3], new n.c_2<Edge>() {
          @Override
          public Edge a(n.b_2 reader) {
            return reader.b(new n.d_2<Edge>() {
              @Override
              public Edge a(n reader) {
                return edgeFieldMapper.a(reader);
              }
            });
          }
        });
        return new Channels($typename, $id, $pageInfo, $edges);
      }
    }
  }

  /**
   * Wraps the pageInfo object of the connection. hasNextPage, hasPreviousPage, startCursor and
   * endCursor are not fields here; they sit in PageInfoFragment inside Fragments, as the query
   * spreads pageInfoFragment into pageInfo.
   */
  public static class PageInfo {
    /**
     * Index 1 carries the type list containing PageInfo, and PageInfoMapper reads the fragment
     * through it.
     */
    final static k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("PageInfo"))
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PageInfo(String typename, Fragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(RESPONSE_FIELDS[0], PageInfo.this.typename);
          PageInfo.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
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
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Holds the PageInfoFragment data, which the marshaller writes at the same level as PageInfo's
     * typename.
     */
    public static class Fragments {
      final PageInfoFragment pageInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PageInfoFragment pageInfoFragment) {
        this.pageInfoFragment = g_2.c(pageInfoFragment, "pageInfoFragment == null");
      }

      public PageInfoFragment pageInfoFragment() {
        return this.pageInfoFragment;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            final PageInfoFragment $pageInfoFragment = Fragments.this.pageInfoFragment;
            if ($pageInfoFragment != null) {
              $pageInfoFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.pageInfoFragment.equals(that.pageInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.pageInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "pageInfoFragment=" + this.pageInfoFragment
            + "}";
        }
        return $toString;
      }

      public static final class FragmentsMapper {
        final PageInfoFragment.PageInfoFragmentMapper pageInfoFragmentMapper = new PageInfoFragment.PageInfoFragmentMapper();

        public Fragments map(n n, String conditionalType) {
          PageInfoFragment pageInfoFragment = null;
          // The fragment is read only when conditionalType is in PageInfoFragment.POSSIBLE_TYPES.
          // Otherwise null goes to g_2.c with the pageInfoFragment message.
          if (PageInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            pageInfoFragment = pageInfoFragmentMapper.a(n);
          }
          return new Fragments(g_2.c(pageInfoFragment, "pageInfoFragment == null"));
        }
      }
    }

    /**
     * Reads __typename and then the fragment, through the type-name callback at index 1.
     */
    public static final class PageInfoMapper implements l_2<PageInfo> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public PageInfo a(n reader) {
        final String $typename = reader.g(RESPONSE_FIELDS[0]);
        final Fragments $fragments = reader.e(RESPONSE_FIELDS[1], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, n reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new PageInfo($typename, $fragments);
      }
    }
  }

  /**
   * One edge of the connection: its __typename, an id, the cursor string for this position, and
   * the channel node.
   */
  public static class Edge {
    /**
     * Index 1 is the ID entry cast to k_2.c_2 when read and written. Index 2 is the cursor, read
     * and written as a plain string. Index 3 is the node object.
     */
    final static k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.k("cursor", "cursor", null, false, Collections.emptyList()),
      k_2.j("node", "node", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    /**
     * Read from the response as a plain string and exposed through cursor() and getCursor(). The
     * value comes straight from the response.
     */
    final String cursor;

    final Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(String typename, String id, String cursor, Node node) {
      this.typename = g_2.c(typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
      this.cursor = g_2.c(cursor, "cursor == null");
      this.node = g_2.c(node, "node == null");
    }

    public String cursor() {
      return this.cursor;
    }

    /**
     * The same as cursor(), under the name the app's callers use.
     */
    public String getCursor() {
      return cursor();
    }

    public Node node() {
      return this.node;
    }

    /**
     * The same as node(), under the name the app's callers use.
     */
    public Node getNode() {
      return node();
    }

    /**
     * Writes the four fields in RESPONSE_FIELDS order, and delegates the node to its own
     * marshaller, which in turn writes the channel fragment fields.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(RESPONSE_FIELDS[0], Edge.this.typename);
          writer.b((k_2.c_2) RESPONSE_FIELDS[1], Edge.this.id);
          writer.e(RESPONSE_FIELDS[2], Edge.this.cursor);
          writer.f(RESPONSE_FIELDS[3], Edge.this.node.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.cursor.equals(that.cursor)
         && this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.cursor.hashCode();
        h *= 1000003;
        h ^= this.node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + this.typename + ", "
          + "id=" + this.id + ", "
          + "cursor=" + this.cursor + ", "
          + "node=" + this.node
          + "}";
      }
      return $toString;
    }

    /**
     * Reads __typename, id and cursor in index order, then reads the node with a NodeMapper that
     * this mapper creates once and reuses for every edge.
     */
    public static final class EdgeMapper implements l_2<Edge> {
      final Node.NodeMapper nodeFieldMapper = new Node.NodeMapper();

      @Override
      public Edge a(n reader) {
        final String $typename = reader.g(RESPONSE_FIELDS[0]);
        final String $id = (String) reader.a((k_2.c_2) RESPONSE_FIELDS[1]);
        final String $cursor = reader.g(RESPONSE_FIELDS[2]);
        final Node $node = reader.b(RESPONSE_FIELDS[3], new n.d_2<Node>() {
          @Override
          public Node a(n reader) {
            return nodeFieldMapper.a(reader);
          }
        });
        return new Edge($typename, $id, $cursor, $node);
      }
    }
  }

  /**
   * The channel behind one edge. parentalRating is a separate nested object, while the channel's
   * title, logo, personal info and entitlements sit in the ChannelInfoWithEntitlementsFragment
   * inside Fragments.
   */
  public static class Node {
    /**
     * Index 1 is parentalRating and index 2 carries the type list containing Channel, through
     * which NodeMapper reads the channel fragment.
     */
    final static k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.j("parentalRating", "parentalRating", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("Channel"))
    };

    final String typename;

    final ParentalRating parentalRating;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String typename, ParentalRating parentalRating, Fragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.parentalRating = g_2.c(parentalRating, "parentalRating == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public ParentalRating parentalRating() {
      return this.parentalRating;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public Fragments getFragments() {
      return fragments();
    }

    /**
     * Writes typename, then the parentalRating object under its entry, then the channel fragment's
     * fields straight into the same writer.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(RESPONSE_FIELDS[0], Node.this.typename);
          writer.f(RESPONSE_FIELDS[1], Node.this.parentalRating.marshaller());
          Node.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.typename.equals(that.typename)
         && this.parentalRating.equals(that.parentalRating)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.parentalRating.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + this.typename + ", "
          + "parentalRating=" + this.parentalRating + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Holds the channelInfoWithEntitlementsFragment data that the query spreads into node.
     */
    public static class Fragments {
      final ChannelInfoWithEntitlementsFragment channelInfoWithEntitlementsFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ChannelInfoWithEntitlementsFragment channelInfoWithEntitlementsFragment) {
        this.channelInfoWithEntitlementsFragment = g_2.c(channelInfoWithEntitlementsFragment, "channelInfoWithEntitlementsFragment == null");
      }

      public ChannelInfoWithEntitlementsFragment channelInfoWithEntitlementsFragment() {
        return this.channelInfoWithEntitlementsFragment;
      }

      /**
       * The same as channelInfoWithEntitlementsFragment(), under the name the app's callers use.
       */
      public ChannelInfoWithEntitlementsFragment getChannelInfoWithEntitlements() {
        return channelInfoWithEntitlementsFragment();
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            final ChannelInfoWithEntitlementsFragment $channelInfoWithEntitlementsFragment = Fragments.this.channelInfoWithEntitlementsFragment;
            if ($channelInfoWithEntitlementsFragment != null) {
              $channelInfoWithEntitlementsFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.channelInfoWithEntitlementsFragment.equals(that.channelInfoWithEntitlementsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.channelInfoWithEntitlementsFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "channelInfoWithEntitlementsFragment=" + this.channelInfoWithEntitlementsFragment
            + "}";
        }
        return $toString;
      }

      public static final class FragmentsMapper {
        final ChannelInfoWithEntitlementsFragment.ChannelInfoWithEntitlementsFragmentMapper channelInfoWithEntitlementsFragmentMapper = new ChannelInfoWithEntitlementsFragment.ChannelInfoWithEntitlementsFragmentMapper();

        public Fragments map(n n, String conditionalType) {
          ChannelInfoWithEntitlementsFragment channelInfoWithEntitlementsFragment = null;
          // The fragment is read only when conditionalType is in
          // ChannelInfoWithEntitlementsFragment.POSSIBLE_TYPES. Otherwise null goes to g_2.c with
          // the matching message.
          if (ChannelInfoWithEntitlementsFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            channelInfoWithEntitlementsFragment = channelInfoWithEntitlementsFragmentMapper.map(n);
          }
          return new Fragments(g_2.c(channelInfoWithEntitlementsFragment, "channelInfoWithEntitlementsFragment == null"));
        }
      }
    }

    /**
     * Reads one channel node. Its ParentalRatingMapper and FragmentsMapper are created once and
     * reused for every node this mapper reads.
     */
    public static final class NodeMapper implements l_2<Node> {
      final ParentalRating.ParentalRatingMapper parentalRatingFieldMapper = new ParentalRating.ParentalRatingMapper();

      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Node a(n reader) {
        final String $typename = reader.g(RESPONSE_FIELDS[0]);
        // parentalRating is read as a nested object before the fragment, following the index order
        // of RESPONSE_FIELDS.
        final ParentalRating $parentalRating = reader.b(RESPONSE_FIELDS[1], new n.d_2<ParentalRating>() {
          @Override
          public ParentalRating a(n reader) {
            return parentalRatingFieldMapper.a(reader);
          }
        });
        final Fragments $fragments = reader.e(RESPONSE_FIELDS[2], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, n reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Node($typename, $parentalRating, $fragments);
      }
    }
  }

  /**
   * Wraps the parentalRating object of a channel. Its title, rank and adult flag sit in
   * ParentalRatingInfo inside Fragments.
   */
  public static class ParentalRating {
    /**
     * Index 1 carries the type list containing ParentalRating, and ParentalRatingMapper reads the
     * fragment through it.
     */
    final static k_2[] RESPONSE_FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("ParentalRating"))
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ParentalRating(String typename, Fragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(RESPONSE_FIELDS[0], ParentalRating.this.typename);
          ParentalRating.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ParentalRating) {
        ParentalRating that = (ParentalRating) o;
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
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ParentalRating{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Holds the ParentalRatingInfo data, which the marshaller writes at the same level as
     * ParentalRating's typename.
     */
    public static class Fragments {
      final ParentalRatingInfo parentalRatingInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ParentalRatingInfo parentalRatingInfo) {
        this.parentalRatingInfo = g_2.c(parentalRatingInfo, "parentalRatingInfo == null");
      }

      public ParentalRatingInfo parentalRatingInfo() {
        return this.parentalRatingInfo;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            final ParentalRatingInfo $parentalRatingInfo = Fragments.this.parentalRatingInfo;
            if ($parentalRatingInfo != null) {
              $parentalRatingInfo.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.parentalRatingInfo.equals(that.parentalRatingInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.parentalRatingInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "parentalRatingInfo=" + this.parentalRatingInfo
            + "}";
        }
        return $toString;
      }

      public static final class FragmentsMapper {
        final ParentalRatingInfo.Mapper parentalRatingInfoMapper = new ParentalRatingInfo.Mapper();

        public Fragments map(n n, String conditionalType) {
          ParentalRatingInfo parentalRatingInfo = null;
          // The fragment is read only when conditionalType is in
          // ParentalRatingInfo.POSSIBLE_TYPES. Otherwise null goes to g_2.c with the
          // parentalRatingInfo message.
          if (ParentalRatingInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            parentalRatingInfo = parentalRatingInfoMapper.a(n);
          }
          return new Fragments(g_2.c(parentalRatingInfo, "parentalRatingInfo == null"));
        }
      }
    }

    /**
     * Reads __typename and then the fragment, using one FragmentsMapper that it reuses for every
     * rating.
     */
    public static final class ParentalRatingMapper implements l_2<ParentalRating> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public ParentalRating a(n reader) {
        final String $typename = reader.g(RESPONSE_FIELDS[0]);
        final Fragments $fragments = reader.e(RESPONSE_FIELDS[1], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, n reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new ParentalRating($typename, $fragments);
      }
    }
  }

  /**
   * Root of the response, the type that b() produces and d() returns. Its only field is the
   * channelList looked up by the channelListId variable.
   */
  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * The single entry binds the id argument of channelList to the channelListId variable. It is
     * the only entry in this file passed true where the others pass false, and Data is also the
     * only class that accepts a null field.
     */
    final static k_2[] RESPONSE_FIELDS = {
      k_2.j("channelList", "channelList", new f_2<String, Object>(1)
        .b("id", new f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "channelListId")
        .a())
      .a(), true, Collections.emptyList())
    };

    final ChannelList channelList;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores channelList without a g_2.c check, so null is accepted here. The marshaller, equals,
     * hashCode and toString each handle that case.
     */
    public Data(ChannelList channelList) {
      this.channelList = channelList;
    }

    public ChannelList channelList() {
      return this.channelList;
    }

    /**
     * The same as channelList(), under the name the app's callers use.
     */
    public ChannelList getChannelList() {
      return channelList();
    }

    /**
     * Writes null for channelList when it is absent. Otherwise it delegates to that object's
     * marshaller, which walks down the whole tree.
     */
    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.f(RESPONSE_FIELDS[0], Data.this.channelList != null ? Data.this.channelList.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects with a null channelList are equal. A null on one side only makes them
        // unequal.
        return (this.channelList == null) ? (that.channelList == null) : this.channelList.equals(that.channelList);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null channelList hashes as 0, so h becomes 1000003 ^ 0, which is 1000003.
        h ^= (channelList == null) ? 0 : channelList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // String concatenation prints a null channelList as "channelList=null".
        $toString = "Data{"
          + "channelList=" + channelList
          + "}";
      }
      return $toString;
    }

    /**
     * Entry point for reading a response, and the object returned by the query's b(). It reads the
     * single channelList field and hands the nested object to ChannelListMapper.
     */
    public static final class DataMapper implements l_2<Data> {
      final ChannelList.ChannelListMapper channelListFieldMapper = new ChannelList.ChannelListMapper();

      @Override
      public Data a(n reader) {
        final ChannelList $channelList = reader.b(RESPONSE_FIELDS[0], new n.d_2<ChannelList>() {
          @Override
          public ChannelList a(n reader) {
            return channelListFieldMapper.a(reader);
          }
        });
        return new Data($channelList);
      }
    }
  }

  /**
   * Holds the seven inputs in two forms: a value map returned by b(), and a writer callback
   * returned by a(). Both are built from the same fields and use the same keys, which match the
   * variable names in QUERY_DOCUMENT.
   */
  public static final class Variables extends d.d.a.h.g_2.b_2 {
    private final String channelListId;

    private final int channelLogoWidth;

    private final int channelLogoHeight;

    private final b_2<ListOrder> channelLogoFlavour;

    private final String profileId;

    private final int firstCount;

    private final b_2<String> afterCursor;

    /**
     * LinkedHashMap keeps insertion order, so b() lists keys in the order they are put in the
     * constructor. The field is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Fills the fields and the map in one pass. For example, values set with only the two IDs,
     * sizes 64 and 36, and firstCount 20, and neither optional setter called, give five keys:
     * channelListId, channelLogoWidth, channelLogoHeight, profileId and firstCount. This holds as
     * long as both b_2.a() defaults have a false b flag.
     */
    Variables(String channelListId, int channelLogoWidth, int channelLogoHeight,
        b_2<ListOrder> channelLogoFlavour, String profileId, int firstCount,
        b_2<String> afterCursor) {
      this.channelListId = channelListId;
      this.channelLogoWidth = channelLogoWidth;
      this.channelLogoHeight = channelLogoHeight;
      this.channelLogoFlavour = channelLogoFlavour;
      this.profileId = profileId;
      this.firstCount = firstCount;
      this.afterCursor = afterCursor;
      this.valueMap.put("channelListId", channelListId);
      this.valueMap.put("channelLogoWidth", channelLogoWidth);
      this.valueMap.put("channelLogoHeight", channelLogoHeight);
      // Optional inputs are only sent when explicitly defined.
      if (channelLogoFlavour.b) {
        this.valueMap.put("channelLogoFlavour", channelLogoFlavour.a);
      }
      this.valueMap.put("profileId", profileId);
      this.valueMap.put("firstCount", firstCount);
      // Like channelLogoFlavour, afterCursor is added only when its b flag is true. The map then
      // holds the wrapped string, which may be null.
      if (afterCursor.b) {
        this.valueMap.put("afterCursor", afterCursor.a);
      }
    }

    /**
     * Writes the same keys in the same order as the map. The two IDs go with ScalarType.ID, the
     * ints go as plain ints, and the two optional inputs are written only when their b flag is
     * true.
     */
    @Override
    public c_2 a() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          writer.b("channelListId", ScalarType.ID, Variables.this.channelListId);
          writer.a("channelLogoWidth", Variables.this.channelLogoWidth);
          writer.a("channelLogoHeight", Variables.this.channelLogoHeight);
          if (Variables.this.channelLogoFlavour.b) {
            // The enum is written as its rawValue() string rather than as the enum object. A
            // wrapped null is written as null.
            writer.f("channelLogoFlavour", Variables.this.channelLogoFlavour.a != null ? Variables.this.channelLogoFlavour.a.rawValue() : null);
          }
          writer.b("profileId", ScalarType.ID, Variables.this.profileId);
          writer.a("firstCount", Variables.this.firstCount);
          if (Variables.this.afterCursor.b) {
            writer.f("afterCursor", Variables.this.afterCursor.a);
          }
        }
      };
    }

    /**
     * Returns a read-only view over valueMap. Callers cannot change it, and it reflects valueMap,
     * which is only written in the constructor.
     */
    @Override
    public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
