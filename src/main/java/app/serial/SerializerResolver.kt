package app.serial

import kotlinx.serialization.f
import lo.d

/**
 * Looks up the serializer to use for [value] as an instance of [baseClass].
 */
abstract class SerializerResolver {
    /**
     * Receives the runtime value, so the choice can depend on its actual subclass.
     */
    public abstract fun <T : Any> findSerializer(baseClass: d<in T>, value: T): f<T>
}
