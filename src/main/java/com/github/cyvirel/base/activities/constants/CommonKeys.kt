/*
 * Groups enum constants under nested holder classes that have no members, so each enum is named by
 * its path, such as CommonKeys.Notification.Permission.AskAt.
 */
package com.github.cyvirel.base.activities.constants

class CommonKeys {
    class Notification {
        enum class Types {
            PERIODIC,
        }
        class Permission {
            enum class AskAt {
                SPLASH,
                ONBOARDING,
                AFTER_ONBOARDING,
                MAIN,
            }
        }
    }
    class OnboardingActivity {
        /**
         * Same four constants as the tutorial enum, but a separate type.
         */
        enum class Frequency {
            ALWAYS,
            NONE,
            ONCE,
            DAILY,
        }
    }
    class TutorialActivity {
        enum class Frequency {
            ALWAYS,
            NONE,
            ONCE,
            DAILY,
        }
    }
}
