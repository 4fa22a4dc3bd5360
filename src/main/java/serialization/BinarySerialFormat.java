/*
 * Marks a subtype of SerialFormat without adding any members.
 */
package serialization;

import kotlinx.serialization.SerialFormat;

public interface BinarySerialFormat extends SerialFormat {
}
