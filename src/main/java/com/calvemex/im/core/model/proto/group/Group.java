package com.calvemex.im.core.model.proto.group;

import com.calvemex.im.core.model.proto.server_api_params.Ws;

public final class Group {
  private Group() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public interface QuitGroupReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string GroupID = 1;</code>
     * @return The groupID.
     */
    java.lang.String getGroupID();
    /**
     * <code>string GroupID = 1;</code>
     * @return The bytes for groupID.
     */
    com.google.protobuf.ByteString
        getGroupIDBytes();

    /**
     * <code>string OperationID = 2;</code>
     * @return The operationID.
     */
    java.lang.String getOperationID();
    /**
     * <code>string OperationID = 2;</code>
     * @return The bytes for operationID.
     */
    com.google.protobuf.ByteString
        getOperationIDBytes();

    /**
     * <code>string OpUserID = 3;</code>
     * @return The opUserID.
     */
    java.lang.String getOpUserID();
    /**
     * <code>string OpUserID = 3;</code>
     * @return The bytes for opUserID.
     */
    com.google.protobuf.ByteString
        getOpUserIDBytes();
  }
  public  static final class QuitGroupReq extends
      com.google.protobuf.GeneratedMessageLite<
          QuitGroupReq, QuitGroupReq.Builder> implements
      QuitGroupReqOrBuilder {
    private QuitGroupReq() {
      groupID_ = "";
      operationID_ = "";
      opUserID_ = "";
    }
    public static final int GROUPID_FIELD_NUMBER = 1;
    private java.lang.String groupID_;
    /**
     * <code>string GroupID = 1;</code>
     * @return The groupID.
     */
    @java.lang.Override
    public java.lang.String getGroupID() {
      return groupID_;
    }
    /**
     * <code>string GroupID = 1;</code>
     * @return The bytes for groupID.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGroupIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(groupID_);
    }
    /**
     * <code>string GroupID = 1;</code>
     * @param value The groupID to set.
     */
    private void setGroupID(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      groupID_ = value;
    }
    /**
     * <code>string GroupID = 1;</code>
     */
    private void clearGroupID() {
      
      groupID_ = getDefaultInstance().getGroupID();
    }
    /**
     * <code>string GroupID = 1;</code>
     * @param value The bytes for groupID to set.
     */
    private void setGroupIDBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      groupID_ = value.toStringUtf8();
      
    }

    public static final int OPERATIONID_FIELD_NUMBER = 2;
    private java.lang.String operationID_;
    /**
     * <code>string OperationID = 2;</code>
     * @return The operationID.
     */
    @java.lang.Override
    public java.lang.String getOperationID() {
      return operationID_;
    }
    /**
     * <code>string OperationID = 2;</code>
     * @return The bytes for operationID.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOperationIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(operationID_);
    }
    /**
     * <code>string OperationID = 2;</code>
     * @param value The operationID to set.
     */
    private void setOperationID(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      operationID_ = value;
    }
    /**
     * <code>string OperationID = 2;</code>
     */
    private void clearOperationID() {
      
      operationID_ = getDefaultInstance().getOperationID();
    }
    /**
     * <code>string OperationID = 2;</code>
     * @param value The bytes for operationID to set.
     */
    private void setOperationIDBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      operationID_ = value.toStringUtf8();
      
    }

    public static final int OPUSERID_FIELD_NUMBER = 3;
    private java.lang.String opUserID_;
    /**
     * <code>string OpUserID = 3;</code>
     * @return The opUserID.
     */
    @java.lang.Override
    public java.lang.String getOpUserID() {
      return opUserID_;
    }
    /**
     * <code>string OpUserID = 3;</code>
     * @return The bytes for opUserID.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOpUserIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(opUserID_);
    }
    /**
     * <code>string OpUserID = 3;</code>
     * @param value The opUserID to set.
     */
    private void setOpUserID(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      opUserID_ = value;
    }
    /**
     * <code>string OpUserID = 3;</code>
     */
    private void clearOpUserID() {
      
      opUserID_ = getDefaultInstance().getOpUserID();
    }
    /**
     * <code>string OpUserID = 3;</code>
     * @param value The bytes for opUserID to set.
     */
    private void setOpUserIDBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      opUserID_ = value.toStringUtf8();
      
    }

    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.calvemex.im.core.model.proto.group.Group.QuitGroupReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.calvemex.im.core.model.proto.group.Group.QuitGroupReq, Builder> implements
        com.calvemex.im.core.model.proto.group.Group.QuitGroupReqOrBuilder {
      // Construct using com.calvemex.im.core.model.proto.group.Group.QuitGroupReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string GroupID = 1;</code>
       * @return The groupID.
       */
      @java.lang.Override
      public java.lang.String getGroupID() {
        return instance.getGroupID();
      }
      /**
       * <code>string GroupID = 1;</code>
       * @return The bytes for groupID.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGroupIDBytes() {
        return instance.getGroupIDBytes();
      }
      /**
       * <code>string GroupID = 1;</code>
       * @param value The groupID to set.
       * @return This builder for chaining.
       */
      public Builder setGroupID(
          java.lang.String value) {
        copyOnWrite();
        instance.setGroupID(value);
        return this;
      }
      /**
       * <code>string GroupID = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearGroupID() {
        copyOnWrite();
        instance.clearGroupID();
        return this;
      }
      /**
       * <code>string GroupID = 1;</code>
       * @param value The bytes for groupID to set.
       * @return This builder for chaining.
       */
      public Builder setGroupIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGroupIDBytes(value);
        return this;
      }

      /**
       * <code>string OperationID = 2;</code>
       * @return The operationID.
       */
      @java.lang.Override
      public java.lang.String getOperationID() {
        return instance.getOperationID();
      }
      /**
       * <code>string OperationID = 2;</code>
       * @return The bytes for operationID.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOperationIDBytes() {
        return instance.getOperationIDBytes();
      }
      /**
       * <code>string OperationID = 2;</code>
       * @param value The operationID to set.
       * @return This builder for chaining.
       */
      public Builder setOperationID(
          java.lang.String value) {
        copyOnWrite();
        instance.setOperationID(value);
        return this;
      }
      /**
       * <code>string OperationID = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearOperationID() {
        copyOnWrite();
        instance.clearOperationID();
        return this;
      }
      /**
       * <code>string OperationID = 2;</code>
       * @param value The bytes for operationID to set.
       * @return This builder for chaining.
       */
      public Builder setOperationIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOperationIDBytes(value);
        return this;
      }

      /**
       * <code>string OpUserID = 3;</code>
       * @return The opUserID.
       */
      @java.lang.Override
      public java.lang.String getOpUserID() {
        return instance.getOpUserID();
      }
      /**
       * <code>string OpUserID = 3;</code>
       * @return The bytes for opUserID.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOpUserIDBytes() {
        return instance.getOpUserIDBytes();
      }
      /**
       * <code>string OpUserID = 3;</code>
       * @param value The opUserID to set.
       * @return This builder for chaining.
       */
      public Builder setOpUserID(
          java.lang.String value) {
        copyOnWrite();
        instance.setOpUserID(value);
        return this;
      }
      /**
       * <code>string OpUserID = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearOpUserID() {
        copyOnWrite();
        instance.clearOpUserID();
        return this;
      }
      /**
       * <code>string OpUserID = 3;</code>
       * @param value The bytes for opUserID to set.
       * @return This builder for chaining.
       */
      public Builder setOpUserIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOpUserIDBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.calvemex.im.core.model.proto.group.Group.QuitGroupReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "groupID_",
            "operationID_",
            "opUserID_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.calvemex.im.core.model.proto.group.Group.QuitGroupReq> parser = PARSER;
          if (parser == null) {
            synchronized (com.calvemex.im.core.model.proto.group.Group.QuitGroupReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<QuitGroupReq>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.calvemex.im.core.model.proto.group.Group.QuitGroupReq DEFAULT_INSTANCE;
    static {
      QuitGroupReq defaultInstance = new QuitGroupReq();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        QuitGroupReq.class, defaultInstance);
    }

    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QuitGroupReq> PARSER;

    public static com.google.protobuf.Parser<QuitGroupReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QuitGroupRespOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string Code = 1;</code>
     * @return The code.
     */
    java.lang.String getCode();
    /**
     * <code>string Code = 1;</code>
     * @return The bytes for code.
     */
    com.google.protobuf.ByteString
        getCodeBytes();

    /**
     * <code>string Message = 2;</code>
     * @return The message.
     */
    java.lang.String getMessage();
    /**
     * <code>string Message = 2;</code>
     * @return The bytes for message.
     */
    com.google.protobuf.ByteString
        getMessageBytes();

    /**
     * <pre>
     * true, success 
     * </pre>
     *
     * <code>bool Success = 3;</code>
     * @return The success.
     */
    boolean getSuccess();
  }
  public  static final class QuitGroupResp extends
      com.google.protobuf.GeneratedMessageLite<
          QuitGroupResp, QuitGroupResp.Builder> implements
      QuitGroupRespOrBuilder {
    private QuitGroupResp() {
      code_ = "";
      message_ = "";
    }
    public static final int CODE_FIELD_NUMBER = 1;
    private java.lang.String code_;
    /**
     * <code>string Code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public java.lang.String getCode() {
      return code_;
    }
    /**
     * <code>string Code = 1;</code>
     * @return The bytes for code.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(code_);
    }
    /**
     * <code>string Code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      code_ = value;
    }
    /**
     * <code>string Code = 1;</code>
     */
    private void clearCode() {
      
      code_ = getDefaultInstance().getCode();
    }
    /**
     * <code>string Code = 1;</code>
     * @param value The bytes for code to set.
     */
    private void setCodeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      code_ = value.toStringUtf8();
      
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    private java.lang.String message_;
    /**
     * <code>string Message = 2;</code>
     * @return The message.
     */
    @java.lang.Override
    public java.lang.String getMessage() {
      return message_;
    }
    /**
     * <code>string Message = 2;</code>
     * @return The bytes for message.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(message_);
    }
    /**
     * <code>string Message = 2;</code>
     * @param value The message to set.
     */
    private void setMessage(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      message_ = value;
    }
    /**
     * <code>string Message = 2;</code>
     */
    private void clearMessage() {
      
      message_ = getDefaultInstance().getMessage();
    }
    /**
     * <code>string Message = 2;</code>
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      message_ = value.toStringUtf8();
      
    }

    public static final int SUCCESS_FIELD_NUMBER = 3;
    private boolean success_;
    /**
     * <pre>
     * true, success 
     * </pre>
     *
     * <code>bool Success = 3;</code>
     * @return The success.
     */
    @java.lang.Override
    public boolean getSuccess() {
      return success_;
    }
    /**
     * <pre>
     * true, success 
     * </pre>
     *
     * <code>bool Success = 3;</code>
     * @param value The success to set.
     */
    private void setSuccess(boolean value) {
      
      success_ = value;
    }
    /**
     * <pre>
     * true, success 
     * </pre>
     *
     * <code>bool Success = 3;</code>
     */
    private void clearSuccess() {
      
      success_ = false;
    }

    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupResp parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupResp parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.calvemex.im.core.model.proto.group.Group.QuitGroupResp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.calvemex.im.core.model.proto.group.Group.QuitGroupResp, Builder> implements
        com.calvemex.im.core.model.proto.group.Group.QuitGroupRespOrBuilder {
      // Construct using com.calvemex.im.core.model.proto.group.Group.QuitGroupResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string Code = 1;</code>
       * @return The code.
       */
      @java.lang.Override
      public java.lang.String getCode() {
        return instance.getCode();
      }
      /**
       * <code>string Code = 1;</code>
       * @return The bytes for code.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCodeBytes() {
        return instance.getCodeBytes();
      }
      /**
       * <code>string Code = 1;</code>
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <code>string Code = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }
      /**
       * <code>string Code = 1;</code>
       * @param value The bytes for code to set.
       * @return This builder for chaining.
       */
      public Builder setCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCodeBytes(value);
        return this;
      }

      /**
       * <code>string Message = 2;</code>
       * @return The message.
       */
      @java.lang.Override
      public java.lang.String getMessage() {
        return instance.getMessage();
      }
      /**
       * <code>string Message = 2;</code>
       * @return The bytes for message.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMessageBytes() {
        return instance.getMessageBytes();
      }
      /**
       * <code>string Message = 2;</code>
       * @param value The message to set.
       * @return This builder for chaining.
       */
      public Builder setMessage(
          java.lang.String value) {
        copyOnWrite();
        instance.setMessage(value);
        return this;
      }
      /**
       * <code>string Message = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearMessage() {
        copyOnWrite();
        instance.clearMessage();
        return this;
      }
      /**
       * <code>string Message = 2;</code>
       * @param value The bytes for message to set.
       * @return This builder for chaining.
       */
      public Builder setMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMessageBytes(value);
        return this;
      }

      /**
       * <pre>
       * true, success 
       * </pre>
       *
       * <code>bool Success = 3;</code>
       * @return The success.
       */
      @java.lang.Override
      public boolean getSuccess() {
        return instance.getSuccess();
      }
      /**
       * <pre>
       * true, success 
       * </pre>
       *
       * <code>bool Success = 3;</code>
       * @param value The success to set.
       * @return This builder for chaining.
       */
      public Builder setSuccess(boolean value) {
        copyOnWrite();
        instance.setSuccess(value);
        return this;
      }
      /**
       * <pre>
       * true, success 
       * </pre>
       *
       * <code>bool Success = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearSuccess() {
        copyOnWrite();
        instance.clearSuccess();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.calvemex.im.core.model.proto.group.Group.QuitGroupResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "code_",
            "message_",
            "success_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.calvemex.im.core.model.proto.group.Group.QuitGroupResp> parser = PARSER;
          if (parser == null) {
            synchronized (com.calvemex.im.core.model.proto.group.Group.QuitGroupResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<QuitGroupResp>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.calvemex.im.core.model.proto.group.Group.QuitGroupResp DEFAULT_INSTANCE;
    static {
      QuitGroupResp defaultInstance = new QuitGroupResp();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        QuitGroupResp.class, defaultInstance);
    }

    public static com.calvemex.im.core.model.proto.group.Group.QuitGroupResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QuitGroupResp> PARSER;

    public static com.google.protobuf.Parser<QuitGroupResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface JoinGroupReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string GroupID = 1;</code>
     * @return The groupID.
     */
    java.lang.String getGroupID();
    /**
     * <code>string GroupID = 1;</code>
     * @return The bytes for groupID.
     */
    com.google.protobuf.ByteString
        getGroupIDBytes();

    /**
     * <code>string ReqMessage = 2;</code>
     * @return The reqMessage.
     */
    java.lang.String getReqMessage();
    /**
     * <code>string ReqMessage = 2;</code>
     * @return The bytes for reqMessage.
     */
    com.google.protobuf.ByteString
        getReqMessageBytes();

    /**
     * <code>string OpUserID = 3;</code>
     * @return The opUserID.
     */
    java.lang.String getOpUserID();
    /**
     * <code>string OpUserID = 3;</code>
     * @return The bytes for opUserID.
     */
    com.google.protobuf.ByteString
        getOpUserIDBytes();

    /**
     * <code>string OperationID = 4;</code>
     * @return The operationID.
     */
    java.lang.String getOperationID();
    /**
     * <code>string OperationID = 4;</code>
     * @return The bytes for operationID.
     */
    com.google.protobuf.ByteString
        getOperationIDBytes();

    /**
     * <code>int32 JoinSource = 5;</code>
     * @return The joinSource.
     */
    int getJoinSource();

    /**
     * <code>string InviterUserID = 6;</code>
     * @return The inviterUserID.
     */
    java.lang.String getInviterUserID();
    /**
     * <code>string InviterUserID = 6;</code>
     * @return The bytes for inviterUserID.
     */
    com.google.protobuf.ByteString
        getInviterUserIDBytes();
  }
  public  static final class JoinGroupReq extends
      com.google.protobuf.GeneratedMessageLite<
          JoinGroupReq, JoinGroupReq.Builder> implements
      JoinGroupReqOrBuilder {
    private JoinGroupReq() {
      groupID_ = "";
      reqMessage_ = "";
      opUserID_ = "";
      operationID_ = "";
      inviterUserID_ = "";
    }
    public static final int GROUPID_FIELD_NUMBER = 1;
    private java.lang.String groupID_;
    /**
     * <code>string GroupID = 1;</code>
     * @return The groupID.
     */
    @java.lang.Override
    public java.lang.String getGroupID() {
      return groupID_;
    }
    /**
     * <code>string GroupID = 1;</code>
     * @return The bytes for groupID.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGroupIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(groupID_);
    }
    /**
     * <code>string GroupID = 1;</code>
     * @param value The groupID to set.
     */
    private void setGroupID(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      groupID_ = value;
    }
    /**
     * <code>string GroupID = 1;</code>
     */
    private void clearGroupID() {
      
      groupID_ = getDefaultInstance().getGroupID();
    }
    /**
     * <code>string GroupID = 1;</code>
     * @param value The bytes for groupID to set.
     */
    private void setGroupIDBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      groupID_ = value.toStringUtf8();
      
    }

    public static final int REQMESSAGE_FIELD_NUMBER = 2;
    private java.lang.String reqMessage_;
    /**
     * <code>string ReqMessage = 2;</code>
     * @return The reqMessage.
     */
    @java.lang.Override
    public java.lang.String getReqMessage() {
      return reqMessage_;
    }
    /**
     * <code>string ReqMessage = 2;</code>
     * @return The bytes for reqMessage.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReqMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(reqMessage_);
    }
    /**
     * <code>string ReqMessage = 2;</code>
     * @param value The reqMessage to set.
     */
    private void setReqMessage(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      reqMessage_ = value;
    }
    /**
     * <code>string ReqMessage = 2;</code>
     */
    private void clearReqMessage() {
      
      reqMessage_ = getDefaultInstance().getReqMessage();
    }
    /**
     * <code>string ReqMessage = 2;</code>
     * @param value The bytes for reqMessage to set.
     */
    private void setReqMessageBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      reqMessage_ = value.toStringUtf8();
      
    }

    public static final int OPUSERID_FIELD_NUMBER = 3;
    private java.lang.String opUserID_;
    /**
     * <code>string OpUserID = 3;</code>
     * @return The opUserID.
     */
    @java.lang.Override
    public java.lang.String getOpUserID() {
      return opUserID_;
    }
    /**
     * <code>string OpUserID = 3;</code>
     * @return The bytes for opUserID.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOpUserIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(opUserID_);
    }
    /**
     * <code>string OpUserID = 3;</code>
     * @param value The opUserID to set.
     */
    private void setOpUserID(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      opUserID_ = value;
    }
    /**
     * <code>string OpUserID = 3;</code>
     */
    private void clearOpUserID() {
      
      opUserID_ = getDefaultInstance().getOpUserID();
    }
    /**
     * <code>string OpUserID = 3;</code>
     * @param value The bytes for opUserID to set.
     */
    private void setOpUserIDBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      opUserID_ = value.toStringUtf8();
      
    }

    public static final int OPERATIONID_FIELD_NUMBER = 4;
    private java.lang.String operationID_;
    /**
     * <code>string OperationID = 4;</code>
     * @return The operationID.
     */
    @java.lang.Override
    public java.lang.String getOperationID() {
      return operationID_;
    }
    /**
     * <code>string OperationID = 4;</code>
     * @return The bytes for operationID.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOperationIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(operationID_);
    }
    /**
     * <code>string OperationID = 4;</code>
     * @param value The operationID to set.
     */
    private void setOperationID(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      operationID_ = value;
    }
    /**
     * <code>string OperationID = 4;</code>
     */
    private void clearOperationID() {
      
      operationID_ = getDefaultInstance().getOperationID();
    }
    /**
     * <code>string OperationID = 4;</code>
     * @param value The bytes for operationID to set.
     */
    private void setOperationIDBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      operationID_ = value.toStringUtf8();
      
    }

    public static final int JOINSOURCE_FIELD_NUMBER = 5;
    private int joinSource_;
    /**
     * <code>int32 JoinSource = 5;</code>
     * @return The joinSource.
     */
    @java.lang.Override
    public int getJoinSource() {
      return joinSource_;
    }
    /**
     * <code>int32 JoinSource = 5;</code>
     * @param value The joinSource to set.
     */
    private void setJoinSource(int value) {
      
      joinSource_ = value;
    }
    /**
     * <code>int32 JoinSource = 5;</code>
     */
    private void clearJoinSource() {
      
      joinSource_ = 0;
    }

    public static final int INVITERUSERID_FIELD_NUMBER = 6;
    private java.lang.String inviterUserID_;
    /**
     * <code>string InviterUserID = 6;</code>
     * @return The inviterUserID.
     */
    @java.lang.Override
    public java.lang.String getInviterUserID() {
      return inviterUserID_;
    }
    /**
     * <code>string InviterUserID = 6;</code>
     * @return The bytes for inviterUserID.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInviterUserIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(inviterUserID_);
    }
    /**
     * <code>string InviterUserID = 6;</code>
     * @param value The inviterUserID to set.
     */
    private void setInviterUserID(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      inviterUserID_ = value;
    }
    /**
     * <code>string InviterUserID = 6;</code>
     */
    private void clearInviterUserID() {
      
      inviterUserID_ = getDefaultInstance().getInviterUserID();
    }
    /**
     * <code>string InviterUserID = 6;</code>
     * @param value The bytes for inviterUserID to set.
     */
    private void setInviterUserIDBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      inviterUserID_ = value.toStringUtf8();
      
    }

    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.calvemex.im.core.model.proto.group.Group.JoinGroupReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.calvemex.im.core.model.proto.group.Group.JoinGroupReq, Builder> implements
        com.calvemex.im.core.model.proto.group.Group.JoinGroupReqOrBuilder {
      // Construct using com.calvemex.im.core.model.proto.group.Group.JoinGroupReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string GroupID = 1;</code>
       * @return The groupID.
       */
      @java.lang.Override
      public java.lang.String getGroupID() {
        return instance.getGroupID();
      }
      /**
       * <code>string GroupID = 1;</code>
       * @return The bytes for groupID.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGroupIDBytes() {
        return instance.getGroupIDBytes();
      }
      /**
       * <code>string GroupID = 1;</code>
       * @param value The groupID to set.
       * @return This builder for chaining.
       */
      public Builder setGroupID(
          java.lang.String value) {
        copyOnWrite();
        instance.setGroupID(value);
        return this;
      }
      /**
       * <code>string GroupID = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearGroupID() {
        copyOnWrite();
        instance.clearGroupID();
        return this;
      }
      /**
       * <code>string GroupID = 1;</code>
       * @param value The bytes for groupID to set.
       * @return This builder for chaining.
       */
      public Builder setGroupIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGroupIDBytes(value);
        return this;
      }

      /**
       * <code>string ReqMessage = 2;</code>
       * @return The reqMessage.
       */
      @java.lang.Override
      public java.lang.String getReqMessage() {
        return instance.getReqMessage();
      }
      /**
       * <code>string ReqMessage = 2;</code>
       * @return The bytes for reqMessage.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getReqMessageBytes() {
        return instance.getReqMessageBytes();
      }
      /**
       * <code>string ReqMessage = 2;</code>
       * @param value The reqMessage to set.
       * @return This builder for chaining.
       */
      public Builder setReqMessage(
          java.lang.String value) {
        copyOnWrite();
        instance.setReqMessage(value);
        return this;
      }
      /**
       * <code>string ReqMessage = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearReqMessage() {
        copyOnWrite();
        instance.clearReqMessage();
        return this;
      }
      /**
       * <code>string ReqMessage = 2;</code>
       * @param value The bytes for reqMessage to set.
       * @return This builder for chaining.
       */
      public Builder setReqMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReqMessageBytes(value);
        return this;
      }

      /**
       * <code>string OpUserID = 3;</code>
       * @return The opUserID.
       */
      @java.lang.Override
      public java.lang.String getOpUserID() {
        return instance.getOpUserID();
      }
      /**
       * <code>string OpUserID = 3;</code>
       * @return The bytes for opUserID.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOpUserIDBytes() {
        return instance.getOpUserIDBytes();
      }
      /**
       * <code>string OpUserID = 3;</code>
       * @param value The opUserID to set.
       * @return This builder for chaining.
       */
      public Builder setOpUserID(
          java.lang.String value) {
        copyOnWrite();
        instance.setOpUserID(value);
        return this;
      }
      /**
       * <code>string OpUserID = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearOpUserID() {
        copyOnWrite();
        instance.clearOpUserID();
        return this;
      }
      /**
       * <code>string OpUserID = 3;</code>
       * @param value The bytes for opUserID to set.
       * @return This builder for chaining.
       */
      public Builder setOpUserIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOpUserIDBytes(value);
        return this;
      }

      /**
       * <code>string OperationID = 4;</code>
       * @return The operationID.
       */
      @java.lang.Override
      public java.lang.String getOperationID() {
        return instance.getOperationID();
      }
      /**
       * <code>string OperationID = 4;</code>
       * @return The bytes for operationID.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOperationIDBytes() {
        return instance.getOperationIDBytes();
      }
      /**
       * <code>string OperationID = 4;</code>
       * @param value The operationID to set.
       * @return This builder for chaining.
       */
      public Builder setOperationID(
          java.lang.String value) {
        copyOnWrite();
        instance.setOperationID(value);
        return this;
      }
      /**
       * <code>string OperationID = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearOperationID() {
        copyOnWrite();
        instance.clearOperationID();
        return this;
      }
      /**
       * <code>string OperationID = 4;</code>
       * @param value The bytes for operationID to set.
       * @return This builder for chaining.
       */
      public Builder setOperationIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOperationIDBytes(value);
        return this;
      }

      /**
       * <code>int32 JoinSource = 5;</code>
       * @return The joinSource.
       */
      @java.lang.Override
      public int getJoinSource() {
        return instance.getJoinSource();
      }
      /**
       * <code>int32 JoinSource = 5;</code>
       * @param value The joinSource to set.
       * @return This builder for chaining.
       */
      public Builder setJoinSource(int value) {
        copyOnWrite();
        instance.setJoinSource(value);
        return this;
      }
      /**
       * <code>int32 JoinSource = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearJoinSource() {
        copyOnWrite();
        instance.clearJoinSource();
        return this;
      }

      /**
       * <code>string InviterUserID = 6;</code>
       * @return The inviterUserID.
       */
      @java.lang.Override
      public java.lang.String getInviterUserID() {
        return instance.getInviterUserID();
      }
      /**
       * <code>string InviterUserID = 6;</code>
       * @return The bytes for inviterUserID.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getInviterUserIDBytes() {
        return instance.getInviterUserIDBytes();
      }
      /**
       * <code>string InviterUserID = 6;</code>
       * @param value The inviterUserID to set.
       * @return This builder for chaining.
       */
      public Builder setInviterUserID(
          java.lang.String value) {
        copyOnWrite();
        instance.setInviterUserID(value);
        return this;
      }
      /**
       * <code>string InviterUserID = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearInviterUserID() {
        copyOnWrite();
        instance.clearInviterUserID();
        return this;
      }
      /**
       * <code>string InviterUserID = 6;</code>
       * @param value The bytes for inviterUserID to set.
       * @return This builder for chaining.
       */
      public Builder setInviterUserIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setInviterUserIDBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.calvemex.im.core.model.proto.group.Group.JoinGroupReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "groupID_",
            "reqMessage_",
            "opUserID_",
            "operationID_",
            "joinSource_",
            "inviterUserID_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.calvemex.im.core.model.proto.group.Group.JoinGroupReq> parser = PARSER;
          if (parser == null) {
            synchronized (com.calvemex.im.core.model.proto.group.Group.JoinGroupReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<JoinGroupReq>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.calvemex.im.core.model.proto.group.Group.JoinGroupReq DEFAULT_INSTANCE;
    static {
      JoinGroupReq defaultInstance = new JoinGroupReq();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        JoinGroupReq.class, defaultInstance);
    }

    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<JoinGroupReq> PARSER;

    public static com.google.protobuf.Parser<JoinGroupReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface JoinGroupRespOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string Code = 1;</code>
     * @return The code.
     */
    java.lang.String getCode();
    /**
     * <code>string Code = 1;</code>
     * @return The bytes for code.
     */
    com.google.protobuf.ByteString
        getCodeBytes();

    /**
     * <code>string Message = 2;</code>
     * @return The message.
     */
    java.lang.String getMessage();
    /**
     * <code>string Message = 2;</code>
     * @return The bytes for message.
     */
    com.google.protobuf.ByteString
        getMessageBytes();

    /**
     * <pre>
     * true, success 
     * </pre>
     *
     * <code>bool Success = 3;</code>
     * @return The success.
     */
    boolean getSuccess();
  }
  public  static final class JoinGroupResp extends
      com.google.protobuf.GeneratedMessageLite<
          JoinGroupResp, JoinGroupResp.Builder> implements
      JoinGroupRespOrBuilder {
    private JoinGroupResp() {
      code_ = "";
      message_ = "";
    }
    public static final int CODE_FIELD_NUMBER = 1;
    private java.lang.String code_;
    /**
     * <code>string Code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public java.lang.String getCode() {
      return code_;
    }
    /**
     * <code>string Code = 1;</code>
     * @return The bytes for code.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(code_);
    }
    /**
     * <code>string Code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      code_ = value;
    }
    /**
     * <code>string Code = 1;</code>
     */
    private void clearCode() {
      
      code_ = getDefaultInstance().getCode();
    }
    /**
     * <code>string Code = 1;</code>
     * @param value The bytes for code to set.
     */
    private void setCodeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      code_ = value.toStringUtf8();
      
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    private java.lang.String message_;
    /**
     * <code>string Message = 2;</code>
     * @return The message.
     */
    @java.lang.Override
    public java.lang.String getMessage() {
      return message_;
    }
    /**
     * <code>string Message = 2;</code>
     * @return The bytes for message.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(message_);
    }
    /**
     * <code>string Message = 2;</code>
     * @param value The message to set.
     */
    private void setMessage(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      message_ = value;
    }
    /**
     * <code>string Message = 2;</code>
     */
    private void clearMessage() {
      
      message_ = getDefaultInstance().getMessage();
    }
    /**
     * <code>string Message = 2;</code>
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      message_ = value.toStringUtf8();
      
    }

    public static final int SUCCESS_FIELD_NUMBER = 3;
    private boolean success_;
    /**
     * <pre>
     * true, success 
     * </pre>
     *
     * <code>bool Success = 3;</code>
     * @return The success.
     */
    @java.lang.Override
    public boolean getSuccess() {
      return success_;
    }
    /**
     * <pre>
     * true, success 
     * </pre>
     *
     * <code>bool Success = 3;</code>
     * @param value The success to set.
     */
    private void setSuccess(boolean value) {
      
      success_ = value;
    }
    /**
     * <pre>
     * true, success 
     * </pre>
     *
     * <code>bool Success = 3;</code>
     */
    private void clearSuccess() {
      
      success_ = false;
    }

    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupResp parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupResp parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.calvemex.im.core.model.proto.group.Group.JoinGroupResp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.calvemex.im.core.model.proto.group.Group.JoinGroupResp, Builder> implements
        com.calvemex.im.core.model.proto.group.Group.JoinGroupRespOrBuilder {
      // Construct using com.calvemex.im.core.model.proto.group.Group.JoinGroupResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string Code = 1;</code>
       * @return The code.
       */
      @java.lang.Override
      public java.lang.String getCode() {
        return instance.getCode();
      }
      /**
       * <code>string Code = 1;</code>
       * @return The bytes for code.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCodeBytes() {
        return instance.getCodeBytes();
      }
      /**
       * <code>string Code = 1;</code>
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <code>string Code = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }
      /**
       * <code>string Code = 1;</code>
       * @param value The bytes for code to set.
       * @return This builder for chaining.
       */
      public Builder setCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCodeBytes(value);
        return this;
      }

      /**
       * <code>string Message = 2;</code>
       * @return The message.
       */
      @java.lang.Override
      public java.lang.String getMessage() {
        return instance.getMessage();
      }
      /**
       * <code>string Message = 2;</code>
       * @return The bytes for message.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMessageBytes() {
        return instance.getMessageBytes();
      }
      /**
       * <code>string Message = 2;</code>
       * @param value The message to set.
       * @return This builder for chaining.
       */
      public Builder setMessage(
          java.lang.String value) {
        copyOnWrite();
        instance.setMessage(value);
        return this;
      }
      /**
       * <code>string Message = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearMessage() {
        copyOnWrite();
        instance.clearMessage();
        return this;
      }
      /**
       * <code>string Message = 2;</code>
       * @param value The bytes for message to set.
       * @return This builder for chaining.
       */
      public Builder setMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMessageBytes(value);
        return this;
      }

      /**
       * <pre>
       * true, success 
       * </pre>
       *
       * <code>bool Success = 3;</code>
       * @return The success.
       */
      @java.lang.Override
      public boolean getSuccess() {
        return instance.getSuccess();
      }
      /**
       * <pre>
       * true, success 
       * </pre>
       *
       * <code>bool Success = 3;</code>
       * @param value The success to set.
       * @return This builder for chaining.
       */
      public Builder setSuccess(boolean value) {
        copyOnWrite();
        instance.setSuccess(value);
        return this;
      }
      /**
       * <pre>
       * true, success 
       * </pre>
       *
       * <code>bool Success = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearSuccess() {
        copyOnWrite();
        instance.clearSuccess();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.calvemex.im.core.model.proto.group.Group.JoinGroupResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "code_",
            "message_",
            "success_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.calvemex.im.core.model.proto.group.Group.JoinGroupResp> parser = PARSER;
          if (parser == null) {
            synchronized (com.calvemex.im.core.model.proto.group.Group.JoinGroupResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<JoinGroupResp>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.calvemex.im.core.model.proto.group.Group.JoinGroupResp DEFAULT_INSTANCE;
    static {
      JoinGroupResp defaultInstance = new JoinGroupResp();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        JoinGroupResp.class, defaultInstance);
    }

    public static com.calvemex.im.core.model.proto.group.Group.JoinGroupResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<JoinGroupResp> PARSER;

    public static com.google.protobuf.Parser<JoinGroupResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetGroupsInfoReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated string GroupIDList = 1;</code>
     * @return A list containing the groupIDList.
     */
    java.util.List<java.lang.String>
        getGroupIDListList();
    /**
     * <code>repeated string GroupIDList = 1;</code>
     * @return The count of groupIDList.
     */
    int getGroupIDListCount();
    /**
     * <code>repeated string GroupIDList = 1;</code>
     * @param index The index of the element to return.
     * @return The groupIDList at the given index.
     */
    java.lang.String getGroupIDList(int index);
    /**
     * <code>repeated string GroupIDList = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the groupIDList at the given index.
     */
    com.google.protobuf.ByteString
        getGroupIDListBytes(int index);

    /**
     * <code>string OperationID = 2;</code>
     * @return The operationID.
     */
    java.lang.String getOperationID();
    /**
     * <code>string OperationID = 2;</code>
     * @return The bytes for operationID.
     */
    com.google.protobuf.ByteString
        getOperationIDBytes();

    /**
     * <code>string OpUserID = 3;</code>
     * @return The opUserID.
     */
    java.lang.String getOpUserID();
    /**
     * <code>string OpUserID = 3;</code>
     * @return The bytes for opUserID.
     */
    com.google.protobuf.ByteString
        getOpUserIDBytes();
  }
  public  static final class GetGroupsInfoReq extends
      com.google.protobuf.GeneratedMessageLite<
          GetGroupsInfoReq, GetGroupsInfoReq.Builder> implements
      GetGroupsInfoReqOrBuilder {
    private GetGroupsInfoReq() {
      groupIDList_ = emptyProtobufList();
      operationID_ = "";
      opUserID_ = "";
    }
    public static final int GROUPIDLIST_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> groupIDList_;
    /**
     * <code>repeated string GroupIDList = 1;</code>
     * @return A list containing the groupIDList.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getGroupIDListList() {
      return groupIDList_;
    }
    /**
     * <code>repeated string GroupIDList = 1;</code>
     * @return The count of groupIDList.
     */
    @java.lang.Override
    public int getGroupIDListCount() {
      return groupIDList_.size();
    }
    /**
     * <code>repeated string GroupIDList = 1;</code>
     * @param index The index of the element to return.
     * @return The groupIDList at the given index.
     */
    @java.lang.Override
    public java.lang.String getGroupIDList(int index) {
      return groupIDList_.get(index);
    }
    /**
     * <code>repeated string GroupIDList = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the groupIDList at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGroupIDListBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          groupIDList_.get(index));
    }
    private void ensureGroupIDListIsMutable() {
      if (!groupIDList_.isModifiable()) {
        groupIDList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(groupIDList_);
       }
    }
    /**
     * <code>repeated string GroupIDList = 1;</code>
     * @param index The index to set the value at.
     * @param value The groupIDList to set.
     */
    private void setGroupIDList(
        int index, java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
      ensureGroupIDListIsMutable();
      groupIDList_.set(index, value);
    }
    /**
     * <code>repeated string GroupIDList = 1;</code>
     * @param value The groupIDList to add.
     */
    private void addGroupIDList(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
      ensureGroupIDListIsMutable();
      groupIDList_.add(value);
    }
    /**
     * <code>repeated string GroupIDList = 1;</code>
     * @param values The groupIDList to add.
     */
    private void addAllGroupIDList(
        java.lang.Iterable<java.lang.String> values) {
      ensureGroupIDListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, groupIDList_);
    }
    /**
     * <code>repeated string GroupIDList = 1;</code>
     */
    private void clearGroupIDList() {
      groupIDList_ = emptyProtobufList();
    }
    /**
     * <code>repeated string GroupIDList = 1;</code>
     * @param value The bytes of the groupIDList to add.
     */
    private void addGroupIDListBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureGroupIDListIsMutable();
      groupIDList_.add(value.toStringUtf8());
    }

    public static final int OPERATIONID_FIELD_NUMBER = 2;
    private java.lang.String operationID_;
    /**
     * <code>string OperationID = 2;</code>
     * @return The operationID.
     */
    @java.lang.Override
    public java.lang.String getOperationID() {
      return operationID_;
    }
    /**
     * <code>string OperationID = 2;</code>
     * @return The bytes for operationID.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOperationIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(operationID_);
    }
    /**
     * <code>string OperationID = 2;</code>
     * @param value The operationID to set.
     */
    private void setOperationID(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      operationID_ = value;
    }
    /**
     * <code>string OperationID = 2;</code>
     */
    private void clearOperationID() {
      
      operationID_ = getDefaultInstance().getOperationID();
    }
    /**
     * <code>string OperationID = 2;</code>
     * @param value The bytes for operationID to set.
     */
    private void setOperationIDBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      operationID_ = value.toStringUtf8();
      
    }

    public static final int OPUSERID_FIELD_NUMBER = 3;
    private java.lang.String opUserID_;
    /**
     * <code>string OpUserID = 3;</code>
     * @return The opUserID.
     */
    @java.lang.Override
    public java.lang.String getOpUserID() {
      return opUserID_;
    }
    /**
     * <code>string OpUserID = 3;</code>
     * @return The bytes for opUserID.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOpUserIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(opUserID_);
    }
    /**
     * <code>string OpUserID = 3;</code>
     * @param value The opUserID to set.
     */
    private void setOpUserID(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      opUserID_ = value;
    }
    /**
     * <code>string OpUserID = 3;</code>
     */
    private void clearOpUserID() {
      
      opUserID_ = getDefaultInstance().getOpUserID();
    }
    /**
     * <code>string OpUserID = 3;</code>
     * @param value The bytes for opUserID to set.
     */
    private void setOpUserIDBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      opUserID_ = value.toStringUtf8();
      
    }

    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoReq, Builder> implements
        com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoReqOrBuilder {
      // Construct using com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated string GroupIDList = 1;</code>
       * @return A list containing the groupIDList.
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getGroupIDListList() {
        return java.util.Collections.unmodifiableList(
            instance.getGroupIDListList());
      }
      /**
       * <code>repeated string GroupIDList = 1;</code>
       * @return The count of groupIDList.
       */
      @java.lang.Override
      public int getGroupIDListCount() {
        return instance.getGroupIDListCount();
      }    /**
       * <code>repeated string GroupIDList = 1;</code>
       * @param index The index of the element to return.
       * @return The groupIDList at the given index.
       */
      @java.lang.Override
      public java.lang.String getGroupIDList(int index) {
        return instance.getGroupIDList(index);
      }
      /**
       * <code>repeated string GroupIDList = 1;</code>
       * @param index The index of the value to return.
       * @return The bytes of the groupIDList at the given index.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGroupIDListBytes(int index) {
        return instance.getGroupIDListBytes(index);
      }
      /**
       * <code>repeated string GroupIDList = 1;</code>
       * @param index The index to set the value at.
       * @param value The groupIDList to set.
       * @return This builder for chaining.
       */
      public Builder setGroupIDList(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setGroupIDList(index, value);
        return this;
      }
      /**
       * <code>repeated string GroupIDList = 1;</code>
       * @param value The groupIDList to add.
       * @return This builder for chaining.
       */
      public Builder addGroupIDList(
          java.lang.String value) {
        copyOnWrite();
        instance.addGroupIDList(value);
        return this;
      }
      /**
       * <code>repeated string GroupIDList = 1;</code>
       * @param values The groupIDList to add.
       * @return This builder for chaining.
       */
      public Builder addAllGroupIDList(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllGroupIDList(values);
        return this;
      }
      /**
       * <code>repeated string GroupIDList = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearGroupIDList() {
        copyOnWrite();
        instance.clearGroupIDList();
        return this;
      }
      /**
       * <code>repeated string GroupIDList = 1;</code>
       * @param value The bytes of the groupIDList to add.
       * @return This builder for chaining.
       */
      public Builder addGroupIDListBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addGroupIDListBytes(value);
        return this;
      }

      /**
       * <code>string OperationID = 2;</code>
       * @return The operationID.
       */
      @java.lang.Override
      public java.lang.String getOperationID() {
        return instance.getOperationID();
      }
      /**
       * <code>string OperationID = 2;</code>
       * @return The bytes for operationID.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOperationIDBytes() {
        return instance.getOperationIDBytes();
      }
      /**
       * <code>string OperationID = 2;</code>
       * @param value The operationID to set.
       * @return This builder for chaining.
       */
      public Builder setOperationID(
          java.lang.String value) {
        copyOnWrite();
        instance.setOperationID(value);
        return this;
      }
      /**
       * <code>string OperationID = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearOperationID() {
        copyOnWrite();
        instance.clearOperationID();
        return this;
      }
      /**
       * <code>string OperationID = 2;</code>
       * @param value The bytes for operationID to set.
       * @return This builder for chaining.
       */
      public Builder setOperationIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOperationIDBytes(value);
        return this;
      }

      /**
       * <code>string OpUserID = 3;</code>
       * @return The opUserID.
       */
      @java.lang.Override
      public java.lang.String getOpUserID() {
        return instance.getOpUserID();
      }
      /**
       * <code>string OpUserID = 3;</code>
       * @return The bytes for opUserID.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOpUserIDBytes() {
        return instance.getOpUserIDBytes();
      }
      /**
       * <code>string OpUserID = 3;</code>
       * @param value The opUserID to set.
       * @return This builder for chaining.
       */
      public Builder setOpUserID(
          java.lang.String value) {
        copyOnWrite();
        instance.setOpUserID(value);
        return this;
      }
      /**
       * <code>string OpUserID = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearOpUserID() {
        copyOnWrite();
        instance.clearOpUserID();
        return this;
      }
      /**
       * <code>string OpUserID = 3;</code>
       * @param value The bytes for opUserID to set.
       * @return This builder for chaining.
       */
      public Builder setOpUserIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOpUserIDBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "groupIDList_",
            "operationID_",
            "opUserID_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u021a\u0002" +
              "\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoReq> parser = PARSER;
          if (parser == null) {
            synchronized (com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetGroupsInfoReq>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoReq DEFAULT_INSTANCE;
    static {
      GetGroupsInfoReq defaultInstance = new GetGroupsInfoReq();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetGroupsInfoReq.class, defaultInstance);
    }

    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetGroupsInfoReq> PARSER;

    public static com.google.protobuf.Parser<GetGroupsInfoReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetGroupsInfoRespOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string Code = 1;</code>
     * @return The code.
     */
    java.lang.String getCode();
    /**
     * <code>string Code = 1;</code>
     * @return The bytes for code.
     */
    com.google.protobuf.ByteString
        getCodeBytes();

    /**
     * <code>string Message = 2;</code>
     * @return The message.
     */
    java.lang.String getMessage();
    /**
     * <code>string Message = 2;</code>
     * @return The bytes for message.
     */
    com.google.protobuf.ByteString
        getMessageBytes();

    /**
     * <pre>
     * true, success
     * </pre>
     *
     * <code>bool Success = 3;</code>
     * @return The success.
     */
    boolean getSuccess();

    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    java.util.List<Ws.GroupInfo> 
        getDataList();
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    Ws.GroupInfo getData(int index);
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    int getDataCount();
  }

  public  static final class GetGroupsInfoResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetGroupsInfoResp, GetGroupsInfoResp.Builder> implements
      GetGroupsInfoRespOrBuilder {
    private GetGroupsInfoResp() {
      code_ = "";
      message_ = "";
      data_ = emptyProtobufList();
    }
    public static final int CODE_FIELD_NUMBER = 1;
    private java.lang.String code_;
    /**
     * <code>string Code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public java.lang.String getCode() {
      return code_;
    }
    /**
     * <code>string Code = 1;</code>
     * @return The bytes for code.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(code_);
    }
    /**
     * <code>string Code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();

      code_ = value;
    }
    /**
     * <code>string Code = 1;</code>
     */
    private void clearCode() {

      code_ = getDefaultInstance().getCode();
    }
    /**
     * <code>string Code = 1;</code>
     * @param value The bytes for code to set.
     */
    private void setCodeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      code_ = value.toStringUtf8();

    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    private java.lang.String message_;
    /**
     * <code>string Message = 2;</code>
     * @return The message.
     */
    @java.lang.Override
    public java.lang.String getMessage() {
      return message_;
    }
    /**
     * <code>string Message = 2;</code>
     * @return The bytes for message.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(message_);
    }
    /**
     * <code>string Message = 2;</code>
     * @param value The message to set.
     */
    private void setMessage(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();

      message_ = value;
    }
    /**
     * <code>string Message = 2;</code>
     */
    private void clearMessage() {

      message_ = getDefaultInstance().getMessage();
    }
    /**
     * <code>string Message = 2;</code>
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      message_ = value.toStringUtf8();

    }

    public static final int SUCCESS_FIELD_NUMBER = 3;
    private boolean success_;
    /**
     * <pre>
     * true, success
     * </pre>
     *
     * <code>bool Success = 3;</code>
     * @return The success.
     */
    @java.lang.Override
    public boolean getSuccess() {
      return success_;
    }
    /**
     * <pre>
     * true, success
     * </pre>
     *
     * <code>bool Success = 3;</code>
     * @param value The success to set.
     */
    private void setSuccess(boolean value) {

      success_ = value;
    }
    /**
     * <pre>
     * true, success
     * </pre>
     *
     * <code>bool Success = 3;</code>
     */
    private void clearSuccess() {

      success_ = false;
    }

    public static final int DATA_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<Ws.GroupInfo> data_;
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    @java.lang.Override
    public java.util.List<Ws.GroupInfo> getDataList() {
      return data_;
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    public java.util.List<? extends Ws.GroupInfoOrBuilder> 
        getDataOrBuilderList() {
      return (java.util.List<? extends Ws.GroupInfoOrBuilder>)data_;
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    @java.lang.Override
    public int getDataCount() {
      return data_.size();
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    @java.lang.Override
    public Ws.GroupInfo getData(int index) {
      return data_.get(index);
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    public Ws.GroupInfoOrBuilder getDataOrBuilder(
        int index) {
      return data_.get(index);
    }
    private void ensureDataIsMutable() {
      if (!data_.isModifiable()) {
        data_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(data_);
       }
    }

    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    private void setData(
        int index, Ws.GroupInfo value) {
      value.getClass();
  ensureDataIsMutable();
      data_.set(index, value);
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    private void setData(
        int index, Ws.GroupInfo.Builder builderForValue) {
      ensureDataIsMutable();
      data_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    private void addData(Ws.GroupInfo value) {
      value.getClass();
  ensureDataIsMutable();
      data_.add(value);
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    private void addData(
        int index, Ws.GroupInfo value) {
      value.getClass();
  ensureDataIsMutable();
      data_.add(index, value);
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    private void addData(
        Ws.GroupInfo.Builder builderForValue) {
      ensureDataIsMutable();
      data_.add(builderForValue.build());
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    private void addData(
        int index, Ws.GroupInfo.Builder builderForValue) {
      ensureDataIsMutable();
      data_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    private void addAllData(
        java.lang.Iterable<? extends Ws.GroupInfo> values) {
      ensureDataIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, data_);
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    private void clearData() {
      data_ = emptyProtobufList();
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    private void removeData(int index) {
      ensureDataIsMutable();
      data_.remove(index);
    }

    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoResp parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoResp parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoResp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoResp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoResp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoResp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoResp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoResp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoResp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoResp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoResp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoResp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoResp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoResp, Builder> implements
            com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoRespOrBuilder {
      // Construct using com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string Code = 1;</code>
       * @return The code.
       */
      @java.lang.Override
      public java.lang.String getCode() {
        return instance.getCode();
      }
      /**
       * <code>string Code = 1;</code>
       * @return The bytes for code.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCodeBytes() {
        return instance.getCodeBytes();
      }
      /**
       * <code>string Code = 1;</code>
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <code>string Code = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }
      /**
       * <code>string Code = 1;</code>
       * @param value The bytes for code to set.
       * @return This builder for chaining.
       */
      public Builder setCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCodeBytes(value);
        return this;
      }

      /**
       * <code>string Message = 2;</code>
       * @return The message.
       */
      @java.lang.Override
      public java.lang.String getMessage() {
        return instance.getMessage();
      }
      /**
       * <code>string Message = 2;</code>
       * @return The bytes for message.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMessageBytes() {
        return instance.getMessageBytes();
      }
      /**
       * <code>string Message = 2;</code>
       * @param value The message to set.
       * @return This builder for chaining.
       */
      public Builder setMessage(
          java.lang.String value) {
        copyOnWrite();
        instance.setMessage(value);
        return this;
      }
      /**
       * <code>string Message = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearMessage() {
        copyOnWrite();
        instance.clearMessage();
        return this;
      }
      /**
       * <code>string Message = 2;</code>
       * @param value The bytes for message to set.
       * @return This builder for chaining.
       */
      public Builder setMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMessageBytes(value);
        return this;
      }

      /**
       * <pre>
       * true, success
       * </pre>
       *
       * <code>bool Success = 3;</code>
       * @return The success.
       */
      @java.lang.Override
      public boolean getSuccess() {
        return instance.getSuccess();
      }
      /**
       * <pre>
       * true, success
       * </pre>
       *
       * <code>bool Success = 3;</code>
       * @param value The success to set.
       * @return This builder for chaining.
       */
      public Builder setSuccess(boolean value) {
        copyOnWrite();
        instance.setSuccess(value);
        return this;
      }
      /**
       * <pre>
       * true, success
       * </pre>
       *
       * <code>bool Success = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearSuccess() {
        copyOnWrite();
        instance.clearSuccess();
        return this;
      }

      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      @java.lang.Override
      public java.util.List<Ws.GroupInfo> getDataList() {
        return java.util.Collections.unmodifiableList(
            instance.getDataList());
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      @java.lang.Override
      public int getDataCount() {
        return instance.getDataCount();
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      @java.lang.Override
      public Ws.GroupInfo getData(int index) {
        return instance.getData(index);
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      public Builder setData(
          int index, Ws.GroupInfo value) {
        copyOnWrite();
        instance.setData(index, value);
        return this;
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      public Builder setData(
          int index, Ws.GroupInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setData(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      public Builder addData(Ws.GroupInfo value) {
        copyOnWrite();
        instance.addData(value);
        return this;
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      public Builder addData(
          int index, Ws.GroupInfo value) {
        copyOnWrite();
        instance.addData(index, value);
        return this;
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      public Builder addData(
          Ws.GroupInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addData(builderForValue);
        return this;
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      public Builder addData(
          int index, Ws.GroupInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addData(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      public Builder addAllData(
          java.lang.Iterable<? extends Ws.GroupInfo> values) {
        copyOnWrite();
        instance.addAllData(values);
        return this;
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      public Builder removeData(int index) {
        copyOnWrite();
        instance.removeData(index);
        return this;
      }

    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
                  "code_",
                  "message_",
                  "success_",
                  "data_",
                  Ws.GroupInfo.class,
          };
          java.lang.String info =
                  "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002" +
                          "\u0208\u0003\u0007\u0004\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoResp> parser = PARSER;
          if (parser == null) {
            synchronized (com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<GetGroupsInfoResp>(
                                DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoResp DEFAULT_INSTANCE;
    static {
      GetGroupsInfoResp defaultInstance = new GetGroupsInfoResp();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              GetGroupsInfoResp.class, defaultInstance);
    }

    public static com.calvemex.im.core.model.proto.group.Group.GetGroupsInfoResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetGroupsInfoResp> PARSER;

    public static com.google.protobuf.Parser<GetGroupsInfoResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetJoinedGroupListReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string FromUserID = 1;</code>
     * @return The fromUserID.
     */
    java.lang.String getFromUserID();
    /**
     * <code>string FromUserID = 1;</code>
     * @return The bytes for fromUserID.
     */
    com.google.protobuf.ByteString
        getFromUserIDBytes();

    /**
     * <code>string OperationID = 2;</code>
     * @return The operationID.
     */
    java.lang.String getOperationID();
    /**
     * <code>string OperationID = 2;</code>
     * @return The bytes for operationID.
     */
    com.google.protobuf.ByteString
        getOperationIDBytes();

    /**
     * <code>string OpUserID = 3;</code>
     * @return The opUserID.
     */
    java.lang.String getOpUserID();
    /**
     * <code>string OpUserID = 3;</code>
     * @return The bytes for opUserID.
     */
    com.google.protobuf.ByteString
        getOpUserIDBytes();
  }
  public  static final class GetJoinedGroupListReq extends
      com.google.protobuf.GeneratedMessageLite<
          GetJoinedGroupListReq, GetJoinedGroupListReq.Builder> implements
      GetJoinedGroupListReqOrBuilder {
    private GetJoinedGroupListReq() {
      fromUserID_ = "";
      operationID_ = "";
      opUserID_ = "";
    }
    public static final int FROMUSERID_FIELD_NUMBER = 1;
    private java.lang.String fromUserID_;
    /**
     * <code>string FromUserID = 1;</code>
     * @return The fromUserID.
     */
    @java.lang.Override
    public java.lang.String getFromUserID() {
      return fromUserID_;
    }
    /**
     * <code>string FromUserID = 1;</code>
     * @return The bytes for fromUserID.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFromUserIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(fromUserID_);
    }
    /**
     * <code>string FromUserID = 1;</code>
     * @param value The fromUserID to set.
     */
    private void setFromUserID(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      fromUserID_ = value;
    }
    /**
     * <code>string FromUserID = 1;</code>
     */
    private void clearFromUserID() {
      
      fromUserID_ = getDefaultInstance().getFromUserID();
    }
    /**
     * <code>string FromUserID = 1;</code>
     * @param value The bytes for fromUserID to set.
     */
    private void setFromUserIDBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      fromUserID_ = value.toStringUtf8();
      
    }

    public static final int OPERATIONID_FIELD_NUMBER = 2;
    private java.lang.String operationID_;
    /**
     * <code>string OperationID = 2;</code>
     * @return The operationID.
     */
    @java.lang.Override
    public java.lang.String getOperationID() {
      return operationID_;
    }
    /**
     * <code>string OperationID = 2;</code>
     * @return The bytes for operationID.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOperationIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(operationID_);
    }
    /**
     * <code>string OperationID = 2;</code>
     * @param value The operationID to set.
     */
    private void setOperationID(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      operationID_ = value;
    }
    /**
     * <code>string OperationID = 2;</code>
     */
    private void clearOperationID() {
      
      operationID_ = getDefaultInstance().getOperationID();
    }
    /**
     * <code>string OperationID = 2;</code>
     * @param value The bytes for operationID to set.
     */
    private void setOperationIDBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      operationID_ = value.toStringUtf8();
      
    }

    public static final int OPUSERID_FIELD_NUMBER = 3;
    private java.lang.String opUserID_;
    /**
     * <code>string OpUserID = 3;</code>
     * @return The opUserID.
     */
    @java.lang.Override
    public java.lang.String getOpUserID() {
      return opUserID_;
    }
    /**
     * <code>string OpUserID = 3;</code>
     * @return The bytes for opUserID.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOpUserIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(opUserID_);
    }
    /**
     * <code>string OpUserID = 3;</code>
     * @param value The opUserID to set.
     */
    private void setOpUserID(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      opUserID_ = value;
    }
    /**
     * <code>string OpUserID = 3;</code>
     */
    private void clearOpUserID() {
      
      opUserID_ = getDefaultInstance().getOpUserID();
    }
    /**
     * <code>string OpUserID = 3;</code>
     * @param value The bytes for opUserID to set.
     */
    private void setOpUserIDBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      opUserID_ = value.toStringUtf8();
      
    }

    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListReq, Builder> implements
        com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListReqOrBuilder {
      // Construct using com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string FromUserID = 1;</code>
       * @return The fromUserID.
       */
      @java.lang.Override
      public java.lang.String getFromUserID() {
        return instance.getFromUserID();
      }
      /**
       * <code>string FromUserID = 1;</code>
       * @return The bytes for fromUserID.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getFromUserIDBytes() {
        return instance.getFromUserIDBytes();
      }
      /**
       * <code>string FromUserID = 1;</code>
       * @param value The fromUserID to set.
       * @return This builder for chaining.
       */
      public Builder setFromUserID(
          java.lang.String value) {
        copyOnWrite();
        instance.setFromUserID(value);
        return this;
      }
      /**
       * <code>string FromUserID = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearFromUserID() {
        copyOnWrite();
        instance.clearFromUserID();
        return this;
      }
      /**
       * <code>string FromUserID = 1;</code>
       * @param value The bytes for fromUserID to set.
       * @return This builder for chaining.
       */
      public Builder setFromUserIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFromUserIDBytes(value);
        return this;
      }

      /**
       * <code>string OperationID = 2;</code>
       * @return The operationID.
       */
      @java.lang.Override
      public java.lang.String getOperationID() {
        return instance.getOperationID();
      }
      /**
       * <code>string OperationID = 2;</code>
       * @return The bytes for operationID.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOperationIDBytes() {
        return instance.getOperationIDBytes();
      }
      /**
       * <code>string OperationID = 2;</code>
       * @param value The operationID to set.
       * @return This builder for chaining.
       */
      public Builder setOperationID(
          java.lang.String value) {
        copyOnWrite();
        instance.setOperationID(value);
        return this;
      }
      /**
       * <code>string OperationID = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearOperationID() {
        copyOnWrite();
        instance.clearOperationID();
        return this;
      }
      /**
       * <code>string OperationID = 2;</code>
       * @param value The bytes for operationID to set.
       * @return This builder for chaining.
       */
      public Builder setOperationIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOperationIDBytes(value);
        return this;
      }

      /**
       * <code>string OpUserID = 3;</code>
       * @return The opUserID.
       */
      @java.lang.Override
      public java.lang.String getOpUserID() {
        return instance.getOpUserID();
      }
      /**
       * <code>string OpUserID = 3;</code>
       * @return The bytes for opUserID.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOpUserIDBytes() {
        return instance.getOpUserIDBytes();
      }
      /**
       * <code>string OpUserID = 3;</code>
       * @param value The opUserID to set.
       * @return This builder for chaining.
       */
      public Builder setOpUserID(
          java.lang.String value) {
        copyOnWrite();
        instance.setOpUserID(value);
        return this;
      }
      /**
       * <code>string OpUserID = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearOpUserID() {
        copyOnWrite();
        instance.clearOpUserID();
        return this;
      }
      /**
       * <code>string OpUserID = 3;</code>
       * @param value The bytes for opUserID to set.
       * @return This builder for chaining.
       */
      public Builder setOpUserIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOpUserIDBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "fromUserID_",
            "operationID_",
            "opUserID_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListReq> parser = PARSER;
          if (parser == null) {
            synchronized (com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetJoinedGroupListReq>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListReq DEFAULT_INSTANCE;
    static {
      GetJoinedGroupListReq defaultInstance = new GetJoinedGroupListReq();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetJoinedGroupListReq.class, defaultInstance);
    }

    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetJoinedGroupListReq> PARSER;

    public static com.google.protobuf.Parser<GetJoinedGroupListReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetJoinedGroupListRespOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string Code = 1;</code>
     * @return The code.
     */
    java.lang.String getCode();
    /**
     * <code>string Code = 1;</code>
     * @return The bytes for code.
     */
    com.google.protobuf.ByteString
        getCodeBytes();

    /**
     * <code>string Message = 2;</code>
     * @return The message.
     */
    java.lang.String getMessage();
    /**
     * <code>string Message = 2;</code>
     * @return The bytes for message.
     */
    com.google.protobuf.ByteString
        getMessageBytes();

    /**
     * <pre>
     * true, success 
     * </pre>
     *
     * <code>bool Success = 3;</code>
     * @return The success.
     */
    boolean getSuccess();

    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    java.util.List<Ws.GroupInfo> 
        getDataList();
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    Ws.GroupInfo getData(int index);
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    int getDataCount();
  }
  public  static final class GetJoinedGroupListResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetJoinedGroupListResp, GetJoinedGroupListResp.Builder> implements
      GetJoinedGroupListRespOrBuilder {
    private GetJoinedGroupListResp() {
      code_ = "";
      message_ = "";
      data_ = emptyProtobufList();
    }
    public static final int CODE_FIELD_NUMBER = 1;
    private java.lang.String code_;
    /**
     * <code>string Code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public java.lang.String getCode() {
      return code_;
    }
    /**
     * <code>string Code = 1;</code>
     * @return The bytes for code.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(code_);
    }
    /**
     * <code>string Code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      code_ = value;
    }
    /**
     * <code>string Code = 1;</code>
     */
    private void clearCode() {
      
      code_ = getDefaultInstance().getCode();
    }
    /**
     * <code>string Code = 1;</code>
     * @param value The bytes for code to set.
     */
    private void setCodeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      code_ = value.toStringUtf8();
      
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    private java.lang.String message_;
    /**
     * <code>string Message = 2;</code>
     * @return The message.
     */
    @java.lang.Override
    public java.lang.String getMessage() {
      return message_;
    }
    /**
     * <code>string Message = 2;</code>
     * @return The bytes for message.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(message_);
    }
    /**
     * <code>string Message = 2;</code>
     * @param value The message to set.
     */
    private void setMessage(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      message_ = value;
    }
    /**
     * <code>string Message = 2;</code>
     */
    private void clearMessage() {
      
      message_ = getDefaultInstance().getMessage();
    }
    /**
     * <code>string Message = 2;</code>
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      message_ = value.toStringUtf8();
      
    }

    public static final int SUCCESS_FIELD_NUMBER = 3;
    private boolean success_;
    /**
     * <pre>
     * true, success 
     * </pre>
     *
     * <code>bool Success = 3;</code>
     * @return The success.
     */
    @java.lang.Override
    public boolean getSuccess() {
      return success_;
    }
    /**
     * <pre>
     * true, success 
     * </pre>
     *
     * <code>bool Success = 3;</code>
     * @param value The success to set.
     */
    private void setSuccess(boolean value) {
      
      success_ = value;
    }
    /**
     * <pre>
     * true, success 
     * </pre>
     *
     * <code>bool Success = 3;</code>
     */
    private void clearSuccess() {
      
      success_ = false;
    }

    public static final int DATA_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<Ws.GroupInfo> data_;
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    @java.lang.Override
    public java.util.List<Ws.GroupInfo> getDataList() {
      return data_;
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    public java.util.List<? extends Ws.GroupInfoOrBuilder> 
        getDataOrBuilderList() {
      return (java.util.List<? extends Ws.GroupInfoOrBuilder>)data_;
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    @java.lang.Override
    public int getDataCount() {
      return data_.size();
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    @java.lang.Override
    public Ws.GroupInfo getData(int index) {
      return data_.get(index);
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    public Ws.GroupInfoOrBuilder getDataOrBuilder(
        int index) {
      return data_.get(index);
    }
    private void ensureDataIsMutable() {
      if (!data_.isModifiable()) {
        data_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(data_);
       }
    }

    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    private void setData(
        int index, Ws.GroupInfo value) {
      value.getClass();
  ensureDataIsMutable();
      data_.set(index, value);
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    private void setData(
        int index, Ws.GroupInfo.Builder builderForValue) {
      ensureDataIsMutable();
      data_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    private void addData(Ws.GroupInfo value) {
      value.getClass();
  ensureDataIsMutable();
      data_.add(value);
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    private void addData(
        int index, Ws.GroupInfo value) {
      value.getClass();
  ensureDataIsMutable();
      data_.add(index, value);
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    private void addData(
        Ws.GroupInfo.Builder builderForValue) {
      ensureDataIsMutable();
      data_.add(builderForValue.build());
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    private void addData(
        int index, Ws.GroupInfo.Builder builderForValue) {
      ensureDataIsMutable();
      data_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    private void addAllData(
        java.lang.Iterable<? extends Ws.GroupInfo> values) {
      ensureDataIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, data_);
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    private void clearData() {
      data_ = emptyProtobufList();
    }
    /**
     * <code>repeated GroupInfo Data = 4;</code>
     */
    private void removeData(int index) {
      ensureDataIsMutable();
      data_.remove(index);
    }

    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListResp parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListResp parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListResp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListResp, Builder> implements
        com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListRespOrBuilder {
      // Construct using com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string Code = 1;</code>
       * @return The code.
       */
      @java.lang.Override
      public java.lang.String getCode() {
        return instance.getCode();
      }
      /**
       * <code>string Code = 1;</code>
       * @return The bytes for code.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCodeBytes() {
        return instance.getCodeBytes();
      }
      /**
       * <code>string Code = 1;</code>
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <code>string Code = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }
      /**
       * <code>string Code = 1;</code>
       * @param value The bytes for code to set.
       * @return This builder for chaining.
       */
      public Builder setCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCodeBytes(value);
        return this;
      }

      /**
       * <code>string Message = 2;</code>
       * @return The message.
       */
      @java.lang.Override
      public java.lang.String getMessage() {
        return instance.getMessage();
      }
      /**
       * <code>string Message = 2;</code>
       * @return The bytes for message.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMessageBytes() {
        return instance.getMessageBytes();
      }
      /**
       * <code>string Message = 2;</code>
       * @param value The message to set.
       * @return This builder for chaining.
       */
      public Builder setMessage(
          java.lang.String value) {
        copyOnWrite();
        instance.setMessage(value);
        return this;
      }
      /**
       * <code>string Message = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearMessage() {
        copyOnWrite();
        instance.clearMessage();
        return this;
      }
      /**
       * <code>string Message = 2;</code>
       * @param value The bytes for message to set.
       * @return This builder for chaining.
       */
      public Builder setMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMessageBytes(value);
        return this;
      }

      /**
       * <pre>
       * true, success 
       * </pre>
       *
       * <code>bool Success = 3;</code>
       * @return The success.
       */
      @java.lang.Override
      public boolean getSuccess() {
        return instance.getSuccess();
      }
      /**
       * <pre>
       * true, success 
       * </pre>
       *
       * <code>bool Success = 3;</code>
       * @param value The success to set.
       * @return This builder for chaining.
       */
      public Builder setSuccess(boolean value) {
        copyOnWrite();
        instance.setSuccess(value);
        return this;
      }
      /**
       * <pre>
       * true, success 
       * </pre>
       *
       * <code>bool Success = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearSuccess() {
        copyOnWrite();
        instance.clearSuccess();
        return this;
      }

      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      @java.lang.Override
      public java.util.List<Ws.GroupInfo> getDataList() {
        return java.util.Collections.unmodifiableList(
            instance.getDataList());
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      @java.lang.Override
      public int getDataCount() {
        return instance.getDataCount();
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      @java.lang.Override
      public Ws.GroupInfo getData(int index) {
        return instance.getData(index);
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      public Builder setData(
          int index, Ws.GroupInfo value) {
        copyOnWrite();
        instance.setData(index, value);
        return this;
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      public Builder setData(
          int index, Ws.GroupInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setData(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      public Builder addData(Ws.GroupInfo value) {
        copyOnWrite();
        instance.addData(value);
        return this;
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      public Builder addData(
          int index, Ws.GroupInfo value) {
        copyOnWrite();
        instance.addData(index, value);
        return this;
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      public Builder addData(
          Ws.GroupInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addData(builderForValue);
        return this;
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      public Builder addData(
          int index, Ws.GroupInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addData(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      public Builder addAllData(
          java.lang.Iterable<? extends Ws.GroupInfo> values) {
        copyOnWrite();
        instance.addAllData(values);
        return this;
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }
      /**
       * <code>repeated GroupInfo Data = 4;</code>
       */
      public Builder removeData(int index) {
        copyOnWrite();
        instance.removeData(index);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "code_",
            "message_",
            "success_",
            "data_",
            Ws.GroupInfo.class,
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0007\u0004\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListResp> parser = PARSER;
          if (parser == null) {
            synchronized (com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetJoinedGroupListResp>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListResp DEFAULT_INSTANCE;
    static {
      GetJoinedGroupListResp defaultInstance = new GetJoinedGroupListResp();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetJoinedGroupListResp.class, defaultInstance);
    }

    public static com.calvemex.im.core.model.proto.group.Group.GetJoinedGroupListResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetJoinedGroupListResp> PARSER;

    public static com.google.protobuf.Parser<GetJoinedGroupListResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
