/*
 * Carries one track point, made of latitude, longitude, an optional altitude and a long timestamp,
 * between Java code and kotlinx.serialization formats under the keys lat, lon, alt and ts. The
 * nested $serializer keeps a static descriptor whose element order matches the indices used when
 * reading and writing. deserialize collects the values and a bit mask of seen keys, and the mask
 * constructor rejects input that lacks any of the four keys. alt is a nullable Double, so it goes
 * through a nullable wrapper of DoubleSerializer; it may be null but its key must still be
 * present.
 */
package ru.fenberel.tracker.api;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TrackPointDto {
    public static final Companion Companion = new Companion();
    public final double lat;
    public final double lon;
    /**
     * Boxed so it can be null; it is still a required key, and a null value is written explicitly.
     */
    public final Double alt;
    public final long ts;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // All four elements are marked non-optional, so there are no defaults and serialize
            // writes every element.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.fenberel.tracker.api.TrackPointDto", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("lat", false);
            pluginGeneratedSerialDescriptor.addElement("lon", false);
            pluginGeneratedSerialDescriptor.addElement("alt", false);
            pluginGeneratedSerialDescriptor.addElement("ts", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // alt at index 2 uses the nullable wrapper to match the Double field; the other three
            // slots use primitive serializers.
            return new KSerializer[]{doubleSerializer, doubleSerializer, BuiltinSerializersKt.getNullable(doubleSerializer), LongSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public TrackPointDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // The return value is ignored, so the index loop below always handles the elements, in
            // any order.
            composite.decodeSequentially();
            // These starting values are never used unless the matching mask bit is set, because
            // the mask constructor throws when any bit is missing.
            double lat = 0.0d;
            double lon = 0.0d;
            Double alt = null;
            long ts = 0;
            int seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    decoding = false;
                } else if (index == 0) {
                    lat = composite.decodeDoubleElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    lon = composite.decodeDoubleElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
                    // A null in the input yields a null alt but still sets bit 4, so an explicit
                    // null counts as present.
                    alt = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 2, doubleSerializer, alt);
                    seenMask |= 4;
                } else if (index == 3) {
                    ts = composite.decodeLongElement(serialDescriptor, 3);
                    seenMask |= 8;
                } else {
                    // Indices outside 0 to 3 come only from elements the descriptor does not
                    // declare.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Example: input lacking ts gives mask 1 | 2 | 4 = 7, which the constructor rejects.
            return new TrackPointDto(seenMask, lat, lon, alt, ts);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TrackPointDto) obj);
        }

        public void serialize(Encoder encoder, TrackPointDto trackPointDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(trackPointDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeDoubleElement(serialDescriptor, 0, trackPointDto.lat);
            composite.encodeDoubleElement(serialDescriptor, 1, trackPointDto.lon);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // A null alt is written as the format's null value rather than skipped, which keeps
            // the required key present on a later read.
            composite.encodeNullableSerializableElement(serialDescriptor, 2, doubleSerializer, trackPointDto.alt);
            composite.encodeLongElement(serialDescriptor, 3, trackPointDto.ts);
            composite.endStructure(serialDescriptor);
        }
    }

    /**
     * Direct constructor for Java callers; it performs no checks, so NaN coordinates or any
     * timestamp are accepted.
     */
    public TrackPointDto(double lat, double lon, Double alt, long ts) {
        this.lat = lat;
        this.lon = lon;
        this.alt = alt;
        this.ts = ts;
    }

    public TrackPointDto(int seenMask, double lat, double lon, Double alt, long ts) {
        // All four fields are required
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            // The helper always throws; this line only satisfies Java's definite-assignment check
            // for the final fields.
            throw null;
        }
        this.lat = lat;
        this.lon = lon;
        this.alt = alt;
        this.ts = ts;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackPointDto)) {
            return false;
        }
        TrackPointDto trackPointDto = (TrackPointDto) obj;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Double.hashCode.
        return Double.compare(this.lat, trackPointDto.lat) == 0 && Double.compare(this.lon, trackPointDto.lon) == 0 && Intrinsics.areEqual(this.alt, trackPointDto.alt) && this.ts == trackPointDto.ts;
    }

    @Override
    public final int hashCode() {
        // Folds lat, then lon, with multiplier 31; a null alt adds 0 before ts is folded in.
        int hashCode = (Double.hashCode(this.lon) + (Double.hashCode(this.lat) * 31)) * 31;
        Double alt = this.alt;
        return Long.hashCode(this.ts) + ((hashCode + (alt == null ? 0 : alt.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // A null alt is printed as "null" by string concatenation.
        return "TrackPointDto(lat=" + this.lat + ", lon=" + this.lon + ", alt=" + this.alt + ", ts=" + this.ts + ")";
    }
}
