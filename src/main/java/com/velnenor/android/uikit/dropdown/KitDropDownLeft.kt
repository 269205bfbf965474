/*
 * A deprecated alias that passes its items and arrow location unchanged to KitDropDown's
 * constructor.
 */
package com.velnenor.android.uikit.dropdown

import android.content.Context

@Deprecated("直接使用 KitDropDown即可")
class KitDropDownLeft (
    context: Context,
    var items: List<PopupItemEntity>,
    var location: ArrowLocation = ArrowLocation.RightArrow
) : KitDropDown(context,items,location)
