package descriptors

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * A descriptor built from its parts: the names and descriptors of its elements, in order, and
 * the descriptors of its type parameters. Its elements carry no annotations and none is optional.
 */
@OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)
class GeneratedDescriptor(
    override val serialName: String,
    override val kind: SerialKind,
    val elementNames: Array<String>,
    val elementDescriptors: Array<SerialDescriptor>,
    val typeParameterDescriptors: Array<SerialDescriptor>,
) : SerialDescriptor {
    override val elementsCount: Int
        get() = elementNames.size

    override fun getElementName(index: Int): String = elementNames[index]

    override fun getElementIndex(name: String): Int {
        val index = elementNames.indexOf(name)
        return if (index < 0) CompositeDecoder.UNKNOWN_NAME else index
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    override fun getElementAnnotations(index: Int): List<Annotation> {
        checkIndex(index)
        return emptyList()
    }

    override fun isElementOptional(index: Int): Boolean {
        checkIndex(index)
        return false
    }

    // Throws IndexOutOfBoundsException for an index that names no element.
    private fun checkIndex(index: Int) {
        if (index !in elementNames.indices) {
            throw IndexOutOfBoundsException("Index $index, $serialName has $elementsCount elements")
        }
    }
}
