/*
 * Contract for sending a login request with a language and getting a ResLogin back.
 */
package datamanager.repomanager.login;

import datamanager.model.login.ReqLogin;
import datamanager.model.login.ResLogin;

import io.reactivex.Observable;

public interface ILoginRepo {
    Observable<ResLogin> loginReq(ReqLogin login, String language);
}
