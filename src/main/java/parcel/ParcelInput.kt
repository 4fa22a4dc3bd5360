package parcel

/**
 * A value to be written to a parcel.
 */
class ParcelInput(val value: Any?)
