/*
 * Message schema centred on a message's unknown-field set: it creates instances from a default
 * message, delegates equality and hashing to the unknown-field set, merges sets through
 * SchemaHelpers with messageInfo, and sizes them for output. The size result is cached in the
 * set's memoizedSize, so repeated calls skip the loop.
 */
package unnamed;

public final class UnknownFieldsSchema implements MessageSchemaOps {
    public final AbstractProtoMessage defaultInstance;
    public final ExtensionHandler extensionSchema;
    public final UnknownFieldOps messageInfo;

    public UnknownFieldsSchema(UnknownFieldOps messageInfo, ExtensionHandler extensionSchema, AbstractProtoMessage defaultInstance) {
        this.messageInfo = messageInfo;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final ProtoMessage newInstance() {
        AbstractProtoMessage instance = this.defaultInstance;
        return instance instanceof ProtoMessage ? ((ProtoMessage) instance).newMutableInstance() : ((MessageBuilder) ((ProtoMessage) instance).dynamicMethod(5)).buildPartial();
    }

    @Override
    public final boolean hasExtensions(Object obj) {
        ExtendableCheck.require(obj);
        throw null;
    }

    @Override
    public final void mergeFromStream(Object obj, InputReader reader, ExtensionLookup extensionRegistry) {
        UnknownFieldOps.mutableFieldsOf(obj);
        throw new ClassCastException();
    }

    @Override
    public final void discardUnknownFields(Object obj) {
        UnknownFieldSet fields = ((ProtoMessage) obj).unknownFields;
        fields.mutable = false;
        ExtendableCheck.require(obj);
        throw null;
    }

    @Override
    public final int unknownFieldsHashCode(ProtoMessage message) {
        return message.unknownFields.hashCode();
    }

    @Override
    public final void mergeUnknownFields(Object obj, Object obj2) {
        SchemaHelpers.mergeUnknownFields(this.messageInfo, obj, obj2);
    }

    @Override
    public final boolean unknownFieldsEquals(ProtoMessage message, ProtoMessage other) {
        return message.unknownFields.equals(other.unknownFields);
    }

    @Override
    public final int unknownFieldsSerializedSize(ProtoMessage message) {
        UnknownFieldSet fields = message.unknownFields;
        int size = fields.memoizedSize;
        // -1 marks a size not yet computed; any other stored value is returned without recounting.
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int index = 0; index < fields.count; index++) {
            // The low 3 bits of a tag hold the wire type, so shifting them off leaves the field
            // number: tag 803 gives field 100.
            int fieldNumber = fields.tags[index] >>> 3;
            ByteBlock value = (ByteBlock) fields.values[index];
            // Each entry is written as an item group: start/end tags, a type id and the message bytes.
            int groupTagsSize = OutputSizes.tagSize(1) * 2;
            int typeIdTagSize = OutputSizes.tagSize(2);
            int headerSize = OutputSizes.uint32Size(fieldNumber) + typeIdTagSize + groupTagsSize;
            // Each entry adds the item group header plus its bytes as field 3; an empty set sums
            // to 0, which is cached too.
            total += OutputSizes.bytesSize(3, value) + headerSize;
        }
        // Stored before returning, so the next call returns at the check above.
        fields.memoizedSize = total;
        return total;
    }

    @Override
    public final void writeExtensions(Object obj, FieldWriter writer) {
        ExtendableCheck.require(obj);
        throw null;
    }
}
