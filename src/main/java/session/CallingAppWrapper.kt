/*
 * Holds a credentials-provider CallingAppInfo as a public read-only property.
 */
package session

import androidx.credentials.provider.CallingAppInfo

class CallingAppWrapper(val callingAppInfo: CallingAppInfo)
