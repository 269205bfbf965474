/*
 * Descriptor interface extending z0_2 that also exposes a DescriptorSource.
 */
package camera.descriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.z0_2;

import source.DescriptorSource;

public interface TypeDescriptor extends z0_2 {
   DescriptorSource getDescriptorSource();
}
