/*
 * Runs a login-and-setup chain whose state lives in SessionManager. LoginFunction stores the
 * callback and builds the profile fetcher, then restoreSession picks one of two paths. It either
 * decodes a token to seed the customer and company ids, or logs in with the stored email and
 * password to get a token and company id. Both paths reach createNewCustomer, whose success stores
 * the customer id and token and then loads the company config. The callback gets true only after
 * the config is stored, and the profile fetch follows; any failure sends false plus an error typed
 * LOGIN or CONFIG. LoginFunction must run first, because the other methods dereference
 * iLoginCallBack and profileFetcher with !!.
 */
package ai.amani.sdk.service.login

import ai.amani.base.util.SessionManager
import ai.amani.base.util.TokenDecoder
import ai.amani.base.utility.AppUtility
import ai.amani.base.utility.TextUtility
import ai.amani.sdk.interfaces.ILoginCallBack
import ai.amani.sdk.modules.amani_events.AmaniEvent
import ai.amani.sdk.service.FetchProfileInfoToListenerUseCase

import android.annotation.SuppressLint
import android.text.TextUtils

import datamanager.model.customer.ReqCreateCustomer
import datamanager.model.login.ReqLogin
import datamanager.repomanager.config.Config
import datamanager.repomanager.customer.CustomerImp
import datamanager.repomanager.login.LoginImp

class HitLoginApi {
    var iLoginCallBack: ILoginCallBack? = null
    private var profileFetcher: FetchProfileInfoToListenerUseCase? = null
    @SuppressLint("CheckResult")
    fun createCustomer(customer: ReqCreateCustomer){

        // The auth header is "token " followed by the current session token.
        val `is` = CustomerImp().createCustomerReq(customer
                ,   "token "+ SessionManager.getToken()+""
                ,   SessionManager.getLanguage())

        `is`.subscribe(
                {
                    SessionManager.setCustomerId(it.id!!)
                    // The customer token replaces the session token, so fetchConfig authenticates
                    // with it.
                    SessionManager.setToken(it.customerToken)
                    fetchConfig(SessionManager.getCompanydId())
                }) {
            iLoginCallBack!!.cb(false)
            profileFetcher!!.onError(it, "LOGIN")
        }


    }

    /**
     * If token is null and either stored email or password is missing, nothing runs and the
     * callback is never invoked.
     */
    fun restoreSession(token: String?) {
        val decoder = TokenDecoder()

        if (token != null) {
            val model = decoder.decode(token!!)

            // A null decode result is treated as a failed login.
            if (model == null) {
                iLoginCallBack!!.cb(false)
            } else {
                SessionManager.setCustomerId(model.customerId)
                SessionManager.setCompanyId(model.companyId.toString())

                createNewCustomer()
            }
        }else if(SessionManager.getEmail() != null && SessionManager.getPassword() != null){

            val email = SessionManager.getEmail()!!
            val password = SessionManager.getPassword()!!
            loginReq(ReqLogin.Builder()
                    .withEmail(email)
                    .withPassword(password)
                    .build())
        }
    }

    @SuppressLint("CheckResult") fun fetchConfig(companyId: String){

        val config =   Config().getConfig(companyId
                ,"token " + SessionManager.getToken()
                ,SessionManager.getLanguage()  )

        config.subscribe(
                {
                    SessionManager.setStepConfig(it)
                    SessionManager.setGeneralConfig(it.generalConfigs)

                    val generalConfig = it.generalConfigs
                    // A missing general config or colour falls back to white, and the third theme
                    // argument is always null.
                    val appBackground = generalConfig?.appBackground ?: "#ffffff"
                    val topBarBackground = generalConfig?.topBarBackground ?: "#ffffff"
                    SessionManager.setTheme(appBackground, topBarBackground, null)

                    // Every configured step id is stored with "false", so each step starts
                    // unfinished.
                    for (i in 0 until it.stepConfigs.size){
                        SessionManager.setSuccessResponse(it.stepConfigs.get(i).id.toInt(),"false")
                    }

                    // Success is signalled before the profile fetch starts; the profile result
                    // reaches the event listener separately.
                    iLoginCallBack!!.cb(true)

                    profileFetcher!!.invoke()



                }) {
            iLoginCallBack!!.cb(false)

            profileFetcher!!.onError(it, "CONFIG")

        }




    }

    fun createNewCustomer(){

        var cardNum = ""

        // This reads as (empty && empty) || null, so a random number is generated and stored when
        // the saved card number is empty or null. Otherwise the saved one is reused, which keeps
        // the same number across logins.
        if(TextUtils.isEmpty(SessionManager.getCardNum()) && TextUtils.isEmpty(SessionManager.getCardNum()) || SessionManager.getCardNum() == null){
            //random card num
            cardNum = AppUtility.random()
            SessionManager.setCardNum(cardNum)
        }else{
            cardNum = SessionManager.getCardNum()!!
        }
        var email:String? = null
        var phone:String? = null
        var fullName:String? = null
        // Name, email and phone are sent only when this check over all three returns false;
        // otherwise all three stay null.
        if(!TextUtility.isNullOrEmpty(
                        SessionManager.getUserFullName()
                        ,SessionManager.getUserEmail()
                        ,SessionManager.getUserPhoneNumber()) ){

            email = SessionManager.getUserEmail()
            phone = SessionManager.getUserPhoneNumber()
            fullName = SessionManager.getUserFullName()

        }
        //create customer
        val customer = ReqCreateCustomer.Builder()
                .withIdCardNumber(cardNum)
                .withName(fullName)
                .withEmail(email)
                .withPhone(phone)
        .build()

        createCustomer(customer)
    }

    fun LoginFunction(mToken: String?, iLoginCallBack: ILoginCallBack?) {
        this.iLoginCallBack = iLoginCallBack
        // The listener is captured from AmaniEvent.event at login time, so later changes to it are
        // not seen by this chain.
        profileFetcher = FetchProfileInfoToListenerUseCase(AmaniEvent.event)
        try {
            restoreSession(mToken)
        } catch (e: Exception){e.printStackTrace()}
    }


    @SuppressLint("CheckResult") fun loginReq(reqLogin: ReqLogin){
        val `is` = LoginImp().loginReq(reqLogin
                ,SessionManager.getLanguage())
        `is`.subscribe(
                {
                    // This token is used in the auth header of the following customer-creation
                    // request.
                    SessionManager.setToken(it.token)
                    SessionManager.setCompanyId(it.companyId.toString())

                    createNewCustomer()
                }) {
            iLoginCallBack!!.cb(false)

            profileFetcher!!.onError(it, "LOGIN")

        }

    }

}
