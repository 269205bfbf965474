/*
 * Empty final class with no fields, methods or behavior.
 */
package camera.dynamicrange;

public final class DynamicRangeStubA {
}
