/*
 * Contract that resolves a string key to an arbitrary object value.
 */
package camera.lookup;

public interface KeyLookup {
   Object lookup(String key);
}
