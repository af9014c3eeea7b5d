// Stand-in for AndroidX biometric's fingerprint dialog fragment and its icon animation.
package q

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView

/**
 * A plain holder, not AndroidX's DialogFragment: nothing is inflated, attached or shown.
 */
class C_2(private val context: Context?, val w0: ImageView?, val x0: TextView?, val u0: Int, val v0: Int) {
    val r0 = Handler(Looper.getMainLooper())
    val t0 = D_2()
    val s0 = Runnable { x0?.text = null }

    fun l() = context
}

class D_2 {
    var y = 0
}

object A_2 {
    fun a(drawable: Drawable) {
        if (drawable is AnimatedVectorDrawable) drawable.start()
    }
}
