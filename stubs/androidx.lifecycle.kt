// Stand-in for AndroidX lifecycle's observer.
package androidx.lifecycle

interface C_2 {
    fun t(currentState: Any?)
}
