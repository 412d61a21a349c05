/*
 * Holds a protocol-buffer message of seven fields and converts it to and from the wire format with
 * the nano runtime. The constructor calls reset(), which sets every field to its default.
 * computeSerializedSize and writeTo then skip fields that still hold their defaults. mergeFrom
 * reads tagged fields until the input ends, overwriting scalar fields and appending repeated key
 * IDs. parseFrom builds a fresh instance and merges one byte array into it.
 */
package com.branovex.android.drm;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

/**
 * Protobuf nano message with fields 1 to 7. A field equal to its default is neither counted in
 * computeSerializedSize nor written in writeTo, so both methods must keep the same conditions.
 */
public final class DrmMessage extends MessageNano {
  /**
   * Field 1. mergeFrom stores only 0 or 1; any other value it reads is dropped, and the field
   * keeps its previous value.
   */
  public int keyType;
  /**
   * Field 2, repeated. mergeFrom appends to this array, so merging twice accumulates entries
   * instead of replacing them.
   */
  public byte[][] keyIds;
  public String licenseUrl;
  public byte[] payload;
  public String sessionId;
  public String contentType;
  public int errorCode;

  public DrmMessage() {
    reset();
  }

  /**
   * Setting cachedSize to -1 marks the serialized size as not yet computed, so the next size query
   * runs computeSerializedSize again.
   */
  public DrmMessage reset() {
    this.keyType = 0;
    this.keyIds = WireFormatNano.EMPTY_BYTES_ARRAY;
    this.licenseUrl = "";
    this.payload = WireFormatNano.EMPTY_BYTES;
    this.sessionId = "";
    this.contentType = "";
    this.errorCode = 0;
    this.cachedSize = -1;
    return this;
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // A negative keyType is sign-extended to a ten-byte varint, so with its tag it costs eleven
    // bytes.
    if (this.keyType != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.keyType);
    // Null key IDs are skipped here and in writeTo, so the computed size matches the output. One
    // byte per entry is added for the field-2 tag.
    if (this.keyIds != null && this.keyIds.length > 0) {
      int i = 0, dataCount = 0;
      for (int j = 0; j < this.keyIds.length; j++) {
        byte[] bitem = this.keyIds[j];
        if (bitem != null) {
          ++dataCount;
          i += CodedOutputByteBufferNano.computeBytesSizeNoTag(bitem);
        }
      }
      size += i;
      // Example: for two 16-byte IDs, each entry costs 1 length byte plus 16 data bytes, so i is
      // 34, and the two tag bytes bring the total to 36.
      size += 1 * dataCount;
    }

    if (!this.licenseUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, this.licenseUrl);
    // Arrays.equals compares contents, so any zero-length payload counts as the default and is
    // left out, whichever array instance holds it.
    if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) size += CodedOutputByteBufferNano.computeBytesSize(4, this.payload);
    if (!this.sessionId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(5, this.sessionId);
    if (!this.contentType.equals("")) size += CodedOutputByteBufferNano.computeStringSize(6, this.contentType);
    // computeUInt32Size treats errorCode as unsigned, so a negative value takes five bytes, not
    // ten.
    if (this.errorCode != 0) size += CodedOutputByteBufferNano.computeUInt32Size(7, this.errorCode);
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
    if (this.keyType != 0) output.writeInt32(1, this.keyType);
    if (this.keyIds != null && this.keyIds.length > 0) {
      for (int i = 0; i < this.keyIds.length; ++i) {
        byte[] data = this.keyIds[i];
        if (data != null) output.writeBytes(2, data);
      }
    }

    if (!this.licenseUrl.equals(""))
      output.writeString(3, this.licenseUrl);

    if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) output.writeBytes(4, this.payload);
    if (!this.sessionId.equals("")) output.writeString(5, this.sessionId);
    if (!this.contentType.equals("")) output.writeString(6, this.contentType);
    if (this.errorCode != 0) output.writeUInt32(7, this.errorCode);
    super.writeTo(output);
  }

  @Override
  public DrmMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      // Each tag is the field number shifted left by three plus the wire type. For example, 8 is
      // field 1 as a varint, 18 is field 2 length-delimited, 50 is field 6 length-delimited and 56
      // is field 7 as a varint.
      switch (tag) {
        // readTag returns 0 once the input is exhausted, which ends the merge.
        case 0: {
          return this;
        }
        case 8: {
          int val = input.readInt32();
          switch (val) {
            case 0:
            case 1:
              this.keyType = val;
              break;
            default:
              break;
          }
          break;
        }
        case 18: {
          // New key IDs are appended after the existing ones. The next tag is consumed between
          // entries but not after the last, so the outer readTag() reads the tag that follows.
          int inner = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int i = this.keyIds == null ? 0 : this.keyIds.length;
          byte[][] tmp = new byte[i + inner][];
          if (i != 0) {
            System.arraycopy(this.keyIds, 0, tmp, 0, i);
          }
          for (; i < tmp.length - 1; ++i) {
            tmp[i] = input.readBytes();
            input.readTag();
          }

          tmp[i] = input.readBytes();
          this.keyIds = tmp;
          break;
        }
        case 26: {
          this.licenseUrl = input.readString();
          break;
        }
        case 34: {
          this.payload = input.readBytes();
          break;
        }
        case 42: {
          this.sessionId = input.readString();
          break;
        }
        case 50: {
          this.contentType = input.readString();
          break;
        }
        case 56: {
          // readUInt32 returns the raw 32 bits, so values above Integer.MAX_VALUE appear here as
          // negative ints.
          this.errorCode = input.readUInt32();
          break;
        }
        default: {
          // parseUnknownField skips an unrecognised field and returns false on an end-group tag,
          // which also stops the merge.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  public static DrmMessage parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    // Malformed bytes make MessageNano.mergeFrom throw InvalidProtocolBufferNanoException.
    return MessageNano.mergeFrom(new DrmMessage(), data);
  }
}
