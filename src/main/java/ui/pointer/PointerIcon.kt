/*
 * Pointer icon value identified by its integer type. Equality requires the same runtime class and
 * type, and hashCode is the type itself.
 */
package ui.pointer

class PointerIcon(
    val type: Int,
) : PointerIconSpec {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PointerIcon

        return type == other.type
    }

    override fun hashCode(): Int {
        return type
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }
}
