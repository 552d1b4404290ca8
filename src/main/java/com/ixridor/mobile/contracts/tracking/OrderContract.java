/*
 * Defines three protocol buffer message types and the file descriptor they share. Order holds
 * thirteen optional strings, an optional double sale, an optional int32 basket_size and three
 * repeated lists of key/value pairs. The two pair types each carry a required int32 key with
 * either a required string or a required double value. The static initializer builds the
 * descriptor from embedded data and derives each type's descriptor and reflection accessor table,
 * so the outer class must finish static initialization before any message is used. A Builder
 * collects values and presence bits, buildPartial copies them into a new message, and each type's
 * PARSER reads a CodedInputStream into the private parsing constructor; writeTo and
 * getSerializedSize emit present fields in field-number order.
 */
package com.ixridor.mobile.contracts.tracking;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Container for the shared descriptors, accessor tables and the nested message types; every
 * message and builder below fetches its descriptor or accessor table from the static fields here.
 */
public final class OrderContract {
  /**
   * Descriptor of the Order type, taken as message type 0 of the file descriptor; indices 1 and 2
   * give the two key/value types, so the order of types in the embedded data and these indices
   * must agree.
   */
  private static final Descriptors.Descriptor internal_static_adform_mobile_contracts_tracking_Order_descriptor;
  /**
   * Reflection accessor table for Order; its property names must line up one to one, in field
   * order, with the descriptor's fields, and its accessors are bound by
   * ensureFieldAccessorsInitialized the first time a message or builder asks for the table.
   */
  private static GeneratedMessage.FieldAccessorTable internal_static_adform_mobile_contracts_tracking_Order_fieldAccessorTable;
  /**
   * Descriptor of the string-valued pair type, message type 1 of the file.
   */
  private static final Descriptors.Descriptor internal_static_adform_mobile_contracts_tracking_KeyValueInt32String_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_adform_mobile_contracts_tracking_KeyValueInt32String_fieldAccessorTable;
  /**
   * Descriptor of the double-valued pair type, message type 2 of the file.
   */
  private static final Descriptors.Descriptor internal_static_adform_mobile_contracts_tracking_KeyValueInt32Double_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_adform_mobile_contracts_tracking_KeyValueInt32Double_fieldAccessorTable;
  /**
   * Set inside the assigner callback while the static block runs rather than by direct assignment;
   * getDescriptor returns null if it is read before that callback.
   */
  private static Descriptors.FileDescriptor descriptor;
  static {
    // Serialized file descriptor split into string chunks; internalBuildGeneratedFileFrom joins
    // and parses the chunks, so changing any byte here changes the schema that every message below
    // depends on.
    String[] descriptorData = {
      "\n\013Order.proto\022 adform.mobile.contracts.tr" +
      "acking\"\211\004\n\005Order\022\020\n\border_id\030\001 \001(\t\022\014\n\004sal" +
      "e\030\002 \001(\001\022\020\n\bcurrency\030\003 \001(\t\022\024\n\forder_stat" +
      "us\030\004 \001(\t\022\r\n\005email\030\005 \001(\t\022\022\n\nfirst_name\030\006 " +
      "\001(\t\022\021\n\tlast_name\030\007 \001(\t\022\020\n\baddress1\030\010 \001(\t" +
      "\022\020\n\baddress2\030\t \001(\t\022\r\n\005phone\030\n \001(\t\022\013\n\003zip" +
      "\030\013 \001(\t\022\017\n\007country\030\014 \001(\t\022\021\n\tage_group\030\r " +
      "\001(\t\022\016\n\006gender\030\016 \001(\t\022O\n\020custom_variables\030" +
      "\017 \003(\01325.adform.mobile.contracts.tracking" +
      ".KeyValueInt32String\022O\n\020system_variables",
      "\030\020 \003(\01325.adform.mobile.contracts.trackin" +
      "g.KeyValueInt32String\022W\n\030numeric_system_" +
      "variables\030\021 \003(\01325.adform.mobile.contract" +
      "s.tracking.KeyValueInt32Double\022\023\n\013basket" +
      "_size\030\022 \001(\005\"1\n\023KeyValueInt32String\022\013\n\003key" +
      "\030\001 \002(\005\022\r\n\005value\030\002 \002(\t\"1\n\023KeyValueInt32Do" +
      "uble\022\013\n\003key\030\001 \002(\005\022\r\n\005value\030\002 \002(\001B5\n$com.a" +
      "dform.mobile.contracts.trackingB\rOrderCon" +
      "tract"
    };
    // Callback that receives the built FileDescriptor; it stores it in the static field and
    // returns null, which means no extension registry has to be filled for this file.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      @Override
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        OrderContract.descriptor = root;
        return null;
      }
    };
    // Builds the file descriptor with no dependency files (the empty array), then invokes the
    // assigner, so getDescriptor returns a usable value from the next statement on.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] {
      }, assigner);
    // Must run after the build above; getMessageTypes lists types in declaration order, so index 0
    // is Order.
    internal_static_adform_mobile_contracts_tracking_Order_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Property names are listed in field-number order, 1 through 18, one per field of the Order
    // descriptor.
    internal_static_adform_mobile_contracts_tracking_Order_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_adform_mobile_contracts_tracking_Order_descriptor,
        new String[] { "OrderId", "Sale", "Currency", "OrderStatus", "Email", "FirstName", "LastName", "Address1", "Address2", "Phone", "Zip", "Country", "AgeGroup", "Gender", "CustomVariables", "SystemVariables", "NumericSystemVariables", "BasketSize", });
    // Pair type with a string value; its table lists the two properties key and value.
    internal_static_adform_mobile_contracts_tracking_KeyValueInt32String_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_adform_mobile_contracts_tracking_KeyValueInt32String_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_adform_mobile_contracts_tracking_KeyValueInt32String_descriptor,
        new String[] { "Key", "Value", });
    // Pair type with a double value; it uses the same two property names as the string pair.
    internal_static_adform_mobile_contracts_tracking_KeyValueInt32Double_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_adform_mobile_contracts_tracking_KeyValueInt32Double_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_adform_mobile_contracts_tracking_KeyValueInt32Double_descriptor,
        new String[] { "Key", "Value", });
  }

  /**
   * Private so the class is never instantiated; it only holds static state and nested types.
   */
  private OrderContract() {}
  /**
   * Returns the file descriptor assigned during static initialization.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  /**
   * Message pairing a required int32 key (field 1) with a required double value (field 2);
   * presence of each is tracked in bitField0_ bits 0x1 and 0x2, and isInitialized is false unless
   * both are set.
   */
  public static final class KeyValueInt32Double extends
      GeneratedMessage implements
      KeyValueInt32DoubleOrBuilder {
    // Use KeyValueInt32Double.newBuilder() to construct.
    private KeyValueInt32Double(GeneratedMessage.Builder<?> builder) {
      // Called from Builder.buildPartial; field values and presence bits are copied in by
      // buildPartial after this returns.
      super(builder);
      // Takes over the builder's unknown fields so they are written back out with this message.
      this.unknownFields = builder.getUnknownFields();
    }
    private KeyValueInt32Double(boolean noInit) {
      // Used only for the default instance; the flag is ignored and field defaults are filled
      // later by initFields in the static block.
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Shared instance with no presence bits set; Builder.mergeFrom compares against it by identity
     * to skip merging it.
     */
    private static final KeyValueInt32Double defaultInstance;
    public static KeyValueInt32Double getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public KeyValueInt32Double getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Fields read from the wire that this type doesn't recognise, kept so writeTo can emit them
     * again.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tag/value pairs until tag 0 (end of input) or until parseUnknownField reports an
     * end-group tag. A tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 17
     * is field 2 as a 64-bit value (2 << 3 | 1). A field repeated in the input keeps its last
     * value; any other tag, including a known field number with a different wire type, goes to the
     * unknown-field set.
     */
    private KeyValueInt32Double(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets defaults first so absent fields read as 0 and 0.0.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      boolean done = false;
      try {
        while (!done) {
          // readTag returns 0 once the input is exhausted, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // The default branch is listed before the specific cases, but a switch matches by
            // value, so tags 8 and 17 still reach their own cases.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              key_ = input.readInt32();
              break;
            }
            case 17: {
              bitField0_ |= 0x00000002;
              value_ = input.readDouble();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so callers such as Builder.mergeFrom can recover what
        // was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rewrapped so callers only see InvalidProtocolBufferException,
        // again carrying the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so the unknown fields read so far are frozen into the
        // message either way.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Returns the shared reflection table from the outer class, bound to this class and its
     * Builder on first use.
     */
    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return OrderContract.internal_static_adform_mobile_contracts_tracking_KeyValueInt32Double_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              KeyValueInt32Double.class, KeyValueInt32Double.Builder.class);
    }

    /**
     * Shared parser; parsePartialFrom does not check required fields, while AbstractParser's
     * non-partial parse methods check isInitialized on the result and throw if key or value is
     * missing.
     */
    public static Parser<KeyValueInt32Double> PARSER =
        new AbstractParser<KeyValueInt32Double>() {
      @Override
      public KeyValueInt32Double parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new KeyValueInt32Double(input, extensionRegistry);
      }
    };

    @Override
    public Parser<KeyValueInt32Double> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 for key, 0x2 for value. Getters return the field even when its bit is
     * clear, so a zero key can only be told apart from an absent one through hasKey.
     */
    private int bitField0_;
    // required int32 key = 1;
    private int key_;
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getKey() {
      return key_;
    }

    // required double value = 2;
    private double value_;
    public boolean hasValue() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public double getValue() {
      return value_;
    }

    /**
     * Defaults used by parsing and by the default instance: key 0 and value 0.0.
     */
    private void initFields() {
      key_ = 0;
      value_ = 0D;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true. Callers have no setters
     * on a built message, so the first result is kept.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasKey()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasValue()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Calls getSerializedSize first so the size is cached before any bytes are written. Only
     * fields whose presence bit is set are written, so a message built with nothing set writes
     * just its unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, key_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeDouble(2, value_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached byte count, -1 until getSerializedSize first runs.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, key_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeDoubleSize(2, value_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder holding the prototype's present fields and unknown fields.
     */
    public static Builder newBuilder(KeyValueInt32Double prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder attached to a parent so edits through it notify that parent; used when
     * this message is edited from inside an enclosing builder.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable collector for key and value; its presence bits mirror the message's, and build
     * refuses to return a message unless both were set.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        KeyValueInt32DoubleOrBuilder {
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return OrderContract.internal_static_adform_mobile_contracts_tracking_KeyValueInt32Double_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                KeyValueInt32Double.class, Builder.class);
      }

      // Construct using OrderContract.KeyValueInt32Double.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * This type has no nested message fields, so the flag check has no field builders to create.
       */
      private void maybeForceBuilderInitialization() {
        if (KeyValueInt32Double.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Copies by building a partial message and merging it into a fresh builder, so fields unset
       * here stay unset in the copy.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return OrderContract.internal_static_adform_mobile_contracts_tracking_KeyValueInt32Double_descriptor;
      }

      @Override
      public KeyValueInt32Double getDefaultInstanceForType() {
        return KeyValueInt32Double.getDefaultInstance();
      }

      /**
       * Throws an UninitializedMessageException when key or value was never set; buildPartial
       * returns the same message without this check.
       */
      @Override
      public KeyValueInt32Double build() {
        KeyValueInt32Double result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies values unconditionally but carries over presence bits only for fields that were
       * set, so an unset value arrives as 0.0 with hasValue false.
       */
      @Override
      public KeyValueInt32Double buildPartial() {
        KeyValueInt32Double result = new KeyValueInt32Double(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.key_ = key_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.value_ = value_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Takes the typed path for the same message type; any other Message goes to the base class's
       * descriptor-driven merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof KeyValueInt32Double) {
          return mergeFrom((KeyValueInt32Double)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only fields present in other overwrite this builder's values, and other's unknown fields
       * are merged in. Merging the shared default instance returns at once since it has nothing
       * set.
       */
      public Builder mergeFrom(KeyValueInt32Double other) {
        if (other == KeyValueInt32Double.getDefaultInstance()) return this;
        if (other.hasKey()) {
          setKey(other.getKey());
        }
        if (other.hasValue()) {
          setValue(other.getValue());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not cached like the message version, because builder fields can still change between
       * calls.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasKey()) {
          
          return false;
        }
        if (!hasValue()) {
          
          return false;
        }
        return true;
      }

      /**
       * Parses a whole message and merges it. If parsing fails, the fields read before the error
       * are still merged from the unfinished message in the finally block before the exception
       * propagates, so the builder can hold partial data after a failure.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        KeyValueInt32Double parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (KeyValueInt32Double) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message: 0x1 for key, 0x2 for value.
       */
      private int bitField0_;

      // required int32 key = 1;
      private int key_ ;
      public boolean hasKey() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Stores the value and its presence bit; onChanged tells a parent builder, if any, that this
       * one was edited.
       */
      public Builder setKey(int value) {
        bitField0_ |= 0x00000001;
        key_ = value;
        onChanged();
        return this;
      }

      // required double value = 2;
      private double value_ ;
      public boolean hasValue() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Any double, including NaN, is stored and marks value present.
       */
      public Builder setValue(double value) {
        bitField0_ |= 0x00000002;
        value_ = value;
        onChanged();
        return this;
      }
    }

    static {
      // Runs after the other static fields are set, since it follows them in the class; initFields
      // gives the instance key 0 and value 0.0 with no presence bits.
      defaultInstance = new KeyValueInt32Double(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Common type of the double pair and its builder; it adds no field accessors to
   * MessageOrBuilder.
   */
  public interface KeyValueInt32DoubleOrBuilder
      extends MessageOrBuilder {
  }
  /**
   * Same layout and rules as the double pair, except that field 2 is a required string carried on
   * the wire as length-delimited bytes (tag 18 = 2 << 3 | 2).
   */
  public static final class KeyValueInt32String extends
      GeneratedMessage implements
      KeyValueInt32StringOrBuilder {
    // Use KeyValueInt32String.newBuilder() to construct.
    private KeyValueInt32String(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private KeyValueInt32String(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final KeyValueInt32String defaultInstance;
    public static KeyValueInt32String getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public KeyValueInt32String getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Follows the same loop as the double pair's parsing constructor, with tag 18 for the string
     * value instead of tag 17.
     */
    private KeyValueInt32String(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              key_ = input.readInt32();
              break;
            }
            case 18: {
              // Reads the length prefix and that many bytes; the value is stored as raw bytes
              // without a UTF-8 check and stays a ByteString.
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              value_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return OrderContract.internal_static_adform_mobile_contracts_tracking_KeyValueInt32String_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              KeyValueInt32String.class, KeyValueInt32String.Builder.class);
    }

    public static Parser<KeyValueInt32String> PARSER =
        new AbstractParser<KeyValueInt32String>() {
      @Override
      public KeyValueInt32String parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new KeyValueInt32String(input, extensionRegistry);
      }
    };

    @Override
    public Parser<KeyValueInt32String> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // required int32 key = 1;
    private int key_;
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getKey() {
      return key_;
    }

    // required string value = 2;
    private Object value_;
    public boolean hasValue() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Returns the UTF-8 bytes of the value, converting a String on first call and storing the
     * result in value_ so later calls return that same ByteString. Example: "é" becomes the two
     * bytes 0xC3 0xA9.
     */
    public ByteString
        getValueBytes() {
      Object ref = value_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        value_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Defaults for parsing and the default instance: key 0 and an empty String value with no
     * presence bit.
     */
    private void initFields() {
      key_ = 0;
      value_ = "";
    }
    /**
     * Same three-state cache as the double pair: -1 not computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasKey()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasValue()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, key_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Writes the UTF-8 bytes, converting and caching a String value first.
        output.writeBytes(2, getValueBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, key_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getValueBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(KeyValueInt32String prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Collector for key and value; value_ may hold a String from setValue or a ByteString copied
     * from a parsed message.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        KeyValueInt32StringOrBuilder {
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return OrderContract.internal_static_adform_mobile_contracts_tracking_KeyValueInt32String_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                KeyValueInt32String.class, Builder.class);
      }

      // Construct using OrderContract.KeyValueInt32String.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (KeyValueInt32String.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clone() {
        // Builds a partial copy and merges it into a fresh builder, so presence bits carry over as
        // they are.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return OrderContract.internal_static_adform_mobile_contracts_tracking_KeyValueInt32String_descriptor;
      }

      @Override
      public KeyValueInt32String getDefaultInstanceForType() {
        return KeyValueInt32String.getDefaultInstance();
      }

      @Override
      public KeyValueInt32String build() {
        KeyValueInt32String result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public KeyValueInt32String buildPartial() {
        KeyValueInt32String result = new KeyValueInt32String(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.key_ = key_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.value_ = value_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof KeyValueInt32String) {
          return mergeFrom((KeyValueInt32String)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies other's value_ reference as is, String or ByteString, so no UTF-8 work happens
       * during a merge.
       */
      public Builder mergeFrom(KeyValueInt32String other) {
        if (other == KeyValueInt32String.getDefaultInstance()) return this;
        if (other.hasKey()) {
          setKey(other.getKey());
        }
        if (other.hasValue()) {
          bitField0_ |= 0x00000002;
          value_ = other.value_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasKey()) {
          
          return false;
        }
        if (!hasValue()) {
          
          return false;
        }
        return true;
      }

      /**
       * Merges whatever was parsed, even after a parse error, before rethrowing.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        KeyValueInt32String parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (KeyValueInt32String) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // required int32 key = 1;
      private int key_ ;
      public boolean hasKey() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public Builder setKey(int value) {
        bitField0_ |= 0x00000001;
        key_ = value;
        onChanged();
        return this;
      }

      // required string value = 2;
      private Object value_ = "";
      public boolean hasValue() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Rejects null with NullPointerException before any state changes; the String is stored
       * unencoded and only converted when the built message is written or asked for its bytes.
       */
      public Builder setValue(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        value_ = value;
        onChanged();
        return this;
      }
    }

    static {
      // Default instance: key 0, empty value, no presence bits.
      defaultInstance = new KeyValueInt32String(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Common type of the string pair and its builder; it adds no field accessors to
   * MessageOrBuilder.
   */
  public interface KeyValueInt32StringOrBuilder
      extends MessageOrBuilder {
  }
  /**
   * Message with thirteen optional strings (fields 1 and 3 to 14), an optional double sale (2), an
   * optional int32 basket_size (18) and three repeated pair lists (15 to 17). None of its own
   * fields is required, so isInitialized depends only on every nested pair having both key and
   * value.
   */
  public static final class Order extends
      GeneratedMessage implements
      OrderOrBuilder {
    // Use Order.newBuilder() to construct.
    private Order(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Order(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final Order defaultInstance;
    public static Order getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Order getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until the end of input or an end-group tag. mutable_bitField0_ records which
     * repeated lists have been allocated during this parse: each list starts as the shared empty
     * list from initFields and is replaced with an ArrayList when its first element arrives.
     */
    private Order(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // String tags are field << 3 | 2, so 10 is field 1 and 26 is field 3; each string is
            // stored as raw bytes without a UTF-8 check.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              orderId_ = bs;
              break;
            }
            // 17 is field 2 as a fixed 64-bit value, read as the double sale.
            case 17: {
              bitField0_ |= 0x00000002;
              sale_ = input.readDouble();
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              currency_ = bs;
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              orderStatus_ = bs;
              break;
            }
            case 42: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              email_ = bs;
              break;
            }
            case 50: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              firstName_ = bs;
              break;
            }
            case 58: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              lastName_ = bs;
              break;
            }
            case 66: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000080;
              address1_ = bs;
              break;
            }
            case 74: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000100;
              address2_ = bs;
              break;
            }
            case 82: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000200;
              phone_ = bs;
              break;
            }
            case 90: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000400;
              zip_ = bs;
              break;
            }
            case 98: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000800;
              country_ = bs;
              break;
            }
            case 106: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00001000;
              ageGroup_ = bs;
              break;
            }
            case 114: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00002000;
              gender_ = bs;
              break;
            }
            // 122 = 15 << 3 | 2. Each occurrence appends one pair, parsed from a length-prefixed
            // submessage with the pair type's parser; the pair's required fields are checked later
            // by isInitialized.
            case 122: {
              if (!((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
                customVariables_ = new ArrayList<KeyValueInt32String>();
                mutable_bitField0_ |= 0x00004000;
              }
              customVariables_.add(input.readMessage(KeyValueInt32String.PARSER, extensionRegistry));
              break;
            }
            // 130 = 16 << 3 | 2, a tag that takes two varint bytes; each occurrence appends one
            // system variable.
            case 130: {
              if (!((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
                systemVariables_ = new ArrayList<KeyValueInt32String>();
                mutable_bitField0_ |= 0x00008000;
              }
              systemVariables_.add(input.readMessage(KeyValueInt32String.PARSER, extensionRegistry));
              break;
            }
            // 138 = 17 << 3 | 2; each occurrence appends one numeric pair using the double pair's
            // parser.
            case 138: {
              if (!((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
                numericSystemVariables_ = new ArrayList<KeyValueInt32Double>();
                mutable_bitField0_ |= 0x00010000;
              }
              numericSystemVariables_.add(input.readMessage(KeyValueInt32Double.PARSER, extensionRegistry));
              break;
            }
            // 144 = 18 << 3 | 0. basket_size uses bit 0x4000 of bitField0_, which does not clash
            // with the list flag 0x4000 above because that one lives in mutable_bitField0_.
            case 144: {
              bitField0_ |= 0x00004000;
              basketSize_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Wraps each allocated list as unmodifiable, even when parsing stopped partway, so
        // builders can share the message's lists and must copy before adding. Lists never
        // allocated stay as the shared empty list.
        if (((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
          customVariables_ = Collections.unmodifiableList(customVariables_);
        }
        if (((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
          systemVariables_ = Collections.unmodifiableList(systemVariables_);
        }
        if (((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
          numericSystemVariables_ = Collections.unmodifiableList(numericSystemVariables_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Returns the shared Order table, bound to this class and its Builder on first use.
     */
    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return OrderContract.internal_static_adform_mobile_contracts_tracking_Order_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Order.class, Order.Builder.class);
    }

    /**
     * Shared parser; parsePartialFrom skips the check of nested pairs, which AbstractParser's
     * non-partial methods run afterwards through isInitialized.
     */
    public static Parser<Order> PARSER =
        new AbstractParser<Order>() {
      @Override
      public Order parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Order(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Order> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 through 0x2000 stand for fields 1 to 14 in order, 0x4000 for basket_size.
     * The repeated fields have no bit; an empty list means absent.
     */
    private int bitField0_;
    // optional string order_id = 1;
    private Object orderId_;
    public boolean hasOrderId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the UTF-8 bytes of the order id, replacing a String with its encoded bytes on first
     * call; parsed values are already ByteString and come back as the same reference.
     */
    public ByteString
        getOrderIdBytes() {
      Object ref = orderId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        orderId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional double sale = 2;
    private double sale_;
    public boolean hasSale() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Returns 0.0 when sale is absent; hasSale tells an explicit zero from no value.
     */
    public double getSale() {
      return sale_;
    }

    // optional string currency = 3;
    private Object currency_;
    public boolean hasCurrency() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Same encode-and-cache step as getOrderIdBytes, used by writeTo and getSerializedSize for
     * field 3.
     */
    public ByteString
        getCurrencyBytes() {
      Object ref = currency_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        currency_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string order_status = 4;
    private Object orderStatus_;
    public boolean hasOrderStatus() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Encodes and caches the order status for field 4 in the same way.
     */
    public ByteString
        getOrderStatusBytes() {
      Object ref = orderStatus_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        orderStatus_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string email = 5;
    private Object email_;
    public boolean hasEmail() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Encodes and caches the email for field 5 in the same way.
     */
    public ByteString
        getEmailBytes() {
      Object ref = email_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        email_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string first_name = 6;
    private Object firstName_;
    public boolean hasFirstName() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Encodes and caches the first name for field 6.
     */
    public ByteString
        getFirstNameBytes() {
      Object ref = firstName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        firstName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string last_name = 7;
    private Object lastName_;
    public boolean hasLastName() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * Encodes and caches the last name for field 7.
     */
    public ByteString
        getLastNameBytes() {
      Object ref = lastName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        lastName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string address1 = 8;
    private Object address1_;
    public boolean hasAddress1() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * Encodes and caches the first address line for field 8.
     */
    public ByteString
        getAddress1Bytes() {
      Object ref = address1_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        address1_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string address2 = 9;
    private Object address2_;
    public boolean hasAddress2() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * Encodes and caches the second address line for field 9.
     */
    public ByteString
        getAddress2Bytes() {
      Object ref = address2_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        address2_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string phone = 10;
    private Object phone_;
    public boolean hasPhone() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * Encodes and caches the phone for field 10.
     */
    public ByteString
        getPhoneBytes() {
      Object ref = phone_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        phone_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string zip = 11;
    private Object zip_;
    public boolean hasZip() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * Encodes and caches the zip for field 11.
     */
    public ByteString
        getZipBytes() {
      Object ref = zip_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        zip_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string country = 12;
    private Object country_;
    public boolean hasCountry() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * Encodes and caches the country for field 12.
     */
    public ByteString
        getCountryBytes() {
      Object ref = country_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        country_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string age_group = 13;
    private Object ageGroup_;
    public boolean hasAgeGroup() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * Encodes and caches the age group for field 13.
     */
    public ByteString
        getAgeGroupBytes() {
      Object ref = ageGroup_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        ageGroup_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string gender = 14;
    private Object gender_;
    public boolean hasGender() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * Encodes and caches the gender for field 14.
     */
    public ByteString
        getGenderBytes() {
      Object ref = gender_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        gender_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // repeated .adform.mobile.contracts.tracking.KeyValueInt32String custom_variables = 15;
    private List<KeyValueInt32String> customVariables_;
    public int getCustomVariablesCount() {
      return customVariables_.size();
    }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1, including any
     * index on an empty list.
     */
    public KeyValueInt32String getCustomVariables(int index) {
      return customVariables_.get(index);
    }

    // repeated .adform.mobile.contracts.tracking.KeyValueInt32String system_variables = 16;
    private List<KeyValueInt32String> systemVariables_;
    public int getSystemVariablesCount() {
      return systemVariables_.size();
    }
    public KeyValueInt32String getSystemVariables(int index) {
      return systemVariables_.get(index);
    }

    // repeated .adform.mobile.contracts.tracking.KeyValueInt32Double numeric_system_variables = 17;
    private List<KeyValueInt32Double> numericSystemVariables_;
    public int getNumericSystemVariablesCount() {
      return numericSystemVariables_.size();
    }
    public KeyValueInt32Double getNumericSystemVariables(int index) {
      return numericSystemVariables_.get(index);
    }

    // optional int32 basket_size = 18;
    private int basketSize_;
    /**
     * Reads bit 0x4000 of the message bits; the builder tracks the same field at 0x20000 and
     * buildPartial maps one onto the other.
     */
    public boolean hasBasketSize() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * Returns 0 when basket_size is absent; hasBasketSize tells an explicit zero from no value.
     */
    public int getBasketSize() {
      return basketSize_;
    }

    /**
     * Defaults used by parsing and the default instance: empty Strings, 0.0, 0 and shared
     * immutable empty lists, so an Order without list entries allocates no lists.
     */
    private void initFields() {
      orderId_ = "";
      sale_ = 0D;
      currency_ = "";
      orderStatus_ = "";
      email_ = "";
      firstName_ = "";
      lastName_ = "";
      address1_ = "";
      address2_ = "";
      phone_ = "";
      zip_ = "";
      country_ = "";
      ageGroup_ = "";
      gender_ = "";
      customVariables_ = Collections.emptyList();
      systemVariables_ = Collections.emptyList();
      numericSystemVariables_ = Collections.emptyList();
      basketSize_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Checks every element of the three lists and stops at the first pair missing its key or
     * value; with all lists empty the result is true. The result is cached in
     * memoizedIsInitialized.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      for (int i = 0; i < getCustomVariablesCount(); i++) {
        if (!getCustomVariables(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getSystemVariablesCount(); i++) {
        if (!getSystemVariables(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getNumericSystemVariablesCount(); i++) {
        if (!getNumericSystemVariables(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields 1 to 14, then each list element in list order under its field number,
     * then basket_size and the unknown fields; empty lists write nothing.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getOrderIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeDouble(2, sale_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getCurrencyBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getOrderStatusBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getEmailBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getFirstNameBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getLastNameBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getAddress1Bytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getAddress2Bytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getPhoneBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(11, getZipBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeBytes(12, getCountryBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBytes(13, getAgeGroupBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBytes(14, getGenderBytes());
      }
      // Each element is written as tag, length and the element's own bytes.
      for (int i = 0; i < customVariables_.size(); i++) {
        output.writeMessage(15, customVariables_.get(i));
      }
      for (int i = 0; i < systemVariables_.size(); i++) {
        output.writeMessage(16, systemVariables_.get(i));
      }
      for (int i = 0; i < numericSystemVariables_.size(); i++) {
        output.writeMessage(17, numericSystemVariables_.get(i));
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeInt32(18, basketSize_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached total, -1 until getSerializedSize first runs.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getOrderIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeDoubleSize(2, sale_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getCurrencyBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getOrderStatusBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getEmailBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getFirstNameBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBytesSize(7, getLastNameBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBytesSize(8, getAddress1Bytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBytesSize(9, getAddress2Bytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeBytesSize(10, getPhoneBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeBytesSize(11, getZipBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeBytesSize(12, getCountryBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeBytesSize(13, getAgeGroupBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream
          .computeBytesSize(14, getGenderBytes());
      }
      for (int i = 0; i < customVariables_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(15, customVariables_.get(i));
      }
      for (int i = 0; i < systemVariables_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(16, systemVariables_.get(i));
      }
      for (int i = 0; i < numericSystemVariables_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(17, numericSystemVariables_.get(i));
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += CodedOutputStream
          .computeInt32Size(18, basketSize_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder holding the prototype's present fields, its list elements and unknown
     * fields.
     */
    public static Builder newBuilder(Order prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Holds each repeated list in one of two modes: a plain List guarded by a mutability bit, or a
     * RepeatedFieldBuilder once one has been requested, after which the plain list field is null.
     * Every list accessor checks for the field builder first.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        OrderOrBuilder {
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return OrderContract.internal_static_adform_mobile_contracts_tracking_Order_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Order.class, Builder.class);
      }

      // Construct using OrderContract.Order.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the base class flag alwaysUseFieldBuilders is set, switches all three lists to
       * field-builder mode at construction.
       */
      private void maybeForceBuilderInitialization() {
        if (Order.alwaysUseFieldBuilders) {
          getCustomVariablesFieldBuilder();
          getSystemVariablesFieldBuilder();
          getNumericSystemVariablesFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clone() {
        // Builds a partial message and merges it into a fresh builder, so the copy shares the
        // frozen lists until one of them is modified.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return OrderContract.internal_static_adform_mobile_contracts_tracking_Order_descriptor;
      }

      @Override
      public Order getDefaultInstanceForType() {
        return Order.getDefaultInstance();
      }

      @Override
      public Order build() {
        Order result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Order buildPartial() {
        // The constructor takes over the unknown fields; every other field is assigned below.
        Order result = new Order(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.orderId_ = orderId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.sale_ = sale_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.currency_ = currency_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.orderStatus_ = orderStatus_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.email_ = email_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.firstName_ = firstName_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.lastName_ = lastName_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.address1_ = address1_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.address2_ = address2_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.phone_ = phone_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.zip_ = zip_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.country_ = country_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.ageGroup_ = ageGroup_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.gender_ = gender_;
        if (customVariablesBuilder_ == null) {
          if (((bitField0_ & 0x00004000) == 0x00004000)) {
            // Freezing the list and clearing the bit lets the new message share it without a copy,
            // while this builder copies before its next change.
            customVariables_ = Collections.unmodifiableList(customVariables_);
            bitField0_ = (bitField0_ & ~0x00004000);
          }
          result.customVariables_ = customVariables_;
        } else {
          // The field builder produces its own list of built elements for the message.
          result.customVariables_ = customVariablesBuilder_.build();
        }
        if (systemVariablesBuilder_ == null) {
          if (((bitField0_ & 0x00008000) == 0x00008000)) {
            systemVariables_ = Collections.unmodifiableList(systemVariables_);
            bitField0_ = (bitField0_ & ~0x00008000);
          }
          result.systemVariables_ = systemVariables_;
        } else {
          result.systemVariables_ = systemVariablesBuilder_.build();
        }
        if (numericSystemVariablesBuilder_ == null) {
          if (((bitField0_ & 0x00010000) == 0x00010000)) {
            numericSystemVariables_ = Collections.unmodifiableList(numericSystemVariables_);
            bitField0_ = (bitField0_ & ~0x00010000);
          }
          result.numericSystemVariables_ = numericSystemVariables_;
        } else {
          result.numericSystemVariables_ = numericSystemVariablesBuilder_.build();
        }
        // Builder bit 0x20000 (basket_size) becomes message bit 0x4000, because in the builder
        // 0x4000 to 0x10000 mark list mutability, not presence.
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.basketSize_ = basketSize_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Takes the typed path for Order; any other Message goes to the base class's
        // descriptor-driven merge.
        if (other instanceof Order) {
          return mergeFrom((Order)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Fields present in other overwrite this builder's values, string fields by copying other's
       * cached reference directly; lists are appended, not replaced; other's unknown fields are
       * merged in. Merging the default instance returns at once.
       */
      public Builder mergeFrom(Order other) {
        if (other == Order.getDefaultInstance()) return this;
        if (other.hasOrderId()) {
          bitField0_ |= 0x00000001;
          orderId_ = other.orderId_;
          onChanged();
        }
        if (other.hasSale()) {
          setSale(other.getSale());
        }
        if (other.hasCurrency()) {
          bitField0_ |= 0x00000004;
          currency_ = other.currency_;
          onChanged();
        }
        if (other.hasOrderStatus()) {
          bitField0_ |= 0x00000008;
          orderStatus_ = other.orderStatus_;
          onChanged();
        }
        if (other.hasEmail()) {
          bitField0_ |= 0x00000010;
          email_ = other.email_;
          onChanged();
        }
        if (other.hasFirstName()) {
          bitField0_ |= 0x00000020;
          firstName_ = other.firstName_;
          onChanged();
        }
        if (other.hasLastName()) {
          bitField0_ |= 0x00000040;
          lastName_ = other.lastName_;
          onChanged();
        }
        if (other.hasAddress1()) {
          bitField0_ |= 0x00000080;
          address1_ = other.address1_;
          onChanged();
        }
        if (other.hasAddress2()) {
          bitField0_ |= 0x00000100;
          address2_ = other.address2_;
          onChanged();
        }
        if (other.hasPhone()) {
          bitField0_ |= 0x00000200;
          phone_ = other.phone_;
          onChanged();
        }
        if (other.hasZip()) {
          bitField0_ |= 0x00000400;
          zip_ = other.zip_;
          onChanged();
        }
        if (other.hasCountry()) {
          bitField0_ |= 0x00000800;
          country_ = other.country_;
          onChanged();
        }
        if (other.hasAgeGroup()) {
          bitField0_ |= 0x00001000;
          ageGroup_ = other.ageGroup_;
          onChanged();
        }
        if (other.hasGender()) {
          bitField0_ |= 0x00002000;
          gender_ = other.gender_;
          onChanged();
        }
        // Plain mode: if this builder's list is empty it shares other's unmodifiable list and
        // clears the mutability bit, so a later add copies first; otherwise it makes its own list
        // mutable and appends. Example: this holds [a] and other holds [b, c], giving [a, b, c].
        if (customVariablesBuilder_ == null) {
          if (!other.customVariables_.isEmpty()) {
            if (customVariables_.isEmpty()) {
              customVariables_ = other.customVariables_;
              bitField0_ = (bitField0_ & ~0x00004000);
            } else {
              ensureCustomVariablesIsMutable();
              customVariables_.addAll(other.customVariables_);
            }
            onChanged();
          }
        } else {
          // Field-builder mode: an empty field builder is disposed and replaced by other's list,
          // and a new field builder is created only if alwaysUseFieldBuilders asks for one; a
          // non-empty field builder appends all of other's messages.
          if (!other.customVariables_.isEmpty()) {
            if (customVariablesBuilder_.isEmpty()) {
              customVariablesBuilder_.dispose();
              customVariablesBuilder_ = null;
              customVariables_ = other.customVariables_;
              bitField0_ = (bitField0_ & ~0x00004000);
              customVariablesBuilder_ =
                Order.alwaysUseFieldBuilders ?
                   getCustomVariablesFieldBuilder() : null;
            } else {
              customVariablesBuilder_.addAllMessages(other.customVariables_);
            }
          }
        }
        // System variables follow the same share-or-append rules as custom variables, under bit
        // 0x8000.
        if (systemVariablesBuilder_ == null) {
          if (!other.systemVariables_.isEmpty()) {
            if (systemVariables_.isEmpty()) {
              systemVariables_ = other.systemVariables_;
              bitField0_ = (bitField0_ & ~0x00008000);
            } else {
              ensureSystemVariablesIsMutable();
              systemVariables_.addAll(other.systemVariables_);
            }
            onChanged();
          }
        } else {
          if (!other.systemVariables_.isEmpty()) {
            if (systemVariablesBuilder_.isEmpty()) {
              systemVariablesBuilder_.dispose();
              systemVariablesBuilder_ = null;
              systemVariables_ = other.systemVariables_;
              bitField0_ = (bitField0_ & ~0x00008000);
              systemVariablesBuilder_ =
                Order.alwaysUseFieldBuilders ?
                   getSystemVariablesFieldBuilder() : null;
            } else {
              systemVariablesBuilder_.addAllMessages(other.systemVariables_);
            }
          }
        }
        // Numeric variables follow the same rules under bit 0x10000.
        if (numericSystemVariablesBuilder_ == null) {
          if (!other.numericSystemVariables_.isEmpty()) {
            if (numericSystemVariables_.isEmpty()) {
              numericSystemVariables_ = other.numericSystemVariables_;
              bitField0_ = (bitField0_ & ~0x00010000);
            } else {
              ensureNumericSystemVariablesIsMutable();
              numericSystemVariables_.addAll(other.numericSystemVariables_);
            }
            onChanged();
          }
        } else {
          if (!other.numericSystemVariables_.isEmpty()) {
            if (numericSystemVariablesBuilder_.isEmpty()) {
              numericSystemVariablesBuilder_.dispose();
              numericSystemVariablesBuilder_ = null;
              numericSystemVariables_ = other.numericSystemVariables_;
              bitField0_ = (bitField0_ & ~0x00010000);
              numericSystemVariablesBuilder_ =
                Order.alwaysUseFieldBuilders ?
                   getNumericSystemVariablesFieldBuilder() : null;
            } else {
              numericSystemVariablesBuilder_.addAllMessages(other.numericSystemVariables_);
            }
          }
        }
        // Goes through setBasketSize so builder bit 0x20000 is set.
        if (other.hasBasketSize()) {
          setBasketSize(other.getBasketSize());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        for (int i = 0; i < getCustomVariablesCount(); i++) {
          if (!getCustomVariables(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getSystemVariablesCount(); i++) {
          if (!getSystemVariables(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getNumericSystemVariablesCount(); i++) {
          if (!getNumericSystemVariables(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Order parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Order) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bits 0x1 to 0x2000 mark fields 1 to 14 as present, 0x4000, 0x8000 and 0x10000 mark the
       * three lists as privately owned ArrayLists, and 0x20000 marks basket_size as present.
       */
      private int bitField0_;

      // optional string order_id = 1;
      private Object orderId_ = "";
      /**
       * Null is rejected with NullPointerException before any state changes; an empty String is
       * accepted and still marks the field present, so it is written on the wire.
       */
      public Builder setOrderId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        orderId_ = value;
        onChanged();
        return this;
      }

      // optional double sale = 2;
      private double sale_ ;
      /**
       * Any double, including NaN or zero, is stored and marks sale present; it is written as
       * eight fixed bytes.
       */
      public Builder setSale(double value) {
        bitField0_ |= 0x00000002;
        sale_ = value;
        onChanged();
        return this;
      }

      // optional string currency = 3;
      private Object currency_ = "";
      /**
       * Null throws before any change; the String is kept unencoded until the built message needs
       * its bytes.
       */
      public Builder setCurrency(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        currency_ = value;
        onChanged();
        return this;
      }

      // optional string order_status = 4;
      private Object orderStatus_ = "";
      /**
       * Null throws before any change; otherwise marks order status present with bit 0x8.
       */
      public Builder setOrderStatus(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        orderStatus_ = value;
        onChanged();
        return this;
      }

      // optional string email = 5;
      private Object email_ = "";
      /**
       * Null throws before any change; otherwise marks email present with bit 0x10.
       */
      public Builder setEmail(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        email_ = value;
        onChanged();
        return this;
      }

      // optional string first_name = 6;
      private Object firstName_ = "";
      /**
       * Null throws before any change; otherwise marks first name present with bit 0x20.
       */
      public Builder setFirstName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        firstName_ = value;
        onChanged();
        return this;
      }

      // optional string last_name = 7;
      private Object lastName_ = "";
      /**
       * Null throws before any change; otherwise marks last name present with bit 0x40.
       */
      public Builder setLastName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        lastName_ = value;
        onChanged();
        return this;
      }

      // optional string address1 = 8;
      private Object address1_ = "";
      /**
       * Null throws before any change; otherwise marks the first address line present with bit
       * 0x80.
       */
      public Builder setAddress1(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        address1_ = value;
        onChanged();
        return this;
      }

      // optional string address2 = 9;
      private Object address2_ = "";
      /**
       * Null throws before any change; otherwise marks the second address line present with bit
       * 0x100.
       */
      public Builder setAddress2(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        address2_ = value;
        onChanged();
        return this;
      }

      // optional string phone = 10;
      private Object phone_ = "";
      /**
       * Null throws before any change; otherwise marks phone present with bit 0x200.
       */
      public Builder setPhone(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        phone_ = value;
        onChanged();
        return this;
      }

      // optional string zip = 11;
      private Object zip_ = "";
      /**
       * Null throws before any change; otherwise marks zip present with bit 0x400.
       */
      public Builder setZip(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        zip_ = value;
        onChanged();
        return this;
      }

      // optional string country = 12;
      private Object country_ = "";
      /**
       * Null throws before any change; otherwise marks country present with bit 0x800.
       */
      public Builder setCountry(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        country_ = value;
        onChanged();
        return this;
      }

      // optional string age_group = 13;
      private Object ageGroup_ = "";
      /**
       * Null throws before any change; otherwise marks age group present with bit 0x1000.
       */
      public Builder setAgeGroup(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        ageGroup_ = value;
        onChanged();
        return this;
      }

      // optional string gender = 14;
      private Object gender_ = "";
      /**
       * Null throws before any change; otherwise marks gender present with bit 0x2000.
       */
      public Builder setGender(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00002000;
        gender_ = value;
        onChanged();
        return this;
      }

      // repeated .adform.mobile.contracts.tracking.KeyValueInt32String custom_variables = 15;
      private List<KeyValueInt32String> customVariables_ =
        Collections.emptyList();
      /**
       * Copies the current list into a new ArrayList the first time it would be modified; the bit
       * records that this builder now owns the copy, so later adds skip the copy.
       */
      private void ensureCustomVariablesIsMutable() {
        if (!((bitField0_ & 0x00004000) == 0x00004000)) {
          customVariables_ = new ArrayList<KeyValueInt32String>(customVariables_);
          bitField0_ |= 0x00004000;
         }
      }

      /**
       * Null until getCustomVariablesFieldBuilder switches the list to field-builder mode.
       */
      private RepeatedFieldBuilder<
          KeyValueInt32String, KeyValueInt32String.Builder, KeyValueInt32StringOrBuilder> customVariablesBuilder_;

      public int getCustomVariablesCount() {
        if (customVariablesBuilder_ == null) {
          return customVariables_.size();
        } else {
          return customVariablesBuilder_.getCount();
        }
      }
      public KeyValueInt32String getCustomVariables(int index) {
        if (customVariablesBuilder_ == null) {
          return customVariables_.get(index);
        } else {
          return customVariablesBuilder_.getMessage(index);
        }
      }
      /**
       * Calls build on the element builder, so a pair missing its key or value throws here rather
       * than at Order.build.
       */
      public Builder addCustomVariables(
          KeyValueInt32String.Builder builderForValue) {
        if (customVariablesBuilder_ == null) {
          ensureCustomVariablesIsMutable();
          customVariables_.add(builderForValue.build());
          onChanged();
        } else {
          customVariablesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * Switches the list to field-builder mode once: the field builder receives the current list,
       * whether that list is already owned and mutable, the parent used for change notices and the
       * clean flag. The plain list field is then set to null, so later code must go through the
       * field builder.
       */
      private RepeatedFieldBuilder<
          KeyValueInt32String, KeyValueInt32String.Builder, KeyValueInt32StringOrBuilder> 
          getCustomVariablesFieldBuilder() {
        if (customVariablesBuilder_ == null) {
          customVariablesBuilder_ = new RepeatedFieldBuilder<
              KeyValueInt32String, KeyValueInt32String.Builder, KeyValueInt32StringOrBuilder>(
                  customVariables_,
                  ((bitField0_ & 0x00004000) == 0x00004000),
                  getParentForChildren(),
                  isClean());
          customVariables_ = null;
        }
        return customVariablesBuilder_;
      }

      // repeated .adform.mobile.contracts.tracking.KeyValueInt32String system_variables = 16;
      private List<KeyValueInt32String> systemVariables_ =
        Collections.emptyList();
      /**
       * Copies into an owned ArrayList on first change and sets bit 0x8000.
       */
      private void ensureSystemVariablesIsMutable() {
        if (!((bitField0_ & 0x00008000) == 0x00008000)) {
          systemVariables_ = new ArrayList<KeyValueInt32String>(systemVariables_);
          bitField0_ |= 0x00008000;
         }
      }

      private RepeatedFieldBuilder<
          KeyValueInt32String, KeyValueInt32String.Builder, KeyValueInt32StringOrBuilder> systemVariablesBuilder_;

      public int getSystemVariablesCount() {
        if (systemVariablesBuilder_ == null) {
          return systemVariables_.size();
        } else {
          return systemVariablesBuilder_.getCount();
        }
      }
      public KeyValueInt32String getSystemVariables(int index) {
        if (systemVariablesBuilder_ == null) {
          return systemVariables_.get(index);
        } else {
          return systemVariablesBuilder_.getMessage(index);
        }
      }
      /**
       * Builds the element first, so a pair missing key or value throws before the list changes.
       */
      public Builder addSystemVariables(
          KeyValueInt32String.Builder builderForValue) {
        if (systemVariablesBuilder_ == null) {
          ensureSystemVariablesIsMutable();
          systemVariables_.add(builderForValue.build());
          onChanged();
        } else {
          systemVariablesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * Hands the list to a new field builder once and nulls the plain field, as for custom
       * variables.
       */
      private RepeatedFieldBuilder<
          KeyValueInt32String, KeyValueInt32String.Builder, KeyValueInt32StringOrBuilder> 
          getSystemVariablesFieldBuilder() {
        if (systemVariablesBuilder_ == null) {
          systemVariablesBuilder_ = new RepeatedFieldBuilder<
              KeyValueInt32String, KeyValueInt32String.Builder, KeyValueInt32StringOrBuilder>(
                  systemVariables_,
                  ((bitField0_ & 0x00008000) == 0x00008000),
                  getParentForChildren(),
                  isClean());
          systemVariables_ = null;
        }
        return systemVariablesBuilder_;
      }

      // repeated .adform.mobile.contracts.tracking.KeyValueInt32Double numeric_system_variables = 17;
      private List<KeyValueInt32Double> numericSystemVariables_ =
        Collections.emptyList();
      /**
       * Copies into an owned ArrayList on first change and sets bit 0x10000.
       */
      private void ensureNumericSystemVariablesIsMutable() {
        if (!((bitField0_ & 0x00010000) == 0x00010000)) {
          numericSystemVariables_ = new ArrayList<KeyValueInt32Double>(numericSystemVariables_);
          bitField0_ |= 0x00010000;
         }
      }

      private RepeatedFieldBuilder<
          KeyValueInt32Double, KeyValueInt32Double.Builder, KeyValueInt32DoubleOrBuilder> numericSystemVariablesBuilder_;

      public int getNumericSystemVariablesCount() {
        if (numericSystemVariablesBuilder_ == null) {
          return numericSystemVariables_.size();
        } else {
          return numericSystemVariablesBuilder_.getCount();
        }
      }
      public KeyValueInt32Double getNumericSystemVariables(int index) {
        if (numericSystemVariablesBuilder_ == null) {
          return numericSystemVariables_.get(index);
        } else {
          return numericSystemVariablesBuilder_.getMessage(index);
        }
      }
      /**
       * Builds the element first, so a pair missing key or value throws before the list changes.
       */
      public Builder addNumericSystemVariables(
          KeyValueInt32Double.Builder builderForValue) {
        if (numericSystemVariablesBuilder_ == null) {
          ensureNumericSystemVariablesIsMutable();
          numericSystemVariables_.add(builderForValue.build());
          onChanged();
        } else {
          numericSystemVariablesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * Hands the list to a new field builder once and nulls the plain field, as for the other
       * lists.
       */
      private RepeatedFieldBuilder<
          KeyValueInt32Double, KeyValueInt32Double.Builder, KeyValueInt32DoubleOrBuilder> 
          getNumericSystemVariablesFieldBuilder() {
        if (numericSystemVariablesBuilder_ == null) {
          numericSystemVariablesBuilder_ = new RepeatedFieldBuilder<
              KeyValueInt32Double, KeyValueInt32Double.Builder, KeyValueInt32DoubleOrBuilder>(
                  numericSystemVariables_,
                  ((bitField0_ & 0x00010000) == 0x00010000),
                  getParentForChildren(),
                  isClean());
          numericSystemVariables_ = null;
        }
        return numericSystemVariablesBuilder_;
      }

      // optional int32 basket_size = 18;
      private int basketSize_ ;
      /**
       * Uses bit 0x20000 because 0x4000 to 0x10000 are taken by the list mutability flags in this
       * builder; buildPartial maps it to message bit 0x4000.
       */
      public Builder setBasketSize(int value) {
        bitField0_ |= 0x00020000;
        basketSize_ = value;
        onChanged();
        return this;
      }
    }

    static {
      // Default instance: every string empty, sale 0.0, basket_size 0, empty lists and no presence
      // bits.
      defaultInstance = new Order(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Common type of Order and its builder; it adds no field accessors to MessageOrBuilder.
   */
  public interface OrderOrBuilder
      extends MessageOrBuilder {
  }
}
