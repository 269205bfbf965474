/*
 * Holds one Android Context, set once in the constructor and never reassigned.
 */
package app.context;

import android.content.Context;

public final class AppContextHolder {

   public final Context context;

   public AppContextHolder(Context context) {
      this.context = context;
   }
}
