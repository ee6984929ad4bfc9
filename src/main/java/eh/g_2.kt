/*
 * Two-argument function object that builds a new SemaphoreSegment from a numeric id and a previous
 * segment or null, passing 0 as the third argument; a is its shared instance, described as
 * k_2.createSegment.
 */
package eh

import kotlinx.coroutines.sync.SemaphoreSegment

class g_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.j(arity, owner, name, signature, flags), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any Number is accepted and narrowed with toLong.
        val id = (p1 as Number).toLong()
        val prev = p2 as SemaphoreSegment?
        // reading the static field makes sure the owner class is initialised
        k_2.a
        return SemaphoreSegment(id, prev, 0)
    }

    companion object {
        @JvmField
        val a = g_2(
            2, k_2::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }
}
