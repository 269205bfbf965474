/*
 * Declares a memberless interface that extends BaseCallback2 and adds nothing to its contract.
 */
package app.callback

interface ClickCallback :BaseCallback2{

}
