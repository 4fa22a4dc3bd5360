package serialization;

import kotlinx.serialization.internal.CachingKt;
import kotlinx.serialization.internal.ParametrizedSerializerCache;
import kotlinx.serialization.internal.SerializerCache;

public abstract class Serializers {
    public static final SerializerCache first;
    public static final SerializerCache second;
    public static final ParametrizedSerializerCache firstTyped;
    public static final ParametrizedSerializerCache secondTyped;

    static {
        PrimitiveSerializers firstSerializer = PrimitiveSerializers.FIRST;
        // createCache keys by ClassValue where the platform has it, else by a concurrent map.
        first = CachingKt.createCache(firstSerializer);
        PrimitiveSerializers secondSerializer = PrimitiveSerializers.SECOND;
        second = CachingKt.createCache(secondSerializer);
        ObjectSerializers firstObj = ObjectSerializers.FIRST;
        firstTyped = CachingKt.createParametrizedCache(firstObj);
        ObjectSerializers secondObj = ObjectSerializers.SECOND;
        secondTyped = CachingKt.createParametrizedCache(secondObj);
    }
}
