package scroll

/**
 * A page's scrolling content as the home tab asks it whether it stands at its top or bottom:
 * the pullable views' IsScrollY.
 */
typealias ScrollState = com.x.library.pullableview.IsScrollY

typealias ScrollUnifyInfo = com.x.library.pullableview.IsScrollY
