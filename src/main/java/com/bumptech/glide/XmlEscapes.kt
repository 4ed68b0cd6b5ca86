package com.bumptech.glide

/**
 * XML attribute-text escaping (moved, same lines, out of the e_2 grab-bag companion; its one
 * caller is app.svg.SvgHandler, which re-serialises captured SVG fragments).
 */
object XmlEscapes {
    /**
     * & is replaced first; otherwise the & in entities produced by the later steps would be
     * escaped again, turning < into &amp;lt;.
     */
    @JvmStatic
    fun e(unescaped: String) =
        unescaped.replace("&".toRegex(), "&amp;")
            .replace("\"".toRegex(), "&quot;")
            .replace("'".toRegex(), "&apos;")
            .replace("<".toRegex(), "&lt;")
            .replace(">".toRegex(), "&gt;")
}
