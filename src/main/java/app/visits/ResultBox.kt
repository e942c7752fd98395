@file:JvmName("ResultBox")

package app.visits

/**
 * Boxes the raw value a compiled coroutine frame holds (a value, or a failure) into the Result
 * object a caller of a Result-returning suspend function expects.
 */
fun box(value: Any?): Any = Result.success(value)
