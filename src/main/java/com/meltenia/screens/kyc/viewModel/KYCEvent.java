/*
 * The kinds of event a KYCAction can carry; KYCStepsVM posts LOGIN_SUCCESS, CONFIG_SUCCESS and
 * CONFIG_NOT_SUCCESS.
 */
package com.meltenia.screens.kyc.viewModel;

public enum KYCEvent {

    LOGIN_SUCCESS ,
    GET_CUSTOMER,
    GET_CONFIG ,
    UPLOAD_START ,
    UPLOAD_SUCCESS ,
    CONFIG_SUCCESS,
    CONFIG_NOT_SUCCESS
}
