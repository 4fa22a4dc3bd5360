/*
 * Carries the login payload: the player id and token are required, while platform and app version
 * have defaults. The $serializer gives the four elements indices 0 to 3, and deserialize records
 * each element it reads as a bit in seen. The mask constructor rejects input without both required
 * bits and fills the defaults for absent optional ones. Serialize always writes the id and token,
 * but writes platform or app_version only when the encoder asks for defaults or the value differs
 * from the decoding default. The two-argument constructor sets its own version value.
 */
package ru.fenberel.tracker.api;

import ru.fenberel.tracker.util.DataClassHelpers;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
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
public final class AuthRequest {
    public final long playerId;
    public final String token;
    public final String platform;
    public final String appVersion;
    public static final Companion Companion = new Companion();

    /**
     * Bits 1 and 2 are player_id and token; bits 4 and 8 are the optional fields. Example: input
     * with only player_id and token gives seen 3, and 3 & 3 = 3 passes, so platform becomes
     * "android" and appVersion the empty string. Input without token gives seen 1 (or 13 with both
     * optionals), fails the check and throws.
     */
    public AuthRequest(int seen, long playerId, String token, String platform, String appVersion) {
        // player_id и token обязательны, остальные поля получают значения по умолчанию
        if (3 != (seen & 3)) {
            // The thrown exception lists the missing required fields; the throw null after it is
            // never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.playerId = playerId;
        this.token = token;
        if ((seen & 4) == 0) {
            this.platform = "android";
        } else {
            this.platform = platform;
        }
        if ((seen & 8) == 0) {
            this.appVersion = "";
        } else {
            this.appVersion = appVersion;
        }
    }

    /**
     * The token must not be null. Platform is fixed to "android" and appVersion to "1.3", which is
     * not the empty string used when the field is absent on decoding.
     */
    public AuthRequest(long playerId, String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.playerId = playerId;
        this.token = token;
        platform = "android";
        appVersion = "1.3";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthRequest)) {
            return false;
        }
        AuthRequest request = (AuthRequest) other;
        if (this.playerId != request.playerId) {
            return false;
        }
        if (!Intrinsics.areEqual(token, request.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(platform, request.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(appVersion, request.appVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from the long id times 31, passes token and then platform with 31 through
        // DataClassHelpers.hashStep, and adds appVersion's hash last.
        int result = Long.hashCode(playerId) * 31;
        int withToken = DataClassHelpers.hashStep(token, result, 31);
        int withPlatform = DataClassHelpers.hashStep(platform, withToken, 31);
        return appVersion.hashCode() + withPlatform;
    }

    @Override
    public final String toString() {
        // The text form includes the token value itself.
        return "AuthRequest(playerId=" + playerId + ", token=" + token + ", platform=" + platform + ", appVersion=" + appVersion + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.fenberel.tracker.api.AuthRequest",
                    INSTANCE, 4);
            serialDescriptor.addElement("player_id", false);
            serialDescriptor.addElement("token", false);
            // Only platform and app_version are marked optional, matching the defaults applied in
            // the mask constructor.
            serialDescriptor.addElement("platform", true);
            serialDescriptor.addElement("app_version", true);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AuthRequest) value);
        }

        @Override
        public AuthRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            int seen = 0;
            long playerId = 0L;
            String token = null;
            String platform = null;
            String appVersion = null;
            int reading = 1;
            // Each pass reads one element index. DECODE_DONE stops the loop, indices 0 to 3 store
            // a value and set bits 1, 2, 4 and 8, and any other index throws
            // UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                appVersion = input.decodeStringElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            }
                            platform = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        token = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    playerId = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The seen mask travels with the values so the constructor can tell an absent platform
            // or version from one that was read.
            return new AuthRequest(seen, playerId, token, platform, appVersion);
        }

        public void serialize(Encoder encoder, AuthRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeLongElement(descriptor, 0, value.playerId);
            output.encodeStringElement(descriptor, 1, value.token);
            // Platform is left out when it equals "android" and the encoder does not encode
            // defaults; decoding this class then restores "android".
            boolean encodePlatformDefault = output.shouldEncodeElementDefault(descriptor, 2);
            String platform = value.platform;
            if (encodePlatformDefault || !Intrinsics.areEqual(platform, "android")) {
                output.encodeStringElement(descriptor, 2, platform);
            }
            // The comparison here is with the empty string, so an instance from the two-argument
            // constructor, whose appVersion is "1.3", always writes app_version.
            boolean encodeVersionDefault = output.shouldEncodeElementDefault(descriptor, 3);
            String appVersion = value.appVersion;
            if (encodeVersionDefault || !Intrinsics.areEqual(appVersion, "")) {
                output.encodeStringElement(descriptor, 3, appVersion);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // One long serializer for the id and one string serializer shared by the three string
            // elements, in index order.
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            return serializers;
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
