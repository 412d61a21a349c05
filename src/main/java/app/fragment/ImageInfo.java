/*
 * Holds an image as read from a GraphQL response: a required type name, id, width and height, plus
 * an optional url. ImageInfoMapper reads the five fields by FIELDS index into an immutable
 * instance, and marshaller() writes them back under the same descriptors. equals, hashCode and
 * toString use all five fields, and hash and string are cached once computed.
 */
package app.fragment;

import app.type.ScalarType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ImageInfo {
  /**
   * The index order here is shared by the mapper and the marshaller. Only url is marked optional,
   * so it alone may be null.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("width", "width", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("height", "height", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
  };
  
  /**
   * GraphQL type names this fragment applies to, here only Image.
   */
  public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Image"));
  
  final String typename;
  
  final String id;
  
  final int width;
  
  final int height;
  
  final String url;
  
  private transient volatile String stringCache;
  
  private transient volatile int hashCodeCache;
  
  private transient volatile boolean hashCodeCalculated;
  
  public ImageInfo(String typename, String id, int width, int height, String url) {
    // __typename and id are required. width and height are primitives and cannot be null, while
    // url is stored as given.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.width = width;
    this.height = height;
    this.url = url;
  }

  /**
   * The image's id, as the document selects it.
   */
  public String id() {
    return this.id;
  }
  
  public int width() {
    return this.width;
  }
  
  public int height() {
    return this.height;
  }
  
  public String url() {
    return this.url;
  }

  /**
   * The same as url(), under the name the app's callers use.
   */
  public String getUrl() {
    return url();
  }
  
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes in FIELDS order; a null url is passed on as is.
        writer.writeString(FIELDS[0], ImageInfo.this.typename);
          writer.writeCustom((ResponseField.CustomTypeField)FIELDS[1], ImageInfo.this.id);
          writer.writeInt(FIELDS[2], ImageInfo.this.width);
          writer.writeInt(FIELDS[3], ImageInfo.this.height);
          writer.writeString(FIELDS[4], ImageInfo.this.url);
      }
    };
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof ImageInfo) {
      ImageInfo that = (ImageInfo)o;
      // width and height compare as ints, and url is compared null-safely, so two missing urls
      // count as equal.
      return (this.typename.equals(that.typename) && this.id.equals(that.id) && this.width == that.width && this.height == that.height && ((this.url == null) ? (that.url == null) : this.url.equals(that.url)));
    } 
    return false;
  }
  
  @Override
  public int hashCode() {
    if (!this.hashCodeCalculated) {
      // Take typename hash T, id hash I, width 640, height 480 and a null url. The steps run
      // 1*1000003, ^T, *1000003, ^I, *1000003, ^640, *1000003, ^480, *1000003, ^0, and int
      // overflow wraps silently at each multiply.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.width;
      h *= 1000003;
      h ^= this.height;
      h *= 1000003;
      h ^= (this.url == null) ? 0 : this.url.hashCode();
      this.hashCodeCache = h;
      this.hashCodeCalculated = true;
    } 
    return this.hashCodeCache;
  }
  
  @Override
  public String toString() {
    if (this.stringCache == null)
      this.stringCache = "ImageInfo{__typename=" + this.typename + ", id=" + this.id + ", width=" + this.width + ", height=" + this.height + ", url=" + this.url + "}"; 
    return this.stringCache;
  }
  
  public static final class ImageInfoMapper implements ResponseFieldMapper<ImageInfo> {
    @Override
    public ImageInfo map(ResponseReader reader) {
      // Reads proceed in FIELDS order, and url may come back null.
      String typename = reader.readString(ImageInfo.FIELDS[0]);
      String id = (String)reader.readCustomType((ResponseField.CustomTypeField)ImageInfo.FIELDS[1]);
      int width = reader.readInt(ImageInfo.FIELDS[2]);
      int height = reader.readInt(ImageInfo.FIELDS[3]);
      String url = reader.readString(ImageInfo.FIELDS[4]);
      return new ImageInfo(typename, id, width, height, url);
    }
  }
}
