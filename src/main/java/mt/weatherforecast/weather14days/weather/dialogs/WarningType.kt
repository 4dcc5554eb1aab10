/*
 * Chooses which warning text LocationWarningDialog shows.
 */
package mt.weatherforecast.weather14days.weather.dialogs

enum class WarningType {
    GPS, PERMISSION
}
