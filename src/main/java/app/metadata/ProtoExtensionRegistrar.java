/*
 * Defines twelve protobuf-lite extensions on the metadata message types and registers them for
 * parsing. The static block builds all of them once: one INT32 extension with default 0, one
 * singular extension carrying an AnnotationProto.Entry.Value, and ten repeated AnnotationProto
 * extensions. registerAllExtensions adds all twelve to a given registry. Messages parsed with a
 * registry that lacks them do not expose these fields as typed extensions. Calling
 * registerAllExtensions forces class initialization first, so every field is set before it is
 * added.
 */
package app.metadata;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

import metadataproto.AnnotationProto;
import metadataproto.ClassProto;
import metadataproto.ConstructorProto;
import metadataproto.EnumEntryProto;
import metadataproto.FlaggedProto;
import metadataproto.FunctionProto;
import metadataproto.PackageProto;
import metadataproto.PropertyProto;
import metadataproto.TypeAliasProto;
import metadataproto.TypeProto;

public final class ProtoExtensionRegistrar {
    /**
     * INT32 extension number 151 on FlaggedProto; it reads as 0 when absent.
     */
    public static final GeneratedMessageLite.GeneratedExtension<FlaggedProto, Integer> flagsExtension;
    public static final GeneratedMessageLite.GeneratedExtension<ConstructorProto, List<AnnotationProto>> constructorExtension;
    public static final GeneratedMessageLite.GeneratedExtension<FunctionProto, List<AnnotationProto>> functionExtension;
    public static final GeneratedMessageLite.GeneratedExtension<PropertyProto, List<AnnotationProto>> propertyExtension;
    public static final GeneratedMessageLite.GeneratedExtension<ClassProto, List<AnnotationProto>> classExtension;
    public static final GeneratedMessageLite.GeneratedExtension<ClassProto, List<AnnotationProto>> classFunctionExtension;
    public static final GeneratedMessageLite.GeneratedExtension<ClassProto, List<AnnotationProto>> classPropertyExtension;
    /**
     * Single message extension on ClassProto under number 151; when absent it reads as the Value
     * default instance.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ClassProto, AnnotationProto.Entry.Value> annotationExtension;
    public static final GeneratedMessageLite.GeneratedExtension<PackageProto, List<AnnotationProto>> packageExtension;
    public static final GeneratedMessageLite.GeneratedExtension<TypeAliasProto, List<AnnotationProto>> typeAliasExtension;
    public static final GeneratedMessageLite.GeneratedExtension<EnumEntryProto, List<AnnotationProto>> enumEntryExtension;
    public static final GeneratedMessageLite.GeneratedExtension<TypeProto, List<AnnotationProto>> typeExtension;

    static {
        // The singular arguments are the containing default, the default value, the message
        // default (null for a scalar), the enum map (null here), the field number, the wire type
        // and the boxed Java type. The tag is (151 << 3) | 0 = 1208, written as the varint bytes
        // 0xB8 0x09.
        flagsExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                FlaggedProto.getDefaultInstance(),
                0,
                null,
                null,
                151,
                WireFormat.FieldType.INT32,
                Integer.class
        );
        // The repeated arguments are the containing default, the element default, the enum map,
        // the field number, the wire type, the packed flag and the element class. Packed is false
        // because message elements are length-delimited and cannot be packed. Number 150 gives the
        // tag (150 << 3) | 2 = 1202, written as the bytes 0xB2 0x09.
        constructorExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
                ConstructorProto.getDefaultInstance(),
                AnnotationProto.getDefaultInstance(),
                null,
                150,
                WireFormat.FieldType.MESSAGE,
                false,
                AnnotationProto.class);
        functionExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
                FunctionProto.getDefaultInstance(),
                AnnotationProto.getDefaultInstance(),
                null,
                150,
                WireFormat.FieldType.MESSAGE,
                false,
                AnnotationProto.class);
        propertyExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
                PropertyProto.getDefaultInstance(),
                AnnotationProto.getDefaultInstance(),
                null,
                150,
                WireFormat.FieldType.MESSAGE,
                false,
                AnnotationProto.class);
        // Extension numbers only need to be unique within one containing message. ClassProto uses
        // 150 here, 152 and 153 below, and 151 for annotationExtension, while 150 recurs on the
        // other message types without conflict.
        classExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
                ClassProto.getDefaultInstance(),
                AnnotationProto.getDefaultInstance(),
                null,
                150,
                WireFormat.FieldType.MESSAGE,
                false,
                AnnotationProto.class);
        classFunctionExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
                ClassProto.getDefaultInstance(),
                AnnotationProto.getDefaultInstance(),
                null,
                152,
                WireFormat.FieldType.MESSAGE,
                false,
                AnnotationProto.class);
        classPropertyExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
                ClassProto.getDefaultInstance(),
                AnnotationProto.getDefaultInstance(),
                null,
                153,
                WireFormat.FieldType.MESSAGE,
                false,
                AnnotationProto.class);
        // Here the Value default instance serves both as the default value and as the prototype
        // used to parse the message.
        annotationExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                ClassProto.getDefaultInstance(),
                AnnotationProto.Entry.Value.getDefaultInstance(),
                AnnotationProto.Entry.Value.getDefaultInstance(),
                null,
                151,
                WireFormat.FieldType.MESSAGE,
                AnnotationProto.Entry.Value.class);
        packageExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
                PackageProto.getDefaultInstance(),
                AnnotationProto.getDefaultInstance(),
                null,
                150,
                WireFormat.FieldType.MESSAGE,
                false,
                AnnotationProto.class);
        typeAliasExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
                TypeAliasProto.getDefaultInstance(),
                AnnotationProto.getDefaultInstance(),
                null,
                150,
                WireFormat.FieldType.MESSAGE,
                false,
                AnnotationProto.class);
        enumEntryExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
                EnumEntryProto.getDefaultInstance(),
                AnnotationProto.getDefaultInstance(),
                null,
                150,
                WireFormat.FieldType.MESSAGE,
                false,
                AnnotationProto.class);
        typeExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
                TypeProto.getDefaultInstance(),
                AnnotationProto.getDefaultInstance(),
                null,
                150,
                WireFormat.FieldType.MESSAGE,
                false,
                AnnotationProto.class);
    }

    /**
     * Registry lookups go by containing type and field number, so the order of these adds does not
     * affect parsing; a null registry fails on the first add.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(ProtoExtensionRegistrar.flagsExtension);
        registry.add(ProtoExtensionRegistrar.constructorExtension);
        registry.add(ProtoExtensionRegistrar.functionExtension);
        registry.add(ProtoExtensionRegistrar.propertyExtension);
        registry.add(ProtoExtensionRegistrar.classExtension);
        registry.add(ProtoExtensionRegistrar.classFunctionExtension);
        registry.add(ProtoExtensionRegistrar.classPropertyExtension);
        registry.add(ProtoExtensionRegistrar.annotationExtension);
        registry.add(ProtoExtensionRegistrar.packageExtension);
        registry.add(ProtoExtensionRegistrar.typeAliasExtension);
        registry.add(ProtoExtensionRegistrar.enumEntryExtension);
        registry.add(ProtoExtensionRegistrar.typeExtension);
    }
}
