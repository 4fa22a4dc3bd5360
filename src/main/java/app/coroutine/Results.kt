package app.coroutine

/**
 * The value a boxed [Result] holds, as a continuation stores it; a failure throws its exception.
 * Java cannot unbox a Result itself.
 */
fun resultValue(result: Any?): Any? = (result as Result<*>).getOrThrow()
