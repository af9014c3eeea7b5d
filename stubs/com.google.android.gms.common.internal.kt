// Stand-in for Play services' base client that hands out its service proxy.
package com.google.android.gms.common.internal

abstract class a_2 {
    abstract fun q(): Any
}
