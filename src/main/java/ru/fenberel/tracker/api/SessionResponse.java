/*
 * Maps a five-field session reply to and from kotlinx.serialization formats under the keys
 * session_token, player_name, team_name, team_color and team_emoji. The nested $serializer holds
 * one shared descriptor built in a static block. deserialize reads elements in whatever order the
 * decoder reports them and records each index it sees as a bit in a mask. It then passes that mask
 * with the raw values to the mask constructor, which enforces the two required keys and fills
 * defaults for the three optional ones. serialize writes the required fields unconditionally and
 * skips optional ones equal to those same defaults.
 */
package ru.fenberel.tracker.api;

import ru.fenberel.tracker.util.DataClassHelpers;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SessionResponse {
    /**
     * Static instance so Java callers can reach serializer(), which returns the singleton
     * $serializer.
     */
    public static final Companion Companion = new Companion();
    /**
     * Required on the wire: if session_token is absent, the mask constructor throws instead of
     * building an object.
     */
    public final String sessionToken;
    public final String playerName;
    /**
     * teamName, teamColor and teamEmoji are optional on the wire; when their keys are missing, the
     * mask constructor assigns the same literals that serialize compares against.
     */
    public final String teamName;
    public final String teamColor;
    public final String teamEmoji;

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
            // The order of addElement calls fixes indices 0 to 4, which the decode loop, the mask
            // bits and the encode calls all rely on. The boolean marks an element as optional, so
            // only the three team_* keys may be omitted.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.fenberel.tracker.api.SessionResponse", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("session_token", false);
            pluginGeneratedSerialDescriptor.addElement("player_name", false);
            pluginGeneratedSerialDescriptor.addElement("team_name", true);
            pluginGeneratedSerialDescriptor.addElement("team_color", true);
            pluginGeneratedSerialDescriptor.addElement("team_emoji", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            // One StringSerializer reused for all five slots, listed in descriptor order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public SessionResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // The return value is ignored, so decoding always goes through the index loop below,
            // which accepts keys in any order.
            composite.decodeSequentially();
            boolean decoding = true;
            // Bit i is set when element i is read; for example, a reply with only session_token
            // and team_color gives 1 | 8 = 9.
            int seenMask = 0;
            String sessionToken = null;
            String playerName = null;
            String teamName = null;
            String teamColor = null;
            String teamEmoji = null;
            while (decoding) {
                // DECODE_DONE ends the loop and any index above 4 raises UnknownFieldException; if
                // a key repeats, the later value overwrites the local and the bit stays set.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    decoding = false;
                } else if (index == 0) {
                    sessionToken = composite.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    playerName = composite.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    teamName = composite.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    teamColor = composite.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                } else if (index == 4) {
                    teamEmoji = composite.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Locals for unread keys are still null here; the mask constructor decides whether
            // that is an error or a default.
            return new SessionResponse(seenMask, sessionToken, playerName, teamName, teamColor, teamEmoji);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            // Bridge from the untyped interface method; an argument that is not a SessionResponse
            // fails the cast with ClassCastException.
            serialize(encoder, (SessionResponse) obj);
        }

        public void serialize(Encoder encoder, SessionResponse sessionResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sessionResponse, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, sessionResponse.sessionToken);
            composite.encodeStringElement(serialDescriptor, 1, sessionResponse.playerName);
            // Optional fields are written only when forced or when they differ from their defaults
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(sessionResponse.teamName, "")) {
                composite.encodeStringElement(serialDescriptor, 2, sessionResponse.teamName);
            }
            // For example, a teamColor of "#1a73e8" is left out unless the format forces defaults,
            // while "#ff0000" is always written.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(sessionResponse.teamColor, "#1a73e8")) {
                composite.encodeStringElement(serialDescriptor, 3, sessionResponse.teamColor);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(sessionResponse.teamEmoji, "\ud83d\udd35")) {
                composite.encodeStringElement(serialDescriptor, 4, sessionResponse.teamEmoji);
            }
            composite.endStructure(serialDescriptor);
        }
    }

    /**
     * Fills every field with fixed literals that do not all match the mask-constructor defaults;
     * for example, teamName here is not the empty string used when team_name is missing.
     */
    public SessionResponse() {
        this.sessionToken = "fake-session-token";
        this.playerName = "Тест";
        this.teamName = "Синие";
        this.teamColor = "#1a73e8";
        this.teamEmoji = "🔵";
    }

    /**
     * Called by deserialize; seenMask tells which of the following arguments were actually read.
     */
    public SessionResponse(int seenMask, String sessionToken, String playerName, String teamName, String teamColor, String teamEmoji) {
        // Both required fields (bits 0 and 1) must have been read
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // The helper always throws, so this line is never reached; it only lets the final
            // fields pass Java's definite-assignment check.
            throw null;
        }
        this.sessionToken = sessionToken;
        this.playerName = playerName;
        // Bit 2 (value 4) clear means team_name was absent, so the null local is replaced by the
        // empty-string default.
        if ((seenMask & 4) == 0) {
            this.teamName = "";
        } else {
            this.teamName = teamName;
        }
        if ((seenMask & 8) == 0) {
            this.teamColor = "#1a73e8";
        } else {
            this.teamColor = teamColor;
        }
        if ((seenMask & 16) == 0) {
            this.teamEmoji = "🔵";
        } else {
            this.teamEmoji = teamEmoji;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionResponse)) {
            return false;
        }
        SessionResponse sessionResponse = (SessionResponse) obj;
        // Compares all five fields with null-tolerant areEqual, in declaration order.
        return Intrinsics.areEqual(this.sessionToken, sessionResponse.sessionToken) && Intrinsics.areEqual(this.playerName, sessionResponse.playerName) && Intrinsics.areEqual(this.teamName, sessionResponse.teamName) && Intrinsics.areEqual(this.teamColor, sessionResponse.teamColor) && Intrinsics.areEqual(this.teamEmoji, sessionResponse.teamEmoji);
    }

    @Override
    public final int hashCode() {
        // Starts from sessionToken.hashCode() * 31, then folds in playerName, teamName and
        // teamColor through hashStep with multiplier 31, and finally adds teamEmoji's hash.
        // hashCode is called directly on sessionToken and teamEmoji, so both must be non-null.
        return this.teamEmoji.hashCode() + DataClassHelpers.hashStep(this.teamColor, DataClassHelpers.hashStep(this.teamName, DataClassHelpers.hashStep(this.playerName, this.sessionToken.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionResponse(sessionToken=");
        sb.append(this.sessionToken);
        sb.append(", playerName=");
        sb.append(this.playerName);
        sb.append(", teamName=");
        sb.append(this.teamName);
        sb.append(", teamColor=");
        sb.append(this.teamColor);
        sb.append(", teamEmoji=");
        // appendLast receives the closing parenthesis along with the last field value.
        return DataClassHelpers.appendLast(sb, this.teamEmoji, ")");
    }
}
