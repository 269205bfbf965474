/*
 * Declares an empty event class that carries no fields or behavior.
 */
package binance.app.main.module.videochat

class HangUpEvent {
}
