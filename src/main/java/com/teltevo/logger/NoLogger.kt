/*
 * Logger whose log ignores every message it receives.
 */
package com.teltevo.logger

class NoLogger : Logger {
    override fun log(msg: String) {

    }

}
