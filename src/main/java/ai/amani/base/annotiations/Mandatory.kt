package ai.amani.base.annotiations

/** Labels a configuration function that the host app must call, with the reason. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Mandatory(val why: String = "")
