package serialization;

import k6.Flags;
import k6.Strategy;
import k6.TypedStrategy;

public abstract class Serializers {
    public static final Strategy first;
    public static final Strategy second;
    public static final TypedStrategy firstTyped;
    public static final TypedStrategy secondTyped;

    static {
        PrimitiveSerializers firstSerializer = PrimitiveSerializers.FIRST;
        boolean enabled = Flags.enabled;
        first = enabled ? new Strategy(0, firstSerializer) : new Strategy(1, firstSerializer);
        PrimitiveSerializers secondSerializer = PrimitiveSerializers.SECOND;
        second = enabled ? new Strategy(0, secondSerializer) : new Strategy(1, secondSerializer);
        ObjectSerializers firstObj = ObjectSerializers.FIRST;
        firstTyped = enabled ? new TypedStrategy(firstObj, 0) : new TypedStrategy(firstObj, 1);
        ObjectSerializers secondObj = ObjectSerializers.SECOND;
        secondTyped = enabled ? new TypedStrategy(secondObj, 0) : new TypedStrategy(secondObj, 1);
    }
}
