package ui.style

import android.content.Context
import android.util.TypedValue
import android.view.ContextThemeWrapper
import com.velnenor.android.uikit.R

/**
 * Helper object to resolve the themed context based on the given attribute id.
 */
object ThemedContextResolver {

  /**
   * Resolves the themed context based on the given attribute id.
   * If the attribute resolves to 0, the context is wrapped with the default theme;
   * otherwise the context itself is returned.
   *
   * @param attributeId The attribute id to resolve the theme.
   * @return The resolved themed context.
   */
  fun Context.resolveThemedContext(attributeId: Int) =
    TypedValue().apply {
      this@resolveThemedContext.theme.resolveAttribute(attributeId, this, false)
    }.run {
      // data of 0 means the attribute gave no theme resource, so R.style.DefaultTheme is applied;
      // otherwise the context keeps its own theme.
      if (data == 0) ContextThemeWrapper(this@resolveThemedContext, R.style.DefaultTheme)
      else this@resolveThemedContext
    }
}
