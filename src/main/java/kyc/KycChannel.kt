package kyc

/**
 * The feature from which a KYC check starts; the KYC guides track their events per channel.
 */
enum class KycChannel {
    NONE,
    TRADE,
    CONVERT,
    EASY_BUYSELL,
    STAKING,
    BINANCE_TRANSFER,
    AUTO_INVEST,
    LAUNCHPOOL,
    HOLDER,
    LEARN_AND_EARN,
    VOUCHER
}
