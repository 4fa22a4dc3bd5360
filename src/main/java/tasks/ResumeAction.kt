package tasks

/**
 * Resumes a suspended caller once the awaited work is done.
 */
interface ResumeAction {
    fun resume(value: Unit)
}
