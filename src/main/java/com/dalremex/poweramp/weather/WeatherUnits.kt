package com.dalremex.poweramp.weather

// The units WeatherSettings stores (by name) and formats with.
enum class TemperatureUnit { CELSIUS, FAHRENHEIT }

enum class WindUnit { MPH, KMH }

enum class HourFormat { _12H, _24H }

enum class DateFormat { MM_DD_YYYY, DD_MM_YYYY }
