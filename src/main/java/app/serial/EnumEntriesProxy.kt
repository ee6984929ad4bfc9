/*
 * Serializes only the enum class behind an array of constants, and on reading back yields a list
 * of every constant of that enum.
 */
package app.serial

import java.io.Serializable

class EnumEntriesProxy(entries: Array<out Enum<*>>) : Serializable {
    @JvmField
    val enumClass: Class<*> = entries.javaClass.componentType!!

    @Suppress("UNCHECKED_CAST", "UNUSED")
    private fun readResolve(): Any =
        (enumClass.enumConstants as Array<Enum<*>>).asList()
}
