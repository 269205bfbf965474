/*
 * Builds a login request holding an email and a password, which Gson serializes under the keys
 * email and password. The nested Builder gathers both values, and build copies them into a new
 * instance through the static setters.
 */
package datamanager.model.login;

import com.google.gson.annotations.SerializedName;

public class ReqLogin {
    @SerializedName("email")
    private String mEmail;
    @SerializedName("password")
    private String mPassword;

    public static class Builder {
        private String mEmail;
        private String mPassword;

        /**
         * Returns a new object on each call; a value never set stays null.
         */
        public ReqLogin build() {
            ReqLogin reqLogin = new ReqLogin();
            ReqLogin.setEmail(reqLogin, this.mEmail);
            ReqLogin.setPassword(reqLogin, this.mPassword);
            return reqLogin;
        }

        public Builder withEmail(String email) {
            this.mEmail = email;
            return this;
        }

        public Builder withPassword(String password) {
            this.mPassword = password;
            return this;
        }
    }

    public static void setEmail(ReqLogin reqLogin, String email) {
        reqLogin.mEmail = email;
    }

    public static void setPassword(ReqLogin reqLogin, String password) {
        reqLogin.mPassword = password;
    }

    public String getEmail() {
        return this.mEmail;
    }

    public String getPassword() {
        return this.mPassword;
    }
}
