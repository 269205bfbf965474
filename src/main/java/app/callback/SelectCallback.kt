/*
 * Declares a memberless interface that extends BaseCallback2 and adds no methods.
 */
package app.callback

interface SelectCallback :BaseCallback2{

}
