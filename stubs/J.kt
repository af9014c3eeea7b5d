// Stand-in for AndroidX core's menu provider and content info view.
package J

import android.content.ClipData
import android.view.ContentInfo

interface q_2

interface e_2 {
    fun d(): ClipData
    fun h(): Int
    fun i(): ContentInfo
    fun l(): Int
}
