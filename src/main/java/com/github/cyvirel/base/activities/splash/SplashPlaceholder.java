/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.github.cyvirel.base.activities.splash;

public final class SplashPlaceholder {
}
