package binance.app.main.module.videochat.activity

/**
 * Integer code for a video call; distinct from VOICE_CHAT_TYPE so the two call kinds can be told
 * apart.
 */
const val VIDEO_CHAT_TYPE = 1
const val VOICE_CHAT_TYPE = 2
