package com.bumptech.glide

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper

/**
 * The Application a context belongs to: moved unchanged out of the merged c_2 (its `b`, used by the
 * event-track dumps, app.eventtrack.DumpScheduler and ClearcutCountersBuilder).
 */
object ContextApplications {

        @JvmStatic
        fun b(context: Context): Application? {
            if (context !is Application) {
                var current: Context = context

                // Unwraps ContextWrapper layers until an Activity supplies its Application.
                // Otherwise it falls back to applicationContext, and returns null if that is not
                // an Application.
                while (current is ContextWrapper) {
                    if (current is Activity) {
                        return current.application
                    }

                    current = current.baseContext
                }

                if (current.applicationContext is Application) {
                    return current.applicationContext as Application
                }

                return null
            }

            return context
        }
}
