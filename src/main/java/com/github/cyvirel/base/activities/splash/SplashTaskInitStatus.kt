/*
 * Three outcomes a splash step can report: started, completed or failed.
 */
package com.github.cyvirel.base.activities.splash

enum class SplashTaskInitStatus {
    Started,
    Completed,
    Failed,
}
