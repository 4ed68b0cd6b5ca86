package com.bumptech.glide

import beyondHal2000.hanyan.R

import app.ui.resources.ColorValue
import app.ui.resources.DrawableFactory as ColorMath
import app.ui.resources.FractionValue as OpacityValue
import app.ui.resources.Resource

/**
 * A content color at the pressed state layer's opacity (geo_sys_opacity_state_layer_pressed), as
 * the map styles' pressed colors use it. Moved unchanged out of the merged c_2 (its one caller
 * group, mapstyle.MapStyleResources); ColorMath/OpacityValue are the app.ui.resources names.
 */
object StateLayerColors {

        @JvmStatic
        fun f(contentColor: ColorValue): ColorValue {
            return ColorMath.withAlpha(
                contentColor,
                Resource.fractionCache.get(R.dimen.geo_sys_opacity_state_layer_pressed) as OpacityValue
            )
        }
}
