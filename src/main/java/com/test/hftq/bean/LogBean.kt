/*
 * Holds one log entry as five plain string fields, with data-class equality and copy.
 */
package com.test.hftq.bean

import androidx.annotation.Keep

@Keep
data class LogBean(
    val time: String,
    val level: String,
    val tag: String,
    val message: String,
    val postion: String
) {

}
