/*
 * Fetches one page of channels, with the page's pagination data and, for each channel, its id,
 * title, a logo sized by caller-given width and height, and a replay-permission flag. Callers
 * create a query through Builder or the public constructor, and every input is captured once in a
 * Variables object that exposes the inputs as a name-to-value map and also writes them into the
 * request. When a response arrives, the mapper tree that starts at Data.DataMapper reads it
 * through ResponseReader: Data, then Channels, then PageInfo and each Edge, then Node, then Logo
 * and Entitlements. Each marshaller walks the same tree back out in the order of its class's
 * $responseFields array. All response classes are immutable, and each builds its toString and
 * hashCode once, on first use, and caches them.
 */
package app.channels;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import app.fragment.PageInfoFragment;
import app.fragment.ImageInfo;
import app.type.ScalarType;
import app.type.CursorPageInput;
import app.type.ListOrder;
import app.type.ReplaySettingsInput;
import app.type.SortModeInput;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChannelsQuery implements Query<ChannelsQuery.Data, ChannelsQuery.Data, ChannelsQuery.Variables> {
  /**
   * One anonymous instance is shared by every query object, so name() returns the identical
   * OperationName no matter how many queries are built.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Channels";
    }
  };
  
  /**
   * Holds all six inputs; it is set once in the constructor and returned as is by variables(), so
   * a query's inputs cannot change after construction.
   */
  private final ChannelsQuery.Variables variables;
  
  /**
   * The optional inputs arrive already wrapped in Input, so a caller leaves sorting or
   * channelLogoFlavour out by passing Input.absent(), not null. A null for any of the four object
   * parameters makes Utils.checkNotNull throw a NullPointerException with the given message. The
   * two int sizes are not checked, so any value, including 0 or a negative number, goes straight
   * into the variables.
   */
  public ChannelsQuery(CursorPageInput pagination, ReplaySettingsInput filter, Input<SortModeInput> sorting, int channelLogoWidth, int channelLogoHeight, Input<ListOrder> channelLogoFlavour) {
    Utils.checkNotNull(pagination, "pagination == null");
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(sorting, "sorting == null");
    Utils.checkNotNull(channelLogoFlavour, "channelLogoFlavour == null");
    this.variables = new ChannelsQuery.Variables(pagination, filter, sorting, channelLogoWidth, channelLogoHeight, channelLogoFlavour);
  }
  
  @Override
  public String operationId() {
    // Returns a constant identifier for the operation. It does not depend on the variables, so
    // every instance of this class reports the same value.
    return "d07a678e739475ea244401270491dcf746c7096168b400660c7ba0f04bc6af98";
  }
  
  @Override
  public String queryDocument() {
    // The document declares six variables. Four of them are required, marked with !: $pagination,
    // $filter, $channelLogoWidth and $channelLogoHeight; $sorting and $channelLogoFlavour may be
    // left out. Every selected field matches an entry in one of the $responseFields arrays below,
    // and each fragment spread matches a Fragments class, so adding or removing a field in this
    // text needs the same change in the response classes, their mappers and their marshallers.
    return "query Channels($pagination: FullPaginationParams!, $filter: ChannelFilterParams!, $sorting: ChannelSortingParams, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $channelLogoFlavour: ImageFlavour) {\n  channels(pagination: $pagination, filter: $filter, sorting: $sorting) {\n    __typename\n    id\n    pageInfo {\n      __typename\n      ...pageInfoFragment\n    }\n    edges {\n      __typename\n      id\n      cursor\n      node {\n        __typename\n        id\n        title\n        logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n          __typename\n          ...imageInfo\n        }\n        entitlements {\n          __typename\n          householdConfirmedReplayPermissions\n        }\n      }\n    }\n  }\n}\nfragment pageInfoFragment on PageInfo {\n  __typename\n  hasNextPage\n  hasPreviousPage\n  startCursor\n  endCursor\n}\nfragment imageInfo on Image {\n  __typename\n  id\n  width\n  height\n  url\n}";
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  @Override
  public ChannelsQuery.Data wrapData(ChannelsQuery.Data data) {
    return data;
  }
  
  @Override
  public ResponseFieldMapper<ChannelsQuery.Data> responseFieldMapper() {
    // A fresh mapper tree is built on each call. Each mapper creates its child mappers as final
    // fields, so this one call yields a DataMapper holding a ChannelsMapper, which holds a
    // PageInfoMapper and an EdgeMapper, and so on down to the Entitlements and fragment mappers.
    return new ChannelsQuery.Data.DataMapper();
  }
  
  @Override
  public ChannelsQuery.Variables variables() {
    return this.variables;
  }
  
  public static ChannelsQuery.Builder builder() {
    return new ChannelsQuery.Builder();
  }
  
  /**
   * Collects the inputs one setter at a time; each setter returns this so calls can be chained.
   * build() hands the collected values to the ChannelsQuery constructor, which repeats the null
   * checks on its own.
   */
  public static final class Builder {
    private CursorPageInput pagination;
    
    private ReplaySettingsInput filter;
    
    /**
     * Starts absent, so if sorting(...) is never called, the variable is left out of both valueMap
     * and the written request.
     */
    private Input<SortModeInput> sorting = Input.absent();
    
    /**
     * A primitive with no explicit default, so a width that is never set is 0. It is still sent as
     * 0, because Variables always puts both sizes into the map and the writer.
     */
    private int channelLogoWidth;
    
    private int channelLogoHeight;
    
    /**
     * Starts absent for the same reason as sorting: it is sent only after channelLogoFlavour(...)
     * has been called.
     */
    private Input<ListOrder> channelLogoFlavour = Input.absent();
    
    Builder() {
    }
    
    public ChannelsQuery.Builder pagination(CursorPageInput pagination) {
      this.pagination = pagination;
      return this;
    }
    
    public ChannelsQuery.Builder filter(ReplaySettingsInput filter) {
      this.filter = filter;
      return this;
    }
    
    /**
     * Takes an Input rather than a plain value, so the caller chooses between absent, a value and
     * an explicit null. A null Input itself is rejected at once with a NullPointerException.
     */
    public ChannelsQuery.Builder sorting(Input<SortModeInput> sorting) {
      this.sorting = Utils.checkNotNull(sorting, "sorting == null");
      return this;
    }
    
    public ChannelsQuery.Builder channelLogoWidth(int channelLogoWidth) {
      this.channelLogoWidth = channelLogoWidth;
      return this;
    }
    
    public ChannelsQuery.Builder channelLogoHeight(int channelLogoHeight) {
      this.channelLogoHeight = channelLogoHeight;
      return this;
    }
    
    /**
     * Wraps the plain value with Input.fromNullable, which marks the input as defined even when
     * the value is null. Calling this with null therefore sends an explicit null for
     * channelLogoFlavour; only never calling it keeps the variable absent.
     */
    public ChannelsQuery.Builder channelLogoFlavour(ListOrder channelLogoFlavour) {
      this.channelLogoFlavour = Input.fromNullable(channelLogoFlavour);
      return this;
    }
    
    /**
     * pagination and filter have no defaults, so build() throws here if either setter was skipped.
     * By this point the sizes and the two optional inputs always hold a usable value.
     */
    public ChannelsQuery build() {
      Utils.checkNotNull(this.pagination, "pagination == null");
      Utils.checkNotNull(this.filter, "filter == null");
      return new ChannelsQuery(this.pagination, this.filter, this.sorting, this.channelLogoWidth, this.channelLogoHeight, this.channelLogoFlavour);
    }
  }
  
  /**
   * Root of the response. It holds the single top-level channels field, which may be null because
   * $responseFields declares it optional (the true flag); the constructor does not check it.
   */
  public static class Data implements Operation.Data {
    /**
     * The mapper and the marshaller both use this descriptor, finding it by index. Each of the
     * three argument maps has kind Variable and a variableName, which binds that argument of
     * channels to the operation variable of the same name instead of a literal value.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forObject("channels", "channels", new UnmodifiableMapBuilder(3).put("pagination", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "pagination").build()).put("filter", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "filter").build()).put("sorting", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "sorting").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };
    
    /**
     * May be null; every use below (marshaller, equals, hashCode) guards against null before
     * calling into it.
     */
    final ChannelsQuery.Channels channels;
    
    // Lazily computed and cached toString/hashCode values
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    /**
     * Set to true only after $hashCode has been written. Because both fields are volatile, a
     * thread that reads true here also sees the stored hash, not the default 0.
     */
    private transient volatile boolean $hashCodeMemoized;
    
    public Data(ChannelsQuery.Channels channels) {
      this.channels = channels;
    }
    
    public ChannelsQuery.Channels channels() {
      return this.channels;
    }

    /**
     * The same as channels(), under the name the app's callers use.
     */
    public ChannelsQuery.Channels getChannels() {
      return channels();
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes null for channels when it is missing; otherwise it passes the nested Channels
            // marshaller, which writes that object's own fields in index order.
            writer.writeObject($responseFields[0], (ChannelsQuery.Data.this.channels != null) ? ChannelsQuery.Data.this.channels.marshaller() : null);
          }
        };
    }
    
    @Override
    public String toString() {
      // Built from the final field on the first call and reused afterwards. Two threads may both
      // build it at once, but they produce equal strings, so either stored value is correct.
      if (this.$toString == null) {
        this.$toString = "Data{channels=" + this.channels + "}";
      } 
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof ChannelsQuery.Data) {
        ChannelsQuery.Data that = (ChannelsQuery.Data)o;
        // channels is the one nullable field, so the comparison is null-aware: two Data objects
        // that both have null channels are equal.
        return (this.channels == null) ? (that.channels == null) : this.channels.equals(that.channels);
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      // Combines fields by multiplying by 1000003 and then XORing in each field's hash. With
      // channels null the result is 1 * 1000003 ^ 0 = 1000003.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ((this.channels == null) ? 0 : this.channels.hashCode());
        // The hash is stored before the flag is raised. Reversing these two lines would let
        // another thread see the flag set while the hash still reads 0.
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class DataMapper implements ResponseFieldMapper<ChannelsQuery.Data> {
      /**
       * Created together with the DataMapper and reused on every call to map on that instance.
       */
      final ChannelsQuery.Channels.ChannelsMapper channelsFieldMapper = new ChannelsQuery.Channels.ChannelsMapper();
      
      @Override
      public ChannelsQuery.Data map(ResponseReader reader) {
        // The nested ObjectReader delegates the channels object to channelsFieldMapper, and the
        // resulting Channels becomes the only constructor argument of Data.
        return new ChannelsQuery.Data(reader.readObject(ChannelsQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<ChannelsQuery.Channels>() {
              @Override
              public ChannelsQuery.Channels read(ResponseReader reader) {
                return ChannelsQuery.Data.DataMapper.this.channelsFieldMapper.map(reader);
              }
            }));
      }
    }
  }
  
  /**
   * One page of the channels connection: its type name, id, pagination data and list of edges. All
   * four are required, matching the false optional flags in $responseFields, so the constructor
   * rejects null for any of them.
   */
  public static class Channels {
    /**
     * The index order is a contract: 0 is __typename, 1 is id, 2 is pageInfo and 3 is edges. The
     * mapper reads by these indices in the same order it passes values to the constructor, and the
     * marshaller writes by them too, so a new field must be added consistently in all three
     * places.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
      };
    
    final String typename;
    
    final String id;
    
    final ChannelsQuery.PageInfo pageInfo;
    
    final List<ChannelsQuery.Edge> edges;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Each check throws a NullPointerException carrying the given message, so a response that
     * lacks any of these fields fails during mapping rather than producing a partly filled object.
     */
    public Channels(String typename, String id, ChannelsQuery.PageInfo pageInfo, List<ChannelsQuery.Edge> edges) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }
    
    public ChannelsQuery.PageInfo pageInfo() {
      return this.pageInfo;
    }

    /**
     * The same as pageInfo(), under the name the app's callers use.
     */
    public ChannelsQuery.PageInfo getPageInfo() {
      return pageInfo();
    }
    
    public List<ChannelsQuery.Edge> edges() {
      return this.edges;
    }

    /**
     * The same as edges(), under the name the app's callers use.
     */
    public List<ChannelsQuery.Edge> getEdges() {
      return edges();
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(ChannelsQuery.Channels.$responseFields[0], ChannelsQuery.Channels.this.typename);
            // id uses the custom scalar ScalarType.ID, so it is written through writeCustom with a
            // cast to CustomTypeField. The cast lets the adapter registered for that scalar encode
            // the value.
            writer.writeCustom((ResponseField.CustomTypeField)ChannelsQuery.Channels.$responseFields[1], ChannelsQuery.Channels.this.id);
            // pageInfo is never null after construction, so its marshaller is called without a
            // guard, unlike the optional fields of Data and Node.
            writer.writeObject(ChannelsQuery.Channels.$responseFields[2], ChannelsQuery.Channels.this.pageInfo.marshaller());
            // The list writer gets the raw list, casts it back to Edge elements and writes each
            // edge as a nested object through that edge's marshaller. An empty edges list writes
            // no items.
            writer.writeList(ChannelsQuery.Channels.$responseFields[3], ChannelsQuery.Channels.this.edges, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                    for (ChannelsQuery.Edge $item : (List<ChannelsQuery.Edge>) list)
                      listItemWriter.writeObject($item.marshaller()); 
                  }
                });
          }
        };
    }
    
    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Channels{__typename=" + this.typename + ", id=" + this.id + ", pageInfo=" + this.pageInfo + ", edges=" + this.edges + "}";
      } 
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof ChannelsQuery.Channels) {
        ChannelsQuery.Channels that = (ChannelsQuery.Channels)o;
        // Every field is non-null by construction, so the fields are compared directly, with no
        // null handling. Two pages are equal only if their edge lists are equal element by
        // element, in the same order.
        return (this.typename.equals(that.typename) && this.id.equals(that.id) && this.pageInfo.equals(that.pageInfo) && this.edges.equals(that.edges));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      // Uses the same scheme of multiplying by 1000003 and XORing in each field, over the four
      // fields in declaration order. Java int multiplication wraps on overflow instead of
      // throwing, so large intermediate values are fine.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.pageInfo.hashCode();
        h *= 1000003;
        h ^= this.edges.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class ChannelsMapper implements ResponseFieldMapper<ChannelsQuery.Channels> {
      /**
       * Created once per ChannelsMapper and reused for every Channels object and every edge it
       * maps.
       */
      final ChannelsQuery.PageInfo.PageInfoMapper pageInfoFieldMapper = new ChannelsQuery.PageInfo.PageInfoMapper();
      
      final ChannelsQuery.Edge.EdgeMapper edgeFieldMapper = new ChannelsQuery.Edge.EdgeMapper();
      
      @Override
      public ChannelsQuery.Channels map(ResponseReader reader) {
        // Java evaluates the constructor arguments left to right, so the fields are read in index
        // order 0 to 3. The id comes back from readCustomType and is cast to String, so the
        // adapter for ScalarType.ID must produce a String, or the cast throws ClassCastException.
        return new ChannelsQuery.Channels(reader.readString(ChannelsQuery.Channels.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)ChannelsQuery.Channels.$responseFields[1]), reader.readObject(ChannelsQuery.Channels.$responseFields[2], new ResponseReader.ObjectReader<ChannelsQuery.PageInfo>() {
              @Override
              public ChannelsQuery.PageInfo read(ResponseReader reader) {
                return ChannelsQuery.Channels.ChannelsMapper.this.pageInfoFieldMapper.map(reader);
              }
            }), reader.readList(ChannelsQuery.Channels.$responseFields[3], new ResponseReader.ListReader<ChannelsQuery.Edge>() {
                @Override
                public ChannelsQuery.Edge read(ResponseReader.ListItemReader reader) {
                  // Reads each list item as an object and hands it to the shared EdgeMapper, so
                  // the list holds one Edge for each element of the response's edges array, in the
                  // same order.
                  return reader.readObject(new ResponseReader.ObjectReader<ChannelsQuery.Edge>() {
                        @Override
                        public ChannelsQuery.Edge read(ResponseReader reader) {
                          return ChannelsQuery.Channels.ChannelsMapper.this.edgeFieldMapper.map(reader);
                        }
                      });
                }
              }));
      }
    }
  }
  
  /**
   * Wraps the pageInfo object. It keeps only __typename directly; the paging data selected by
   * pageInfoFragment (next and previous flags, start and end cursors) is reached through
   * PageInfoFragments.
   */
  public static class PageInfo {
    /**
     * Index 1 is a fragment descriptor that reuses __typename, so readConditional can pass the
     * object's concrete type on to the fragment mapper. Its type list names the one type,
     * PageInfo, that this spread is written for.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "PageInfo" }))
      };
    
    final String typename;
    
    private final PageInfoFragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public PageInfo(String typename, PageInfoFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public PageInfoFragments fragments() {
      return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public PageInfoFragments getFragments() {
      return fragments();
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(ChannelsQuery.PageInfo.$responseFields[0], ChannelsQuery.PageInfo.this.typename);
            // The fragment writes its fields into the same writer, so the paging fields appear
            // beside __typename in one object rather than under a separate key.
            ChannelsQuery.PageInfo.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "PageInfo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      } 
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof ChannelsQuery.PageInfo) {
        ChannelsQuery.PageInfo that = (ChannelsQuery.PageInfo)o;
        return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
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
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    /**
     * Holds the pageInfoFragment data for a PageInfo. The constructor requires the fragment, so a
     * PageInfoFragments always carries it.
     */
    public static class PageInfoFragments {
      final PageInfoFragment pageInfoFragment;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public PageInfoFragments(PageInfoFragment pageInfoFragment) {
        this.pageInfoFragment = Utils.checkNotNull(pageInfoFragment, "pageInfoFragment == null");
      }
      
      public PageInfoFragment pageInfoFragment() {
        return this.pageInfoFragment;
      }

      /**
       * The same as pageInfoFragment(), under the name the app's callers use.
       */
      public PageInfoFragment getPageInfoFragment() {
        return pageInfoFragment();
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              if (ChannelsQuery.PageInfo.PageInfoFragments.this.pageInfoFragment != null)
                ChannelsQuery.PageInfo.PageInfoFragments.this.pageInfoFragment.marshaller().marshal(writer); 
            }
          };
      }
      
      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{pageInfoFragment=" + this.pageInfoFragment + "}";
        } 
        return this.$toString;
      }
      
      @Override
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof PageInfoFragments) {
          PageInfoFragments that = (PageInfoFragments)o;
          // Compares the fragment data directly, relying on the non-null fragment that the
          // constructor requires.
          return this.pageInfoFragment.equals(that.pageInfoFragment);
        } 
        return false;
      }
      
      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A single field feeds the hash, so the result is (1 * 1000003) ^
          // pageInfoFragment.hashCode().
          h ^= this.pageInfoFragment.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public static final class PageInfoFragmentsMapper {
        final PageInfoFragment.PageInfoFragmentMapper pageInfoFragmentFieldMapper = new PageInfoFragment.PageInfoFragmentMapper();
        
        // The fragment is only read when the concrete type matches one of its possible types
        public ChannelsQuery.PageInfo.PageInfoFragments map(ResponseReader reader, String conditionalType) {
          PageInfoFragment pageInfoFragment = null;
          if (PageInfoFragment.POSSIBLE_TYPES.contains(conditionalType))
            pageInfoFragment = this.pageInfoFragmentFieldMapper.map(reader); 
          // If conditionalType is not in PageInfoFragment.POSSIBLE_TYPES, pageInfoFragment stays
          // null and this check throws a NullPointerException. A pageInfo whose __typename falls
          // outside that set therefore fails the whole mapping.
          return new ChannelsQuery.PageInfo.PageInfoFragments(Utils.checkNotNull(pageInfoFragment, "pageInfoFragment == null"));
        }
      }
    }
    
    public static final class PageInfoMapper implements ResponseFieldMapper<ChannelsQuery.PageInfo> {
      /**
       * One fragments mapper per PageInfoMapper, reused for every pageInfo object it reads.
       */
      final ChannelsQuery.PageInfo.PageInfoFragments.PageInfoFragmentsMapper pageInfoFragmentsFieldMapper = new ChannelsQuery.PageInfo.PageInfoFragments.PageInfoFragmentsMapper();
      
      @Override
      public ChannelsQuery.PageInfo map(ResponseReader reader) {
        // Reads __typename at index 0 as a plain string. readConditional then uses the descriptor
        // at index 1 to call the reader with the object's type name, which is passed on as
        // conditionalType so the fragment mapper can decide whether the fragment applies.
        return new ChannelsQuery.PageInfo(reader.readString(ChannelsQuery.PageInfo.$responseFields[0]), reader.readConditional(ChannelsQuery.PageInfo.$responseFields[1], new ResponseReader.ConditionalTypeReader<ChannelsQuery.PageInfo.PageInfoFragments>() {
              @Override
              public ChannelsQuery.PageInfo.PageInfoFragments read(String conditionalType, ResponseReader reader) {
                return ChannelsQuery.PageInfo.PageInfoMapper.this.pageInfoFragmentsFieldMapper.map(reader, conditionalType);
              }
            }));
      }
    }
  }
  
  /**
   * One element of the edges list: its __typename, id, paging cursor and the channel node. All
   * four are required, matching the false optional flags in $responseFields.
   */
  public static class Edge {
    static final ResponseField[] $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("cursor", "cursor", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, false, Collections.<ResponseField.Condition>emptyList())
      };
    
    final String typename;
    
    final String id;
    
    final String cursor;
    
    final ChannelsQuery.Node node;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * A response edge that lacks any of the four fields throws a NullPointerException here, which
     * aborts mapping of the whole page.
     */
    public Edge(String typename, String id, String cursor, ChannelsQuery.Node node) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // The cursor is stored as the plain string the response carried; nothing in this class
      // parses or changes it.
      this.cursor = Utils.checkNotNull(cursor, "cursor == null");
      this.node = Utils.checkNotNull(node, "node == null");
    }
    
    public ChannelsQuery.Node node() {
      return this.node;
    }

    /**
     * The same as node(), under the name the app's callers use.
     */
    public ChannelsQuery.Node getNode() {
      return node();
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(ChannelsQuery.Edge.$responseFields[0], ChannelsQuery.Edge.this.typename);
            writer.writeCustom((ResponseField.CustomTypeField)ChannelsQuery.Edge.$responseFields[1], ChannelsQuery.Edge.this.id);
            writer.writeString(ChannelsQuery.Edge.$responseFields[2], ChannelsQuery.Edge.this.cursor);
            // node is required and therefore written without a null guard, after the three scalar
            // fields, following index order.
            writer.writeObject(ChannelsQuery.Edge.$responseFields[3], ChannelsQuery.Edge.this.node.marshaller());
          }
        };
    }
    
    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Edge{__typename=" + this.typename + ", id=" + this.id + ", cursor=" + this.cursor + ", node=" + this.node + "}";
      } 
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof ChannelsQuery.Edge) {
        ChannelsQuery.Edge that = (ChannelsQuery.Edge)o;
        // All fields are required, so they are compared directly; two edges with the same cursor
        // but different nodes are not equal.
        return (this.typename.equals(that.typename) && this.id.equals(that.id) && this.cursor.equals(that.cursor) && this.node.equals(that.node));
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
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.cursor.hashCode();
        h *= 1000003;
        h ^= this.node.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class EdgeMapper implements ResponseFieldMapper<ChannelsQuery.Edge> {
      final ChannelsQuery.Node.NodeMapper nodeFieldMapper = new ChannelsQuery.Node.NodeMapper();
      
      @Override
      public ChannelsQuery.Edge map(ResponseReader reader) {
        // Reads fields 0 to 3 in order. As in Channels, the id comes through readCustomType and
        // must be a String for the cast to succeed; the node is built by the shared NodeMapper.
        return new ChannelsQuery.Edge(reader.readString(ChannelsQuery.Edge.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)ChannelsQuery.Edge.$responseFields[1]), reader.readString(ChannelsQuery.Edge.$responseFields[2]), reader.readObject(ChannelsQuery.Edge.$responseFields[3], new ResponseReader.ObjectReader<ChannelsQuery.Node>() {
              @Override
              public ChannelsQuery.Node read(ResponseReader reader) {
                return ChannelsQuery.Edge.EdgeMapper.this.nodeFieldMapper.map(reader);
              }
            }));
      }
    }
  }
  
  /**
   * A single channel: its id, title, an optional logo and optional entitlements. The logo field
   * carries size and flavour arguments taken from the operation's variables.
   */
  public static class Node {
    /**
     * Indices 3 (logo) and 4 (entitlements) carry the optional flag true, while indices 0 to 2 are
     * required. The logo argument map binds width, height and flavour to the variables
     * channelLogoWidth, channelLogoHeight and channelLogoFlavour.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("logo", "logo", (new UnmodifiableMapBuilder(3)).put("width", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "channelLogoWidth").build()).put("height", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "channelLogoHeight").build()).put("flavour", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "channelLogoFlavour").build()).build(), true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("entitlements", "entitlements", null, true, Collections.<ResponseField.Condition>emptyList())
      };
    
    final String typename;
    
    final String id;
    
    final String title;
    
    final ChannelsQuery.Logo logo;
    
    final ChannelsQuery.Entitlements entitlements;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Only the first three parameters are checked. logo and entitlements are stored as given, so
     * null stands for a field that came back null in the response.
     */
    public Node(String typename, String id, String title, ChannelsQuery.Logo logo, ChannelsQuery.Entitlements entitlements) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.logo = logo;
      this.entitlements = entitlements;
    }
    
    public String id() {
      return this.id;
    }

    /**
     * The same as id(), under the name the app's callers use.
     */
    public String getId() {
      return id();
    }
    
    public String title() {
      return this.title;
    }

    /**
     * The same as title(), under the name the app's callers use.
     */
    public String getTitle() {
      return title();
    }
    
    public ChannelsQuery.Logo logo() {
      return this.logo;
    }

    /**
     * The same as logo(), under the name the app's callers use.
     */
    public ChannelsQuery.Logo getLogo() {
      return logo();
    }
    
    public ChannelsQuery.Entitlements entitlements() {
      return this.entitlements;
    }

    /**
     * The same as entitlements(), under the name the app's callers use.
     */
    public ChannelsQuery.Entitlements getEntitlements() {
      return entitlements();
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(ChannelsQuery.Node.$responseFields[0], ChannelsQuery.Node.this.typename);
            writer.writeCustom((ResponseField.CustomTypeField)ChannelsQuery.Node.$responseFields[1], ChannelsQuery.Node.this.id);
            writer.writeString(ChannelsQuery.Node.$responseFields[2], ChannelsQuery.Node.this.title);
            // Each optional object is written as null when missing, otherwise through its own
            // marshaller, which keeps the null guards in step with the unchecked constructor
            // parameters.
            writer.writeObject(ChannelsQuery.Node.$responseFields[3], (ChannelsQuery.Node.this.logo != null) ? ChannelsQuery.Node.this.logo.marshaller() : null);
            writer.writeObject(ChannelsQuery.Node.$responseFields[4], (ChannelsQuery.Node.this.entitlements != null) ? ChannelsQuery.Node.this.entitlements.marshaller() : null);
          }
        };
    }
    
    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Node{__typename=" + this.typename + ", id=" + this.id + ", title=" + this.title + ", logo=" + this.logo + ", entitlements=" + this.entitlements + "}";
      } 
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof ChannelsQuery.Node) {
        ChannelsQuery.Node that = (ChannelsQuery.Node)o;
        // logo and entitlements are compared in a null-aware way. Two nodes that both lack a logo
        // still compare equal when their other fields match; a node with a logo never equals one
        // without.
        return (this.typename.equals(that.typename) && this.id.equals(that.id) && this.title.equals(that.title) && ((this.logo == null) ? (that.logo == null) : this.logo.equals(that.logo)) && ((this.entitlements == null) ? (that.entitlements == null) : this.entitlements.equals(that.entitlements)));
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
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        // A missing optional field contributes 0, so a node without a logo mixes in 0 at this
        // step, just as a logo whose hashCode is 0 would.
        h ^= ((this.logo == null) ? 0 : this.logo.hashCode());
        h *= 1000003;
        h ^= ((this.entitlements == null) ? 0 : this.entitlements.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class NodeMapper implements ResponseFieldMapper<ChannelsQuery.Node> {
      /**
       * Both child mappers live as long as this NodeMapper and are shared across every node of
       * every edge it reads.
       */
      final ChannelsQuery.Logo.LogoMapper logoFieldMapper = new ChannelsQuery.Logo.LogoMapper();
      
      final ChannelsQuery.Entitlements.EntitlementsMapper entitlementsFieldMapper = new ChannelsQuery.Entitlements.EntitlementsMapper();
      
      @Override
      public ChannelsQuery.Node map(ResponseReader reader) {
        // Reads fields 0 to 4 in index order. The required fields come first, and the two optional
        // objects are read through readObject with their own mappers. The id cast follows the same
        // String rule as in Channels and Edge.
        return new ChannelsQuery.Node(reader.readString(ChannelsQuery.Node.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)ChannelsQuery.Node.$responseFields[1]), reader.readString(ChannelsQuery.Node.$responseFields[2]), reader.readObject(ChannelsQuery.Node.$responseFields[3], new ResponseReader.ObjectReader<ChannelsQuery.Logo>() {
              @Override
              public ChannelsQuery.Logo read(ResponseReader reader) {
                return ChannelsQuery.Node.NodeMapper.this.logoFieldMapper.map(reader);
              }
            }), reader.readObject(ChannelsQuery.Node.$responseFields[4], new ResponseReader.ObjectReader<ChannelsQuery.Entitlements>() {
              @Override
              public ChannelsQuery.Entitlements read(ResponseReader reader) {
                return ChannelsQuery.Node.NodeMapper.this.entitlementsFieldMapper.map(reader);
              }
            }));
      }
    }
  }
  
  /**
   * Per-channel entitlement data, holding a type name and one flag that may be true, false or
   * null.
   */
  public static class Entitlements {
    static final ResponseField[] $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("householdConfirmedReplayPermissions", "householdConfirmedReplayPermissions", null, true, Collections.<ResponseField.Condition>emptyList())
      };
    
    final String typename;
    
    /**
     * A boxed Boolean, so null can stand for a flag the response left null. Callers must check for
     * null before unboxing it, or the unboxing throws NullPointerException.
     */
    final Boolean householdConfirmedReplayPermissions;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Only the type name is required; the flag is stored without a check, matching the optional
     * flag true at index 1 of $responseFields.
     */
    public Entitlements(String typename, Boolean householdConfirmedReplayPermissions) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.householdConfirmedReplayPermissions = householdConfirmedReplayPermissions;
    }
    
    public Boolean householdConfirmedReplayPermissions() {
      return this.householdConfirmedReplayPermissions;
    }

    /**
     * The same as householdConfirmedReplayPermissions(), under the name the app's callers use.
     */
    public Boolean getHouseholdConfirmedReplayPermissions() {
      return householdConfirmedReplayPermissions();
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(ChannelsQuery.Entitlements.$responseFields[0], ChannelsQuery.Entitlements.this.typename);
            // writeBoolean receives the boxed value as is, so a null flag is written as null, not
            // as false.
            writer.writeBoolean(ChannelsQuery.Entitlements.$responseFields[1], ChannelsQuery.Entitlements.this.householdConfirmedReplayPermissions);
          }
        };
    }
    
    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Entitlements{__typename=" + this.typename + ", householdConfirmedReplayPermissions=" + this.householdConfirmedReplayPermissions + "}";
      } 
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof ChannelsQuery.Entitlements) {
        ChannelsQuery.Entitlements that = (ChannelsQuery.Entitlements)o;
        // The flag comparison is null-aware. Two null flags compare equal, while null and false do
        // not, so the three states stay distinct.
        return (this.typename.equals(that.typename) && ((this.householdConfirmedReplayPermissions == null) ? (that.householdConfirmedReplayPermissions == null) : this.householdConfirmedReplayPermissions.equals(that.householdConfirmedReplayPermissions)));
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
        // A null flag contributes 0, while Boolean.FALSE contributes its hashCode of 1237 and
        // Boolean.TRUE 1231. null and false therefore hash differently, which agrees with equals.
        h ^= ((this.householdConfirmedReplayPermissions == null) ? 0 : this.householdConfirmedReplayPermissions.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class EntitlementsMapper implements ResponseFieldMapper<ChannelsQuery.Entitlements> {
      @Override
      public ChannelsQuery.Entitlements map(ResponseReader reader) {
        // The Boolean returned by readBoolean goes into the constructor unchecked, so a null flag
        // in the response survives as null in the object.
        return new ChannelsQuery.Entitlements(reader.readString(ChannelsQuery.Entitlements.$responseFields[0]), reader.readBoolean(ChannelsQuery.Entitlements.$responseFields[1]));
      }
    }
  }
  
  /**
   * A channel's logo object. It keeps __typename directly and reaches the image data (id, width,
   * height, url) through the imageInfo fragment held in LogoFragments.
   */
  public static class Logo {
    /**
     * As in PageInfo, index 1 reuses __typename as a fragment descriptor; its type list names
     * Image, the type this fragment spread is written for.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "Image" }))
      };
    
    final String typename;
    
    private final LogoFragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Logo(String typename, LogoFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public LogoFragments fragments() {
      return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public LogoFragments getFragments() {
      return fragments();
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(ChannelsQuery.Logo.$responseFields[0], ChannelsQuery.Logo.this.typename);
            // The image fragment writes its fields into the same writer, so they appear beside
            // __typename in the logo object.
            ChannelsQuery.Logo.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Logo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      } 
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof ChannelsQuery.Logo) {
        ChannelsQuery.Logo that = (ChannelsQuery.Logo)o;
        return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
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
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    /**
     * Holds the imageInfo fragment data for a Logo. The constructor requires it, so a
     * LogoFragments without image data cannot be constructed.
     */
    public static class LogoFragments {
      final ImageInfo imageInfo;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public LogoFragments(ImageInfo imageInfo) {
        this.imageInfo = Utils.checkNotNull(imageInfo, "imageInfo == null");
      }
      
      public ImageInfo imageInfo() {
        return this.imageInfo;
      }

      /**
       * The same as imageInfo(), under the name the app's callers use.
       */
      public ImageInfo getImageFragment() {
        return imageInfo();
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              if (ChannelsQuery.Logo.LogoFragments.this.imageInfo != null)
                ChannelsQuery.Logo.LogoFragments.this.imageInfo.marshaller().marshal(writer); 
            }
          };
      }
      
      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{imageInfo=" + this.imageInfo + "}";
        } 
        return this.$toString;
      }
      
      @Override
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof LogoFragments) {
          LogoFragments that = (LogoFragments)o;
          // Compares the fragment data directly, relying on the non-null fragment that the
          // constructor requires.
          return this.imageInfo.equals(that.imageInfo);
        } 
        return false;
      }
      
      @Override
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.imageInfo.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public static final class LogoFragmentsMapper {
        final ImageInfo.ImageInfoMapper imageInfoFieldMapper = new ImageInfo.ImageInfoMapper();
        
        // The fragment is only read when the concrete type matches one of its possible types
        public ChannelsQuery.Logo.LogoFragments map(ResponseReader reader, String conditionalType) {
          ImageInfo imageInfo = null;
          if (ImageInfo.POSSIBLE_TYPES.contains(conditionalType))
            imageInfo = this.imageInfoFieldMapper.map(reader); 
          // When conditionalType is not in ImageInfo.POSSIBLE_TYPES, imageInfo stays null and this
          // check throws a NullPointerException. A logo of an unexpected type therefore fails the
          // mapping of the whole response, not just that logo.
          return new ChannelsQuery.Logo.LogoFragments(Utils.checkNotNull(imageInfo, "imageInfo == null"));
        }
      }
    }
    
    public static final class LogoMapper implements ResponseFieldMapper<ChannelsQuery.Logo> {
      final ChannelsQuery.Logo.LogoFragments.LogoFragmentsMapper logoFragmentsFieldMapper = new ChannelsQuery.Logo.LogoFragments.LogoFragmentsMapper();
      
      @Override
      public ChannelsQuery.Logo map(ResponseReader reader) {
        // Reads __typename, then lets readConditional pass the logo's type name to
        // LogoFragmentsMapper, which builds the image fragment only when that type matches.
        return new ChannelsQuery.Logo(reader.readString(ChannelsQuery.Logo.$responseFields[0]), reader.readConditional(ChannelsQuery.Logo.$responseFields[1], new ResponseReader.ConditionalTypeReader<ChannelsQuery.Logo.LogoFragments>() {
              @Override
              public ChannelsQuery.Logo.LogoFragments read(String conditionalType, ResponseReader reader) {
                return ChannelsQuery.Logo.LogoMapper.this.logoFragmentsFieldMapper.map(reader, conditionalType);
              }
            }));
      }
    }
  }
  
  /**
   * Holds the operation's inputs in two forms. The typed fields are used by marshaller() to write
   * the request's variables, and valueMap records the same values under their variable names for
   * callers that need a map.
   */
  public static final class Variables extends Operation.Variables {
    private final CursorPageInput pagination;
    
    private final ReplaySettingsInput filter;
    
    private final Input<SortModeInput> sorting;
    
    private final int channelLogoWidth;
    
    private final int channelLogoHeight;
    
    private final Input<ListOrder> channelLogoFlavour;
    
    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists the variables in the order the
     * constructor puts them. Marking it transient leaves it out of default Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    /**
     * The map is filled here and never changed afterwards. Absent optional inputs are not put at
     * all, so the map always holds between four and six entries: pagination, filter and the two
     * sizes always, with sorting and channelLogoFlavour only when defined.
     */
    Variables(CursorPageInput pagination, ReplaySettingsInput filter, Input<SortModeInput> sorting, int channelLogoWidth, int channelLogoHeight, Input<ListOrder> channelLogoFlavour) {
      this.pagination = pagination;
      this.filter = filter;
      this.sorting = sorting;
      this.channelLogoWidth = channelLogoWidth;
      this.channelLogoHeight = channelLogoHeight;
      this.channelLogoFlavour = channelLogoFlavour;
      this.valueMap.put("pagination", pagination);
      this.valueMap.put("filter", filter);
      // Optional inputs are only sent when they were explicitly set
      if (sorting.defined)
        this.valueMap.put("sorting", sorting.value); 
      // The ints are autoboxed to Integer. A Builder whose size setters were never called
      // therefore stores 0 for both sizes rather than leaving them out.
      this.valueMap.put("channelLogoWidth", channelLogoWidth);
      this.valueMap.put("channelLogoHeight", channelLogoHeight);
      if (channelLogoFlavour.defined)
        this.valueMap.put("channelLogoFlavour", channelLogoFlavour.value); 
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
          @Override
          public void marshal(InputFieldWriter writer) throws IOException {
            // pagination and filter are required, so their marshallers are called without guards,
            // and each writes a nested object under its variable name.
            writer.writeObject("pagination", ChannelsQuery.Variables.this.pagination.marshaller());
            writer.writeObject("filter", ChannelsQuery.Variables.this.filter.marshaller());
            // sorting has three possible outcomes. An absent Input writes nothing; a defined Input
            // holding null writes an explicit null; otherwise the sort object is written through
            // its own marshaller.
            if (ChannelsQuery.Variables.this.sorting.defined)
              writer.writeObject("sorting", (ChannelsQuery.Variables.this.sorting.value != null) ? ChannelsQuery.Variables.this.sorting.value.marshaller() : null); 
            // Both sizes are always written as ints, with no range check, so whatever the caller
            // set, including 0, reaches the request.
            writer.writeInt("channelLogoWidth", ChannelsQuery.Variables.this.channelLogoWidth);
            writer.writeInt("channelLogoHeight", ChannelsQuery.Variables.this.channelLogoHeight);
            // channelLogoFlavour follows the same three outcomes as sorting. A present value is
            // written as a string through rawValue(), so the request carries that raw value rather
            // than the Java constant name.
            if (ChannelsQuery.Variables.this.channelLogoFlavour.defined)
              writer.writeString("channelLogoFlavour", (ChannelsQuery.Variables.this.channelLogoFlavour.value != null) ? ChannelsQuery.Variables.this.channelLogoFlavour.value.rawValue() : null); 
          }
        };
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view, so callers cannot add or remove variables. The view reflects
      // the underlying map, which stays the same after construction.
      return Collections.unmodifiableMap(this.valueMap);
    }
  }
}
