/*
 * Lists the app's languages, each pairing a stored code and a display name with a Locale.
 */
package com.cloud.lib.common.constant

import java.util.Locale

/**
 * The app's languages: [language] is the code that is stored and sent, [display] the name in the
 * language list.
 */
enum class Language(val language: String, val display: String, val locale: Locale) {
    /**
     * values() returns the entries in this order, so reordering changes their ordinals and that
     * order.
     */
    ENGLISH("en", "English", Locale.ENGLISH),
    TURKISH("tr", "Türkçe", Locale("tr", "TR")),
    CHINA("zh-CN", "简体中文", Locale.SIMPLIFIED_CHINESE),
    CHINA_TW("zh-TW", "繁體中文", Locale.TRADITIONAL_CHINESE),
    KOREA("ko", "한국어", Locale.KOREA),
    JAPAN("ja", "日本語", Locale.JAPAN),
    RUSSIAN("ru", "Русский", Locale("ru", "RU")),
    SPANISH("es", "Español", Locale("es", "ES")),
    FRENCH("fr", "Français", Locale.FRANCE),
    GERMAN("de", "Deutsch", Locale.GERMANY),
    VIETNAMESE("vi", "Tiếng Việt", Locale("vi", "VN")),
    DUTCH("nl", "Nederlands", Locale("nl", "NL")),
    /**
     * The stored code "pt" has no region, while the locale carries BR.
     */
    PORTUGUESE("pt", "Português", Locale("pt", "BR")),
    ITALIAN("it", "Italiano", Locale.ITALY),
    POLISH("pl", "Polski", Locale("pl", "PL")),
    /**
     * The stored code is "id", while the Locale is built with "in"; the two strings differ.
     */
    INDONESIAN("id", "Bahasa Indonesia", Locale("in", "ID")),
    UKRAINE("uk", "Українська", Locale("uk", "UA")),
}
