/*
 * Defines the serializable tracking message that bundles an event string with optional nested SDK,
 * device, order and FacebookData messages and a list of products, in the protobuf wire format.
 * Bytes enter through PARSER, which runs the stream constructor to fill an immutable
 * MobileTrackingData, and leave through writeTo, which relies on getSerializedSize. The Builder
 * assembles values field by field and buildPartial copies them into a new message, translating the
 * builder's presence bits to the message's layout. Each nested field lives either in a plain field
 * or in a lazily created field builder, never both. The static block at the end must run before
 * any descriptor or reflective access, and it forces the dependent contract classes to load first.
 */
package com.ixridor.mobile.contracts.tracking;

import com.ixridor.mobile.contracts.tracking.DeviceDataContract.DeviceData;
import com.ixridor.mobile.contracts.tracking.DeviceDataContract.DeviceDataOrBuilder;
import com.ixridor.mobile.contracts.tracking.FacebookDataContract.FacebookData;
import com.ixridor.mobile.contracts.tracking.FacebookDataContract.FacebookDataOrBuilder;
import com.ixridor.mobile.contracts.tracking.OrderContract.Order;
import com.ixridor.mobile.contracts.tracking.OrderContract.OrderOrBuilder;
import com.ixridor.mobile.contracts.tracking.ProductContract.Product;
import com.ixridor.mobile.contracts.tracking.ProductContract.ProductOrBuilder;
import com.ixridor.mobile.contracts.tracking.SdkDataContract.SdkData;
import com.ixridor.mobile.contracts.tracking.SdkDataContract.SdkDataOrBuilder;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the generated message type and its descriptor, with a private constructor so it is
 * never instantiated.
 */
public final class MobileTrackingDataContract {
  private MobileTrackingDataContract() {}

  /**
   * Read interface shared by the message and its Builder; it declares no accessors of its own
   * beyond MessageOrBuilder.
   */
  public interface MobileTrackingDataOrBuilder extends
      MessageOrBuilder {

  }

