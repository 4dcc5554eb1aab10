package callback

import com.github.cyvirel.ipquality.model.IPQualityModel

/** The result of an IP quality check: the model, or why there is none. */
interface IPQualityListener {
    fun onSuccess(response: IPQualityModel)
    fun onFailure(message: String)
}
