package auth.twofa

/**
 * @desc 2FA 服务实现提供者。
 */
interface TwoFaNavigatorProvider {

    /**
     * May return null when no navigator is available; callers must handle that.
     */
    fun getNavigator(): TwoFaNavigator?
}
