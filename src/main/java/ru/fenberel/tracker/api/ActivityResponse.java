/*
 * Holds the server's answer to an activity upload: a required id and a list of captured district
 * names that falls back to an empty list. Its $serializer reads the two elements in any order and
 * records each in a seen mask. The mask constructor checks that mask before filling in the
 * default. On write it skips the list when it equals the empty default, unless the encoder asks
 * for defaults. The no-argument constructor sets fixed values of its own: id 1 and an empty list.
 */
package ru.fenberel.tracker.api;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ActivityResponse {
    public final long activityId;
    public final List districtsCaptured;
    public static final Companion Companion = new Companion();
    /**
     * Slot 1 caches the list-of-strings serializer used in both directions; slot 0 is null because
     * the long id is read and written with dedicated calls.
     */
    public static final KSerializer[] fieldSerializers = {null, new ArrayListSerializer(StringSerializer.INSTANCE)};

    /**
     * Gives activityId 1 and the empty list without any decoding.
     */
    public ActivityResponse() {
        activityId = 1L;
        districtsCaptured = EmptyList.INSTANCE;
    }

    /**
     * Bit 1 of seen marks activity_id and bit 2 marks districts_captured. Example: input with only
     * activity_id gives seen 1, the check passes and districtsCaptured becomes EmptyList. Input
     * with only districts_captured gives seen 2, 2 & 1 = 0, and construction throws.
     */
    public ActivityResponse(int seen, long activityId, List districtsCaptured) {
        // activity_id обязателен, districts_captured по умолчанию пустой
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.activityId = activityId;
        if ((seen & 2) == 0) {
            this.districtsCaptured = EmptyList.INSTANCE;
        } else {
            this.districtsCaptured = districtsCaptured;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityResponse)) {
            return false;
        }
        ActivityResponse response = (ActivityResponse) other;
        if (this.activityId != response.activityId) {
            return false;
        }
        if (!Intrinsics.areEqual(districtsCaptured, response.districtsCaptured)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the long id's hash by 31 and adds the list hash; with activityId 1 the seed
        // is 31.
        int result = Long.hashCode(activityId) * 31;
        return districtsCaptured.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ActivityResponse(activityId=" + activityId + ", districtsCaptured=" + districtsCaptured + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.fenberel.tracker.api.ActivityResponse",
                    INSTANCE, 2);
            serialDescriptor.addElement("activity_id", false);
            // true marks districts_captured as optional, which is why the mask constructor
            // substitutes EmptyList when it is absent; activity_id stays required.
            serialDescriptor.addElement("districts_captured", true);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ActivityResponse) value);
        }

        @Override
        public ActivityResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = ActivityResponse.fieldSerializers;
            input.decodeSequentially();
            List districtsCaptured = null;
            long activityId = 0L;
            int reading = 1;
            int seen = 0;
            // The nested ifs dispatch on the index: DECODE_DONE stops the loop, 1 reads the list,
            // 0 reads the id, and anything else throws UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The list read so far is passed as the previous value in case the element
                        // repeats.
                        districtsCaptured = (List) input.decodeSerializableElement(descriptor, 1, serializers[1], districtsCaptured);
                        seen |= 2;
                        continue;
                    }
                    activityId = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new ActivityResponse(seen, activityId, districtsCaptured);
        }

        public void serialize(Encoder encoder, ActivityResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeLongElement(descriptor, 0, value.activityId);
            // The list is written when the encoder is set to encode defaults or when it differs
            // from EmptyList. An empty list that compares equal is left out, and decoding then
            // restores it from the default.
            boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 1);
            List districtsCaptured = value.districtsCaptured;
            if (encodeDefaults || !Intrinsics.areEqual(districtsCaptured, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 1, ActivityResponse.fieldSerializers[1], districtsCaptured);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        /**
         * Element index order: the long serializer for the id, then the cached list serializer.
         */
        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, ActivityResponse.fieldSerializers[1]};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
