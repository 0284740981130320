// Stand-in for an app Kotlin extension in package util: Boolean?.isTrue() (true only for true; null is false).
package util

fun Boolean?.isTrue(): Boolean = this == true
