/*
 * Reports whether an element is nullable yet not declared optional, storing that answer on the
 * receiver's isOptional before returning it.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor

class ElementOptionalCheck(private val receiver: ElementHolder) : (SerialDescriptor, Int) -> Boolean {
    override fun invoke(descriptor: SerialDescriptor, index: Int): Boolean {
        val isImplicitlyOptional = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
        this.receiver.isOptional = isImplicitlyOptional
        return isImplicitlyOptional
    }
}
