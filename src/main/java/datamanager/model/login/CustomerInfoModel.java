/*
 * Pairs a customer id with a company id; init takes the customer id first.
 */
package datamanager.model.login;

public class CustomerInfoModel {
    public int companyId;
    public int customerId;

    public void init(int customerId, int companyId) {
        this.companyId = companyId;
        this.customerId = customerId;
    }
}
