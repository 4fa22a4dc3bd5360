package serialization;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Finds the serializer of a class for the class-keyed caches: PLAIN the serializer itself, NULLABLE
 * its nullable form.
 */
public enum PrimitiveSerializers implements Function1<KClass<?>, KSerializer<Object>> {
    PLAIN,
    NULLABLE;

    @Override
    @SuppressWarnings("unchecked")
    public KSerializer<Object> invoke(KClass<?> kClass) {
        KSerializer<Object> serializer = (KSerializer<Object>) SerializersKt.serializerOrNull(kClass);
        // An interface without its own serializer gets a polymorphic one; other classes get null.
        if (serializer == null) {
            serializer = (KSerializer<Object>) SerializersCacheKt.polymorphicIfInterface(kClass);
        }
        if (this == NULLABLE && serializer != null) {
            return BuiltinSerializersKt.getNullable(serializer);
        }
        return serializer;
    }
}
