/*
 * Holds two public integer constants: MIN_VALUE 1 and MAX_VALUE 21.
 */
package resources;

public class BindingVariables {
    public final static int MIN_VALUE = 1;
    public final static int MAX_VALUE = 21;
}
