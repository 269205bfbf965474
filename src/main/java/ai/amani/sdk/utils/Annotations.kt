package ai.amani.sdk.utils

/**
 * RUNTIME retention keeps these markers readable by reflection. They only carry a reason string
 * and change no behaviour themselves.
 */
@Target(AnnotationTarget.FILE, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Annotations {
    //INFORMATION: These annotations are used to label function options depending on the target environment. (TEST, PROD)
    // - you can use ProdEnvironmentCase annotation to explain which environment the annotation is used for.
    // - you can use TestEnvironmentCase annotation to explain which environment the annotation is used for.

    @Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE,AnnotationTarget.FIELD)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ProdEnvironmentCase(val reason :String)

    /**
     * Unlike ProdEnvironmentCase, this one may also be placed on classes.
     */
    @Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.TYPE,AnnotationTarget.FIELD)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class TestEnvironmentCase(val reason :String)
}
