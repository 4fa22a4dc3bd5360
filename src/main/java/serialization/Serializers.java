/*
 * Holds four process-wide serializer caches, created once when the class loads. There is a plain
 * and a nullable variant for single-type caches and another pair for parametrized caches. Each
 * cache is built from a matching value in PrimitiveSerializers or ObjectSerializers.
 */
package serialization;

import kotlinx.serialization.internal.CachingKt;
import kotlinx.serialization.internal.ParametrizedSerializerCache;
import kotlinx.serialization.internal.SerializerCache;

public abstract class Serializers {
    public static final SerializerCache serializersCache;
    public static final SerializerCache nullableSerializersCache;
    public static final ParametrizedSerializerCache parametrizedSerializersCache;
    public static final ParametrizedSerializerCache nullableParametrizedSerializersCache;

    static {
        // createCache keys by ClassValue where the platform has it, else by a concurrent map.
        serializersCache = CachingKt.createCache(PrimitiveSerializers.PLAIN);
        nullableSerializersCache = CachingKt.createCache(PrimitiveSerializers.NULLABLE);
        parametrizedSerializersCache = CachingKt.createParametrizedCache(ObjectSerializers.PLAIN);
        nullableParametrizedSerializersCache = CachingKt.createParametrizedCache(ObjectSerializers.NULLABLE);
    }
}
