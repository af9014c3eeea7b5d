// Stand-in for Play services' listener notifier and remote call.
package W0

interface j_2 {
    fun c(listener: Any?)
}

interface l_2 {
    fun o(request: Any?, result: Any?)
}
