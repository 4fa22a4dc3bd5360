package serializers

/**
 * Serializes a single constant value, which has no elements; [annotations] are those of its
 * class.
 */
class EnumHolder(val annotations: List<Annotation>)
