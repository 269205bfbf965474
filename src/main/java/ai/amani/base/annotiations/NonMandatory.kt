package ai.amani.base.annotiations

/** Labels a configuration function that the host app may leave uncalled, with the reason. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NonMandatory(val why: String)
