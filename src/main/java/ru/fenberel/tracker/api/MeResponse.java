/*
 * Describes the current player and team as four strings: the player name is required, while the
 * team name, color and emoji fall back to defaults. The $serializer reads the elements by index
 * into locals and a seen bit mask. The mask constructor throws if player_name is missing and fills
 * defaults for the other three. Serialize writes each optional field only when the encoder asks
 * for defaults or the value differs from that field's default. The no-argument constructor sets
 * sample values of its own, and its team name differs from the empty-string default used on
 * decoding.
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

/**
 * Информация об игроке и его команде.
 */
@Serializable
public final class MeResponse {
    public final String playerName;
    public final String teamName;
    public final String teamColor;
    public final String teamEmoji;
    public static final Companion Companion = new Companion();

    /**
     * Builds an instance without decoding. Color and emoji equal the decoding defaults, while
     * playerName and teamName are fixed strings of their own.
     */
    public MeResponse() {
        playerName = "Тест";
        teamName = "Синие";
        teamColor = "#1a73e8";
        teamEmoji = "\ud83d\udd35";
    }

    /**
     * Bit 1 is player_name; bits 2, 4 and 8 are team_name, team_color and team_emoji. Example:
     * input with player_name and team_color gives seen 5, and 5 & 1 = 1, so the check passes.
     * teamColor keeps the read value, teamName becomes the empty string and teamEmoji takes the
     * default emoji string.
     */
    public MeResponse(int seen, String playerName, String teamName, String teamColor, String teamEmoji) {
        // player_name обязателен, остальные поля получают значения по умолчанию
        if (1 != (seen & 1)) {
            // The exception names the missing player_name; the throw null after it is never
            // reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.playerName = playerName;
        // Each optional field checks its own bit, so an element that was read keeps its decoded
        // value even when it equals the default.
        if ((seen & 2) == 0) {
            this.teamName = "";
        } else {
            this.teamName = teamName;
        }
        if ((seen & 4) == 0) {
            this.teamColor = "#1a73e8";
        } else {
            this.teamColor = teamColor;
        }
        if ((seen & 8) == 0) {
            this.teamEmoji = "\ud83d\udd35";
        } else {
            this.teamEmoji = teamEmoji;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeResponse)) {
            return false;
        }
        MeResponse response = (MeResponse) other;
        if (!Intrinsics.areEqual(this.playerName, response.playerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(teamName, response.teamName)) {
            return false;
        }
        if (!Intrinsics.areEqual(teamColor, response.teamColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(teamEmoji, response.teamEmoji)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds from playerName's hash times 31, passes teamName and then teamColor with 31
        // through DataClassHelpers.hashStep, and adds teamEmoji's hash last.
        int result = playerName.hashCode() * 31;
        int withTeamName = DataClassHelpers.hashStep(teamName, result, 31);
        int withTeamColor = DataClassHelpers.hashStep(teamColor, withTeamName, 31);
        return teamEmoji.hashCode() + withTeamColor;
    }

    @Override
    public final String toString() {
        return "MeResponse(playerName=" + playerName + ", teamName=" + teamName + ", teamColor=" + teamColor + ", teamEmoji=" + teamEmoji + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Four elements, and only player_name is required, which matches the single-bit check
            // in the mask constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.fenberel.tracker.api.MeResponse",
                    INSTANCE, 4);
            serialDescriptor.addElement("player_name", false);
            serialDescriptor.addElement("team_name", true);
            serialDescriptor.addElement("team_color", true);
            serialDescriptor.addElement("team_emoji", true);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MeResponse) value);
        }

        @Override
        public MeResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            int seen = 0;
            String playerName = null;
            String teamName = null;
            String teamColor = null;
            String teamEmoji = null;
            int reading = 1;
            // Each pass reads one index. DECODE_DONE ends the loop, indices 0 to 3 store a string
            // and set bits 1, 2, 4 and 8, and any other index throws UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                teamEmoji = input.decodeStringElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            }
                            teamColor = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        teamName = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    playerName = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Passing seen lets the constructor tell an absent field from one that was read.
            return new MeResponse(seen, playerName, teamName, teamColor, teamEmoji);
        }

        public void serialize(Encoder encoder, MeResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // player_name is always written because it has no default.
            output.encodeStringElement(descriptor, 0, value.playerName);
            boolean encodeNameDefault = output.shouldEncodeElementDefault(descriptor, 1);
            String teamName = value.teamName;
            // Each default compared here must be the same value as the matching branch in the mask
            // constructor, or an omitted field would decode to a different value. For an instance
            // from the no-argument constructor, teamName is not the empty string, so team_name is
            // always written.
            if (encodeNameDefault || !Intrinsics.areEqual(teamName, "")) {
                output.encodeStringElement(descriptor, 1, teamName);
            }
            boolean encodeColorDefault = output.shouldEncodeElementDefault(descriptor, 2);
            String teamColor = value.teamColor;
            // Color is left out when it equals "#1a73e8" and defaults are not encoded.
            if (encodeColorDefault || !Intrinsics.areEqual(teamColor, "#1a73e8")) {
                output.encodeStringElement(descriptor, 2, teamColor);
            }
            boolean encodeEmojiDefault = output.shouldEncodeElementDefault(descriptor, 3);
            String teamEmoji = value.teamEmoji;
            // The emoji is compared with the same default emoji string that the mask constructor
            // substitutes.
            if (encodeEmojiDefault || !Intrinsics.areEqual(teamEmoji, "\ud83d\udd35")) {
                output.encodeStringElement(descriptor, 3, teamEmoji);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // All four elements share the single string serializer, in index order.
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * This class has no type parameters, so there are no type-argument serializers.
         */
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
