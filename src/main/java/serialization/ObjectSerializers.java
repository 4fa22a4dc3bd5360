package serialization;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

/**
 * Finds the serializer of a generic class for its type arguments, for the parametrized caches:
 * PLAIN the serializer itself, NULLABLE its nullable form.
 */
public enum ObjectSerializers implements Function2<KClass<Object>, List<? extends KType>, KSerializer<Object>> {
    PLAIN,
    NULLABLE;

    @Override
    @SuppressWarnings("unchecked")
    public KSerializer<Object> invoke(KClass<Object> kClass, List<? extends KType> types) {
        // The type arguments must all have serializers in the empty module, or this throws.
        List<KSerializer<Object>> serializers =
                SerializersKt.serializersForParameters(SerializersModuleBuildersKt.EmptySerializersModule(), types, true);
        KSerializer<Object> serializer = (KSerializer<Object>)
                SerializersKt.parametrizedSerializerOrNull(kClass, serializers, () -> types.get(0).getClassifier());
        if (this == NULLABLE && serializer != null) {
            return BuiltinSerializersKt.getNullable(serializer);
        }
        return serializer;
    }
}
