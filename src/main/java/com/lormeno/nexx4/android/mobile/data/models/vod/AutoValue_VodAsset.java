/*
 * Concrete VodAsset that adds a Gson TypeAdapter for converting values to JSON objects and back.
 * The adapter writes the two properties by name and delegates each nested value to an adapter
 * taken from the supplied Gson on first use, then cached in a volatile field. Reading collects the
 * same names, skips unknown ones and hands the results to the constructor, which still rejects a
 * missing vodAsset.
 */
package com.lormeno.nexx4.android.mobile.data.models.vod;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.fragment.ContentFolderHeaderVodAssetFragment;
import app.fragment.ContentFolderItemVodAssetFragment;

import java.io.IOException;

final class AutoValue_VodAsset extends $AutoValue_VodAsset {
  AutoValue_VodAsset(
      ContentFolderItemVodAssetFragment vodAsset,
      @Nullable ContentFolderHeaderVodAssetFragment.VodBackgroundImage headerItemImage) {
    super(vodAsset, headerItemImage);
  }

  /**
   * Each of the two delegate adapters is looked up from gson the first time it is needed. It is
   * then reused for later reads and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<VodAsset> {
    private final Gson gson;
    private volatile TypeAdapter<ContentFolderHeaderVodAssetFragment.VodBackgroundImage> vodBackgroundImageAdapter;
    private volatile TypeAdapter<ContentFolderItemVodAssetFragment> contentFolderItemVodAssetFragmentAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, VodAsset object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("vodAsset");
      if (object.vodAsset() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the volatile field into a local reads it once, so the null check and the write
        // use the same adapter even if another thread stores one in between.
        TypeAdapter<ContentFolderItemVodAssetFragment> contentFolderItemVodAssetFragmentAdapter = this.contentFolderItemVodAssetFragmentAdapter;
        if (contentFolderItemVodAssetFragmentAdapter == null) {
          this.contentFolderItemVodAssetFragmentAdapter = contentFolderItemVodAssetFragmentAdapter = gson.getAdapter(ContentFolderItemVodAssetFragment.class);
        }
        contentFolderItemVodAssetFragmentAdapter.write(jsonWriter, object.vodAsset());
      }
      // Both keys are always emitted; an absent image is written as an explicit JSON null, as in
      // {"vodAsset":{...},"headerItemImage":null}.
      jsonWriter.name("headerItemImage");
      if (object.headerItemImage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ContentFolderHeaderVodAssetFragment.VodBackgroundImage> vodBackgroundImageAdapter = this.vodBackgroundImageAdapter;
        if (vodBackgroundImageAdapter == null) {
          this.vodBackgroundImageAdapter = vodBackgroundImageAdapter = gson.getAdapter(ContentFolderHeaderVodAssetFragment.VodBackgroundImage.class);
        }
        vodBackgroundImageAdapter.write(jsonWriter, object.headerItemImage());
      }
      jsonWriter.endObject();
    }

    @Override
    public VodAsset read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object reads back as a null VodAsset.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ContentFolderItemVodAssetFragment vodAsset = null;
      ContentFolderHeaderVodAssetFragment.VodBackgroundImage headerItemImage = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A property whose value is null is consumed and skipped, leaving its local null, the same
        // as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears twice, the later value overwrites the earlier one.
        switch (_name) {
          case "vodAsset": {
            TypeAdapter<ContentFolderItemVodAssetFragment> contentFolderItemVodAssetFragmentAdapter = this.contentFolderItemVodAssetFragmentAdapter;
            if (contentFolderItemVodAssetFragmentAdapter == null) {
              this.contentFolderItemVodAssetFragmentAdapter = contentFolderItemVodAssetFragmentAdapter = gson.getAdapter(ContentFolderItemVodAssetFragment.class);
            }
            vodAsset = contentFolderItemVodAssetFragmentAdapter.read(jsonReader);
            break;
          }
          case "headerItemImage": {
            TypeAdapter<ContentFolderHeaderVodAssetFragment.VodBackgroundImage> vodBackgroundImageAdapter = this.vodBackgroundImageAdapter;
            if (vodBackgroundImageAdapter == null) {
              this.vodBackgroundImageAdapter = vodBackgroundImageAdapter = gson.getAdapter(ContentFolderHeaderVodAssetFragment.VodBackgroundImage.class);
            }
            headerItemImage = vodBackgroundImageAdapter.read(jsonReader);
            break;
          }
          // An unknown key is skipped together with its whole value, nested objects included, so
          // extra JSON fields do not fail the read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If vodAsset was absent or null in the JSON, this call throws NullPointerException with the
      // message "Null vodAsset".
      return new AutoValue_VodAsset(vodAsset, headerItemImage);
    }
  }

}
