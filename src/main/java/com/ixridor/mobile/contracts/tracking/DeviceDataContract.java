/*
 * Defines a binary message carrying six optional device attributes (OS version, language, model,
 * an integer device type, user agent and make), together with parsing, serialization and a mutable
 * builder. Bytes enter through PARSER, which runs the stream constructor to fill the fields and a
 * presence bit mask. writeTo emits only the fields whose presence bit is set, then any
 * unrecognised fields kept from parsing. Builders gather values through setters or merges, and
 * buildPartial copies the values and presence bits into a new message. The outer class's static
 * block builds the descriptor and accessor table that reflective access reads.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holder for the message type and its schema descriptor; the private constructor keeps it from
 * being instantiated.
 */
public final class DeviceDataContract {
    private DeviceDataContract() {
    }

    /**
     * Shared read-only view implemented by both the message and its builder; it declares nothing
     * beyond MessageOrBuilder.
     */
    public interface DeviceDataOrBuilder
            extends MessageOrBuilder {
    }

    public static final class DeviceData extends GeneratedMessage
            implements DeviceDataOrBuilder {
        private static final DeviceData defaultInstance;

        static {
            // Built with the no-init constructor and then given defaults, so every string is
            // empty, deviceType is 0 and no presence bit is set; builder merges compare against
            // this exact instance.
            defaultInstance = new DeviceData(true);
            defaultInstance.initFields();
        }

        /**
         * Holds fields whose tags the parser does not recognise, so re-serializing a parsed
         * message keeps them.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Parses without an initialization check, which is enough here because the message has no
         * required fields.
         */
        public static Parser<DeviceData> PARSER =
                new AbstractParser<DeviceData>() {
                    public DeviceData parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new DeviceData(input, extensionRegistry);
                    }
                };
        /**
         * Presence mask: 1 osVersion, 2 language, 4 model, 8 deviceType, 16 userAgent, 32 make;
         * the has methods, writeTo and getSerializedSize test these bits.
         */
        private int bitField0_;
        /**
         * Each string field holds either a String (set through the builder) or a ByteString (read
         * from the wire), and is converted lazily when its bytes are requested.
         */
        private Object osVersion_;
        private Object language_;
        private Object model_;
        private int deviceType_;
        private Object userAgent_;
        private Object make_;
        /**
         * A value of -1 means "not computed yet"; 1 records that the initialization check passed.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        /**
         * Field values and the presence mask are assigned afterwards by Builder.buildPartial; only
         * unknown fields come from the builder here.
         */
        private DeviceData(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Leaves every field null until initFields runs; used only for the default instance.
         */
        private DeviceData(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static DeviceData getDefaultInstance() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DeviceData(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first, so fields absent from the input read as empty strings or 0.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits, ORed with the wire
                        // type: 10 = 1<<3|2 is length-delimited field 1, and 32 = 4<<3|0 is varint
                        // field 4.
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            default:
                                // parseUnknownField stores unrecognised tags in the unknown-field
                                // builder and returns false on an end-group tag, which stops
                                // parsing this message.
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            case 10:
                                // Raw bytes are kept undecoded; a repeated tag simply overwrites
                                // the earlier value, so the last occurrence wins.
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 1;
                                this.osVersion_ = bs;
                                break;
                            case 18:
                                bs = input.readBytes();
                                this.bitField0_ |= 2;
                                this.language_ = bs;
                                break;
                            case 26:
                                bs = input.readBytes();
                                this.bitField0_ |= 4;
                                this.model_ = bs;
                                break;
                            case 32:
                                this.bitField0_ |= 8;
                                // Reads a varint; a negative device type occupies ten bytes on the
                                // wire.
                                this.deviceType_ = input.readInt32();
                                break;
                            case 42:
                                bs = input.readBytes();
                                this.bitField0_ |= 16;
                                this.userAgent_ = bs;
                                break;
                            case 50:
                                bs = input.readBytes();
                                this.bitField0_ |= 32;
                                this.make_ = bs;
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message so Builder.mergeFrom can keep what
                        // was read before the error.
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Runs in finally so that even a failed parse leaves the partial message with the
                // unknown fields collected so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Binds the six accessor names to this class and Builder on first use, for reflective get
         * and set.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return DeviceDataContract.internal_static_adform_mobile_contracts_tracking_DeviceData_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(DeviceData.class, Builder.class);
        }

        public Parser<DeviceData> getParserForType() {
            return PARSER;
        }

        public DeviceData getDefaultInstanceForType() {
            return defaultInstance;
        }

        public boolean hasOsVersion() {
            // Tests bit 1 rather than comparing values, so an explicitly set empty string still
            // counts as present.
            return (this.bitField0_ & 0x1) == 1;
        }

        /**
         * If the field holds a String, it is encoded as UTF-8 and the ByteString replaces it, so
         * repeated calls reuse one encoding; the other get...Bytes methods follow the same
         * pattern.
         */
        public ByteString getOsVersionBytes() {
            Object ref = this.osVersion_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.osVersion_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasLanguage() {
            return (this.bitField0_ & 0x2) == 2;
        }

        public ByteString getLanguageBytes() {
            Object ref = this.language_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.language_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasModel() {
            return (this.bitField0_ & 0x4) == 4;
        }

        public ByteString getModelBytes() {
            Object ref = this.model_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.model_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasDeviceType() {
            return (this.bitField0_ & 0x8) == 8;
        }

        public int getDeviceType() {
            return this.deviceType_;
        }

        public boolean hasUserAgent() {
            return (this.bitField0_ & 0x10) == 16;
        }

        public ByteString getUserAgentBytes() {
            Object ref = this.userAgent_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.userAgent_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasMake() {
            return (this.bitField0_ & 0x20) == 32;
        }

        public ByteString getMakeBytes() {
            Object ref = this.make_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.make_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Default values; strings start as String objects and are encoded only if their bytes are
         * requested.
         */
        private void initFields() {
            this.osVersion_ = "";
            this.language_ = "";
            this.model_ = "";
            this.deviceType_ = 0;
            this.userAgent_ = "";
            this.make_ = "";
        }

        /**
         * No field is required, so the first call stores 1 and returns true, and later calls
         * return the stored answer.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computing the size first fills memoizedSerializedSize and converts each present
            // string field to its cached ByteString before any byte is written.
            getSerializedSize();
            // Fields are written in ascending field-number order, each only when its presence bit
            // is set.
            if ((this.bitField0_ & 0x1) == 1) {
                output.writeBytes(1, getOsVersionBytes());
            }
            if ((this.bitField0_ & 0x2) == 2) {
                output.writeBytes(2, getLanguageBytes());
            }
            if ((this.bitField0_ & 0x4) == 4) {
                output.writeBytes(3, getModelBytes());
            }
            if ((this.bitField0_ & 0x8) == 8) {
                output.writeInt32(4, this.deviceType_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                output.writeBytes(5, getUserAgentBytes());
            }
            if ((this.bitField0_ & 0x20) == 32) {
                output.writeBytes(6, getMakeBytes());
            }
            // Unknown fields kept from parsing are appended after the known ones.
            getUnknownFields().writeTo(output);
        }

        /**
         * Memoized; for example, osVersion "14.2" costs 1 tag byte + 1 length byte + 4 bytes = 6,
         * and deviceType 1 costs 1 + 1 = 2, so the total is 8 plus any unknown fields.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, getOsVersionBytes());
            }
            if ((this.bitField0_ & 0x2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getLanguageBytes());
            }
            if ((this.bitField0_ & 0x4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, getModelBytes());
            }
            if ((this.bitField0_ & 0x8) == 8) {
                size += CodedOutputStream.computeInt32Size(4, this.deviceType_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                size += CodedOutputStream.computeBytesSize(5, getUserAgentBytes());
            }
            if ((this.bitField0_ & 0x20) == 32) {
                size += CodedOutputStream.computeBytesSize(6, getMakeBytes());
            }
            size += getUnknownFields().getSerializedSize();
            // Converting a string field to its cached ByteString does not change its encoded
            // length, so the stored size stays valid.
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder and merges in only the fields the prototype marks as
         * present.
         */
        public static Builder newBuilder(DeviceData prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * The parent receives change notifications when this builder is nested inside another
         * builder.
         */
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of DeviceData, using the same bit assignments in its own presence
         * mask.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements DeviceDataContract.DeviceDataOrBuilder {
            private int bitField0_;
            private Object osVersion_ = "";
            private Object language_ = "";
            private Object model_ = "";
            private int deviceType_;
            private Object userAgent_ = "";
            private Object make_ = "";

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return DeviceDataContract.internal_static_adform_mobile_contracts_tracking_DeviceData_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(DeviceDataContract.DeviceData.class, DeviceDataContract.DeviceData.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DeviceDataContract.DeviceData.alwaysUseFieldBuilders) {
                    return;
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public DeviceDataContract.DeviceData getDefaultInstanceForType() {
                return DeviceDataContract.DeviceData.getDefaultInstance();
            }

            /**
             * Snapshots the current state through buildPartial and merges it into a fresh builder,
             * so only fields marked present carry over.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DeviceDataContract.internal_static_adform_mobile_contracts_tracking_DeviceData_descriptor;
            }

            /**
             * DeviceData.isInitialized always returns true, so this path never throws and behaves
             * like buildPartial.
             */
            public DeviceDataContract.DeviceData build() {
                DeviceDataContract.DeviceData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Every value is copied whether or not its bit is set, so an unset field carries the
             * builder default (empty string or 0) and reads as that default on the message.
             */
            public DeviceDataContract.DeviceData buildPartial() {
                DeviceDataContract.DeviceData result = new DeviceDataContract.DeviceData(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1) {
                    to_bitField0_ |= 1;
                }
                // The String or ByteString reference is shared; both types are immutable.
                result.osVersion_ = this.osVersion_;
                if ((from_bitField0_ & 0x2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.language_ = this.language_;
                if ((from_bitField0_ & 0x4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.model_ = this.model_;
                if ((from_bitField0_ & 0x8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.deviceType_ = this.deviceType_;
                if ((from_bitField0_ & 0x10) == 16) {
                    to_bitField0_ |= 16;
                }
                result.userAgent_ = this.userAgent_;
                if ((from_bitField0_ & 0x20) == 32) {
                    to_bitField0_ |= 32;
                }
                result.make_ = this.make_;
                // The result's mask is rebuilt bit by bit from the builder's mask, so only the six
                // known bits can be set on the message.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Other DeviceData instances take the typed merge below; any other message type falls
             * back to the library's reflective merge.
             */
            public Builder mergeFrom(Message other) {
                if ((other instanceof DeviceDataContract.DeviceData)) {
                    return mergeFrom((DeviceDataContract.DeviceData) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(DeviceDataContract.DeviceData other) {
                // An identity check only; a message equal to the default still runs through the
                // checks, with no effect because no presence bit is set.
                if (other == DeviceDataContract.DeviceData.getDefaultInstance()) return this;
                if (other.hasOsVersion()) {
                    this.bitField0_ |= 1;
                    // Present fields overwrite the builder's current values; absent fields leave
                    // them unchanged.
                    this.osVersion_ = other.osVersion_;
                    onChanged();
                }
                if (other.hasLanguage()) {
                    this.bitField0_ |= 2;
                    this.language_ = other.language_;
                    onChanged();
                }
                if (other.hasModel()) {
                    this.bitField0_ |= 4;
                    this.model_ = other.model_;
                    onChanged();
                }
                if (other.hasDeviceType()) {
                    // Goes through the setter, which sets bit 8 and notifies listeners just like
                    // the inline string cases.
                    setDeviceType(other.getDeviceType());
                }
                if (other.hasUserAgent()) {
                    this.bitField0_ |= 16;
                    this.userAgent_ = other.userAgent_;
                    onChanged();
                }
                if (other.hasMake()) {
                    this.bitField0_ |= 32;
                    this.make_ = other.make_;
                    onChanged();
                }
                // Unknown fields from the other message are combined with those already held by
                // the builder.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * No field is required, so a builder is always buildable.
             */
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DeviceDataContract.DeviceData parsedMessage = null;
                try {
                    parsedMessage = (DeviceDataContract.DeviceData) DeviceDataContract.DeviceData.PARSER
                            .parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message is merged in the finally block before the exception
                    // propagates, so the builder keeps the fields read before the failure.
                    parsedMessage = (DeviceDataContract.DeviceData) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Rejects null with NullPointerException; a non-null value, even an empty one, marks
             * the field as present.
             */
            public Builder setOsVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.osVersion_ = value;
                onChanged();
                return this;
            }

            public Builder setLanguage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.language_ = value;
                onChanged();
                return this;
            }

            public Builder setModel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.model_ = value;
                onChanged();
                return this;
            }

            /**
             * Accepts any int with no check; negative values encode to ten varint bytes.
             */
            public Builder setDeviceType(int value) {
                this.bitField0_ |= 8;
                this.deviceType_ = value;
                onChanged();
                return this;
            }

            public Builder setUserAgent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.userAgent_ = value;
                onChanged();
                return this;
            }

            public Builder setMake(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32;
                this.make_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Assigned once in the static block below and read by getDescriptorForType and the accessor
     * tables.
     */
    private static Descriptors.Descriptor internal_static_adform_mobile_contracts_tracking_DeviceData_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_adform_mobile_contracts_tracking_DeviceData_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Encoded schema consumed by internalBuildGeneratedFileFrom. Reflective access depends on
        // it, while parsing and writeTo use their own fixed tags, so the two must be changed
        // together.
        String[] descriptorData = {"\n\020DeviceData.proto\022 adform.mobile.contr" +
                "acts.tracking\"x\n\nDeviceData\022\022\n\nos_versi" +
                "on\030\001 \001(\t\022\020\n\blanguage\030\002 \001(\t\022\r\n\005model\030\003 \001(" +
                "\t\022\023\n\013device_type\030\004 \001(\005\022\022\n\nuser_agent\030\005 \001" +
                "(\t\022\f\n\004make\030\006 \001(\tB:\n$com.ixridor.mobile.co" +
                "ntracts.trackingB\022DeviceDataContract"};

        // The callback stores the built root descriptor so getDescriptor works straight after
        // construction; returning null registers no extensions.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        DeviceDataContract.descriptor = root;
                        return null;
                    }
                };

        // The schema is built with no dependency files.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);

        // The message is the first and only type in the schema.
        internal_static_adform_mobile_contracts_tracking_DeviceData_descriptor =
                (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        // Each name is turned into its has, get and set accessor methods; the order has to follow
        // the field order in the descriptor.
        internal_static_adform_mobile_contracts_tracking_DeviceData_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(
                        internal_static_adform_mobile_contracts_tracking_DeviceData_descriptor, new String[]{"OsVersion", "Language", "Model", "DeviceType", "UserAgent", "Make"});
    }

    /**
     * Returns the schema stored by the assigner during static initialization.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
