package com.pritero.logger

import com.elvishew.xlog.printer.file.naming.FileNameGenerator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppLogger {

    /**
     * One log file per day and run: the given prefix followed by the date, for example
     * "12345_2024-05-01.log". The name changes at midnight, so the printer switches files.
     */
    class DateSuffixFileNameGenerator(private val prefix: String) : FileNameGenerator {

        private val dateFormat = ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd", Locale.US) }

        override fun isFileNameChangeable(): Boolean = true

        override fun generateFileName(logLevel: Int, timestamp: Long): String =
            "${prefix}_${dateFormat.get()!!.format(Date(timestamp))}.log"
    }
}
