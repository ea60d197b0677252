package com.lanmetec.downloader.web

import android.webkit.CookieManager

/** The WebView's cookies, which downloads send along to the pages' servers. */
object CookieHelper {
    val cookieManager: CookieManager
        get() = CookieManager.getInstance()
}
