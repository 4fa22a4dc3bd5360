/*
 * Holds one finished activity upload and maps it to and from a six-field structure through
 * kotlinx.serialization: type, start time, duration, distance, climb and a list of TrackPointDto
 * points. The nested $serializer builds the descriptor whose element order (0 type through 5
 * track) fixes three things: the indices that deserialize switches on, the bits it sets in seen,
 * and the slots in fieldSerializers and childSerializers. Changing one of these means changing all
 * of them. Deserialize gathers the values and the seen mask, then hands both to the mask-checking
 * constructor, while application code uses the plain constructor. Equality, hash and text form
 * cover all six fields.
 */
package ru.fenberel.tracker.api;

import ru.fenberel.tracker.util.DataClassHelpers;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ActivityRequest {
    public final String type;
    public final String startedAt;
    public final int durationSec;
    public final int distanceM;
    public final int elevationGainM;
    public final List<TrackPointDto> track;
    public static final Companion Companion = new Companion();
    /**
     * Only slot 5 is filled because the list of TrackPointDto needs a composed serializer; string
     * and int slots are null because they go through dedicated encode and decode calls. The same
     * array is read by serialize, deserialize and childSerializers, so the list serializer is
     * built once.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, null, null, new ArrayListSerializer(TrackPointDto.$serializer.INSTANCE)};

    /**
     * Used by deserialize, where seen carries one bit per element index. Example: if track never
     * appeared, seen is 31, and 31 & 63 = 31 is not 63, so the check fails; a complete object
     * gives 63.
     */
    public ActivityRequest(int seen, String type, String startedAt, int durationSec, int distanceM, int elevationGainM, List track) {
        // все шесть полей обязательны: каждый бит seen отмечает прочитанное поле
        if (63 != (seen & 0x3f)) {
            // kotlinx's throwMissingFieldException throws, reporting which required bits are
            // absent; the throw null after it is never reached and only ends the branch so the
            // final fields need no assignment here.
            PluginExceptionsKt.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.startedAt = startedAt;
        this.durationSec = durationSec;
        this.distanceM = distanceM;
        this.elevationGainM = elevationGainM;
        this.track = track;
    }

    /**
     * Only type and startedAt are null-checked; the given track list object is stored as it is.
     */
    public ActivityRequest(String type, String startedAt, int durationSec, int distanceM, int elevationGainM, ArrayList<TrackPointDto> track) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(startedAt, "startedAt");
        this.type = type;
        this.startedAt = startedAt;
        this.durationSec = durationSec;
        this.distanceM = distanceM;
        this.elevationGainM = elevationGainM;
        this.track = track;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityRequest)) {
            return false;
        }
        ActivityRequest request = (ActivityRequest) other;
        if (!Intrinsics.areEqual(this.type, request.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(startedAt, request.startedAt)) {
            return false;
        }
        if (durationSec != request.durationSec) {
            return false;
        }
        if (distanceM != request.distanceM) {
            return false;
        }
        if (elevationGainM != request.elevationGainM) {
            return false;
        }
        if (!Intrinsics.areEqual(track, request.track)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash starts from type times 31, then passes each later field, the running
        // value and 31 to DataClassHelpers.hashStep in declaration order, and adds track's hash
        // last.
        int result = type.hashCode() * 31;
        int withStartedAt = DataClassHelpers.hashStep(startedAt, result, 31);
        int withDuration = DataClassHelpers.hashStep(durationSec, withStartedAt, 31);
        int withDistance = DataClassHelpers.hashStep(this.distanceM, withDuration, 31);
        int withElevation = DataClassHelpers.hashStep(this.elevationGainM, withDistance, 31);
        return track.hashCode() + withElevation;
    }

    @Override
    public final String toString() {
        return "ActivityRequest(type=" + type + ", startedAt=" + startedAt + ", durationSec=" + durationSec + ", distanceM=" + distanceM
                + ", elevationGainM=" + elevationGainM + ", track=" + track + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name is the full class name and the element count is 6. Each addElement
            // call takes the next index, and false marks every element as required, matching the
            // 63 mask.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.fenberel.tracker.api.ActivityRequest",
                    INSTANCE, 6);
            serialDescriptor.addElement("type", false);
            // Serial names are snake_case, so a key started_at maps to startedAt.
            serialDescriptor.addElement("started_at", false);
            serialDescriptor.addElement("duration_sec", false);
            serialDescriptor.addElement("distance_m", false);
            serialDescriptor.addElement("elevation_gain_m", false);
            serialDescriptor.addElement("track", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ActivityRequest) value);
        }

        @Override
        public ActivityRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = ActivityRequest.fieldSerializers;
            // The boolean from decodeSequentially is not used, so decoding always runs the index
            // loop below, which accepts elements in any order.
            input.decodeSequentially();
            int seen = 0;
            int durationSec = 0;
            int distanceM = 0;
            int elevationGainM = 0;
            String type = null;
            String startedAt = null;
            List track = null;
            int reading = 1;
            // Each pass asks the decoder for the next element index. DECODE_DONE ends the loop,
            // indices 0 to 5 store a value and set that field's bit, and any other index throws
            // UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = 0;
                        continue;
                    case 0:
                        type = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        startedAt = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        durationSec = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        distanceM = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        elevationGainM = input.decodeIntElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        // The current track value is passed back as the previous value, so if the
                        // element appears more than once the list serializer receives what was
                        // read before.
                        track = (List) input.decodeSerializableElement(descriptor, 5, serializers[5], track);
                        seen |= 0x20;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Required fields are checked in the constructor, not here, so a missing element is
            // reported only after endStructure has run.
            return new ActivityRequest(seen, type, startedAt, durationSec, distanceM, elevationGainM, track);
        }

        public void serialize(Encoder encoder, ActivityRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Every element is written unconditionally and in index order because none has a
            // default value.
            output.encodeStringElement(descriptor, 0, value.type);
            output.encodeStringElement(descriptor, 1, value.startedAt);
            output.encodeIntElement(descriptor, 2, value.durationSec);
            output.encodeIntElement(descriptor, 3, value.distanceM);
            output.encodeIntElement(descriptor, 4, value.elevationGainM);
            // Uses the same cached list serializer as deserialize, so both directions treat track
            // the same way.
            output.encodeSerializableElement(descriptor, 5, ActivityRequest.fieldSerializers[5], value.track);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        /**
         * Returns serializers in element index order: strings for 0 and 1, ints for 2 to 4, and
         * the shared list serializer for 5.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[6];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[2] = intSerializer;
            serializers[3] = intSerializer;
            serializers[4] = intSerializer;
            serializers[5] = ActivityRequest.fieldSerializers[5];
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so no type-argument serializers are needed.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Gives callers the single $serializer instance for this class.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
