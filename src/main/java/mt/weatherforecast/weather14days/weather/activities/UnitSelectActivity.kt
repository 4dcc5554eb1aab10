package mt.weatherforecast.weather14days.weather.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.setPressAnimatedClickListener
import app.ui.setVisible
import app.weather.WeatherSettings
import icons.WeatherIconMapper
import mt.weatherforecast.weather14days.weather.R

/**
 * First-run unit choice: UnitSelectFragment's unit cards, with the continue button of its layout
 * (which the settings screen hides) shown.
 */
class UnitSelectActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unit_select)
    }

    // The fragment's view exists from onStart on.
    override fun onStart() {
        super.onStart()
        val button = findViewById<View>(R.id.button)
        button.setVisible()
        button.setPressAnimatedClickListener {
            // The cards store each tap; this stores what they show, defaults included.
            WeatherSettings.setTemperatureUnit(this, WeatherSettings.getTemperatureUnit(this))
            WeatherSettings.setWindUnit(this, WeatherSettings.getWindUnit(this))
            WeatherSettings.setHourFormat(this, WeatherSettings.getHourFormat(this))
            WeatherSettings.setDateFormat(this, WeatherSettings.getDateFormat(this))
            WeatherIconMapper.setUnitSelected(this)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
