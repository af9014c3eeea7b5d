// Stand-in for the localization plugin's holder of the app context.
package B2

import android.content.Context
import java.util.Locale

class a_2(val b: Context) {
    companion object {
        fun a(tag: String): Locale = Locale.forLanguageTag(tag.replace('_', '-'))
    }
}
