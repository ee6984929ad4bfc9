/*
 * Builds dispatchers for four executor kinds when the component container asks for one. The type
 * code fixed at construction picks which qualified Executor to fetch, and the fetched executor is
 * passed through toDispatcher.
 */
package app.executor

import a2.ComponentContainer

import id.ComponentFactory
import id.ComponentKey

import gd.BackgroundExecutor
import gd.LightweightExecutor
import gd.BlockingExecutor
import gd.UiExecutor

import wg.toDispatcher

import java.util.concurrent.Executor

/**
 * Classe para criar os dispatchers a partir dos [Executor] registrados no contêiner de componentes.
 */
class ExecutorComponent(val type: Int) : ComponentFactory<Any> {
    override fun create(container: ComponentContainer): Any {
        // Codes 0, 1 and 2 pick the background, lightweight and blocking executors. Any other
        // code, including 3 and negative values, gets the UI executor.
        return when (type) {
            0 -> container.get(ComponentKey(BackgroundExecutor::class.java, Executor::class.java)).toDispatcher()
            1 -> container.get(ComponentKey(LightweightExecutor::class.java, Executor::class.java)).toDispatcher()
            2 -> container.get(ComponentKey(BlockingExecutor::class.java, Executor::class.java)).toDispatcher()
            else -> container.get(ComponentKey(UiExecutor::class.java, Executor::class.java)).toDispatcher()
        }
    }

    /**
     * JvmField makes each shared factory a static field for Java callers.
     */
    companion object {
        @JvmField
        val BACKGROUND_DISPATCHER = ExecutorComponent(0)

        @JvmField
        val LIGHTWEIGHT_DISPATCHER = ExecutorComponent(1)

        @JvmField
        val BLOCKING_DISPATCHER = ExecutorComponent(2)

        @JvmField
        val UI_DISPATCHER = ExecutorComponent(3)
    }
}
