/*
 * Plain data holder that pairs a customer id with a company id.
 */
package com.meltenia.screens.kyc.viewModel;

public class CustomerInfoModel {
    public int customerId;
    public int companyId;
}
