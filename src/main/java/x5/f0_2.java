package x5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

/**
 * Builds and compares serial descriptors for the descriptor lambdas of ProviderLambda; the
 * members it calls that are internal to kotlinx.serialization are public in bytecode.
 */
public final class f0_2 {
    private f0_2() {
    }

    // A descriptor of the given kind with typeParameters, whose elements and annotations the
    // builder block adds to a ClassSerialDescriptorBuilder.
    @SuppressWarnings("unchecked")
    public static SerialDescriptor M(String serialName, SerialKind kind, SerialDescriptor[] typeParameters,
            Function1<?, ?> builder) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters,
                (Function1<? super ClassSerialDescriptorBuilder, Unit>) builder);
    }

    // The hash code of a descriptor: from its name, its elements and its type parameters.
    public static int y0(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, typeParameters);
    }

    // The descriptor of original as the contextual or polymorphic descriptor of context.
    public static SerialDescriptor withContext(SerialDescriptor original, KClass<?> context) {
        return ContextAwareKt.withContext(original, context);
    }
}
