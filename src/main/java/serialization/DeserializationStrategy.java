/*
 * Pairs a serial descriptor with a method that reads one value from a Decoder.
 */
package serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface DeserializationStrategy {
    SerialDescriptor getDescriptor();
    Object deserialize(Decoder decoder);
}