  /**
   * Protobuf type {@code adform.mobile.contracts.tracking.MobileTrackingData}
   */
  public static final class MobileTrackingData extends
      GeneratedMessage implements
      MobileTrackingDataOrBuilder {

    /**
     * Parser that decodes without checking required nested fields; callers of parsePartialFrom get
     * the message even when isInitialized would be false.
     */
    public static Parser<MobileTrackingData> PARSER =
        new AbstractParser<MobileTrackingData>() {
      public MobileTrackingData parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MobileTrackingData(input, extensionRegistry);
      }
    };

    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true, so the
     * nested checks run at most once per instance.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Cached byte size, with -1 as "not computed"; safe to cache because the message's fields are
     * not changed after construction.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Used by Builder.buildPartial, which assigns the field values after this constructor returns;
     * only the unknown fields are taken here.
     */
    private MobileTrackingData(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance, whose fields are filled by initFields in the static
     * block.
     */
    private MobileTrackingData(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final MobileTrackingData defaultInstance;
    public static MobileTrackingData getDefaultInstance() {
      return defaultInstance;
    }

    public MobileTrackingData getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Fields read from the wire whose tags this type does not recognize; they are kept so writeTo
     * can emit them again unchanged.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Reads tags until the end of input (tag 0) or an end-group tag, storing each known field and
     * marking its presence bit; unrecognized tags go to the unknown-field set.
     */
    private MobileTrackingData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();
      // Tracks only whether products_ has been replaced by a growable list during this parse; it
      // is separate from bitField0_ because bit 0x10 there means facebook data.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three bits, OR-ed with the wire type; every
          // known field here uses length-delimited type 2.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField returns false on an end-group tag, which ends this message's
              // input.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 (1 << 3 | 2); the raw bytes are kept and converted to a String
            // only if asked for.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              event_ = bs;
              break;
            }
            // Tag 18 is field 2; if field 2 occurs again in the same input, the new value is
            // merged into the earlier one instead of replacing it.
            case 18: {
              SdkData.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = data_.toBuilder();
              }
              data_ = input.readMessage(SdkData.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(data_);
                data_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 26 is field 3, merged with any earlier occurrence the same way as field 2.
            case 26: {
              DeviceData.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = device_.toBuilder();
              }
              device_ = input.readMessage(DeviceData.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(device_);
                device_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // Tag 82 is field 10 (10 << 3 = 80, plus wire type 2).
            case 82: {
              Order.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = order_.toBuilder();
              }
              order_ = input.readMessage(Order.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(order_);
                order_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Tag 90 is field 11; the shared empty list from initFields is swapped for an
            // ArrayList on the first product, and each repeat appends.
            case 90: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                products_ = new ArrayList<Product>();
                mutable_bitField0_ |= 0x00000010;
              }
              products_.add(input.readMessage(Product.PARSER, extensionRegistry));
              break;
            }
            // Tag 402 is field 50 (50 << 3 = 400, plus 2); its presence bit in the message is
            // 0x10.
            case 402: {
              FacebookData.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = facebookData_.toBuilder();
              }
              facebookData_ = input.readMessage(FacebookData.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(facebookData_);
                facebookData_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so Builder.mergeFrom can still keep the fields read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs even when parsing fails, so any products read so far are frozen and unknown fields
        // are kept in the unfinished message.
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          products_ = Collections.unmodifiableList(products_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Binds the reflective accessor table to these classes on first use and returns it.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MobileTrackingDataContract.internal_static_adform_mobile_contracts_tracking_MobileTrackingData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MobileTrackingData.class, MobileTrackingData.Builder.class);
    }

    @Override
    public Parser<MobileTrackingData> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits for the message: 0x1 event, 0x2 data, 0x4 device, 0x8 order, 0x10 facebook
     * data; products have no bit and are present when the list is non-empty.
     */
    private int bitField0_;
    // optional string event = 1;
    private Object event_;
    /**
     * <code>optional string event = 1;</code>
     */
    public boolean hasEvent() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string event = 1;</code>
     */
    public ByteString getEventBytes() {
      // event_ holds either a String or a ByteString; a String is encoded as UTF-8 and the result
      // replaces it, so later calls skip the encoding.
      Object ref = event_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        event_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional .adform.mobile.contracts.tracking.SdkData data = 2;
    private SdkData data_;
    /**
     * <code>optional .adform.mobile.contracts.tracking.SdkData data = 2;</code>
     */
    public boolean hasData() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .adform.mobile.contracts.tracking.SdkData data = 2;</code>
     */
    public SdkData getData() {
      // Returns the nested default instance when the field was never set, never null, because
      // initFields fills every message field first.
      return data_;
    }

    // optional .adform.mobile.contracts.tracking.DeviceData device = 3;
    private DeviceData device_;
    /**
     * <code>optional .adform.mobile.contracts.tracking.DeviceData device = 3;</code>
     */
    public boolean hasDevice() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .adform.mobile.contracts.tracking.DeviceData device = 3;</code>
     */
    public DeviceData getDevice() {
      return device_;
    }

    // optional .adform.mobile.contracts.tracking.Order order = 10;
    private Order order_;
    /**
     * <code>optional .adform.mobile.contracts.tracking.Order order = 10;</code>
     */
    public boolean hasOrder() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .adform.mobile.contracts.tracking.Order order = 10;</code>
     */
    public Order getOrder() {
      return order_;
    }

    // repeated .adform.mobile.contracts.tracking.Product products = 11;
    private List<Product> products_;

    // optional .adform.mobile.contracts.tracking.FacebookData facebook_data = 50;
    private FacebookData facebookData_;
    /**
     * <code>optional .adform.mobile.contracts.tracking.FacebookData facebook_data = 50;</code>
     */
    public boolean hasFacebookData() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional .adform.mobile.contracts.tracking.FacebookData facebook_data = 50;</code>
     */
    public FacebookData getFacebookData() {
      return facebookData_;
    }

    /**
     * Gives every field its empty value before parsing, so absent fields read as defaults rather
     * than null.
     */
    private void initFields() {
      event_ = "";
      data_ = SdkData.getDefaultInstance();
      device_ = DeviceData.getDefaultInstance();
      order_ = Order.getDefaultInstance();
      products_ = Collections.emptyList();
      facebookData_ = FacebookData.getDefaultInstance();
    }
    /**
     * Only nested order and facebook data can make this false; the other fields add no required
     * checks here.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (hasOrder()) {
        if (!getOrder().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasFacebookData()) {
        if (!getFacebookData().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills memoizedSerializedSize before any bytes are written, so sizes are computed once
      // rather than again while writing.
      getSerializedSize();
      // Fields are written in ascending field-number order: 1, 2, 3, 10, 11, then 50, followed by
      // unknown fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getEventBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, data_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, device_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(10, order_);
      }
      // Each product is written as its own field-11 entry; an empty list writes nothing.
      for (int i = 0; i < products_.size(); i++) {
        output.writeMessage(11, products_.get(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(50, facebookData_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Sums the encoded size of each present field plus unknown fields. For example, event "buy"
     * takes 5 bytes: one tag byte, one length byte and three data bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeBytesSize(1, getEventBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeMessageSize(2, data_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeMessageSize(3, device_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeMessageSize(10, order_);
      }
      for (int i = 0; i < products_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(11, products_.get(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.computeMessageSize(50, facebookData_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The Builder starts from the default values of every field.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's present fields into a fresh builder by way of mergeFrom.
     */
    public static Builder newBuilder(MobileTrackingData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this message is nested inside another builder, so changes here can notify the
     * parent through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code adform.mobile.contracts.tracking.MobileTrackingData}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        MobileTrackingDataOrBuilder {

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MobileTrackingDataContract.internal_static_adform_mobile_contracts_tracking_MobileTrackingData_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                MobileTrackingData.class, Builder.class);
      }

      // Construct using com.ixridor.mobile.contracts.tracking.MobileTrackingDataContract.MobileTrackingData.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When GeneratedMessage.alwaysUseFieldBuilders is set, creates every nested field builder at
       * construction instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (MobileTrackingData.alwaysUseFieldBuilders) {
          getDataFieldBuilder();
          getDeviceFieldBuilder();
          getOrderFieldBuilder();
          getProductsFieldBuilder();
          getFacebookDataFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Snapshots the current state with buildPartial and loads it into a new builder, so later
       * edits to either do not touch the other.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return MobileTrackingDataContract.internal_static_adform_mobile_contracts_tracking_MobileTrackingData_descriptor;
      }

      public MobileTrackingData getDefaultInstanceForType() {
        return MobileTrackingData.getDefaultInstance();
      }

      /**
       * Same as buildPartial, but throws if nested order or facebook data reports it is not
       * initialized.
       */
      public MobileTrackingData build() {
        MobileTrackingData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field into a new message, taking values from a field builder when one exists,
       * then converts the builder's presence bits to the message layout.
       */
      public MobileTrackingData buildPartial() {
        MobileTrackingData result = new MobileTrackingData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The event value is copied even when its bit is clear; hasEvent on the result still
        // reports the field as absent.
        result.event_ = event_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (dataBuilder_ == null) {
          result.data_ = data_;
        } else {
          result.data_ = dataBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (deviceBuilder_ == null) {
          result.device_ = device_;
        } else {
          result.device_ = deviceBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (orderBuilder_ == null) {
          result.order_ = order_;
        } else {
          result.order_ = orderBuilder_.build();
        }
        // Freezes the products list and clears the builder's mutable bit, so a later add makes a
        // new copy instead of changing the list the built message now shares.
        if (productsBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010)) {
            products_ = java.util.Collections.unmodifiableList(products_);
            bitField0_ = (bitField0_ & ~0x00000010);
          }
          result.products_ = products_;
        } else {
          result.products_ = productsBuilder_.build();
        }
        // Builder bit 0x20 for facebook data becomes message bit 0x10. For example, a builder with
        // event and facebook data set (0x21) yields a message with bits 0x11.
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        if (facebookDataBuilder_ == null) {
          result.facebookData_ = facebookData_;
        } else {
          result.facebookData_ = facebookDataBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Other message types go through the generic reflective merge in the superclass.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof MobileTrackingData) {
          return mergeFrom((MobileTrackingData)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Set scalar fields overwrite, nested messages merge recursively and products are appended;
       * merging the default instance returns at once because it holds nothing to copy.
       */
      public Builder mergeFrom(MobileTrackingData other) {
        if (other == MobileTrackingData.getDefaultInstance()) return this;
        if (other.hasEvent()) {
          bitField0_ |= 0x00000001;
          event_ = other.event_;
          onChanged();
        }
        if (other.hasData()) {
          mergeData(other.getData());
        }
        if (other.hasDevice()) {
          mergeDevice(other.getDevice());
        }
        if (other.hasOrder()) {
          mergeOrder(other.getOrder());
        }
        // While this builder has no products, it shares the other message's frozen list and clears
        // the mutable bit, so the first later add copies it.
        if (productsBuilder_ == null) {
          if (!other.products_.isEmpty()) {
            if (products_.isEmpty()) {
              products_ = other.products_;
              bitField0_ = (bitField0_ & ~0x00000010);
            } else {
              ensureProductsIsMutable();
              products_.addAll(other.products_);
            }
            onChanged();
          }
        } else {
          if (!other.products_.isEmpty()) {
            // An empty field builder is dropped so the other list can be shared, and it is
            // recreated only if field builders are always used.
            if (productsBuilder_.isEmpty()) {
              productsBuilder_.dispose();
              productsBuilder_ = null;
              products_ = other.products_;
              bitField0_ = (bitField0_ & ~0x00000010);
              productsBuilder_ = 
                MobileTrackingData.alwaysUseFieldBuilders ?
                  getProductsFieldBuilder() : null;
            } else {
              productsBuilder_.addAllMessages(other.products_);
            }
          }
        }
        if (other.hasFacebookData()) {
          mergeFacebookData(other.getFacebookData());
        }
        // Unknown fields from the other message are merged, not replaced.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Unlike the message, this check is not cached, because the builder's fields may still
       * change.
       */
      public final boolean isInitialized() {
        if (hasOrder()) {
          if (!getOrder().isInitialized()) {
            
            return false;
          }
        }
        if (hasFacebookData()) {
          if (!getFacebookData().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Merges whatever was parsed, even when decoding fails part way; the finally block runs
       * before the exception leaves, so the fields read up to the error are kept.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        MobileTrackingData parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MobileTrackingData) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits: 0x1 event, 0x2 data, 0x4 device, 0x8 order, 0x10 products list is a
       * private growable copy, 0x20 facebook data.
       */
      private int bitField0_;

      // optional string event = 1;
      private Object event_ = "";
      /**
       * <code>optional string event = 1;</code>
       */
      public Builder setEvent(
          String value) {
        // A null event is rejected; the field is left absent by never calling this method.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        event_ = value;
        onChanged();
        return this;
      }

      // optional .adform.mobile.contracts.tracking.SdkData data = 2;
      private SdkData data_ = SdkData.getDefaultInstance();
      private SingleFieldBuilder<
          SdkData, SdkData.Builder, SdkDataOrBuilder> dataBuilder_;
      /**
       * <code>optional .adform.mobile.contracts.tracking.SdkData data = 2;</code>
       */
      public SdkData getData() {
        if (dataBuilder_ == null) {
          return data_;
        } else {
          return dataBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .adform.mobile.contracts.tracking.SdkData data = 2;</code>
       */
      public Builder setData(SdkData value) {
        // Without a field builder a null value is rejected here; with one, the check is left to
        // setMessage.
        if (dataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          data_ = value;
          onChanged();
        } else {
          dataBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .adform.mobile.contracts.tracking.SdkData data = 2;</code>
       */
      public Builder mergeData(SdkData value) {
        // Merges into the current value only when it is set and not the shared default; otherwise
        // the new value simply replaces it, which avoids building a copy of the empty default.
        if (dataBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              data_ != SdkData.getDefaultInstance()) {
            data_ =
              SdkData.newBuilder(data_).mergeFrom(value).buildPartial();
          } else {
            data_ = value;
          }
          onChanged();
        } else {
          dataBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Moves the current value into a SingleFieldBuilder and nulls data_, so from then on the
       * field builder is the only holder of field 2.
       */
      private SingleFieldBuilder<
          SdkData, SdkData.Builder, SdkDataOrBuilder> getDataFieldBuilder() {
        if (dataBuilder_ == null) {
          dataBuilder_ = new SingleFieldBuilder<
              SdkData, SdkData.Builder, SdkDataOrBuilder>(
                  getData(),
                  getParentForChildren(),
                  isClean());
          data_ = null;
        }
        return dataBuilder_;
      }

      // optional .adform.mobile.contracts.tracking.DeviceData device = 3;
      private DeviceData device_ = DeviceData.getDefaultInstance();
      private SingleFieldBuilder<
          DeviceData, DeviceData.Builder, DeviceDataOrBuilder> deviceBuilder_;
      /**
       * <code>optional .adform.mobile.contracts.tracking.DeviceData device = 3;</code>
       */
      public DeviceData getDevice() {
        if (deviceBuilder_ == null) {
          return device_;
        } else {
          return deviceBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .adform.mobile.contracts.tracking.DeviceData device = 3;</code>
       */
      public Builder setDevice(DeviceData value) {
        // Same null rule as setData; the presence bit is set either way.
        if (deviceBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          device_ = value;
          onChanged();
        } else {
          deviceBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .adform.mobile.contracts.tracking.DeviceData device = 3;</code>
       */
      public Builder mergeDevice(DeviceData value) {
        // Merges into an existing non-default device, otherwise replaces it, in the same way as
        // mergeData.
        if (deviceBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              device_ != DeviceData.getDefaultInstance()) {
            device_ =
              DeviceData.newBuilder(device_).mergeFrom(value).buildPartial();
          } else {
            device_ = value;
          }
          onChanged();
        } else {
          deviceBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * After this runs, device_ is null and all reads of field 3 go through deviceBuilder_.
       */
      private SingleFieldBuilder<
          DeviceData, DeviceData.Builder, DeviceDataOrBuilder> getDeviceFieldBuilder() {
        if (deviceBuilder_ == null) {
          deviceBuilder_ = new SingleFieldBuilder<
              DeviceData, DeviceData.Builder, DeviceDataOrBuilder>(
                  getDevice(),
                  getParentForChildren(),
                  isClean());
          device_ = null;
        }
        return deviceBuilder_;
      }

      // optional .adform.mobile.contracts.tracking.Order order = 10;
      private Order order_ = Order.getDefaultInstance();
      private SingleFieldBuilder<
          Order, Order.Builder, OrderOrBuilder> orderBuilder_;
      /**
       * <code>optional .adform.mobile.contracts.tracking.Order order = 10;</code>
       */
      public boolean hasOrder() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional .adform.mobile.contracts.tracking.Order order = 10;</code>
       */
      public Order getOrder() {
        if (orderBuilder_ == null) {
          return order_;
        } else {
          return orderBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .adform.mobile.contracts.tracking.Order order = 10;</code>
       */
      public Builder setOrder(Order value) {
        if (orderBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          order_ = value;
          onChanged();
        } else {
          orderBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .adform.mobile.contracts.tracking.Order order = 10;</code>
       */
      public Builder mergeOrder(Order value) {
        // Merges into an existing non-default order, otherwise replaces it; the result may still
        // fail isInitialized until its own required fields are set.
        if (orderBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              order_ != Order.getDefaultInstance()) {
            order_ =
              Order.newBuilder(order_).mergeFrom(value).buildPartial();
          } else {
            order_ = value;
          }
          onChanged();
        } else {
          orderBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Hands field 10 to a SingleFieldBuilder and nulls order_, so the two never both hold the
       * value.
       */
      private SingleFieldBuilder<
          Order, Order.Builder, OrderOrBuilder> getOrderFieldBuilder() {
        if (orderBuilder_ == null) {
          orderBuilder_ = new SingleFieldBuilder<
              Order, Order.Builder, OrderOrBuilder>(
                  getOrder(),
                  getParentForChildren(),
                  isClean());
          order_ = null;
        }
        return orderBuilder_;
      }

      // repeated .adform.mobile.contracts.tracking.Product products = 11;
      private List<Product> products_ =
        Collections.emptyList();
      /**
       * Copies the list into a new ArrayList only when bit 0x10 is clear, because until then
       * products_ may be a list shared with a built or merged message.
       */
      private void ensureProductsIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          products_ = new ArrayList<Product>(products_);
          bitField0_ |= 0x00000010;
         }
      }

      /**
       * Once created, this holds the products and products_ stays null until buildPartial or
       * mergeFrom replaces the builder.
       */
      private RepeatedFieldBuilder<
          Product, Product.Builder, ProductOrBuilder> productsBuilder_;

      /**
       * <code>repeated .adform.mobile.contracts.tracking.Product products = 11;</code>
       */
      public Builder addAllProducts(
          Iterable<? extends Product> values) {
        // Copies the values into the list, which must be made mutable first;
        // AbstractMessageLite.Builder.addAll is the protobuf helper that adds them to the target
        // list.
        if (productsBuilder_ == null) {
          ensureProductsIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, products_);
          onChanged();
        } else {
          productsBuilder_.addAllMessages(values);
        }
        return this;
      }

      /**
       * Passes the mutable bit so the RepeatedFieldBuilder knows whether it may change the list in
       * place or must copy it first.
       */
      private RepeatedFieldBuilder<
          Product, Product.Builder, ProductOrBuilder>
          getProductsFieldBuilder() {
        if (productsBuilder_ == null) {
          productsBuilder_ = new RepeatedFieldBuilder<
              Product, Product.Builder, ProductOrBuilder>(
                  products_,
                  ((bitField0_ & 0x00000010) == 0x00000010),
                  getParentForChildren(),
                  isClean());
          products_ = null;
        }
        return productsBuilder_;
      }

      // optional .adform.mobile.contracts.tracking.FacebookData facebook_data = 50;
      private FacebookData facebookData_ = FacebookData.getDefaultInstance();
      private SingleFieldBuilder<
          FacebookData, FacebookData.Builder, FacebookDataOrBuilder> facebookDataBuilder_;
      /**
       * <code>optional .adform.mobile.contracts.tracking.FacebookData facebook_data = 50;</code>
       */
      public boolean hasFacebookData() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional .adform.mobile.contracts.tracking.FacebookData facebook_data = 50;</code>
       */
      public FacebookData getFacebookData() {
        if (facebookDataBuilder_ == null) {
          return facebookData_;
        } else {
          return facebookDataBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .adform.mobile.contracts.tracking.FacebookData facebook_data = 50;</code>
       */
      public Builder setFacebookData(FacebookData value) {
        if (facebookDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          facebookData_ = value;
          onChanged();
        } else {
          facebookDataBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * <code>optional .adform.mobile.contracts.tracking.FacebookData facebook_data = 50;</code>
       */
      public Builder mergeFacebookData(FacebookData value) {
        // Merges into an existing non-default value, otherwise replaces it; either way bit 0x20 is
        // set afterwards.
        if (facebookDataBuilder_ == null) {
          if (((bitField0_ & 0x00000020) == 0x00000020) &&
              facebookData_ != FacebookData.getDefaultInstance()) {
            facebookData_ =
              FacebookData.newBuilder(facebookData_).mergeFrom(value).buildPartial();
          } else {
            facebookData_ = value;
          }
          onChanged();
        } else {
          facebookDataBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * After this runs, facebookData_ is null and field 50 is read only through
       * facebookDataBuilder_.
       */
      private SingleFieldBuilder<
          FacebookData, FacebookData.Builder, FacebookDataOrBuilder> getFacebookDataFieldBuilder() {
        if (facebookDataBuilder_ == null) {
          facebookDataBuilder_ = new SingleFieldBuilder<
              FacebookData, FacebookData.Builder, FacebookDataOrBuilder>(
                  getFacebookData(),
                  getParentForChildren(),
                  isClean());
          facebookData_ = null;
        }
        return facebookDataBuilder_;
      }
    }

    static {
      // Builds the shared default instance through the no-init constructor and then fills in the
      // default field values.
      defaultInstance = new MobileTrackingData(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Descriptor and accessor table for the message, assigned once in the static block below.
   */
  private static final Descriptors.Descriptor
    internal_static_adform_mobile_contracts_tracking_MobileTrackingData_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_adform_mobile_contracts_tracking_MobileTrackingData_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the file descriptor, split across literals and passed as is to the
    // library, which parses it when the class loads.
    String[] descriptorData = {
      "\n\030MobileTrackingData.proto\022 adform.mobil" +
      "e.contracts.tracking\032\rSdkData.proto\032\013Ord" +
      "er.proto\032\rProduct.proto\032\020DeviceData.prot" +
      "o\032\022FacebookData.proto\"\326\002\n\022MobileTracking" +
      "Data\022\r\n\005event\030\001 \001(\t\0227\n\004data\030\002 \001(\0132).ada" +
      "form.mobile.contracts.tracking.SdkData" +
      "\022<\n\006device\030\003 \001(\0132,.adform.mobile" +
      ".contracts.tracking.DeviceData\0226\n\005order\030" +
      "\n \001(\0132\'.adform.mobile.contracts.tracking" +
      ".Order\022;\n\010products\030\013 \003(\0132).adform.mobile" +
      ".contracts.tracking.Product\022E\n\rfacebook_" +
      "data\0302 \001(\0132..adform.mobile.contracts.tra" +
      "cking.FacebookDataBB\n$com.ixridor.mobile." +
      "contracts.trackingB\032MobileTrackingDataCo",
      "ntract"
    };
    // Receives the built FileDescriptor and stores it in the descriptor field; returning null
    // means no extension registry is supplied.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Builds the descriptor against the descriptors of the five imported contract files, which
    // must be available at this point.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          SdkDataContract.getDescriptor(),
        OrderContract.getDescriptor(),
        ProductContract.getDescriptor(),
        DeviceDataContract.getDescriptor(),
        FacebookDataContract.getDescriptor(),
        }, assigner);
    // The message is the first and only type declared in this descriptor, hence index 0.
    internal_static_adform_mobile_contracts_tracking_MobileTrackingData_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The camel-case names follow field order and are the stems the library uses to find the
    // generated accessor methods by reflection.
    internal_static_adform_mobile_contracts_tracking_MobileTrackingData_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_adform_mobile_contracts_tracking_MobileTrackingData_descriptor,
        new String[] { "Event", "Data", "Device", "Order", "Products", "FacebookData", });
    // Touching each dependency's descriptor makes those classes finish their own static setup.
    SdkDataContract.getDescriptor();
    OrderContract.getDescriptor();
    ProductContract.getDescriptor();
    DeviceDataContract.getDescriptor();
    FacebookDataContract.getDescriptor();
  }
}
