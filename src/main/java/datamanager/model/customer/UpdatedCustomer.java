package datamanager.model.customer;

/**
 * The customer update's response; its callers only wait for it to arrive, so no field is read.
 */
public class UpdatedCustomer {
}
