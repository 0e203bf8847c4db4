package coroutines

import kotlinx.coroutines.CoroutineScope

// Wraps block so that, when run inside a coroutine scope, it is invoked with the captured value.
fun <T, R> bindSuspendBlock(block: suspend (T) -> R, value: T): suspend CoroutineScope.() -> R = { block(value) }
