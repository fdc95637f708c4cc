/*
 * Empty style object passed to TemplateView.setStyles, obtainable only through Builder.build.
 */
package com.dranonor.qurankareem.utils.ads

/**
 * Style handed to [TemplateView.setStyles]. Callers only ever use the default style, built with
 * `NativeTemplateStyle.Builder().build()`, so it carries no settings yet.
 */
class NativeTemplateStyle private constructor() {

    class Builder {
        fun build(): NativeTemplateStyle = NativeTemplateStyle()
    }
}
