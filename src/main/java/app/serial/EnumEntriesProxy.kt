package app.serial

import java.io.Serializable

import x6.s_2

class EnumEntriesProxy(entries: Array<out Enum<*>>) : Serializable {
    @JvmField
    val enumClass: Class<*> = entries.javaClass.componentType!!

    /**
     * On deserialization this proxy is replaced by entries rebuilt from the enum class's current
     * constants.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED")
    private fun readResolve(): Any =
        s_2.i(enumClass.enumConstants as Array<Enum<*>>)
}
