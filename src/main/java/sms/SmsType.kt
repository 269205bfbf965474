package sms

/**
 * The purpose of a requested SMS code, sent to the server as [value]. The first entries keep the
 * codes of the older com.binance.cloud.twofa.api.type.SMSType; the later ones take codes that
 * SMSType leaves free. Each code stays unique.
 */
enum class SmsType(val value: Int) {
    REGISTER(1),
    NEW_REGISTER(2),
    LOGIN(3),
    BIND_PHONE(4),
    RESET_PASSWORD(5),
    OPEN_SMS_AUTH(6),
    CLOSE_SMS_AUTH(7),
    OPEN_GOOGLE_AUTH(8),
    CLOSE_GOOGLE_AUTH(9),
    RESET_GOOGLE_AUTH(10),
    CHANGE_PASSWORD(11),
    ANTI_PHISHING(12),
    QUICK_LOGIN(13),
    OPEN_WITHDRAW_WHITELIST(14),
    CLOSE_WITHDRAW_WHITELIST(15),
    ADD_WITHDRAW_ADDRESS(16),
    JOIN_WITHDRAW_WHITELIST(17),
    WITHDRAW_CRYPTO(18),
    WITHDRAW_FIAT(19),
    TRANSFER(20),
    TRANSFER_REFUND(21),
    DEPOSIT_REFUND(22),
    OPEN_SMS_WITHDRAW(23),
    CLOSE_SMS_WITHDRAW(24),
    OPEN_WHATSAPP_AUTH(25),
    REGISTER_PASSKEY(26),
    VIDEO_CALL(27),
    TELEGRAM_UNBIND(28),
    BINANCE_UNBIND_TOKO(29),
    INBOX(110);
}
