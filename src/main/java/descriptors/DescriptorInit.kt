package descriptors

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * The builder block of a descriptor without elements or annotations: it adds nothing.
 */
class DescriptorInit private constructor() : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
    }

    companion object {
        @JvmField
        val INSTANCE = DescriptorInit()
    }
}
