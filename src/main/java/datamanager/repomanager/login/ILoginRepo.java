package datamanager.repomanager.login;

import datamanager.model.login.ReqLogin;
import datamanager.model.login.ResLogin;

import em.n;

/**
 * Contract for the login call.
 */
public interface ILoginRepo {
    n<ResLogin> loginReq(ReqLogin login, String language);
}
