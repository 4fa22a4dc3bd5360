package app.serialization

/**
 * Marks the element read last: [isOptional] is true when that element may be left out of the
 * input although it is not marked optional, because its type is nullable.
 */
class ElementHolder {
    var isOptional: Boolean = false
}
