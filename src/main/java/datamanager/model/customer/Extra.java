/*
 * Declares no fields, so Gson keeps none of the extra object's contents.
 */
package datamanager.model.customer;

public class Extra {
}
