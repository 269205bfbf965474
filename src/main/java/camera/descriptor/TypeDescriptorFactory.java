/*
 * Factory contract that builds a TypeDescriptor from a given DescriptorSource.
 */
package camera.descriptor;

import source.DescriptorSource;

public interface TypeDescriptorFactory {
   TypeDescriptor createDescriptor(DescriptorSource descriptorSource);
}
