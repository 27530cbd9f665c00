package com.dradenor.grizzly

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ac.remote.tv.remote.control.screenmirroring.R

/**
 * Shown by the crash handler after an uncaught exception: the "title" and "message" extras.
 */
class ReportActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report)
        requireViewById<TextView>(R.id.tv_report_title).text = intent.getStringExtra("title")
        requireViewById<TextView>(R.id.tv_report_message).text = intent.getStringExtra("message")
    }
}
