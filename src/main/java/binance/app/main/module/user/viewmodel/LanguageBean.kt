/*
 * Holds a single mutable title string and has no other state or behavior.
 */
package binance.app.main.module.user.viewmodel

class LanguageBean(var title: String) {

}
