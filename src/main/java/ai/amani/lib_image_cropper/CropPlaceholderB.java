/*
 * Declares an empty final class with no fields or methods.
 */
package ai.amani.lib_image_cropper;

public final class CropPlaceholderB {
}
